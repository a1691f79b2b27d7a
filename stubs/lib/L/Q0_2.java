package L;

import java.util.function.Supplier;

/** Stand-in: androidx.compose.runtime.ProvidableCompositionLocal: a default and a provided value. */
public class Q0_2 {
    private final Supplier<Object> defaultValue;
    /**
     * A value lives only while provide's body runs, not per position in the tree as in Compose.
     */
    private final java.util.ArrayDeque<Object> provided = new java.util.ArrayDeque<>();

    public Q0_2(Supplier<Object> defaultValue) { this.defaultValue = defaultValue; }

    public Object current() { return provided.isEmpty() ? defaultValue.get() : provided.peek(); }

    /** CompositionLocalProvider(this provides value) { body }. */
    public void provide(Object value, Runnable body) {
        provided.push(value);
        try { body.run(); } finally { provided.pop(); }
    }
}
