package unnamed;

import java.util.List;

/**
 * The constants of an enum, in declaration order.
 */
public interface EnumEntryList extends List {
}
