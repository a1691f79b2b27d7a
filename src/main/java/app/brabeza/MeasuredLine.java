package app.brabeza;

import android.graphics.Paint;

import java.util.List;

/** A receipt line laid out: its paint, wrapped text rows, row height and right-text width. */
public final class MeasuredLine {
    public final ReceiptLine line;
    public final Paint paint;
    public final List wrapped;
    public final float lineHeight;
    public final float rightWidth;

    public MeasuredLine(ReceiptLine line, Paint paint, List wrapped, float lineHeight, float rightWidth) {
        this.line = line;
        this.paint = paint;
        this.wrapped = wrapped;
        this.lineHeight = lineHeight;
        this.rightWidth = rightWidth;
    }
}
