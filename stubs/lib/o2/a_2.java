package o2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Stand-in: gms NamedThreadFactory under its minified name. */
public final class a_2 implements ThreadFactory {
    private final String name;

    public a_2(String name) { this.name = name; }

    @Override public Thread newThread(Runnable r) {
        Thread t = Executors.defaultThreadFactory().newThread(r);
        t.setName(name);
        return t;
    }
}
