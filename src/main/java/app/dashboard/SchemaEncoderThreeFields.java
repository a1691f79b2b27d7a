package app.dashboard;

public final class SchemaEncoderThreeFields implements L2.d_2 {
  public static final SchemaEncoderThreeFields instance = new SchemaEncoderThreeFields();

  static {
    Class<e_2> cls = e_2.class;
    app.stations.C_2.k(app.stations.C_2.f(cls, app.stations.C_2.g(app.stations.C_2.f(cls, app.stations.C_2.g(app.stations.C_2.f(cls, new b_2(1)), 2)), 3)));
  }

  @Override
  public final void a(Object value, Object context) {
    // Always throws: the exception comes from s.i_2.d for value, and context is ignored.
    throw s.i_2.d(value);
  }
}
