package B;

/** Stand-in: kotlin Function1 as the DrawScope.() -> Unit draw block (L3.c_2). */
public interface c_2 extends L3.c_2 { }
