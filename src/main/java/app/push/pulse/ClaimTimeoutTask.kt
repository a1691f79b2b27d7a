package app.push.pulse

import app.keys.ClaimCallback
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

internal class ClaimTimeoutTask(
    private val owner: ClaimOwner,
    private val input: Any?,
    private val target: ClaimTarget,
    private val timeoutMs: Long,
) {
    suspend operator fun invoke(): ClaimResult {
        try {
            owner.state.notice = owner.resolver.resolve(input)
            owner.value.value = target.value
            owner.active.value = true
            val state = ClaimState(
                owner.state.key,
                owner.state.valueState.value,
                PulseUtils.copyOf(owner.state.notice),
                owner.state.expiresAt,
                Long.MIN_VALUE,
                owner.state.claimed,
            )
            val result = Ref.BooleanRef()
            PulseUtils.claim(state, target, timeoutMs, ClaimCallback(owner, state, result, 10))
            // Reason is 1 when the callback set the result flag, otherwise 2.
            val reason = if (result.element) 1 else 2
            owner.state.notice.reset()
            owner.state.expiresAt = Long.MIN_VALUE
            owner.active.value = false
            return ClaimResult(state, reason)
        } catch (e: CancellationException) {
            owner.state.notice.reset()
            owner.state.expiresAt = Long.MIN_VALUE
            owner.active.value = false
            throw e
        }
    }
}
