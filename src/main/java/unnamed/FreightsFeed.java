package unnamed;

import java.util.List;

import ru.pelmetro.dellapro.model.Freight;

/**
 * A page of the exchange's freights ("freights", also read as "data") with its paging meta; both
 * are required.
 */
@SerializableMarker
public final class FreightsFeed {
    public static final FreightsFeedCompanion Companion = new FreightsFeedCompanion();
    /** Slot 0: the serializer of the freights list. */
    public static final LazyValue[] childSerializers = new LazyValue[]{LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerInitializer((byte) 15)), null};
    public final List<Freight> freights;
    public final FreightsFeedMeta meta;

    public FreightsFeed(int seen, List<Freight> freights, FreightsFeedMeta meta) {
        if (3 != (seen & 3)) {
            MainLoader.throwMissingFields(seen, 3, FreightsFeedSerializer.INSTANCE.getDescriptor());
        }
        this.freights = freights;
        this.meta = meta;
    }
}
