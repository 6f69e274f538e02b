package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The shared scheduler behind the default dispatchers: a pool for CPU work and a growing pool for
 * blocking work, both on daemon threads.
 */
public final class DispatcherRuntime {
    public static final DispatcherRuntime scheduler = new DispatcherRuntime();

    public final Pool executor = new Pool();

    public static final class Pool {
        private final ExecutorService cpu = Executors.newFixedThreadPool(
                Math.max(2, Runtime.getRuntime().availableProcessors()), daemon("DefaultDispatcher-worker"));
        private final ExecutorService blocking = Executors.newCachedThreadPool(daemon("IoDispatcher-worker"));

        /** Blocking tasks never wait for a CPU worker. */
        public void enqueue(boolean blocking, Runnable block) {
            (blocking ? this.blocking : this.cpu).execute(block);
        }

        private static ThreadFactory daemon(String name) {
            return runnable -> {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(true);
                return thread;
            };
        }
    }
}
