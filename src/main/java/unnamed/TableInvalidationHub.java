/*
 * Connects a database to a TableChangeTracker that reports invalidated table sets back to this
 * hub, and keeps an insertion-ordered observer map, a reentrant lock, a monitor object and two key
 * policies.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class TableInvalidationHub {

    public final AnalyticsDatabase database;

    public final TableChangeTracker tracker;

    public final LinkedHashMap observers;

    public final ReentrantLock observerLock = new ReentrantLock();

    public final KeyPolicy primaryPolicy;

    public final KeyPolicy secondaryPolicy;

    public final Object syncLock;

    public TableInvalidationHub(AnalyticsDatabase database, HashMap shell_tables_map, HashMap view_tables_map, String... tableNames) {

        this.database = database;
        // The tracker gets the database's tracking options and a function bound to this hub's
        // notifyInvalidatedObservers(Set), so invalidations come back here.
        this.tracker = new TableChangeTracker(database, shell_tables_map, view_tables_map, tableNames, database.trackingOptions, new ReceiverActionFunction(1, this, TableInvalidationHub.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 11));
        this.observers = new LinkedHashMap();
        this.primaryPolicy = new KeyPolicy(this, 17);
        this.secondaryPolicy = new KeyPolicy(this, 18);
        Collections.newSetFromMap(new IdentityHashMap<>()).getClass();
        this.syncLock = new Object();
        // Assigned only after the tracker exists, replacing any invalidationCallback it held.
        this.tracker.invalidationCallback = new InitTask2(11, this);
    }
}
