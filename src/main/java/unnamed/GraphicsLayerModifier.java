/*
 * Layout modifier node that sets up layer properties at draw time by running a user block, and
 * measures its child unchanged. draw uses cached layer values when the coordinates hold them.
 * Otherwise it fills a shared scope object by running block. It applies the result unless the
 * block left it disabled.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerModifier extends f47 implements a46, LayerPropertyNode {
   public Function1 block;

   @Override
   public final void draw(LayerPropertyScope scope) {
      zh7 coordinates = ModifierNodeUtils.findLayoutCoordinatesAt(this, 2);
      LayerValue layerValue;
      boolean enabled;
      // Without cached values, one static scope object is reset and reused for every uncached
      // draw, then given the node's density and size.
      if (!coordinates.layerCached) {
         k39 layerScope = LayerScopeCache.instance;
         if (layerScope == null) {
            LayerScopeCache.instance = new k39();
         } else {
            layerScope.reset();
         }

         layerScope = LayerScopeCache.instance;
         layerScope.getClass();
         layerScope.density = coordinates.layoutNode.density;
         layerScope.size = FloatBitsUtil.canonicalizeFloats(coordinates.bounds);
         NodeHandle snapshot = pic.getCurrentSnapshot();
         Function1 readObserver;
         if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
         } else {
            readObserver = null;
         }

         // Reads inside the block are hidden from the current snapshot's observer; finally
         // restores the observer even if block throws.
         NodeHandle previous = pic.asNonObservable(snapshot);

         try {
            this.block.invoke(layerScope);
         } finally {
            pic.restoreObserver(snapshot, previous, readObserver);
         }

         layerValue = layerScope.layerValue;
         enabled = layerScope.enabled;
      } else {
         layerValue = coordinates.cachedLayerValue;
         enabled = coordinates.cachedLayerEnabled;
      }

      if (!enabled) {
         return;
      }

      LayerProperties.apply(scope, layerValue);
   }

   @Override
   public final boolean getCanConsumeScroll() {
      return false;
   }

   @Override
   public final boolean getClipToBounds() {
      return false;
   }

   @Override
   public final xt6 measure(MeasureScope2 scope, MeasureInput measurable, long constraints) {
      l28 placeable = measurable.measure(constraints);
      // Reports the child's own size; the lambda holds the placeable and this node for placement.
      return MeasureScope2.layout(scope, placeable.width, placeable.height, new IndexedLambda(3, placeable, this));
   }

   @Override
   public final String toString() {
      return "BlockGraphicsLayerModifier(block=" + this.block + ')';
   }
}
