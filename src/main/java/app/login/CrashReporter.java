/*
 * Uncaught-exception handler that first writes a JSON crash report to last_crash.json in the app's
 * files directory, replacing any earlier report, then passes the same thread and throwable on to
 * the handler it wraps.
 */
package app.login;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.ExceptionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import app.dashboard.I_2;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(Context context, Thread.UncaughtExceptionHandler defaultHandler) {
        this.context = context;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Saving the report is best effort; the previous handler is called either way.
        try {
            File file = new File(this.context.getFilesDir(), "last_crash.json");
            // Report keys: fixed ver and code, SDK level, manufacturer plus model cut to 60 chars,
            // thread name cut to 40, the full stack trace, and at in whole epoch seconds, e.g.
            // 1234567 ms gives 1234.
            String json = new JSONObject().put("ver", "2.0.5").put("code", 12).put("os", Build.VERSION.SDK_INT).put("model", StringsKt.take(Build.MANUFACTURER + " " + Build.MODEL, 60)).put("thread", StringsKt.take(thread.getName(), 40)).put("trace", ExceptionsKt.stackTraceToString(ex)).put("at", System.currentTimeMillis() / 1000).toString();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                I_2.b(fileOutputStream, json, Charsets.UTF_8);
            }
        } catch (Throwable ignored) {
        }
        // With no previous handler the method simply returns once the save attempt is done.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, ex);
        }
    }
}
