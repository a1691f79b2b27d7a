/*
 * Handles activity and permission results for the activity through f, and scan failures through b.
 * File chooser results go back to the web page's pending callback, and permission grants resume
 * stored pending work: the file chooser, a camera capture request or a storage action. Other
 * results only bump counters in AppState. Each pending field is read and then cleared, so a second
 * result cannot reuse it. caseId 0 has no branch of its own and takes the default.
 */
package app.callbacks;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import app.notify.PushNotifier;

import com.brabeza.app.MainActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/** Merged result and failure callback for {@code MainActivity}:
 *  {@code caseId} selects the body and {@code activity} is the captured receiver. */
public final class ActivityResultHandler implements D2.f_2, e.b_2, H1.i_2 {

  public final int caseId;
  public final MainActivity activity;

  public ActivityResultHandler(MainActivity activity, int caseId) {
    this.caseId = caseId;
    this.activity = activity;
  }

  @Override public void f(Object obj) {
    MainActivity activity = this.activity;
    switch (caseId) {
      case 1: {
        e.a_2 r = (e.a_2) obj;
        ValueCallback<Uri[]> callback = activity.filePathCallback;
        // With no pending chooser callback, the result is dropped and cameraUri stays set.
        if (callback == null) {
          return;
        }
        // The callback is cleared first, so it receives exactly one value.
        activity.filePathCallback = null;
        Uri[] uris = null;
        if (r.f == android.app.Activity.RESULT_OK) {
          Intent data = r.g;
          ClipData clip = data != null ? data.getClipData() : null;
          Uri[] picked = null;
          // Sources are tried in order: clip items, then a single data URI, then the camera file.
          if (clip != null && clip.getItemCount() > 0) {
            picked = new Uri[clip.getItemCount()];
            for (int i = 0; i < picked.length; i++) {
              picked[i] = clip.getItemAt(i).getUri();
            }
          } else if ((data != null ? data.getData() : null) != null) {
            picked = new Uri[]{data.getData()};
          } else {
            Uri cam = activity.cameraUri;
            if (cam != null) {
              // A camera capture returns no URI: use the capture file if it was written.
              boolean produced = false;
              try {
                AssetFileDescriptor afd = activity.getContentResolver()
                    .openAssetFileDescriptor(cam, "r");
                if (afd != null) {
                  boolean nonEmpty;
                  try {
                    // A capture file of length 0 counts as no capture, so picked stays null.
                    nonEmpty = afd.getLength() > 0L;
                  } catch (Throwable t) {
                    // The descriptor goes to CloseableKt.closeFinally with the throwable, which is then rethrown
                    // to the outer catch.
                    CloseableKt.closeFinally(afd, t);
                    throw t;
                  }
                  afd.close();
                  produced = nonEmpty;
                }
              } catch (Exception ex) {
                // An unreadable capture counts as no capture.
              }
              picked = produced ? new Uri[]{cam} : null;
            }
          }
          if (picked != null) {
            // Keep content URIs only; of this app's own file provider, only the camera file.
            List<Uri> kept = new ArrayList<>();
            for (Uri u : picked) {
              String scheme = u.getScheme();
              String authority = u.getAuthority();
              boolean keep = Intrinsics.areEqual(scheme, "content")
                  && (!Intrinsics.areEqual(authority, activity.getPackageName() + ".files")
                      || u.equals(activity.cameraUri));
              if (keep) {
                kept.add(u);
              }
            }
            Uri[] safe = kept.toArray(new Uri[0]);
            // If every URI is filtered out, null is sent instead of an empty array.
            uris = safe.length == 0 ? null : safe;
          }
        }
        // cameraUri is cleared on every path past the callback check, cancel included, and the
        // callback gets null when nothing was picked.
        activity.cameraUri = null;
        callback.onReceiveValue(uris);
        return;
      }
      case 2: {
        Boolean granted = (Boolean) obj;
        WebChromeClient.FileChooserParams params = activity.fileChooserParams;
        // The params are cleared before openFileChooser runs, and the grant result is passed
        // through, so a denial still opens the chooser.
        activity.fileChooserParams = null;
        if (params != null) {
          activity.openFileChooser(params, granted.booleanValue());
        }
        return;
      }
      case 3: {
        Boolean cameraOk = (Boolean) obj;
        PermissionRequest pending = activity.pendingPermissionRequest;
        if (pending == null) {
          return;
        }
        activity.pendingPermissionRequest = null;
        if (cameraOk.booleanValue()) {
          // Only video capture is granted, whatever resources the request asked for.
          pending.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
        } else {
          pending.deny();
        }
        return;
      }
      case 4: {
        Boolean ok = (Boolean) obj;
        L3.a_2 then = activity.pendingStorageAction;
        activity.pendingStorageAction = null;
        if (ok.booleanValue()) {
          // A grant with no stored action does nothing; a denial shows the toast even when no
          // action was stored.
          if (then != null) then.a();
        } else {
          activity.showToast(activity.getStrings().bengali
              ? "\u09ab\u09be\u0987\u09b2 \u09b0\u09be\u0996\u09a4\u09c7 \u09b8\u09cd\u099f\u09cb\u09b0\u09c7\u099c\u09c7\u09b0 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09b2\u09be\u0997\u09ac\u09c7"
              : "Storage permission is needed to save the file");
        }
        return;
      }
      case 5: {
        Boolean result = (Boolean) obj;
        AppState appState = activity.state;
        // resumeTick counts every result. Sync starts only on a grant.
        appState.resumeTick.i(appState.resumeTick.h() + 1);
        if (result.booleanValue()) {
          PushNotifier.launchSync(activity, false);
        }
        return;
      }
      case 6: {
        AppState appState = activity.state;
        // Case 6 and the default, which includes caseId 0, only count the result without reading
        // the granted value.
        appState.permissionResults.i(appState.permissionResults.h() + 1);
        return;
      }
      default: {
        AppState appState2 = activity.state;
        appState2.permissionResults.i(appState2.permissionResults.h() + 1);
        return;
      }
    }
  }

  @Override public void b(Exception exception) {
    MainActivity activity = this.activity;
    // The scan module starts only when the exception is a d3.a_2 whose f is 14. The page's webScan
    // hook is tried for every exception, and ScanResultCallback gets its result along with the
    // exception.
    d3.a_2 scanError = exception instanceof d3.a_2 ? (d3.a_2) exception : null;
    if (scanError != null && scanError.f == 14) {
      activity.startScanModule(true);
    }
    activity.getShell().webView.evaluateJavascript(
        "window.__mzApp&&window.__mzApp.webScan?(window.__mzApp.webScan(),true):false",
        new ScanResultCallback(activity, exception));
  }
}
