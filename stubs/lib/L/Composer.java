package L;

/** Stand-in: readable name of the composer (L.p_2) with the real Composer member names. */
public class Composer extends p_2 {
    public boolean inserting;
    public int compoundKeyHash;

    protected Composer(headless.Root root) { super(root); }

    /**
     * Always false, so every composable body runs, while the real composer reports true when its
     * inputs are unchanged and it may skip.
     */
    public boolean skipping() { return false; }
    public boolean getSkipping() { return false; }
    public void skipToGroupEnd() { }
    public boolean getInserting() { return false; }
    /**
     * Returns 0 whatever compoundKeyHash holds, unlike the real hash of the current group
     * position.
     */
    public int getCompoundKeyHash() { return 0; }
    public void startGroup(int key) { U(key); }
    public void startReplaceGroup(int key) { U(key); }
    public void startReplaceableGroup(int key) { U(key); }
    public void startRestartGroup(int key) { W(key); }
    public runtime.RestartScope endRestartGroup() { u(); return null; }
    public void startMovableGroup(int key, Object dataKey) { start(key, dataKey, 0, null); }
    public void endGroup(boolean node) { q(node); }
    public void end(boolean node) { q(node); }
    public void endReplaceGroup() { t(); }
    public void endReplaceableGroup() { t(); }
    public void endMovableGroup() { t(); }
    public void endGroup() { t(); }
    public void startNode() { X(); }
    public void startReusableNode() { X(); }
    public void endNode() { s(); }
    public void createNode(Object factory) { }
    public void useNode() { }
    public Object rememberedValue() { return L(); }
    public void updateRememberedValue(Object v) { d0(v); }
    public boolean changed(Object v) { return f(v); }
    public boolean changed(int v) { return d(v); }
    public boolean changed(long v) { return e(v); }
    public boolean changed(boolean v) { return g(v); }
    public boolean changed(float v) { return i(v); }
    public boolean changedInstance(Object v) { return h(v); }
    public runtime.CompositionLocal currentLocalMap() { return (runtime.CompositionLocal) m(); }
    public runtime.CompositionLocal currentLocals() { return (runtime.CompositionLocal) m(); }
    public runtime.CompositionLocal getCurrentCompositionLocalMap() { return (runtime.CompositionLocal) m(); }
    public Object consume(Object local) { return k(local); }
}
