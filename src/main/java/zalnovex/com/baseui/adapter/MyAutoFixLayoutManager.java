/*
 * Adds nothing to LinearLayoutManager beyond its one-argument constructor.
 */
package zalnovex.com.baseui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager for a list inside a scrolling page: with its auto-measure (on for
 * LinearLayoutManager) a wrap_content RecyclerView lays out and measures all its rows, so it is as
 * tall as its content.
 */
public class MyAutoFixLayoutManager extends LinearLayoutManager {

    /**
     * The Context constructor gives vertical orientation without reversed layout, so rows run top
     * to bottom.
     */
    public MyAutoFixLayoutManager(Context context) {
        super(context);
    }
}
