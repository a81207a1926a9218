/*
 * Draws Android EdgeEffect overscroll glows over a composable's content, in one of two ways that
 * the constructor picks. In mode 0 the content is drawn first, and then each pulling edge effect
 * is drawn on the layer's canvas, rotated and shifted by the padding spec. In the other mode, on a
 * hardware canvas, the content and the effects are recorded together into a lazily made
 * RenderNode, and pulls on each edge are passed on to a mirror effect that is drawn in the next
 * frame. Both modes ask the fling handler to invalidate while any pull effect still wants frames.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class AndroidEdgeOverscrollEffect extends DelegatingNode implements DrawModifier {

  // 0: effects are drawn straight onto the canvas, otherwise through a render node
  public final int mode;
  /**
   * Gets the layer size on every draw, gives the packed displacement used as the pull position for
   * mirror effects, and is asked to invalidate while an effect still needs frames.
   */
  public final FlingHandler drawScope;
  /**
   * Holds the four pull effects and the four mirror effects; mirrors are created on demand and
   * stored back into this object.
   */
  public final EdgeEffectState edgeEffects;
  // the padding spec in mode 0, the lazily created render node otherwise
  public Object cache;

  /**
   * Mode 0 constructor: cache holds the padding spec, so getRenderNode must not be called on this
   * instance.
   */
  public AndroidEdgeOverscrollEffect(ModifierNode node, FlingHandler drawScope, EdgeEffectState edgeEffects, EdgeEffectSpec spec) {
    mode = 0;
    this.drawScope = drawScope;
    this.edgeEffects = edgeEffects;
    cache = spec;
    delegate(node);
  }

  /**
   * Draws one effect under a rotation about the canvas origin and returns EdgeEffect.draw's
   * result, which is true while the effect needs another frame; at 0 degrees the save, rotate and
   * restore are skipped.
   */
  public static boolean drawEdgeRotated(float degrees, EdgeEffect edgeEffect, Canvas canvas) {
    if (degrees == 0.0F) {
      return edgeEffect.draw(canvas);
    }
    int save = canvas.save();
    canvas.rotate(degrees);
    boolean result = edgeEffect.draw(canvas);
    canvas.restoreToCount(save);
    return result;
  }

  /**
   * offset packs x in its high 32 bits and y in its low 32 bits as raw float bits.
   */
  public static boolean drawEdgeAtOffset(float rotation, long offset, EdgeEffect edgeEffect, Canvas canvas) {
    int save = canvas.save();
    canvas.rotate(rotation);
    // The canvas is rotated before it is translated, so the shift applies in rotated coordinates;
    // restoreToCount then undoes both.
    canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
    boolean result = edgeEffect.draw(canvas);
    canvas.restoreToCount(save);
    return result;
  }

  /**
   * Creates the node on first use and keeps it in cache, so later frames re-record into the same
   * node; this works only in the render node mode, where cache starts as null.
   */
  public RenderNode getRenderNode() {
    Object result = cache;
    RenderNode renderNode = (RenderNode) result;
    if (renderNode == null) {
      RenderNode renderNode2 = new RenderNode("AndroidEdgeEffectOverscrollEffect");
      cache = renderNode2;
      return renderNode2;
    }
    return renderNode;
  }

  @Override
  public final void draw(DrawScope2 scope) {
    switch (mode) {
      case 0: {
        EdgeEffectSpec spec = (EdgeEffectSpec) cache;
        LayerPropertyStore layer = scope.layer;
        // The size is handed on even when it is empty, before the early return.
        drawScope.setSize(layer.getSize());
        if (SizeUtils.isEmptyOrUnspecified(layer.getSize())) {
          scope.drawContent();
          return;
        }
        scope.drawContent();
        // Read on every frame before the effects are drawn; the value itself is not used here.
        drawScope.redrawSignal.getValue();
        Canvas canvas = DrawCanvas.toCanvas(layer.holder.getSessionConfig());
        boolean drawCanvas = false;
        // Layer size packs width in the high 32 bits and height in the low 32 bits; for a 400x800
        // layer the left glow is rotated 270 degrees and shifted by (-800, left padding in px).
        if (EdgeEffectState.isPulling(edgeEffects.left)) {
          EdgeEffect leftPullEffect = edgeEffects.getLeftPull();
          float height = -Float.intBitsToFloat((int) (layer.getSize() & 0xFFFFFFFFL));
          float leftOffset = scope.toPx(spec.getLeftOffset(scope.getLayoutDirection()));
          long offset = ((long) Float.floatToRawIntBits(height) << 32) | (Float.floatToRawIntBits(leftOffset) & 0xFFFFFFFFL);
          boolean edgeResult = drawEdgeAtOffset(270.0F, offset, leftPullEffect, canvas);
          // The draw call sits on the left of ||, so every pulling edge is still drawn after an
          // earlier one returned true.
          drawCanvas = edgeResult || drawCanvas;
        }
        if (EdgeEffectState.isPulling(edgeEffects.top)) {
          EdgeEffect topPullEffect = edgeEffects.getTopPull();
          float topOffset = scope.toPx(spec.top);
          float z = 0.0F;
          long offset2 = ((long) Float.floatToRawIntBits(z) << 32) | (Float.floatToRawIntBits(topOffset) & 0xFFFFFFFFL);
          boolean edgeResult2 = drawEdgeAtOffset(0.0F, offset2, topPullEffect, canvas);
          drawCanvas = edgeResult2 || drawCanvas;
        }
        if (EdgeEffectState.isPulling(edgeEffects.right)) {
          EdgeEffect rightPullEffect = edgeEffects.getRightPull();
          int width = MathUtils.roundToInt(Float.intBitsToFloat((int) (layer.getSize() >> 32)));
          // Right padding minus the rounded width: for a 400 px wide layer with 10 px padding, the
          // shift after a 90 degree turn is (0, -390).
          float rightOffset = scope.toPx(spec.getRightOffset(scope.getLayoutDirection())) + -(float) width;
          long offset3 = ((long) Float.floatToRawIntBits(0.0F) << 32) | (Float.floatToRawIntBits(rightOffset) & 0xFFFFFFFFL);
          boolean edgeResult3 = drawEdgeAtOffset(90.0F, offset3, rightPullEffect, canvas);
          drawCanvas = edgeResult3 || drawCanvas;
        }
        if (EdgeEffectState.isPulling(edgeEffects.bottom)) {
          EdgeEffect bottomPullEffect = edgeEffects.getBottomPull();
          float bottomOffset = scope.toPx(spec.bottom);
          float leftOffset = -Float.intBitsToFloat((int) (layer.getSize() >> 32));
          float rightOffset = -Float.intBitsToFloat((int) (layer.getSize() & 0xFFFFFFFFL));
          // Bottom is turned 180 degrees and moved by (-width, -height + bottom padding), for
          // example (-400, -790) for a 400x800 layer with 10 px padding.
          float z2 = rightOffset + bottomOffset;
          long offset4 = ((long) Float.floatToRawIntBits(leftOffset) << 32) | (Float.floatToRawIntBits(z2) & 0xFFFFFFFFL);
          boolean edgeResult4 = drawEdgeAtOffset(180.0F, offset4, bottomPullEffect, canvas);
          drawCanvas = edgeResult4 || drawCanvas;
        }
        // Any effect that is still animating asks for another frame.
        if (drawCanvas) {
          drawScope.invalidate();
        }
        return;
      }
      default: {
        LayerPropertyStore layer = scope.layer;
        drawScope.setSize(layer.getSize());
        Canvas canvas = DrawCanvas.toCanvas(layer.holder.getSessionConfig());
        drawScope.redrawSignal.getValue();
        if (SizeUtils.isEmptyOrUnspecified(layer.getSize())) {
          scope.drawContent();
        } else if (!canvas.isHardwareAccelerated()) {
          // render nodes need a hardware canvas: drop all effects and draw the content as is
          EdgeEffect top = edgeEffects.top;
          if (top != null) {
            top.finish();
          }
          EdgeEffect bottom = edgeEffects.bottom;
          if (bottom != null) {
            bottom.finish();
          }
          EdgeEffect left = edgeEffects.left;
          if (left != null) {
            left.finish();
          }
          EdgeEffect right = edgeEffects.right;
          if (right != null) {
            right.finish();
          }
          EdgeEffect topMirror = edgeEffects.topMirror;
          if (topMirror != null) {
            topMirror.finish();
          }
          EdgeEffect bottomMirror = edgeEffects.bottomMirror;
          if (bottomMirror != null) {
            bottomMirror.finish();
          }
          EdgeEffect leftMirror = edgeEffects.leftMirror;
          if (leftMirror != null) {
            leftMirror.finish();
          }
          EdgeEffect rightMirror = edgeEffects.rightMirror;
          if (rightMirror != null) {
            rightMirror.finish();
          }
          scope.drawContent();
        } else {
          // 30 converted to pixels with the scope's density; it widens the node, and shifts the
          // content, on the axis that has no active effect.
          float padding = scope.toPx(30.0F);
          boolean hasVertical = EdgeEffectState.isPulling(edgeEffects.top) || EdgeEffectState.isRunning(edgeEffects.topMirror)
              || EdgeEffectState.isPulling(edgeEffects.bottom) || EdgeEffectState.isRunning(edgeEffects.bottomMirror);
          boolean hasHorizontal = EdgeEffectState.isPulling(edgeEffects.left) || EdgeEffectState.isRunning(edgeEffects.leftMirror)
              || EdgeEffectState.isPulling(edgeEffects.right) || EdgeEffectState.isRunning(edgeEffects.rightMirror);
          // With effects on both axes the node matches the canvas. With only vertical effects it
          // gains padding on the left and right, so a 1080x1920 canvas with 90 px padding gives a
          // 1260x1920 node. With only horizontal effects the padding goes above and below.
          if (hasVertical && hasHorizontal) {
            getRenderNode().setPosition(0, 0, canvas.getWidth(), canvas.getHeight());
          } else if (hasVertical) {
            RenderNode node = getRenderNode();
            int width = canvas.getWidth();
            node.setPosition(0, 0, MathUtils.roundToInt(padding) * 2 + width, canvas.getHeight());
          } else {
            // No effect on either axis: the content is drawn directly and the node is not touched.
            if (!hasHorizontal) {
              scope.drawContent();
              return;
            }
            RenderNode node = getRenderNode();
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            node.setPosition(0, 0, width, MathUtils.roundToInt(padding) * 2 + height);
          }
          // Recording starts only after the node's position is set, and endRecording closes it
          // after the content has been drawn into it.
          RecordingCanvas recordingCanvas = getRenderNode().beginRecording();
          // Each mirror is drawn and finished before its side's pull feeds it again, so a pull
          // passed to a mirror in this frame is drawn once, in the next frame; the left mirror
          // uses the right pull's 90 degree rotation.
          if (EdgeEffectState.isRunning(edgeEffects.leftMirror)) {
            EdgeEffect leftMirror = edgeEffects.leftMirror;
            if (leftMirror == null) {
              leftMirror = edgeEffects.createEdgeEffect(Orientation.Horizontal);
              edgeEffects.leftMirror = leftMirror;
            }
            drawEdgeRotated(90.0F, leftMirror, recordingCanvas);
            leftMirror.finish();
          }
          boolean invalidate;
          // invalidate is set only by pull effects; mirror draws never ask for a frame.
          if (EdgeEffectState.isPulling(edgeEffects.left)) {
            EdgeEffect leftPull = edgeEffects.getLeftPull();
            invalidate = drawEdgeRotated(270.0F, leftPull, recordingCanvas);
            if (EdgeEffectState.isRunning(edgeEffects.left)) {
              // Left and right take the low 32 bits of the packed displacement as the pull
              // position; left uses 1 - fraction, so 0.25 becomes 0.75.
              float fraction = Float.intBitsToFloat((int) (drawScope.displacement() & 0xFFFFFFFFL));
              EdgeEffect leftMirror = edgeEffects.leftMirror;
              if (leftMirror == null) {
                leftMirror = edgeEffects.createEdgeEffect(Orientation.Horizontal);
                edgeEffects.leftMirror = leftMirror;
              }
              int sdk = Build.VERSION.SDK_INT;
              float distance;
              // Reading the pull distance needs API 31; below that the mirror is pulled with
              // distance 0.
              if (sdk >= 31) {
                distance = EdgeEffectApi31.getDistance(leftPull);
              } else {
                distance = 0.0F;
              }
              float position = 1.0F - fraction;
              if (sdk >= 31) {
                EdgeEffectApi31.onPullDistance(leftMirror, distance, position);
              } else {
                leftMirror.onPull(distance, position);
              }
            }
          } else {
            invalidate = false;
          }
          if (EdgeEffectState.isRunning(edgeEffects.topMirror)) {
            EdgeEffect topMirror = edgeEffects.topMirror;
            if (topMirror == null) {
              topMirror = edgeEffects.createEdgeEffect(Orientation.Vertical);
              edgeEffects.topMirror = topMirror;
            }
            drawEdgeRotated(180.0F, topMirror, recordingCanvas);
            topMirror.finish();
          }
          if (EdgeEffectState.isPulling(edgeEffects.top)) {
            EdgeEffect topPull = edgeEffects.getTopPull();
            invalidate = drawEdgeRotated(0.0F, topPull, recordingCanvas) || invalidate;
            if (EdgeEffectState.isRunning(edgeEffects.top)) {
              // Top and bottom take the high 32 bits; top passes the fraction as it is.
              float fraction = Float.intBitsToFloat((int) (drawScope.displacement() >> 32));
              EdgeEffect topMirror = edgeEffects.topMirror;
              if (topMirror == null) {
                topMirror = edgeEffects.createEdgeEffect(Orientation.Vertical);
                edgeEffects.topMirror = topMirror;
              }
              int sdk = Build.VERSION.SDK_INT;
              float distance;
              if (sdk >= 31) {
                distance = EdgeEffectApi31.getDistance(topPull);
              } else {
                distance = 0.0F;
              }
              if (sdk >= 31) {
                EdgeEffectApi31.onPullDistance(topMirror, distance, fraction);
              } else {
                topMirror.onPull(distance, fraction);
              }
            }
          }
          if (EdgeEffectState.isRunning(edgeEffects.rightMirror)) {
            EdgeEffect rightMirror = edgeEffects.rightMirror;
            if (rightMirror == null) {
              rightMirror = edgeEffects.createEdgeEffect(Orientation.Horizontal);
              edgeEffects.rightMirror = rightMirror;
            }
            drawEdgeRotated(270.0F, rightMirror, recordingCanvas);
            rightMirror.finish();
          }
          if (EdgeEffectState.isPulling(edgeEffects.right)) {
            EdgeEffect rightPull = edgeEffects.getRightPull();
            invalidate = drawEdgeRotated(90.0F, rightPull, recordingCanvas) || invalidate;
            if (EdgeEffectState.isRunning(edgeEffects.right)) {
              float fraction = Float.intBitsToFloat((int) (drawScope.displacement() & 0xFFFFFFFFL));
              EdgeEffect rightMirror = edgeEffects.rightMirror;
              if (rightMirror == null) {
                rightMirror = edgeEffects.createEdgeEffect(Orientation.Horizontal);
                edgeEffects.rightMirror = rightMirror;
              }
              int sdk = Build.VERSION.SDK_INT;
              float distance;
              if (sdk >= 31) {
                distance = EdgeEffectApi31.getDistance(rightPull);
              } else {
                distance = 0.0F;
              }
              if (sdk >= 31) {
                EdgeEffectApi31.onPullDistance(rightMirror, distance, fraction);
              } else {
                rightMirror.onPull(distance, fraction);
              }
            }
          }
          if (EdgeEffectState.isRunning(edgeEffects.bottomMirror)) {
            EdgeEffect bottomMirror = edgeEffects.bottomMirror;
            if (bottomMirror == null) {
              bottomMirror = edgeEffects.createEdgeEffect(Orientation.Vertical);
              edgeEffects.bottomMirror = bottomMirror;
            }
            drawEdgeRotated(0.0F, bottomMirror, recordingCanvas);
            bottomMirror.finish();
          }
          if (EdgeEffectState.isPulling(edgeEffects.bottom)) {
            EdgeEffect bottomPull = edgeEffects.getBottomPull();
            invalidate = drawEdgeRotated(180.0F, bottomPull, recordingCanvas) || invalidate;
            if (EdgeEffectState.isRunning(edgeEffects.bottom)) {
              float fraction = Float.intBitsToFloat((int) (drawScope.displacement() >> 32));
              EdgeEffect bottomMirror = edgeEffects.bottomMirror;
              if (bottomMirror == null) {
                bottomMirror = edgeEffects.createEdgeEffect(Orientation.Vertical);
                edgeEffects.bottomMirror = bottomMirror;
              }
              int sdk = Build.VERSION.SDK_INT;
              float distance;
              if (sdk >= 31) {
                distance = EdgeEffectApi31.getDistance(bottomPull);
              } else {
                distance = 0.0F;
              }
              // Bottom flips the position as left does: a fraction of 0.1 gives 0.9.
              float position = 1.0F - fraction;
              if (sdk >= 31) {
                EdgeEffectApi31.onPullDistance(bottomMirror, distance, position);
              } else {
                bottomMirror.onPull(distance, position);
              }
            }
          }
          if (invalidate) {
            drawScope.invalidate();
          }
          // Content is shifted by the padding only on an axis where the node was widened; with
          // effects on both axes there is no shift.
          float translateX;
          if (hasHorizontal) {
            translateX = 0.0F;
          } else {
            translateX = padding;
          }
          float translateY = hasVertical ? 0.0F : padding;
          // record the content into the render node by swapping the draw context's canvas
          LayoutDirection layoutDirection = scope.getLayoutDirection();
          AndroidCanvasWrapper wrapper = new AndroidCanvasWrapper();
          wrapper.nativeCanvas = recordingCanvas;
          long size = layer.getSize();
          DrawContextHolder holder = layer.holder;
          // The draw context's density, layout direction, canvas, size and graphics layer are
          // saved, so the content can be drawn into the recording canvas and everything put back
          // afterwards.
          DrawParams params = ((LayerPropertyStore) holder.owner).drawParams;
          Density previousDensity = params.density;
          LayoutDirection previousLayoutDirection = params.layoutDirection;
          ComposeCanvas previousCanvas = holder.getSessionConfig();
          long previousSize = layer.holder.getSize();
          DrawContextHolder target = layer.holder;
          GraphicsLayer previousLayer = (GraphicsLayer) target.graphicsLayer;
          target.setDensity(scope);
          target.setLayoutDirection(layoutDirection);
          target.setCanvas(wrapper);
          target.setSize(size);
          target.graphicsLayer = null;
          wrapper.save();
          float undoX;
          float undoY;
          try {
            ((DrawTransform) layer.holder.transform).translate(translateX, translateY);
            // If drawContent throws, the translation is undone before the rethrow, and the finally
            // block still restores the context.
            try {
              scope.drawContent();
            } catch (Throwable error) {
              ((DrawTransform) layer.holder.transform).translate(-translateX, -translateY);
              throw error;
            }
            DrawTransform transform = (DrawTransform) layer.holder.transform;
            undoX = -translateX;
            undoY = -translateY;
            transform.translate(undoX, undoY);
          } finally {
            wrapper.restore();
            DrawContextHolder restored = layer.holder;
            restored.setDensity(previousDensity);
            restored.setLayoutDirection(previousLayoutDirection);
            restored.setCanvas(previousCanvas);
            restored.setSize(previousSize);
            restored.graphicsLayer = previousLayer;
          }
          // The node is drawn shifted by minus the content translation, so the content lands where
          // it would be without the padding.
          getRenderNode().endRecording();
          int save = canvas.save();
          canvas.translate(undoX, undoY);
          canvas.drawRenderNode(getRenderNode());
          canvas.restoreToCount(save);
        }
        return;
      }
    }
  }

  /**
   * Render node mode: cache starts as null and gets the node on the first draw that needs it; no
   * padding spec is kept.
   */
  public AndroidEdgeOverscrollEffect(ModifierNode node, FlingHandler drawScope, EdgeEffectState edgeEffects) {
    mode = 1;
    this.drawScope = drawScope;
    this.edgeEffects = edgeEffects;
    delegate(node);
  }
}
