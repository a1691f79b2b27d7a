package s;

/** Stand-in: androidx.compose.animation.core.Animatable: animations settle at once at their target. */
public class c_2 {
    private final L.i0_2<Object> value;
    public c_2(Object initial) { value = new L.i0_2<>(initial); }
    /** value */
    public Object c() { return value.getValue(); }
    public Object getValue() { return value.getValue(); }
    /** snapTo / animateTo: the value becomes the target (no frames headless); returns Unit. */
    public Object snapTo(Object target) { value.setValue(target); return kotlin.Unit.INSTANCE; }
    public Object f(Object target, Object spec, Object initialVelocity, Object block, Object continuation) { return snapTo(target); }
    public Object animateTo(Object target, Object spec, Object continuation) { return snapTo(target); }
}
