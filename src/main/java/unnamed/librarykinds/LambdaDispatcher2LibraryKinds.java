package unnamed.librarykinds;

import android.content.Context;
import android.opengl.GLES20;
import android.view.KeyEvent;
import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Kinds of unnamed.LambdaDispatcher2 that are lambdas of libraries, moved here verbatim: kinds 0, 1 (AndroidComposeView
 * key/motion dispatch), 2 (the accessibility delegate's scroll observation), 11, 12 (semantics config walk) and 13
 * (NodeCoordinator layer parameters) of compose-ui, 3 of compose-foundation (bring-into-view bounds), 4 of
 * compose-foundation (its receiver Controller2 is the lazy layout state that ViewportMetrics, a LazyLayoutSemanticState
 * copy, reads: layoutInfo paddings/viewportSize, index * 500 + offset, scrollToItem), 10 of egloo
 * (GlTexture's allocation block) and 14 of datastore-preferences (preferencesDataStoreFile). No project file constructs
 * them (kind 2 only the compose-ui copy AndroidViewLambda). Left out of the build.
 */
public final class LambdaDispatcher2LibraryKinds implements Function0 {
  public final int kind;
  public final Object receiver;
  public final Object argument;

  public LambdaDispatcher2LibraryKinds(int kind, Object receiver, Object argument) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        InputHostView hostView = (InputHostView) this.receiver;
        KeyEvent keyEvent = (KeyEvent) this.argument;
        return InputHostView.handleKeyEvent(hostView, keyEvent);
      }
      case 1: {
        InputHostView hostView = (InputHostView) this.receiver;
        MotionEvent motionEvent = (MotionEvent) this.argument;
        return InputHostView.handleMotionEvent(hostView, motionEvent);
      }
      case 2: {
        ScrollObservation heightState = (ScrollObservation) this.receiver;
        AccessibilityBridge beautificationView = (AccessibilityBridge) this.argument;
        ScrollRange enc0 = heightState.horizontalRange;
        ScrollRange enc1 = heightState.verticalRange;
        Float prev0 = heightState.lastHorizontalValue;
        Float prev1 = heightState.lastVerticalValue;
        // A missing range or previous value counts as no movement. The first call therefore only
        // records a baseline.
        float delta0 = (enc0 == null || prev0 == null) ? 0f : (((Number) enc0.value.invoke()).floatValue() - prev0.floatValue());
        float delta1 = (enc1 == null || prev1 == null) ? 0f : (((Number) enc1.value.invoke()).floatValue() - prev1.floatValue());
        if (delta0 != 0f || delta1 != 0f) {
          int layoutId = beautificationView.toVirtualViewId(heightState.nodeId);
          ResultPair4 focusedEntry = (ResultPair4) beautificationView.currentNodes().get(beautificationView.focusedVirtualViewId);
          if (focusedEntry != null) {
            // IllegalStateException from updating focused bounds is ignored, so a failure here
            // does not stop the scroll handling.
            try {
              NodeInfo focusedInfo = beautificationView.focusedNodeInfo;
              if (focusedInfo != null) {
                focusedInfo.setBoundsInScreen(beautificationView.boundsInScreen(focusedEntry));
              }
            }
            catch (IllegalStateException ignored) {
            }
          }
          ResultPair4 accessibilityEntry = (ResultPair4) beautificationView.currentNodes().get(beautificationView.accessibilityFocusedVirtualViewId);
          if (accessibilityEntry != null) {
            try {
              NodeInfo accessibilityInfo = beautificationView.accessibilityFocusedNodeInfo;
              if (accessibilityInfo != null) {
                accessibilityInfo.setBoundsInScreen(beautificationView.boundsInScreen(accessibilityEntry));
              }
            }
            catch (IllegalStateException ignored) {
            }
          }
          beautificationView.view.invalidate();
          ResultPair4 scrolledEntry = (ResultPair4) beautificationView.currentNodes().get(layoutId);
          if (scrolledEntry != null) {
            RepresentationHolder holder = scrolledEntry.node;
            // Pending scrolls are recorded and the subtree reported only when the scrolled node
            // still has a layout node.
            if (holder != null) {
              Listener layoutNode = holder.layoutNode;
              if (layoutNode != null) {
                if (enc0 != null) {
                  beautificationView.pendingHorizontalScrolls.put(layoutId, enc0);
                }
                if (enc1 != null) {
                  beautificationView.pendingVerticalScrolls.put(layoutId, enc1);
                }
                beautificationView.notifySubtreeChanged(layoutNode);
              }
            }
          }
        }
        // Stored after the comparison, so the next call measures movement since this one.
        if (enc0 != null) {
          heightState.lastHorizontalValue = (Float) enc0.value.invoke();
        }
        if (enc1 != null) {
          heightState.lastVerticalValue = (Float) enc1.value.invoke();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        Function0 boundsProvider = (Function0) this.receiver;
        // A non-null rect from the provider wins. Otherwise the rect is taken from the
        // coordinator's size at offset 0, and null is returned while its node is detached.
        if (boundsProvider != null) {
          BoundsRect rect0 = (BoundsRect) boundsProvider.invoke();
          if (rect0 != null) {
            return rect0;
          }
        }
        LayerCoordinator coordinates = (LayerCoordinator) this.argument;
        if (!coordinates.node().isAttached) {
          coordinates = null;
        }
        if (coordinates != null) {
          return PackedGeometry.rectFromOffsetAndSize(0L, FloatBitsUtil.canonicalizeFloats(coordinates.size));
        }
        return null;
      }
      case 4: {
        ((Controller2) this.receiver).callback.invoke((ControllerUpdate) this.argument);
        return Unit.INSTANCE;
      }
      case 10: {
        TextureSpec textureSpec = (TextureSpec) this.receiver;
        int target = textureSpec.target;
        Integer width = textureSpec.width;
        Integer height = textureSpec.height;
        Integer format = textureSpec.format;
        Integer type = textureSpec.type;
        // Storage is allocated only when width, height, format, internal format and type are all
        // known. Null pixel data allocates without uploading, at mip level 0 with border 0. The
        // parameters below are always set.
        if (width != null && height != null && format != null) {
          Integer internalFormat = (Integer) this.argument;
          if (internalFormat != null && type != null) {
            UnsignedInt.Companion companion = UnsignedInt.companion;
            GLES20.glTexImage2D(target, 0, internalFormat, width, height, 0, format, type, null);
          }
        }
        UnsignedInt.Companion companion = UnsignedInt.companion;
        GLES20.glTexParameterf(target, TextureParams.minFilterParam, TextureParams.minFilterValue);
        GLES20.glTexParameterf(target, TextureParams.magFilterParam, TextureParams.magFilterValue);
        GLES20.glTexParameteri(target, TextureParams.wrapSParam, TextureParams.wrapValue);
        GLES20.glTexParameteri(target, TextureParams.wrapTParam, TextureParams.wrapValue);
        GlChecks.checkError("glTexParameter");
        return Unit.INSTANCE;
      }
      case 11: {
        ((NodeObserver) this.receiver).onNodeChanged((ModifierNode) this.argument);
        return Unit.INSTANCE;
      }
      case 12: {
        ModifierChain chain = ((Listener) this.receiver).nodes;
        ValueHolder2 configHolder = (ValueHolder2) this.argument;
        // The whole walk is skipped when no node in the chain carries kind bit 8.
        if ((((ModifierNode) chain.headNode).aggregateKindSet & 8) != 0) {
          for (ModifierNode node = (ChainStartNode) chain.firstNode; node != null; node = node.child) {
            if ((node.kindSet & 8) != 0) {
              ModifierNode current = node;
              ArrayBackedList3 pending = null;
              // Depth-first walk through delegates. A single matching delegate is followed in
              // place with no allocation. With two or more, all of them go onto pending, created
              // with room for 16.
              while (current != null) {
                if (current instanceof SemanticsModifier) {
                  SemanticsModifier semantics = (SemanticsModifier) current;
                  if (semantics.shouldClearDescendants()) {
                    // Clearing replaces the holder with a fresh config, discarding what earlier
                    // nodes applied.
                    SemanticsConfig config = new SemanticsConfig();
                    configHolder.value = config;
                    config.isClearing = true;
                  }
                  if (semantics.shouldMergeDescendants()) {
                    ((SemanticsConfig) configHolder.value).isMerging = true;
                  }
                  semantics.applySemantics((SemanticsReceiver) configHolder.value);
                }
                else if ((current.kindSet & 8) != 0 && current instanceof DelegatingModifierNode) {
                  ModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                  int matches = 0;
                  for (; delegate != null; delegate = delegate.next) {
                    if ((delegate.kindSet & 8) != 0) {
                      ++matches;
                      if (matches == 1) {
                        current = delegate;
                      }
                      else {
                        if (pending == null) {
                          pending = new ArrayBackedList3(new ModifierNode[16]);
                        }
                        if (current != null) {
                          pending.add(current);
                          current = null;
                        }
                        pending.add(delegate);
                      }
                    }
                  }
                  if (matches == 1) {
                    continue;
                  }
                }
                // The next node comes from pending, and the inner loop ends when that yields null.
                current = ModifierNodeUtils.peekLastNode(pending);
              }
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 13: {
        Function1 block = (Function1) this.receiver;
        LayerProperties properties = LayerCoordinator.sharedLayerProperties;
        block.invoke(properties);
        LayerCoordinator coordinator = (LayerCoordinator) this.argument;
        // Shape and clip are copied only when they changed.
        boolean sameShape = Equality.areEqual(coordinator.shape, properties.shape);
        boolean clip = properties.clip;
        boolean clipChanged = coordinator.clip != clip;
        if (!sameShape || clipChanged) {
          coordinator.shape = properties.shape;
          coordinator.clip = clip;
          // Outline change is reported only after an earlier application, and only when clip
          // toggled or the shape changed while clipping. The first application never reports.
          if (coordinator.layerApplied && (clipChanged || clip && !sameShape)) {
            coordinator.layoutNode.onOutlineChanged();
          }
        }
        coordinator.layerApplied = true;
        // The outline is rebuilt on every call from the values the block just set.
        properties.outline = properties.shape.createOutline(properties.size, properties.layoutDirection, properties.density);
        return Unit.INSTANCE;
      }
      case 14: {
        // Example: store name "settings" maps to file "settings.preferences_pb".
        return DataStoreFiles.preferencesFile((Context) this.receiver, ((StoreName) this.argument).name.concat(".preferences_pb"));
      }
      default:
        throw new IllegalStateException("library kind " + this.kind);
    }
  }
}
