/*
 * Stores the given lists as they are, with only the fourth and fifth reassignable; each Lazy gets
 * a LazyInitializer holding this instance, tagged 0 and 1.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;

/**
 * Five lists plus two lazily initialized values.
 */
public final class ListHolder3 {

    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public List fourthList;
    public List fifthList;

    public final Lazy derivedFirst;
    public final Lazy derivedSecond;

    public ListHolder3(List firstList, List secondList, List thirdList, List fourthList, List fifthList) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.derivedFirst = LazyFactory.create(new LazyInitializer(this, 0));
        this.derivedSecond = LazyFactory.create(new LazyInitializer(this, 1));
    }
}
