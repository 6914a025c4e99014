package unnamed

import kotlinx.coroutines.sync.Mutex

/** Lets one download run at a time: shouldNotify takes the lock if it is free, unlock frees it. */
class UpdateChecker {
    private val mutex = Mutex()

    fun shouldNotify(): Boolean = mutex.tryLock()

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
