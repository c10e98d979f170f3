/*
 * Maps adapter positions onto three parts: an optional header row at 0, the data list, and an
 * optional footer row at the end. Each header or footer row is a single vertical LinearLayout
 * holding all of its views. getItemViewType picks the part. onCreateViewHolder makes data holders
 * by reflection and wraps the layout for the other rows, and onBindViewHolder passes only data
 * rows to convert. Every position taken or reported is converted with getHeaderLayoutCount, which
 * is 0 or 1. expand and collapse splice sub-items into mData and notify the matching ranges.
 */
package zalnovex.com.baseui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import zalnovex.com.baseui.adapter.entity.AbstractExpandableItem;

/**
 * A RecyclerView adapter over the caller's own list (kept, never copied): subclasses bind one item in
 * convert. Header and footer views sit in one row before and one row after the data (spanning a whole
 * grid row); click listeners get data positions, i.e. without the header row. Data rows are held by
 * K, made from the subclass's declared holder type; header and footer rows by a plain BaseViewHolder.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    // View types of the header and footer rows, apart from the item types the app uses.
    static final int HEADER_VIEW = 0x100001;
    static final int FOOTER_VIEW = 0x100002;

    /**
     * Set from the parent's or RecyclerView's context when holders are made or the adapter is
     * attached; it is null before then.
     */
    protected Context mContext;
    /**
     * The same list object the caller passed, so a caller that changes it directly must also call
     * notify.
     */
    protected List<T> mData;
    private final int mLayoutResId;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        // A null list becomes an empty one, so mData is never null.
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        // An adapter position is the data index plus the header row. With a header and 3 items,
        // the new fourth item is reported at position 4.
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
    }

    public void remove(int position) {
        mData.remove(position);
        // position here is a data index, not an adapter position.
        notifyItemRemoved(position + getHeaderLayoutCount());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /** Puts the view first in the header row, in place of the first header if there is one. */
    public void setHeaderView(View header) {
        // Only creating the row changes the item count. Later changes happen inside the existing
        // LinearLayout, which lays itself out again.
        boolean added = mHeaderLayout == null;
        mHeaderLayout = replaceFirst(mHeaderLayout, header);
        if (added) {
            notifyItemInserted(0);
        }
    }

    public void addHeaderView(View header) {
        boolean added = mHeaderLayout == null;
        mHeaderLayout = append(mHeaderLayout, header);
        if (added) {
            notifyItemInserted(0);
        }
    }

    public void setFooterView(View footer) {
        boolean added = mFooterLayout == null;
        mFooterLayout = replaceFirst(mFooterLayout, footer);
        if (added) {
            // getItemCount already counts the new footer row, so its position is the last one.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void addFooterView(View footer) {
        boolean added = mFooterLayout == null;
        mFooterLayout = append(mFooterLayout, footer);
        if (added) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    private static LinearLayout replaceFirst(LinearLayout row, View view) {
        if (row != null && row.getChildCount() > 0) {
            // With an empty row nothing is removed, and the view is only inserted.
            row.removeViewAt(0);
        }
        row = row == null ? newRow(view) : row;
        row.addView(view, 0);
        return row;
    }

    private static LinearLayout append(LinearLayout row, View view) {
        row = row == null ? newRow(view) : row;
        row.addView(view);
        return row;
    }

    private static LinearLayout newRow(View view) {
        LinearLayout row = new LinearLayout(view.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams at full width, so the row spans the list.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    int getHeaderLayoutCount() {
        // There is at most one header row, however many views it holds.
        return mHeaderLayout == null ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null ? 0 : 1;
    }

    /**
     * Shows the sub-items of the expandable item at this adapter position right after it, in the
     * adapter's list.
     */
    public void expand(int position) {
        int index = position - getHeaderLayoutCount();
        // Turns the adapter position into a data index. The item there must be an
        // AbstractExpandableItem, or the cast throws.
        AbstractExpandableItem item = (AbstractExpandableItem) mData.get(index);
        if (item.isExpanded()) {
            // Already expanded, so nothing changes and repeated calls do nothing.
            return;
        }
        List subItems = item.getSubItems();
        // With a header, expanding position 3 (index 2) with two sub-items puts them at indexes 3
        // and 4, which are positions 4 and 5.
        mData.addAll(index + 1, subItems);
        item.setExpanded(true);
        // The parent row is rebound as well, so it can show its expanded state.
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, subItems.size());
    }

    /** Takes the sub-items of the expanded item at this adapter position out of the list again. */
    public void collapse(int position) {
        int index = position - getHeaderLayoutCount();
        AbstractExpandableItem item = (AbstractExpandableItem) mData.get(index);
        if (!item.isExpanded()) {
            return;
        }
        // Assumes the sub-items still sit directly after the item and their count hasn't changed
        // since expand. subList().clear() removes them from mData in place.
        int count = item.getSubItems().size();
        mData.subList(index + 1, index + 1 + count).clear();
        item.setExpanded(false);
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, 3 items and a footer, position 0 is the header, positions 1 to 3 are
        // indexes 0 to 2, and position 4 is the footer.
        int index = position - getHeaderLayoutCount();
        if (index < 0) {
            return HEADER_VIEW;
        }
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        return FOOTER_VIEW;
    }

    /** The view type of the data row at this index of the list. */
    protected int getDefItemViewType(int index) {
        // One data view type by default; BaseMultiItemQuickAdapter overrides this per item.
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            View row = viewType == HEADER_VIEW ? mHeaderLayout : mFooterLayout;
            // Each holder made for a header or footer reuses the same LinearLayout, and a view can
            // have only one parent, so the row is detached first.
            if (row.getParent() instanceof ViewGroup) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            // The holder is a plain BaseViewHolder even when K is a subclass. The cast goes
            // unchecked because of erasure, and onBindViewHolder never passes this holder to
            // convert.
            @SuppressWarnings("unchecked")
            K holder = (K) new BaseViewHolder(row);
            return holder;
        }
        final K holder = onCreateDefViewHolder(parent, viewType);
        // Links the holder back to this adapter.
        holder.setAdapter(this);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the holder gets reused at other
                // positions. A click that comes while layout is pending (NO_POSITION) is ignored,
                // and the header row is subtracted to give a data position.
                int position = holder.getLayoutPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
                }
            }
        });
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Single-layout adapters inflate mLayoutResId for every data row.
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        Class<?> holderClass = holderClass();
        try {
            Object holder;
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                // A non-static inner class of the adapter: its constructor takes the adapter first.
                Constructor<?> constructor = holderClass.getDeclaredConstructor(holderClass.getDeclaringClass(), View.class);
                constructor.setAccessible(true);
                // An inner class's constructor takes its outer instance first, so this adapter is
                // passed; it must be an instance of the declaring class.
                holder = constructor.newInstance(this, view);
            } else {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                holder = constructor.newInstance(view);
            }
            @SuppressWarnings("unchecked")
            K k = (K) holder;
            return k;
        } catch (InvocationTargetException e) {
            // Unwraps the constructor's own exception so it surfaces as thrown, not inside a
            // reflection wrapper.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            // Reached when the (View) constructor is missing or can't be called.
            throw new IllegalStateException("cannot create " + holderClass, e);
        }
    }

    /** K as the adapter's class hierarchy declares it; BaseViewHolder when none names it. */
    private Class<?> holderClass() {
        // Walks from the concrete class up to BaseQuickAdapter, reading each generic superclass's
        // type arguments; the first argument that is a BaseViewHolder subtype wins. For
        // ShopAdapter extends BaseQuickAdapter<Shop, ShopHolder>, that is ShopHolder. If K is only
        // a type variable at every level, nothing matches.
        for (Class<?> c = getClass(); c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof ParameterizedType) {
                        // A parameterized holder such as Holder<X> is reduced to its raw class.
                        argument = ((ParameterizedType) argument).getRawType();
                    }
                    if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return BaseViewHolder.class;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType != HEADER_VIEW && viewType != FOOTER_VIEW) {
            // Subtracts the header row to get the data index.
            convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // Header and footer rows take the whole width of a grid.
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The lookup present at attach time is kept and still decides the spans of data rows.
            final GridLayoutManager.SpanSizeLookup itemLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
                        // Header and footer rows take every span of the grid.
                        return gridManager.getSpanCount();
                    }
                    return itemLookup.getSpanSize(position);
                }
            });
        }
    }
}
