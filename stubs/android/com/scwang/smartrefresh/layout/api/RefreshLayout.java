// Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout (the library can't be had): the type the
// refresh and load-more callbacks are handed; SmartRefreshLayout is the one implementation.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, unlike the library's, which declares finishRefresh and the layout's other methods.
 */
public interface RefreshLayout {
}
