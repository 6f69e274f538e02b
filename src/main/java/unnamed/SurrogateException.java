/*
 * Builds an IllegalArgumentException for an unpaired surrogate character. Its message is made from
 * the index and the length.
 */
package unnamed;

public final class SurrogateException extends IllegalArgumentException {
    public SurrogateException(int index, int length) {
        super(ErrorFactory.buildMessage("Unpaired surrogate at index ", index, length, " of "));
    }
}
