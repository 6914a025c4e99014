package unnamed;

import java.util.List;

/**
 * The texts of an enum-like field by number, see EnumDescriptor.
 */
public final class EnumConverter {
    public final EnumDescriptor descriptor;
    public final List<String> lookup;

    public EnumConverter(EnumDescriptor descriptor, List<String> lookup) {
        this.descriptor = descriptor;
        this.lookup = lookup;
    }
}
