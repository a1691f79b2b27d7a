package runtime;

/** Stand-in: readable name of RecomposeScopeImpl (L.q0_2); updateBlock = d. */
public class RestartScope extends L.q0_2 {
    public Object updateBlock;
}
