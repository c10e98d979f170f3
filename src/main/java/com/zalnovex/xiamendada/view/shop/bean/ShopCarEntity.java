/*
 * A cart row that is both read and changed on the device. The quantity moves with addCount and the
 * check flag with setCheck or changeCheck, while the goods fields are read-only.
 */
package com.zalnovex.xiamendada.view.shop.bean;

/**
 * A cart row from /shopcart/list. The whole row goes back to /shopcart/editAll, and into GoodsEntity at
 * checkout through JSON, so the quantity is named num and the goods name is also carried as name.
 */
public class ShopCarEntity {

    private String id;
    private String goodsId;
    private String goodsName;
    private String name;
    private String goodsImg;
    private String price;
    /**
     * Starts at one, the smallest count addCount allows.
     */
    private int num = 1;
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returned as text; e.g. num 3 gives "3".
     */
    public String getCount() {
        return String.valueOf(num);
    }

    /**
     * One more, or one fewer. At one piece a decrease keeps the count and returns true: the row is to
     * be deleted instead.
     */
    public boolean addCount(boolean add) {
        if (add) {
            num++;
        } else if (num <= 1) {
            return true;
        } else {
            num--;
        }
        return false;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void changeCheck() {
        // Flips the selection, so two calls leave it as it was.
        check = !check;
    }
}
