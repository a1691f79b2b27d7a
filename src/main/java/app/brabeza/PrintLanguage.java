package app.brabeza;

import java.util.Arrays;
import java.util.List;

/** The printer's command language; the ordinal picks the encoding in BitmapPrinterEncoder. */
public enum PrintLanguage {
    ESC, ESC_OLD, STAR, TSPL, ZPL, CPCL;

    public static final List<PrintLanguage> entries = Arrays.asList(values());

    public static List<PrintLanguage> getEntries() { return entries; }
}
