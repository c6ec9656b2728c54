// Stand-in for the Android support library's GridLayoutManager, which Maven Central does not
// serve: it holds the number of columns that RecyclerView lays its items out in.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount);
    }
}
