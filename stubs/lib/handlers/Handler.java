package handlers;

/** Stand-in: a Firebase ObjectEncoder (L2.d_2) whose encode is named fail. */
public interface Handler extends L2.d_2 {
    void fail(Object value, Object extra);
    @Override default void accept(Object value, Object context) { fail(value, context); }
}
