/*
 * Escapes delimiter characters in strings and copies lists into a FrozenList that holds no nulls.
 */
package unnamed;

import java.util.List;

public abstract class StringEscapes {
    // Prefixes list and map delimiters and backslashes with a backslash
    public static final String escapeSpecialChars(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int index = 0; index < value.length(); index++) {
            char c = value.charAt(index);
            // E.g. a,[b] becomes a\,\[b\]; other characters pass through unchanged.
            if (StringUtils.containsChar(",[]{}\\", c)) {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    public static final List validateList(String name, List list) {
        list.getClass();
        // The shared empty list and FrozenList instances are returned as is; a null list fails at
        // getClass.
        if (list != CollectionUtils.EMPTY_LIST && !(list instanceof FrozenList)) {
            FrozenList copy = new FrozenList(list);
            if (!copy.contains(null)) {
                return copy;
            }
            // The message is the name plus ".contains(null)", e.g. "tags.contains(null)".
            PigeonMessageHandler.throwIllegalArgumentFor(name.concat(".contains(null)"));
            return null;
        }
        return list;
    }
}
