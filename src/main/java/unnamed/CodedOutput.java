package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protobuf wire format to a stream. writer is the field writer that nested messages go
 * through.
 */
public final class CodedOutput {
    public final OutputStream out;
    public Object writer;

    public CodedOutput(OutputStream out) {
        this.out = out;
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeVarint((fieldNumber << 3) | wireType);
    }

    /**
     * A length-delimited field (wire type 2): tag, length, then the bytes.
     */
    public void writeBytes(int fieldNumber, ByteSeq value) throws IOException {
        writeTag(fieldNumber, 2);
        writeVarint(value.size());
        out.write(value.toByteArray());
    }

    private void writeVarint(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
