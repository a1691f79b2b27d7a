package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Files and the camera for the page: the WebView's part (a file input or a camera request of the
 * page reaches the app's WebChromeClient; what the app hands back is read as the page would upload
 * it) and the system's part (the permission dialog; the chooser answered with a file picked from
 * Downloads, a camera photo written to the app's EXTRA_OUTPUT, or nothing).
 */
public final class Chooser {
    /** What the page got, newest last: "content://... N bytes", "nothing", "camera granted|denied". */
    public final List<String> got = new ArrayList<>();
    private final Downloads downloads;

    Chooser(Downloads downloads) { this.downloads = downloads; }

    /** upload ACCEPT [capture]: the user taps the page's input type=file. */
    void upload(WebView view, String arg) {
        String[] p = arg.split(" ");
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return p[0].split(","); }
            @Override public boolean isCaptureEnabled() { return p.length > 1 && p[1].equals("capture"); }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
        };
        if (!shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> got(view, uris), params)) page("nothing");
    }

    private void got(WebView view, Uri[] uris) {
        if (uris == null) page("nothing");
        else for (Uri u : uris) {
            try (InputStream in = view.getContext().getContentResolver().openInputStream(u)) {
                page(u + " " + in.readAllBytes().length + " bytes");
            } catch (Exception e) {
                page(u + " unreadable: " + e);
            }
        }
    }

    private void page(String what) {
        got.add(what);
        System.out.println("~ the page got " + what);
    }

    /** camera: the page asks for the camera (getUserMedia). */
    void camera(WebView view) {
        Uri origin = Uri.parse(view.getUrl());
        shadowOf(view).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse(origin.getScheme() + "://" + origin.getHost() + "/"); }
            @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { page("camera granted"); }
            @Override public void deny() { page("camera denied"); }
        });
    }

    /** permission allow|deny: the user answers the system's permission dialog. */
    boolean permission(Activity a, boolean allow) {
        Intent ask = next(a, "android.content.pm.action.REQUEST_PERMISSIONS");
        if (ask == null) return false;
        String[] names = ask.getStringArrayExtra(NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < results.length; i++) {
            if (allow) shadowOf(a.getApplication()).grantPermissions(names[i]);
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(NAMES, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        return true;
    }

    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /** choose NAME|photo|cancel: the user picks Downloads/NAME, takes a photo, or backs out of the chooser. */
    boolean choose(Activity a, String what) throws Exception {
        Intent chooser = next(a, Intent.ACTION_CHOOSER);
        if (chooser == null) return false;
        Intent result = null;
        if (what.equals("photo")) {
            Intent camera = null;
            Intent[] offered = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Intent.class);
            if (offered != null) for (Intent i : offered) if (MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction())) camera = i;
            if (camera == null) return false;
            try (OutputStream out = a.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } else if (!what.equals("cancel")) {
            Uri picked = downloads.uriOf(what);
            if (picked == null) return false;
            result = new Intent().setData(picked).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        shadowOf(a).receiveResult(chooser, what.equals("cancel") ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        return true;
    }

    /** The screen the app started for a result with this action (anything started before it is left unanswered). */
    private static Intent next(Activity a, String action) {
        ShadowActivity.IntentForResult open;
        do open = shadowOf(a).getNextStartedActivityForResult();
        while (open != null && !action.equals(open.intent.getAction()));
        return open == null ? null : open.intent;
    }

    /** The WebView's own reading of a chooser's result (WebViewFactory's statics are not there under Robolectric). */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class Result {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
        }
    }
}
