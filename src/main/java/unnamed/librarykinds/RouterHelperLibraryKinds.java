package unnamed.librarykinds;

import unnamed.*;
import java.util.Objects;
import com.google.android.material.appbar.AppBarLayout;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Moved verbatim from unnamed.RouterHelper: parseClosedCaptions is media3's DefaultTsPayloadReaderFactory caption-descriptor parsing on a minified ParsableByteArray; no project file calls it.
 * Also moved verbatim (s14a), with the OnApplyWindowInsetsListener role: onApplyWindowInsets/applyWindowInsets are
 * material's AppBarLayout insets listener (onWindowInsetChanged: keeps the insets only when the bar fits system
 * windows, stores them in lastInsets (g), updates willNotDraw from the status-bar foreground (w) and getTopInset,
 * then requests a layout; the insets are returned unconsumed). No project file builds a RouterHelper over an
 * AppBarLayout (its project builders are kinds 11, 13, 15, 18 and 24 over other targets).
 * Left out of the build as a library copy.
 */
final class RouterHelperLibraryKinds implements androidx.core.view.OnApplyWindowInsetsListener {
    public Object target;

    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View host, androidx.core.view.WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        return applyWindowInsets(host, insets, appBarLayout);
    }

    private androidx.core.view.WindowInsetsCompat applyWindowInsets(View host, androidx.core.view.WindowInsetsCompat insets, AppBarLayout appBarLayout) {
        // Insets are kept only when the app bar fits system windows; otherwise the stored value
        // becomes null.
        androidx.core.view.WindowInsetsCompat systemBars = appBarLayout.getFitsSystemWindows() ? insets : null;
        // Objects.equals tolerates null and avoids a relayout when nothing changed.
        if (!Objects.equals(appBarLayout.g, systemBars)) {
            appBarLayout.g = systemBars;
            // setWillNotDraw(true) lets the view skip onDraw. Drawing is turned back on only when
            // w is set and the top inset is positive.
            boolean shouldDraw = appBarLayout.w != null && appBarLayout.getTopInset() > 0;
            appBarLayout.setWillNotDraw(!shouldDraw);
            appBarLayout.requestLayout();
        }
        // Insets are returned unchanged, not consumed.
        return insets;
    }

    public final int kind;
    public Object target;

    /**
     * Walks the descriptors in the data. Only tag 134 entries yield caption formats.
     */
    public List parseClosedCaptions(LifecycleDispatcher2 lifecycleDispatcher2) {
        List list = (List) target;
        kw7 parsableByteArray = new kw7((byte[]) lifecycleDispatcher2.data);
        while (parsableByteArray.a() > 0) {
            int descriptorTag = parsableByteArray.z();
            // The second read plus b marks where this descriptor ends.
            int nextPosition = parsableByteArray.z() + parsableByteArray.b;
            if (descriptorTag == 134) {
                ArrayList services = new ArrayList();
                // Each tag 134 descriptor replaces the list, so the last one wins. With no such
                // descriptor, target's list is returned.
                list = services;
                // The mask keeps 5 bits, so a descriptor holds at most 31 services.
                int serviceCount = parsableByteArray.z() & 31;
                for (int i = 0; i < serviceCount; i++) {
                    String language = parsableByteArray.x(3, StandardCharsets.UTF_8);
                    int channel = parsableByteArray.z();
                    // With the high bit set the format is CEA-708 and the low 6 bits give the
                    // channel, e.g. 0x85 gives 5. CEA-608 always uses channel 1.
                    boolean isCea708 = (channel & 128) != 0;
                    if (isCea708) {
                        channel &= 63;
                    } else {
                        channel = 1;
                    }
                    byte flags = (byte) parsableByteArray.z();
                    parsableByteArray.N(1);
                    List initData = null;
                    if (isCea708) {
                        byte[] unusedBytes = CaptionInitData.bytes;
                        // Bit 0x40 of flags becomes a single init-data byte of 1 or 0. Only
                        // CEA-708 formats carry init data.
                        initData = Collections.singletonList(new byte[]{(byte)((flags & 64) != 0 ? 1 : 0)});
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.mimeType = MimeTypeUtils.normalize(isCea708 ? "application/cea-708" : "application/cea-608");
                    formatBuilder.language = language;
                    formatBuilder.channel = channel;
                    formatBuilder.initData = initData;
                    services.add(new Format2(formatBuilder));
                }
            }
            // Jumps to the descriptor end however much was read, so other tags and trailing bytes
            // are skipped.
            parsableByteArray.M(nextPosition);
        }
        return list;
    }

}
