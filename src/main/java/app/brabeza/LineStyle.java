package app.brabeza;

/** Receipt line styles; the ordinal picks the font size in ReceiptBitmaps (names are sent by the server). */
public enum LineStyle { BIG, TITLE, BOLD, NORMAL, SMALL, RULE, INVERT }
