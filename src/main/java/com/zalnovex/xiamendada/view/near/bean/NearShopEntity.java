/*
 * A read-only, Serializable shop record; the distance stays the server's text, while the
 * coordinates are numbers.
 */
package com.zalnovex.xiamendada.view.near.bean;

import java.io.Serializable;

/**
 * A shop near the user from /near/shop: juli is its distance as shown, info1 and info2 its latitude and
 * longitude, info3 its phone.
 */
public class NearShopEntity implements Serializable {

    private String id;
    private String name;
    private String logo;
    private String juli;
    /**
     * These are primitive doubles, so a shop sent without coordinates reads 0.0 here, never null,
     * and a caller cannot tell a missing position from 0,0.
     */
    private double info1;
    private double info2;
    private String info3;
    private String serviceProject;
    /**
     * Opening hours, kept as the strings received.
     */
    private String startTime;
    private String endTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getJuli() {
        return juli;
    }

    public double getInfo1() {
        return info1;
    }

    public double getInfo2() {
        return info2;
    }

    public String getInfo3() {
        return info3;
    }

    public String getServiceProject() {
        return serviceProject;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
