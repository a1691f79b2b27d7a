package V3;

import kotlin.jvm.functions.Function2;

/** Stand-in helper: hands a minified suspend block to the real builders. A D3.j_2 goes as it is (the builders call its create); any other block is wrapped so its receiver and continuation reach it as V3.w_2 and B3.d_2. */
public final class Blocks {
    private Blocks() {}

    @SuppressWarnings("rawtypes")
    public static Function2 suspend(Function2 block) { return block instanceof D3.j_2 ? block : wrap(block); }

    /** Always wrapped: for builders that invoke the block directly (withContext, withTimeout, coroutineScope). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2 wrap(Function2 block) {
        return (Function2<Object, Object, Object>) (receiver, c) -> block.invoke(w_2.adapt(receiver), B3.d_2.adapt(c));
    }
}
