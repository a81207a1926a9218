/*
 * Gathers stored ANR report files, keeps the ones marked uploadable, sorts them and sends at most
 * five of them in one batch under the "anr_reports" key. AnrStorage supplies both the directory
 * and the upload call. The upload callback receives the full sorted list, not just the batch. Any
 * throwable goes to CrashShieldHandler and is not propagated.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public abstract class AnrReporter {
    public static final AtomicBoolean uploading = new AtomicBoolean(false);

    public static final void uploadAnrReports() {
        // If CrashShieldHandler already flags this class as crashing, or ParamParser reports the
        // feature disabled, the method returns without touching storage.
        boolean handled = com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnrReporter.class);
        try {
            if (handled || ParamParser.isDisabled()) {
                return;
            }
            File directory = AnrStorage.getDirectory();
            // A missing directory and a null result from listFiles both become an empty array, so
            // the rest still runs and uploads an empty batch.
            File[] files = directory == null ? new File[0] : directory.listFiles(new AnrFileFilter(8));
            if (files == null) {
                files = new File[0];
            }
            ArrayList<Object> reports = new ArrayList<>(files.length);
            int i = 0;
            for (int length = files.length; i < length; ++i) {
                reports.add(AnrReportFactory.create(files[i]));
            }
            ArrayList<Object> uploadable = new ArrayList<>();
            for (Object report : reports) {
                if (((AnrReport) report).isUploadable()) {
                    uploadable.add(report);
                }
            }
            final List sorted = ListUtils.sortedCopy(uploadable, new ReportComparator(0));
            final JSONArray toUpload = new JSONArray();
            // Only the first five reports are sent in one batch.
            RangeIterator iterator = kotlin.ranges.RangesKt.until(0, Math.min(sorted.size(), 5)).iterator();
            // Example: seven uploadable reports give indexes 0 through 4, while two give indexes 0
            // and 1.
            while (iterator.hasNext) {
                toUpload.put(sorted.get(iterator.nextInt()));
            }
            AnrStorage.uploadReports("anr_reports", toUpload, new UploadCallback(0, sorted));
            return;
        }
        catch (Throwable error) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(error, AnrReporter.class);
        }
    }
}
