/*
 * Pins down how MessageFormatter.format fills each %s with the next argument, appends leftover
 * arguments in brackets, and leaves unfilled placeholders as they are.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessageFormatterTest {
    @Test
    public void fillsPlaceholdersInOrder() {
        assertEquals("a 1 b 2", MessageFormatter.format("a %s b %s", 1, 2));
    }

    @Test
    public void appendsExtraArgumentsInBrackets() {
        assertEquals("x 1 [2, null]", MessageFormatter.format("x %s", 1, 2, null));
    }

    @Test
    public void leavesUnfilledPlaceholdersWhenArgumentsRunOut() {
        assertEquals("a 1 b %s", MessageFormatter.format("a %s b %s", 1));
    }
}
