package device;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone's session, run by Robolectric: one command a line from standard input, the screen after each. */
@RunWith(RobolectricTestRunner.class)
public final class PhoneSession {
    @Test
    public void run() throws Exception {
        Device device = new Device().start();
        device.print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("quit")) break;
            System.out.println("> " + line);
            try {
                device.command(line);
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            device.settle();
            device.deliverPushes(); // after each command, as the messaging service would deliver them meanwhile
            device.print();
        }
        device.stop();
    }
}
