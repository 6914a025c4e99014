package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * What a suspend call answers when it has suspended.
 */
public final class CoroutineSignal {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSignal() {
    }
}
