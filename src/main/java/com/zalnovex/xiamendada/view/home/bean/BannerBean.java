/*
 * A read-only holder whose two String fields have only getters.
 */
package com.zalnovex.xiamendada.view.home.bean;

/**
 * One banner page: its picture and the page a tap opens (none when link is empty).
 */
public class BannerBean {

    private String img;
    private String link;

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
