/*
 * Renders a throwable and its cause chain as text in stack-trace style. Caps limit the depth of
 * the chain, the length of each message, the number of frames and the total size.
 */
package app.dashboard;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class ThrowableFormatter {
    public static String format(Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // At most four throwables of the cause chain are written.
        for (Throwable current = throwable; current != null && i < 4; current = current.getCause(), i++) {
            String str = "";
            // Only the first entry lacks the "Caused by: " prefix.
            sb.append(i == 0 ? str : "Caused by: ");
            sb.append(current.getClass().getName());
            sb.append(": ");
            String message = current.getMessage();
            if (message != null) {
                str = message;
            }
            // A null message leaves nothing after the colon; any other message is cut to 200
            // characters.
            sb.append(StringsKt.take(str, 200));
            sb.append('\n');
            StackTraceElement[] stackTrace = current.getStackTrace();
            Iterable frames;
            if (stackTrace.length > 30) {
                // Only the first 30 frames are kept.
                ArrayList arrayList = new ArrayList(30);
                int count = 0;
                for (StackTraceElement element : stackTrace) {
                    arrayList.add(element);
                    if (++count == 30) {
                        break;
                    }
                }
                frames = arrayList;
            } else {
                frames = ArraysKt.asList(stackTrace);
            }
            for (StackTraceElement element : (Iterable<StackTraceElement>) frames) {
                sb.append("  at ");
                sb.append(element.toString());
                sb.append('\n');
            }
        }
        String text = sb.toString();
        // The 12000-character cap applies to the joined text, so the result can end partway
        // through a frame line.
        return StringsKt.take(text, 12000);
    }
}
