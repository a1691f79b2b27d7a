package H1;

/** Stand-in: the enable switch of the web view AndroidView's update lambda (setEnabled; the analysis reads it as androidx.activity.OnBackPressedCallback, but the value passed is the factory's view). */
public interface l_2 {
    void setEnabled(boolean enabled);
}
