package rendering;

/** Stand-in: the builder of an ML Kit code-scanner log event (its three parts, read by app.dashboard.CodeScannerLogEvent). */
public class RenderStateBuilder {
    public Object document;
    public Object settings;
    public Object printer;
}
