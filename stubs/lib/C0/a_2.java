package C0;

import android.content.pm.PackageInstaller;

/** Stand-in: an R8 API-31 outline holder (o = SessionParams.setRequireUserAction(USER_ACTION_NOT_REQUIRED)). */
public final class a_2 {
    private a_2() {}

    public static void o(PackageInstaller.SessionParams params) { params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED); }
}
