/*
 * Handler bound to the looper it is given. The int constructor ignores its second argument, and
 * the Callback constructor forwards its callback to Handler.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
  public MainHandler(Looper looper) {
    super(looper);
    Looper.getMainLooper();
  }

  public MainHandler(Looper looper, int kind) {
    super(looper);
  }

  public MainHandler(Looper looper, Callback callback) {
    super(looper, callback);
  }
}
