package unnamed;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class BoundedCache implements Serializable {

  public final transient ConcurrentHashMap map;

  public final transient int limit;

  public BoundedCache(int initialCapacity, int maxSize) {
    this.map = new ConcurrentHashMap(initialCapacity, 0.8f, 4);
    this.limit = maxSize;
  }

  // Clears the whole map once it has reached the size limit, then adds the entry.
  public final void put(Object key, Serializable value) {
    if (this.map.size() >= this.limit) {
      synchronized (this) {
        // Size is checked again under the lock, so concurrent callers that all saw a full map
        // clear it only once.
        if (this.map.size() >= this.limit) {
          this.map.clear();
        }
      }
    }
    // putIfAbsent keeps the existing value when the key is already present.
    this.map.putIfAbsent(key, value);
  }
}
