/*
 * Names each logger after the given class's simple name, without its package.
 */
package unnamed;

public abstract class LogFactory {
    public static ClassLogger forClass(Class type) {
        return new ClassLogger(type.getSimpleName());
    }
}
