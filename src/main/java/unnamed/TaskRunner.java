/*
 * Runs a task for a presenter, then shuts down the default executor and waits for it to end,
 * unless it is AutoCloseable or the common pool. A trace block that finds or registers the current
 * thread's entry is guarded by Boolean.FALSE. A failing task is reported through ExceptionReporter
 * with the shared trace holder, and the shutdown then runs in the finally block.
 */
package unnamed;

import android.system.Os;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class TaskRunner {
   public final MainPresenter host;

   public TaskRunner(MainPresenter host) {
      this.host = host;
   }

   public void runSafely(Runnable task, String name) {
      // This is always the shared DEFAULT_EXECUTOR, not one tied to this runner's host.
      ExecutorHolder executor = ExecutorHolder.DEFAULT_EXECUTOR;
      // Each wait lasts at most one day per loop turn, and the loop repeats until the executor
      // terminates.
      TimeUnit unit = TimeUnit.DAYS;
      TraceHolder traces = TraceHolder.INSTANCE;
      TraceConfig config = traces.config;
      // tracing is switched off
      if (Boolean.FALSE) {
         ThreadTracker tracker = traces.tracker;
         Thread thread = Thread.currentThread();
         long threadId = thread.getId();
         ThreadEntry current = tracker.current;
         ThreadEntry entry;
         ThreadEntry last = tracker.last;
         // The tracker keeps the two most recent thread entries. A miss creates a new entry and
         // shifts current into last.
         if (current != null && current.threadId == threadId) {
            entry = current;
         } else if (last != null && last.threadId == threadId) {
            entry = last;
         } else {
            entry = tracker.createEntry(threadId, Os.gettid(), thread.getName());
            tracker.last = tracker.current;
            tracker.current = entry;
         }

         entry.owner.getClass();
         entry.owner.getClass();

         MainPresenter host = this.host;
         host.fragmentId.getClass();
         int hostId = host.hostId;
         if (hostId != 0) {
            Integer.toHexString(hostId);
         }
      }

      boolean interrupted = false;

      try {
         task.run();
      } catch (Throwable failure) {
         try {
            name.concat(".exception");
            ExceptionReporter.reportFailure(traces, failure);
            // After reporting, the NullPointerException from throw null leaves the method once the
            // finally block has run. The shutdown after the try is therefore reached only when the
            // task succeeds.
            throw null;
         } finally {
            // waits for the executor to finish, as ExecutorService.close() does
            if (!(executor instanceof AutoCloseable)) {
               // An executor that is neither AutoCloseable nor an ExecutorService is rejected with
               // IllegalArgumentException.
               if (!((Object)executor instanceof ExecutorService)) {
                  throw new IllegalArgumentException();
               }

               ExecutorService service = (ExecutorService)(Object)executor;
               // The common pool is never shut down or waited on.
               if (service != ForkJoinPool.commonPool()) {
                  boolean terminated = service.isTerminated();
                  if (!terminated) {
                     service.shutdown();

                     while(!terminated) {
                        try {
                           terminated = service.awaitTermination(1L, unit);
                        } catch (InterruptedException interruption) {
                           if (!interrupted) {
                              // The first interrupt while waiting escalates to shutdownNow. Later
                              // interrupts only keep the loop waiting.
                              service.shutdownNow();
                              interrupted = true;
                           }
                        }
                     }

                     if (interrupted) {
                        // The interrupt flag is set again only after the executor has terminated,
                        // so the caller's thread still shows the interruption.
                        Thread.currentThread().interrupt();
                     }
                  }
               }
            }
         }
      }

      // Same shutdown-and-wait sequence as the finally block, for the path where the task
      // succeeds.
      if (!(executor instanceof AutoCloseable)) {
         if (!((Object)executor instanceof ExecutorService)) {
            throw new IllegalArgumentException();
         }

         ExecutorService service = (ExecutorService)(Object)executor;
         if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
               service.shutdown();

               while(!terminated) {
                  try {
                     terminated = service.awaitTermination(1L, unit);
                  } catch (InterruptedException interruption) {
                     if (!interrupted) {
                        service.shutdownNow();
                        interrupted = true;
                     }
                  }
               }

               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }
      }
   }
}
