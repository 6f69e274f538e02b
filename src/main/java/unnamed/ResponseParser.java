package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * The logging backend's answer to a batch: how long to wait before the next request.
 */
public final class ResponseParser {
    public final long waitMillis;

    public ResponseParser(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    /**
     * Reads {"nextRequestWaitMillis": n}, where n may be a number or a numeric string; other
     * fields are skipped. A body without the field is an IOException.
     */
    public static ResponseParser parse(BufferedReader in) throws IOException {
        JsonReader reader = new JsonReader(in);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.nextName().equals("nextRequestWaitMillis")) {
                    long wait = reader.peek() == JsonToken.STRING ? Long.parseLong(reader.nextString()) : reader.nextLong();
                    return new ResponseParser(wait);
                }
                reader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } catch (IllegalStateException | NumberFormatException e) {
            throw new IOException("Malformed response: " + e.getMessage(), e);
        } finally {
            reader.close();
        }
    }
}
