/*
 * Immutable value of two flags and a nullable Long limit, compared, hashed and printed field by
 * field.
 */
package unnamed;

import java.util.Objects;

public final class GeneralOptions {
    public final boolean allowMultiple;
    public final boolean usePhotoPicker;
    public final Long limit;

    public GeneralOptions(boolean allowMultiple, boolean usePhotoPicker, Long limit) {
        this.allowMultiple = allowMultiple;
        this.usePhotoPicker = usePhotoPicker;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object other) {
        // Null, or an object of any other exact class, is unequal. The same reference skips the
        // field checks and returns true.
        if (other != null && GeneralOptions.class.equals(other.getClass())) {
            if (this != other) {
                GeneralOptions it = (GeneralOptions)other;
                if (!ObjectUtils.objectsEqual(this.allowMultiple, it.allowMultiple) || !ObjectUtils.objectsEqual(this.usePhotoPicker, it.usePhotoPicker) || !ObjectUtils.objectsEqual(this.limit, it.limit)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the class hash, then folds each field in as (hash(field) + acc) *
        // 31. Boolean.hashCode gives 1231 for true and 1237 for false, and Objects.hashCode gives
        // 0 for a null limit. For example, allowMultiple true adds 1231 before the second
        // multiply.
        int result = GeneralOptions.class.hashCode() * 31;
        result = (Objects.hashCode(this.allowMultiple) + result) * 31;
        result = (Objects.hashCode(this.usePhotoPicker) + result) * 31;
        return Objects.hashCode(this.limit) + result;
    }

    @Override
    public String toString() {
        return "GeneralOptions(allowMultiple=" + this.allowMultiple + ", usePhotoPicker=" + this.usePhotoPicker + ", limit=" + this.limit + ')';
    }
}
