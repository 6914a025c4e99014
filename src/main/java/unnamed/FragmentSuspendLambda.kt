package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A suspend body run for a login screen (LoginFragment, LoginActivity); kind 2, the one in use,
 * fetches the exchange's one-time login request key.
 */
class FragmentSuspendLambda(screen: Any, kind: Byte) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = AppModule.api.requestKey()
}
