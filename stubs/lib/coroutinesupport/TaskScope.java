package coroutinesupport;

/** Stand-in: readable name of kotlinx.coroutines.internal.ContextScope (a4.c_2). */
public class TaskScope extends a4.c_2 {
    public TaskScope(kotlin.coroutines.CoroutineContext context) { super(context); }
}
