/*
 * Callback interface with one method that accepts a CallResult.
 */
package unnamed;

public interface ResultCallback
{
    void onResult(CallResult result);
}
