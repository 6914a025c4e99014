package unnamed;

/** Маркерный интерфейс */
public interface ActionMarker extends Marker {
}
