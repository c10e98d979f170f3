/*
 * Splits one data list into section heads and items by each entity's isHeader flag. A head row
 * gets its own view type, is inflated from the head layout and is bound through convertHead; every
 * other row goes through the base adapter's item path.
 */
package zalnovex.com.baseui.adapter;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import java.util.List;

import zalnovex.com.baseui.adapter.entity.SectionEntity;

/**
 * An adapter over section entities: header entities get the section-head layout and convertHead,
 * the others the item layout and convert. Section heads are data rows (they count in click
 * positions).
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * View type for head rows; it must differ from every type the base adapter returns, or the two
     * kinds of rows would share one layout.
     */
    static final int SECTION_HEADER_VIEW = 0x100003;

    private final int mSectionHeadResId;

    public BaseSectionQuickAdapter(@LayoutRes int layoutResId, @LayoutRes int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        mSectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHead(K helper, T item);

    @Override
    protected int getDefItemViewType(int index) {
        // index here is already a data index, not an adapter position.
        return mData.get(index).isHeader ? SECTION_HEADER_VIEW : super.getDefItemViewType(index);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEADER_VIEW) {
            return createBaseViewHolder(parent, mSectionHeadResId);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) {
            // The holder's position also counts header views placed above the data, so
            // getHeaderLayoutCount is subtracted; with one header view, position 3 binds
            // mData.get(2).
            convertHead(holder, mData.get(position - getHeaderLayoutCount()));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
