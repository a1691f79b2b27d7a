/*
 * The static block chains C_2 calls over e_2 from b_2(1) and 2; a throws s.i_2.d(value) on every
 * call.
 */
package app.dashboard;

public final class SchemaEncoderTwoFields implements L2.d_2 {
  public static final SchemaEncoderTwoFields instance = new SchemaEncoderTwoFields();

  static {
    Class<e_2> cls = e_2.class;
    app.stations.C_2.k(app.stations.C_2.f(cls, app.stations.C_2.g(app.stations.C_2.f(cls, new b_2(1)), 2)));
  }

  @Override
  public final void a(Object value, Object context) {
    throw s.i_2.d(value);
  }
}
