package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.webkit.WebView;

/** Calls made only on API 26 and newer (notification channels, renderer priority). */
public abstract class Api26Calls {
  /**
   * The parameter order differs from the NotificationChannel constructor, which takes id, name,
   * importance.
   */
  public static NotificationChannel createChannel(int importance, String id, String name) {
    return new NotificationChannel(id, name, importance);
  }

  public static void prepare() {
  }

  public static void deleteOrdersChannel(NotificationManager manager) {
    manager.deleteNotificationChannel("orders");
  }

  public static void applyRendererPriority(WebView view) {
    // The important level is waived while the view is not visible.
    view.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, /* waivedWhenNotVisible= */ true);
  }
}
