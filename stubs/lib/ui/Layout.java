package ui;

/** Stand-in: readable name of Modifier (X.o_2); then keeps the type. */
public interface Layout extends X.o_2 {
    @Override
    default Layout then(X.o_2 other) { X.o_2 m = headless.Mod.then(this, other); return m instanceof Layout l ? l : this; }
}
