package unnamed;

/**
 * One element of a holder's chain.
 */
public interface ChainElement {
}
