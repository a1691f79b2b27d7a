package X3;

/** Stand-in: kotlinx.coroutines.channels.ProducerScope/SendChannel under its minified name; k = trySend. */
public interface c_2 {
    Object k(Object element);
}
