// Part of the stand-in for the app's own server: the first car insurance quote (v1).
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

/**
 * The v1 quote, on the data of the v2 one ({@link CarApi}): the provinces and cities of baoxianCities (a province's
 * code is its cities' first two digits and 0000), the car the insurers know by its plate (baoxianCars) with the
 * models of its frame number (carModels), the insurers by their v1 code (insurers' insurerCode) and the covers
 * (baoxianRisks, each naming the key of the v2 request that it sets: forceTax for 交强险, buJiMian for the
 * no-deductible add-on of every bought cover). A reference quote (/cankao) keeps what was asked as an inquiry
 * (table cankaos, its id the refId); the exact quote (/baojia) prices it the same way with {@link InsurancePrice}
 * and keeps it as the user's quote record (table baojias) whose id is the thpBizID that the order (/fenqi/add)
 * sends back as info4.
 */
final class CarV1Api {

    private static final List<String> AMOUNTS = Arrays.asList("sanZhe", "siJi", "chengKe", "huaHen");
    private static final String[] COVERS = {"cheSun", "sanZhe", "siJi", "chengKe", "daoQiang", "huaHen", "ziRan", "sheShui"};

    private CarV1Api() {
    }

    static void register(AppServer server) {
        Store store = server.store;

        server.route("/mobile/baoxian/province/list", req -> {
            JsonArray provinces = new JsonArray();
            for (JsonElement row : store.table("baoxianCities")) {
                JsonObject province = new JsonObject();
                province.add("provinceName", row.getAsJsonObject().get("name"));
                province.addProperty("provinceCode", provinceCode(row.getAsJsonObject()));
                provinces.add(province);
            }
            return provinces;
        });

        server.route("/mobile/baoxian/city/list", req -> {
            JsonArray cities = new JsonArray();
            for (JsonElement row : store.table("baoxianCities")) {
                if (provinceCode(row.getAsJsonObject()).equals(req.str("code"))) {
                    for (JsonElement city : row.getAsJsonObject().getAsJsonArray("children")) {
                        JsonObject enabled = new JsonObject();
                        enabled.add("cityName", city.getAsJsonObject().get("name"));
                        enabled.addProperty("cityCode", CarApi.text(city, "cityCode"));
                        cities.add(enabled);
                    }
                }
            }
            return cities;
        });

        server.route("/mobile/baoxian/car/infoAll", req -> {
            JsonObject car = CarApi.knownCar(store, req.str("licenseNo"), null, null);
            if (car == null) {
                throw new AppServer.Fail("未查询到该车辆信息，请核对车牌号");
            }
            JsonObject info = new JsonObject();
            info.add("licenseNo", car.get("licenseNo"));
            info.add("frameNo", car.get("carVin"));
            info.add("engineNo", car.get("engineNo"));
            info.add("firstRegisterDate", car.get("registerDate"));
            info.addProperty("responseNo", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new java.util.Date()));
            info.addProperty("isTrans", "0");
            JsonArray models = new JsonArray();
            for (JsonElement row : store.table("carModels")) {
                if (CarApi.text(car, "carVin").startsWith(CarApi.text(row, "vin"))) {
                    JsonObject model = new JsonObject();
                    model.add("brandCode", row.getAsJsonObject().get("vehicleNo"));
                    model.add("brandName", row.getAsJsonObject().get("vehicleName"));
                    model.add("standardName", row.getAsJsonObject().get("vehicleName"));
                    model.add("familyName", row.getAsJsonObject().get("vehicleAlias"));
                    model.add("seat", row.getAsJsonObject().get("vehicleSeat"));
                    model.add("purchasePrice", row.getAsJsonObject().get("purchasePrice"));
                    for (String none : new String[]{"parentVehName", "engineDesc", "gearboxType"}) {
                        model.addProperty(none, "");
                    }
                    models.add(model);
                }
            }
            info.add("vehicleList", models);
            return info;
        });

        server.route("/mobile/baoxian/risks", req -> {
            JsonArray risks = new JsonArray();
            for (JsonElement row : store.table("baoxianRisks")) {
                risks.add(Store.pick(row.getAsJsonObject(), "coverageCode", "coverageName", "insuredAmount", "flag"));
            }
            return risks;
        });

        server.route("/mobile/baoxian/insurer/list", req -> {
            JsonArray insurers = new JsonArray();
            for (JsonElement row : store.table("insurers")) {
                JsonObject insurer = new JsonObject();
                insurer.add("insurerCode", row.getAsJsonObject().get("insurerCode"));
                insurer.add("insurerName", row.getAsJsonObject().get("name"));
                insurers.add(insurer);
            }
            return insurers;
        });

