package app.dashboard;

/** ML Kit code-scanner log event part (CodeScannerLogEvent.settings). */
public final class RenderSettings { }
