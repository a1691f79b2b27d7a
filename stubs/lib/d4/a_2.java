package d4;

/** Stand-in: kotlinx.coroutines.sync.Mutex under its minified name (a field type only). */
public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
