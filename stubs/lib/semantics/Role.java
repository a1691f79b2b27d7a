package semantics;

/** Stand-in: readable name of Role (D0.e_2). */
public class Role extends D0.e_2 {
    public Role(int value) { super(value); }
}
