package unnamed;

/**
 * Controls a running transfer.
 */
public interface TransferController {
    void pause();

    void resume();

    void cancel();
}
