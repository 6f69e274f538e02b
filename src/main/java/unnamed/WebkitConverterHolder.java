/*
 * Holds one WebkitAdapter built at class load from the shared factory's converter.
 */
package unnamed;

public abstract class WebkitConverterHolder {
    public static final WebkitAdapter converter = new WebkitAdapter(WebkitFactoryHolder.factory.getWebkitToCompatConverter(), 9);
}
