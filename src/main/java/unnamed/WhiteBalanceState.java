package unnamed;

/**
 * Auto-white-balance state of a capture.
 */
public enum WhiteBalanceState {
    CONVERGED
}
