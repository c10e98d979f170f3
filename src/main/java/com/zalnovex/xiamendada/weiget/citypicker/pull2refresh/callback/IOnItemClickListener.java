/*
 * Callback interface that receives a clicked item together with its position.
 */
package com.zalnovex.xiamendada.weiget.citypicker.pull2refresh.callback;

public interface IOnItemClickListener<T> {
    void onItemClick(T t, int position);
}
