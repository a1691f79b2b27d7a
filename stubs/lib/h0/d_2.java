/*
 * GraphicsLayerImpl's members as bare abstract methods; every behaviour comes from an
 * implementation.
 */
package h0;

import android.graphics.Matrix;
import android.graphics.Outline;

/** Stand-in: androidx.compose.ui.graphics.layer.GraphicsLayerImpl under its minified name. */
public interface d_2 {
    void u(int x, int y, long size);
    boolean k();
    void m();
    void H(e0.q_2 canvas);
    void J(boolean clip);
    void z(Outline outline, long size);
    void F(long pivot);
    float a(); float q(); float A(); float t(); float y();
    void n(); void b(); void h(); void c();
    float C(); float I(); float L(); float v();
    void d(float alpha); void l(float scaleX); void e(float scaleY); void i(float translationY); void s(float elevation);
    int D();
    float B();
    void j(float cameraDistance);
    int K();
    void o(int blendMode);
    long G(); void x(long color);
    long w(); void p(long color);
    void E(R0.b_2 density, R0.k_2 layoutDirection, b_2 layer, B.c_2 block);
    Matrix r();
}
