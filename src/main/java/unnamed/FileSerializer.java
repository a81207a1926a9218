/*
 * Contract pairing a handled class (getType) with reading an object from a file and writing one.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer {
    Class getType();
    Object read(File file) throws FileNotFoundException;
    void write(Object object) throws IOException;
}
