package ui;

/** Stand-in: readable name of Modifier (X.o_2). */
public interface EmptyModifier extends X.o_2 {
}
