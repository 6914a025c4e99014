package unnamed;

/** Поставщик значения */
public interface FreightValueProvider extends Marker {

    /** @return значение */
    Object getValue();
}
