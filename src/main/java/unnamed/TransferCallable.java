package unnamed;

import android.os.ConditionVariable;

import io.runtime.mcumgr.exception.InsufficientMtuException;
import io.runtime.mcumgr.exception.McuMgrException;

import java.util.concurrent.Callable;

/**
 * Runs one Transfer chunk by chunk on the calling thread. pause, resume and cancel come from other
 * threads and change state under this object's lock. The ConditionVariable stops the loop while
 * paused. The loop ends when the offset reaches the data length, on cancel, or on a send failure;
 * each of these calls the matching Transfer callback before the Transfer is returned.
 */
public final class TransferCallable implements Callable<Transfer>, TransferController {
    /**
     * Starts open, so the first block() returns at once unless pause has closed it.
     */
    public final ConditionVariable resumeSignal = new ConditionVariable(true);
    public final Transfer transfer;
    public TransferState state;

    public TransferCallable(Transfer transfer) {
        this.transfer = transfer;
        this.state = TransferState.NONE;
    }

    @Override
    public final synchronized void pause() {
        // Has an effect only during an active transfer; a pause in NONE or CLOSED is ignored.
        if (this.state == TransferState.TRANSFER) {
            this.state = TransferState.PAUSED;
            this.resumeSignal.close();
        }
    }

    @Override
    public final synchronized void resume() {
        // Reopens the signal only from PAUSED, waking a call() blocked in block().
        if (this.state == TransferState.PAUSED) {
            this.state = TransferState.TRANSFER;
            this.resumeSignal.open();
        }
    }

    @Override
    public final synchronized void cancel() {
        // Works from any state and opens the signal, so a paused call() wakes, sees CLOSED and
        // returns.
        this.state = TransferState.CLOSED;
        this.resumeSignal.open();
        this.transfer.onCanceled();
    }

    @Override
    public final Transfer call() throws InsufficientMtuException {
        // A cancel made before call starts returns the transfer without sending anything.
        if (this.state == TransferState.CLOSED) {
            return this.transfer;
        }
        while (true) {
            Transfer current = this.transfer;
            byte[] data = current.data;
            // A null data array never counts as complete, so the loop keeps sending until offset
            // equals data.length.
            if (data == null || current.offset != data.length) {
                // Blocks while the transfer is paused.
                this.resumeSignal.block();
                // Checked and set under the lock, so a pause or cancel in between is not lost; a
                // pause that came after block() waits again before this chunk.
                synchronized (this) {
                    if (this.state == TransferState.CLOSED) {
                        return this.transfer;
                    }
                    if (this.state == TransferState.PAUSED) {
                        continue;
                    }
                    this.state = TransferState.TRANSFER;
                }
                try {
                    Transfer sending = this.transfer;
                    // The chunk is sent outside the lock, so pause and cancel can run while it is
                    // in flight.
                    sending.sendChunk(sending.offset);
                } catch (McuMgrException e) {
                    if (e instanceof InsufficientMtuException) {
                        // An InsufficientMtuException leaves the method without closing the state
                        // or calling onFailed.
                        throw ((InsufficientMtuException) e);
                    }
                    synchronized (this) {
                        this.state = TransferState.CLOSED;
                        this.transfer.onFailed(e);
                    }
                    return this.transfer;
                }
                synchronized (this) {
                    // A cancel during the send drops the progress report for that chunk.
                    if (this.state == TransferState.CLOSED) {
                        return this.transfer;
                    }
                    Transfer progressed = this.transfer;
                    int offset = progressed.offset;
                    progressed.onProgress(offset, System.currentTimeMillis(), progressed.size);
                }
            } else {
                synchronized (this) {
                    this.state = TransferState.CLOSED;
                    this.transfer.onCompleted();
                }
                return this.transfer;
            }
        }
    }
}
