/*
 * A one-argument callback that transforms a value and stores it into its L.b0_2 target through
 * setValue, then returns Unit.INSTANCE. kind is fixed at construction and picks the
 * transformation. PrinterFormContent creates kind 0 for the address field and kind 1 for the port
 * field, and stores each one through composer.d0 so the same instance is reused on later passes.
 */
package app.printer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Change handler that writes an edited value into a state; text is limited in length
 * (the port keeps digits only), flags are stored as they are.
 */
public final class FieldUpdater implements L3.c_2 {
   public final int kind;
   public final L.b0_2 target;

   public FieldUpdater(L.b0_2 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object f(Object value) { return invoke(value); }

   @Override
   public final Object invoke(Object value) {
      switch (kind) {
         case 0:
            {
               String text = (String) value;
               // take keeps at most the first 60 characters. Shorter text, including an empty
               // string, is stored unchanged.
               String limited = StringsKt.take(text, 60);
               target.setValue(limited);
               return Unit.INSTANCE;
            }
         case 1:
            {
               String text = (String) value;
               StringBuilder builder = new StringBuilder();
               int length = text.length();
               // Non-digits are dropped before the length cap, so "80a8b0" becomes "8080".
               // Character.isDigit also accepts digits from non-ASCII scripts.
               for (int i = 0; i < length; i++) {
                  char c = text.charAt(i);
                  if (Character.isDigit(c)) {
                     builder.append(c);
                  }
               }
               String digits = builder.toString();
               // At most five digits are kept, so "123456" is stored as "12345".
               String limited = StringsKt.take(digits, 5);
               target.setValue(limited);
               return Unit.INSTANCE;
            }
         case 2:
            {
               String text = (String) value;
               String limited = StringsKt.take(text, 40);
               target.setValue(limited);
               return Unit.INSTANCE;
            }
         case 3:
            {
               // Kind 3 and every higher or unknown kind cast to Boolean. Passing a String to one
               // of them throws ClassCastException.
               Boolean flag = (Boolean) value;
               target.setValue(flag);
               return Unit.INSTANCE;
            }
         case 4:
            {
               Boolean flag = (Boolean) value;
               target.setValue(flag);
               return Unit.INSTANCE;
            }
         case 5:
            {
               Boolean flag = (Boolean) value;
               target.setValue(flag);
               return Unit.INSTANCE;
            }
         default:
            {
               Boolean flag = (Boolean) value;
               target.setValue(flag);
               return Unit.INSTANCE;
            }
      }
   }
}
