package unnamed.unbuiltkinds;

import unnamed.*;
import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Moved verbatim from unnamed.SwitchedFunction1.invoke (see README: unbuilt kinds):
 * grep `SwitchedFunction1(` over all src/ and stubs/ Java and Kotlin finds only kinds 1, 4, 8, 9,
 * 10, 14, 15, 19, 20, 23, 28 (and 13, 21 in library copies), all with a literal kind. These cases
 * are built by no file (the default was reached only by the library kinds moved before) and need
 * classes that stand nowhere: 2, 3 PropertyWriterGroup, PropertyValue, TypedWriter; 5
 * EffectViewHolder, EffectsView, EffectItem; 6 BackCallbackRegistry, BackCallback,
 * BackEventSource, CallbackRegistration; 7 ObjectWriterGroup, ObjectValue; 24 MapWriterGroup,
 * MapValue; default EditSessionViewHolder, EditSessionsAdapter; 25, 26,
 * 27 (BeautyProcessor network check before its ToolPanel): BeautyEditorView. Left out of the build.
 */
final class SwitchedFunction1UnbuiltKinds {
   public final int caseIndex;
   public final Object firstCaptured;
   public final Object secondCaptured;

   public final Object invoke(Object argument) {
      switch(this.caseIndex) {
         case 2: {
            PropertyWriterGroup group = (PropertyWriterGroup) this.firstCaptured;
            PropertyValue value = (PropertyValue) this.secondCaptured;
            TypedWriter writer = (TypedWriter) argument;
            writer.getClass();
            group.serializer.write(writer, value);
            return Unit.INSTANCE;
         }
         case 3: {
            // Same body as case 2.
            PropertyWriterGroup group = (PropertyWriterGroup) this.firstCaptured;
            PropertyValue value = (PropertyValue) this.secondCaptured;
            TypedWriter writer = (TypedWriter) argument;
            writer.getClass();
            group.serializer.write(writer, value);
            return Unit.INSTANCE;
         }
         case 5: {
            MultiTypeAdapter adapter = (MultiTypeAdapter) this.firstCaptured;
            BaseViewHolder holder = (EffectViewHolder) this.secondCaptured;
            ((View) argument).getClass();
            EffectsView callback = (EffectsView) adapter.callback;
            if (callback != null && holder.getBindingAdapterPosition() != -1) {
               EffectItem selected = (EffectItem) ((ArrayList) adapter.items).get(holder.getBindingAdapterPosition());
               selected.getClass();
               List items = callback.items;
               if (items != null) {
                  Iterator iterator = ((Iterable) items).iterator();

                  // Every item is cleared before the selected one is set. If the selected item is
                  // in callback.items, exactly one item is active afterwards.
                  while(iterator.hasNext()) {
                     ((EffectItem) iterator.next()).isActive = false;
                  }
               }

               selected.isActive = true;
               RecyclerAdapter listAdapter = callback.adapter;
               if (listAdapter != null) {
                  listAdapter.refresh();
               }

               // The presenter is told only after the list has been refreshed.
               callback.presenter.selectEffect(selected);
            }

            return Unit.INSTANCE;
         }
         case 6: {
            BackCallbackRegistry registry = (BackCallbackRegistry) this.firstCaptured;
            BackCallback callback = (BackCallback) this.secondCaptured;
            BackEventSource source = (BackEventSource) argument;
            registry.register(callback);
            // Unlike the other cases, this returns a registration that refers back to the registry
            // and the callback, not Unit.
            return new CallbackRegistration(5, registry, callback);
         }
         case 7: {
            ObjectWriterGroup group = (ObjectWriterGroup) this.firstCaptured;
            ObjectValue value = (ObjectValue) this.secondCaptured;
            TypedWriter writer = (TypedWriter) argument;
            writer.getClass();
            group.serializer.write(writer, value);
            return Unit.INSTANCE;
         }
         case 24: {
            MapWriterGroup group = (MapWriterGroup) this.firstCaptured;
            MapValue value = (MapValue) this.secondCaptured;
            TypedWriter writer = (TypedWriter) argument;
            writer.getClass();
            group.serializer.write(writer, value);
            return Unit.INSTANCE;
         }
         case 25: {
            BeautyProcessor processor = (BeautyProcessor) this.firstCaptured;
            ResultCallback callback = (ResultCallback) this.secondCaptured;
            boolean connected = (Boolean) argument;
            String message = "Beauty: Process image: check internet connection " + connected + ")";
            AppLogger.ensureInitialized();
            AppLogger.instance.log(4, message);
            BeautyEditorView view = (BeautyEditorView) processor.view;
            if (!connected) {
               view.showError(processor.strings.getString(StringResources2.error_network_no_internet_connection));
               // null tells the caller no panel was built because there was no connection.
               callback.invoke(null);
            } else {
               view.applyParams(processor.processingParams);
               // Cases 25, 26 and 27 differ only in the ToolPanel constructor. The extra zero byte
               // or char picks a different overload.
               callback.invoke(processor.toolPanel = new ToolPanel(processor, processor.editorFragment, processor.fileProvider, processor.cancellationToken, (BeautyEditorView) processor.view, processor.messages));
            }

            return Unit.INSTANCE;
         }

         case 26: {
            BeautyProcessor processor = (BeautyProcessor) this.firstCaptured;
            ResultCallback callback = (ResultCallback) this.secondCaptured;
            boolean connected = (Boolean) argument;
            String message = "Beauty: Process image: check internet connection " + connected + ")";
            AppLogger.ensureInitialized();
            AppLogger.instance.log(4, message);
            BeautyEditorView view = (BeautyEditorView) processor.view;
            if (!connected) {
               view.showError(processor.strings.getString(StringResources2.error_network_no_internet_connection));
               callback.invoke(null);
            } else {
               view.applyParams(processor.processingParams);
               callback.invoke(processor.toolPanel = new ToolPanel(processor, processor.editorFragment, processor.fileProvider, processor.cancellationToken, (BeautyEditorView) processor.view, processor.messages, (byte) 0));
            }

            return Unit.INSTANCE;
         }

         case 27: {
            BeautyProcessor processor = (BeautyProcessor) this.firstCaptured;
            ResultCallback callback = (ResultCallback) this.secondCaptured;
            boolean connected = (Boolean) argument;
            String message = "Beauty: Process image: check internet connection " + connected + ")";
            AppLogger.ensureInitialized();
            AppLogger.instance.log(4, message);
            BeautyEditorView view = (BeautyEditorView) processor.view;
            if (!connected) {
               view.showError(processor.strings.getString(StringResources2.error_network_no_internet_connection));
               callback.invoke(null);
            } else {
               view.applyParams(processor.processingParams);
               callback.invoke(processor.toolPanel = new ToolPanel(processor, processor.editorFragment, processor.fileProvider, processor.cancellationToken, (BeautyEditorView) processor.view, processor.messages, '\0'));
            }

            return Unit.INSTANCE;
         }
         default: {
            BaseViewHolder holder = (EditSessionViewHolder) this.firstCaptured;
            EditSessionsAdapter adapter = (EditSessionsAdapter) this.secondCaptured;
            ((View) argument).getClass();
            // -1 means the holder is not bound to a row, so the click is ignored.
            if (holder.getBindingAdapterPosition() != -1) {
               adapter.owner.openSession((EditSession) adapter.items.get(holder.getBindingAdapterPosition()));
            }

            return Unit.INSTANCE;
         }
      }
   }
}
