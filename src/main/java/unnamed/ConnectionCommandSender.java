package unnamed;

/**
 * Sends commands of the image group (group 1) over a connection.
 */
public final class ConnectionCommandSender extends GroupManager implements CommandSender {
    public ConnectionCommandSender(McuTransport connection) {
        super(1, connection);
    }
}
