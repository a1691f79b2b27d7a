package app.dashboard;

/** A @Protobuf tag (b_2) under the encoders' name. */
public final class ChainStep extends b_2 {
    public ChainStep(int tag) { super(tag); }
}
