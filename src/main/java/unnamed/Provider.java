package unnamed;

/**
 * A binding's provider in the app component; any provider can also serve as a delegate's
 * instance factory.
 */
public interface Provider extends InstanceFactory {
}
