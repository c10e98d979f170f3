/*
 * Fills WeiZhangDetailsActivity's two extra fields from the source through the Dart finder. Both
 * keys are required, and a null lookup throws IllegalStateException before the field is written.
 * Because "Bean" is checked first, a missing "Bean" leaves mLicenseNo untouched. A value of the
 * wrong type fails at the cast.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.carinfo.weizhang.bean.WeiZhangBean;

public class WeiZhangDetailsActivity$$ExtraInjector
{
    public static void inject(Dart.Finder finder, WeiZhangDetailsActivity target, Object source)
    {
        Object object;
        object = finder.getExtra(source, "Bean");
        if (object == null)
            throw new IllegalStateException("Required extra with key 'Bean' for field 'mWeiZhangBean' was not found. If this extra is optional add '@Nullable' annotation.");

        target.mWeiZhangBean = (WeiZhangBean)object;

        object = finder.getExtra(source, "IDCard");
        if (object == null)
            throw new IllegalStateException("Required extra with key 'IDCard' for field 'mLicenseNo' was not found. If this extra is optional add '@Nullable' annotation.");

        target.mLicenseNo = (String)object;
    }
}
