package app.brabeza;

import app.receipt.Alignment;

/** One line of a receipt: text in a style, left or centred, maybe indented, with optional right-aligned text. */
public final class ReceiptLine {
    public final String text;
    public final LineStyle style;
    public final Alignment align;
    public final boolean indented;
    public final String rightText;

    public ReceiptLine(String text, LineStyle style, Alignment align, boolean indented, String rightText) {
        this.text = text;
        this.style = style;
        this.align = align;
        this.indented = indented;
        this.rightText = rightText;
    }

    /** Kotlin default-argument call: mask bit 2 keeps align LEFT (else CENTER), bit 3 keeps indented false (else true). */
    public ReceiptLine(String text, LineStyle style, int mask) {
        this(text, style, (mask & 4) != 0 ? Alignment.LEFT : Alignment.CENTER, (mask & 8) == 0, "");
    }
}
