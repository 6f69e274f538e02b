/*
 * Tracks eleven lists of pending and running animation work: the four pending lists, the four
 * running lists and the three group lists. hasPending reports whether any of them holds something.
 * endAll checks these lists in a fixed order, then the inherited finishedCallbacks. Most checks
 * throw the ErrorFactory item error for the last element of the first non-empty list. The entries
 * list is handled differently: from the end it removes null items while listener is null, and it
 * returns through Checks.unexpected at the first item that is not null.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingLists extends ItemAnimatorBase {
    public ArrayList entries;
    public ArrayList frames;
    public ArrayList tasks;
    public ArrayList queue;
    public ArrayList entryGroups;
    public ArrayList frameGroups;
    public ArrayList taskGroups;
    public ArrayList runningEntries;
    public ArrayList runningFrames;
    public ArrayList runningTasks;
    public ArrayList runningQueue;

    public static void checkEmpty(ArrayList list) {
        // For a list of size 3 this gives 2, and the error names that last index; an empty list
        // gives -1 and passes.
        int last = list.size() - 1;
        if (last >= 0) {
            throw ErrorFactory.itemError(last, list);
        }
    }

    @Override
    public final void endAll() {
        ArrayList taskGroups = this.taskGroups;
        ArrayList entryGroups = this.entryGroups;
        ArrayList frameGroups = this.frameGroups;
        ArrayList queue = this.queue;
        ArrayList frames = this.frames;
        ArrayList entries = this.entries;
        ArrayList tasks = this.tasks;
        // tasks is checked first, so a non-empty tasks list throws before entries is touched.
        int lastTask = tasks.size() - 1;
        if (lastTask >= 0) {
            throw ErrorFactory.itemError(lastTask, tasks);
        }
        int lastEntry = entries.size() - 1;
        while (lastEntry >= 0) {
            // Null items are removed one at a time from the end, and only while the inherited
            // listener is null.
            if (entries.get(lastEntry) == null) {
                if (listener != null) {
                    throw null;
                }
                entries.remove(lastEntry);
                lastEntry--;
                continue;
            }
            Checks.unexpected();
            return;
        }
        int lastFrame = frames.size() - 1;
        if (lastFrame >= 0) {
            throw ErrorFactory.itemError(lastFrame, frames);
        }
        int lastQueued = queue.size() - 1;
        if (lastQueued >= 0) {
            throw ErrorFactory.itemError(lastQueued, queue);
        }
        // Runs only after queue was found empty above.
        queue.clear();
        // Returns here when all eleven lists are already empty, so the group, running and callback
        // checks run only while something remains.
        if (!hasPending()) {
            return;
        }
        // Each group list is a list of lists. Groups are scanned from the end, and the first inner
        // list that is not empty throws with its own last index.
        for (int size = frameGroups.size() - 1; size >= 0; size--) {
            ArrayList list = (ArrayList) frameGroups.get(size);
            int last = list.size() - 1;
            if (last >= 0) {
                throw ErrorFactory.itemError(last, list);
            }
        }
        for (int size = entryGroups.size() - 1; size >= 0; size--) {
            ArrayList list = (ArrayList) entryGroups.get(size);
            int last = list.size() - 1;
            if (last >= 0) {
                throw ErrorFactory.itemError(last, list);
            }
        }
        for (int size = taskGroups.size() - 1; size >= 0; size--) {
            ArrayList list = (ArrayList) taskGroups.get(size);
            int last = list.size() - 1;
            if (last >= 0) {
                throw ErrorFactory.itemError(last, list);
            }
        }
        checkEmpty(runningTasks);
        checkEmpty(runningFrames);
        checkEmpty(runningEntries);
        checkEmpty(this.runningQueue);
        ArrayList callbacks = this.finishedCallbacks;
        // Unlike the other checks, this one reports index 0 of finishedCallbacks.
        if (callbacks.size() > 0) {
            throw ErrorFactory.itemError(0, callbacks);
        }
        callbacks.clear();
    }

    @Override
    public final boolean hasPending() {
        // True if any one of the eleven lists is not empty.
        return !(this.frames.isEmpty() && this.queue.isEmpty() && this.tasks.isEmpty() && this.entries.isEmpty() && this.runningFrames.isEmpty() && this.runningTasks.isEmpty() && this.runningEntries.isEmpty() && this.runningQueue.isEmpty() && this.frameGroups.isEmpty() && this.entryGroups.isEmpty() && this.taskGroups.isEmpty());
    }
}
