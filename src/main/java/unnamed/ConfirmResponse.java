package unnamed;

/**
 * The device's answer to an image state request.
 */
public class ConfirmResponse extends McuResponse {
}
