/*
 * Assembles byte streams for a receipt printer. wrapWithEscCommands frames a payload with fixed
 * command bytes, an optional leading sequence, a four-line feed and an optional trailing sequence.
 * writeIntBytes appends a fixed three-byte header and then raw values.
 */
package app.dashboard;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import kotlin.ranges.RangesKt;

public abstract class EscPosFormatter {
   public static byte[] wrapWithEscCommands(byte[] data, boolean withSuffix, boolean withPrefix) throws IOException {
      // The 32 spare bytes cover the at most 14 framing bytes (2+5+3+4), so the buffer never has
      // to grow.
      ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length + 32);
      stream.write(new byte[]{27, 64});
      if (withPrefix) {
         stream.write(new byte[]{27, 112, 0, 25, (byte) 250});
      }

      stream.write(data);
      // ESC d n: print and feed n lines.
      stream.write(new byte[]{27, 100, (byte)RangesKt.coerceIn(4, 0, 255)});
      if (withSuffix) {
         stream.write(new byte[]{29, 86, 66, 0});
      }

      return stream.toByteArray();
   }

   public static final void writeIntBytes(ByteArrayOutputStream stream, int... bytes) throws IOException {
      stream.write(new byte[]{27, 42, 114});

      for (int b : bytes) {
         // ByteArrayOutputStream.write(int) keeps only the low eight bits of each value, so 300 is
         // written as 44.
         stream.write(b);
      }

   }
}
