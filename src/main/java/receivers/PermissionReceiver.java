package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

import java.util.concurrent.CountDownLatch;

/** Answer to the USB printer permission request: records the grant and releases the waiting print. */
public final class PermissionReceiver extends BroadcastReceiver {
    public final M3.q_2 granted;
    public final CountDownLatch latch;

    public PermissionReceiver(M3.q_2 granted, CountDownLatch latch) {
        this.granted = granted;
        this.latch = latch;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        granted.f = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
        latch.countDown();
    }
}
