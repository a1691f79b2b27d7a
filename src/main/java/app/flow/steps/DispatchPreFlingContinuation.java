/*
 * Resume record for NestedScrollConnector.dispatchPreFling: j stores the value it is resumed with
 * in result, flags label, then calls dispatchPreFling again with 0L and this record as the
 * continuation.
 */
package app.flow.steps;

public final class DispatchPreFlingContinuation extends D3.c_2 {
    public Object result;
    public int label;
    public final NestedScrollConnector connector;

    public DispatchPreFlingContinuation(NestedScrollConnector nestedScrollConnector, D3.c_2 continuationCreate) {
        super(continuationCreate);
        this.connector = nestedScrollConnector;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // The sign bit marks that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.connector.dispatchPreFling(0L, this);
    }
}
