package app.dashboard;

import java.util.List;

/** ML Kit code-scanner log record encoded by CodeScannerLogRecordEncoder. */
public final class CodeScannerLogRecord {
    public List<Integer> supportedFormats;
    public Long durationMs;
    public Integer errorCode;
    public Boolean allowManualInput;
}
