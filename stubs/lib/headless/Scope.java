package headless;

/** Headless Compose: the receiver passed to content slots (RowScope, ColumnScope, BoxScope and their names). */
public class Scope implements x.ColumnScope, x.t_2, androidx.compose.foundation.layout.BoxScope {
    public static final Scope INSTANCE = new Scope();
}
