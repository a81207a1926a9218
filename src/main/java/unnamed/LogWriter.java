/*
 * Appends text lines to one file at a time. open remembers the file, creates it and any missing
 * parent folders, and opens a FileWriter in append mode behind a BufferedWriter. write adds the
 * line, a line separator and a flush, so each line reaches the file before the call returns. close
 * releases the writer and forgets the file. write needs a successful open first, since it uses
 * bufferedWriter with no null check.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** The open log file of FileLogger: lines are appended, one a line, and flushed at once. */
public final class LogWriter {
    public String fileName;
    public File file;
    public BufferedWriter bufferedWriter;

    /** Opens file for appending; false when it can't be created or opened. */
    public final boolean open(File newFile) {
        fileName = newFile.getName();
        file = newFile;
        try {
            // An existing file is neither recreated nor truncated; new lines go after what it
            // already holds.
            if (!newFile.exists()) {
                File parent = newFile.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                newFile.createNewFile();
            }
            bufferedWriter = new BufferedWriter(new FileWriter(newFile, true));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // A failed open clears the name and the file, so neither names a file that has no
            // writer.
            fileName = null;
            file = null;
            return false;
        }
    }

    public final void write(String line) {
        try {
            bufferedWriter.write(line);
            bufferedWriter.newLine();
            bufferedWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void close() {
        if (bufferedWriter != null) {
            try {
                bufferedWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The fields are cleared even when close threw, so the next open starts from empty fields.
        bufferedWriter = null;
        fileName = null;
        file = null;
    }
}
