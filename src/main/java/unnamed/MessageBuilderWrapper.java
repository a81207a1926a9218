/*
 * Typed builder over an ItemMessage protobuf-lite message. Each mutator calls copyOnWrite and then
 * forwards to the matching ItemMessage method on this.instance. The three readers, getRawToken,
 * getUnmodifiableEntries and getCount, forward without copying. Arguments that arrive in wrapper
 * types are unwrapped and cast to the message's own Entry, Section or Details types first.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilderWrapper extends GeneratedMessageLite.Builder {
    /**
     * The message passed in is the default instance the builder starts from; the cast in each
     * method assumes it is an ItemMessage.
     */
    public MessageBuilderWrapper(GeneratedMessageLite mb) {
        super(mb);
    }

    public final void resetState() {
        // copyOnWrite must come before the write: it gives the builder a mutable instance of its
        // own, so a message already returned by build is not changed by later edits.
        copyOnWrite();
        ((ItemMessage) this.instance).resetState();
    }

    public final void setAuthor(String str) {
        copyOnWrite();
        ((ItemMessage) this.instance).setAuthor(str);
    }

    public final void setLabel(String str) {
        copyOnWrite();
        ((ItemMessage) this.instance).setLabel(str);
    }

    public final void setPriority(int i) {
        copyOnWrite();
        ((ItemMessage) this.instance).setPriority(i);
    }

    public final void setStart(long j) {
        copyOnWrite();
        ((ItemMessage) this.instance).setStart(j);
    }

    public final void setEnd(long j) {
        copyOnWrite();
        ((ItemMessage) this.instance).setEnd(j);
    }

    public final void setOwner(String str) {
        copyOnWrite();
        ((ItemMessage) this.instance).setOwner(str);
    }

    public final void setName(String str) {
        copyOnWrite();
        ((ItemMessage) this.instance).setName(str);
    }

    public final void resetExpiry() {
        copyOnWrite();
        ((ItemMessage) this.instance).resetExpiry();
    }

    public final void setToken(String str) {
        copyOnWrite();
        ((ItemMessage) this.instance).setToken(str);
    }

    /**
     * Reads go straight to the current instance; no copy is needed because nothing changes.
     */
    public final String getRawToken() {
        return ((ItemMessage) this.instance).getRawToken();
    }

    public final void setLocation(LocationSpec location) {
        copyOnWrite();
        ((ItemMessage) this.instance).setLocation(location);
    }

    /**
     * Read-only view over the instance's entry list; adding to it throws
     * UnsupportedOperationException, so changes go through addEntry, setEntryAt, removeAt or
     * setEntries.
     */
    public final List getUnmodifiableEntries() {
        return Collections.unmodifiableList(((ItemMessage) this.instance).getEntries());
    }

    public final void setSource(String str) {
        copyOnWrite();
        ((ItemMessage) this.instance).setSource(str);
    }

    public final void clearSections() {
        copyOnWrite();
        ((ItemMessage) this.instance).clearSections();
    }

    public final void setStatus(String str) {
        copyOnWrite();
        ((ItemMessage) this.instance).setStatus(str);
    }

    public final void setKey(String str) {
        copyOnWrite();
        ((ItemMessage) this.instance).setKey(str);
    }

    /**
     * entry.unwrap() is cast to Entry, so a wrapper holding another type fails with
     * ClassCastException after copyOnWrite but before the message is changed.
     */
    public final void setEntryAt(int i, EntryWrapper entry) {
        copyOnWrite();
        ((ItemMessage) this.instance).setEntryAt(i, (Entry) entry.unwrap());
    }

    public final void setRetention(long j) {
        copyOnWrite();
        ((ItemMessage) this.instance).setRetention(j);
    }

    public final void setDeviceId(String str) {
        copyOnWrite();
        ((ItemMessage) this.instance).setDeviceId(str);
    }

    /**
     * Same unwrap-and-cast step as setEntryAt, here to Section.
     */
    public final void setSection(WrappedAdapter extent) {
        copyOnWrite();
        ((ItemMessage) this.instance).setSection((Section) extent.unwrap());
    }

    /**
     * The unwrapped Entry goes into the message, not the wrapper itself.
     */
    public final void addEntry(EntryWrapper entry) {
        copyOnWrite();
        ((ItemMessage) this.instance).addEntry((Entry) entry.unwrap());
    }

    public final void setDescription(String str) {
        copyOnWrite();
        ((ItemMessage) this.instance).setDescription(str);
    }

    public final void flush() {
        copyOnWrite();
        ((ItemMessage) this.instance).flush();
    }

    public final void setMaxSize(long j) {
        copyOnWrite();
        ((ItemMessage) this.instance).setMaxSize(j);
    }

    public final void setLimit(int i) {
        copyOnWrite();
        ((ItemMessage) this.instance).setLimit(i);
    }

    public final void setCount(int i) {
        copyOnWrite();
        ((ItemMessage) this.instance).setCount(i);
    }

    public final void clearSource() {
        copyOnWrite();
        ((ItemMessage) this.instance).clearSource();
    }

    public final void setEnabled(boolean z) {
        copyOnWrite();
        ((ItemMessage) this.instance).setEnabled(z);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        ((ItemMessage) this.instance).setTitle(str);
    }

    public final void clearRecords() {
        copyOnWrite();
        ((ItemMessage) this.instance).clearRecords();
    }

    public final void setOffset(long j) {
        copyOnWrite();
        ((ItemMessage) this.instance).setOffset(j);
    }

    public final void setTimestamp(long j) {
        copyOnWrite();
        ((ItemMessage) this.instance).setTimestamp(j);
    }

    public final void finishEdit() {
        copyOnWrite();
        ((ItemMessage) this.instance).finishEdit();
    }

    public final void setActive(boolean z) {
        copyOnWrite();
        ((ItemMessage) this.instance).setActive(z);
    }

    public final void commit() {
        copyOnWrite();
        ((ItemMessage) this.instance).commit();
    }

    public final void clearFields() {
        copyOnWrite();
        ((ItemMessage) this.instance).clearFields();
    }

    public final void setExpiry(long j) {
        copyOnWrite();
        ((ItemMessage) this.instance).setExpiry(j);
    }

    /**
     * HeaderSpec, like LocationSpec, is forwarded without unwrapping, unlike the wrapper-typed
     * arguments.
     */
    public final void setHeader(HeaderSpec header) {
        copyOnWrite();
        ((ItemMessage) this.instance).setHeader(header);
    }

    /**
     * The list is forwarded as given; its element types are not checked here.
     */
    public final void setTags(List list) {
        copyOnWrite();
        ((ItemMessage) this.instance).setTags(list);
    }

    public final void setRegion(String str) {
        copyOnWrite();
        ((ItemMessage) this.instance).setRegion(str);
    }

    public final void setEntries(ArrayList arrayList) {
        copyOnWrite();
        ((ItemMessage) this.instance).setEntries(arrayList);
    }

    public final void setFlags(int i) {
        copyOnWrite();
        ((ItemMessage) this.instance).setFlags(i);
    }

    /**
     * Unwrapped to Details before forwarding, failing with ClassCastException on any other type.
     */
    public final void setDetails(DetailsWrapper detailsWrapper) {
        copyOnWrite();
        ((ItemMessage) this.instance).setDetails((Details) detailsWrapper.unwrap());
    }

    public final void refreshDevice() {
        String model = Build.MODEL;
        copyOnWrite();
        ((ItemMessage) this.instance).refreshDevice();
    }

    public final void setDuration(long j) {
        copyOnWrite();
        ((ItemMessage) this.instance).setDuration(j);
    }

    /**
     * Reflects edits made so far through this builder, since it reads the builder's own instance.
     */
    public final int getCount() {
        return ((ItemMessage) this.instance).getCount();
    }

    public final void removeAt(int i) {
        copyOnWrite();
        ((ItemMessage) this.instance).removeAt(i);
    }
}
