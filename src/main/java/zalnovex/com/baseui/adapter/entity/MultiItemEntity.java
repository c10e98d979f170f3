/*
 * One method reports each item's type to a multi-type adapter.
 */
package zalnovex.com.baseui.adapter.entity;

/**
 * An item of a BaseMultiItemQuickAdapter: its type picks the row's layout (see addItemType) and is
 * the row's view type.
 */
public interface MultiItemEntity {

    int getItemType();
}
