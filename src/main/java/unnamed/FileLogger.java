/*
 * Writes log lines to files in one directory. println timestamps each call and queues a LogEvent
 * on an EventQueueWorker built with this logger, starting the worker thread on first use. writeLog
 * picks or opens the target file and prunes matching files when it switches files. It also rolls
 * the file to a .bak copy when the file grows too large, then appends the message after running it
 * through the pattern formatters. The writer holds the open-file state that successive writeLog
 * calls share.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.util.ArrayList;

public final class FileLogger implements LogPrinter {
    public final String directory;
    public final TimeFormatter fileNamer;
    public final BackupStrategy sizePolicy;
    public final FileMatcher fileFilter;
    public final TemplateParser formatters;
    public final LogWriter writer;
    /**
     * volatile so that threads calling println read the same worker reference; its running flag is
     * read and written only under the worker's own monitor.
     */
    public volatile EventQueueWorker worker;

    public FileLogger(FileLoggerBuilder builder) {
        this.directory = builder.directory;
        this.fileNamer = builder.fileNamer;
        this.sizePolicy = builder.sizePolicy;
        this.fileFilter = builder.fileFilter;
        this.formatters = builder.formatters;
        this.writer = builder.writer;
        this.worker = new EventQueueWorker(this);
        File logDirectory = new File(this.directory);
        if (!logDirectory.exists()) {
            logDirectory.mkdirs();
        }
    }

    public final void writeLog(String tag, int level, String msg, long timestamp) {
        String filePath;
        String previousFileName;
        String fileName;
        LogWriter logWriter = this.writer;
        previousFileName = (String) logWriter.fileName;
        BufferedWriter previousWriter = (BufferedWriter) logWriter.bufferedWriter;
        boolean hasOpenedFile = previousWriter != null && ((File) logWriter.file).exists();
        TimeFormatter fileNamer = this.fileNamer;
        filePath = this.directory;
        // A new name is computed in three cases: nothing has been opened yet, the open file is
        // gone from disk, or the namer reports it is ready.
        boolean needNewFile = previousFileName == null || !hasOpenedFile || fileNamer.isReady();
        if (needNewFile) {
            // The name comes from the current clock, not from the event's timestamp, so a queued
            // event lands in the file for the moment it is written.
            fileName = fileNamer.formatTime(System.currentTimeMillis());
            if (fileName == null || fileName.trim().length() == 0) {
                Log.w("X-LOG", "File name should not be empty, ignore log: ".concat(msg));
                return;
            }
            // Switching to a different name, or reopening a vanished file, first closes the old
            // writer and deletes every file in the directory that fileFilter matches.
            if (!fileName.equals(previousFileName) || !hasOpenedFile) {
                logWriter.close();
                File logDirectory = new File(filePath);
                File[] files = logDirectory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (this.fileFilter.matches(file)) {
                            file.delete();
                        }
                    }
                }
                File newLogFile = new File(filePath, fileName);
                if (!logWriter.open(newLogFile)) {
                    return;
                }
            }
        } else {
            fileName = previousFileName;
        }
        File currentFile = (File) logWriter.file;
        long size = currentFile.length();
        BackupStrategy policy = this.sizePolicy;
        long maxSize = policy.rule.maxSize;
        // roll over to a .bak file once the log exceeds maxSize (1 MiB)
        boolean needRoll = size > maxSize;
        if (needRoll) {
            logWriter.close();
            String name = currentFile.getName();
            String parent = currentFile.getParent();
            // Only one backup is kept: any existing .bak is deleted before the rename, and writing
            // resumes in a fresh file under the same name.
            File existing = new File(parent, name.concat(".bak"));
            if (existing.exists()) {
                existing.delete();
            }
            currentFile.renameTo(new File(parent, name.concat(".bak")));
            if (!logWriter.open(new File(filePath, fileName))) {
                return;
            }
        }
        TemplateParser formatters = this.formatters;
        ArrayList templates = formatters.placeholders;
        // Each PatternFormatter rewrites the string produced by the one before it, in list order;
        // with an empty list the literal template is written unchanged.
        Object currentLog = "{d} {l}/{t}: {m}";
        for (Object t : templates) {
            Object formatter = t;
            currentLog = ((PatternFormatter) formatter).format((String) currentLog, timestamp, level, tag, msg);
        }
        logWriter.write(currentLog.toString());
    }

    @Override
    public final void println(int level, String tag, String msg) {
        long timestamp = System.currentTimeMillis();
        EventQueueWorker worker = this.worker;
        boolean running;
        synchronized (worker) {
            running = worker.running;
        }
        // The second test inside the lock ensures that only one caller starts the thread when
        // several callers see the worker stopped at the same time.
        if (!running) {
            EventQueueWorker worker2 = this.worker;
            synchronized (worker2) {
                if (!worker2.running) {
                    new Thread(worker2).start();
                    worker2.running = true;
                }
            }
        }
        EventQueueWorker worker3 = this.worker;
        LogEvent event = new LogEvent();
        event.timestamp = timestamp;
        event.level = level;
        event.tag = tag;
        event.message = msg;
        try {
            worker3.queue.put(event);
        } catch (InterruptedException e) {
            // If the thread is interrupted while queueing, this event is dropped after the stack
            // trace is printed.
            e.printStackTrace();
        }
    }

}
