/*
 * A read-only holder: every field is a String with only a getter. One class serves both the list
 * and the detail replies, and nothing here changes a value once it is set.
 */
package com.zalnovex.xiamendada.view.find.bean;

/**
 * One article, a news item (type 0) or a forum post (type 1), as /mobile/article/list and
 * /mobile/article/detail send it. The content is HTML for news and plain text for a post; the
 * banner holds a post's image URLs separated by commas.
 */
public class ArticleBean {

    private String id;
    private String title;
    private String indexImg;
    private String intro;
    private String createHead;
    private String createName;
    private String createDate;
    private String video;
    private String content;
    /**
     * A caller gets a post's image URLs by splitting this on commas, matching how ReleaseActivity
     * joins them when posting.
     */
    private String banner;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIndexImg() {
        return indexImg;
    }

    public String getIntro() {
        return intro;
    }

    public String getCreateHead() {
        return createHead;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getVideo() {
        return video;
    }

    public String getContent() {
        return content;
    }

    public String getBanner() {
        return banner;
    }
}
