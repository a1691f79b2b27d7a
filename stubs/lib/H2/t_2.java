package H2;

/** Stand-in: Firebase components Qualified under its minified name (a = unqualified). */
public final class t_2 {
    public final Class<?> type;

    private t_2(Class<?> type) { this.type = type; }

    public static t_2 a(Class<?> type) { return new t_2(type); }

    @Override public boolean equals(Object o) { return o instanceof t_2 && ((t_2) o).type == type; }
    @Override public int hashCode() { return type.hashCode(); }
}
