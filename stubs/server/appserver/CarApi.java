// Part of the stand-in for the app's own server: traffic violations and the car insurance quote (v2).
package appserver;

import static appserver.Store.pick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Violations: the cities of the search (seed weizhangCities, each with the last characters of the engine and
 * frame numbers it asks for: engine, frame; 0 none) and the records of a plate (weizhangRecords).
 * Quotes: the cities (baoxianCities), the cars the insurers know by plate or by frame and engine number
 * (baoxianCars, with last year's policy), the car models (carModels, found by the start of the frame number or
 * by name), the insurers (insurers) and the rates (baoxianRates). postPrice keeps the user's cover for a plate
 * (table baojiaRequests); getPrice prices it for one insurer ({@link InsurancePrice}) and keeps the answer as a
 * quote record (table baojias: userId, licenseNo, source, sourceName, sourceLogo, quoteStatus, businessStatus,
 * totalPrice, createDate, post = the request, item = the priced answer), which /fenqi/add orders (table baodans:
 * userId, info2 insurer, info3 logo, info4 the record's id, totalNum, totalMoney, status "0" 待审核, ...), and
 * which /baodan/detail and the quote history find again. Text pages: commonTexts (type, title, content).
 */
final class CarApi {

    private static final int PAGE_SIZE = 10;

    private CarApi() {
    }

    static void register(AppServer server) {
        Store store = server.store;

        server.route("/mobile/weizhang/city/list", req -> {
            JsonArray provinces = new JsonArray();
            for (JsonElement row : store.table("weizhangCities")) {
                JsonObject province = new JsonObject();
                province.add("province", row.getAsJsonObject().get("province"));
                JsonArray citys = new JsonArray();
                for (JsonElement city : row.getAsJsonObject().getAsJsonArray("citys")) {
                    citys.add(pick(city.getAsJsonObject(), "city_name", "city_code"));
                }
                province.add("citys", citys);
                provinces.add(province);
            }
            return provinces;
        });

        server.route("/mobile/weizhang/info/list", req -> {
            String licenseNo = upper(req.str("licenseNo"));
            JsonObject city = weizhangCity(store, req.str("city"));
            if (licenseNo == null || city == null) {
                throw new AppServer.Fail("请输入车牌号并选择城市");
            }
            required(city, "engine", req.str("engineNo"), "发动机号");
            required(city, "frame", req.str("frameNo"), "车架号");
            JsonArray records = new JsonArray();
            for (JsonElement row : store.table("weizhangRecords")) {
                if (licenseNo.equals(upper(text(row, "licenseNo")))) {
                    records.add(pick(row.getAsJsonObject(), "date", "area", "act", "code", "fen", "money", "handled", "archiveno"));
                }
            }
            req.message = records.size() == 0 ? "暂无违章记录" : "查询成功";
            return records;
        });

        server.route("/mobile/v2/baoxian/city/list", req -> store.table("baoxianCities"));

        server.route("/mobile/v2/baoxian/car/info", req -> {
            if (req.str("cityCode") == null) {
                throw new AppServer.Fail("请选择投保城市");
            }
            JsonObject car = knownCar(store, req.str("licenseNo"), req.str("carVin"), req.str("engineNo"));
            if (car == null) {
                JsonObject userInfo = new JsonObject();
                for (String key : new String[]{"licenseNo", "carVin", "engineNo"}) {
                    if (req.str(key) != null) {
                        userInfo.addProperty(key, upper(req.str(key)));
                    }
                }
                JsonObject partial = new JsonObject();
                partial.add("userInfo", userInfo);
                throw new AppServer.Fail(0, "未查询到该车辆的投保信息，请完善车辆信息", partial);
            }
            JsonObject userInfo = pick(car, "licenseNo", "licenseOwner", "modleName", "registerDate", "engineNo", "carVin",
                    "seatCount", "purchasePrice", "exhaustScale", "forceExpireDate", "businessExpireDate", "forceNo",
                    "bizNo", "organization");
            userInfo.addProperty("cityCode", req.str("cityCode"));
            userInfo.addProperty("nextForceStartDate", nextStart(text(car, "forceExpireDate")));
            userInfo.addProperty("nextBusinessStartDate", nextStart(text(car, "businessExpireDate")));
            JsonObject saveQuote = car.getAsJsonObject("lastYear").deepCopy();
            JsonObject insurer = store.find("insurers", "code", text(saveQuote, "source"));
            JsonObject cover = saveQuote.deepCopy();
            cover.addProperty("forceTax", "1");
            saveQuote.add("priceList", insurer == null ? new JsonArray()
                    : InsurancePrice.quote(cover, car, insurer, rates(store), false, false).get("priceList"));
            JsonObject info = new JsonObject();
            info.addProperty("businessStatus", "1");
            info.addProperty("statusMessage", "续保信息查询成功");
            info.add("userInfo", userInfo);
            info.add("saveQuote", saveQuote);
            return info;
        });

        server.route("/mobile/v2/baoxian/car/chexing", req -> {
            boolean byVin = req.num("isNeedCarVin", 0) == 1;
            String query = upper(req.str(byVin ? "carVin" : "moldName"));
            JsonArray items = new JsonArray();
            for (JsonElement row : store.table("carModels")) {
                String name = upper(text(row, "vehicleName")) + " " + upper(text(row, "vehicleAlias"));
                boolean match = query != null && !query.isEmpty() && (byVin ? query.startsWith(upper(text(row, "vin")))
                        : name.contains(query) || query.contains(upper(text(row, "vehicleName"))));
                if (match) {
                    items.add(pick(row.getAsJsonObject(), "vehicleNo", "vehicleName", "vehicleAlias", "vehicleExhaust",
                            "vehicleSeat", "purchasePrice", "vehicleYear", "sourceName"));
                }
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            return data;
        });

        server.route("/mobile/v2/baoxian/company/list", req -> {
            JsonArray companies = new JsonArray();
            for (JsonElement row : store.table("insurers")) {
                JsonArray cities = row.getAsJsonObject().getAsJsonArray("cities");
                if (cities == null || cities.contains(new JsonPrimitive(req.num("cityCode", 0)))) {
                    companies.add(pick(row.getAsJsonObject(), "code", "name", "logo"));
                }
            }
            return companies;
        });

        // The cover the user chose for a plate, with the insurers to ask (quoteGroup, the sum of their codes)
        // and to underwrite (submitGroup); the car's price, engine size and seats come from the model the user
        // picked, else from the car the insurers know.
        server.route("/mobile/v2/baoxian/car/postPrice", req -> {
            JsonObject user = req.user();
            JsonObject post = req.body.getAsJsonObject();
            String licenseNo = upper(req.str("licenseNo"));
            if (licenseNo == null || licenseNo.isEmpty()) {
                throw new AppServer.Fail("请填写车牌号");
            }
            if (req.num("quoteGroup", 0) <= 0) {
                throw new AppServer.Fail("请选择报价的保险公司");
            }
            JsonObject car;
            if (req.str("purchasePrice") != null) {
                car = pick(post, "registerDate", "purchasePrice", "exhaustScale", "seatCount");
            } else {
                JsonObject known = knownCar(store, licenseNo, null, null);
                if (known == null) {
                    throw new AppServer.Fail("请先选择车型");
                }
                car = pick(known, "purchasePrice", "exhaustScale", "seatCount");
                car.add("registerDate", post.has("registerDate") ? post.get("registerDate") : known.get("registerDate"));
            }
            JsonObject request = quoteRequest(store, user, licenseNo);
            if (request == null) {
                request = new JsonObject();
                request.add("userId", user.get("id"));
                request.addProperty("licenseNo", licenseNo);
                store.table("baojiaRequests").add(request);
            }
            request.add("post", post);
            request.add("car", car);
            req.message = "提交成功";
            return null;
        });

        server.route("/mobile/v2/baoxian/car/getPrice", req -> {
            JsonObject user = req.user();
            JsonObject request = quoteRequest(store, user, upper(req.str("licenseNo")));
            if (request == null) {
                throw new AppServer.Fail("请先提交投保信息");
            }
            int code = (int) req.num("quoteGroup", 0);
            JsonObject post = request.getAsJsonObject("post").deepCopy();
            JsonObject insurer = store.find("insurers", "code", String.valueOf(code));
            if (insurer == null || (post.get("quoteGroup").getAsInt() & code) == 0) {
                throw new AppServer.Fail("未向该保险公司询价");
            }
            boolean underwrite = req.str("submitGroup") != null;
            boolean truck = req.num("renewalCarType", 0) == 1;
            JsonObject item = InsurancePrice.quote(post, request.getAsJsonObject("car"), insurer, rates(store), truck, underwrite);
            post.addProperty("quoteGroup", code);
            post.addProperty("submitGroup", underwrite ? code : 0);
            post.addProperty("renewalCarType", truck ? 1 : 0);
            return priceInfo(saveQuote(store, user, text(request, "licenseNo"), insurer, post, item, underwrite));
        });

        server.route("/mobile/v2/baoxian/baojia/count", req -> String.valueOf(store.count("baojias", "quoteStatus", "1")));

        // The user's quote records, newest first, those of plates holding licenseNo when it is given.
        server.route("/mobile/v2/baoxian/query/record", req -> {
            String id = req.user().get("id").getAsString();
            String licenseNo = upper(req.str("licenseNo"));
            List<JsonObject> mine = new ArrayList<>();
            JsonArray records = store.table("baojias");
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject record = records.get(i).getAsJsonObject();
                if (id.equals(text(record, "userId"))
                        && (licenseNo == null || text(record, "licenseNo").contains(licenseNo))) {
                    JsonObject row = pick(record, "id", "sourceName", "quoteStatus", "businessStatus", "status",
                            "totalPrice", "createDate", "licenseNo", "userName");
                    row.add("sorceLogo", record.get("sourceLogo"));
                    JsonObject postparam = new JsonObject();
                    postparam.add("MoldName", record.getAsJsonObject("post").get("moldName"));
                    row.addProperty("postparam", postparam.toString());
                    mine.add(row);
                }
            }
            return req.page(mine, PAGE_SIZE);
        });

        // An order of a successful quote record (info4): the people, full payment (totalNum 1) or 12
        // instalments; its amount is the record's price.
        server.route("/mobile/fenqi/add", req -> {
            JsonObject user = req.user();
            JsonObject record = usersRow(store, "baojias", req.str("info4"), user);
            if (record == null) {
                throw new AppServer.Fail("报价记录不存在");
            }
            if (record.get("quoteStatus").getAsInt() != 1) {
                throw new AppServer.Fail("该报价未成功，不能投保");
            }
            int totalNum = (int) req.num("totalNum", 1);
            BigDecimal total = new BigDecimal(text(record, "totalPrice"));
            JsonObject order = pick(req.params, "info2", "info3", "info4", "carOwnersName", "idCard", "ownerIdCardType",
                    "insuredName", "insuredIdCard", "insuredIdType", "insuredMobile", "holderName", "holderIdCard",
                    "holderIdType", "holderMobile");
            order.add("userId", user.get("id"));
            order.add("userName", user.get("nickName"));
            order.add("insurerName", record.get("sourceName"));
            order.add("licenseNo", record.get("licenseNo"));
            order.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + String.format("%04d", store.table("baodans").size() + 1));
            order.addProperty("totalNum", totalNum);
            order.addProperty("nowNum", 0);
            order.addProperty("totalMoney", InsurancePrice.money(total));
            order.addProperty("avgMoney", total.divide(BigDecimal.valueOf(totalNum), 2, RoundingMode.UP).toPlainString());
            order.addProperty("needMoney", InsurancePrice.money(total));
            order.addProperty("payMoney", "0.00");
            order.addProperty("status", "0");
            order.addProperty("createDate", ShopApi.now());
            store.insert("baodans", order);
            req.message = "提交成功";
            return order;
        });

        // A quote record by its id (info4), or by the order that holds it (id).
        server.route("/mobile/baodan/detail", req -> {
            JsonObject user = req.user();
            String info4 = req.str("info4");
            if (info4 == null) {
                JsonObject order = usersRow(store, "baodans", req.str("id"), user);
                info4 = order == null ? null : text(order, "info4");
            }
            JsonObject record = usersRow(store, "baojias", info4, user);
            if (record == null) {
                throw new AppServer.Fail("保单不存在");
            }
            JsonObject post = record.getAsJsonObject("post");
            JsonObject postParam = pick(post, "moldName", "licenseNo", "registerDate", "carOwnersName", "carVin", "engineNo");
            for (String key : new String[]{"forceTax", "cityCode", "renewalCarType"}) {
                postParam.addProperty(key, post.get(key).getAsInt());
            }
            for (String key : new String[]{"bizTimeStamp", "forceTimeStamp"}) {
                postParam.addProperty(key, post.has(key) ? post.get(key).getAsString() : "");
            }
            JsonObject detail = new JsonObject();
            detail.add("returnParam", priceInfo(record));
            detail.add("postParam", postParam);
            detail.add("info", pick(record, "id", "userId", "userName", "licenseNo", "createDate", "sourceName",
                    "sourceLogo", "totalPrice", "quoteStatus", "businessStatus", "status"));
            return detail;
        });

        server.route("/mobile/common/text", req -> {
            JsonArray texts = new JsonArray();
            for (JsonElement row : store.table("commonTexts")) {
                if (String.valueOf(req.str("type")).equals(text(row, "type"))) {
                    texts.add(pick(row.getAsJsonObject(), "title", "content"));
                }
            }
            return texts;
        });
    }

    /** A city of the violation search asks for the last n characters of a number (n its field, 0 none). */
    private static void required(JsonObject city, String field, String value, String name) {
        int n = city.get(field).getAsInt();
        if (n > 0 && (value == null || value.trim().length() < n)) {
            throw new AppServer.Fail(text(city, "city_name") + "查询需要" + name + "后" + n + "位");
        }
    }

    private static JsonObject weizhangCity(Store store, String code) {
        for (JsonElement province : store.table("weizhangCities")) {
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("citys")) {
                if (city.getAsJsonObject().get("city_code").getAsString().equals(code)) {
                    return city.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The car the insurers know by its plate, or by its frame and engine numbers. */
    static JsonObject knownCar(Store store, String licenseNo, String carVin, String engineNo) {
        for (JsonElement row : store.table("baoxianCars")) {
            boolean byPlate = licenseNo != null && upper(licenseNo).equals(upper(text(row, "licenseNo")));
            boolean byVin = carVin != null && engineNo != null && upper(carVin).equals(upper(text(row, "carVin")))
                    && upper(engineNo).equals(upper(text(row, "engineNo")));
            if (byPlate || byVin) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject quoteRequest(Store store, JsonObject user, String licenseNo) {
        for (JsonElement row : store.table("baojiaRequests")) {
            if (row.getAsJsonObject().get("userId").equals(user.get("id")) && text(row, "licenseNo").equals(licenseNo)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** Keeps an insurer's answer (item) to the request (post) as the user's quote record (table baojias). */
    static JsonObject saveQuote(Store store, JsonObject user, String licenseNo, JsonObject insurer, JsonObject post,
                                JsonObject item, boolean underwrite) {
        boolean quoted = "1".equals(text(item, "quoteStatus"));
        JsonObject record = new JsonObject();
        record.add("userId", user.get("id"));
        record.add("userName", user.get("nickName"));
        record.addProperty("licenseNo", licenseNo);
        record.addProperty("createDate", ShopApi.now());
        record.add("source", insurer.get("code"));
        record.add("sourceName", insurer.get("name"));
        record.add("sourceLogo", insurer.get("logo"));
        record.addProperty("quoteStatus", quoted ? 1 : 0);
        record.addProperty("businessStatus", quoted && underwrite ? 1 : 0);
        record.addProperty("status", 0);
        record.addProperty("totalPrice", quoted ? InsurancePrice.money(new BigDecimal(text(item, "bizTotal"))
                .add(new BigDecimal(text(item, "taxTotal"))).add(new BigDecimal(text(item, "forceTotal")))) : "0");
        record.addProperty("statusMessage", text(item, "quoteResult"));
        record.add("post", post);
        record.add("item", item);
        return store.insert("baojias", record);
    }

    /** The user's row of the table with this id, or null. */
    private static JsonObject usersRow(Store store, String table, String id, JsonObject user) {
        JsonObject row = id == null ? null : store.find(table, "id", id);
        return row != null && row.get("userId").equals(user.get("id")) ? row : null;
    }

    /** The answer to getPrice, from its record. */
    private static JsonObject priceInfo(JsonObject record) {
        JsonObject info = new JsonObject();
        info.add("indentId", record.get("id"));
        info.add("businessStatus", record.get("businessStatus"));
        info.add("statusMessage", record.get("statusMessage"));
        info.add("item", record.get("item"));
        return info;
    }

    static JsonObject rates(Store store) {
        return store.table("baoxianRates").get(0).getAsJsonObject();
    }

    /** The start of the next policy: when the last one expires, or tomorrow when that has passed. */
    static String nextStart(String expire) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar start = Calendar.getInstance();
        try {
            start.setTime(format.parse(expire));
            start.add(Calendar.SECOND, 1);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 0);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 0);
        return format.format(start.before(tomorrow) ? tomorrow.getTime() : start.getTime());
    }

    static String text(JsonElement row, String key) {
        return InsurancePrice.text(row.getAsJsonObject(), key);
    }

    static String upper(String value) {
        return value == null ? null : value.trim().toUpperCase();
    }
}
