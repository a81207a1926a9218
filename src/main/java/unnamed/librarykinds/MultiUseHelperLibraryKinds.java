package unnamed.librarykinds;

import unnamed.*;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;

/**
 * Moved verbatim from unnamed.MultiUseHelper: buildAccessibilityBundle (Facebook SDK codeless matcher: event parameters from a view path) and uploadCrashReports (Facebook SDK instrument: crash report upload) are pieces of that SDK, and callAdapterFactories is Retrofit Platform.defaultCallAdapterFactories; no project file calls them.
 * Also facebook-core pieces no project file calls: getSharedInstance (a crash-shielded singleton getter), getOrCreateInstance
 * (token manager getInstance over LocalBroadcastManager and its token cache) and isCreditCardNumber (SensitiveUserDataUtils Luhn check).
 * Left out of the build as a library copy.
 */
final class MultiUseHelperLibraryKinds {
    public final int kind;

    /**
     * A null uiElement yields an empty bundle. A parameter's literal value wins; otherwise its
     * path is searched, and the first matched view with non-empty text supplies the value. A
     * parameter with neither leaves its key absent.
     */
    public static Bundle buildAccessibilityBundle(ViewEventBinding uiElement, View view, View viewParent) {
        Bundle extras = new Bundle();
        if (uiElement != null) {
            List components = Collections.unmodifiableList(uiElement.parameters);

            for (BindingParameter component : (List<BindingParameter>) components) {
                String text = component.value;
                ArrayList path = component.path;
                String key = component.name;
                if (text.length() > 0) {
                    extras.putString(key, component.value);
                    continue;
                }
                if (path.size() > 0) {
                    // Relative paths start from viewParent, which must then be non-null; all other
                    // paths start from view.
                    boolean relative = component.pathType.equals("relative");
                    int index = 0;
                    ArrayList views;
                    if (relative) {
                        views = ViewPathFinder.findViews(viewParent, path, 0, -1, viewParent.getClass().getSimpleName());
                    } else {
                        views = ViewPathFinder.findViews(view, path, 0, -1, view.getClass().getSimpleName());
                    }
                    int count = views.size();
                    while (index < count) {
                        Object candidate = views.get(index);
                        index++;
                        MatchedView match = (MatchedView) candidate;
                        if (match.getView() == null) {
                            continue;
                        }
                        String currentValue = ViewText.textOf(match.getView());
                        if (currentValue.length() > 0) {
                            extras.putString(key, currentValue);
                            break;
                        }
                    }
                }
            }
        }

        return extras;
    }

    /**
     * Nothing is read or sent while ReportGate blocks. A missing directory or a failed listing
     * gives no files, and send is still called with an empty array.
     */
    public static void uploadCrashReports() {
        if (ReportGate.isBlocked()) {
            return;
        }

        File directory = ReportStore.getReportsDirectory();
        File[] files;
        if (directory == null) {
            files = new File[0];
        } else {
            files = directory.listFiles(new ReportFileFilter(7));
            if (files == null) {
                files = new File[0];
            }
        }

        List<CrashReport> reports = new ArrayList<>(files.length);
        for (File f : files) {
            reports.add(ReportLoader.load(f));
        }

        List results = new ArrayList();

        // Invalid reports are dropped before sorting, so they never count toward the limit of
        // five.
        for (Object element : reports) {
            if (((CrashReport) element).isValid()) {
                results.add(element);
            }
        }

        results = ListUtils.sorted(results, new ReportComparator(5));
        JSONArray validReportsData = new JSONArray();

        // The index range is bounded by the smaller of the valid-report count and 5, so at most
        // five sorted reports are sent.
        IntRangeIterator range = kotlin.ranges.RangesKt.until(0, Math.min(results.size(), 5)).iterator();
        while (range.hasNext) {
            validReportsData.put(results.get(range.nextInt()));
        }

        // The callback gets the whole sorted list of valid reports, including those beyond the
        // first five.
        ReportStore.send("crash_reports", validReportsData, new ReportUploadCallback(1, results));
    }


    public List callAdapterFactories(final Executor executor) {
        return Collections.singletonList(new ExecutorCallAdapterFactory(executor));
    }

    /**
     * Synchronized on this helper. PackageRef(0) is created when instance is null, and then
     * instance is re-read. Each step is skipped or yields null when PackageRef is in
     * crashingObjects or throws, so the result can be null.
     */
    public synchronized PackageRef getSharedInstance() {
        boolean contains = CrashShieldHandler.isObjectCrashing(PackageRef.class);
        PackageRef result = null;
        PackageRef current;
        if (!contains) {
            try {
                current = PackageRef.instance;
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, PackageRef.class);
                current = null;
            }
        } else {
            current = null;
        }

        if (current == null) {
            PackageRef created = new PackageRef(0);
            if (!CrashShieldHandler.isObjectCrashing(PackageRef.class)) {
                try {
                    PackageRef.instance = created;
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, PackageRef.class);
                }
            }
        }

        if (!CrashShieldHandler.isObjectCrashing(PackageRef.class)) {
            try {
                result = PackageRef.instance;
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, PackageRef.class);
            }
        }
        return result;
    }

    /**
     * Double-checked creation. The lock is this helper object, so creation is serialized only
     * among callers of the same instance.
     */
    public PackageRef getOrCreateInstance() {
        PackageRef existing = PackageRef.sharedInstance;
        if (existing == null) {
            PackageRef created;
            synchronized (this) {
                created = PackageRef.sharedInstance;
                if (created == null) {
                    BroadcastHub hub = BroadcastHub.getInstance(AppContext.get());
                    CacheStore store = new CacheStore(2);
                    created = PackageRef.sharedInstance = new PackageRef(hub, store);
                }
            }
            return created;
        }
        return existing;
    }

    // Luhn checksum over the text without whitespace, for 12 to 19 digits.
    public boolean isCreditCardNumber(TextView view) {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                String text = ViewText.textOf(view);
                // Only whitespace is stripped, so dashes or other separators make the digit check
                // fail.
                String digits = new TextRegex("\\s").replaceAll(text, "");
                int length = digits.length();
                // After stripping, the length must be between 12 and 19 inclusive.
                if (length >= 12 && length <= 19) {
                    int sum = 0;
                    int doubleNext = 0;
                    for (int pos = length - 1; -1 < pos; pos--) {
                        char ch = digits.charAt(pos);
                        if (!Character.isDigit(ch)) {
                            return false;
                        }
                        int digit = Character.digit((int) ch, 10);
                        if (digit < 0) {
                            throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
                        }
                        // Every second digit from the right is doubled. A two-digit result is
                        // folded as digit % 10 + 1, the same as subtracting 9: 7 becomes 14, then
                        // 5.
                        if (doubleNext != 0) {
                            digit *= 2;
                            if (digit > 9) {
                                digit = digit % 10 + 1;
                            }
                        }
                        sum += digit;
                        doubleNext ^= 1;
                    }
                    if (sum % 10 == 0) {
                        return true;
                    }
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, this);
                return false;
            }
        }
        return false;
    }

}
