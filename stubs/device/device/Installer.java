package device;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;

/**
 * The system installer's answer to a committed session, as a phone gives it to an app that is not
 * yet its own installer: STATUS_PENDING_USER_ACTION with the confirm screen (Robolectric's own
 * answer carries no status). After "Install", the phone sends MY_PACKAGE_REPLACED (`broadcast`).
 */
@Implements(PackageInstaller.Session.class)
public class Installer extends ShadowPackageInstaller.ShadowSession {
    @Implementation
    protected void commit(IntentSender statusReceiver) {
        Intent status = new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, new Intent("android.content.pm.action.CONFIRM_INSTALL"));
        try {
            statusReceiver.sendIntent(RuntimeEnvironment.getApplication(), 0, status, null, null);
        } catch (IntentSender.SendIntentException e) {
            throw new IllegalStateException(e);
        }
    }
}
