/*
 * Catalogue of the server endpoints the app calls, each built by appending a path to
 * UrlBase.URL_PREFIX. URL_PREFIX is a mutable static, not a compile-time constant, so these fields
 * are concatenated once when UrlCenter is first initialized. That initialization forces UrlBase's
 * static block to run first, and reassigning URL_PREFIX afterwards changes nothing here. A few
 * entries are absolute hosts that skip the prefix. The share entries are String.format patterns
 * whose %1$s and %2$s slots are filled by callers or by getArticalShareUrl.
 */
package zalnovex.com.baseui.http;

public class UrlCenter {

    /*****************
     * 外链链接
     *****************/
    public static final String OUTER_LINK = "http://cdn.example/";
    /*****************
     * 七牛链接
     *****************/
    public static final String QINIU_URL = "http://upload.qiniu.com/";

    private static final String URL_HEAD = "";
    private static final String URL_HEAD2 = "/event/eventActivity";

    /**
     * With UrlBase's release branch taken, this resolves to the https prefix followed by
     * /uc/token.
     */
    public static final String TOKEN = UrlBase.URL_PREFIX + "/uc/token";//调用接口分配token给客户端
    /**
     * Served under the app prefix, unlike QINIU_URL above, which is a fixed absolute host.
     */
    public static final String QINIU_TOKEN = UrlBase.URL_PREFIX + "/mobile/qiniu/getToken.do";//七牛获取凭证

    /*****************
     * login
     *****************/
    public static final String LOGIN = UrlBase.URL_PREFIX + "/mobile/user/login.do";//登录
    public static final String REGISTER = UrlBase.URL_PREFIX + "/mobile/user/reg.do";//注册
    /**
     * The registration code and the password-reset code use different paths. Pick the one that
     * matches the flow, because they are not interchangeable strings.
     */
    public static final String CAPTCHA = UrlBase.URL_PREFIX + "/mobile/user/verifyPhone.do";//注册验证码
    public static final String LOGIN_FULL_INFO = UrlBase.URL_PREFIX + "/mobile/store/subbranch/loginFullInfo.do";
    public static final String CAPTCHA_RESET_PWD = UrlBase.URL_PREFIX + "/mobile/user/restPwdvGetVerifyCode.do";//忘记密码验证码
    public static final String CHECK_PHONENUM_AND_CAPTCHA = UrlBase.URL_PREFIX + "/mobile/user/checkRegPhone.do";//判断手机号验证接口
    /**
     * Same path as EDIT_PWD in the settings group, so both constants resolve to an identical URL.
     */
    public static final String RESET_PWD = UrlBase.URL_PREFIX + "/mobile/user/resetPwd.do";//重置密码

