/*
 * Runs one animation toward the target for the owner. It resolves a starting velocity from the
 * input, marks the owner active, and animates a snapshot ClaimState through a callback that can
 * set a shared flag. It then returns that snapshot with a reason code. When the animation finishes
 * or is cancelled, it clears the velocity and frame time and marks the owner inactive.
 */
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
            owner.state.velocity = owner.resolver.resolve(input)
            owner.value.value = target.value
            owner.active.value = true
            val state = ClaimState(
                owner.state.key,
                owner.state.valueState.value,
                PulseUtils.copyOf(owner.state.velocity),
                owner.state.lastFrameTime,
                Long.MIN_VALUE,
                owner.state.running,
            )
            val result = Ref.BooleanRef()
            PulseUtils.animate(state, target, timeoutMs, ClaimCallback(owner, state, result, 10))
            // Reason is 1 when the callback set the flag during the animation, otherwise 2.
            val reason = if (result.element) 1 else 2
            owner.state.velocity.reset()
            owner.state.lastFrameTime = Long.MIN_VALUE
            owner.active.value = false
            return ClaimResult(state, reason)
        } catch (e: CancellationException) {
            // The same reset is repeated here so that a cancelled animation also leaves the owner
            // inactive before the exception is rethrown.
            owner.state.velocity.reset()
            owner.state.lastFrameTime = Long.MIN_VALUE
            owner.active.value = false
            throw e
        }
    }
}
