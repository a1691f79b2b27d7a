/*
 * Turns a PDF file into a bitmap as a suspend block, rendering its first page at the paper width
 * in dots taken from ConnectionRequest. The file is deleted whether rendering succeeds or fails.
 * Any rendering failure yields null instead of an exception.
 */
package app.callbacks;

import android.graphics.Bitmap;

import java.io.File;

import app.dashboard.PdfRenderUtil;
import app.brabeza.ConnectionRequest;

import B3.Continuation;

import D3.SuspendLambda;

import L3.Function2;

import V3.w_2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class FileBitmapDecoder extends SuspendLambda implements Function2
{
    public final File file;
    public final ConnectionRequest settings;

    public FileBitmapDecoder(File file, ConnectionRequest settings, Continuation completion)
    {
        super(2, completion);
        this.file = file;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object p0, Object p1)
    {
        return ((FileBitmapDecoder)this.g((Continuation)p1, (w_2)p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation g(Continuation completion, Object value)
    {
        return new FileBitmapDecoder(this.file, this.settings, completion);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // file is read before throwOnFailure, but a failed resume result throws before either
        // delete runs and leaves the file in place.
        File file = this.file;
        ResultKt.throwOnFailure(result);

        Bitmap bitmap;
        try
        {
            // The catch below takes every Throwable, errors included, and returns null after
            // deleting the file.
            bitmap = PdfRenderUtil.renderFirstPageBitmap(file, this.settings.getPaperWidthDots());
        }
        catch(Throwable e)
        {
            file.delete();
            return null;
        }
        file.delete();

        return bitmap;
    }
}
