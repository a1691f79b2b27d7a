package androidx.compose.foundation.layout;

/** Stand-in: androidx.compose.foundation.layout.BoxScopeInstance (a = INSTANCE). */
public class a_2 extends headless.Scope {
    public static final a_2 a = new a_2();
}
