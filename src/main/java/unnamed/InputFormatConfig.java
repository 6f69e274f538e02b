/*
 * Exposes the integer format that an input is set up to use.
 */
package unnamed;

public interface InputFormatConfig {
    int getFormat();
}
