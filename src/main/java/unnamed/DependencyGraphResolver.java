/*
 * Checks a list of components for dependency cycles. resolveDependencyGraph wraps each component
 * in one ComponentNode and indexes the nodes by ProviderKey. It then links each node to the
 * providers of its direct dependencies. Finally it repeatedly removes nodes that have no remaining
 * dependents. If fewer nodes are removed than there are components, it throws ValueError listing
 * the components still linked in both directions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class DependencyGraphResolver {

    public static void resolveDependencyGraph(ArrayList components) {
        HashMap providers = new HashMap<>(components.size());
        int size = components.size();
        int visited = 0;
        int index = 0;
        while (index < size) {
            Object item = components.get(index);
            index++;
            Component component = (Component) item;
            ComponentNode node = new ComponentNode(component);
            for (ServiceKey key : (Set<ServiceKey>) component.providedInterfaces) {
                boolean isValue;
                // isValue holds type == 0, and the key's flag is its negation. Type-0 providers
                // and other providers of the same interface therefore land in separate sets.
                ProviderKey providerKey = new ProviderKey(key, !(isValue = component.type == 0));
                if (!providers.containsKey(providerKey)) {
                    providers.put(providerKey, new HashSet<>());
                }
                Set nodes = (Set) providers.get(providerKey);
                // A type-0 component cannot join a set that already has a provider: a second one
                // is reported through ErrorHelper.fail and the method stops. Components of other
                // types can share a set, so two non-type-0 providers of one interface are both
                // kept.
                if (!nodes.isEmpty() && isValue) {
                    ErrorHelper.fail("Multiple components provide ", key, ".");
                    return;
                }
                nodes.add(node);
            }
        }
        // Link every node to the nodes that provide its direct dependencies.
        Iterator iterator = providers.values().iterator();
        while (iterator.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) iterator.next()) {
                for (DependencySpec dependency : (Set<DependencySpec>) node.component.dependencies) {
                    if (dependency.injection == 0) {
                        // Only dependencies with injection 0 create edges. The lookup flag is true
                        // only when the dependency type is 2.
                        Set nodes = (Set) providers.get(new ProviderKey(dependency.target, dependency.type == 2));
                        // A dependency that no component provides adds no edge and is not reported
                        // here.
                        if (nodes == null) {
                            continue;
                        }
                        for (ComponentNode provider : (Set<ComponentNode>) nodes) {
                            node.dependencies.add(provider);
                            provider.dependents.add(node);
                        }
                    }
                }
            }
        }
        // Each node is added once, even when its component provides several interfaces and so
        // appears in several sets as the same node object.
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) providers.values()) {
            allNodes.addAll(nodes);
        }
        // Remove nodes without dependents until none are left; leftovers form a cycle.
        HashSet roots = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        while (!roots.isEmpty()) {
            ComponentNode node = (ComponentNode) roots.iterator().next();
            roots.remove(node);
            // Counts removed nodes. A node on a cycle never reaches an empty dependents set, so it
            // is never counted.
            visited++;
            for (ComponentNode dependency : (HashSet<ComponentNode>) node.dependencies) {
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }
        // Equal counts mean there is no cycle. For example, if A depends on B, A starts as a root,
        // removing it empties B's dependents, B is removed next, and visited ends at 2.
        if (visited == components.size()) {
            return;
        }
        ArrayList cycle = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            // Reports leftover nodes that still have edges in both directions. A node that depends
            // on nothing but is used by the cycle keeps only dependents, so it is left out.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycle.add(node.component);
            }
        }
        throw new ValueError("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), 1);
    }

    // Zigzag-decodes an int.
    public static int decodeZigZag(int value) {
        // For example, 3 gives 1 ^ -1 = -2 and 4 gives 2 ^ 0 = 2, so odd inputs map to negative
        // results and even inputs to non-negative ones.
        return value >>> 1 ^ -(value & 1);
    }
}
