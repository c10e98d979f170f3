/*
 * Holds the signed pay parameters of one order. Only appid has a getter, so the rest reach the pay
 * SDK only by serializing the whole bean.
 */
package com.zalnovex.xiamendada.view.shop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay's request parameters for one order, as the server signs them. The whole bean is handed to
 * the pay SDK as JSON, so its keys are the SDK's (the package value under both names SDK builds read).
 */
public class WePayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Serialized under its own name, packageValue.
     */
    private String packageValue;
    /**
     * Gson writes this field under the key package, which is a Java keyword and can't be a field
     * name.
     */
    @SerializedName("package")
    private String packageName;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }
}
