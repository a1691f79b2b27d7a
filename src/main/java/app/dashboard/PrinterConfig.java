package app.dashboard;

import java.util.List;

/** ML Kit code-scanner log record encoded by PrinterConfigEncoder (not app.printer.PrinterConfig). */
public final class PrinterConfig {
    public List<Integer> supportedFormats;
    public Long durationMs;
    public Integer errorCode;
    public Boolean allowManualInput;
}
