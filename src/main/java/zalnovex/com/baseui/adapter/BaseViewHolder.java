/*
 * Wraps one row view and caches child lookups by id, so each findViewById runs once per holder.
 * Child clicks become adapter callbacks that carry the data position rather than the layout
 * position.
 */
package zalnovex.com.baseui.adapter;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * A row of a BaseQuickAdapter: looks its views up once per id, and reports clicks on the child views
 * registered with addOnClickListener to the adapter's OnItemChildClickListener, with the row's data
 * position.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    /**
     * Set by the adapter before any click can arrive; the click listeners read it every time.
     */
    private BaseQuickAdapter mAdapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter adapter) {
        mAdapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // The result is stored by id, so later getView calls for the same id skip the tree
            // search.
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        // The id must name a TextView, or the unchecked cast in getView fails here with
        // ClassCastException.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        View view = getView(viewId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, not when it is registered, so a
                // listener set on the adapter later still hears it.
                BaseQuickAdapter.OnItemChildClickListener listener = mAdapter.getOnItemChildClickListener();
                int position = getLayoutPosition();
                // NO_POSITION means the row is not laid out or is being removed, and such clicks
                // are dropped; position 4 with two header views reports data position 2.
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemChildClick(mAdapter, v, position - mAdapter.getHeaderLayoutCount());
                }
            }
        });
        return this;
    }
}
