// Part of the stand-in for the app's own server: the user centre (profile, garage, bookings, instalment bills,
// policies, service, agents, shop sign-up).
package appserver;

import static appserver.Store.pick;
import static appserver.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Kept per user (userId): cars {brand, licenseNo, carVin, engineNo}; feedbacks {content, createDate};
 * agentApplies {name, info3 phone, status "0", createDate}; shopApplies {name, realName, mobile, address,
 * serviceProject, verifyStatus "0" checking / "1" passed / "-1" refused, createDate}. Read: the shop's bookings
 * and shops, CarApi's policies (baodans, with agentId the agent who sold it). Seeded (seed.json): cars,
 * appVersion (one row: projectName, projectVersion, connectMobile), agents {mobile, name, userHead, level,
 * levelName, parent = the mobile of the agent above ("" at the top)}, and policies with their quote records.
 * Instalment bills are the parts of a policy paid in totalNum > 1 parts once it is approved (status "1" to pay,
 * "2" paying): part k (1..totalNum) is avgMoney (the last takes the rest), due k - 1 months after createDate;
 * the nowNum first are paid, part nowNum + 1 is billed, the rest are not billed yet. Payment never reaches this
 * server, so bills stay unpaid here.
 */
final class MineApi {

    private static final int PAGE = 10;
    private static final String PLATE = "[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}";

    private MineApi() {
    }

