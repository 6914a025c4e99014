/*
 * Shows a list of freights supplied by a view model and shows a colored status banner above the
 * list. Each new freight list is diffed against the one on screen, and the changes are dispatched
 * to the adapter. onCreate installs the adapter first, then subscribes to the view model's banner
 * and freights data and starts the loading coroutine. If the intent carries a Filter under
 * "filter", onCreate also restarts the view model's filter job with it. The autoCall menu item
 * flips a flag on the view model, and onPrepareOptionsMenu picks the icon from that flag.
 */
package ru.pelmetro.dellapro.ui.freight;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.pelmetro.dellapro.R;
import ru.pelmetro.dellapro.databinding.ActivityFreightsBinding;

import unnamed.DiffResult;
import unnamed.Range;
import unnamed.Args;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.FunctionRefAdapter;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;
import unnamed.ViewModelLazy;
import unnamed.BaseBindingActivity;
import ru.pelmetro.dellapro.model.Freight;
import unnamed.LoadFreightsBlock;
import unnamed.ScopeProvider;
import unnamed.ObservableData;
import unnamed.LifecycleHelper;
import kotlin.Unit;
import unnamed.Diagonal;
import unnamed.Snake;
import unnamed.Reflection;
import androidx.core.content.IntentCompat;
import unnamed.ObserverFunction;
import ru.pelmetro.dellapro.model.Filter;
import unnamed.ObserverWrapper;
import unnamed.CoroutineLauncher;
import unnamed.UpdateCallback;
import unnamed.FreightsViewModel;
import unnamed.FilterBlock;
import unnamed.ActivityProducer;
import unnamed.FreightAdapter;
import unnamed.Banner;

/**
 * Экран со списком рейсов. Фильтр, переданный в интенте, применяется при создании,
 * сообщение статуса показывается над списком, пункт меню autoCall переключает автозвонок.
 */
public final class FreightsActivity extends BaseBindingActivity<ActivityFreightsBinding> {
    public static final int DEFAULT_MODE = 0;

