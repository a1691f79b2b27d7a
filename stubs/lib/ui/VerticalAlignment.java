package ui;

/** Stand-in: readable name of Alignment.Vertical (X.f_2). */
public interface VerticalAlignment extends X.f_2 {
}
