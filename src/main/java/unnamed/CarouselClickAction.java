package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.model.CarouselItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a feed card with a button (popular, trending, square): kind 0 is the button, kind 1 the
 * whole card. Either one hands the item to the listener the feed adapter holds, as the other cards'
 * clicks (SwitchLambda 20 to 23) do; a listener already gone makes the click a no-op.
 */
public final class CarouselClickAction implements Function1<View, Unit> {
    public final BaseViewHolder holder;
    public final CarouselItem item;
    public final int kind;

    public CarouselClickAction(BaseViewHolder holder, CarouselItem item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        FeedAdapter adapter = (FeedAdapter) holder.getBindingAdapter();
        Object listener = adapter != null ? adapter.hostRef.get() : null;
        if (listener != null) {
            ((CarouselItemClickListener) listener).onCarouselItemClick(item);
        }
        return Unit.INSTANCE;
    }
}
