/*
 * A read-only detail record apart from the two list setters. id and goodsImg have no getters, so
 * they are read only when the whole object is turned into JSON.
 */
package com.zalnovex.xiamendada.view.shop.bean;

import com.zalnovex.xiamendada.view.home.bean.BannerBean;

import java.util.List;

/**
 * One goods item from /goods/detail. Its id, name, price and goodsImg carry GoodsEntity's names, so
 * "buy now" turns it into a GoodsEntity through JSON once the two lists are cleared.
 */
public class GoodsDetailsEntity {

    private String id;
    private String name;
    private String price;
    private String goodsImg;
    private String goodsDetail;
    /**
     * This list has no setter, so it cannot be cleared like the other two and is still in the
     * object when it is converted.
     */
    private List<BannerBean> bannerList;
    /**
     * Parameter rows, each a name and a value string.
     */
    private List<ParamListBean> paramList;
    private List<EvolutionListBean> evolutionList;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public List<ParamListBean> getParamList() {
        return paramList;
    }

    /**
     * Lets a caller replace the list, for example with null, before the object is converted.
     */
    public void setParamList(List<ParamListBean> paramList) {
        this.paramList = paramList;
    }

    public List<EvolutionListBean> getEvolutionList() {
        return evolutionList;
    }

    public void setEvolutionList(List<EvolutionListBean> evolutionList) {
        this.evolutionList = evolutionList;
    }

    /**
     * One parameter row: name and value are plain strings with getters only.
     */
    public static class ParamListBean {
        private String paramName;
        private String paramValue;

        public String getParamName() {
            return paramName;
        }

        public String getParamValue() {
            return paramValue;
        }
    }

    /** A buyer's review of the goods. */
    public static class EvolutionListBean {
        private String userHead;
        private String userName;
        private String content;
        private String createTime;

        public String getUserHead() {
            return userHead;
        }

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
