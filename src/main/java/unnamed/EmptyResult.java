package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * Response without any fields of its own.
 */
public class EmptyResult extends McuResponse {
    /**
     * Jackson uses this no-argument constructor when deserializing the response.
     */
    @JsonCreator
    public EmptyResult() {
    }
}
