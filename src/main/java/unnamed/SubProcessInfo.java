package unnamed;

/**
 * Details of the process that an app component serves.
 */
public interface SubProcessInfo {
}
