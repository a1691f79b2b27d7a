package V3;

/** Stand-in: an unidentified kotlinx.coroutines receiver of a (Throwable) -> Unit function reference; l = that function. */
public interface Z_2 {
    void l(Throwable cause);
}
