/*
 * Static helpers: several fixed-shape concatenations built with StringBuilder, a copy of the first
 * entries of a 1-to-13 order table, a checked decrement and its bit-mask form, a blank check, a
 * hash mix, and a routine that closes, shuts down or recycles a resource by its type.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class StringUtils {
    public static final int[] DEFAULT_ORDER = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};

    /**
     * Appends to the caller's builder, which keeps the added text, and returns the builder's
     * entire contents, not just left and right.
     */
    public static String appendPair(StringBuilder builder, String left, String right) {
        builder.append(left);
        builder.append(right);
        return builder.toString();
    }

    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendWithObject(String prefix, MainPresenter fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    /**
     * length must be 0 to 13: a larger value makes arraycopy throw IndexOutOfBoundsException, and
     * a negative one throws NegativeArraySizeException at allocation. copyDefaultOrder(3) returns
     * {1, 2, 3}.
     */
    public static int[] copyDefaultOrder(int length) {
        int[] order = new int[length];
        System.arraycopy(DEFAULT_ORDER, 0, order, 0, length);
        return order;
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatIntString(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatIntsAround(int value, int code, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).append(code).toString();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static StringBuilder newBuilderFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static int decrementChecked(int n) {
        // throw null raises a NullPointerException, so 0 is rejected; negative values are
        // decremented without a check.
        if (n == 0) throw null;
        return n - 1;
    }

    public static final int bitForIndex(int n) {
        // Maps a 1-based index to its bit, so bitForIndex(3) is 1 << 2 = 4. Java uses only the low
        // five bits of the shift count, so 33 gives 1 again.
        return 1 << decrementChecked(n);
    }

    public static boolean isNullOrBlank(String s) {
        return s == null || s.isBlank();
    }

    public static int hashCombine(String s, int seed, int multiplier) {
        // A null s throws NullPointerException, and the sum and product wrap on int overflow.
        return (s.hashCode() + seed) * multiplier;
    }

    public static StringBuilder appendWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void releaseIfNotNull(Object resource) {
        if (resource == null) return;
        ErrorLog.report();
    }

    // Closes, shuts down or recycles the resource depending on its type.
    public static void closeResource(AutoCloseable resource) throws Exception {
        // A null resource fails every instanceof test and ends in IllegalArgumentException.
        if (resource instanceof AutoCloseable) {
            resource.close();
        } else if (resource instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) resource;
            // The common pool is never shut down here.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day steps until the executor reports termination. The first
                    // interrupt switches to shutdownNow, later ones are swallowed, and the
                    // thread's interrupt flag is restored once waiting ends.
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else {
            throw new IllegalArgumentException();
        }
    }
}
