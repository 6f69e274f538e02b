// Stand-in for the Flutter embedding's StandardMessageCodec: values pass in memory, so it only
// names the codec that a platform view factory declares.
package unnamed;

public class StandardMessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
