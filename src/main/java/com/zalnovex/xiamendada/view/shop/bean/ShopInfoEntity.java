/*
 * Carries one shop's details as plain strings behind getters only. With no setters and no
 * constructor arguments, the fields get values only through reflection or deserialization, as a
 * JSON mapper fills them. Being Serializable, a whole shop can be put into an Intent or Bundle.
 */
package com.zalnovex.xiamendada.view.shop.bean;

import java.io.Serializable;

/**
 * A shop's details from /shop/info: info4 is its business subject, info5 its licence number and
 * bussiness the licence picture.
 */
public class ShopInfoEntity implements Serializable {

    private String name;
    private String address;
    private String mobile;
    /**
     * Opening and closing times stay as the server's strings; nothing here parses or checks them.
     */
    private String startTime;
    private String endTime;
    private String info4;
    private String info5;
    private String realName;
    private String serviceProject;
    private String bussiness;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getInfo4() {
        return info4;
    }

    public String getInfo5() {
        return info5;
    }

    public String getRealName() {
        return realName;
    }

    public String getServiceProject() {
        return serviceProject;
    }

    public String getBussiness() {
        return bussiness;
    }
}
