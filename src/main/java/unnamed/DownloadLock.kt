package unnamed

import kotlinx.coroutines.sync.Mutex

/** Lets one download run at a time: tryLock takes the lock if it is free, unlock frees it. */
class DownloadLock {
    private val mutex = Mutex()

    fun tryLock(): Boolean = mutex.tryLock()

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
