/*
 * Reacts to a network becoming available by posting a UiRunnable with mode 3 to MainActivity's UI
 * thread.
 */
package app.callbacks;

import android.net.ConnectivityManager;
import android.net.Network;

import com.brabeza.app.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkReadyCallback extends ConnectivityManager.NetworkCallback
{
    public final MainActivity activity;

    public NetworkReadyCallback(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAvailable(Network network)
    {
        Intrinsics.checkNotNullParameter(network, "network");


        // Network callbacks arrive off the main thread, so the work is moved to it with
        // runOnUiThread.
        this.activity.runOnUiThread(new UiRunnable(this.activity, 3));
    }
}
