package app.webview;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.brabeza.app.MainActivity;

/**
 * The page's file chooser (with a camera capture where the page takes images), its camera
 * permission requests, and the load progress the app draws under the top bar.
 */
public final class WebChromeHandler extends WebChromeClient {
    public final WebViewHost host;

    public WebChromeHandler(WebViewHost host) {
        this.host = host;
    }

    /** AppScreens draws the bar while the value is 1..99. */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        host.activity.state.retryCount.i(newProgress);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        MainActivity activity = host.activity;
        // An earlier chooser still open is answered first, so the page never waits on it.
        if (activity.filePathCallback != null) activity.filePathCallback.onReceiveValue(null);
        activity.filePathCallback = callback;
        if (!takesImages(params)) {
            activity.openFileChooser(params, false);
        } else if (hasCamera(activity)) {
            activity.openFileChooser(params, true);
        } else {
            // The chooser opens when the answer comes, with the camera only if it was granted.
            activity.fileChooserParams = params;
            activity.getCameraPermissionLauncher().launch(Manifest.permission.CAMERA);
        }
        return true;
    }

    /** Only the camera is ever granted, and only to the app's own pages. */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        String[] resources = request.getResources();
        boolean cameraOnly = resources.length > 0;
        for (String r : resources) {
            if (!PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(r)) cameraOnly = false;
        }
        if (!cameraOnly || !WebViewHost.isAllowedUrl(host, request.getOrigin().toString())) {
            request.deny();
            return;
        }
        MainActivity activity = host.activity;
        if (hasCamera(activity)) {
            request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
            return;
        }
        if (activity.pendingPermissionRequest != null) activity.pendingPermissionRequest.deny();
        activity.pendingPermissionRequest = request;
        activity.getWebPermissionsLauncher().launch(new String[]{Manifest.permission.CAMERA});
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        MainActivity activity = host.activity;
        if (activity.pendingPermissionRequest == request) activity.pendingPermissionRequest = null;
    }

    private static boolean hasCamera(MainActivity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** A capture request, no accept types, or any image type (or extension) lets the camera be offered. */
    private static boolean takesImages(FileChooserParams params) {
        if (params.isCaptureEnabled()) return true;
        String[] types = params.getAcceptTypes();
        boolean any = false;
        for (String t : types) {
            for (String one : t.split(",")) {
                String s = one.trim().toLowerCase(java.util.Locale.ROOT);
                if (s.isEmpty()) continue;
                any = true;
                if (s.startsWith("image/") || s.equals("*/*") || s.matches("\\.(jpe?g|png|webp|gif|heic)")) return true;
            }
        }
        return !any;
    }
}
