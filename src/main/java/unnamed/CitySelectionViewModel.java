/*
 * Holds the city search query and derives searchResults from it. Each query value can be passed
 * through a ValueMapper that yields an ObservableValue. A SourceSwitcher built from the mapper, a
 * ValueRef and the merged result is added as the observer of the query.
 */
package unnamed;

public final class CitySelectionViewModel extends ViewModelBase {
  public final ObservableValue searchQuery = new ObservableValue("");

  public final MergedValue searchResults;

  public CitySelectionViewModel() {
    ValueMapper mapper = new ValueMapper((byte) 1);
    ValueRef currentSource = new ValueRef();
    Object queryData = searchQuery.data;
    Object notSet = ObservableValue.NOT_SET;
    MergedValue result;
    // The result starts with the mapped value of the current query when both are set.
    if (queryData != notSet) {
      ObservableValue initial = (ObservableValue) mapper.invoke(searchQuery.getValue());
      if (initial.data != notSet) {
        result = new MergedValue(initial.getValue());
        // Only this branch gives the result a fresh SourceRegistry along with the mapped starting
        // value.
        result.sources = new SourceRegistry();
      } else {
        result = new MergedValue();
      }
    } else {
      result = new MergedValue();
    }
    SourceSwitcher switcher = new SourceSwitcher(mapper, currentSource, result, (byte) 1);
    result.addSource(searchQuery, new ForwardingObserver(switcher, (byte) 3));
    searchResults = result;
  }
}
