// Stand-in for ConvenientBanner's OnItemClickListener (the library can't be had): a tap on a page, with
// the index of its item in the list given to setPages.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
