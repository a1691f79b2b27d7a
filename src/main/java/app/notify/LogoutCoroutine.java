/*
 * Coroutine body that signs a device out. When a token is present, it POSTs an empty JSON object
 * to "bye" through PushApi and passes a 2xx body to parseOk. Then, if PushNotifier reports
 * Firebase ready, it fetches the messaging instance and may start work on a single-thread
 * executor. Exceptions from the Firebase step are swallowed, and the body returns Unit either way.
 */
package app.notify;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executors;

import kotlin.ResultKt;
import kotlin.Unit;
import org.json.JSONObject;

import app.http.HttpResponse;

public final class LogoutCoroutine extends D3.j_2 implements L3.e_2 {
  public final String token;

  public final Context context;

  public LogoutCoroutine(B3.d_2 continuation, Context context, String token) {
    super(2, continuation);
    this.context = context;
    this.token = token;
  }

  @Override
  public final Object e(Object scope, Object continuation) {
    ((LogoutCoroutine) g((B3.d_2) continuation, (V3.w_2) scope)).j(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  /**
   * Each copy shares this instance's context and token.
   */
  @Override
  public final B3.d_2 g(B3.d_2 continuation, Object obj) {
    return new LogoutCoroutine(continuation, this.context, this.token);
  }

  @Override
  public final Object j(Object result) {
    // throwOnFailure rethrows an exception carried in the resumed result before any network call
    // starts.
    ResultKt.throwOnFailure(result);
    if (this.token != null) {
      PushApi pushApi = PushApi.INSTANCE;
      HttpResponse httpResponse = PushApi.request("POST", "bye", this.token, new JSONObject());
      // A null response skips parsing, and the Firebase step still runs.
      if (httpResponse != null) {
        int status = httpResponse.status;
        // Only a status from 200 to 299 reaches parseOk. For example, 204 is parsed, while 401,
        // 403 or 500 are skipped.
        if (status != 401 && status != 403 && (200 <= status && status < 300)) {
          PushApi.parseOk(pushApi, httpResponse.body);
        }
      }
    }
    if (PushNotifier.isFirebaseReady(this.context)) {
      try {
        b3.c_2 taskLock = FirebaseMessaging.k;
        FirebaseMessaging instance;
        // The instance is fetched while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
          instance = FirebaseMessaging.getInstance(E2.g_2.b());
        }
        if (instance.e() == null) {
          v2.l_2.f(null);
        } else {
          D2.j_2 completion = new D2.j_2();
          Executors.newSingleThreadExecutor(new o2.a_2("Firebase-Messaging-Network-Io"))
              .execute(new Z2.l_2(instance, completion, 1));
        }
      } catch (Exception unused) {
      }
    }
    return Unit.INSTANCE;
  }
}
