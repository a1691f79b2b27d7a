package g3;

/** Stand-in: androidx.webkit.internal.ScriptHandlerImpl under its minified name (f = its ScriptHandlerBoundaryInterface). */
public final class c_2 {
    public final Object f;

    public c_2(Object f) { this.f = f; }
}
