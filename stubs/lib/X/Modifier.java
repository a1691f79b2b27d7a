package X;

/** Stand-in: readable name of Modifier (X.o_2). */
public interface Modifier extends o_2 {
}
