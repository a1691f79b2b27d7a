package app.dashboard;

/** A @Protobuf tag (b_2) under the encoders' name. */
public final class IntAnnotation extends b_2 {
    public IntAnnotation(int tag) { super(tag); }
}