    /**
     * Resolves the FreightsViewModel lazily on the first getViewModel call, from the Kotlin class
     * of FreightsViewModel and three ActivityProducer instances bound to this activity.
     */
    private final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FreightsViewModel.class), new ActivityProducer(this, 1), new ActivityProducer(this, 0), new ActivityProducer(this, 2));

    /**
     * Static forwarders to the private members below, taking the activity as an explicit argument
     * so code outside this class can reach them.
     */
    public static final void access$showFreights(FreightsActivity activity, List list) {
        activity.showFreights(list);
    }

    public static void access$applyStatusBanner(FreightsActivity activity, Banner banner) {
        applyStatusBanner(activity, banner);
    }

    public static final void access$openFreightDetails(FreightsActivity activity, Freight freight) {
        activity.openFreightDetails(freight);
    }

    public static final FreightsViewModel access$getViewModel(FreightsActivity activity) {
        return activity.getViewModel();
    }

    public static final ActivityFreightsBinding access$getBinding(FreightsActivity activity) {
        return activity.getBinding();
    }

    /**
     * A non-empty banner text is shown on a background whose color resource id is read from
     * colorRes as a Number. An empty text hides the status view and also clears its text.
     */
    private static final Unit applyStatusBanner(FreightsActivity activity, Banner banner) {
        if (banner.text.length() > 0) {
            activity.getBinding().statusText.setVisibility(View.VISIBLE);
            activity.getBinding().statusText.setText(banner.text);
            activity.getBinding().statusText.setBackground(new ColorDrawable(activity.getResources().getColor(((Number) banner.colorRes).intValue())));
        } else {
            activity.getBinding().statusText.setVisibility(View.GONE);
            activity.getBinding().statusText.setText("");
        }
        return Unit.INSTANCE;
    }

    private final void showFreights(List<Freight> freights) {
        // Exactly one of the empty-list message and the list is visible.
        getBinding().emptyListText.setVisibility(freights.isEmpty() ? View.VISIBLE : View.GONE);
        getBinding().freightsList.setVisibility(!freights.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView.Adapter adapter = getBinding().freightsList.getAdapter();
        // The cast requires the adapter installed in onCreate; its items field holds the list
        // currently on screen and serves as the old list of the diff.
        FreightAdapter freightAdapter = (FreightAdapter) adapter;
        List oldItems;
        Args comparator = new Args(oldItems = freightAdapter.items, freights, (byte) 13, false);
        // Myers diff between the shown list and the new one; changes are then dispatched to the adapter
        int oldSize = oldItems.size();
        int newSize = freights.size();
        ArrayList diagonals = new ArrayList<>();
        ArrayList stack = new ArrayList<>();
        Range initialRange = new Range();
        initialRange.oldListStart = 0;
        initialRange.oldListEnd = oldSize;
        initialRange.newListStart = 0;
        initialRange.newListEnd = newSize;
        stack.add(initialRange);
        // Size of the forward and backward arrays, indexed by diagonal k plus offset. For 3 old
        // and 4 new items, max is (8/2)*2+1 = 9 and offset is 4, so diagonals -4..4 fit.
        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int offset = max / 2;
        int[] backward = new int[max];
        ArrayList rangePool = new ArrayList<>();
        // Each range is popped, searched for a middle snake and split around it; a range without a
        // snake adds nothing and goes to rangePool for reuse.
        while (!stack.isEmpty()) {
            Range range = (Range) stack.remove(stack.size() - 1);
            Snake snake;
            findSnake: {
                // A range that is empty on either side has no matching items, so it falls through
                // to a null snake.
                if (range.oldSize() >= 1 && range.newSize() >= 1) {
                    int rangeOldSize = range.oldSize();
                    // maxD bounds the edit distance d explored per side: half the range's combined
                    // size, rounded up.
                    int maxD = (range.newSize() + rangeOldSize + 1) / 2;
                    int oldListStart = range.oldListStart;
                    int startIndex = 1 + offset;
                    // Seeding diagonal 1 makes the d = 0 step, which reads forward[k + 1], start
                    // at oldListStart; the backward seed likewise starts at oldListEnd.
                    forward[startIndex] = oldListStart;
                    backward[startIndex] = range.oldListEnd;
                    for (int d = 0; d < maxD; d++) {
                        // When the old and new sizes differ by an odd count, the two paths are
                        // checked for overlap while extending forward; on an even difference they
                        // are checked in the backward pass.
                        int checkInBackward = Math.abs(range.oldSize() - range.newSize()) % 2 == 1 ? 1 : 0;
                        int delta = range.oldSize() - range.newSize();
                        int minK = -d;
                        int k = minK;
                        while (true) {
                            if (k > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Extends from diagonal k - 1 one step right (x + 1, an old item
                            // removed) when it reached further; otherwise extends from k + 1
                            // straight down (an item inserted).
                            if (k != minK && (k == d || forward[k + 1 + offset] <= forward[k - 1 + offset])) {
                                startX = forward[k - 1 + offset];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + offset];
                                x = startX;
                            }
                            int newListStart = range.newListStart;
                            // y follows from x and the diagonal: k equals the x offset minus the y
                            // offset within the range.
                            int y = x - range.oldListStart + newListStart - k;
                            int startY;
                            // When x came from k + 1 (an insertion), the step started one row
                            // above, so startY is y - 1; at d = 0 there is no step.
                            if (d != 0 && x == startX) {
                                startY = y - 1;
                            } else {
                                startY = y;
                            }
                            // Slides along matching items; forward[k] then records the furthest x
                            // reached on diagonal k.
                            for (; x < range.oldListEnd && y < range.newListEnd && comparator.areItemsTheSame(x, y); x++, y++) {}
                            forward[k + offset] = x;
                            if (checkInBackward != 0) {
                                int backwardK = delta - k;
                                // The forward path on k overlaps backward diagonal delta - k if
                                // that diagonal was already explored and its x is not right of
                                // this x. The snake from startX,startY to x,y is then the middle
                                // snake.
                                if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + offset] <= x) {
                                    snake = new Snake();
                                    snake.startX = startX;
                                    snake.startY = startY;
                                    snake.endX = x;
                                    snake.endY = y;
                                    snake.reverse = false;
                                    break;
                                }
                            }
                            k += 2;
                        }
                        if (snake != null) {
                            break findSnake;
                        }
                        int checkInForward = (range.oldSize() - range.newSize()) % 2 == 0 ? 1 : 0;
                        int backwardDelta = range.oldSize() - range.newSize();
                        int backK = minK;
                        while (true) {
                            if (backK > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Backward mirror: moves left (x - 1) from k - 1 when backward[k + 1]
                            // is at least backward[k - 1], otherwise up from k + 1; backward[k]
                            // holds the smallest x reached.
                            if (backK != minK && (backK == d || backward[backK + 1 + offset] >= backward[backK - 1 + offset])) {
                                startX = backward[backK - 1 + offset];
                                x = startX - 1;
                            } else {
                                startX = backward[backK + 1 + offset];
                                x = startX;
                            }
                            // y is measured from the range ends: k is the distance of x from
                            // oldListEnd minus the distance of y from newListEnd.
                            int y = range.newListEnd - (range.oldListEnd - x - backK);
                            int startY = d != 0 && x == startX ? y + 1 : y;
                            for (; x > range.oldListStart && y > range.newListStart && comparator.areItemsTheSame(x - 1, y - 1); x--, y--) {}
                            backward[backK + offset] = x;
                            if (checkInForward != 0) {
                                int forwardK = backwardDelta - backK;
                                // On a match, the reverse snake runs from the post-slide x,y to
                                // the pre-step startX,startY.
                                if (forwardK >= minK && forwardK <= d && forward[forwardK + offset] >= x) {
                                    snake = new Snake();
                                    snake.startX = x;
                                    snake.startY = y;
                                    snake.endX = startX;
                                    snake.endY = startY;
                                    snake.reverse = true;
                                    break;
                                }
                            }
                            backK += 2;
                        }
                        if (snake != null) {
                            break findSnake;
                        }
                    }
                }
                snake = null;
            }
            if (snake != null) {
                // A snake of equal width and height is pure matches. Otherwise its one edit sits
                // at the start of a forward snake, so the diagonal begins one past it on the
                // longer axis. A reverse snake's edit sits at its end, so its diagonal starts at
                // startX,startY. Example: forward snake (2,3)-(4,6) has ySize 3 and xSize 2, so
                // its diagonal starts at (2,4).
                if (snake.diagonalSize() > 0) {
                    int endY = snake.endY;
                    int startY = snake.startY;
                    int ySize = endY - startY;
                    int endX = snake.endX;
                    int startX = snake.startX;
                    int xSize = endX - startX;
                    diagonals.add(ySize != xSize
                            ? snake.reverse ? new Diagonal(startX, startY, snake.diagonalSize())
                            : ySize > xSize ? new Diagonal(startX, ++startY, snake.diagonalSize())
                            : new Diagonal(++startX, startY, snake.diagonalSize()) : new Diagonal(startX, startY, xSize));
                }
                // The part before the snake gets a pooled Range when one is free. The part after
                // reuses this range object with its start moved to the snake end. Because the left
                // part is pushed first, the right part is processed next.
                Range leftRange;
                if (rangePool.isEmpty()) {
                    leftRange = new Range();
                } else {
                    leftRange = (Range) rangePool.remove(rangePool.size() - 1);
                }
                leftRange.oldListStart = range.oldListStart;
                leftRange.newListStart = range.newListStart;
                leftRange.oldListEnd = snake.startX;
                leftRange.newListEnd = snake.startY;
                stack.add(leftRange);
                range.oldListEnd = range.oldListEnd;
                range.newListEnd = range.newListEnd;
                range.oldListStart = snake.endX;
                range.newListStart = snake.endY;
                stack.add(range);
            } else {
                rangePool.add(range);
            }
        }
        // Diagonals come out of order across ranges and are sorted with
        // LifecycleHelper.opComparator before the result is built.
        Collections.sort(diagonals, LifecycleHelper.opComparator);
        DiffResult diffResult = new DiffResult(comparator, diagonals, forward, backward);
        // The adapter's items are replaced before dispatch, so the updates it receives apply to
        // the new list. The same updates then go to a second callback built with this activity.
        freightAdapter.items = freights;
        diffResult.dispatchUpdatesTo(new UpdateCallback(5, freightAdapter));
        diffResult.dispatchUpdatesTo(new UpdateCallback(22, this));
    }

    /**
     * Shows the freight in a FreightDialog, passing it as the serializable "freight" argument.
     */
    private final void openFreightDetails(Freight freight) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("freight", freight);
        FreightDialog sheet = new FreightDialog();
        sheet.setArguments(arguments);
        sheet.show(getSupportFragmentManager(), null);
    }

    private final FreightsViewModel getViewModel() {
        return (FreightsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the observers attach, since showFreights casts this adapter and reads its
        // items.
        getBinding().freightsList.setAdapter(new FreightAdapter(this));
        ObservableData bannerData = this.getViewModel().banner;
        ObserverFunction bannerObserver = new ObserverFunction(3, this);
        // Observed with this activity as lifecycle owner, as is the freights data below.
        bannerData.observe(this, new ObserverWrapper(bannerObserver, 1));
        ObservableData freightsData = this.getViewModel().freights;
        // Routes each freights update to showFreights by method reference.
        FunctionRefAdapter freightsObserver = new FunctionRefAdapter(1, this, FreightsActivity.class, "showFreights",
                "showFreights(Ljava/util/List;)V", 0, 1);
        freightsData.observe(this, new ObserverWrapper(freightsObserver, 1));
        // Starts LoadFreightsBlock in the activity's lifecycle scope.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LoadFreightsBlock(this, null, 1), 3);
        Intent intent = this.getIntent();
        Serializable serializable;
        // API 34 and up reads the extra with a typed IntentCompat call. Older versions read it
        // untyped and drop any value that is not a Filter, so passedFilter is either a Filter or
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            serializable = IntentCompat.getSerializableExtra(intent, "filter", Filter.class);
        } else {
            Class<Filter> filterClass = Filter.class;
            serializable = intent.getSerializableExtra("filter");
            if (!filterClass.isInstance(serializable)) {
                serializable = null;
            }
        }

        final Filter passedFilter = (Filter) serializable;

        if (passedFilter != null) {
            FreightsViewModel viewModel = getViewModel();
            // Any running filter job is cancelled and cleared before a new one starts in the view
            // model's scope with the passed filter, so an earlier filter job does not keep running
            // alongside it.
            Job filterJob = viewModel.filterJob;
            if (filterJob != null) {
                filterJob.cancel(null);
            }
            viewModel.filterJob = null;
            viewModel.filterJob = CoroutineLauncher.launch(ScopeProvider.getViewModelScope(viewModel), null,
                    new FilterBlock(viewModel, passedFilter, null), 3);
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        // Inflates R.menu.orders_feed, which must contain R.id.autoCall, because
        // onPrepareOptionsMenu calls findItem on it.
        inflater.inflate(R.menu.orders_feed, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.autoCall) {
            // Flips the view model's flag and invalidates the menu so onPrepareOptionsMenu redraws
            // the icon; other items pass straight to the superclass.
            this.getViewModel().autoCall = !this.getViewModel().autoCall;
            this.invalidateOptionsMenu();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // The icon mirrors autoCall: phone_in_talk when on, phone_locked when off.
        int icon = this.getViewModel().autoCall ? R.drawable.phone_in_talk_24px : R.drawable.phone_locked_24px;
        menu.findItem(R.id.autoCall).setIcon(icon);
        return super.onPrepareOptionsMenu(menu);
    }
}
