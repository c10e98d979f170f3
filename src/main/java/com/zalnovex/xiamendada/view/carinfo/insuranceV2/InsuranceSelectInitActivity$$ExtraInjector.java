/*
 * Reads the required "INSURANCE" extra from the source and stores it in the activity's
 * mInsuranceBean. If the finder returns null it throws IllegalStateException, so onCreate can use
 * the bean without a null check.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;

public class InsuranceSelectInitActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, InsuranceSelectInitActivity target, Object source) {
        Object value = null;
        value =  finder.getExtra(source, "INSURANCE");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'INSURANCE' for field 'mInsuranceBean' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.mInsuranceBean = (InsuranceBean) value;
    }
}
