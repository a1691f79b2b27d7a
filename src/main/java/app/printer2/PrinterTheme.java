/*
 * Supplies the text styles and colors that wrap printer screen content. A static F1_2 is built
 * once from fifteen K.r_2 styles, each given AppColors.fontFamily by withTextStyle. printerCard
 * passes that F1_2, with colors from AppColors, to H.Z_2.a. printerStatusCard either draws its
 * content bare or wraps it with a fixed color set and the F1_2 read from the composer. Both
 * functions store a callback on the composer's scope that can run them again with the same
 * arguments.
 */
package app.printer2;

import H.F1_2;
import H.G1_2;

import app.dashboard.A3_2;

public abstract class PrinterTheme {
    /**
     * Made of fifteen F0.J_2 values in the order the locals are declared. Only the tenth, from
     * K.r_2.a, goes through F0.J_2.a a second time, with A3_2.b(16).
     */
    public static final F1_2 colorScheme;

    static {
        F0.J_2 displayLarge = K.r_2.d;
        F0.J_2 displayMedium = K.r_2.e;
        F0.J_2 displaySmall = K.r_2.f;
        F0.J_2 headlineLarge = K.r_2.g;
        F0.J_2 headlineMedium = K.r_2.h;
        F0.J_2 headlineSmall = K.r_2.i;
        F0.J_2 titleLarge = K.r_2.m;
        F0.J_2 titleMedium = K.r_2.n;
        F0.J_2 titleSmall = K.r_2.o;
        F0.J_2 bodyLarge = K.r_2.a;
        F0.J_2 bodyMedium = K.r_2.b;
        F0.J_2 bodySmall = K.r_2.c;
        F0.J_2 labelLarge = K.r_2.j;
        F0.J_2 labelMedium = K.r_2.k;
        F0.J_2 labelSmall = K.r_2.l;
        colorScheme = new F1_2(withTextStyle(displayLarge), withTextStyle(displayMedium), withTextStyle(displaySmall), withTextStyle(headlineLarge), withTextStyle(headlineMedium), withTextStyle(headlineSmall), withTextStyle(titleLarge), withTextStyle(titleMedium), withTextStyle(titleSmall), F0.J_2.a(withTextStyle(bodyLarge), 0L, A3_2.b(16), null, null, 0L, 0L, null, 16777213), withTextStyle(bodyMedium), withTextStyle(bodySmall), withTextStyle(labelLarge), withTextStyle(labelMedium), withTextStyle(labelSmall));
    }

    public static final void printerCard(T.a_2 composableLambdaImpl, L.p_2 composer, int i) {
        composer.W(1060158017);
        // Example: i of 2 or 6 gives (i & 3) == 2, so if composer.C() is true the body is skipped
        // through composer.P(), while i of 0 always builds.
        if ((i & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            long primary = AppColors.primary;
            long neutral = e0.t_2.c;
            // e0.t_2.c fills both the second and fifth color slots of H.H_2.d, and the static F1_2
            // is the third argument of H.Z_2.a.
            H.Z_2.a(H.H_2.d(primary, neutral, AppColors.secondary, AppColors.background, neutral, AppColors.onSurface, AppColors.error, -4300836), null, colorScheme, composableLambdaImpl, composer, 3456);
        }
        // Runs whether or not the body was skipped; a null scope means no callback is stored.
        L.q0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new Z3.ComposeUpdateBlock(composableLambdaImpl, i);
        }
    }

    public static final void printerStatusCard(boolean darkTheme, T.a_2 composableLambdaImpl, L.p_2 composer, int i) {
        composer.W(-231472211);
        // Adds 4 when composer.g(darkTheme) is true and 2 otherwise. Example: i = 16 with g false
        // gives 18, and 18 & 19 = 18, so the body may be skipped. With g true it gives 20, and 20
        // & 19 = 16, so it draws.
        int dirty = (composer.g(darkTheme) ? 4 : 2) | i;
        if ((dirty & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            // Both branches close this U group with composer.q(false) before drawing further or
            // returning.
            composer.U(441886156);
            if (!darkTheme) {
                // With darkTheme false the content is drawn directly with flags 6 and no scheme
                // around it. The function then returns early after storing a mode 0
                // PrinterBoxAction, so the later registration is not reached.
                composableLambdaImpl.e(composer, 6);
                composer.q(false);
                L.q0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new PrinterBoxAction(darkTheme, composableLambdaImpl, i, 0);
                    return;
                }
                return;
            }
            composer.q(false);
            // background repeats onPrimary's literal and surfaceContainerHighest repeats
            // surface's. The remaining slots come from K.b_2 and AppColors.error, and primary
            // fills both the first and twentieth of the thirty-six positions.
            long primary = app.canvas.L_2.d(4284524026L);
            long onPrimary = app.canvas.L_2.d(4278915616L);
            long secondary = app.canvas.L_2.d(4287874557L);
            long background = app.canvas.L_2.d(4278915616L);
            long surface = app.canvas.L_2.d(4279310894L);
            long onSurface = app.canvas.L_2.d(4293060848L);
            long surfaceVariant = app.canvas.L_2.d(4279969080L);
            long onSurfaceVariant = app.canvas.L_2.d(4287931320L);
            long outline = app.canvas.L_2.d(4281549141L);
            long surfaceContainerHighest = app.canvas.L_2.d(4279310894L);
            long error = AppColors.error;
            L.Q0_2 localColorScheme = H.H_2.a;
            long primaryContainer = K.b_2.n;
            long onPrimaryContainer = K.b_2.h;
            long inversePrimary = K.b_2.c;
            long onSecondary = K.b_2.i;
            long secondaryContainer = K.b_2.p;
            long onSecondaryContainer = K.b_2.j;
            long tertiary = K.b_2.w;
            long onTertiary = K.b_2.k;
            long tertiaryContainer = K.b_2.x;
            long onTertiaryContainer = K.b_2.l;
            long onBackground = K.b_2.e;
            long inverseSurface = K.b_2.d;
            long inverseOnSurface = K.b_2.b;
            long onError = K.b_2.f;
            long errorContainer = K.b_2.a;
            long onErrorContainer = K.b_2.g;
            long outlineVariant = K.b_2.m;
            long scrim = K.b_2.o;
            long surfaceBright = K.b_2.q;
            long surfaceContainerHigh = K.b_2.r;
            long surfaceContainerLow = K.b_2.s;
            long surfaceContainerLowest = K.b_2.t;
            long surfaceDim = K.b_2.u;
            long surfaceContainer = K.b_2.v;
            H.F_2 scheme = new H.F_2(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim);
            // Reads the F1_2 from the composer through G1_2.a instead of using the static field.
            F1_2 typography = (F1_2) composer.k(G1_2.a);
            H.Z_2.a(scheme, null, typography, composableLambdaImpl, composer, 3072);
        }
        // Reached on the skipped path and the themed path. It stores a mode 1 PrinterBoxAction
        // that calls this function again with the same darkTheme and content.
        L.q0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new PrinterBoxAction(darkTheme, composableLambdaImpl, i, 1);
        }
    }

    /**
     * Passes AppColors.fontFamily as the fifth argument of F0.J_2.a over the given style, with the
     * other slots zero or null and the mask 16777183 as given.
     */
    public static final F0.J_2 withTextStyle(F0.J_2 textStyle) {
        return F0.J_2.a(textStyle, 0L, 0L, null, AppColors.fontFamily, 0L, 0L, null, 16777183);
    }
}
