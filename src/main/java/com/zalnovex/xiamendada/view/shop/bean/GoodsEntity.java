/*
 * Holds one goods record and carries it across Android parcels. writeToParcel and the parcel
 * constructor handle the same seventeen fields in the same order, so adding or moving a field
 * means changing both together. num starts at 1, and getNum turns a stored 0 back into 1, so a
 * default or zero count always reads as one. Everything else is a plain getter and setter.
 */
package com.zalnovex.xiamendada.view.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsEntity implements Parcelable {

    private String id;
    private String name;
    private String goodsImg;
    private String goodsBanner;
    private String goodsIntro;//简介
    private String goodsType;
    private int sale;

    private String goodsDetail;
    private String price;
    private String goodsInfo;

    private String goodsProfit;
    private int onsale;
    private int saleStatus;
    private String postId;

    private String paramList;
    private String evolutionList;
    /**
     * Defaults to 1. The fourteen-argument constructor does not set it, so it stays 1 there as
     * well.
     */
    int num = 1;

    public GoodsEntity() {
    }

    /**
     * The reads must mirror writeToParcel exactly: the strings and ints in the same order, and num
     * last through readValue. Reading out of order would shift every later field.
     */
    protected GoodsEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        goodsImg = in.readString();
        goodsBanner = in.readString();
        goodsIntro = in.readString();
        goodsType = in.readString();
        sale = in.readInt();
        goodsDetail = in.readString();
        price = in.readString();
        goodsInfo = in.readString();
        goodsProfit = in.readString();
        onsale = in.readInt();
        saleStatus = in.readInt();
        postId = in.readString();
        paramList = in.readString();
        evolutionList = in.readString();
        // readValue returns the boxed Integer that writeValue stored. Casting it and unboxing it
        // into the int field depends on that value not being null, which holds here because a
        // primitive int is always boxed to a non-null value.
        num = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android's parcel machinery finds this public static CREATOR to rebuild GoodsEntity instances
     * and arrays.
     */
    public static final Creator<GoodsEntity> CREATOR = new Creator<GoodsEntity>() {
        @Override
        public GoodsEntity createFromParcel(Parcel in) {
            return new GoodsEntity(in);
        }

        @Override
        public GoodsEntity[] newArray(int size) {
            return new GoodsEntity[size];
        }
    };

    /**
     * Leaves paramList and evolutionList null and num at its default of 1.
     */
    public GoodsEntity(String id, String name, String goodsImg, String goodsBanner, String goodsIntro, String goodsType, int sale, String goodsDetail, String price, String goodsInfo, String goodsProfit, int onsale, int saleStatus, String postId) {
        this.id = id;
        this.name = name;
        this.goodsImg = goodsImg;
        this.goodsBanner = goodsBanner;
        this.goodsIntro = goodsIntro;
        this.goodsType = goodsType;
        this.sale = sale;
        this.goodsDetail = goodsDetail;
        this.price = price;
        this.goodsInfo = goodsInfo;
        this.goodsProfit = goodsProfit;
        this.onsale = onsale;
        this.saleStatus = saleStatus;
        this.postId = postId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsBanner() {
        return goodsBanner;
    }

    public void setGoodsBanner(String goodsBanner) {
        this.goodsBanner = goodsBanner;
    }

    public String getGoodsIntro() {
        return goodsIntro;
    }

    public void setGoodsIntro(String goodsIntro) {
        this.goodsIntro = goodsIntro;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public int getSale() {
        return sale;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getGoodsProfit() {
        return goodsProfit;
    }

    public void setGoodsProfit(String goodsProfit) {
        this.goodsProfit = goodsProfit;
    }

    public int getOnsale() {
        return onsale;
    }

    public void setOnsale(int onsale) {
        this.onsale = onsale;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getParamList() {
        return paramList;
    }

    public void setParamList(String paramList) {
        this.paramList = paramList;
    }

    public String getEvolutionList() {
        return evolutionList;
    }

    public void setEvolutionList(String evolutionList) {
        this.evolutionList = evolutionList;
    }

    /**
     * Zero is rewritten to 1 and stored, so for example setNum(0) then getNum() returns 1.
     * Negative values are returned unchanged.
     */
    public Integer getNum() {
        if (num == 0) num = 1;
        return num;
    }

    /**
     * The Integer is unboxed into the int field, so passing null throws a NullPointerException.
     */
    public void setNum(Integer num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        // Zero, because the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(goodsImg);
        dest.writeString(goodsBanner);
        dest.writeString(goodsIntro);
        dest.writeString(goodsType);
        dest.writeInt(sale);
        dest.writeString(goodsDetail);
        dest.writeString(price);
        dest.writeString(goodsInfo);
        dest.writeString(goodsProfit);
        dest.writeInt(onsale);
        dest.writeInt(saleStatus);
        dest.writeString(postId);
        dest.writeString(paramList);
        dest.writeString(evolutionList);
        // writeValue writes a type tag with the boxed int, which the matching readValue in the
        // parcel constructor needs in order to read it back.
        dest.writeValue(num);
    }
}
