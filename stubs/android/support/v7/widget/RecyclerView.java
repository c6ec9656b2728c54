// Stand-in for the Android support library's RecyclerView, which Maven Central does not serve.
// It recycles nothing: it creates and binds one view for every item of its adapter and lays them
// out in a grid with as many equal columns as its layout manager gives (one without a manager).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public class RecyclerView extends GridLayout {

    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        populate();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        populate();
    }

    /** Every item is already laid out, so the size hint changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int columns = layoutManager == null ? 1 : layoutManager.spanCount;
        setColumnCount(columns);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            LayoutParams params = new LayoutParams(spec(i / columns), spec(i % columns, 1f));
            params.width = 0;
            addView(holder.itemView, params);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {

        final int spanCount;

        LayoutManager(int spanCount) {
            this.spanCount = spanCount;
        }
    }
}
