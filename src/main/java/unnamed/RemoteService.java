package unnamed;

/**
 * The remote service interface that RemoteBinder's proxy speaks.
 */
public interface RemoteService {
}
