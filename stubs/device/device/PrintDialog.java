package device;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/** The system print dialog (PrintManager.print opens it on a phone): keeps each job the app hands it; the phone tells it on the screen. */
@Implements(PrintManager.class)
public class PrintDialog {
    public record Job(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) { }

    public static final List<Job> jobs = new ArrayList<>();

    @Implementation
    protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
        jobs.add(new Job(name, adapter, attributes));
        return null;
    }

    @Resetter
    public static void reset() { jobs.clear(); }
}
