package device;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintJobId;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The system print dialog (PrintManager.print opens it on a phone): keeps each job the app hands it and answers with a created PrintJob; the phone tells it on the screen. */
@Implements(PrintManager.class)
public class PrintDialog {
    public record Job(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) { }

    public static final List<Job> jobs = new ArrayList<>();
    @RealObject private PrintManager real;

    @Implementation
    protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
        jobs.add(new Job(name, adapter, attributes));
        PrintJobInfo info = new PrintJobInfo();
        info.setId(new PrintJobId());
        info.setLabel(name);
        info.setAttributes(attributes);
        info.setState(PrintJobInfo.STATE_CREATED);
        return ReflectionHelpers.callConstructor(PrintJob.class, ClassParameter.from(PrintJobInfo.class, info), ClassParameter.from(PrintManager.class, real));
    }

    @Resetter
    public static void reset() { jobs.clear(); }
}
