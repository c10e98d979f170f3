/*
 * Wraps a list-only response; getListData uses the same accessor name as BaseListResponse.
 */
package com.zalnovex.xiamendada.http;

import java.io.Serializable;
import java.util.List;

/**
 * A list of items sent under the key "items".
 */
public class BaseItemsResponse<T> implements Serializable {

    private List<T> items;

    public List<T> getListData() {
        return items;
    }
}
