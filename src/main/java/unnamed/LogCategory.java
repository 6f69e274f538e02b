/*
 * Categories a log entry can carry; DFU is the only one.
 */
package unnamed;

public enum LogCategory {
    DFU
}
