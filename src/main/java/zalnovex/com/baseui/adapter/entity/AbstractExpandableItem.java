/*
 * Keeps an item's expanded flag and its list of sub-items, while a subclass supplies the depth.
 */
package zalnovex.com.baseui.adapter.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list item with sub-items that the adapter's expand shows right below it and collapse takes away
 * again. Its state is not serialized with a Serializable subclass: a copy starts collapsed, with no
 * sub-items.
 */
public abstract class AbstractExpandableItem<T> {

    /**
     * Starts collapsed; only setExpanded changes it.
     */
    private boolean mExpanded = false;
    private List<T> mSubItems = new ArrayList<>();

    /** The item's depth in the list, 0 at the top. */
    public abstract int getLevel();

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /**
     * Returns the held list itself, so changes made through it change the item's sub-items; it is
     * never null and starts empty.
     */
    public List<T> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        mSubItems.add(subItem);
    }
}
