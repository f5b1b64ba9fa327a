// Stand-in for AndroidX RecyclerView: a vertical LinearLayout that makes and binds one item view per position of its
// Adapter, again on each notifyDataSetChanged().
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Creates and binds a holder for every position at once and never recycles, unlike AndroidX, which
 * binds only visible items and reuses holders.
 */
public class RecyclerView extends LinearLayout {
    public Adapter<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Only the orientation is taken; AndroidX hands the whole layout to the manager.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation == 0 ? HORIZONTAL : VERTICAL);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        adapter.recyclerView = this;
        bind();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void bind() {
        removeAllViews();
        Adapter a = adapter;
        for (int position = 0; position < a.getItemCount(); position++) {
            ViewHolder holder = a.onCreateViewHolder(this, a.getItemViewType(position));
            holder.position = position;
            a.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.bind();
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }
    }
}
