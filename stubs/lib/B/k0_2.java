package B;

/** Stand-in: androidx.compose.foundation.text.KeyboardActions(onDone, onNext): the text field records them as imeDone/imeNext. */
public class k0_2 {
    public final Object a, b;
    public k0_2(Object onDone, Object onNext, int defaults) { a = onDone; b = onNext; }
}
