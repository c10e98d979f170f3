/*
 * A read-only holder: every field is a String with only a getter. Because jump is text, the "0"
 * case is a string comparison, not a numeric one.
 */
package com.zalnovex.xiamendada.view.home.bean;

/**
 * One ad of the home page's grid or brand row: its picture, its title and the page a tap opens (none
 * when jump is "0").
 */
public class AdBean {

    private String logo;
    private String title;
    private String link;
    private String jump;

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getJump() {
        return jump;
    }
}
