package headless;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Headless Compose: one composition (setContent of an activity): runs its content each pass and keeps the node tree. */
public final class Root {
    static final List<Root> roots = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final java.util.concurrent.atomic.AtomicBoolean scheduled = new java.util.concurrent.atomic.AtomicBoolean();
    private static androidx.compose.runtime.Composer current;
    private static boolean writesInPass;
    private static int chained;

    public final Activity activity;
    public final Object content;
    public final androidx.compose.runtime.Composer composer;
    /** The content view AndroidView attaches its views to (null without an activity). */
    public final FrameLayout host;
    public Node tree = new Node("root");
    public int passes;
    private CoroutineScope scope;
    private boolean disposed;

    public Root(Activity activity, Object content) {
        this.activity = activity;
        this.content = content;
        this.composer = new androidx.compose.runtime.Composer(this);
        this.host = activity == null ? null : new FrameLayout(activity);
        if (activity != null) activity.setContentView(host);
        if (activity instanceof androidx.lifecycle.LifecycleOwner owner)
            owner.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (src, e) -> {
                if (e == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) dispose();
            });
    }

    /** Composes content for the activity (replacing an earlier root of the same activity). */
    public static Root setContent(Activity activity, Object content) {
        for (Root r : new ArrayList<>(roots)) if (r.activity == activity) r.dispose();
        Root r = new Root(activity, content);
        roots.add(r);
        r.compose();
        return r;
    }

    public static List<Root> roots() { return roots; }

    public static Root of(Activity a) { for (Root r : roots) if (r.activity == a) return r; return null; }

    /** The most recently made root. */
    public static Root last() { return roots.isEmpty() ? null : roots.get(roots.size() - 1); }

    public static androidx.compose.runtime.Composer currentComposer() { return current; }

    public CoroutineScope scope() {
        if (scope == null) scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        return scope;
    }

    /** One pass: runs every body from the root. */
    public void compose() {
        if (disposed) return;
        androidx.compose.runtime.Composer prev = current;
        current = composer;
        Node fresh = new Node("root");
        try {
            composer.beginPass(fresh);
            Ui.run(composer, content);
        } finally {
            composer.endPass();
            current = prev;
        }
        tree = fresh;
        passes++;
        chained = writesInPass ? chained + 1 : 0;
        writesInPass = false;
    }

    public void dispose() {
        disposed = true;
        roots.remove(this);
        composer.dispose();
        if (scope != null) CoroutineScopeKt.cancel(scope, null);
    }

    /** A state write: one recomposition of every root, posted to the main looper. */
    public static void scheduleAll() {
        if (current != null && Looper.myLooper() == Looper.getMainLooper()) {
            writesInPass = true;
            if (chained > 20) return; // a body that writes changing state on every pass: stop after 20 passes
        }
        if (roots.isEmpty() || !scheduled.compareAndSet(false, true)) return;
        Runnable r = () -> { scheduled.set(false); recomposeNow(); };
        try { new Handler(Looper.getMainLooper()).post(r); } catch (RuntimeException e) { scheduled.set(false); }
    }

    /** Recomposes every root at once (what the posted pass does). */
    public static void recomposeNow() { for (Root r : new ArrayList<>(roots)) r.compose(); }

    public String dump() { return tree.dump(); }

    public Node findTag(String tag) { return tree.findTag(tag); }

    public Node findText(String text) { return tree.findText(text); }

    /** The node with this test tag, else the one with this text or label. */
    public Node find(String tagOrText) { Node n = findTag(tagOrText); return n != null ? n : findText(tagOrText); }

    /** Presses the node found by tag or text (or its nearest clickable ancestor); false if none or disabled. */
    public boolean tap(String tagOrText) {
        Node n = find(tagOrText);
        Node h = n == null ? null : n.withHandler("click");
        if (h == null && n != null) h = n.withHandler("toggle");
        if (h == null) return false;
        return h.handlers.containsKey("click") ? h.click() : h.toggle();
    }

    /** Types into the text field found by tag or text (its onValueChange gets the new text). */
    public boolean type(String tagOrText, String text) { Node n = find(tagOrText); n = n == null ? null : n.withHandler("valueChange"); return n != null && n.type(text); }

    /** Calls a named handler (dismiss, refresh, imeDone, ...) of the node found, or of its nearest ancestor that has one. */
    public boolean fire(String tagOrText, String event, Object... args) { Node n = find(tagOrText); n = n == null ? null : n.withHandler(event); return n != null && n.fire(event, args); }
}
