package unnamed.unbuiltkinds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import unnamed.*;

/**
 * Moved verbatim from unnamed.DownloadRequest (unbuilt-kinds rule, session 14): the constructors of kinds 7
 * (ComponentSource: component lists, pair and factory adapters), 19 (Client with empty item and entry slots) and 8
 * (EventSink, InstagramRefresher and two maps), and addPendingPair/addPendingTask. No file builds DownloadRequest
 * with these constructors (grep "DownloadRequest(": kinds 5, 10, 12, 16, 20-22, 24-27 only) or calls those methods,
 * and no method left in DownloadRequest reads their slot layouts. Their bodies need classes that stand nowhere:
 * ComponentSource, PairAdapter, FactoryAdapter, Client, NoItems, NoEntries, InstagramRefresher, NetworkCallback,
 * PendingCallback, SnapshotValueContainOrCanSkip. Left out of the build.
 */
public final class DownloadRequestUnbuiltKinds {
    public final int kind;
    public Object primaryRef;
    public Object secondaryRef;
    public Object tertiaryRef;
    public Object quaternaryRef;
    public Object extraRef;

    public DownloadRequestUnbuiltKinds(ComponentSource source) {
        kind = 7;
        this.primaryRef = ListUtils.toList((Collection) source.firstGroup);
        this.secondaryRef = ListUtils.toList((Collection) source.secondGroup);
        this.tertiaryRef = ListUtils.toList((Collection) source.thirdGroup);
        Iterable pairs = (Iterable) (List) source.lazyPairs.getValue();
        ArrayList pairAdapters = new ArrayList<>();
        for (Pair pair : (Iterable<Pair>) pairs) {
            pairAdapters.add(new PairAdapter(11, pair));
        }
        this.quaternaryRef = pairAdapters;
        Iterable factories = (Iterable) (List) source.lazyFactories.getValue();
        ArrayList factoryAdapters = new ArrayList<>();
        for (ComponentFactory factory : (Iterable<ComponentFactory>) factories) {
            factoryAdapters.add(new FactoryAdapter(factory, 0));
        }
        this.extraRef = factoryAdapters;
    }

    public DownloadRequestUnbuiltKinds(Client client) {
        kind = 19;
        client.getClass();
        this.primaryRef = client;
        this.quaternaryRef = NoItems.INSTANCE;
        this.extraRef = NoEntries.INSTANCE;
    }

    public DownloadRequestUnbuiltKinds(EventSink sink, InstagramRefresher refresher) {
        kind = 8;
        this.primaryRef = sink;
        this.quaternaryRef = refresher;
        this.extraRef = new HashMap<>();
        this.secondaryRef = new HashMap<>();
    }

    public void addPendingPair(NetworkCallback callback, SnapshotValueContainOrCanSkip value) {
        final ArrayList pending = (ArrayList) this.secondaryRef;
        pending.add(new Pair(callback, value));
    }

    public void addPendingTask(PendingCallback callback, SnapshotValueContainOrCanSkip value) {
        ArrayList pending = (ArrayList) this.quaternaryRef;
        final LambdaDispatcher dispatcher = new LambdaDispatcher(19, callback, value);
        pending.add(dispatcher);
    }
}
