/*
 * A node built around one Listener, held in field o, and that Listener's children. C measures: it
 * marks every child NotUsed, then passes the measure result from eventChannel.v to b1. N0
 * hit-tests the children from last to first. X0 draws the children, then optionally a
 * layout-bounds outline with a shared 1-pixel stroke paint. c0 reads alignment lines, going
 * through measureWrapper when one exists.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.jvm.functions.Function1;

public final class MeasuredDrawLayoutNode extends zh7 {
    /**
     * A TailSentinel made in the constructor with flags 0 and h pointing back to this node; H0
     * returns it.
     */
    public final TailSentinel drawNode;

    /**
     * Created at construction only if eventChannel.h is non-null, or later by C0; while it is set,
     * c0 delegates to it.
     */
    public MeasureWrapper measureWrapper;
    /**
     * One paint shared by every instance, built once in the static block below.
     */
    public static final PaintHandle strokePaint;

    public MeasuredDrawLayoutNode(Listener eventChannel) {
        super(eventChannel);

        TailSentinel tailSentinel = new TailSentinel();
        tailSentinel.flags = 0;
        this.drawNode = tailSentinel;
        tailSentinel.h = this;


        this.measureWrapper = (eventChannel.h != null) ? new MeasureWrapper(this) : null;
    }

    @Override
    public final l28 C(long constraints) {
        // U runs before the children are reset and measured.
        U(constraints);
        Listener eventChannel = this.o;
        ea7 children = eventChannel.x();
        Object[] content = children.a;
        int size = children.c;
        // Every child in the x() list starts the pass with usage NotUsed.
        for (int i = 0; i < size; i++) {
            h46 usage = h46.NotUsed;
            ((Listener) content[i]).E.p.l = usage;
        }
        // The measure result is handed to b1 and S0 is then called; C returns this node itself.
        b1(eventChannel.v.b(this, eventChannel.m(), constraints));
        S0();
        return this;
    }

    @Override
    public final void C0() {
        if (this.measureWrapper == null) {
            this.measureWrapper = new MeasureWrapper(this);
        }
    }

    @Override
    public final gk6 F0() {
        return this.measureWrapper;
    }

    @Override
    public final f47 H0() {
        return this.drawNode;
    }

    @Override
    public final void N0(vh7 source, long position, z95 result, int type, boolean isInLayer) {
        Listener eventChannel = this.o;
        boolean hit = false;


        // Only a source that accepts the Listener can produce a hit; otherwise the children are
        // never visited.
        boolean accepted = source.l(eventChannel);
        if (accepted) {
            // A position for which g1 holds is a hit. Otherwise, only type 1 can still hit: the
            // raw-bits test against 0x7F800000 (the bit pattern of positive infinity) passes only
            // when the distance is finite, that is, neither infinite nor NaN. Such a near miss
            // also clears isInLayer for the children.
            if (!g1(position)) {
                if (type == 1) {
                    long touchBoundsSize = G0();
                    float distance = z0(position, touchBoundsSize);
                    if ((Float.floatToRawIntBits(distance) & Integer.MAX_VALUE) < 2139095040) {
                        isInLayer = false;
                        hit = true;
                    }
                }
            } else {
                hit = true;
            }
        }
        if (hit) {
            // result.c is saved here and restored after the loop, so the children's hit tests do
            // not change it for the caller.
            int previousIndex = result.c;
            ea7 children = eventChannel.w();
            int index = children.c;
            // Walks the w() children from last to first and skips those for which G() is false.
            while (true) {
                index--;
                if (index < 0) {
                    break;
                }
                Listener child = (Listener) children.a[index];
                if (child.G()) {
                    source.i(child, position, result, type, isInLayer);
                    long childDistance = result.c();
                    // After a child is tested, if vsd.b of the packed value is negative, vsd.d
                    // holds and vsd.c does not, then source.j decides whether the walk goes on;
                    // false ends it.
                    if (vsd.b(childDistance) < 0.0f && vsd.d(childDistance) && !vsd.c(childDistance)) {
                        if (!source.j(result, child)) {
                            break;
                        }
                    }
                }
            }
            result.c = previousIndex;
        }

    }

    /**
     * Both placement overloads call Y0, passing exactly one of layer or layerBlock and null for
     * the other, and notify eventChannel.E.p through i0() unless j is set.
     */
    @Override
    public final void R(long position, float zIndex, Composition2 layer) {
        Y0(position, zIndex, null, layer);
        boolean skipNotify = this.j;
        if (!skipNotify) {
            Listener eventChannel = this.o;
            eventChannel.E.p.i0();
        }
    }

    @Override
    public final void S(long position, float zIndex, Function1 layerBlock) {
        Y0(position, zIndex, layerBlock, null);
        if (!this.j) {
            Listener eventChannel = this.o;
            eventChannel.E.p.i0();
        }
    }

    @Override
    public final void X0(PathDrawingSink pathDrawingSink, Composition2 layer) {
        Listener eventChannel = this.o;
        xs7 owner = m46.a(eventChannel);
        ea7 children = eventChannel.w();
        Object[] content = children.a;
        int size = children.c;
        // Children are drawn in w() order before the outline, so the outline is painted over them.
        for (int i = 0; i < size; i++) {
            Listener child = (Listener) content[i];
            if (child.G()) {
                child.i(pathDrawingSink, layer);
            }
        }
        if (((gf) owner).getShowLayoutBounds()) {
            // c packs the width into its high 32 bits and the height into its low 32 bits. For
            // example, (100L << 32) | 40 gives 100 by 40, and the outline runs from 0.5 to 99.5
            // and 39.5, keeping the 1-pixel stroke centered on the edge pixels.
            long packedSize = this.c;
            float width = (int) (packedSize >> 32);
            float height = (int) (packedSize & 0xFFFFFFFFL);
            pathDrawingSink.i(0.5f, 0.5f, width - 0.5f, height - 0.5f, strokePaint);
        }

    }

    @Override
    public final int c0(wb alignmentLine) {
        int value;
        MeasureWrapper wrapper = this.measureWrapper;
        if (wrapper != null) {
            // When a wrapper exists, its answer is returned and the measure delegate's flags are
            // left unchanged.
            return wrapper.c0(alignmentLine);
        }
        vt6 measureDelegate = this.o.E.p;
        k46 alignmentLines = measureDelegate.x;
        // During the Measuring state this sets alignmentLines.f, plus v and w on the delegate when
        // alignmentLines.b is set; in any other state it sets only alignmentLines.g.
        if (measureDelegate.f.d == f46.Measuring) {
            alignmentLines.f = true;
            if (alignmentLines.b) {
                measureDelegate.v = true;
                measureDelegate.w = true;
            }
        } else {
            alignmentLines.g = true;
        }

        ek6 scope = measureDelegate.x();

        // scope.k is forced to true just for the n() call and then restored, so a value that was
        // already true stays true afterwards.
        boolean previous = scope.k;
        scope.k = true;
        measureDelegate.n();
        scope.k = previous;
        Integer position = (Integer) alignmentLines.i.get(alignmentLine);
        if (position != null) {
            value = position;
        } else {
            // Integer.MIN_VALUE stands for an alignment line that is missing from the map.
            value = Integer.MIN_VALUE;
        }
        return value;
    }

    static {
        // Built once at class load: color ColorUtils2.f, a stroke width of 1.0, and k.j(1).
        PaintHandle k = PaintFactory.a();
        k.e(ColorUtils2.f);
        ((Paint) k.b).setStrokeWidth(1.0f);
        k.j(1);
        strokePaint = k;
    }

}
