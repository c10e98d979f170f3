/*
 * A day's date with its bookings. Only the inner ListBean is Serializable, so a single booking,
 * not a whole day, can be put into an Intent or Bundle.
 */
package com.zalnovex.xiamendada.view.mine.bean;

import android.widget.TextView;

import com.zalnovex.xiamendada.R;

import java.io.Serializable;
import java.util.List;

/** The bookings of one day (/my/order). */
public class OrderEntity {

    private String date;
    private List<ListBean> list;

    public String getDate() {
        return date;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** A booking of a visit to a shop; status "0" booked, "1" served (can be rated), "2" rated. */
    public static class ListBean implements Serializable {

        private String id;
        private String shopId;
        private String shopName;
        private String shopLogo;
        private String createDate;
        private String content;
        /**
         * Kept as a string code and compared with string literals in showStatus.
         */
        private String status;

        public String getId() {
            return id;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }

        /** Writes the status's label into the view, in orange while the visit is to come. */
        public void showStatus(TextView view) {
            // Any status other than "0" and "1", null included, gets the rated label. For example,
            // "1" gives mine_booking_served in text_gray_deep, and only "0" gets appBaseOrange.
            boolean booked = "0".equals(status);
            view.setText(booked ? R.string.mine_booking_booked : "1".equals(status) ? R.string.mine_booking_served : R.string.mine_booking_rated);
            // The color is set on every call, so a reused row view never keeps the orange of an
            // earlier booking.
            view.setTextColor(view.getResources().getColor(booked ? R.color.appBaseOrange : R.color.text_gray_deep));
        }
    }
}
