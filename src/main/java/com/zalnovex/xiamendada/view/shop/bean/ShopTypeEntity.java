/*
 * Pairs the server's read-only category fields with one mutable flag that the filter grid toggles
 * through setCheck.
 */
package com.zalnovex.xiamendada.view.shop.bean;

/**
 * A mall category from /shopType/list. check is the filter grid's local tick, never sent by the server.
 */
public class ShopTypeEntity {

    private String id;
    private String name;
    private String typeImg;
    /**
     * Defaults to false, so every category starts unticked.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
