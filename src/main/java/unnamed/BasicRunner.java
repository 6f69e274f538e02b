/*
 * A GroupManager that only passes its group id and transport to the base constructor.
 */
package unnamed;

public final class BasicRunner extends GroupManager {
    public BasicRunner(int groupId, McuTransport transport) {
        super(groupId, transport);
    }
}
