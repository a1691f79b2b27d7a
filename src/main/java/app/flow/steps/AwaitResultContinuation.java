/*
 * Resume record for StepRepository.awaitResult: j stores the value it is resumed with in result,
 * flags label, and re-enters awaitResult with 0L and this same record as its continuation
 * argument.
 */
package app.flow.steps;

public final class AwaitResultContinuation extends D3.c_2 {
    public StepRepository savedRepository;
    public long savedState;
    public Object result;
    public int label;
    public final StepRepository repository;

    public AwaitResultContinuation(StepRepository stepRepository, D3.c_2 continuationCreate) {
        super(continuationCreate);
        this.repository = stepRepository;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // The sign bit marks that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.awaitResult(0L, this);
    }
}
