/*
 * Passes either a header flag with its title, or an OrderEntity.ListBean item, straight to the
 * matching SectionEntity constructor.
 */
package com.zalnovex.xiamendada.view.mine.bean;

import zalnovex.com.baseui.adapter.entity.SectionEntity;

public class OrderSection extends SectionEntity<OrderEntity.ListBean> {
    public OrderSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public OrderSection(OrderEntity.ListBean listBean) {
        super(listBean);
    }
}
