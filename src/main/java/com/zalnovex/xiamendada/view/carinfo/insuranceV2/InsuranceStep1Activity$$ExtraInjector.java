/*
 * Copies the required InsuranceBean extra stored under key "InsuranBean" into the activity's
 * mInsuranceBean field. If the extra is absent it throws IllegalStateException before assigning
 * anything.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;

public class InsuranceStep1Activity$$ExtraInjector
{
    public static void inject(Dart.Finder finder, final InsuranceStep1Activity target, Object source)
    {
        Object extraValue;

        extraValue = finder.getExtra(source, "InsuranBean");
        if (null == extraValue) {
            throw new IllegalStateException("Required extra with key 'InsuranBean' for field 'mInsuranceBean' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.mInsuranceBean = (InsuranceBean) extraValue;
    }
}
