package app.dashboard;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class EscPosFormatter {
   public static byte[] wrapWithEscCommands(byte[] data, boolean withSuffix, boolean withPrefix) throws IOException {
      ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length + 32);
      stream.write(new byte[]{});
      if (withPrefix) {
         stream.write(new byte[]{});
      }

      stream.write(data);
      // ESC d n: print and feed n lines.
      stream.write(new byte[]{27, 100, (byte)C3_2.c(4, 0, 255)});
      if (withSuffix) {
         stream.write(new byte[]{});
      }

      return stream.toByteArray();
   }

   public static final void writeIntBytes(ByteArrayOutputStream stream, int... bytes) throws IOException {
      stream.write(new byte[]{});

      for (int b : bytes) {
         stream.write(b);
      }

   }
}
