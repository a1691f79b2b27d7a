/*
 * Runs one of six one-argument bodies chosen by caseId, each using the captured target. The bodies
 * copy the target input stream into the argument stream, write the target bytes to it, call the
 * target, compute a wrapped long from the argument, or enable the argument only on the web screen.
 */
package app.callbacks;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import L3.c_2;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.math.MathKt;

/** Merged {@link c_2} lambda:
 *  {@code caseId} selects the body and {@code target} is the captured value or
 *  receiver. */
public final class ActionHandler implements c_2 {

  public final int caseId;
  public final Object target;

  public ActionHandler(int caseId, Object captured) {
    this.caseId = caseId;
    this.target = captured;
  }

  @Override public Object f(Object obj) {
    switch (caseId) {
      case 0: {
        OutputStream out = (OutputStream) obj;
        InputStream input = (InputStream) target;
        // The copy uses an 8192-byte buffer and leaves both streams open for their owners to
        // close.
        ByteStreamsKt.copyTo(input, out, 8192);
        return Unit.INSTANCE;
      }
      case 1:
        try {
          ((OutputStream) obj).write((byte[]) target);
        } catch (IOException e) {
          // The IOException from write is rethrown as is, not wrapped, so callers see a checked
          // exception although f declares none.
          throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
      case 2:
        ((c0.o_2) target).b();
        return Unit.INSTANCE;
      case 3:
        ((L3.a_2) target).a();
        return Unit.INSTANCE;
      case 4: {
        // The factor is value*168 - 48, so a value of 0 gives -48 and 1 gives 120. With a factor
        // of 120 and an argument value of 0.5, the product 60 is rounded and passed on.
        long xf = v2.y3_2.a(MathKt.roundToInt(((R0.b_2) obj).a()
            * ((((Number) ((app.push.pulse.F_2) target).i.getValue()).floatValue() * 168.0f - 48.0f))), 0);
        return new R0.h_2(xf);
      }
      // Every caseId other than 0 to 4, negatives included, lands here.
      default:
        ((H1.l_2) obj).setEnabled(((AppState) target).getScreen() == Screen.Web);
        return Unit.INSTANCE;
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable leaves unchanged; the RuntimeException
    // return type only lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
