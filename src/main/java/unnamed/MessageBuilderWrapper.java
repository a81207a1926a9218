package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wraps a message that must be an ItemMessage; any other type fails with ClassCastException on the
 * first call. Every mutator calls ensureMutable before touching the message. getRawToken,
 * getUnmodifiableEntries and getCount only read and skip that check.
 */
public final class MessageBuilderWrapper extends BaseWrapper {
    public MessageBuilderWrapper(GeneratedMessageBase mb) {
        super(mb);
    }

    public final void resetState() {
        ensureMutable();
        ((ItemMessage) this.message).resetState();
    }

    public final void setAuthor(String str) {
        ensureMutable();
        ((ItemMessage) this.message).setAuthor(str);
    }

    public final void setLabel(String str) {
        ensureMutable();
        ((ItemMessage) this.message).setLabel(str);
    }

    public final void setPriority(int i) {
        ensureMutable();
        ((ItemMessage) this.message).setPriority(i);
    }

    public final void setStart(long j) {
        ensureMutable();
        ((ItemMessage) this.message).setStart(j);
    }

    public final void setEnd(long j) {
        ensureMutable();
        ((ItemMessage) this.message).setEnd(j);
    }

    public final void setOwner(String str) {
        ensureMutable();
        ((ItemMessage) this.message).setOwner(str);
    }

    public final void setName(String str) {
        ensureMutable();
        ((ItemMessage) this.message).setName(str);
    }

    public final void resetExpiry() {
        ensureMutable();
        ((ItemMessage) this.message).resetExpiry();
    }

    public final void setToken(String str) {
        ensureMutable();
        ((ItemMessage) this.message).setToken(str);
    }

    public final String getRawToken() {
        return ((ItemMessage) this.message).getRawToken();
    }

    public final void setLocation(LocationSpec location) {
        ensureMutable();
        ((ItemMessage) this.message).setLocation(location);
    }

    public final List getUnmodifiableEntries() {
        // Returns a read-only view, not a snapshot. Later changes to the entries show through, and
        // writes through the view throw UnsupportedOperationException.
        return Collections.unmodifiableList(((ItemMessage) this.message).getEntries());
    }

    public final void setSource(String str) {
        ensureMutable();
        ((ItemMessage) this.message).setSource(str);
    }

    public final void clearSections() {
        ensureMutable();
        ((ItemMessage) this.message).clearSections();
    }

    public final void setStatus(String str) {
        ensureMutable();
        ((ItemMessage) this.message).setStatus(str);
    }

    public final void setKey(String str) {
        ensureMutable();
        ((ItemMessage) this.message).setKey(str);
    }

    /**
     * The wrapper is unwrapped and cast to Entry. A null entry throws NullPointerException after
     * ensureMutable has already run.
     */
    public final void setEntryAt(int i, EntryWrapper entry) {
        ensureMutable();
        ((ItemMessage) this.message).setEntryAt(i, (Entry) entry.unwrap());
    }

    public final void setRetention(long j) {
        ensureMutable();
        ((ItemMessage) this.message).setRetention(j);
    }

    public final void setDeviceId(String str) {
        ensureMutable();
        ((ItemMessage) this.message).setDeviceId(str);
    }

    /**
     * The wrapped value must be a Section, or the cast fails after ensureMutable has run.
     */
    public final void setSection(WrappedAdapter extent) {
        ensureMutable();
        ((ItemMessage) this.message).setSection((Section) extent.unwrap());
    }

    /**
     * Same unwrap-and-cast rule as setEntryAt.
     */
    public final void addEntry(EntryWrapper entry) {
        ensureMutable();
        ((ItemMessage) this.message).addEntry((Entry) entry.unwrap());
    }

    public final void setDescription(String str) {
        ensureMutable();
        ((ItemMessage) this.message).setDescription(str);
    }

    public final void flush() {
        ensureMutable();
        ((ItemMessage) this.message).flush();
    }

    public final void setMaxSize(long j) {
        ensureMutable();
        ((ItemMessage) this.message).setMaxSize(j);
    }

    public final void setLimit(int i) {
        ensureMutable();
        ((ItemMessage) this.message).setLimit(i);
    }

    public final void setCount(int i) {
        ensureMutable();
        ((ItemMessage) this.message).setCount(i);
    }

    public final void clearSource() {
        ensureMutable();
        ((ItemMessage) this.message).clearSource();
    }

    public final void setEnabled(boolean z) {
        ensureMutable();
        ((ItemMessage) this.message).setEnabled(z);
    }

    public final void setTitle(String str) {
        ensureMutable();
        ((ItemMessage) this.message).setTitle(str);
    }

    public final void clearRecords() {
        ensureMutable();
        ((ItemMessage) this.message).clearRecords();
    }

    public final void setOffset(long j) {
        ensureMutable();
        ((ItemMessage) this.message).setOffset(j);
    }

    public final void setTimestamp(long j) {
        ensureMutable();
        ((ItemMessage) this.message).setTimestamp(j);
    }

    public final void finishEdit() {
        ensureMutable();
        ((ItemMessage) this.message).finishEdit();
    }

    public final void setActive(boolean z) {
        ensureMutable();
        ((ItemMessage) this.message).setActive(z);
    }

    public final void commit() {
        ensureMutable();
        ((ItemMessage) this.message).commit();
    }

    public final void clearFields() {
        ensureMutable();
        ((ItemMessage) this.message).clearFields();
    }

    public final void setExpiry(long j) {
        ensureMutable();
        ((ItemMessage) this.message).setExpiry(j);
    }

    public final void setHeader(HeaderSpec header) {
        ensureMutable();
        ((ItemMessage) this.message).setHeader(header);
    }

    /**
     * The list is handed over as given.
     */
    public final void setTags(List list) {
        ensureMutable();
        ((ItemMessage) this.message).setTags(list);
    }

    public final void setRegion(String str) {
        ensureMutable();
        ((ItemMessage) this.message).setRegion(str);
    }

    public final void setEntries(ArrayList arrayList) {
        ensureMutable();
        ((ItemMessage) this.message).setEntries(arrayList);
    }

    public final void setFlags(int i) {
        ensureMutable();
        ((ItemMessage) this.message).setFlags(i);
    }

    /**
     * The wrapped value must be a Details, or the cast fails.
     */
    public final void setDetails(DetailsWrapper detailsWrapper) {
        ensureMutable();
        ((ItemMessage) this.message).setDetails((Details) detailsWrapper.unwrap());
    }

    public final void refreshDevice() {
        String model = Build.MODEL;
        ensureMutable();
        ((ItemMessage) this.message).refreshDevice();
    }

    public final void setDuration(long j) {
        ensureMutable();
        ((ItemMessage) this.message).setDuration(j);
    }

    public final int getCount() {
        return ((ItemMessage) this.message).getCount();
    }

    public final void removeAt(int i) {
        ensureMutable();
        ((ItemMessage) this.message).removeAt(i);
    }
}
