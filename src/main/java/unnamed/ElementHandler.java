/*
 * Passes each visited element descriptor to the collector and returns its index.
 */
package unnamed;

public final class ElementHandler implements ElementCallback {
    public final Collector collector;

    public ElementHandler(Collector collector) {
        this.collector = collector;
    }

    @Override
    public final Object visitElement(final ElementDescriptor descriptor, String name, int index) {
        collector.collect(descriptor);
        // The name is ignored; the index is returned boxed as an Integer.
        return index;
    }
}