    /*****************
     * 维权动态
     *****************/
    public static final String PROMOTION_CATEGORY = UrlBase.URL_PREFIX + "/event/onlineStudyType/mobile/getMobileParentList.do";//顶部分类
    public static final String PROMOTION_SUB_CATEGORY = UrlBase.URL_PREFIX + "/event/onlineStudyType/mobile/getMobileListByParentId.do";//子分类
    /**
     * Differs from PROMOTION_SUB_CATEGORY only by the All suffix in the final path segment.
     */
    public static final String PROMOTION_SUB_CATEGORY_CONTAINS_PARENT = UrlBase.URL_PREFIX + "/event/onlineStudyType/mobile/getMobileListByParentIdAll.do";//子分类
    // 干货精选文章列表接口
    public static final String PROMOTION_SUB_CATEGORY_ARTICAL_LIST = UrlBase.URL_PREFIX + "/event/onlineStudy/mobile/findStudyAllList.do";
    // 干货精选文章详情接口
    public static final String PROMOTION_ARTICAL_DETAIL = UrlBase.URL_PREFIX + "/event/onlineStudy/mobile/findOneById.do";
    // 干货精选文章人气推荐商品接口
    public static final String PROMOTION_ARTICAL_RECOMMEND_LIST = UrlBase.URL_PREFIX + "/event/onlineStudy/mobile/findRecommendGoodsById.do";
    // 干货精选文章游客评价接口
    public static final String PROMOTION_ARTICAL_VISITOR_LIST = UrlBase.URL_PREFIX + "/event/onlineStudy/mobile/findVisitorList.do";
    // 干货精选文章添加游客评论接口验证
    public static final String PROMOTION_CHECK_PHONE_AND_CAPTCHA = UrlBase.URL_PREFIX + "/mobile/user/vCheckPhoneAndCode.do";
    // 干货精选文章商家互动接口
    public static final String PROMOTION_ARTICAL_INTERRECT_LIST = UrlBase.URL_PREFIX + "/event/onlineStudy/mobile/findReplyList.do";
    // 干货精选文章点赞接口
    public static final String PROMOTION_GOOD_LIKE = UrlBase.URL_PREFIX + "/event/onlineStudy/mobile/artStatus.do";
    // 干货精选回复
    public static final String PROMOTION_REPLY = UrlBase.URL_PREFIX + "/event/onlineStudy/mobile/addReply.do";
    // 个人文章发布接口
    public static final String PROMOTION_RELEASE = UrlBase.URL_PREFIX + "/event/onlineStudy/mobile/putUserArt.do";
    // 获取店铺id，跳转商家管理页
    public static final String SHOP_MANAGEMENT = UrlBase.URL_PREFIX + "/www/merchant/index.html";
    // 发布页推荐商品
    public static final String RELEASE_RECOMMEND_LIST = UrlBase.URL_PREFIX + "/mobile/findgoodsByStoreId.do";

    // 干货精选商家分享链接
    public static final String PROMOTION_INFO_SHARE = UrlBase.URL_PREFIX + "/weixin/weixinClient/index.do";


    /**
     * Sits directly under the prefix, outside the section banners around it.
     */
    public static final String ORDER_TOTAL = UrlBase.URL_PREFIX + "/mobile/user/getOrderTotalMsg.do";//订单列表数量


    /*****************
     * 购物车
     *****************/
    //零件分类
    public static final String API_GET_CATEGORY = UrlBase.URL_PREFIX + "/purchaseClassify/mobile/firstAndSecondList.do";
    //零件列表
    public static final String API_GET_PRODUCTS = UrlBase.URL_PREFIX + "/purchaseGoods/mobile/selectPageList.do";
    //添加购物车
    public static final String API_ADD_CART = UrlBase.URL_PREFIX + "/mobile/cart/addCart.do";
    //查询购物车信息
    public static final String API_QUERY_CART = UrlBase.URL_PREFIX + "/weixin/cart/queryQurCartCon.do";
    //添加地址
    public static final String API_ADD_ADDRESS = UrlBase.URL_PREFIX + "/weixin/addr/save.do";
    //查询地址
    public static final String API_QUERY_ADDRESS = UrlBase.URL_PREFIX + "/weixin/addr/query.do";
    //删除地址
    public static final String API_DEL_ADDRESS = UrlBase.URL_PREFIX + "/weixin/addr/delete.do";
    //修改地址
    public static final String API_UPDATE_ADDRESS = UrlBase.URL_PREFIX + "/weixin/addr/update.do";
    //修改地址状态
    public static final String API_UPDATE_STATUS_ADDRESS = UrlBase.URL_PREFIX + "/weixin/addr/update_status.do";
    //编辑地址
    public static final String API_getAddrById = UrlBase.URL_PREFIX + "/weixin/addr/getAddrById.do";
    //获取打包费用
    public static final String API_getGoodsPacking = UrlBase.URL_PREFIX + "/packingServiceSetting/mobile/getGoodsPacking.do";

    //获取评论
    public static final String API_GET_COMMENT = UrlBase.URL_PREFIX + "/mobile/good/evaluation/selectEvaluationByGoodId.do";

