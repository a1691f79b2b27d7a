package app.flow.steps;

/** Compose NestedScrollConnection (ContinuationOps' defaults) with onPostFling named loadAsync and onPreFling awaitResult. */
public interface StepRepository extends ContinuationOps {
    default Object loadAsync(long consumed, long available, B3.d_2 completion) { return await(consumed, available, completion); }
}
