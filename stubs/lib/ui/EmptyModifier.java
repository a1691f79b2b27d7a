package ui;

/** Stand-in: readable name of Modifier (X.o_2); INSTANCE = Modifier.Companion. */
public interface EmptyModifier extends UiModifier {
    EmptyModifier INSTANCE = (EmptyModifier) X.l_2.a;
}