    /*****************
     * 个人中心
     *****************/
    //获取店铺信息
    public static final String MY_SHOP_INFO = UrlBase.URL_PREFIX + "/mobile/store/subbranch/loadInfo.do";
    public static final String MY_LIKES = UrlBase.URL_PREFIX + "/event/onlineStudy/mobile/findMyLikeList.do";//我的点赞
    public static final String MY_FANS = UrlBase.URL_PREFIX + "/mobile/fans/getFansList.do";
    /**
     * WITHDRAW_LIST, MY_WALLET, UPDATE_BANK_CARD and WITHDRAW_CASH all live under /mobile/user/,
     * alongside the login endpoints.
     */
    public static final String WITHDRAW_LIST = UrlBase.URL_PREFIX + "/mobile/user/findWithDrawCashList.do";
    public static final String MY_WALLET = UrlBase.URL_PREFIX + "/mobile/user/getUserWalletHome.do";
    public static final String UPDATE_BANK_CARD = UrlBase.URL_PREFIX + "/mobile/user/saveOrUpdateBankCard.do";//更改银行卡
    public static final String WITHDRAW_CASH = UrlBase.URL_PREFIX + "/mobile/user/withDrawCash.do";//提现

    /*****************
     * 维权活动
     *****************/
    //活动详情
    public static final String ACTIVITY_DETAIL = UrlBase.URL_PREFIX + "/event/eventActivity/mobile/findEventActivityByIdForMobile.do";
    //获取活动点评列表
    public static final String ACTIVITY_REVIEW_LIST = UrlBase.URL_PREFIX + "/event/eventActivityComment/mobile/eventActivityCommentPage.do";
    //店铺点评接口
    public static final String ACTIVITY_REVIEW = UrlBase.URL_PREFIX + "/event/eventActivityComment/mobile/shopComment.do";
    //点赞
    public static final String ACTIVITY_POINT = UrlBase.URL_PREFIX + "/event/eventActivityPoint/weixin/point.do";
    //取消点赞
    public static final String ACTIVITY_CANCEL_POINT = UrlBase.URL_PREFIX + "/event/eventActivityPoint/weixin/cancelPoint.do";
    //创建活动
    public static final String ACTIVITY_CREATE = UrlBase.URL_PREFIX + "/event/eventActivity/mobile/saveForMobile.do";
    //活动类型列表
    public static final String ACTIVITY_TYPE = UrlBase.URL_PREFIX + "/event/activityType/mobile/findEventActivityTypeListForMobile.do";

    /**
     * ACTIVITY_LIST, ACTIVITY_END, ACTIVITY_START and ACTIVITY_DELETE share the
     * /event/eventActivity/mobile/ directory and differ only in the final action name.
     */
    public static final String ACTIVITY_LIST = UrlBase.URL_PREFIX + "/event/eventActivity/mobile/findEventActivityForMobile.do";
    public static final String ACTIVITY_END = UrlBase.URL_PREFIX + "/event/eventActivity/mobile/end.do";
    public static final String ACTIVITY_START = UrlBase.URL_PREFIX + "/event/eventActivity/mobile/start.do";
    public static final String ACTIVITY_DELETE = UrlBase.URL_PREFIX + "/event/eventActivity/mobile/delete.do";
    public static final String ACTIVITY_JOIN_PERSON = UrlBase.URL_PREFIX + "/event/eventActivitySignUp//mobile/eventActivityUserPage.do";


