/*
 * Checks a set of small standalone rules, one per test. They cover set difference and union order,
 * step alignment in integer ranges, and a reversed list view with its iterator. They also cover
 * feature lookup by wire index, an I/O dispatcher's parallelism limit, a single-completion future,
 * window light-bar flags, a fragment view check and a feature flag's build-type rule. Most tests
 * compare fixed inputs with expected results. The dispatcher test measures concurrency with shared
 * counters, and the flag test changes a static name set and the build type, undoing the set
 * changes in finally blocks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SmallRulesTest {

    private static Set setOf(Object... items) {
        // LinkedHashSet keeps insertion order, which the order assertions below depend on.
        return new LinkedHashSet(Arrays.asList(items));
    }

    @Test
    public void setOpsKeepFirstSetOrder() {
        // {a, b, c} minus {b, x} leaves a then c; x, absent from the first set, has no effect.
        assertEquals(Arrays.asList("a", "c"), new ArrayList(SetOps.difference(setOf("a", "b", "c"), setOf("b", "x"))));
        Set source = setOf("a");
        Set copy = SetOps.difference(source, Collections.emptySet());
        assertEquals(source, copy);
        // Subtracting nothing still returns a new set that is equal to the source.
        assertNotSame(source, copy);
        // Adding b, c, a to {a, b} appends only c; elements already present keep their place.
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList(SetOps.plus(setOf("a", "b"), Arrays.asList("b", "c", "a"))));
    }

    @Test
    public void intRangesAlignToLastReachedValue() {
        // Stepping by 3 from 0 toward 10 reaches 0, 3, 6, 9, so the result is 9.
        assertEquals(9, IntRanges.alignToStep(0, 10, 3));
        // Counting down by 3 from 10 reaches 10, 7, 4, 1, so the result is 1.
        assertEquals(1, IntRanges.alignToStep(10, 0, -3));
        // From -7 by 4 the values are -7, -3, 1, 5, landing exactly on the end.
        assertEquals(5, IntRanges.alignToStep(-7, 5, 4));
        // When the start is past the end and the step is positive, the end value 2 is returned.
        assertEquals(2, IntRanges.alignToStep(5, 2, 1));
        assertThrows(IllegalArgumentException.class, () -> IntRanges.alignToStep(0, 10, 0));
    }

    @Test
    public void reversedListIteratesBackwards() {
        List items = Arrays.asList(1, 2, 3);
        Iterator it = new ReversedList(items).iterator();
        assertTrue(it instanceof ReversedListIterator);
        List seen = new ArrayList();
        it.forEachRemaining(seen::add);
        assertEquals(Arrays.asList(3, 2, 1), seen);
        // Index 1 of the reversed view [3, 2, 1] is the element 2.
        ReversedListIterator middle = (ReversedListIterator) new ReversedList(items).listIterator(1);
        assertEquals(1, middle.nextIndex());
        assertEquals(2, middle.next());
        assertEquals(1, middle.previousIndex());
        // 4 is past the end of the three-element list.
        assertThrows(IndexOutOfBoundsException.class, () -> new ReversedList(items).listIterator(4));
    }

    @Test
    public void featureSelectorMapsWireValues() {
        FeatureSelector selector = new FeatureSelector(ClassRefs.of(ManagementGroup.class), ProtoSyntax.PROTO_3, ManagementGroup.TRANSPORT);
        assertSame(ManagementGroup.TRANSPORT, selector.getFeatureByIndex(0));
        assertSame(ManagementGroup.IMAGE, selector.getFeatureByIndex(5));
        assertSame(ManagementGroup.SUIT, selector.getFeatureByIndex(11));
        // Indices outside the mapped range, such as 12 and -1, give null rather than a default
        // feature.
        assertNull(selector.getFeatureByIndex(12));
        assertNull(selector.getFeatureByIndex(-1));
    }

    @Test
    public void ioDispatcherLimitsParallelism() throws Exception {
        // Asking for the maximum parallelism returns the dispatcher itself; asking for 0 is
        // rejected.
        assertSame(IoDispatcher.INSTANCE, IoDispatcher.INSTANCE.limitedParallelism(Parallelism.MAX_PARALLELISM));
        assertThrows(IllegalArgumentException.class, () -> IoDispatcher.INSTANCE.limitedParallelism(0));
        TaskDispatcher limited = IoDispatcher.INSTANCE.limitedParallelism(2);
        assertNotSame(IoDispatcher.INSTANCE, limited);
        AtomicInteger running = new AtomicInteger();
        AtomicInteger peak = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(6);
        for (int i = 0; i < 6; i++) {
            limited.dispatch(null, () -> {
                // Records the highest number of tasks running at the same time.
                peak.accumulateAndGet(running.incrementAndGet(), Math::max);
                try {
                    // The sleep keeps each task running long enough that overlap beyond the limit
                    // would show up in peak.
                    Thread.sleep(30);
                } catch (InterruptedException ignored) {
                }
                running.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // No more than 2 of the 6 tasks ran together.
        assertTrue(peak.get() <= 2);
    }

    @Test
    public void valueFutureCompletesOnce() throws Exception {
        ValueFuture future = new ValueFuture();
        assertTrue(future.complete("x"));
        // Once the future is completed, a later completion or failure returns false and changes
        // nothing.
        assertFalse(future.complete("y"));
        assertFalse(future.setException(new RuntimeException("late")));
        assertEquals("x", future.get());

        ValueFuture failed = new ValueFuture();
        assertTrue(failed.setException(new RuntimeException("boom")));
        // get wraps the stored failure in an ExecutionException.
        assertEquals("boom", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());

        ValueFuture empty = new ValueFuture();
        // null is a valid result and still counts as completion.
        assertTrue(empty.complete(null));
        assertNull(empty.get());
    }

    @Test
    public void lightBarControllerSetsOnlyTheLightBit() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        LightBarController controller = new LightBarController(window);
        controller.b(true);
        View decor = window.getDecorView();
        // Masking tests only the light-status bit and ignores the other visibility bits.
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The translucent flag is added back so the check that follows starts from the same window
        // flags as the first.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        controller.b(false);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
    }

    @Test
    public void fragmentViewCheckerThrowsOnlyForAResultWithoutView() {
        HostFragment fragment = new HostFragment();
        fragment.viewMissing = true;
        FragmentViewChecker checker = new FragmentViewChecker(fragment);
        // A null result passes even when the view is missing.
        checker.onChanged(null);
        assertThrows(IllegalStateException.class, () -> checker.onChanged(new Object()));
        fragment.viewMissing = false;
        checker.onChanged(new Object());
    }

    @Test
    public void featureFlagAcceptsDevSuffixOnDebugBuildsOnly() {
        FeatureFlag flag = new FeatureFlag("x", "SMALL_RULES_FLAG") {
            @Override
            public boolean checkSupported() {
                return true;
            }
        };
        // The names set is static and shared, so each addition is removed in finally to leave
        // other tests unaffected.
        EnabledFeatures.names.add("SMALL_RULES_FLAG:dev");
        try {
            ShadowBuild.setType("user");
            // The :dev suffix counts on a userdebug build but not on a user build.
            assertFalse(flag.isAvailable());
            ShadowBuild.setType("userdebug");
            assertTrue(flag.isAvailable());
        } finally {
            EnabledFeatures.names.remove("SMALL_RULES_FLAG:dev");
        }
        EnabledFeatures.names.add("SMALL_RULES_FLAG");
        try {
            ShadowBuild.setType("user");
            // The plain name enables the flag on a user build as well.
            assertTrue(flag.isAvailable());
        } finally {
            EnabledFeatures.names.remove("SMALL_RULES_FLAG");
        }
    }
}
