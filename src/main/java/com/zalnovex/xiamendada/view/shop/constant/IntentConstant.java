/*
 * Holds user-facing action labels as public static String fields that are not final, so any caller
 * can reassign them at runtime.
 */
package com.zalnovex.xiamendada.view.shop.constant;

public class IntentConstant {
    public static String Cancel = "取消";
    public static String Delete = "删除";
    public static String Queren = "确认收货";
    public static String Tuihuo = "申请退货";
    public static String Pay = "支付";
    public static String Pinjia = "评价";
    public static String Tuikuan = "申请退款";
}
