package unnamed;

import java.util.HashMap;

/**
 * Holds the typed keys used for tag lookups.
 */
public abstract class CameraXTags {
  public static final TagKey TAG_BUNDLE_KEY;

  public static final TagKey CAMERA_STATE_KEY;

  static {
    // Reading the registry initialises TagKey before the keys are created.
    HashMap registry = TagKey.registry;
    // TAG_BUNDLE_KEY maps to a TagBundle, and CAMERA_STATE_KEY maps to an Integer.
    TAG_BUNDLE_KEY = TagKeyFactory.create("camerax.tag_bundle", ClassRefs.of(TagBundle.class));
    CAMERA_STATE_KEY = TagKeyFactory.create("use_case_camera_state.tag", ClassRefs.of(Integer.class));
  }
}
