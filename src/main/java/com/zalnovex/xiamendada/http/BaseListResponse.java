/*
 * Holds one page of a paged list; comparing pageNo with totalPage tells a caller whether further
 * pages remain after this one.
 */
package com.zalnovex.xiamendada.http;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a list: the page number, the number of pages and the page's items.
 */
public class BaseListResponse<T> implements Serializable {

    private int pageNo;
    private int totalPage;
    private ArrayList<T> listData;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public ArrayList<T> getListData() {
        return listData;
    }
}
