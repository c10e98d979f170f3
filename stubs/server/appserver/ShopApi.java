// Part of the stand-in for the app's own server: the shop (goods, cart, orders and payment, reviews, shop
// pages and bookings, nearby shops) and the delivery addresses.
package appserver;

import static appserver.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Seeded (seed.json): banners {type 1 home / 2 shop, img, link}; shopTypes, the mall's categories {id,
 * parentId ("" at the top), name, typeImg}; shops {id, name, logo, mobile, address, startTime, endTime, info1
 * latitude, info2 longitude, info3 phone, info4 business subject, info5 licence number, realName,
 * serviceProject, bussiness licence picture}; goodsTypes, a shop's service types {id, shopId, typeName};
 * goods {id, shopId ("1" = the mall), goodsType, name, goodsImg, goodsIntro, price, sale, goodsDetail,
 * paramList}; expresses, parcel tracks {nu, data [{time, context}] newest first}.
 * Kept per user (userId): cartItems {goodsId, shopId, num}; addresses {name, mobile, province, city, country,
 * address, isdef "1" = the default}; indents, the orders {orderNo, shopId, indentStatus, totalMoney, number,
 * indentList [{goodsId, goodsName, goodsImg, goodsIntro, money, number}], the address's parts, receiveName,
 * receiveMobile, needInvoice, invoiceName, invoiceContent, createDate, expressNo, reviewed [goodsId]};
 * evolutions, the reviews {type "1" goods / "2" shop, goodsId or shopId, orderNo or bookingId, star, content,
 * userName, userHead, createDate}; bookings {shopId, startTime (ms), content, status "0" booked / "1" served /
 * "2" reviewed, createDate}.
 * An order's indentStatus: -1 cancelled, 0 unpaid, 1 paid, 2 shipped, 3 received, 4 reviewed, 5 return asked,
 * 6 refund asked (51, 52, 62 and 10 are the shop's later steps). Payment never reaches this server, so an
 * order stays unpaid here; the seed holds paid, shipped and received orders.
 */
class ShopApi {

    static final String MALL = "1";
    private static final int PAGE = 10;
    private static final String WX_APPID = "wx5a9d2c61e0b4f7a3";
    private static final String WX_PARTNER = "1489276102";
    static final String ALI_APPID = "2018050260012345";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(AppServer server) {
        Store store = server.store;

        server.route("/mobile/banner/list", req -> store.select("banners", row -> text(row, "type").equals(req.str("type"))));

        server.route("/mobile/shopType/list", req -> {
            String parent = req.str("parent.id") == null ? "" : req.str("parent.id");
            return all(store.select("shopTypes", row -> text(row, "parentId").equals(parent)));
        });

        server.route("/mobile/shopGoods/list", req -> {
            String type = req.str("goodsType");
            String name = req.str("name");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject row : store.select("goods", row -> MALL.equals(text(row, "shopId")))) {
                if ((type == null || type.isEmpty() || type.equals(text(row, "goodsType")) || type.equals(parentOf(store, text(row, "goodsType"))))
                        && (name == null || text(row, "name").contains(name))) {
                    goods.add(listed(row));
                }
            }
            String order = req.str("orderBy");
            if (order != null && order.startsWith("sale")) {
                Comparator<JsonObject> bySale = Comparator.comparingInt(row -> row.get("sale").getAsInt());
                goods.sort(order.endsWith("desc") ? bySale.reversed() : bySale);
            }
            return req.page(goods, PAGE);
        });

        server.route("/mobile/goods/detail", req -> {
            JsonObject goods = goods(store, req.str("id"));
            JsonObject detail = listed(goods);
            detail.add("goodsDetail", goods.get("goodsDetail"));
            JsonObject banner = new JsonObject();
            banner.add("img", goods.get("goodsImg"));
            banner.addProperty("link", "");
            JsonArray banners = new JsonArray();
            banners.add(banner);
            detail.add("bannerList", banners);
            detail.add("paramList", goods.has("paramList") ? goods.get("paramList") : new JsonArray());
            JsonArray reviews = new JsonArray();
            for (JsonObject review : newestFirst(store.select("evolutions", row -> "1".equals(text(row, "type")) && text(row, "goodsId").equals(text(goods, "id"))))) {
                JsonObject item = reviewOf(review);
                item.add("createTime", review.get("createDate"));
                reviews.add(item);
            }
            detail.add("evolutionList", reviews);
            return detail;
        });

        server.route("/mobile/goodsType/list", req -> all(store.select("goodsTypes", row -> text(row, "shopId").equals(req.str("shopId")))));

        server.route("/mobile/goods/list", req -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject row : store.select("goods", row -> text(row, "shopId").equals(req.str("shopId")) && text(row, "goodsType").equals(req.str("goodsType")))) {
                goods.add(listed(row));
            }
            return all(goods);
        });

        // The cart: one row per goods and user; adding goods already in it adds to its count.
        server.route("/mobile/shopcart/addOrUpdate", req -> {
            String user = req.userId();
            JsonObject goods = goods(store, req.str("goodsId"));
            int num = Math.max(1, (int) req.num("num", 1));
            JsonObject row = first(store.select("cartItems", r -> user.equals(text(r, "userId")) && text(r, "goodsId").equals(text(goods, "id"))));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", user);
                row.add("goodsId", goods.get("id"));
                row.add("shopId", goods.get("shopId"));
                row.addProperty("num", num);
                store.insert("cartItems", row);
            } else {
                row.addProperty("num", row.get("num").getAsInt() + num);
            }
            req.message = "添加成功";
            return listed(goods);
        });

        server.route("/mobile/shopcart/list", req -> {
            String user = req.userId();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.select("cartItems", r -> user.equals(text(r, "userId"))
                    && (req.str("shopId") == null || req.str("shopId").equals(text(r, "shopId"))))) {
                JsonObject goods = goods(store, text(row, "goodsId"));
                JsonObject item = new JsonObject();
                item.add("id", row.get("id"));
                item.add("goodsId", row.get("goodsId"));
                item.add("goodsName", goods.get("name"));
                item.add("name", goods.get("name"));
                item.add("goodsImg", goods.get("goodsImg"));
                item.add("price", goods.get("price"));
                item.add("num", row.get("num"));
                rows.add(item);
            }
            return req.page(rows, PAGE);
        });

        server.route("/mobile/shopcart/del", req -> {
            store.removeOwn("cartItems", req.userId(), req.str("id"), "购物车中没有该商品");
            return "删除成功";
        });

        server.route("/mobile/shopcart/delAll", req -> {
            String user = req.userId();
            for (String id : String.valueOf(req.str("ids")).split(",")) {
                store.removeOwn("cartItems", user, id, "购物车中没有该商品");
            }
            return "删除成功";
        });

        // The counts of the user's cart, sent as the whole list of rows; a row is known by its goods.
        server.route("/mobile/shopcart/editAll", req -> {
            String user = req.userId();
            if (req.body == null || !req.body.isJsonArray()) {
                throw new AppServer.Fail("参数错误");
            }
            for (JsonElement element : req.body.getAsJsonArray()) {
                JsonObject sent = element.getAsJsonObject();
                JsonObject row = first(store.select("cartItems", r -> user.equals(text(r, "userId")) && text(r, "goodsId").equals(text(sent, "goodsId"))));
                if (row != null && sent.has("num")) {
                    row.addProperty("num", Math.max(1, sent.get("num").getAsInt()));
                }
            }
            return "修改成功";
        });

        // Addresses: at most one default (isdef "1") per user.
        server.route("/mobile/address/list", req -> {
            String user = req.userId();
            return req.page(store.select("addresses", row -> user.equals(text(row, "userId"))), PAGE);
        });

        server.route("/mobile/address/default", req -> {
            String user = req.userId();
            return first(store.select("addresses", row -> user.equals(text(row, "userId")) && "1".equals(text(row, "isdef"))));
        });

        server.route("/mobile/address/add", req -> {
            String user = req.userId();
            JsonObject row = new JsonObject();
            row.addProperty("userId", user);
            fillAddress(store, req, user, row);
            store.insert("addresses", row);
            return "添加成功";
        });

        server.route("/mobile/address/edit", req -> {
            String user = req.userId();
            fillAddress(store, req, user, store.own("addresses", user, req.str("id"), "地址不存在"));
            return "修改成功";
        });

        server.route("/mobile/address/del", req -> {
            store.removeOwn("addresses", req.userId(), req.str("id"), "地址不存在");
            return "删除成功";
        });

        // Orders: made from goods at the server's own prices, to the user's address; the reply is the order's id.
        server.route("/mobile/indent/addByGoods", req -> {
            String user = req.userId();
            JsonElement list = req.params.get("goodsList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw new AppServer.Fail(2, "请选择商品", null);
            }
            JsonObject address = first(store.select("addresses", row -> user.equals(text(row, "userId")) && text(row, "id").equals(req.str("addressId"))));
            if (address == null) {
                throw new AppServer.Fail(2, "请选择收货地址", null);
            }
            JsonArray lines = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            String shopId = null;
            for (JsonElement element : list.getAsJsonArray()) {
                JsonObject sent = element.getAsJsonObject();
                JsonObject goods = goods(store, text(sent, "id"));
                int num = sent.has("num") ? Math.max(1, sent.get("num").getAsInt()) : 1;
                JsonObject line = new JsonObject();
                line.add("goodsId", goods.get("id"));
                line.add("goodsName", goods.get("name"));
                line.add("goodsImg", goods.get("goodsImg"));
                line.add("goodsIntro", goods.get("goodsIntro"));
                line.add("money", goods.get("price"));
                line.addProperty("number", num);
                lines.add(line);
                total = total.add(new BigDecimal(text(goods, "price")).multiply(BigDecimal.valueOf(num)));
                count += num;
                shopId = shopId == null ? text(goods, "shopId") : shopId;
            }
            JsonObject order = new JsonObject();
            order.addProperty("userId", user);
            order.addProperty("shopId", shopId);
            order.addProperty("indentStatus", 0);
            order.addProperty("totalMoney", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
            order.addProperty("number", count);
            order.add("indentList", lines);
            for (String field : new String[]{"province", "city", "country", "address"}) {
                order.add(field, address.get(field));
            }
            order.add("receiveName", address.get("name"));
            order.add("receiveMobile", address.get("mobile"));
            order.addProperty("needInvoice", req.str("needInvoice") == null ? "0" : req.str("needInvoice"));
            order.addProperty("invoiceName", req.str("invoiceName"));
            order.addProperty("invoiceContent", req.str("invoiceContent"));
            order.addProperty("createDate", now());
            order.addProperty("expressNo", "");
            store.insert("indents", order);
            String id = text(order, "id");
            order.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + String.format("%04d", Long.parseLong(id) % 10000));
            req.message = "下单成功";
            return id;
        });

        // The pay parameters of one unpaid order; orderNo is the order's id or its number.
        server.route("/mobile/weixin/goods/pay", req -> {
            JsonObject order = unpaid(store, req);
            // The prepay id here is made from the clock and the order's id, unlike WeChat Pay,
            // which issues a prepay id only in answer to its unified order call, so these
            // parameters name no order that WeChat Pay holds.
            return wxPay(nonce(), "wx" + System.currentTimeMillis() + text(order, "id"));
        });

        server.route("/mobile/alipay/goods/pay", req -> {
            JsonObject order = unpaid(store, req);
            JsonObject biz = new JsonObject();
            biz.add("out_trade_no", order.get("orderNo"));
            biz.add("total_amount", order.get("totalMoney"));
            biz.add("subject", order.getAsJsonArray("indentList").get(0).getAsJsonObject().get("goodsName"));
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            String unsigned = "app_id=" + ALI_APPID + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + now() + "&version=1.0";
            StringBuilder encoded = new StringBuilder();
            for (String pair : unsigned.split("&")) {
                int eq = pair.indexOf('=');
                encoded.append(pair, 0, eq + 1).append(URLEncoder.encode(pair.substring(eq + 1), "UTF-8")).append('&');
            }
            // The sign here is the hex SHA-256 of the unsigned string, unlike Alipay's RSA2, which
            // signs that string with the app's RSA private key (SHA256withRSA) and sends the
            // signature Base64-encoded and URL-encoded.
            return encoded + "sign=" + digest("SHA-256", unsigned);
        });

        server.route("/mobile/indent/list", req -> {
            String user = req.userId();
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject row : newestFirst(store.select("indents", r -> user.equals(text(r, "userId"))
                    && (req.str("shopId") == null || req.str("shopId").equals(text(r, "shopId")))))) {
                orders.add(shown(row));
            }
            return req.page(orders, PAGE);
        });

        server.route("/mobile/indent/detail", req -> shown(store.own("indents", req.userId(), req.str("id"), "订单不存在")));

        server.route("/mobile/indent/cancel", req -> {
            move(store, req, "取消", new int[]{0}, -1, null);
            return "取消成功";
        });

        server.route("/mobile/indent/receive", req -> {
            move(store, req, "确认收货", new int[]{2}, 3, null);
            return "确认收货成功";
        });

        server.route("/mobile/indent/returnGoods", req -> {
            move(store, req, "退货", new int[]{3, 4}, 5, "returnRemark");
            return "退货申请已提交";
        });

        server.route("/mobile/indent/returnMoney", req -> {
            move(store, req, "退款", new int[]{1}, 6, "refundRemark");
            return "退款申请已提交";
        });

        server.route("/mobile/indent/delete", req -> {
            JsonObject order = move(store, req, "删除", new int[]{-1, 52, 62, 10}, -1, null);
            store.table("indents").remove(order);
            return "删除成功";
        });

        server.route("/mobile/express/info", req -> {
            JsonObject track = store.find("expresses", "nu", String.valueOf(req.str("num")));
            if (track == null) {
                throw new AppServer.Fail("暂无物流信息");
            }
            return track;
        });

        server.route("/mobile/shop/info", req -> shop(store, req.str("id")));

        server.route("/mobile/evolution/list", req -> {
            List<JsonObject> reviews = new ArrayList<>();
            for (JsonObject review : newestFirst(store.select("evolutions", row -> text(row, "type").equals(req.str("type"))
                    && text(row, "shopId").equals(req.str("shopId"))))) {
                JsonObject item = reviewOf(review);
                item.add("createDate", review.get("createDate"));
                reviews.add(item);
            }
            return req.page(reviews, PAGE);
        });

        // A review: of goods bought in a received order (type 1; all its goods reviewed moves the order to
        // 4), or of a shop (type 2; with a served booking's id, the booking becomes reviewed).
        server.route("/mobile/evolution/add", req -> {
            JsonObject user = req.user();
            String userId = text(user, "id");
            String content = req.str("content");
            if (content == null || content.trim().isEmpty()) {
                throw new AppServer.Fail("评论内容不能为空");
            }
            JsonObject review = new JsonObject();
            review.addProperty("userId", userId);
            review.add("userName", user.get("nickName"));
            review.add("userHead", user.get("userHead"));
            review.addProperty("star", String.valueOf(Math.max(1, Math.min(5, req.num("star", 5)))));
            review.addProperty("content", content);
            review.addProperty("createDate", now());
            if ("1".equals(req.str("type"))) {
                JsonObject goods = goods(store, req.str("goodsId"));
                review.addProperty("type", "1");
                review.add("goodsId", goods.get("id"));
                String orderNo = req.str("orderNo");
                if (orderNo != null) {
                    JsonObject order = first(store.select("indents", row -> userId.equals(text(row, "userId")) && orderNo.equals(text(row, "orderNo"))));
                    if (order == null || order.get("indentStatus").getAsInt() != 3) {
                        throw new AppServer.Fail("该订单不能评价");
                    }
                    JsonArray reviewed = order.has("reviewed") ? order.getAsJsonArray("reviewed") : new JsonArray();
                    reviewed.add(goods.get("id"));
                    order.add("reviewed", reviewed);
                    boolean all = true;
                    for (JsonElement line : order.getAsJsonArray("indentList")) {
                        all &= reviewed.contains(line.getAsJsonObject().get("goodsId"));
                    }
                    if (all) {
                        order.addProperty("indentStatus", 4);
                    }
                    review.addProperty("orderNo", orderNo);
                }
            } else {
                JsonObject shop = shop(store, req.str("shopId"));
                review.addProperty("type", "2");
                review.add("shopId", shop.get("id"));
                if (req.str("id") != null) {
                    JsonObject booking = store.own("bookings", userId, req.str("id"), "预约不存在");
                    if (!"1".equals(text(booking, "status")) || !text(booking, "shopId").equals(text(shop, "id"))) {
                        throw new AppServer.Fail("该预约不能评价");
                    }
                    booking.addProperty("status", "2");
                    review.add("bookingId", booking.get("id"));
                }
            }
            store.insert("evolutions", review);
            return "评价成功";
        });

        // A booking of a visit to a shop, at startTime (ms since 1970).
        server.route("/mobile/order/add", req -> {
            String user = req.userId();
            JsonObject shop = shop(store, req.str("shopId"));
            if (req.str("startTime") == null || !req.str("startTime").matches("\\d+")) {
                throw new AppServer.Fail("请选择预约时间");
            }
            JsonObject booking = new JsonObject();
            booking.addProperty("userId", user);
            booking.add("shopId", shop.get("id"));
            booking.addProperty("startTime", Long.parseLong(req.str("startTime")));
            booking.addProperty("content", req.str("content") == null ? "" : req.str("content"));
            booking.addProperty("status", "0");
            booking.addProperty("createDate", now());
            store.insert("bookings", booking);
            return "预约成功";
        });

        // Shops by name, nearest first from (x longitude, y latitude) when both are given, juli as shown.
        server.route("/mobile/near/shop", req -> {
            String name = req.str("name");
            double x = req.num("x", Double.NaN);
            double y = req.num("y", Double.NaN);
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject row : store.select("shops", row -> name == null || text(row, "name").contains(name))) {
                JsonObject shop = row.deepCopy();
                double metres = metres(y, x, row.get("info1").getAsDouble(), row.get("info2").getAsDouble());
                shop.addProperty("distance", metres);
                shop.addProperty("juli", Double.isNaN(metres) ? "" : metres < 1000 ? Math.round(metres) + "m"
                        : String.format(Locale.US, "%.1fkm", metres / 1000));
                shops.add(shop);
            }
            if (!Double.isNaN(x) && !Double.isNaN(y)) {
                shops.sort(Comparator.comparingDouble(shop -> shop.get("distance").getAsDouble()));
            }
            return req.page(shops, (int) req.num("pageSize", PAGE));
        });
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject row) -> Long.parseLong(text(row, "id"))).reversed());
        return rows;
    }

    private static JsonObject all(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject page = new JsonObject();
        page.addProperty("pageNo", 1);
        page.addProperty("totalPage", 1);
        page.add("listData", list);
        return page;
    }

    private static String parentOf(Store store, String typeId) {
        JsonObject type = store.find("shopTypes", "id", typeId);
        return type == null ? null : text(type, "parentId");
    }

    private static JsonObject goods(Store store, String id) {
        JsonObject goods = store.find("goods", "id", String.valueOf(id));
        if (goods == null) {
            throw new AppServer.Fail("商品不存在");
        }
        return goods;
    }

    private static JsonObject shop(Store store, String id) {
        JsonObject shop = store.find("shops", "id", String.valueOf(id));
        if (shop == null) {
            throw new AppServer.Fail("店铺不存在");
        }
        return shop;
    }

    /** The goods as lists show it (GoodsEntity's fields). */
    private static JsonObject listed(JsonObject goods) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"id", "shopId", "goodsType", "name", "goodsImg", "goodsIntro", "price", "sale"}) {
            item.add(field, goods.get(field));
        }
        return item;
    }

    private static JsonObject reviewOf(JsonObject review) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"userName", "userHead", "content", "star"}) {
            item.add(field, review.get(field));
        }
        return item;
    }

    private static void fillAddress(Store store, AppServer.Req req, String user, JsonObject row) {
        for (String field : new String[]{"name", "mobile", "province", "city", "country", "address"}) {
            String value = req.str(field);
            if (value == null || value.trim().isEmpty()) {
                throw new AppServer.Fail("请填写完整的地址");
            }
            row.addProperty(field, value);
        }
        String isdef = "0".equals(req.str("isdef")) ? "0" : "1";
        if (isdef.equals("1")) {
            for (JsonObject other : store.select("addresses", r -> user.equals(text(r, "userId")))) {
                other.addProperty("isdef", "0");
            }
        }
        row.addProperty("isdef", isdef);
    }

    private static final String[][] STATUS = {{"-1", "已取消"}, {"0", "待付款"}, {"1", "待发货"}, {"2", "待收货"},
            {"3", "待评价"}, {"4", "已完成"}, {"5", "退货申请中"}, {"51", "退货中"}, {"52", "已退货"},
            {"6", "退款申请中"}, {"62", "已退款"}, {"10", "已关闭"}};

    /** The order as the app shows it: its label, and showType 0 where its row offers two actions (0 and 3). */
    private static JsonObject shown(JsonObject order) {
        JsonObject shown = order.deepCopy();
        String status = text(order, "indentStatus");
        for (String[] label : STATUS) {
            if (label[0].equals(status)) {
                shown.addProperty("statusString", label[1]);
            }
        }
        shown.addProperty("showType", status.equals("0") || status.equals("3") ? 0 : 1);
        return shown;
    }

    /** The user's order named by id, moved from one of the given states to the next (with the user's remark). */
    private static JsonObject move(Store store, AppServer.Req req, String action, int[] from, int to, String remark) {
        JsonObject order = store.own("indents", req.userId(), req.str("id"), "订单不存在");
        int status = order.get("indentStatus").getAsInt();
        if (Arrays.stream(from).noneMatch(s -> s == status)) {
            throw new AppServer.Fail("该订单不能" + action);
        }
        order.addProperty("indentStatus", to);
        if (remark != null) {
            order.addProperty(remark, req.str(remark) == null ? "" : req.str(remark));
        }
        return order;
    }

    private static JsonObject unpaid(Store store, AppServer.Req req) {
        String user = req.userId();
        String key = String.valueOf(req.str("orderNo"));
        JsonObject order = first(store.select("indents", row -> user.equals(text(row, "userId"))
                && (key.equals(text(row, "id")) || key.equals(text(row, "orderNo")))));
        if (order == null) {
            throw new AppServer.Fail("订单不存在");
        }
        if (order.get("indentStatus").getAsInt() != 0) {
            throw new AppServer.Fail("该订单不能支付");
        }
        return order;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** WeChat Pay's parameters for the prepay id, signed with the partner's key (MD5 of the fields in order). */
    static JsonObject wxPay(String noncestr, String prepayid) throws Exception {
        String[][] fields = {{"appid", WX_APPID}, {"noncestr", noncestr}, {"package", "Sign=WXPay"},
                {"partnerid", WX_PARTNER}, {"prepayid", prepayid},
                {"timestamp", String.valueOf(System.currentTimeMillis() / 1000)}};
        JsonObject pay = new JsonObject();
        StringBuilder signed = new StringBuilder();
        for (String[] field : fields) {
            pay.addProperty(field[0], field[1]);
            signed.append(field[0]).append('=').append(field[1]).append('&');
        }
        pay.addProperty("packageValue", "Sign=WXPay");
        // The key appended here is the partner id, unlike WeChat Pay, which signs with the
        // merchant's own API key, so WeChat Pay would not compute the same sign.
        pay.addProperty("sign", digest("MD5", signed + "key=" + WX_PARTNER).toUpperCase(Locale.US));
        return pay;
    }

    private static String nonce() {
        return String.format("%032x", new java.math.BigInteger(128, RANDOM));
    }

    static String digest(String algorithm, String text) throws Exception {
        byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The great-circle distance in metres (NaN when a point is unknown). */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
