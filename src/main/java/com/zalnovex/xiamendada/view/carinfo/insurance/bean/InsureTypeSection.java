/*
 * Turns coverage types into section-list entries: one constructor passes a header flag and title
 * to SectionEntity, the other wraps an InsureTypeBean as an item.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance.bean;

import zalnovex.com.baseui.adapter.entity.SectionEntity;

public class InsureTypeSection extends SectionEntity<InsureTypeBean> {
    public InsureTypeSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public InsureTypeSection(InsureTypeBean insureTypeBean) {
        super(insureTypeBean);
    }
}
