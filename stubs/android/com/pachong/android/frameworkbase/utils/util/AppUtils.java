// Stand-in for com.pachong.android.frameworkbase's AppUtils (the library can't be had): facts about
// installed apps, read from the running application's PackageManager.
package com.pachong.android.frameworkbase.utils.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class AppUtils {

    /** The installed app of that package, or null when it isn't installed. */
    public static AppInfo getAppInfo(String packageName) {
        PackageManager pm = AppContext.get().getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            ApplicationInfo app = info.applicationInfo;
            if (app == null) {
                return new AppInfo(info.packageName, info.packageName, pm.getDefaultActivityIcon());
            }
            return new AppInfo(info.packageName, app.loadLabel(pm).toString(), app.loadIcon(pm));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The label of the running app. */
    public static String getAppName() {
        Context context = AppContext.get();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static class AppInfo {
        private final String packageName;
        private final String name;
        private final Drawable icon;

        AppInfo(String packageName, String name, Drawable icon) {
            this.packageName = packageName;
            this.name = name;
            this.icon = icon;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getName() {
            return name;
        }

        public Drawable getIcon() {
            return icon;
        }
    }
}
