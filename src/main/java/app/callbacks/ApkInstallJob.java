/*
 * Installs a downloaded APK as an update of the app's own package through a PackageInstaller
 * session, written as a two-argument suspend block that captures MainActivity and a ReadyState
 * whose file field names the APK. invoke gets a fresh copy bound to the continuation from g and
 * runs its body with Unit. The body creates and opens a session, streams the file into it, syncs
 * it, and commits with a broadcast callback to Updater$DoneReceiver. The install outcome arrives
 * later through that broadcast. This method returns Unit as soon as commit has been called.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import com.brabeza.app.MainActivity;
import com.brabeza.app.net.Updater$DoneReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import app.login.ReadyState;

import B3.Continuation;

import D3.SuspendLambda;

import L3.Function2;

import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import V3.w_2;

import kotlin.Unit;

import kotlin.io.CloseableKt;

public final class ApkInstallJob extends SuspendLambda implements Function2
{
    public final MainActivity activity;
    public final ReadyState download;

    /**
     * super(2, completion) declares a two-argument block; activity supplies the application
     * context and download supplies the APK file, and g copies both unchanged into each new job.
     */
    public ApkInstallJob(MainActivity activity, ReadyState download, Continuation completion)
    {
        super(2, completion);
        this.activity = activity;
        this.download = download;
    }

    @Override
    public final Object invoke(Object p0, Object p1)
    {
        // p0 is the scope value and p1 the continuation, the order startCoroutine in CoroutineKt
        // passes them; the body's return value is dropped and Unit is returned in its place.
        ApkInstallJob job = (ApkInstallJob)this.g((Continuation)p1, (w_2)p0);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation g(Continuation completion, Object value)
    {
        // value is not stored; every completion gets a new job holding the same activity and
        // download.
        return new ApkInstallJob(this.activity, this.download, completion);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        try
        {
            // A failed resume result is rethrown here, before any session is created.
            ResultKt.throwOnFailure(result);
            Context context = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            File apk = this.download.file;
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            Intrinsics.checkNotNullExpressionValue(installer, "getPackageInstaller(...)");
            // MODE_FULL_INSTALL together with the app's own package name makes the session replace
            // this same app rather than add another package.
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            params.setAppPackageName(context.getPackageName());
            // The file length is passed as the session size and again as the write length below,
            // so the file must not change between these calls.
            params.setSize(apk.length());
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            {
                C0.a_2.o(params);
            }
            // The session id opens the session and later serves as the PendingIntent request code.
            int sessionId = installer.createSession(params);
            PackageInstaller.Session session = installer.openSession(sessionId);

            // Each resource is closed with the pending failure attached before it is rethrown
            try
            {
                FileInputStream input = new FileInputStream(apk);
                try
                {
                    // The whole file is written as the single entry base.apk, starting at offset
                    // 0.
                    OutputStream output = session.openWrite("base.apk", 0L, apk.length());
                    try
                    {
                        Intrinsics.checkNotNull(output);
                        // Copies with an 8192-byte buffer; fsync then forces the written bytes to
                        // storage before the stream is closed and the session committed.
                        ByteStreamsKt.copyTo(input, output, 8192);
                        session.fsync(output);
                    }
                    catch(Throwable e)
                    {
                        CloseableKt.closeFinally(output, e);
                        throw e;
                    }
                    // On success, output closes first, then input, and the session last, in the
                    // reverse of the order they were opened.
                    output.close();
                }
                catch(Throwable e)
                {
                    CloseableKt.closeFinally(input, e);
                    throw e;
                }
                input.close();

                // From Android 12 a PendingIntent must declare its mutability; a mutable one lets
                // the installer add its status extras to the broadcast it sends.
                int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
                Intent intent = new Intent(context, Updater$DoneReceiver.class).setAction("com.brabeza.app.UPDATE_DONE").setPackage(context.getPackageName());
                Intrinsics.checkNotNullExpressionValue(intent, "setPackage(...)");
                // Using sessionId as the request code keeps the callbacks of different sessions
                // apart, and FLAG_UPDATE_CURRENT refreshes the extras of a matching earlier one.
                PendingIntent callback = PendingIntent.getBroadcast(context, sessionId, intent, PendingIntent.FLAG_UPDATE_CURRENT | flags);
                // commit only queues the install; the result reaches Updater$DoneReceiver under
                // the UPDATE_DONE action.
                session.commit(callback.getIntentSender());
            }
            catch(Throwable e)
            {
                CloseableKt.closeFinally(session, e);
                throw e;
            }
            session.close();
            return Unit.INSTANCE;
        }
        catch(Throwable thrown)
        {
            // Any failure, including checked IOExceptions from the file or the session, propagates
            // as it is; sneakyThrow always throws, so this throw statement never completes and
            // only gives the method an ending without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
