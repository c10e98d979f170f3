/*
 * Filled field by field through setters; need decides whether the other three matter at all.
 */
package com.zalnovex.xiamendada.view.shop.bean;

/**
 * The invoice chosen in FapiaoDialog: none, personal (title = the taxpayer's name) or company (title
 * and content = the company's name and tax number).
 */
public class FapiaoBean {

    private boolean need;
    private boolean person;
    private String title;
    private String content;

    public boolean isNeed() {
        return need;
    }

    public void setNeed(boolean need) {
        this.need = need;
    }

    public boolean isPerson() {
        return person;
    }

    public void setPerson(boolean person) {
        this.person = person;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        // Never null: an unset content reads as an empty string, so callers can use it directly.
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The choice as the checkout shows it, e.g. "个人 张三". */
    public String getTitleString() {
        // When no invoice is needed, the person flag and the title are ignored and a fixed label
        // is returned.
        if (!need) {
            return "不需要发票";
        }
        // Otherwise a personal or company prefix, each ending in a space, is put before the title.
        return (person ? "个人 " : "单位 ") + title;
    }
}
