/*
 * Abstract base that passes null to the SerializerBase constructor and adds nothing more.
 */
package unnamed;

public abstract class AbstractDeviceSerializer extends SerializerBase {
    protected AbstractDeviceSerializer() {
        super(null);
    }
}
