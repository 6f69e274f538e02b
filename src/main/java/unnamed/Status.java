package unnamed;

/**
 * Property key of a field descriptor: the annotation class under which its entry is filed.
 */
public @interface Status {
}
