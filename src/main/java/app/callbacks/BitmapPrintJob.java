/*
 * Runs a bitmap print as a two-argument suspend block. invoke gets a fresh copy from g bound to
 * the continuation and runs its body with Unit. The body rethrows a failed resume result, then
 * returns whatever PrintDispatcher.printSynchronized gives for the captured activity, printer
 * settings, bitmap and flag.
 */
package app.callbacks;

import android.graphics.Bitmap;

import com.brabeza.app.MainActivity;

import app.brabeza.ConnectionRequest;
import app.printer.PrintDispatcher;

import B3.Continuation;

import D3.SuspendLambda;

import L3.Function2;

import V3.w_2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class BitmapPrintJob extends SuspendLambda implements Function2
{
    public final MainActivity activity;
    public final ConnectionRequest settings;
    public final Bitmap bitmap;
    public final boolean flag;

    public BitmapPrintJob(MainActivity activity, ConnectionRequest settings, Bitmap bitmap, boolean flag, Continuation completion)
    {
        super(2, completion);
        this.activity = activity;
        this.settings = settings;
        this.bitmap = bitmap;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p0, Object p1)
    {
        // Unlike ApkInstallJob, this returns the body's own result to the caller.
        return ((BitmapPrintJob)this.g((Continuation)p1, (w_2)p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation g(Continuation completion, Object value)
    {
        // value is ignored; the captured fields are copied unchanged.
        return new BitmapPrintJob(this.activity, this.settings, this.bitmap, this.flag, completion);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        ResultKt.throwOnFailure(result);
        return PrintDispatcher.printSynchronized(this.activity, this.settings, this.bitmap, this.flag);
    }
}
