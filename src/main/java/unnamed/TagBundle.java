package unnamed;

/**
 * The tags attached to a capture request.
 */
public class TagBundle {
}
