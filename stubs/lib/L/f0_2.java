package L;

/** Stand-in: androidx.compose.runtime.SnapshotMutableIntState (mutableIntStateOf result). */
public class f0_2 extends i0_2<Integer> {
    public f0_2(int v) { super(v); }
    public int h() { return getValue(); }
    public void i(int v) { setValue(v); }
    public int getIntValue() { return getValue(); }
    public void setIntValue(int v) { setValue(v); }
}
