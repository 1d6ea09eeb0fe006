/*
 * Tests a Task that completes once, with either a result or an exception, and hands the outcome to
 * listeners through executors. TaskExecutors.mainExecutor posts to the main Looper, so listeners
 * on it run only when the test idles that looper. ioExecutor runs them on another thread.
 * Listeners may be added before or after completion. addFailureListener puts a ListenerWrapper
 * straight into listenerQueue and then calls notifyIfComplete itself, so a failure listener is
 * tested without a public add method.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskTest {

    private final List<String> calls = new ArrayList<>();

    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void addFailureListener(Task<String> task) {
        OnFailureListener listener = e -> calls.add("failure " + e.getMessage());
        task.listenerQueue.add(new ListenerWrapper<String>(TaskExecutors.mainExecutor, listener));
        task.notifyIfComplete();
    }

    @Test
    public void successListenersRunOnTheMainThreadAlsoWhenAddedLate() {
        Task<String> task = new Task<>();
        task.addOnSuccessListener(TaskExecutors.mainExecutor, r -> calls.add("early " + r));
        addFailureListener(task);

        task.setResult("ok");
        // setResult only posts the listeners; they run when the main looper is idled.
        assertTrue("posted, not run yet", calls.isEmpty());
        idleMain();
        task.addOnSuccessListener(TaskExecutors.mainExecutor, r -> calls.add("late " + r));
        idleMain();
        // A further notifyIfComplete after both listeners have run adds no calls, so each listener
        // is delivered once. The failure listener never runs on success.
        task.notifyIfComplete();
        idleMain();

        assertEquals(List.of("early ok", "late ok"), calls);
        assertEquals("ok", task.getResult());
    }

    @Test
    public void failureListenersGetTheExceptionAndGetResultThrowsIt() {
        Task<String> task = new Task<>();
        task.addOnSuccessListener(TaskExecutors.mainExecutor, r -> calls.add("success " + r));
        IllegalStateException notYet = assertThrows(IllegalStateException.class, task::getResult);
        assertEquals("Task is not yet complete", notYet.getMessage());

        Exception failure = new Exception("offline");
        task.setException(failure);
        // The failure listener is added after the exception is set and still runs. The success
        // listener added earlier never does.
        addFailureListener(task);
        idleMain();

        assertEquals(List.of("failure offline"), calls);
        // getResult on a failed task throws RuntimeExecutionException carrying the stored
        // exception as its cause.
        assertSame(failure, assertThrows(RuntimeExecutionException.class, task::getResult).getCause());
    }

    @Test
    public void aTaskCompletesOnlyOnce() {
        Task<String> task = new Task<>();
        task.setResult("first");

        // A second completion of either kind throws and leaves the first result in place.
        assertThrows(IllegalStateException.class, () -> task.setResult("second"));
        assertThrows(IllegalStateException.class, () -> task.setException(new Exception()));
        assertEquals("first", task.getResult());
        assertTrue(task.isSuccessful());
    }

    @Test
    public void ioListenersRunOffTheMainThread() throws InterruptedException {
        Task<String> task = new Task<>();
        CountDownLatch ran = new CountDownLatch(1);
        Thread[] thread = new Thread[1];
        task.addOnSuccessListener(TaskExecutors.ioExecutor, r -> {
            thread[0] = Thread.currentThread();
            ran.countDown();
        });

        task.setResult("ok");

        // The latch waits up to five seconds for the background listener, since idling the main
        // looper does not run ioExecutor work.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), thread[0]);
    }
}
