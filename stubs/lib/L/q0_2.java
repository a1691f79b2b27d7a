package L;

/** Stand-in: androidx.compose.runtime.RecomposeScopeImpl (never returned headless: u() gives null). */
public class q0_2 {
    public Object d;
    public u_2 b;
    public void f(Object block) { d = block; }
}
