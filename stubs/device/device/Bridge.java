package device;

import android.net.Uri;
import android.webkit.WebView;
import androidx.webkit.WebMessageCompat;
import bridge.BridgeMessageListener;
import com.brabeza.app.MainActivity;

/** The page's script side of the bridge: posts a message as the page script would, from the page's origin. */
final class Bridge {
    static void post(MainActivity activity, WebView view, String json) {
        String page = view.getUrl() != null ? view.getUrl() : "https://mainsite.example/";
        Uri origin = Uri.parse(page);
        new BridgeMessageListener(13, activity.shell)
                .onPostMessage(view, new WebMessageCompat(json), Uri.parse(origin.getScheme() + "://" + origin.getHost()), true, null);
    }
}
