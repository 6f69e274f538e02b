/*
 * Function-reference object for the two-argument InputImage.fromMediaImage; invoke casts and
 * unboxes its arguments and forwards them to the ML Kit factory.
 */
package unnamed;

import android.media.Image;

import com.google.mlkit.vision.common.InputImage;

public final class InputImageFromMediaFunction extends NamedFunctionRef implements BinaryFunction {
    /**
     * Shared instance; the descriptor string records the target's parameter types, an Image and an
     * int, and its InputImage return type.
     */
    public static final InputImageFromMediaFunction FROM_MEDIA_IMAGE = new InputImageFromMediaFunction(2, InputImage.class, "fromMediaImage", "fromMediaImage(Landroid/media/Image;I)Lcom/google/mlkit/vision/common/InputImage;", 0);

    public InputImageFromMediaFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object first, Object second) {
        Image image = (Image) first;
        // Any Number is accepted for the rotation and truncated by intValue, e.g. 90L or 90.0 both
        // become 90; a non-Image first argument fails the cast above.
        int rotation = ((Number) second).intValue();
        return InputImage.fromMediaImage(image, rotation);
    }
}
