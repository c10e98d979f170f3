/*
 * A read-only pair of id and display name; the id is a string, not a number.
 */
package com.zalnovex.xiamendada.view.shop.bean;

/**
 * A shop's service type from /goodsType/list.
 */
public class GoodsTypeEntity {

    private String id;
    private String typeName;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