        // The start dates of the next compulsory and commercial policies: when last year's end, fixed (flag 1), or
        // from tomorrow on, to be chosen (flag 0), for a car the insurers don't know, whose policy has run out or
        // that changed hands (isTrans 1).
        server.route("/mobile/baoxian/car/toubao", req -> {
            JsonObject car = CarApi.knownCar(store, req.str("licenseNo"), null, null);
            boolean renewal = car != null && !"1".equals(req.str("isTrans"));
            String tomorrow = CarApi.nextStart("1970-01-01 00:00:00"); // a start long past: tomorrow
            JsonObject dates = new JsonObject();
            String ci = renewal ? CarApi.nextStart(CarApi.text(car, "forceExpireDate")) : tomorrow;
            String bi = renewal ? CarApi.nextStart(CarApi.text(car, "businessExpireDate")) : tomorrow;
            dates.addProperty("ciStartTime", ci);
            dates.addProperty("biStartTime", bi);
            dates.addProperty("ciStartDateFlag", ci.equals(tomorrow) ? "0" : "1");
            dates.addProperty("biStartDateFlag", bi.equals(tomorrow) ? "0" : "1");
            return dates;
        });

        server.route("/mobile/baoxian/cankao", req -> {
            JsonArray answers = new JsonArray();
            for (String code : String.valueOf(req.str("insurerCode")).split(",")) {
                JsonObject insurer = insurer(store, code);
                JsonObject quote = quote(store, req, insurer);
                JsonObject inquiry = new JsonObject();
                inquiry.add("insurerCode", insurer.get("insurerCode"));
                inquiry.add("licenseNo", quote.get("licenseNo"));
                store.insert("cankaos", inquiry);
                JsonObject answer = answer(quote.getAsJsonObject("item"), insurer);
                answer.add("refId", inquiry.get("id"));
                answers.add(answer);
            }
            return answers;
        });

