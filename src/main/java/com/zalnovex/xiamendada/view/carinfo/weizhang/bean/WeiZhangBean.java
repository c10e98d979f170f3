/*
 * A read-only record: every field is a String with only a getter, so nothing in this class changes
 * a value once it is set. Even the points, the fine and the handled flag are text, and any
 * arithmetic or test on them works on strings.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang.bean;

import java.io.Serializable;

/**
 * One violation: when and where, what was done, its code, the points and the fine, whether it is handled
 * ("1" yes, "0" no) and the number of its notice.
 */
public class WeiZhangBean implements Serializable {

    private String date;
    private String area;
    private String act;
    private String code;
    private String fen;
    private String money;
    private String handled;
    private String archiveno;

    public String getDate() {
        return date;
    }

    public String getArea() {
        return area;
    }

    public String getAct() {
        return act;
    }

    public String getCode() {
        return code;
    }

    public String getFen() {
        return fen;
    }

    public String getMoney() {
        return money;
    }

    public String getHandled() {
        return handled;
    }

    public String getArchiveno() {
        return archiveno;
    }
}
