package unnamed;

import java.util.List;

public interface ItemLayoutListener {
    void onLayout(List recyclerView, LayoutRow upView, float prevMaxX, float maxWidth);
}
