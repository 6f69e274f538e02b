package unnamed;

/**
 * A McuMgr response; McuResponse under the name its subclasses use.
 */
public class BaseResponse extends McuResponse {
}
