package unnamed;

/**
 * Answer that reports a length.
 */
public class LengthResponse extends McuResponse {
    public int len;
}
