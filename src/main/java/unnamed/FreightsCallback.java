/*
 * Maps one apply call to a behavior chosen by label, with owner cast to whatever type that branch
 * expects. Labels 1 to 3 update a FreightsFragment: a formatted speed line with a color graded by
 * time, an error line on red, and the freight list, which is compared with the adapter's current
 * items by a middle-snake search before the changes are dispatched. The remaining labels delegate
 * to owner as a transformer, error handler, device view, enum string lookup, predicate or null
 * check.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import ru.pelmetro.dellapro.databinding.FragmentFreightsBinding;
import ru.pelmetro.dellapro.model.Device;
import ru.pelmetro.dellapro.ui.freight.FreightsFragment;
import ru.pelmetro.dellapro.ui.main.MainFragment;

public final class FreightsCallback extends CallbackBase implements ResultFunction {
    /**
     * Selects the branch in apply; any value outside 0–10 takes the default branch, which behaves
     * like label 10.
     */
    public final byte label;

    public FreightsCallback(int arity, Object owner, Class ownerClass, String name, String signature, int flags, byte label) {
        super(arity, owner, ownerClass, name, signature, flags);

        this.label = label;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.label) {
            case 0:
                // Label 0 returns the transform result as is, unlike labels 10 and default, which
                // cast it to Integer.
                return ((Transformer) this.owner).transform(obj);

            case 1:
                // obj must be a Number; its int value is both formatted as a duration and used for
                // the color thresholds below.
                int time = ((Number) obj).intValue();
                FreightsFragment fragment = (FreightsFragment) this.owner;
                FragmentFreightsBinding binding = fragment.binding;
                if (binding == null) {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    // A null binding never falls through: if the helper returns, throw null raises
                    // a NullPointerException.
                    throw null;
                } else {
                    TextView statusText = binding.statusText;
                    StringBuilder sb = new StringBuilder();

                    long duration = time;
                    // Filling the shared buffer and copying it out under one lock keeps another
                    // thread from overwriting it between formatDurationLocked returning the length
                    // and the append.
                    synchronized (RuntimeHelpers.durationFormatLock) {
                        int length = RuntimeHelpers.formatDurationLocked(duration);
                        sb.append(RuntimeHelpers.durationFormatBuffer, 0, length);
                    }

                    // Drops the first character the formatter wrote before the units are
                    // rewritten.
                    sb.deleteCharAt(0);

                    // Seconds are rewritten before milliseconds; (\d+)s cannot match inside 250ms
                    // because those digits are followed by m, so a string such as 1s250ms becomes
                    // 1 сек. 250ms here and 1 сек. 250 мс. on the next line.
                    String temp = Pattern.compile("(\\d+)s").matcher(sb).replaceAll("$1 сек. ");

                    statusText.setText("Скорость: " + Pattern.compile("(\\d+)ms").matcher(temp).replaceAll("$1 мс."));

                    int color;
                    // Below 2000 gives dark green, 2000–2999 light green, 3000–3999 light orange;
                    // 4000 and above, and any negative value, fall to dark orange, e.g. 2500 gives
                    // holo_green_light and -1 gives holo_orange_dark.
                    if (time >= 0 && time < 2000) {
                        color = android.R.color.holo_green_dark;
                    } else if (2000 <= time && time < 3000) {
                        color = android.R.color.holo_green_light;
                    } else if (3000 <= time && time < 4000) {
                        color = android.R.color.holo_orange_light;
                    } else {
                        color = android.R.color.holo_orange_dark;
                    }

                    FragmentFreightsBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        RuntimeHelpers.throwUninitializedProperty("binding");
                        throw null;
                    } else {
                        binding1.statusText.setBackground(new ColorDrawable(fragment.requireContext().getResources().getColor(color)));

                        return TaskResult.INSTANCE;
                    }
                }

            case 2:
                String message = (String) obj;
                // Calling getClass only forces a NullPointerException for a null message before
                // any view is touched.
                message.getClass();
                FreightsFragment fragment1 = (FreightsFragment) this.owner;
                FragmentFreightsBinding binding2 = fragment1.binding;
                if (binding2 == null) {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
                binding2.statusText.setBackground(new ColorDrawable(fragment1.requireContext().getResources().getColor(android.R.color.holo_red_dark)));
                FragmentFreightsBinding binding3 = fragment1.binding;
                if (binding3 == null) {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
                binding3.statusText.setText(message);
                return TaskResult.INSTANCE;

            case 3:
                List items = (List) obj;
                items.getClass();
                FreightsFragment fragment5 = (FreightsFragment) this.owner;
                FragmentFreightsBinding binding4 = fragment5.binding;
                if (binding4 == null) {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
                // Exactly one of emptyList and freightsList is visible: the placeholder when items
                // has no elements, the list otherwise.
                binding4.emptyList.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                FragmentFreightsBinding binding5 = fragment5.binding;
                if (binding5 == null) {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
                binding5.freightsList.setVisibility(items.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                FragmentFreightsBinding binding6 = fragment5.binding;
                if (binding6 == null) {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = binding6.freightsList.getAdapter();
                // The adapter must already be set and be a FreightsAdapter; a null adapter fails
                // at getClass and any other type at the cast.
                adapter.getClass();
                FreightsAdapter freightsAdapter = (FreightsAdapter) adapter;
                List oldItems = freightsAdapter.items;

                Args update = new Args(oldItems, items, (byte) 12, false);

                // Both lists are read back from update, the same object later handed to
                // DiffResult.
                List newList = (List) update.owner;
                List oldList = (List) update.callback;

                int oldSize = oldItems.size();
                int newSize = items.size();

                // Myers diff between the adapter's current items and the new list
                ArrayList diagonals = new ArrayList();
                ArrayList ranges = new ArrayList();
                Range initialRange = new Range();
                initialRange.startOld = 0;
                initialRange.endOld = oldSize;
                initialRange.startNew = 0;
                initialRange.endNew = newSize;
                ranges.add(initialRange);

                // Both arrays are indexed by diagonal k plus mid; max is odd and mid equals
                // (oldSize+newSize+1)/2, e.g. sizes 3 and 4 give max 9 and mid 4, so every k from
                // -mid to mid fits, and no subrange needs more because diff stays below its own
                // fullDiff.
                int max = (oldSize + newSize + 1) / 2 * 2 + 1;
                int[] forward = new int[max];
                int mid = max / 2;
                int[] backward = new int[max];
                // Ranges that yielded no snake are kept here and reused for later splits instead
                // of allocating new ones.
                ArrayList recycledRanges = new ArrayList();
                while (!ranges.isEmpty()) {
                    // Popping from the end makes this a depth-first stack; each pass either splits
                    // the range around one middle snake or recycles it.
                    Range lookup = (Range) ranges.remove(ranges.size() - 1);
                    Snake currentSnake;
                    found:
                    {
                        if (lookup.oldLength() >= 1 && lookup.newLength() >= 1) {
                            // Half the worst-case edit count, rounded up; the forward and backward
                            // searches each cover up to that many edits before they must meet.
                            int fullDiff = (lookup.newLength() + lookup.oldLength() + 1) / 2;
                            // Seeding diagonal 1 lets diff 0 at k = 0 start the forward path at
                            // startOld and the backward path at endOld through the else branches.
                            forward[1 + mid] = lookup.startOld;
                            backward[1 + mid] = lookup.endOld;
                            // For old [A] and new [A]: fullDiff is 1; the forward pass slides x
                            // from 0 to 1 but the even delta skips its check; the backward pass
                            // slides from 1 to 0, forward[mid] = 1 ≥ 0, so a reversed snake from
                            // 0,0 to 1,1 becomes DiffOp(0, 0, 1).
                            for (int diff = 0; diff < fullDiff; diff++) {
                                // forward pass
                                boolean checkBackward = Math.abs(lookup.oldLength() - lookup.newLength()) % 2 == 1;
                                int delta = lookup.oldLength() - lookup.newLength();
                                int lowK = -diff;
                                int k = lowK;
                                while (true) {
                                    if (k > diff) {
                                        currentSnake = null;
                                        break;
                                    }
                                    int startX;
                                    int x;
                                    // Step right in old (x+1) from diagonal k-1 when that path got
                                    // further, else step down in new from k+1 keeping x; at k =
                                    // -diff only k+1 exists and at k = diff only k-1.
                                    if (k != lowK && (k == diff || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                        startX = forward[k - 1 + mid];
                                        x = startX + 1;
                                    } else {
                                        startX = forward[k + 1 + mid];
                                        x = startX;
                                    }
                                    // Follows from the diagonal definition k = (x - startOld) - (y
                                    // - startNew).
                                    int y = x - lookup.startOld + lookup.startNew - k;
                                    // startX and startY mark the point before the step, so the
                                    // snake includes the single insert or delete preceding its run
                                    // of matches; at diff 0 there is no step.
                                    int startY = diff != 0 && x == startX ? y - 1 : y;
                                    while (x < lookup.endOld && y < lookup.endNew
                                            && RuntimeHelpers.areEqual(oldList.get(x), newList.get(y))) {
                                        x++;
                                        y++;
                                    }
                                    forward[k + mid] = x;
                                    int backwardK = delta - k;
                                    // Reaching or passing the backward path on the mirrored
                                    // diagonal delta-k, computed for diff-1, makes this the middle
                                    // snake.
                                    if (checkBackward && backwardK >= lowK + 1 && backwardK <= diff - 1 && backward[backwardK + mid] <= x) {
                                        currentSnake = new Snake();
                                        currentSnake.oldStart = startX;
                                        currentSnake.newStart = startY;
                                        currentSnake.oldEnd = x;
                                        currentSnake.newEnd = y;
                                        currentSnake.reversed = false;
                                        break;
                                    }
                                    k += 2;
                                }
                                if (currentSnake != null) {
                                    break found;
                                }

                                // backward pass
                                boolean checkForward = (lookup.oldLength() - lookup.newLength()) % 2 == 0;
                                int delta2 = lookup.oldLength() - lookup.newLength();
                                int backK = lowK;
                                while (true) {
                                    if (backK > diff) {
                                        currentSnake = null;
                                        break;
                                    }
                                    int backStartX;
                                    int backX;
                                    // Mirrors the forward choice, stepping left in old from k-1 or
                                    // up in new from k+1 as x decreases toward startOld.
                                    if (backK != lowK && (backK == diff || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                                        backStartX = backward[backK - 1 + mid];
                                        backX = backStartX - 1;
                                    } else {
                                        backStartX = backward[backK + 1 + mid];
                                        backX = backStartX;
                                    }
                                    // Chosen so that backward diagonal k equals (endOld - backX) -
                                    // (endNew - backY).
                                    int backY = lookup.endNew - (lookup.endOld - backX - backK);
                                    int backStartY = diff != 0 && backX == backStartX ? backY + 1 : backY;
                                    while (backX > lookup.startOld && backY > lookup.startNew
                                            && RuntimeHelpers.areEqual(oldList.get(backX - 1), newList.get(backY - 1))) {
                                        backX--;
                                        backY--;
                                    }
                                    backward[backK + mid] = backX;
                                    if (checkForward) {
                                        int forwardK = delta2 - backK;
                                        // The backward snake is stored from the point its slide
                                        // ended at back to where its step began, and is marked
                                        // reversed.
                                        if (forwardK >= lowK && forwardK <= diff && forward[forwardK + mid] >= backX) {
                                            currentSnake = new Snake();
                                            currentSnake.oldStart = backX;
                                            currentSnake.newStart = backY;
                                            currentSnake.oldEnd = backStartX;
                                            currentSnake.newEnd = backStartY;
                                            currentSnake.reversed = true;
                                            break;
                                        }
                                    }
                                    backK += 2;
                                }
                                if (currentSnake != null) {
                                    break found;
                                }
                            }
                        }
                        // Reached when a side of the range is empty or no meeting point was found
                        // within fullDiff rounds.
                        currentSnake = null;
                    }

                    if (currentSnake != null) {
                        if (currentSnake.length() > 0) {
                            // Unequal spans mean the snake includes one insert or delete; a
                            // forward snake with the larger new span skips one new item, a forward
                            // snake otherwise skips one old item, and a reversed snake begins at
                            // its run of matches.
                            if (currentSnake.newEnd - currentSnake.newStart != currentSnake.oldEnd - currentSnake.oldStart) {
                                if (currentSnake.reversed) {
                                    diagonals.add(new DiffOp(currentSnake.oldStart, currentSnake.newStart, currentSnake.length()));
                                } else if (currentSnake.newEnd - currentSnake.newStart > currentSnake.oldEnd - currentSnake.oldStart) {
                                    diagonals.add(new DiffOp(currentSnake.oldStart, currentSnake.newStart + 1, currentSnake.length()));
                                } else {
                                    diagonals.add(new DiffOp(currentSnake.oldStart + 1, currentSnake.newStart, currentSnake.length()));
                                }
                            } else {
                                // Equal spans mean the snake is all matches, so its whole old span
                                // is the diagonal length.
                                diagonals.add(new DiffOp(currentSnake.oldStart, currentSnake.newStart, currentSnake.oldEnd - currentSnake.oldStart));
                            }
                        }

                        Range item;
                        if (recycledRanges.isEmpty()) {
                            item = new Range();
                        } else {
                            item = (Range) recycledRanges.remove(recycledRanges.size() - 1);
                        }
                        // The part before the snake is pushed first and the part after it second,
                        // so the tail range is processed next.
                        item.startOld = lookup.startOld;
                        item.startNew = lookup.startNew;
                        item.endOld = currentSnake.oldStart;
                        item.endNew = currentSnake.newStart;

                        ranges.add(item);

                        // lookup is reused in place for the part after the snake.
                        Range item2 = lookup;

                        item2.endOld = lookup.endOld;
                        item2.endNew = lookup.endNew;
                        item2.startOld = currentSnake.oldEnd;
                        item2.startNew = currentSnake.newEnd;
                        ranges.add(item2);
                    } else {
                        recycledRanges.add(lookup);
                    }
                }

                // Diagonals arrive in stack order, not by position, so they are sorted with
                // opComparator before DiffResult consumes them.
                Collections.sort(diagonals, LifecycleHelper.opComparator);

                DiffResult diffResult = new DiffResult(update, diagonals, forward, backward);
                // Swapping items in before dispatch means the adapter already holds the new list
                // when the update calls arrive.
                freightsAdapter.items = items;
                diffResult.dispatchUpdatesTo(new AdapterUpdates(freightsAdapter, (byte) 4));
                // The same updates are dispatched again to a receiver built from the fragment and
                // the new list.
                diffResult.dispatchUpdatesTo(new Args(fragment5, items, (byte) 19, false));
                return TaskResult.INSTANCE;

            case 4:
                ((ErrorHandler) this.owner).handleError((Throwable) obj);
                return TaskResult.INSTANCE;

            case 5:
                Device device = (Device) obj;
                ((MainFragment) this.owner).showDeviceInfo(device);
                return TaskResult.INSTANCE;

            case 6:
                EnumConverter converter = (EnumConverter) this.owner;
                EnumDescriptor descriptor = converter.descriptor;
                // valueReader extracts the raw value from obj, and its result must be a Number.
                int value = ((Number) descriptor.valueReader.read(obj)).intValue();

                // With zeroBased set the value is shifted down by one before the lookup, e.g.
                // value 3 reads index 2.
                String text = (String) ContactsUtil.getOrNull(converter.lookup, value - (descriptor.zeroBased ? 1 : 0));
                // A null entry yields a message built from the value, typeName and these fixed
                // phrases instead of a mapped string.
                return text == null ? StringUtils.appendPair(StringUtils.appendWithInt(value, "The value ", " of "), descriptor.typeName,
                        " does not have a corresponding string representation") : text;

            case 7:
                return ((Transformer) this.owner).converter.convert(obj);

            case 8:
                return ((FilterPredicate) this.owner).test(obj);

            case 9:
                ((NonNullCheck) this.owner).getClass();
                return Boolean.TRUE;

            case 10:
                // Any transform result that is not an Integer throws ClassCastException here and
                // in the default branch.
                return (Integer) ((Transformer) this.owner).transform(obj);

            default:
                return (Integer) ((Transformer) this.owner).transform(obj);
        }
    }
}
