package unnamed;

/**
 * Builder of a lite protobuf message: starts from a new mutable instance of the default's type.
 */
public class xg2 implements du2 {
    public uq2 instance;

    public xg2(uq2 defaultInstance) {
        this.instance = (uq2) defaultInstance.m(4, null);
    }
}
