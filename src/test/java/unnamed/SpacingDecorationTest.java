package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Offsets that SpacingDecoration gives the items of a vertical grid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpacingDecorationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void verticalGridGivesEveryColumnTheSameSpacingAndOnlyTheFirstRowATop() {
        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(new GridLayoutManager(context, 3));
        recycler.setAdapter(new SquaresAdapter(6));
        recycler.addItemDecoration(new SpacingDecoration(12, 5, 0, false, false));
        recycler.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 300, 300);

        int[][] expected = {
                // left, top, right, bottom per position
                {12, 5, 4, 5}, {8, 5, 8, 5}, {4, 5, 12, 5},
                {12, 0, 4, 5}, {8, 0, 8, 5}, {4, 0, 12, 5},
        };
        assertEquals(6, recycler.getChildCount());
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View child = recycler.getChildAt(i);
            int position = recycler.getChildAdapterPosition(child);
            Rect offsets = new Rect();
            recycler.getLayoutManager().calculateItemDecorationsForChild(child, offsets);
            int[] want = expected[position];
            assertEquals("left " + position, want[0], offsets.left);
            assertEquals("top " + position, want[1], offsets.top);
            assertEquals("right " + position, want[2], offsets.right);
            assertEquals("bottom " + position, want[3], offsets.bottom);
        }
    }

    private static final class SquaresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        SquaresAdapter(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(20, 20));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
