package unnamed;

/**
 * A transfer run as a background task of a group manager.
 */
public abstract class TransferTask extends Transfer {
}
