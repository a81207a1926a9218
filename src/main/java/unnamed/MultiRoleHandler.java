/*
 * Plays one of many roles chosen by kind, each method casting target to the type its role needs.
 * The constructor with only a kind fills target by kind. The two-argument constructor stores
 * whatever object is passed. The stream roles read from an InputStream held in target, and
 * readUnsignedByte is built from two readShort calls. Each overlay callback except onIgnored sends
 * its item to applyTransform, which writes a new FaceTransform onto the panel's presenter.
 */
package unnamed;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.text.Charsets;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import com.google.android.gms.common.ConnectionResult;

/**
 * One class serving many listener roles. kind picks the role and target holds the object that role
 * casts to. Calling a method outside its role throws ClassCastException from the cast.
 * The library roles (protobuf schema factories and writer, Tink provider choice, play-services connection callback,
 * compose-ui draw transform, firebase components provider, futures, Play Billing setup, Crashlytics, Facebook dialog
 * URI, constraintlayout arc curve table) are in librarykinds/MultiRoleHandlerLibraryKinds; the result-forwarder and
 * HTTP-continuation roles, built by no file, in unbuiltkinds/MultiRoleHandlerUnbuiltKinds.
 */
public class MultiRoleHandler implements TypeProvider, TimeFormatter, BinaryReader, OverlayVisitor {
    public static volatile MultiRoleHandler instance;
    // Selects which role this instance plays
    public final int kind;
    public Object target;

    public MultiRoleHandler(int discriminator) {
        this.kind = discriminator;
        // Kind 20 leaves target null, 22 gets an empty concurrent map, 28 a one-element set
        // holding a NoseLandmark logger, and every other kind an empty CopyOnWriteArrayList.
        switch (discriminator) {
            case 20:
                break;
            case 22:
                this.target = new ConcurrentHashMap(16);
                break;
            case 28:
                this.target = kotlin.collections.SetsKt.setOf(LogFactory.forClass(NoseLandmark.class));
                break;
            default:
                this.target = new CopyOnWriteArrayList();
        }
    }

    // Reads a big-endian 16-bit value
    @Override
    public int readUnsignedByte() throws IOException {
        // readShort yields one unsigned byte (0 to 255), so bytes 0x12 then 0x34 give 0x1234; end
        // of stream on either read throws EndOfFileException.
        int high = readShort() << 8;
        int low = readShort();
        return high | low;
    }

    @Override
    public Type getType() {
        return (Type) target;
    }

    @Override
    public void onPoint(OverlayItem item) {
        applyTransform(item);
    }

    @Override
    public int readInto(int length, byte[] buffer) throws IOException {
        int offset = 0;
        int lastRead = 0;
        // InputStream.read may return fewer bytes than asked, so the loop keeps reading until
        // length bytes arrive or the stream ends.
        while (offset < length) {
            lastRead = ((InputStream) target).read(buffer, offset, length - offset);
            if (lastRead == -1) break;
            offset += lastRead;
        }
        // A short read is returned as a count; only end of stream with nothing read throws. Asking
        // for 10 bytes from a stream holding 4 returns 4, and length 0 returns 0 without reading.
        if (offset == 0 && lastRead == -1) {
            throw new EndOfFileException();
        }
        return offset;
    }

    @Override
    public void onRect(OverlayItem item) {
        applyTransform(item);
    }

    @Override
    public String formatTime(long millis) {
        ThreadLocalSlot slot = (ThreadLocalSlot) target;
        // SimpleDateFormat is not thread-safe, so each thread gets its own instance from the slot.
        // The zone is set on every call so changes to the default zone take effect.
        SimpleDateFormat sdf = (SimpleDateFormat) slot.get();
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(new Date(millis));
    }

    @Override
    public short readShort() throws IOException {
        int value = ((InputStream) target).read();
        if (value == -1) throw new EndOfFileException();
        return (short) value;
    }

    @Override
    public void onCircle(OverlayItem item) {
        applyTransform(item);
    }

    @Override
    public void onLine(OverlayItem item) {
        applyTransform(item);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onIgnored(OverlayItem item) {
    }

    @Override
    public void onArc(OverlayItem item) {
        applyTransform(item);
    }

    @Override
    public void onText(OverlayItem item) {
        applyTransform(item);
    }

    @Override
    public long skip(long n) throws IOException {
        InputStream in = (InputStream) target;
        // A negative count skips nothing and returns 0.
        if (n < 0) return 0;
        long remaining = n;
        while (remaining > 0) {
            long skipped = in.skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else {
                if (in.read() == -1) break;
                skipped = 1;
                remaining -= skipped;
            }
        }
        return n - remaining;
    }

    public ArrayList getRectsForIds(Long t) {
        Provider2 provider = (Provider2) target;
        FaceRectTrack track = (FaceRectTrack) provider.provide();
        if (track == null) return null;
        // Only the two smallest track ids are used: ids {7, 3, 9} sort to [3, 7].
        List ids = kotlin.collections.CollectionsKt.take((Iterable) kotlin.collections.CollectionsKt.sorted((Iterable) track.trackIds), 2);
        // Without a time the map is empty, so every entry in the result is null.
        Map rectsById = t != null ? track.interpolateRects(t.longValue()) : kotlin.collections.MapsKt.emptyMap();
        ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) ids, 10));
        for (Iterator iterator = ((Iterable) ids).iterator(); iterator.hasNext(); ) {
            int id = ((Number) iterator.next()).intValue();
            RectF element = (RectF) rectsById.get(id);
            // The result keeps one slot per id in order, null where no rect exists. With only id 3
            // interpolated, [3, 7] gives [IndexedRect(3, ...), null].
            result.add(element != null ? new IndexedRect(id, element) : null);
        }
        return result;
    }

    public void applyTransform(OverlayItem item) {
        SyvaVexToolPanel holder = (SyvaVexToolPanel) target;
        SyvaVexTool presenter = holder.parentPresenter;
        Pair rasterSize = item.computeTransform();
        // Base scale times zoom, so base 2 and zoom 1.5 give 3.
        float scale = item.baseScale * item.zoom;
        // The rotation is negated, so 30 becomes -30.
        float angle = -item.rotation;
        float alpha = item.opacity;
        // Replaces the presenter's previous transform rather than combining with it, always with
        // SCREEN blending.
        presenter.faceTransform = new FaceTransform(((Number) rasterSize.getFirst()).floatValue(),
                ((Number) rasterSize.getSecond()).floatValue(), scale, angle, alpha, BlendMode2.SCREEN);
    }

    public MultiRoleHandler(int discriminator, Object data) {
        this.kind = discriminator;
        this.target = data;
    }
}
