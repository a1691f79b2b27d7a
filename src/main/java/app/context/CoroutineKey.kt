package app.context

import kotlin.coroutines.CoroutineContext

/** The context key of Compose's InfiniteAnimationPolicy. */
object CoroutineKey {
    val KEY: CoroutineContext.Key<*> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
