package V3;

/** Stand-in: misleading readable name of kotlinx.coroutines.CoroutineScope (the same value as V3.w_2). */
public interface ApiClient extends kotlinx.coroutines.CoroutineScope {
}
