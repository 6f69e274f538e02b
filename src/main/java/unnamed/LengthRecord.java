/*
 * Holds a response whose JSON "len" field Jackson binds into len.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class LengthRecord extends McuResponse {
    @JsonProperty("len")
    public int len;

    @JsonCreator
    public LengthRecord() {
    }

}
