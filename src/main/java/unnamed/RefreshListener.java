package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.pelmetro.dellapro.ui.main.MainFragment;

/**
 * Pull to refresh on the main screen: the device is loaded again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainFragment fragment;

    public RefreshListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getViewModel().init();
    }
}
