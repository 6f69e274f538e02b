/*
 * Resolves the Main coroutine dispatcher once during class initialization. It discovers
 * MainDispatcherFactory providers through ServiceLoader, requires at least one, then requires the
 * Android main looper and wraps a handler for that looper in the LooperDispatcher stored in
 * mainDispatcher. Either missing piece makes Failures.fail run with a message describing what is
 * absent.
 */
package unnamed;

import android.os.Looper;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatcherHolder {

    public static final LooperDispatcher mainDispatcher;

    static {
        String fastServiceLoader;
        int version = LibraryVersion.VERSION;
        try {
            // A SecurityException while reading the property is treated the same as the property
            // being unset.
            fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
            fastServiceLoader = null;
        }
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        // The factory interface's own class loader is used, so providers visible to it are found
        // whatever thread runs the initialization.
        Iterator serviceIterator = ServiceLoader.load(MainDispatcherFactory.class,
                MainDispatcherFactory.class.getClassLoader()).iterator();
        IteratorSequence sequence = new IteratorSequence(serviceIterator, 1);
        Iterator it = Lists.toList(new OnceSequence(sequence)).iterator();
        Object mainDispatcherFactory = null;
        // The first factory found is used; the others are only checked.
        if (it.hasNext()) {
            mainDispatcherFactory = it.next();
            if (it.hasNext()) {
                ((MainDispatcherFactory) mainDispatcherFactory).getClass();
                do {
                    ((MainDispatcherFactory) it.next()).getClass();
                } while (it.hasNext());
            }
        }
        if (mainDispatcherFactory == null) {
            Failures.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            Failures.fail("The main looper is not available");
            throw null;
        }
        // The handler passed in comes from AsyncHandlers.create on the main looper checked just
        // above.
        mainDispatcher = new LooperDispatcher(AsyncHandlers.create(mainLooper), false);
    }
}
