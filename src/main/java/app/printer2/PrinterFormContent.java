/*
 * Emits one of two form parts, chosen by mode, which the constructor used fixes at 0 or 1. Mode 0
 * draws address and port text fields whose edits go through cached FieldUpdater instances of kinds
 * 0 and 1. It adds an error line when PrinterSettingsUi.canSave rejects the current states. Mode 1
 * draws a two-line title and subtitle from the name, type and width states, coloured from the
 * ScreenPalette.
 */
package app.printer2;

import H.A1_2;

import app.dashboard.PrinterSettingsUi;
import app.brabeza.ConnectionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.dashboard.A3_2;
import kotlin.text.StringsKt;

/**
 * Composable form part with two modes. The fields change meaning by mode. In mode 1, ipState holds
 * the name text, portState the connection type and enabledState the ScreenPalette. In mode 0,
 * enabledState is the fourth state handed to canSave.
 */
public final class PrinterFormContent implements L3.Function2 {
   /**
    * Only the two constructors set this, to 0 or 1. invoke sends any value other than 0 to
    * handleMode1.
    */
   public final int mode;
   public final L.b0_2 ipState;
   public final L.b0_2 portState;
   public final boolean bengali;
   public final L.b0_2 widthState;
   /**
    * Declared as Object because it holds an L.b0_2 in mode 0 and a ScreenPalette in mode 1. Each
    * handler casts it to the type its own mode stores.
    */
   public final Object enabledState;

   // Address form: IP and port fields with validation message
   public PrinterFormContent(L.b0_2 ip,
                             L.b0_2 port,
                             L.b0_2 width,
                             L.b0_2 enabled,
                             boolean bengali) {
      this.mode = 0;
      this.ipState = ip;
      this.portState = port;
      this.bengali = bengali;
      this.widthState = width;
      this.enabledState = enabled;
   }

   // Summary: name (or type label when blank), then type and paper width
   public PrinterFormContent(ScreenPalette colors,
                             boolean bengali,
                             L.b0_2 ip,
                             L.b0_2 port,
                             L.b0_2 width) {
      this.mode = 1;
      this.enabledState = colors;
      this.bengali = bengali;
      this.ipState = ip;
      this.portState = port;
      this.widthState = width;
   }

   @Override
   public final Object invoke(Object composer, Object i) {
      return mode == 0 ? handleMode0(composer, i) : handleMode1(composer, i);
   }

   private Object handleMode0(Object composer, Object changed) {
      L.p_2 composer2 = (L.p_2) composer;

      // Drawing is skipped, and composer2.P() is called, only when changed's low two bits equal 2
      // and composer2.C() returns true.
      if ((((Number) changed).intValue() & 3) != 2 || !composer2.C()) {
         L.b0_2 ipState = this.ipState;
         String ip = (String) ipState.getValue();
         // The address and port fields get B.l0_2 instances that differ only in the first
         // argument: 5 for the address, 3 for the port.
         B.l0_2 keys = new B.l0_2(5, 0, 123);
         X.l_2 root = X.l_2.a;
         X.o_2 modifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(root, 1.0F),
                 "prIp");

         composer2.U(286203516);

         Object v = composer2.L();
         L.V_2 empty = L.l_2.a;
         // The updater is built only when composer2.L() returns the L.l_2.a marker, with no change
         // check. A stored FieldUpdater therefore keeps writing to the ipState it was first given.
         if (v == empty) {
            v = new FieldUpdater(ipState, 0);
            composer2.d0(v);
         }
         Function1 update = (Function1) v;
         composer2.q(false);

         // The address field takes its label and the next slot from the shared PrinterItemLambdas
         // values. The port field builds its label in place from FieldLabel.
         H.S0_2.a(
                 ip,
                 update,
                 modifier,
                 false,
                 null,
                 PrinterItemLambdas.ipLabelLambda,
                 PrinterItemLambdas.ipAddressLambda,
                 null,
                 null,
                 keys,
                 null,
                 true,
                 0,
                 0,
                 null,
                 null,
                 composer2,
                 14156208,
                 12779520,
                 8224568
         );

         // A gap of 10 separates the two fields. A gap of 6 comes before the error line.
         x.c_2.a(composer2, androidx.compose.foundation.layout.c_2.e(root, 10));

         L.b0_2 portState = this.portState;
         String portValue = (String) portState.getValue();
         B.l0_2 portKeys = new B.l0_2(3, 0, 123);
         X.o_2 portModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(root,
                 1.0F), "prPort");

