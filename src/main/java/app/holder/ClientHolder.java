/*
 * Lazily creates one shared c_2 for the process; getClient locks INSTANCE so concurrent first
 * calls build it only once, and later calls get the same object.
 */
package app.holder;

import android.content.Context;

import b3.c_2;

public final class ClientHolder {
    public static final ClientHolder INSTANCE = new ClientHolder();
    public c_2 client;

    public static c_2 getClient(Context context) {
        ClientHolder holder = INSTANCE;
        synchronized (holder) {
            if (holder.client == null) {
                // The passed context is used only when getApplicationContext returns null.
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }
                holder.client = new c_2(21, appContext);
            }
            return holder.client;
        }
    }
}
