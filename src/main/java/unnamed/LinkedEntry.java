/*
 * Read-only Map.Entry that also carries public before and after links and an evicted flag for a
 * doubly linked list. setValue always throws.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LinkedEntry implements KMappedMarker, Map.Entry {
    public final Object key;
    public final Object value;
    public boolean evicted;
    public LinkedEntry after;
    public LinkedEntry before;

    public LinkedEntry(Object key, Object value){
        this.key = key;
        this.value = value;
    }
    
    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this==other){
            return true;
        }
        // Keys compare with equals but values by reference, so two entries holding equal but
        // distinct value objects are not equal.
        if (!(other instanceof LinkedEntry) || !key.equals(((LinkedEntry) other).key) || (value != ((LinkedEntry) other).value)){
            return false;
        }
        return true;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int hashCode() {
        // Key and value must be non-null here; equals also needs a non-null key.
        return key.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "Entry(key=" + key + ", value=" + value + ')';
    }
}
