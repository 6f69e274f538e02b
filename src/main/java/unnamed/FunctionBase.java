package unnamed;

/**
 * Base of a function object that records how many arguments it takes.
 */
public abstract class FunctionBase {
    public FunctionBase(int arity) {
    }
}
