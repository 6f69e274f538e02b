package unnamed;

public final class SurrogateException extends IllegalArgumentException {
    public SurrogateException(int i, int i2) {
        // Both indices go to the message builder along with the two fixed text parts.
        super(ErrorFactory.buildMessage("Unpaired surrogate at index ", i, i2, " of "));
    }
}
