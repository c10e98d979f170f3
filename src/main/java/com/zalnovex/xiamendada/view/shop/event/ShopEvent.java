/*
 * Holds small value objects for shop-related notifications. Each nested class wraps at most one
 * value, set once in its constructor and read back through a getter. No class defines a setter,
 * but the fields are package-private and not final. CommentSuccess carries nothing, so its type
 * alone is the message.
 */
package com.zalnovex.xiamendada.view.shop.event;

import com.zalnovex.xiamendada.view.mine.bean.AddressNetWorkBean;
import com.zalnovex.xiamendada.view.shop.bean.GoodsEntity;

import java.util.ArrayList;

public class ShopEvent {

    public static class TypeSelect {
        /**
         * The id is stored exactly as passed, with no null or format check, and getTypeID returns
         * that same reference.
         */
        String typeID;

        public TypeSelect(String typeID) {
            this.typeID = typeID;
        }

        public String getTypeID() {
            return typeID;
        }
    }

    public static class CommentSuccess {

    }

    public static class GoodsDesc {
        /**
         * True and false are passed through unchanged; nothing in this class decides what either
         * value means.
         */
        boolean isDesc;

        public GoodsDesc(boolean isDesc) {
            this.isDesc = isDesc;
        }

        public boolean isDesc() {
            return isDesc;
        }
    }

    public static class SelectAddress {
        /**
         * May be null if the caller passes null, so readers of getAddressNetWorkBean should be
         * ready for it.
         */
        AddressNetWorkBean mAddressNetWorkBean;

        public SelectAddress(AddressNetWorkBean addressNetWorkBean) {
            mAddressNetWorkBean = addressNetWorkBean;
        }

        public AddressNetWorkBean getAddressNetWorkBean() {
            return mAddressNetWorkBean;
        }
    }

    public static class GoodsNumChange {
        /**
         * The empty list from this initializer is always replaced by the constructor argument,
         * which is stored by reference. Later changes to the caller's list therefore show up in
         * getGoodsEntities, and a null argument comes back as null.
         */
        ArrayList<GoodsEntity> mGoodsEntities = new ArrayList<>();

        public GoodsNumChange(ArrayList<GoodsEntity> goodsEntities) {
            mGoodsEntities = goodsEntities;
        }

        public ArrayList<GoodsEntity> getGoodsEntities() {
            return mGoodsEntities;
        }
    }
}
