package unnamed;

/** Маркерный интерфейс */
public interface CallbackMarker extends Marker {
}
