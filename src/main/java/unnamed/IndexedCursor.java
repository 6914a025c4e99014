/*
 * Walks the items of a TableState in index order, handing out each position once and using the
 * decimal index string as its key.
 */
package unnamed;

/**
 * A cursor implementation where the key is numeric and records are read in linear order.
 */
public final class IndexedCursor extends CursorBase {
  public final TableState table;
  public final int size;
  public int position;

  public IndexedCursor(Session session, TableState tableState) {
    super(session, null);
    this.table = tableState;
    // Taken once here, so nextIndex stops at this count even if the list changes later.
    this.size = tableState.items.size();
    this.position = -1;
  }

  @Override
  public final int nextIndex(Visitor visitor) {
    // With size 3, calls return 0, 1, 2, then -1 on every later call.
    if (position < (size - 1)) {
      return ++position;
    } else {
      return -1;
    }
  }

  @Override
  public final String formatKey(Visitor visitor, int index) {
    return String.valueOf(index);
  }

  @Override
  public final Element getItem(String key) {
    // Keys from formatKey parse back to the index; a non-numeric key throws NumberFormatException.
    int index = Integer.parseInt(key);
    return table.items.get(index);
  }

  @Override
  public final Element getTable() {
    return table;
  }
}