    static void register(AppServer server) {
        Store store = server.store;

        server.route("/mobile/user/edit", req -> {
            JsonObject user = req.user();
            for (String field : new String[]{"nickName", "userHead"}) {
                String value = req.str(field);
                if (value != null && value.trim().isEmpty()) {
                    throw new AppServer.Fail(field.equals("nickName") ? "昵称不能为空" : "请选择头像");
                }
                if (value != null) {
                    user.addProperty(field, value.trim());
                }
            }
            req.message = "修改成功";
            return pick(user, "token", "mobile", "nickName", "userHead", "isAgency");
        });

        server.route("/mobile/car/list", req -> {
            String user = req.userId();
            return array(store.select("cars", row -> user.equals(text(row, "userId"))));
        });

        server.route("/mobile/car/add", req -> {
            String user = req.userId();
            JsonObject car = new JsonObject();
            car.addProperty("userId", user);
            fillCar(store, req, user, car);
            store.insert("cars", car);
            return "添加成功";
        });

        server.route("/mobile/car/edit", req -> {
            String user = req.userId();
            fillCar(store, req, user, store.own("cars", user, req.str("id"), "车辆不存在"));
            return "修改成功";
        });

        server.route("/mobile/car/del", req -> {
            store.removeOwn("cars", req.userId(), req.str("id"), "车辆不存在");
            return "删除成功";
        });

        // The user's bookings, the latest visit first, a page at a time, grouped by the day of the visit.
        server.route("/mobile/my/order", req -> {
            String user = req.userId();
            List<JsonObject> bookings = store.select("bookings", row -> user.equals(text(row, "userId")));
            bookings.sort(Comparator.comparingLong((JsonObject row) -> row.get("startTime").getAsLong()).reversed());
            JsonObject page = req.page(bookings, PAGE);
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonElement row : page.getAsJsonArray("listData")) {
                JsonObject booking = row.getAsJsonObject();
                JsonObject shop = store.find("shops", "id", text(booking, "shopId"));
                JsonObject item = pick(booking, "id", "shopId", "createDate", "content", "status");
                item.add("shopName", shop == null ? null : shop.get("name"));
                item.add("shopLogo", shop == null ? null : shop.get("logo"));
                String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(booking.get("startTime").getAsLong()));
                days.computeIfAbsent(day, d -> new JsonArray()).add(item);
            }
            JsonArray listData = new JsonArray();
            days.forEach((day, list) -> {
                JsonObject group = new JsonObject();
                group.addProperty("date", day);
                group.add("list", list);
                listData.add(group);
            });
            page.add("listData", listData);
            return page;
        });

        server.route("/mobile/order/del", req -> {
            store.removeOwn("bookings", req.userId(), req.str("id"), "预约不存在");
            return "删除成功";
        });

        // The billed parts (next "0") or the parts not billed yet (next "1") of the user's instalment plans.
        server.route("/mobile/fenqi/money", req -> {
            boolean later = "1".equals(req.str("next"));
            BigDecimal money = BigDecimal.ZERO;
            String date = "";
            List<String> orderNos = new ArrayList<>();
            JsonArray list = new JsonArray();
            for (JsonObject plan : plans(store, req.userId(), "1", "2")) {
                int paid = plan.get("nowNum").getAsInt();
                BigDecimal due = later ? parts(plan, paid + 2) : part(plan, paid + 1);
                if (due.signum() == 0) {
                    continue;
                }
                JsonObject row = pick(plan, "id", "info2", "info3", "insurerName", "status", "nowNum", "totalNum", "createDate");
                row.add("indentId", plan.get("id"));
                row.addProperty("payMoney", InsurancePrice.money(due));
                list.add(row);
                money = money.add(due);
                orderNos.add(text(plan, "orderNo"));
                String day = dueDate(plan, paid + 1);
                date = !later && (date.isEmpty() || day.compareTo(date) < 0) ? day : date;
            }
            JsonObject bill = new JsonObject();
            bill.addProperty("money", InsurancePrice.money(money));
            bill.addProperty("date", date);
            bill.addProperty("orderNo", String.join(",", orderNos));
            bill.add("list", list);
            return bill;
        });

        // Every part of the user's instalment plans (finished ones too), plan by plan.
        server.route("/mobile/fenqi/bill", req -> {
            List<JsonObject> parts = new ArrayList<>();
            for (JsonObject plan : plans(store, req.userId(), "1", "2", "3")) {
                int n = plan.get("totalNum").getAsInt();
                int paid = plan.get("nowNum").getAsInt();
                for (int k = 1; k <= n; k++) {
                    JsonObject part = new JsonObject();
                    part.addProperty("name", text(plan, "info2") + " 第" + k + "/" + n + "期 " + dueDate(plan, k));
                    part.addProperty("money", InsurancePrice.money(part(plan, k)));
                    part.addProperty("statusName", k <= paid ? "已还款" : k == paid + 1 ? "待还款" : "未出账");
                    parts.add(part);
                }
            }
            return req.page(parts, PAGE);
        });

        // Pay parameters for the bills of the plans named by orderNo (as /fenqi/money sent it): payAll "1" the
        // billed parts, "0" the parts not billed yet (paying early).
        server.route("/mobile/weixin/fenqi/pay", req -> {
            due(store, req);
            return ShopApi.wxPay(UUID.randomUUID().toString().replace("-", ""), "wx" + System.currentTimeMillis());
        });

        server.route("/mobile/alipay/fenqi/pay", req -> {
            BigDecimal due = due(store, req);
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", req.str("orderNo") + "-" + req.str("payAll"));
            biz.addProperty("total_amount", InsurancePrice.money(due));
            biz.addProperty("subject", "车险分期还款");
            // The order string carries no timestamp. Alipay's common request parameters for
            // alipay.trade.app.pay require one.
            String unsigned = "app_id=" + ShopApi.ALI_APPID + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0";
            return "app_id=" + ShopApi.ALI_APPID + "&biz_content=" + URLEncoder.encode(biz.toString(), "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0&sign=" + ShopApi.digest("SHA-256", unsigned);
        });

        // The user's policies, the newest first, those in the given state when one is given.
        server.route("/mobile/baodan/list", req -> {
            String user = req.userId();
            String status = req.str("status") == null ? "" : req.str("status");
            List<JsonObject> policies = store.select("baodans", row -> user.equals(text(row, "userId"))
                    && (status.isEmpty() || status.equals(text(row, "status"))));
            policies.sort(Comparator.comparing((JsonObject row) -> text(row, "createDate")).reversed());
            return array(policies);
        });

        server.route("/mobile/app/version", req -> store.table("appVersion").get(0));

        server.route("/mobile/kefu/add", req -> {
            JsonObject user = req.optionalUser();
            String content = req.str("content");
            if (content == null || content.trim().isEmpty()) {
                throw new AppServer.Fail("请填写反馈内容");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("userId", user == null ? "" : text(user, "id"));
            feedback.addProperty("content", content.trim());
            feedback.addProperty("createDate", ShopApi.now());
            store.insert("feedbacks", feedback);
            return "提交成功，感谢您的反馈";
        });

        server.route("/mobile/agent/toAgent", req -> {
            JsonObject user = req.user();
            String name = req.str("name");
            String phone = req.str("info3");
            if (name == null || name.trim().isEmpty() || phone == null || phone.trim().isEmpty()) {
                throw new AppServer.Fail("请填写称呼和联系方式");
            }
            if (user.get("isAgency").getAsBoolean()) {
                throw new AppServer.Fail("您已经是代理");
            }
            if (store.find("agentApplies", "userId", text(user, "id")) != null) {
                throw new AppServer.Fail("您的申请正在审核中");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("userId", text(user, "id"));
            apply.addProperty("name", name.trim());
            apply.addProperty("info3", phone.trim());
            apply.addProperty("status", "0");
            apply.addProperty("createDate", ShopApi.now());
            store.insert("agentApplies", apply);
            req.message = "申请已提交，请等待审核";
            return null;
        });

        // An agent (the user or one below the user): its sales, the agents right below it with theirs, and the
        // users who bought through it. Sales are its paid policies (status "2" or "3").
        server.route("/mobile/agent/info", req -> {
            String mobile = text(req.user(), "mobile");
            JsonObject agent = store.find("agents", "mobile", req.str("mobile"));
            if (agent == null || !under(store, agent, mobile)) {
                throw new AppServer.Fail("代理不存在");
            }
            List<JsonObject> sold = sales(store, text(agent, "id"));
            JsonObject info = pick(agent, "name", "levelName");
            addSales(info, sold);
            JsonArray agents = new JsonArray();
            String agentMobile = text(agent, "mobile");
            for (JsonObject below : store.select("agents", row -> agentMobile.equals(text(row, "parent")))) {
                JsonObject item = pick(below, "id", "mobile", "name", "userHead", "level", "levelName", "createDate");
                item.addProperty("underNum", store.count("agents", "parent", text(below, "mobile")));
                addSales(item, sales(store, text(below, "id")));
                agents.add(item);
            }
            Map<String, List<JsonObject>> buyers = new LinkedHashMap<>();
            for (JsonObject policy : sold) {
                buyers.computeIfAbsent(text(policy, "userId"), id -> new ArrayList<>()).add(policy);
            }
            JsonArray users = new JsonArray();
            buyers.forEach((id, policies) -> {
                JsonObject buyer = store.find("users", "id", id);
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("name", buyer == null ? text(policies.get(0), "userName") : text(buyer, "nickName"));
                item.addProperty("userHead", buyer == null ? "" : text(buyer, "userHead"));
                addSales(item, policies);
                users.add(item);
            });
            JsonObject data = new JsonObject();
            data.add("info", info);
            data.add("agents", agents);
            data.add("users", users);
            return data;
        });

        server.route("/mobile/user/shop", req -> store.find("shopApplies", "userId", req.userId()));

        server.route("/mobile/shop/toShop", req -> {
            String user = req.userId();
            JsonObject apply = store.find("shopApplies", "userId", user);
            if (apply != null && "1".equals(text(apply, "verifyStatus"))) {
                throw new AppServer.Fail("您的店铺已入驻");
            }
            JsonObject fields = new JsonObject();
            for (String field : new String[]{"name", "realName", "mobile", "address", "serviceProject"}) {
                String value = req.str(field);
                if (value == null || value.trim().isEmpty()) {
                    throw new AppServer.Fail("请填写完整的店铺信息");
                }
                fields.addProperty(field, value.trim());
            }
            if (apply == null) {
                apply = new JsonObject();
                apply.addProperty("userId", user);
                store.insert("shopApplies", apply);
            }
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                apply.add(field.getKey(), field.getValue());
            }
            apply.addProperty("verifyStatus", "0");
            apply.addProperty("createDate", ShopApi.now());
            return "提交成功，请等待审核";
        });
    }

    /** Brand and plate are needed; the plate (upper-cased) once per garage. */
    private static void fillCar(Store store, AppServer.Req req, String user, JsonObject car) {
        String brand = req.str("brand") == null ? "" : req.str("brand").trim();
        String plate = req.str("licenseNo") == null ? "" : req.str("licenseNo").trim().toUpperCase(Locale.US);
        if (brand.isEmpty()) {
            throw new AppServer.Fail("请输入品牌车型");
        }
        if (!plate.matches(PLATE)) {
            throw new AppServer.Fail("请输入正确的车牌号");
        }
        if (!store.select("cars", row -> row != car && user.equals(text(row, "userId")) && plate.equals(text(row, "licenseNo"))).isEmpty()) {
            throw new AppServer.Fail("该车辆已在车库中");
        }
        car.addProperty("brand", brand);
        car.addProperty("licenseNo", plate);
        for (String field : new String[]{"carVin", "engineNo"}) {
            car.addProperty(field, req.str(field) == null ? "" : req.str(field).trim().toUpperCase(Locale.US));
        }
    }

    /** The user's policies paid in parts, in these states, the newest first. */
    private static List<JsonObject> plans(Store store, String user, String... states) {
        List<JsonObject> plans = store.select("baodans", row -> user.equals(text(row, "userId"))
                && row.get("totalNum").getAsInt() > 1 && List.of(states).contains(text(row, "status")));
        plans.sort(Comparator.comparingLong((JsonObject row) -> Long.parseLong(text(row, "id"))).reversed());
        return plans;
    }

    /** Part k of a plan (0 past its end): avgMoney, the last part what is left. */
    private static BigDecimal part(JsonObject plan, int k) {
        int n = plan.get("totalNum").getAsInt();
        BigDecimal avg = new BigDecimal(text(plan, "avgMoney"));
        return k > n ? BigDecimal.ZERO : k < n ? avg : new BigDecimal(text(plan, "totalMoney")).subtract(avg.multiply(BigDecimal.valueOf(n - 1)));
    }

    /** Parts k to the end of a plan. */
    private static BigDecimal parts(JsonObject plan, int k) {
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = k; i <= plan.get("totalNum").getAsInt(); i++) {
            sum = sum.add(part(plan, i));
        }
        return sum;
    }

    private static String dueDate(JsonObject plan, int k) {
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text(plan, "createDate")));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        day.add(Calendar.MONTH, k - 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    /** What is due on the user's plans named by orderNo: their billed parts (payAll "1") or the later ones. */
    private static BigDecimal due(Store store, AppServer.Req req) {
        List<String> orderNos = List.of(String.valueOf(req.str("orderNo")).split(","));
        boolean billed = !"0".equals(req.str("payAll"));
        BigDecimal due = BigDecimal.ZERO;
        for (JsonObject plan : plans(store, req.userId(), "1", "2")) {
            if (orderNos.contains(text(plan, "orderNo"))) {
                int paid = plan.get("nowNum").getAsInt();
                due = due.add(billed ? part(plan, paid + 1) : parts(plan, paid + 2));
            }
        }
        if (due.signum() == 0) {
            throw new AppServer.Fail("没有需要还款的账单");
        }
        return due;
    }

    /** Whether the agent is the one with this mobile or below it. */
    private static boolean under(Store store, JsonObject agent, String mobile) {
        for (JsonObject above = agent; above != null; above = store.find("agents", "mobile", text(above, "parent"))) {
            if (mobile.equals(text(above, "mobile"))) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> sales(Store store, String agentId) {
        return store.select("baodans", row -> agentId.equals(text(row, "agentId"))
                && ("2".equals(text(row, "status")) || "3".equals(text(row, "status"))));
    }

    /** number: the policies, totalMoney: their sum in whole yuan. */
    private static void addSales(JsonObject item, List<JsonObject> policies) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject policy : policies) {
            total = total.add(new BigDecimal(text(policy, "totalMoney")));
        }
        item.addProperty("number", policies.size());
        item.addProperty("totalMoney", total.setScale(0, RoundingMode.HALF_UP).intValue());
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
