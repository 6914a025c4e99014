/*
 * Reference that exposes a name, a value and an owner. The value is the given default value unless
 * the mask has 4 set: mask 6 stores null, and mask 3 keeps the value.
 */
package unnamed;

public final class TypedReference extends Reference {
    public final String name;
    public final Object value;
    public final Owner owner;

    public TypedReference(
            Owner owner,
            DefaultValue value,
            int mask
    ) {
        super();
        this.owner = owner;
        // The name is copied once here, so later changes to ownerName do not appear through
        // getName.
        this.name = owner.ownerName;
        // bit 4 of the mask means the value was left at its default
        this.value = (mask & 4) != 0
                ? null
                : value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Owner getOwner() {
        return owner;
    }
}
