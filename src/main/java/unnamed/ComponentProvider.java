/*
 * Supplies a primary and a secondary component through two getters.
 */
package unnamed;

public interface ComponentProvider
{
    PrimaryComponent getPrimary();
    SecondaryComponent getSecondary();
}
