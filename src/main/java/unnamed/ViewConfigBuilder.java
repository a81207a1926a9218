/*
 * Mutable builder for VideoSize whose fields hold size limits, flags, item lists, required names,
 * a handler map and an id set. Setters change one aspect and return this for chaining. build hands
 * the whole builder to the VideoSize constructor, and copyFrom loads every field back from an
 * existing VideoSize, giving the builder its own id set and handler map.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.util.Util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

public class ViewConfigBuilder {
    public int maxWidth;
    public int maxHeight;
    public int minWidth;
    public int minHeight;
    public int preferredWidth;
    public int preferredHeight;
    public boolean enabled;
    public boolean visible;
    public ImmutableList endItems;
    public ImmutableList topItems;
    public ImmutableList centerItems;
    public ImmutableList bottomItems;
    public ImmutableList startItems;
    public int widthLimit;
    public int heightLimit;
    public ImmutableList extraItems;
    public ScaleMode scaleType;
    public ImmutableList requiredNames;
    public ImmutableList optionalItems;
    public boolean strict;
    public int mode;
    public boolean locked;
    public HashMap handlers;
    public HashSet idSet;

    public ViewConfigBuilder() {
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.minWidth = Integer.MAX_VALUE;
        this.minHeight = Integer.MAX_VALUE;
        this.preferredWidth = Integer.MAX_VALUE;
        this.preferredHeight = Integer.MAX_VALUE;
        this.enabled = true;
        this.visible = true;
        ListIterator emptyCursor = ImmutableList.of().listIterator();
        // An ImmutableList cannot change, so one empty list serves every list field.
        ImmutableList empty = ImmutableList.of();
        this.startItems = empty;
        this.endItems = empty;
        this.topItems = empty;
        this.bottomItems = empty;
        this.centerItems = empty;
        this.widthLimit = Integer.MAX_VALUE;
        this.heightLimit = Integer.MAX_VALUE;
        this.extraItems = empty;
        this.scaleType = ScaleMode.DEFAULT;
        this.requiredNames = empty;
        this.strict = true;
        this.optionalItems = empty;
        this.mode = 0;
        this.locked = false;
        this.handlers = new HashMap();
        this.idSet = new HashSet();
    }

    public ViewConfigBuilder setIds(Set ids) {
        // Replaces the contents instead of the reference, so later changes to ids do not reach the
        // builder; a null set throws from addAll.
        this.idSet.clear();
        this.idSet.addAll(ids);
        return this;
    }

    public ViewConfigBuilder clearSize() {
        this.mode = -3;
        return this;
    }

    public ViewConfigBuilder addHandler(TargetHandler handler) {
        HandlerKey hid = handler.target;

        // if same target exists, delete it in order to override
        this.removeByTarget(hid.targetId);
        // Keys are HandlerKey objects, but replacement goes by targetId, so after this call at
        // most one handler exists per targetId, even when a different key object was used.
        this.handlers.put(hid, handler);
        return this;
    }

    public ViewConfigBuilder clearRequiredNames() {
        // Calling requireNames with no names stores an empty list and, like any call, turns strict
        // off.
        return this.requireNames();
    }

    public ViewConfigBuilder requireNames(String... names) {
        ImmutableList.Builder builder2 = ImmutableList.builder();
        for (String name : names) {
            name.getClass();
            // Each name is normalized with media3's Util.normalizeLanguageCode; a null name throws
            // at getClass.
            builder2.add(Util.normalizeLanguageCode(name));
        }

        this.requiredNames = builder2.build();
        this.strict = false;
        return this;
    }

    public ViewConfigBuilder unrestricted() {
        this.strict = false;
        return this;
    }

    public ViewConfigBuilder removeByTarget(int targetId) {
        Iterator iterator = this.handlers.values().iterator();

        while (iterator.hasNext()) {
            if (((TargetHandler) iterator.next()).target.targetId == targetId) {
                // Removing through the values iterator deletes the mapping from the map without a
                // ConcurrentModificationException.
                iterator.remove();
            }
        }

        return this;
    }

    /**
     * Leaves every field at its Java default, so handlers and idSet are null, and the setters that
     * use them throw NullPointerException until copyFrom assigns fresh collections.
     */
    public ViewConfigBuilder(int defaultFlags) {
    }

    public VideoSize build() {
        return new VideoSize(this);
    }

    public final void copyFrom(VideoSize other) {
        this.maxWidth = other.maxWidth;
        this.maxHeight = other.maxHeight;
        this.minWidth = other.minWidth;
        this.minHeight = other.minHeight;
        this.preferredWidth = other.preferredWidth;
        this.preferredHeight = other.preferredHeight;
        this.enabled = other.enabled;
        this.visible = other.visible;
        // List fields share the other object's ImmutableList references, while the id set and
        // handler map below are copied into new collections.
        this.endItems = other.endItems;
        this.startItems = other.startItems;
        this.topItems = other.topItems;
        this.bottomItems = other.bottomItems;
        this.centerItems = other.centerItems;
        this.widthLimit = other.widthLimit;
        this.heightLimit = other.heightLimit;
        this.extraItems = other.extraItems;
        this.scaleType = other.scaleType;
        this.requiredNames = other.requiredNames;
        this.strict = other.strict;
        this.optionalItems = other.optionalItems;
        this.mode = other.mode;
        this.locked = other.locked;
        this.idSet = new HashSet(other.idSet);
        this.handlers = new HashMap(other.handlers);
    }

    public ViewConfigBuilder toggleId(int id, boolean on) {
        if (on) {
            // The int id is boxed to Integer for the set; adding an existing id or removing an
            // absent one changes nothing.
            this.idSet.add(id);
        } else {
            this.idSet.remove(id);
        }

        return this;
    }
}
