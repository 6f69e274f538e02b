/*
 * Payload transformer that returns every payload unchanged, as the same object.
 */
package unnamed;

public final class IdentityTransformer implements PayloadTransformer {
    @Override // unnamed.PayloadTransformer
    public final Payload transform(Payload payload) {
        return payload;
    }
}
