/*
 * Draws one fixed line of text as a Compose slot lambda. kind picks which line, isBengali picks
 * the Bengali or English string, and the chosen text goes to H.A1_2.b with otherwise default
 * arguments. PrinterFormContent wraps kind 0 in T.f_2.b as the label of its port field. When the
 * low two bits of the changed argument equal 2 and composer.C() returns true, a branch calls
 * composer.P() and draws nothing.
 */
package app.printer2;

import H.A1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldLabel implements L3.Function2 {
   /**
    * 0 selects the port label, 1 selects the printer-name label, and any other value selects the
    * delete question. The value is fixed at construction.
    */
   public final int kind;
   /**
    * Every branch reads this flag to choose between its two strings.
    */
   public final boolean isBengali;

   public FieldLabel(int kind, boolean isBengali) {
      this.kind = kind;
      this.isBengali = isBengali;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (kind) {
         case 0:
            {
               L.p_2 composer = (L.p_2) composerArg;
               // Example: changed 6 is binary 110, so its low bits are 2 and the text is skipped
               // only if composer.C() is also true. changed 1 or 3 always draws the text.
               if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                  String label = isBengali ? "\u09aa\u09cb\u09b0\u09cd\u099f" : "Port";
                  // The three branches pass identical arguments apart from the string, ending with
                  // the same 131070.
                  A1_2.b(
                          label,
                          null,
                          0L,
                          0L,
                          null,
                          0L,
                          null,
                          0L,
                          0,
                          false,
                          0,
                          0,
                          null,
                          composer,
                          0,
                          0,
                          131070
                  );
               } else {
                  composer.P();
               }
               return Unit.INSTANCE;
            }
         case 1:
            {
               L.p_2 composer = (L.p_2) composerArg;
               if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                  String label = isBengali
                          ? "\u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0\u09c7\u09b0 \u09a8\u09be\u09ae"
                          : "Printer name";
                  A1_2.b(
                          label,
                          null,
                          0L,
                          0L,
                          null,
                          0L,
                          null,
                          0L,
                          0,
                          false,
                          0,
                          0,
                          null,
                          composer,
                          0,
                          0,
                          131070
                  );
               } else {
                  composer.P();
               }
               return Unit.INSTANCE;
            }
         // Any kind other than 0 or 1, including a negative one, shows the delete question.
         default:
            {
               L.p_2 composer = (L.p_2) composerArg;
               if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                  String text = isBengali
                          ? "\u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u09ae\u09c1\u099b\u09ac\u09c7\u09a8?"
                          : "Delete this printer?";
                  A1_2.b(
                          text,
                          null,
                          0L,
                          0L,
                          null,
                          0L,
                          null,
                          0L,
                          0,
                          false,
                          0,
                          0,
                          null,
                          composer,
                          0,
                          0,
                          131070
                  );
               } else {
                  composer.P();
               }
               return Unit.INSTANCE;
            }
      }
   }
}
