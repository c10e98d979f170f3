// Stand-in for ConvenientBanner's CBViewHolderCreator (the library can't be had): makes a page holder.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H extends Holder<?>> {
    H createHolder();
}