    /*****************
     * 系统设置
     *****************/
    public static final String ABOUT = UrlBase.URL_PREFIX + "/module/text/mobile/our.do";//关于我们
    public static final String PROTOCOL = UrlBase.URL_PREFIX + "/module/text/mobile/my.do";//名企合作维护协议
    /**
     * Uses the /mobile/shop/ directory, whereas ABOUT and PROTOCOL are served from
     * /module/text/mobile/.
     */
    public static final String PROTOCOL_SHOP = UrlBase.URL_PREFIX + "/mobile/shop/getShopProtocol.do";//入驻协议
    public static final String FEEDBACK = UrlBase.URL_PREFIX + "/module/opinion/mobile/add.do";//意见反馈
    public static final String CHECK_VERSION = UrlBase.URL_PREFIX + "/module/version/mobile/check.do";//检测版本
    /**
     * Identical to RESET_PWD, so the settings flow and the forgotten-password flow post to the
     * same endpoint.
     */
    public static final String EDIT_PWD = UrlBase.URL_PREFIX + "/mobile/user/resetPwd.do";//修改账号密码
    public static final String EDIT_PERSON = UrlBase.URL_PREFIX + "/mobile/user/updateUserMsg.do";//修改信息
    /**
     * Shares /mobile/store/subbranch/ with LOGIN_FULL_INFO and MY_SHOP_INFO.
     */
    public static final String EDIT_SHOP_DETAIL = UrlBase.URL_PREFIX + "/mobile/store/subbranch/editInfo.do";//修改信息


    /*****************
     * 订单
     *****************/
    //我的订单
    public static final String ORDER_LIST = UrlBase.URL_PREFIX + "/deal/indent/mobile/getShopOrderList.do";
    //订单详情
    public static final String ORDER_DETAIL = UrlBase.URL_PREFIX + "/deal/indent/mobile/getOrderDetail.do";


    /*****************
     * 其他
     *****************/
    //优惠券列表
    public static final String COUPON_LIST = UrlBase.URL_PREFIX + "/mobile/voucher/getVoucherList.do";
    //优惠卷列表详情
    public static final String COUPON_DETAIL_LIST = UrlBase.URL_PREFIX + "/mobile/voucher/getVoucherDetailList.do";
    // 设置优惠券是否可用
    public static final String COUPON_DISABLED = UrlBase.URL_PREFIX + "/mobile/voucher/setVoucherStatus.do";
    // 删除某张优惠券
    public static final String COUPON_DELETE = UrlBase.URL_PREFIX + "/mobile/voucher/delete.do";


    //银行卡列表
    public static final String BANK_LIST = UrlBase.URL_PREFIX + "/mobile/user/getUserBankCard.do";

    //微信分享
    public static final String SHARE_WECHAT = UrlBase.URL_PREFIX + "/weixin/weixinClient/index.do?fromshanguo=weixinfront/static/activity.html?id=%1$s&storeId=%2$s&type=weixinIndex";
    //微信个人信息中心分享
    public static final String SHARE_WECHAT_PERSONAL = UrlBase.URL_PREFIX + "/weixin/weixinClient/index.do?fromshanguo=weixinfront/static/index.html&storeId=%1$s&type=weixinIndex";

    /**
     * Same string as SHARE_WECHAT_PERSONAL. Formatting it with the single store id 7 ends the URL
     * in &storeId=7&type=weixinIndex.
     */
    public static final String SHARE_QR_CODE = UrlBase.URL_PREFIX + "/weixin/weixinClient/index.do?fromshanguo=weixinfront/static/index.html&storeId=%1$s&type=weixinIndex";


    // 干货精选商家分享内容链接
    public static final String getArticalShareUrl(String articalId, String storeId) {
        // Inner page path with two positional slots: %1$s takes the article id and %2$s takes the
        // store id.
        String pagePattern = "weixinfront/static/article.html?share=0&id=%1$s&storeId=%2$s&type=weixinIndex";
        // The formatted page path is appended without URL encoding, so its own ? and & characters
        // appear in the outer query string exactly as written. A null argument appears as the text
        // null, because String.format prints null that way.
        String query = "fromshanguo=" + String.format(pagePattern, articalId, storeId);
        // For articalId 12 and storeId 7, this returns PROMOTION_INFO_SHARE followed by
        // ?fromshanguo=weixinfront/static/article.html?share=0&id=12&storeId=7&type=weixinIndex.
        return UrlCenter.PROMOTION_INFO_SHARE + "?" + query;
    }

}
