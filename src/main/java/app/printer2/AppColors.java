/*
 * Holds the app's palette as static long fields plus one font family, for screens to read. Each
 * colour comes from app.canvas.L_2.d applied to a fixed number, except blueOverlay, which comes
 * from L_2.c. The static block runs once, when the class is first used, and it assigns every blank
 * final before any screen can read one. The aliases below the block then copy those values under
 * the names the screens use, and the four static methods return fields unchanged.
 */
package app.printer2;

import java.util.Arrays;
import java.util.List;

/**
 * Shared color palette and font family.
 */
public abstract class AppColors {
   public static final long primaryBlue = app.canvas.L_2.d(4278931368L);
   public static final long brightBlue = app.canvas.L_2.d(4278939606L);
   /**
    * Declared without a value, like every blank final after it. The static block assigns each of
    * them exactly once.
    */
   public static final long blueOverlay;
   public static final long paleBlue;
   public static final long lightBlue;
   public static final long skyBlue;
   public static final long textDark;
   public static final long slate700;
   public static final long slate600;
   public static final long slate500;
   public static final long border;
   public static final long surfaceGray;
   public static final long background;
   public static final long errorBackground;
   public static final long errorRed;
   public static final long dangerRed;
   public static final K0.n_2 fontFamily;
   public static final long brand;

   static {
      // brand is declared last but assigned first. The order inside this block does not matter,
      // because no assignment here reads another field.
      brand = app.canvas.L_2.d(4278868139L);
      blueOverlay = app.canvas.L_2.c(1494587376);
      paleBlue = app.canvas.L_2.d(4291815167L);
      lightBlue = app.canvas.L_2.d(4289318389L);
      skyBlue = app.canvas.L_2.d(4279605232L);
      textDark = app.canvas.L_2.d(4279179050L);
      slate700 = app.canvas.L_2.d(4281549141L);
      slate600 = app.canvas.L_2.d(4282865001L);
      slate500 = app.canvas.L_2.d(4284773515L);
      border = app.canvas.L_2.d(4293060848L);
      surfaceGray = app.canvas.L_2.d(4294047225L);
      background = app.canvas.L_2.d(4294507260L);
      app.canvas.L_2.d(4294965229L);
      app.canvas.L_2.d(4288295954L);
      errorBackground = app.canvas.L_2.d(4294898418L);
      errorRed = app.canvas.L_2.d(4290321436L);
      dangerRed = app.canvas.L_2.d(4292617766L);
      // The font family is built from four entries. Each entry is made by app.dashboard.N_2.a from
      // a numeric resource id and one of the K0.v_2 constants j, k, l and m. K0.n_2 receives them
      // in this list order.
      List list = Arrays.asList(new K0.B_2[]{app.dashboard.N_2.a(2131296258, K0.v_2.j), app.dashboard.N_2.a(2131296257, K0.v_2.k),
              app.dashboard.N_2.a(2131296259, K0.v_2.l), app.dashboard.N_2.a(2131296256, K0.v_2.m)});
      fontFamily = new K0.n_2(list);
   }

   /**
    * Returns the same value as the inputBackground alias.
    */
   public static long backgroundColor() {
      return background;
   }

   /**
    * Returns brightBlue, which is also the value of primary and focusedBorder.
    */
   public static long linkColor() {
      return brightBlue;
   }

   // Names the screens read for the colours above.
   public static final long primary = brightBlue, darkBlue = primaryBlue, brandLight = skyBlue, subtitle = paleBlue, version = lightBlue;
   /**
    * Java runs static initializers in textual order. These aliases sit below the static block, so
    * they copy values the block has already assigned. primaryBlue and brightBlue are set at their
    * own declarations, above the block.
    */
   public static final long label = slate700, body = slate600, hint = slate500, purple = slate500, inactive = slate500;
   public static final long surfaceLight = surfaceGray, lightGray = surfaceGray, inputBackground = background, accent = paleBlue;
   /**
    * errorBorder, errorText, error and disabled all hold errorRed, so changing errorRed changes
    * each of them.
    */
   public static final long focusedBorder = brightBlue, errorBorder = errorRed, errorText = errorRed, error = errorRed, disabled = errorRed;
   public static final long danger = dangerRed, accentYellow = dangerRed, secondary = skyBlue, onSurface = textDark, shadow = blueOverlay;

   /**
    * Gives the same result as reading primary directly, which is brightBlue.
    */
   public static long getPrimary() {
      return primary;
   }

   public static long getBrand() {
      return brand;
   }
}
