package app.flow.steps;

/**
 * The saved fields keep loadAsync's repository, offset and limit across the suspension, so
 * resuming reuses them rather than the zero arguments.
 */
public final class StepThreeContinuation extends D3.c_2 {
    public StepRepository savedRepository;
    public long savedOffset;
    public long savedLimit;
    public Object result;
    public int label;
    public final StepRepository repository;

    public StepThreeContinuation(StepRepository stepRepository, D3.c_2 continuationCreate) {
        super(continuationCreate);
        this.repository = stepRepository;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // The sign bit marks that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadAsync(0L, 0L, this);
    }
}
