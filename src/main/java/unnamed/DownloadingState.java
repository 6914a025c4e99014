/*
 * Immutable update state for a running download, holding a numeric progress and the text shown for
 * it, with value-based equality, hashing and text.
 */
package unnamed;

public final class DownloadingState implements UpdateState {

    public final int progress;
    public final String progressText;

    public DownloadingState(int progress, String progressText)
    {
        this.progress = progress;
        this.progressText = progressText;
    }

    @Override
    public final boolean equals(final Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadingState)) {
            return false;
        }
        DownloadingState state = (DownloadingState) other;
        if (progress != state.progress) {
            return false;
        }
        // Equality and hashCode call methods on progressText, so both expect it to be non-null.
        return progressText.equals(state.progressText);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so progress 5 with text hash h gives 5 * 31 +
        // h, that is 155 + h.
        int hashCode = Integer.hashCode(progress) * 31;
        int c = progressText.hashCode();

        return hashCode + c;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Downloading(progress=");
        builder.append(progress);
        builder.append(", progressText=");
        builder.append(progressText);
        builder.append(')');
        return builder.toString();
    }
}
