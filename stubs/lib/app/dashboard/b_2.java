package app.dashboard;

/** Stand-in: Firebase encoders AtProtobuf.ProtobufImpl under its minified name (the @Protobuf tag of a field). */
public class b_2 {
    public final int tag;
    public b_2(int tag) { this.tag = tag; }
}