         composer2.U(286222009);

         Object v2 = composer2.L();
         if (v2 == empty) {
            // Kind 1 keeps only digits and caps them at five, so typing "91 00" stores "9100".
            v2 = new FieldUpdater(portState, 1);
            composer2.d0(v2);
         }
         Function1 updatePort = (Function1) v2;
         composer2.q(false);

         boolean bengali = this.bengali;
         // FieldLabel(0, bengali) is wrapped by T.f_2.b under key -1328799289, so the port label
         // follows the bengali flag.
         H.S0_2.a(
                 portValue,
                 updatePort,
                 portModifier,
                 false,
                 null,
                 T.f_2.b(-1328799289, new FieldLabel(0, bengali), composer2),
                 null,
                 null,
                 null,
                 portKeys,
                 null,
                 true,
                 0,
                 0,
                 null,
                 null,
                 composer2,
                 1573296,
                 12779520,
                 8224696
         );

         // No error is shown while StringsKt.isBlank is true for the address. Otherwise the message appears
         // whenever canSave rejects width, address, port and enabled state taken together, not the
         // address alone.
         if (!StringsKt.isBlank((String) ipState.getValue())
                 && !PrinterSettingsUi.canSave(widthState, ipState, portState, (L.b0_2) enabledState)) {
            x.c_2.a(composer2, androidx.compose.foundation.layout.c_2.e(root, 6));

            // The message is tagged "prIpErr" and drawn in AppColors.errorRed at size 13.
            String failure = bengali ? "\u09a0\u09bf\u0995\u09be\u09a8\u09be \u09a0\u09bf\u0995 \u09a8\u09af\u09bc"
                    : "That address is not valid";
            long errorColor = AppColors.errorRed;
            long errorSize = A3_2.b(13);
            X.o_2 errorModifier = androidx.compose.ui.platform.a_2.a(root, "prIpErr");

            A1_2.b(
                    failure,
                    errorModifier,
                    errorColor,
                    errorSize,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer2,
                    3504,
                    0,
                    131056
            );
         }
      } else {
         composer2.P();
      }

      return Unit.INSTANCE;
   }

   private Object handleMode1(Object composer, Object changed) {
      L.p_2 composer2 = (L.p_2) composer;

      if ((((Number) changed).intValue() & 3) != 2 || !composer2.C()) {
         // The name goes through StringsKt.trim first. StringsKt.isBlank on that result decides whether the type
         // label replaces it.
         String name = StringsKt.trim((String) this.ipState.getValue()).toString();
         boolean blank = StringsKt.isBlank(name);
         L.P0_2 typeState = this.portState;
         boolean bengali = this.bengali;
         // Example: a name of "  Bar  " gives the title "Bar". An empty or all-space name gives
         // printerTypeLabel for the current type instead, so typeState must hold a ConnectionType.
         String title = blank ? PrinterSettingsUi.printerTypeLabel((ConnectionType) typeState.getValue(), bengali)
                 : name;
         K0.v_2 typography = K0.v_2.l;
         long typoSize = A3_2.b(16);
         // This cast holds only for the mode-1 constructor, which stored the ScreenPalette in
         // enabledState.
         ScreenPalette colors = (ScreenPalette) this.enabledState;

         A1_2.b(
                 title,
                 null,
                 colors.textPrimary,
                 typoSize,
                 typography,
                 0L,
                 null,
                 0L,
                 0,
                 false,
                 0,
                 0,
                 null,
                 composer2,
                 199680,
                 0,
                 131026
         );

         // The subtitle always starts with the type label, even when the title already shows it.
         // For example, a blank name, type label T and width 58 give the title "T" and the
         // subtitle "T · 58 mm". widthState must hold a Number.
         String line3 = PrinterSettingsUi.printerTypeLabel((ConnectionType) typeState.getValue(), bengali)
                 + " \u00b7 " + ((Number) widthState.getValue()).intValue() + " mm";
         long subtitleSize = A3_2.b(13);

         A1_2.b(
                 line3,
                 null,
                 colors.textSecondary,
                 subtitleSize,
                 null,
                 0L,
                 null,
                 0L,
                 0,
                 false,
                 0,
                 0,
                 null,
                 composer2,
                 3072,
                 0,
                 131058
         );
      } else {
         composer2.P();
      }

      return Unit.INSTANCE;
   }
}
