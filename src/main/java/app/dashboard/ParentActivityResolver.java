/*
 * Finds the class name of an activity's declared parent. It uses the manifest parentActivityName
 * when that is set, then the android.support.PARENT_ACTIVITY meta-data entry, and returns null
 * when neither is present.
 */
package app.dashboard;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

public abstract class ParentActivityResolver {
    public static String getParentActivityName(Activity activity) {
        try {
            ComponentName componentName = activity.getComponentName();
            // Looks up the activity together with its meta-data.
            ActivityInfo activityInfo = activity.getPackageManager().getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
            String parentActivityName = activityInfo.parentActivityName;
            if (parentActivityName != null) {
                return parentActivityName;
            }
            BaseBundle bundle = activityInfo.metaData;
            if (bundle != null) {
                String string = bundle.getString("android.support.PARENT_ACTIVITY");
                if (string != null) {
                    // A meta-data value that starts with a dot is read as relative to the package,
                    // so ".HomeActivity" in package app.shop becomes "app.shop.HomeActivity"; any
                    // other value is returned unchanged.
                    return string.charAt(0) == '.' ? activity.getPackageName() + string : string;
                }
                return null;
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            // An activity that the package manager does not know surfaces as an unchecked
            // IllegalArgumentException wrapping the original exception.
            throw new IllegalArgumentException(e);
        }
    }
}
