package ui;

/** Stand-in: readable name of Modifier (X.o_2). */
public interface UiModifier extends X.o_2 {
}
