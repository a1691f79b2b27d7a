package app.flow.steps;

/**
 * The saved fields keep loadAsync's repository, consumed and available across the suspension, so
 * resuming reuses them rather than the zero arguments.
 */
public final class LoadAsyncContinuation extends D3.c_2 {
    public StepRepository savedRepository;
    public long savedConsumed;
    public long savedAvailable;
    public Object result;
    public int label;
    public final StepRepository repository;

    public LoadAsyncContinuation(StepRepository stepRepository, D3.c_2 continuationCreate) {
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
