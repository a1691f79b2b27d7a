/*
 * Two-parameter coroutine-style block that fetches stations: e uses g to build a fresh instance
 * bound to the given continuation and runs its body j at once. j sends a GET for "stations" with
 * query and parses the reply through a reference to PrintServerApi.parseStations, which yields a
 * List.
 */
package app.printer2;

import kotlin.ResultKt;
import kotlin.Unit;
import printing.PrintServerApi;

public final class StationsFetcher extends D3.j_2 implements L3.e_2 {
    public final String query;

    public StationsFetcher(String query, B3.d_2 continuation) {
        super(2, continuation);
        this.query = query;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        V3.w_2 scope = (V3.w_2) obj;
        return ((StationsFetcher) g((B3.d_2) obj2, scope)).j(Unit.INSTANCE);
    }

	@Override
	public final B3.d_2 g(B3.d_2 continuation, Object obj) {
		return new StationsFetcher(this.query, continuation);
	}

	@Override
    public final Object j(Object result) {
        // A failed result is rethrown here before any request is sent.
        ResultKt.throwOnFailure(result);
        PrintServerApi api = PrintServerApi.INSTANCE;
        return PrintServerApi.parseWith(PrintServerApi.request("GET", "stations", this.query, null),
                new app.keys.KeyDispatchFunction(1, api, PrintServerApi.class, "parseStations", "parseStations(Ljava/lang/String;)Ljava/util/List;", 0,
                5));
    }
}
