/*
 * Multi-role object whose integer id decides what its two untyped fields, data and master, hold.
 * Each method therefore works only on an instance built by the matching constructor. The id-only
 * constructor either prepares two ordered maps of script functions (id 12) or builds a table from
 * opcode codes to their OperatorGroup for evaluateFunctionCall. Other constructors set up an
 * asset-pack listener map, an atomic symbol cache, a client provider, a remote-call request, or a
 * task callback that drops a pending result from a tracker. Only get branches on id; every other
 * method simply casts the fields it needs.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class OperatorRegistry implements ExecutionContext, ScopeSource, ResultSource, com.google.android.gms.common.api.internal.RemoteCall, TaskCallback {
   /**
    * Role selector: 12 and other values from the id-only constructor, 0 for the client provider, 1
    * for the asset-pack listener map, 6 for response info, 10 for the symbol cache. get() tells
    * only 0 apart from the rest.
    */
   public final int id;
   /**
    * The runtime type depends on the role: a HashMap, TreeMap, AtomicReferenceArray, manager,
    * callback or scope.
    */
   public Object data;
   public Object master;

   public OperatorRegistry(int id) {
      this.id = id;
      // id 12 creates two empty ordered maps that applyTransforms later walks in ascending key
      // order; any other id builds the opcode table.
      switch (id) {
         case 12:
            data = new TreeMap<>();
            master = new TreeMap<>();
            return;
         default:
            {
               data = new HashMap<>();
               // Group 6 handles every opcode that has no registered group.
               master = new OperatorGroup(6);
               // Each group lists its opcodes and registerGroup files them by code in a HashMap,
               // so if one opcode were listed in two groups, the group registered later would win.
               OperatorGroup bitwise = new OperatorGroup(0);
               Opcode bitwiseAnd = Opcode.BITWISE_AND;
               ArrayList bitwiseOps = bitwise.operators;
               bitwiseOps.add(bitwiseAnd);
               bitwiseOps.add(Opcode.BITWISE_LEFT_SHIFT);
               bitwiseOps.add(Opcode.BITWISE_NOT);
               bitwiseOps.add(Opcode.BITWISE_OR);
               bitwiseOps.add(Opcode.BITWISE_RIGHT_SHIFT);
               bitwiseOps.add(Opcode.BITWISE_UNSIGNED_RIGHT_SHIFT);
               bitwiseOps.add(Opcode.BITWISE_XOR);
               registerGroup(bitwise);
               OperatorGroup comparison = new OperatorGroup(1);
               Opcode equals = Opcode.EQUALS;
               ArrayList comparisonOps = comparison.operators;
               comparisonOps.add(equals);
               comparisonOps.add(Opcode.GREATER_THAN);
               comparisonOps.add(Opcode.GREATER_THAN_EQUALS);
               comparisonOps.add(Opcode.IDENTITY_EQUALS);
               comparisonOps.add(Opcode.IDENTITY_NOT_EQUALS);
               comparisonOps.add(Opcode.LESS_THAN);
               comparisonOps.add(Opcode.LESS_THAN_EQUALS);
               comparisonOps.add(Opcode.NOT_EQUALS);
               registerGroup(comparison);
               OperatorGroup control = new OperatorGroup(2);
               Opcode apply = Opcode.APPLY;
               ArrayList controlOps = control.operators;
               controlOps.add(apply);
               controlOps.add(Opcode.BLOCK);
               controlOps.add(Opcode.BREAK);
               controlOps.add(Opcode.CASE);
               controlOps.add(Opcode.DEFAULT);
               controlOps.add(Opcode.CONTINUE);
               controlOps.add(Opcode.DEFINE_FUNCTION);
               controlOps.add(Opcode.FN);
               controlOps.add(Opcode.IF);
               controlOps.add(Opcode.QUOTE);
               controlOps.add(Opcode.RETURN);
               controlOps.add(Opcode.SWITCH);
               controlOps.add(Opcode.TERNARY);
               registerGroup(control);
               OperatorGroup logical = new OperatorGroup(3);
               Opcode and = Opcode.AND;
               ArrayList logicalOps = logical.operators;
               logicalOps.add(and);
               logicalOps.add(Opcode.NOT);
               logicalOps.add(Opcode.OR);
               registerGroup(logical);
               OperatorGroup loops = new OperatorGroup(4);
               Opcode forIn = Opcode.FOR_IN;
               ArrayList loopOps = loops.operators;
               loopOps.add(forIn);
               loopOps.add(Opcode.FOR_IN_CONST);
               loopOps.add(Opcode.FOR_IN_LET);
               loopOps.add(Opcode.FOR_LET);
               loopOps.add(Opcode.FOR_OF);
               loopOps.add(Opcode.FOR_OF_CONST);
               loopOps.add(Opcode.FOR_OF_LET);
               loopOps.add(Opcode.WHILE);
               registerGroup(loops);
               OperatorGroup arithmetic = new OperatorGroup(5);
               Opcode add = Opcode.ADD;
               ArrayList arithmeticOps = arithmetic.operators;
               arithmeticOps.add(add);
               arithmeticOps.add(Opcode.DIVIDE);
               arithmeticOps.add(Opcode.MODULUS);
               arithmeticOps.add(Opcode.MULTIPLY);
               arithmeticOps.add(Opcode.NEGATE);
               arithmeticOps.add(Opcode.POST_DECREMENT);
               arithmeticOps.add(Opcode.POST_INCREMENT);
               arithmeticOps.add(Opcode.PRE_DECREMENT);
               arithmeticOps.add(Opcode.PRE_INCREMENT);
               arithmeticOps.add(Opcode.SUBTRACT);
               registerGroup(arithmetic);
               OperatorGroup basics = new OperatorGroup(7);
               Opcode assign = Opcode.ASSIGN;
               ArrayList basicOps = basics.operators;
               basicOps.add(assign);
               basicOps.add(Opcode.CONST);
               basicOps.add(Opcode.CREATE_ARRAY);
               basicOps.add(Opcode.CREATE_OBJECT);
               basicOps.add(Opcode.EXPRESSION_LIST);
               basicOps.add(Opcode.GET);
               basicOps.add(Opcode.GET_INDEX);
               basicOps.add(Opcode.GET_PROPERTY);
               basicOps.add(Opcode.NULL);
               basicOps.add(Opcode.SET_PROPERTY);
               basicOps.add(Opcode.TYPEOF);
               basicOps.add(Opcode.UNDEFINED);
               basicOps.add(Opcode.VAR);
               registerGroup(basics);
               return;
            }
      }
   }

   /**
    * Stores data and master as given; the caller must supply types that match the methods used
    * with this id.
    */
   public OperatorRegistry(int id, Object data, Object master) {
      this.id = id;
      this.data = data;
      this.master = master;
   }

   /**
    * Response role: data holds the list and master the response info.
    */
   public OperatorRegistry(ResponseInfo info, ArrayList list) {
      this.id = 6;
      this.data = list;
      this.master = info;
   }

   /**
    * get() later builds a client from the detector's context and the settings supplied by the
    * converter provider.
    */
   public OperatorRegistry(
           FaceDetector2 faceDetector,
           ScopedProvider3 graphicsConverter,
           FlagProvider feedbackFlow
   ) {
      this.id = 0;
      this.data = faceDetector;
      this.master = graphicsConverter;
   }

   /**
    * Symbol cache with one slot per index, all starting null and filled by the getOrCreate
    * methods.
    */
   public OperatorRegistry(MultiRoleDelegate delegate, int size) {
      this.id = 10;
      this.master = delegate;
      this.data = new AtomicReferenceArray<>(size);
   }

   /**
    * master maps listener keys to the listeners registered with the manager; removeListener reads
    * and clears it.
    */
   public OperatorRegistry(AssetPackManager manager) {
      this.id = 1;
      this.master = new HashMap<>();
      this.data = manager;
   }

   public OperatorRegistry(int id, boolean unused) {
      this.id = id;
   }

   @Override
   public EditorHistoryManager evaluate(JsValue value) {
      // Defines the name held in master as the given value in the scope held in data, then returns
      // that scope, so master must be a String here.
      EditorHistoryManager data = (EditorHistoryManager) this.data;
      data.define((String) this.master, value);
      return data;
   }

   @Override
   public Object get() {
      switch (this.id) {
         case 0:
            {
               // A new ContextClient is built on every call from the detector's context and the
               // settings the provider yields at that moment.
               Context context = ((FaceDetector2) this.data).context;
               ClientSettings settings = (ClientSettings) ((ScopedProvider3) this.master).get();
               ClientMode mode = new ClientMode(2);
               return new ContextClient(context, settings, mode);
            }
         default:
            {
               // The manager comes from the callback in data. Both asset pack extraction service
               // components of this package are passed to ComponentStateHelper.update before the
               // manager is null-checked and returned.
               Object supplied = ((TaskCallback) this.data).get();
               Context context = (Context) ((ContextHolder) ((WrapperHolder) this.master).holder).context;
               AssetPackManager manager = (AssetPackManager) supplied;
               ComponentStateHelper.update(context.getPackageManager(),
                       new ComponentName(context.getPackageName(),
                       "com.google.android.play.core.assetpacks.AssetPackExtractionService"));
               ComponentStateHelper.update(context.getPackageManager(),
                       new ComponentName(context.getPackageName(),
                       "com.google.android.play.core.assetpacks.ExtractionForegroundService"));
               ProvidedValues.checkNotNull(manager);
               return manager;
            }
      }
   }

   // Writes the callback binder and the request into a parcel and sends it to the service.
   @Override
   public void accept(Object client, Object result) {
      RequestCallback callback = (RequestCallback) this.data;
      PendingResult pending = (PendingResult) result;
      BaseServiceClient serviceClient = (ServiceClient) client;
      CallbackBinder binder = new CallbackBinder(callback, pending, 0);
      BaseProxy proxy = (ServiceProxy) serviceClient.getService();
      RequestParams params = (RequestParams) this.master;
      Parcel parcel = proxy.obtainData();
      int flags = ParcelCodec.flags;
      // The parcel layout is the callback binder first and the request parameters second, then the
      // proxy sends it.
      parcel.writeStrongBinder(binder);
      ParcelCodec.writeParcelable(parcel, params);
      proxy.transact(parcel, 1);
   }

   public void removeListener(ListenerKey key) {
      // A key that was never registered maps to no listener, so the call does nothing.
      StateListener listener = (StateListener) ((HashMap) this.master).get(key);
      if (listener != null) {
         AssetPackManager manager = (AssetPackManager) this.data;
         ListenerRegistry lock;
         ListenerRegistry registry = lock = manager.listenerRegistry;
         // The listener is removed from the registry and from the bridge, each under its own lock,
         // and the bridge then updates its registration. The key leaves master last.
         synchronized (lock) {
            ListenerRegistry.logger.log("unregisterListener");
            registry.listeners.remove(listener);
         }
         ListenerBridge bridge = manager.listenerBridge;
         synchronized (bridge) {
            bridge.logger.log("unregisterListener");
            bridge.listeners.remove(listener);
            bridge.updateRegistration();
         }
         ((HashMap) this.master).remove(key);
         return;
      }
   }

   // Lazily creates the symbol at the index; the instance stored first wins.
   public Symbol getOrCreateSymbol(int index, boolean flag, String name) {
      AtomicReferenceArray symbols = (AtomicReferenceArray) this.data;
      Symbol existing = (Symbol) symbols.get(index);
      if (existing == null) {
         FlagSymbol created = ((MultiRoleDelegate) this.master).createFlagSymbol(name, flag);
         // compareAndSet succeeds only on an empty slot. If another thread stored first, the loop
         // ends and that thread's symbol is returned while this one is dropped; the loop retries
         // only while the slot still reads null.
         do {
            if (symbols.compareAndSet(index, null, created)) {
               return created;
            }
         } while (symbols.get(index) == null);
         Symbol current = (Symbol) symbols.get(index);
         // getClass acts as a null check on the symbol that won the slot.
         current.getClass();
         return current;
      }
      return existing;
   }

   public void registerGroup(OperatorGroup group) {
      ArrayList operators = group.operators;
      int size = operators.size();
      int i = 0;
      // Keys are each opcode's code as a decimal string, so code 12 becomes "12", the form
      // evaluateFunctionCall looks up; a later group replaces an earlier one for the same code.
      while (i < size) {
         Object operator = operators.get(i);
         i++;
         String key = Integer.valueOf(((Opcode) operator).code).toString();
         ((HashMap) this.data).put(key, group);
      }
   }

   public JsValue evaluateFunctionCall(EditorHistoryManager scope, JsValue value) {
      // The scope is validated first; any value that is not a FunctionCall is returned unchanged.
      ScriptValues.validate(scope);
      if (value instanceof FunctionCall) {
         FunctionCall call = (FunctionCall) value;
         ArrayList arguments = call.arguments;
         String name = call.name;
         HashMap groups = (HashMap) this.data;
         // The group is found by the call's name string, which must equal a code string stored by
         // registerGroup; other names go to the group kept in master.
         return (groups.containsKey(name) ? (OperatorGroup) groups.get(name) : (OperatorGroup) this.master).invoke(name, scope, arguments);
      }
      return value;
   }

   /**
    * Same publish-once slot logic as getOrCreateSymbol, but the symbol is built from the
    * delegate's owner with a numeric value.
    */
   public Symbol getOrCreateNumberSymbol(String name, int index, long number) {
      AtomicReferenceArray symbols = (AtomicReferenceArray) this.data;
      Symbol existing = (Symbol) symbols.get(index);
      if (existing == null) {
         SymbolOwner owner = (SymbolOwner) ((MultiRoleDelegate) this.master).owner;
         NumberSymbol created = new NumberSymbol(name, owner, number);
         do {
            if (symbols.compareAndSet(index, null, created)) {
               return created;
            }
         } while (symbols.get(index) == null);
         Symbol current = (Symbol) symbols.get(index);
         current.getClass();
         return current;
      }
      return existing;
   }

   /**
    * Runs each function of the first map in ascending key order on one CompositeValue wrapping the
    * factory, snapshotting the factory state before each call. A result of 2, a non-numeric
    * result, or a number converting to -1 restores the snapshot, undoing that call's state
    * changes; other numbers keep them. For example, results 0 then 2 keep the first function's
    * changes and roll back the second's.
    */
   public void applyTransforms(EditorHistoryManager scope, CompositeFactory factory) {
      CompositeValue wrapped = new CompositeValue(factory);
      TreeMap first = (TreeMap) this.data;
      for (Integer key : (Set<Integer>) first.keySet()) {
         ValueState saved = ((ValueState) factory.state).clone();
         JsValue result = ((ScriptFunction) first.get(key)).call(scope, Collections.singletonList(wrapped));
         int outcome;
         if (result instanceof NumberValue) {
            outcome = ScriptValues.toInt(((NumberValue) result).value);
         } else {
            outcome = -1;
         }
         if (outcome != 2 && outcome != -1) {
            continue;
         }
         factory.state = saved;
      }
      TreeMap second = (TreeMap) this.master;
      // The second map's functions run only after all of the first, in ascending key order, and
      // their results do not change the factory state here.
      for (Integer key : (Set<Integer>) second.keySet()) {
         JsValue result = ((ScriptFunction) second.get(key)).call(scope, Collections.singletonList(wrapped));
         if (result instanceof NumberValue) {
            ScriptValues.toInt(((NumberValue) result).value);
         }
      }
   }

   /**
    * Same publish-once slot logic as getOrCreateSymbol, building a string-valued symbol from the
    * delegate's owner.
    */
   public Symbol getOrCreateStringSymbol(int index, String name, String text) {
      AtomicReferenceArray symbols = (AtomicReferenceArray) this.data;
      Symbol existing = (Symbol) symbols.get(index);
      if (existing == null) {
         SymbolOwner owner = (SymbolOwner) ((MultiRoleDelegate) this.master).owner;
         StringSymbol created = new StringSymbol(name, owner, text);
         do {
            if (symbols.compareAndSet(index, null, created)) {
               return created;
            }
         } while (symbols.get(index) == null);
         Symbol current = (Symbol) symbols.get(index);
         current.getClass();
         return current;
      }
      return existing;
   }

   @Override
   public void onComplete(Task task) {
      RequestTracker tracker = (RequestTracker) this.data;
      PendingResult pending = (PendingResult) this.master;
      // The pending result is removed from the tracker under its lock whatever the task's outcome,
      // so successful and failed tasks are treated alike.
      synchronized (tracker.lock) {
         tracker.pending.remove(pending);
         return;
      }
   }
}
