/*
 * Bundles three one-argument conversions behind a single invoke, chosen by the mode fixed at
 * construction. Mode 0 turns a File into a FilePath of its canonical absolute path. Mode 1 formats
 * a map entry as an indented "name = value" line. Any other mode takes a Context and returns
 * EmptyListValue.INSTANCE. The three public constants are shared instances for modes 0, 1 and 2.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

public final class ConvertFunction extends FunctionBase implements SuspendBlock {
    public final int mode;
    public static final ConvertFunction CANONICAL_PATH = new ConvertFunction(1, 0);
    public static final ConvertFunction MAP_ENTRY_TO_STRING = new ConvertFunction(1, 1);
    public static final ConvertFunction CONTEXT_TO_UNIT = new ConvertFunction(1, 2);

    public ConvertFunction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.mode) {
                case 0:
                    File file = (File) input;
                    // Dereferences the input so that a null File fails here with a
                    // NullPointerException.
                    file.getClass();
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new FilePath(absolutePath);
                case 1:
                    Map.Entry entry = (Map.Entry) input;
                    entry.getClass();
                    Object value = entry.getValue();
                    // Byte arrays are joined element by element with ", " rather than printed as
                    // an array reference.
                    String valueText = value instanceof byte[]
                            ? ArrayUtils.joinToString((byte[]) value, ", ", null, 56)
                            : String.valueOf(entry.getValue());
                    return "  " + ((PreferenceKey) entry.getKey()).name + " = " + valueText;
                default:
                    Context context = (Context) input;
                    context.getClass();
                    return EmptyListValue.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as the IOException from getCanonicalFile) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
