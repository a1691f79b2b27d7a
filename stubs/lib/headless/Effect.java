package headless;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Headless Compose: a LaunchedEffect slot: runs its suspend block on the main dispatcher; cancelled when it leaves or its key changes. */
public final class Effect implements Forgettable {
    final Object key;
    Job job;

    Effect(Object key) { this.key = key; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void start(Root root, Object block) {
        job = BuildersKt.launch(root.scope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) block);
    }

    @Override public void forgotten() { if (job != null) job.cancel(null); }

    /** LaunchedEffect(keys) { block } on composer c. */
    public static void launched(Object c, Object block, Object... keys) {
        L.p_2 comp = Ui.comp(c);
        Object k = keys.length == 1 ? keys[0] : java.util.Arrays.asList(keys);
        Object v = comp.L();
        if (v instanceof Effect e && java.util.Objects.equals(e.key, k)) return;
        Effect e = new Effect(k);
        comp.d0(e);
        e.start(comp.root, block);
    }
}
