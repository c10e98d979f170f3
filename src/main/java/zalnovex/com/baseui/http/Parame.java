/*
 * Central list of the request parameter names the app sends to its server, so that calls build
 * their parameter maps from one place instead of typing keys. Each constant's value is the exact
 * key that is sent. The casing differs between groups: USER_ID is all upper case, password is
 * lower camel case, and Amount starts with a capital. Copy a value exactly as written rather than
 * normalizing it. Field names do not always match the style of their values, and only the value
 * reaches the request.
 */
package zalnovex.com.baseui.http;

public class Parame {
    /**
     * The value is upper case while PASSWORD's value is lower case. Changing either string changes
     * the key that is sent, whatever the field is called.
     */
    public final static String USER_ID = "USER_ID";
    public final static String PASSWORD = "password";

    public final static String SESSION_ID = "SESSION_ID";
    public final static String MOBILE = "mobile";
    public final static String CONTENT = "content";
    /**
     * The field is named in Pascal case, but the key it sends is the lower camel case cityCode.
     */
    public final static String CityCode = "cityCode";

    /**
     * 排序
     */
    public static final String OrderBY = "orderBy";
    /**
     * 是否显示机构
     */
    public static final String ShowOrg = "showOrg";
    /**
     * 时间戳
     */
    public static final String BizTimeStamp = "bizTimeStamp";
    /**
     * 强制险时间
     */
    public static final String ForceTimeStamp = "forceTimeStamp";
    /**
     * 车型编码
     */
    public static final String AutoMoldCode = "autoMoldCode";
    /**
     * 车牌号
     */
    public static final String LicenseNo = "licenseNo";
    /**
     * 初等登记时间
     */
    public static final String RegisterDate = "registerDate";

    /**
     * 机构组代码
     */
    public static final String QuoteGroup = "quoteGroup";

    /**
     * 提交图片组
     */
    public static final String SubmitGroup = "submitGroup";


    /**
     * 是否需要车架号
     */
    public static final String IsNeedCarVin = "isNeedCarVin";
    /**
     * 车型名称
     */
    public static final String MoldName = "moldName";

    /**
     * 续保类型
     */
    public static final String RenewalCarType = "renewalCarType";

    /**
     * The value is sent as written. Renaming the field affects nothing on the wire, but editing
     * the string changes the key.
     */
    public static final String QuoteParalelConflict = "quoteParalelConflict";

    // 购买类型
    public static final String BuySell = "BUY_SELL";
    public static final String CarOwnersName = "carOwnersName";
    public static final String CarVin = "carVin";
    public static final String EngineNo = "engineNo";
    public static final String SeatCount = "seatCount";
    public static final String ExhaustScale = "exhaustScale";
    /**
     * 购置价格
     */
    public static final String PurchasePrice = "purchasePrice";
    public final static String IdCard = "idCard";
    public final static String LOGIN_CODE = "loginCode";
    public final static String TYPE = "type";
    public final static String ID = "id";
    public final static String START_TIME = "startTime";
    /**
     * These paging keys are separate from UrlBase.ParamKey.PAGE and SIZE, which send page and size
     * instead. Use the pair the target endpoint reads.
     */
    public final static String PAGE_NO = "pageNo";
    public final static String PAGE_SIZE = "pageSize";
    public static final String SHOP_ID = "shopId";
    public static final String GOODS_TYPE = "goodsType";
    /**
     * COMMODITY_ID, QTY and PRICE send upper case keys, while their neighbours SHOP_ID, GOODS_TYPE
     * and LOGIN_TYPE send camel case keys, so the style cannot be inferred from the block.
     */
    public static final String COMMODITY_ID = "COMMODITY_ID";
    public static final String QTY = "QTY";
    public static final String LOGIN_TYPE = "loginType";
    public static final String PRICE = "PRICE";
    public static final String ORDER_NO = "orderNo";

    // 是否需要车船税
    public static final String ForceTax = "forceTax";

    /**
     * In this block every BuJiMian-prefixed key has a matching key without the prefix, except
     * BuJiMianJingShenSunShi. Each value repeats its field name with a lower case first letter.
     */
    public static final String SanZhe = "sanZhe";
    public static final String CheSun = "cheSun";
    public static final String DaoQiang = "daoQiang";
    public static final String ChengKe = "chengKe";
    public static final String SiJi = "siJi";
    public static final String BuJiMianCheSun = "buJiMianCheSun";
    public static final String BuJiMianDaoQiang = "buJiMianDaoQiang";
    public static final String BuJiMianSanZhe = "buJiMianSanZhe";
    public static final String BuJiMianSiJi = "buJiMianSiJi";
    public static final String HuaHen = "huaHen";
    public static final String BuJiMianHuaHen = "buJiMianHuaHen";
    public static final String ZiRan = "ziRan";
    public static final String BuJiMianZiRan = "buJiMianZiRan";
    public static final String BuJiMianSheShui = "buJiMianSheShui";
    public static final String SheShui = "sheShui";
    public static final String BuJiMianJingShenSunShi = "buJiMianJingShenSunShi";
    /**
     * The holder keys and the insured keys form matching sets of name, id type, id card and
     * mobile. The owner has only an id type key.
     */
    public static final String HolderName = "holderName";//投保人
    public static final String HolderIdType = "holderIdType";
    public static final String HolderIdCard = "holderIdCard";
    public static final String HolderMobile = "holderMobile";
    public static final String InsuredName = "insuredName";//被保险人
    public static final String InsuredIdType = "insuredIdType";
    public static final String InsuredIdCard = "insuredIdCard";
    public static final String InsuredMobile = "insuredMobile";
    public static final String OwnerIdCardType = "ownerIdCardType";
    /**
     * 购买金额
     */
    public static final String Amount = "Amount";
    /**
     * 收件信息
     */
    public static final String Address = "Address";
    /**
     * 取件方式
     */
    public static final String TakeType = "TakeType";
    /**
     * 取件人
     */
    public static final String Taker = "Taker";
    /**
     * 联系电话
     */
    public static final String Tel = "Tel";
    /**
     * 日期
     */
    public static final String Date = "Date";
    /**
     * 开始时间
     */
    public static final String Start = "Start";
    /**
     * 结束时间
     */
    public static final String End = "End";
    /**
     * 是否能显示号码
     */
    public static final String CanShowNo = "canShowNo";
    /**
     * Starts with a capital letter, like Amount, Address and the other keys just above it, unlike
     * the camel case keys around them.
     */
    public static final String Warehouse = "Warehouse";
    /**
     * 时间格式
     */
    public static final String TimeFormat = "timeFormat";


    /**
     * 横坐标
     */
    public static final String X = "x";
    /**
     * 纵坐标
     */
    public static final String Y = "y";
    public static final String BoLi = "boLi";

    /**
     * HcXiuLiChang and the two Hc keys below it share a prefix and are sent in lower camel case.
     */
    public static final String HcXiuLiChang = "hcXiuLiChang";
    /**
     * 修理厂类型
     */
    public static final String HcXiuLiChangType = "hcXiuLiChangType";
    /**
     * 是否第三方特约商
     */
    public static final String HcSanFangTeYue = "hcSanFangTeYue";

}
