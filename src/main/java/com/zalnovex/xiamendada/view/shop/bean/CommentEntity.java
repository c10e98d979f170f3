/*
 * A read-only review row with the reviewer's name and avatar, the text and the date, all strings
 * with getters only.
 */
package com.zalnovex.xiamendada.view.shop.bean;

/**
 * A review of a shop from /evolution/list.
 */
public class CommentEntity {

    private String userName;
    private String userHead;
    private String content;
    private String createDate;

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
