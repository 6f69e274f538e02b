/*
 * Computes the last value that a stepped progression from start reaches without passing end.
 */
package unnamed;

public abstract class IntRanges {
    public static final int alignToStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                // Java's % keeps the sign of the dividend, so each remainder is first moved into
                // 0..step-1. For example, start 0, end 10 and step 3 give diff 1 and result 9.
                int diff = (endMod - startMod) % step;
                if (diff < 0) {
                    diff += step;
                }
                return end - diff;
            }
        } else if (step < 0) {
            if (start > end) {
                int absStep = -step;
                int startMod = start % absStep;
                if (startMod < 0) {
                    startMod += absStep;
                }
                int endMod = end % absStep;
                if (endMod < 0) {
                    endMod += absStep;
                }
                // Descending mirror case: start 10, end 1 and step -3 give diff 0, so end 1 itself
                // is reached.
                int diff = (startMod - endMod) % absStep;
                if (diff < 0) {
                    diff += absStep;
                }
                return end + diff;
            }
        } else {
            Preconditions.fail("Step is zero.");
            return 0;
        }
        // An empty direction, where start is not before end for the step's sign, returns end
        // unchanged.
        return end;
    }
}
