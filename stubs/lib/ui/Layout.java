package ui;

/** Stand-in: readable name of Modifier (X.o_2). */
public interface Layout extends X.o_2 {
}
