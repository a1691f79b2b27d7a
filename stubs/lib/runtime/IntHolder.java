package runtime;

/** Stand-in: kotlin.jvm.internal.Ref.IntRef under a readable name. */
public final class IntHolder {
    public int value;
}
