/*
 * Opens a file into an InputReader with the default text encoding, throwing FileNotFoundException
 * if it cannot be opened.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public abstract class FileInputFactory {
    public static final InputReader openUtf8Reader(File file) throws FileNotFoundException {
        return new InputReader(new FileInputStream(file), TextEncodings.DEFAULT);
    }
}
