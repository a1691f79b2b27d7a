package app.dashboard;

public final class SchemaEncoderFiveFields implements L2.d_2 {
  public static final SchemaEncoderFiveFields instance = new SchemaEncoderFiveFields();

  static {
    Class<e_2> cls = e_2.class;
    app.stations.C_2.k(app.stations.C_2.f(cls, app.stations.C_2.g(app.stations.C_2.f(cls, app.stations.C_2.g(app.stations.C_2.f(cls, app.stations.C_2.g(app.stations.C_2.f(cls, app.stations.C_2.g(app.stations.C_2.f(cls, new b_2(1)), 2)), 4)), 5)), 6)));
  }

  @Override
  public final void a(Object value, Object context) {
    // Encoding never completes here; every call throws what s.i_2.d returns for value, whatever
    // context is.
    throw s.i_2.d(value);
  }
}
