package unnamed;

/**
 * A state of the update screen: DownloadingState, InstallingState, ErrorEvent or AbortedState,
 * shown by UpdateActivity.showState.
 */
public interface UpdateState {
}
