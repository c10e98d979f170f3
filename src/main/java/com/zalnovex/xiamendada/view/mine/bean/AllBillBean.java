/*
 * A read-only row: its three fields have getters and no setters, and the amount and status are
 * kept as strings, not numbers.
 */
package com.zalnovex.xiamendada.view.mine.bean;

/** One instalment of the list of all bills: what it is for, its amount and whether it is paid. */
public class AllBillBean {

    private String name;
    private String money;
    private String statusName;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getStatusName() {
        return statusName;
    }
}
