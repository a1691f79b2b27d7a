/*
 * Handles the USB permission answer broadcast: it stores the granted flag in a shared boolean
 * holder, then counts down a latch so that a thread waiting on that latch can read the result.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Ref;

/** Answer to the USB printer permission request: records the grant and releases the waiting print. */
public final class PermissionReceiver extends BroadcastReceiver {
    public final Ref.BooleanRef granted;
    public final CountDownLatch latch;

    public PermissionReceiver(Ref.BooleanRef granted, CountDownLatch latch) {
        this.granted = granted;
        this.latch = latch;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra counts as a refusal, because the default passed is false.
        granted.element = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
        latch.countDown();
    }
}