        server.route("/mobile/baoxian/baojia", req -> {
            JsonObject user = req.user();
            JsonObject insurer = insurer(store, req.str("insurerCode"));
            JsonObject inquiry = req.str("refId") == null ? null : store.find("cankaos", "id", req.str("refId"));
            JsonObject quote = quote(store, req, insurer);
            if (inquiry == null || !inquiry.get("insurerCode").equals(insurer.get("insurerCode"))
                    || !inquiry.get("licenseNo").equals(quote.get("licenseNo"))) {
                throw new AppServer.Fail("询价已失效，请重新询价");
            }
            JsonObject post = quote.getAsJsonObject("post");
            String forceTax = CarApi.text(post, "forceTax");
            post.addProperty("bizTimeStamp", "2".equals(forceTax) ? "" : seconds(req.str("biBeginDate"), "请选择商业险起保日期"));
            post.addProperty("forceTimeStamp", "0".equals(forceTax) ? "" : seconds(req.str("ciBeginDate"), "请选择交强险起保日期"));
            JsonObject item = quote.getAsJsonObject("item");
            JsonObject record = CarApi.saveQuote(store, user, CarApi.text(quote, "licenseNo"), insurer, post, item, false);
            JsonObject answer = answer(item, insurer);
            answer.add("refId", inquiry.get("id"));
            answer.add("thpBizID", record.get("id"));
            answer.addProperty("bizID", CarApi.text(insurer, "insurerCode")
                    + CarApi.text(record, "createDate").replaceAll("\\D", "") + CarApi.text(record, "id"));
            answer.add("channelCode", insurer.get("insurerCode"));
            answer.addProperty("biBeginDate", req.str("biBeginDate"));
            answer.addProperty("ciBeginDate", req.str("ciBeginDate"));
            JsonArray answers = new JsonArray();
            answers.add(answer);
            return answers;
        });
    }

    /** The cities' first two digits and 0000, e.g. 350000 for 福建省. */
    private static String provinceCode(JsonObject province) {
        return CarApi.text(province.getAsJsonArray("children").get(0), "cityCode").substring(0, 2) + "0000";
    }

    private static JsonObject insurer(Store store, String code) {
        JsonObject insurer = store.find("insurers", "insurerCode", CarApi.upper(code));
        if (insurer == null) {
            throw new AppServer.Fail("未找到该保险公司");
        }
        return insurer;
    }

    /**
     * The insurer's price of the request's cover and car: licenseNo, post (the cover in the keys of the v2 request,
     * with the car, the owner and the city, as a quote record keeps them) and item (the priced answer); a refusal
     * fails with its reason.
     */
    private static JsonObject quote(Store store, AppServer.Req req, JsonObject insurer) {
        JsonObject carInfo = req.body.getAsJsonObject().getAsJsonObject("carInfo");
        JsonObject person = req.body.getAsJsonObject().getAsJsonObject("personInfo");
        if (carInfo == null || req.str("cityCode") == null) {
            throw new AppServer.Fail("请填写完整的车辆信息");
        }
        String licenseNo = CarApi.upper(CarApi.text(carInfo, "licenseNo"));
        JsonObject model = CarApi.text(carInfo, "brandCode") == null ? null
                : store.find("carModels", "vehicleNo", CarApi.text(carInfo, "brandCode"));
        JsonObject known = CarApi.knownCar(store, licenseNo, null, null);
        if (model == null && known == null) {
            throw new AppServer.Fail("请先选择车型");
        }
        JsonObject car = new JsonObject();
        car.add("registerDate", carInfo.get("firstRegisterDate"));
        car.add("purchasePrice", model != null ? model.get("purchasePrice") : known.get("purchasePrice"));
        car.add("exhaustScale", model != null ? model.get("vehicleExhaust") : known.get("exhaustScale"));
        car.add("seatCount", model != null ? model.get("vehicleSeat") : known.get("seatCount"));

        JsonObject post = cover(store, req.params.getAsJsonArray("coverageList"));
        post.addProperty("licenseNo", licenseNo);
        post.add("moldName", model != null ? model.get("vehicleName") : known.get("modleName"));
        post.add("registerDate", carInfo.get("firstRegisterDate"));
        post.addProperty("carOwnersName", person == null ? "" : CarApi.text(person, "ownerName"));
        post.addProperty("carVin", CarApi.upper(CarApi.text(carInfo, "frameNo")));
        post.addProperty("engineNo", CarApi.upper(CarApi.text(carInfo, "engineNo")));
        post.addProperty("cityCode", Integer.parseInt(req.str("cityCode")));
        post.addProperty("renewalCarType", 0);
        post.addProperty("quoteGroup", Integer.parseInt(CarApi.text(insurer, "code")));
        post.addProperty("submitGroup", 0);
        JsonObject item = InsurancePrice.quote(post, car, insurer, CarApi.rates(store), false, false);
        if (!"1".equals(CarApi.text(item, "quoteStatus"))) {
            throw new AppServer.Fail(CarApi.text(item, "quoteResult"));
        }
        JsonObject quote = new JsonObject();
        quote.addProperty("licenseNo", licenseNo);
        quote.add("post", post);
        quote.add("item", item);
        return quote;
    }

    /** The v1 covers (coverageCode, the chosen insuredAmount, flag 1 国产 / 2 进口 glass) in the keys of the v2 request. */
    private static JsonObject cover(Store store, JsonArray coverageList) {
        JsonObject cover = new JsonObject();
        for (String key : COVERS) {
            cover.addProperty(key, "0");
            cover.addProperty("buJiMian" + Character.toUpperCase(key.charAt(0)) + key.substring(1), "0");
        }
        cover.addProperty("boLi", "0");
        boolean force = false;
        boolean biz = false;
        boolean noDeductible = false;
        for (JsonElement chosen : coverageList == null ? new JsonArray() : coverageList) {
            JsonObject risk = store.find("baoxianRisks", "coverageCode", CarApi.text(chosen, "coverageCode"));
            if (risk == null) {
                throw new AppServer.Fail("不支持的险种：" + CarApi.text(chosen, "coverageName"));
            }
            String key = CarApi.text(risk, "cover");
            String amount = CarApi.text(chosen, "insuredAmount");
            force |= key.equals("forceTax");
            noDeductible |= key.equals("buJiMian");
            biz |= !key.equals("forceTax") && !key.equals("buJiMian");
            if (AMOUNTS.contains(key)) {
                if (!Arrays.asList(CarApi.text(risk, "insuredAmount").split(",")).contains(amount)) {
                    throw new AppServer.Fail(CarApi.text(risk, "coverageName") + "保额不正确");
                }
                cover.addProperty(key, amount);
            } else if (key.equals("boLi")) {
                cover.addProperty(key, "2".equals(CarApi.text(chosen, "flag")) ? "2" : "1");
            } else if (!key.equals("forceTax") && !key.equals("buJiMian")) {
                cover.addProperty(key, "1");
            }
        }
        if (!force && !biz) {
            throw new AppServer.Fail("请至少选择一款保险");
        }
        cover.addProperty("forceTax", force && biz ? "1" : force ? "2" : "0");
        if (noDeductible) {
            for (String key : COVERS) {
                cover.addProperty("buJiMian" + Character.toUpperCase(key.charAt(0)) + key.substring(1), "1");
            }
        }
        return cover;
    }

    /** A priced item as the v1 answer: the premiums and one line per cover (交强险 first, when bought). */
    private static JsonObject answer(JsonObject item, JsonObject insurer) {
        JsonArray lines = new JsonArray();
        if (new BigDecimal(CarApi.text(item, "forceTotal")).signum() > 0) {
            lines.add(line("交强险", "", CarApi.text(item, "forceTotal")));
        }
        for (JsonElement price : item.getAsJsonArray("priceList")) {
            lines.add(line(CarApi.text(price, "name"), CarApi.text(price, "baoE"), CarApi.text(price, "baoFei")));
        }
        JsonObject answer = new JsonObject();
        answer.add("insurerCode", insurer.get("insurerCode"));
        answer.addProperty("state", "1");
        answer.add("biPremium", item.get("bizTotal"));
        answer.add("ciPremium", item.get("forceTotal"));
        answer.add("carshipTax", item.get("taxTotal"));
        answer.add("coverageList", lines);
        return answer;
    }

    private static JsonObject line(String name, String amount, String premium) {
        JsonObject line = new JsonObject();
        line.addProperty("coverageName", name);
        line.addProperty("amount", amount);
        line.addProperty("insuredPremium", premium);
        return line;
    }

    /** The start of the day a start date (yyyy-MM-dd ...) names, in epoch seconds as text. */
    private static String seconds(String date, String missing) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() / 1000);
        } catch (ParseException | NullPointerException e) {
            throw new AppServer.Fail(missing);
        }
    }
}
