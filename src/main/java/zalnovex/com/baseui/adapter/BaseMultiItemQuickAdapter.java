/*
 * Swaps BaseQuickAdapter's single layout for a map from view type to layout, which addItemType
 * fills.
 */
package zalnovex.com.baseui.adapter;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.List;

import zalnovex.com.baseui.adapter.entity.MultiItemEntity;

/**
 * An adapter whose rows differ by item: each item's getItemType() is its row's view type, and the
 * layout registered for that type with addItemType is inflated for it.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        // Layout 0 is passed because each type's layout comes from mLayouts instead.
        super(0, data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int index) {
        return mData.get(index).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // A type that was never registered gets 0 from the map, and inflating 0 fails. Every item
        // type therefore needs addItemType before rows are made.
        return createBaseViewHolder(parent, mLayouts.get(viewType));
    }
}
