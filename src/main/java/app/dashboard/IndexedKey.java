package app.dashboard;

/** A @Protobuf tag (b_2) under the encoders' name. */
public final class IndexedKey extends b_2 {
    public IndexedKey(int tag) { super(tag); }
}
