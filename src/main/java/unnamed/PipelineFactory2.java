/*
 * The constructor hands its list to the superclass and keeps type. S uses type to pick one of
 * three keyframe animation classes and the integer passed to it.
 */
package unnamed;

import java.util.List;

public final class PipelineFactory2 extends dg0 {
    public final int type;

    public PipelineFactory2(int i, List list) {
        super(0, list);
        this.type = i;
    }

    @Override
    public bh0 S() {
        // Types 0 and 2 give TypedKeyframeAnimation with 0 and 1, and any other unlisted type
        // gives it with 2. Types 1, 3 and 4 give IndexedKeyframeAnimation with 0, 1 and 2, and
        // type 5 gives SimpleKeyframeAnimation.
        switch (this.type) {
            case 0:
                return new TypedKeyframeAnimation(0, (List) this.b);
            case 1:
                return new IndexedKeyframeAnimation(0, (List) this.b);
            case 2:
                return new TypedKeyframeAnimation(1, (List) this.b);
            case 3:
                return new IndexedKeyframeAnimation(1, (List) this.b);
            case 4:
                return new IndexedKeyframeAnimation(2, (List) this.b);
            case 5:
                return new SimpleKeyframeAnimation((List) this.b);
            default:
                return new TypedKeyframeAnimation(2, (List) this.b);
        }
    }
}
