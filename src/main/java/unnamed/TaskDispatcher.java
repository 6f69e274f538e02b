/*
 * Runs blocks of work through an abstract dispatch and can wrap itself in a view that limits
 * concurrency. The limited view puts every block in its own queue and hands the parent at most
 * parallelism drain loops at a time. Each loop runs queued blocks until the queue is empty. The
 * queue also serves as the lock for the count of running loops.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Runs blocks of work on threads of its choosing.
 */
public abstract class TaskDispatcher {

    public abstract void dispatch(ExecutionContext context, Runnable block);

    /**
     * A view of this dispatcher that runs at most {@code parallelism} blocks at once; the rest
     * wait in order.
     */
    public TaskDispatcher limitedParallelism(int parallelism) {
        ParallelismCheck.check(parallelism);
        return new Limited(this, parallelism);
    }

    private static final class Limited extends TaskDispatcher {
        private final TaskDispatcher parent;
        private final int parallelism;
        /**
         * Blocks that wait for a drain loop; its monitor also guards running.
         */
        private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
        /**
         * Drain loops currently handed to the parent; never more than parallelism.
         */
        private int running;

        Limited(TaskDispatcher parent, int parallelism) {
            this.parent = parent;
            this.parallelism = parallelism;
        }

        @Override
        public void dispatch(ExecutionContext context, Runnable block) {
            synchronized (queue) {
                // The block is queued before the count is checked, so a loop that is already
                // running picks it up; e.g. with parallelism 2 and two loops running, a third
                // block just waits here.
                queue.add(block);
                if (running >= parallelism) {
                    return;
                }
                running++;
            }
            // The new loop runs wherever the parent chooses, and the lock is released before the
            // hand-off.
            parent.dispatch(context, this::drain);
        }

        private void drain() {
            while (true) {
                Runnable next;
                synchronized (queue) {
                    next = queue.poll();
                    if (next == null) {
                        // The empty poll and the decrement happen under the same lock that
                        // dispatch holds, so a block added just afterwards sees the lowered count
                        // and starts a new loop instead of being stranded.
                        running--;
                        return;
                    }
                }
                try {
                    next.run();
                } catch (Throwable t) {
                    Thread thread = Thread.currentThread();
                    // A failing block goes to the current thread's uncaught-exception handler, and
                    // the loop moves on to the next block.
                    thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
                }
            }
        }
    }
}
