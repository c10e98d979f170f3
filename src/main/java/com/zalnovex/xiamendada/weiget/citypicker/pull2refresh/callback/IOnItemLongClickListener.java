/*
 * Callback interface for a long-pressed item and its position, returning a boolean to the caller.
 */
package com.zalnovex.xiamendada.weiget.citypicker.pull2refresh.callback;

public interface IOnItemLongClickListener<T> {
    boolean onItemLongClick(T t, int position);
}
