package unnamed;

import java.io.IOException;

import ru.pelmetro.dellapro.ui.filter.FilterFragment;
import ru.pelmetro.dellapro.ui.freight.FreightsFragment;
import ru.pelmetro.dellapro.ui.launcher.LauncherFragment;
import ru.pelmetro.dellapro.ui.main.MainFragment;

/**
 * Runs one of two jobs chosen by kind. Kind 3 reads frames from a connection until the stream
 * ends. Every other kind asks a cached resolver first and falls back to the target's own resolve.
 */
public final class DispatchTask implements Task {
  public final byte kind;
  public final Object source;
  public final Object target;

  /**
   * This constructor always sets kind 3, with the connection as source and the reader as target.
   */
  public DispatchTask(Connection connection, FrameReader reader) {
    this.kind = 3;
    this.source = connection;
    this.target = reader;
  }

  /**
   * The type picks the cast in call. It is 0, 1, 2 or 4 for the named fragments, and any other
   * value except 3 for MainFragment.
   */
  public DispatchTask(MainPresenter presenter, ValueHolder holder, byte type) {
    this.kind = type;
    this.target = presenter;
    this.source = holder;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        final Object value = ((ValueHolder) source).getValue();
        final CachedResolver cached = value instanceof CachedResolver ? (CachedResolver) value : null;
        // A cached result is used only when it is non-null. A null result falls through to the
        // target's resolve.
        if (cached != null) {
          final Resolution result = cached.resolve();
          if (result != null) {
            return result;
          }
        }
        final Resolution it = ((CityPickerDialogFragment) target).resolve();
        return it;
      }
      case 1: {
        final Object value = ((ValueHolder) source).getValue();
        final CachedResolver cached = value instanceof CachedResolver ? (CachedResolver) value : null;
        if (cached != null) {
          final Resolution result = cached.resolve();
          if (result != null) {
            return result;
          }
        }
        final Resolution it = ((FilterFragment) target).resolve();
        return it;
      }
      case 2: {
        final Object value = ((ValueHolder) source).getValue();
        final CachedResolver cached = value instanceof CachedResolver ? (CachedResolver) value : null;
        if (cached != null) {
          final Resolution result = cached.resolve();
          if (result != null) {
            return result;
          }
        }
        final Resolution it = ((FreightsFragment) target).resolve();
        return it;
      }
      case 3: {
        final Connection connection = (Connection) source;
        final FrameReader reader = (FrameReader) target;
        // These defaults survive only if an unchecked exception escapes, because the catch takes
        // IOException alone.
        ErrorCode error = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamError = ErrorCode.INTERNAL_ERROR;
        IOException failure = null;
        try {
          // The first frame must be the connection preface.
          if (!reader.nextFrame(true, this)) {
            throw new IOException("Required SETTINGS preface not received");
          }
          // Reads until nextFrame reports end of input, with this task passed as the frame
          // handler.
          while (reader.nextFrame(false, this)) {
          }
          // A clean end closes the connection with NO_ERROR and cancels any streams still open.
          error = ErrorCode.NO_ERROR;
          streamError = ErrorCode.CANCEL;
        } catch (IOException e) {
          failure = e;
          error = ErrorCode.PROTOCOL_ERROR;
          streamError = ErrorCode.PROTOCOL_ERROR;
        } finally {
          // Runs on every path. The connection is closed with the chosen codes before the reader
          // is closed quietly.
          connection.close(error, streamError, failure);
          IoUtils.closeQuietly(reader);
        }
        return VoidResult.INSTANCE;
      }
      case 4: {
        final Object value = ((ValueHolder) source).getValue();
        final CachedResolver cached = value instanceof CachedResolver ? (CachedResolver) value : null;
        if (cached != null) {
          final Resolution result = cached.resolve();
          if (result != null) {
            return result;
          }
        }
        final Resolution it = ((LauncherFragment) target).resolve();
        return it;
      }
      // Covers kind 5 and any value not listed above.
      default: {
        final Object value = ((ValueHolder) source).getValue();
        final CachedResolver cached = value instanceof CachedResolver ? (CachedResolver) value : null;
        if (cached != null) {
          final Resolution result = cached.resolve();
          if (result != null) {
            return result;
          }
        }
        final Resolution it = ((MainFragment) target).resolve();
        return it;
      }
    }
  }
}
