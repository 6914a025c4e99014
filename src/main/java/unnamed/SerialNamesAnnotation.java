package unnamed;

/**
 * JsonNamesImpl under the name FreightSerializer uses.
 */
public final class SerialNamesAnnotation extends JsonNamesImpl {
    public SerialNamesAnnotation(String[] names, byte kind) {
        super(names, kind);
    }
}
