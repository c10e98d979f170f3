// Part of the stand-in for the app's own server: the car insurance premium, computed from the cover, the car,
// the insurer and the rates of seed.json.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * One insurer's quote for one car: {@link #quote} answers the item that the app shows (quoteStatus, quoteResult,
 * submitResult, bizTotal, taxTotal, forceTotal and the priced commercial covers in priceList).
 * <ul>
 * <li>cover: the keys of the v2 quote request (checkJson): forceTax ("0" commercial only, "1" both, "2"
 * compulsory only), cheSun, daoQiang, ziRan, sheShui ("1" bought), sanZhe, siJi, chengKe, huaHen (limit in yuan,
 * "0" none), boLi ("1" domestic, "2" imported glass, "0" none), hcSanFangTeYue ("1"), hcXiuLiChang (rate, "0"
 * none) and buJiMian&lt;Cover&gt; ("1": the cover's no-deductible add-on).</li>
 * <li>car: registerDate (yyyy-MM-dd), purchasePrice (yuan), exhaustScale (litres), seatCount.</li>
 * <li>insurer: code, name, bizRate (its factor on the commercial premium), optional maxCarAge (years) and truck
 * (whether it insures trucks).</li>
 * <li>rates: the rates of seed.json's baoxianRates (see there).</li>
 * </ul>
 * The compulsory premium (交强险) and the vessel tax (车船税) come with forceTax 1 and 2; the commercial covers
 * with forceTax 0 and 1, each times the insurer's bizRate. An insurer refuses a truck it doesn't insure and a
 * car older than its maxCarAge; a refusal is an item with quoteStatus "0" and the reason in quoteResult.
 */
final class InsurancePrice {

    private static final String[][] BU_JI_MIAN = {{"cheSun", "车损"}, {"sanZhe", "三者"}, {"siJi", "司机"},
            {"chengKe", "乘客"}, {"daoQiang", "盗抢"}, {"huaHen", "划痕"}, {"ziRan", "自燃"}, {"sheShui", "涉水"}};

    private InsurancePrice() {
    }

    static JsonObject quote(JsonObject cover, JsonObject car, JsonObject insurer, JsonObject rates, boolean truck,
                            boolean underwrite) {
        JsonObject item = new JsonObject();
        item.addProperty("source", text(insurer, "code"));
        item.addProperty("sourceName", text(insurer, "name"));
        String refusal = refusal(car, insurer, truck);
        if (refusal != null) {
            item.addProperty("quoteStatus", "0");
            item.addProperty("quoteResult", refusal);
            item.addProperty("submitResult", underwrite ? "核保失败：" + refusal : "未申请核保");
            for (String total : new String[]{"bizTotal", "taxTotal", "forceTotal"}) {
                item.addProperty(total, "0");
            }
            item.add("priceList", new JsonArray());
            return item;
        }
        String forceTax = text(cover, "forceTax");
        boolean force = "1".equals(forceTax) || "2".equals(forceTax);
        boolean biz = "0".equals(forceTax) || "1".equals(forceTax);

        BigDecimal value = insuredValue(car, rates);
        BigDecimal factor = number(insurer, "bizRate");
        JsonArray priceList = new JsonArray();
        BigDecimal bizTotal = BigDecimal.ZERO;
        if (biz) {
            BigDecimal[] premium = new BigDecimal[BU_JI_MIAN.length];
            BigDecimal cheSun = bought(cover, "cheSun")
                    ? number(rates, "cheSunBase").add(value.multiply(number(rates, "cheSunRate"))) : null;
            premium[0] = cheSun;
            premium[1] = table(rates, "sanZhe", text(cover, "sanZhe"));
            premium[2] = number(cover, "siJi").multiply(number(rates, "siJiRate"));
            premium[3] = number(cover, "chengKe").multiply(number(rates, "chengKeRate"))
                    .multiply(BigDecimal.valueOf(Math.max(1, (int) number(car, "seatCount").longValue() - 1)));
            premium[4] = bought(cover, "daoQiang")
                    ? number(rates, "daoQiangBase").add(value.multiply(number(rates, "daoQiangRate"))) : null;
            premium[5] = table(rates, "huaHen", text(cover, "huaHen"));
            premium[6] = bought(cover, "ziRan") ? value.multiply(number(rates, "ziRanRate")) : null;
            premium[7] = bought(cover, "sheShui") && cheSun != null ? cheSun.multiply(number(rates, "sheShuiRate")) : null;

            String[] names = {"车辆损失险", "第三方责任险", "司机座位险", "乘客座位险", "全车盗抢险", "划痕险", "自燃损失险", "涉水行驶损失险"};
            String[] limits = {plain(value), text(cover, "sanZhe"), text(cover, "siJi"), text(cover, "chengKe"),
                    plain(value), text(cover, "huaHen"), plain(value), plain(value)};
            for (int i = 0; i < names.length; i++) {
                if (premium[i] != null && premium[i].signum() > 0) {
                    bizTotal = bizTotal.add(line(priceList, names[i], limits[i], premium[i].multiply(factor)));
                }
            }
            String boLi = text(cover, "boLi");
            if ("1".equals(boLi) || "2".equals(boLi)) {
                BigDecimal glass = value.multiply(rates.getAsJsonObject("boLiRate").get(boLi).getAsBigDecimal());
                bizTotal = bizTotal.add(line(priceList, "玻璃单独破碎险", "1".equals(boLi) ? "国产玻璃" : "进口玻璃",
                        glass.multiply(factor)));
            }
            if (cheSun != null && bought(cover, "hcSanFangTeYue")) {
                bizTotal = bizTotal.add(line(priceList, "第三方特约险", "投保",
                        cheSun.multiply(number(rates, "sanFangTeYueRate")).multiply(factor)));
            }
            BigDecimal repairRate = number(cover, "hcXiuLiChang");
            if (cheSun != null && repairRate.signum() > 0) {
                bizTotal = bizTotal.add(line(priceList, "指定修理厂险", repairRate.movePointRight(2).stripTrailingZeros()
                        .toPlainString() + "%", cheSun.multiply(repairRate).multiply(factor)));
            }
            for (int i = 0; i < BU_JI_MIAN.length; i++) {
                String key = "buJiMian" + Character.toUpperCase(BU_JI_MIAN[i][0].charAt(0)) + BU_JI_MIAN[i][0].substring(1);
                if (premium[i] != null && premium[i].signum() > 0 && "1".equals(text(cover, key))) {
                    bizTotal = bizTotal.add(line(priceList, "不计免赔(" + BU_JI_MIAN[i][1] + ")", "投保",
                            premium[i].multiply(number(rates, "buJiMianRate")).multiply(factor)));
                }
            }
        }
        BigDecimal forceTotal = BigDecimal.ZERO;
        BigDecimal taxTotal = BigDecimal.ZERO;
        if (force) {
            JsonObject forceRates = rates.getAsJsonObject("force");
            forceTotal = forceRates.get(truck ? "truck" : number(car, "seatCount").intValue() > 6 ? "large" : "small")
                    .getAsBigDecimal();
            BigDecimal litres = number(car, "exhaustScale");
            for (JsonElement step : rates.getAsJsonArray("tax")) {
                if (litres.compareTo(step.getAsJsonArray().get(0).getAsBigDecimal()) <= 0) {
                    taxTotal = step.getAsJsonArray().get(1).getAsBigDecimal();
                    break;
                }
            }
        }
        item.addProperty("quoteStatus", "1");
        item.addProperty("quoteResult", "报价成功");
        item.addProperty("submitResult", underwrite ? "核保通过" : "未申请核保");
        item.addProperty("bizRate", plain(factor));
        item.addProperty("bizTotal", money(bizTotal));
        item.addProperty("taxTotal", money(taxTotal));
        item.addProperty("forceTotal", money(forceTotal));
        item.add("priceList", priceList);
        return item;
    }

    /** Why the insurer doesn't quote this car, or null. */
    private static String refusal(JsonObject car, JsonObject insurer, boolean truck) {
        if (truck && !(insurer.has("truck") && insurer.get("truck").getAsBoolean())) {
            return text(insurer, "name") + "暂不承保货车";
        }
        if (insurer.has("maxCarAge") && months(car) > 12 * insurer.get("maxCarAge").getAsInt()) {
            return "车龄超过" + insurer.get("maxCarAge").getAsInt() + "年，" + text(insurer, "name") + "暂不承保";
        }
        return null;
    }

    /** The purchase price less the monthly depreciation since registration, at least the floor's share of it. */
    private static BigDecimal insuredValue(JsonObject car, JsonObject rates) {
        BigDecimal price = number(car, "purchasePrice");
        BigDecimal share = BigDecimal.ONE.subtract(number(rates, "depreciation").multiply(BigDecimal.valueOf(months(car))))
                .max(number(rates, "valueFloor"));
        return price.multiply(share).setScale(0, RoundingMode.HALF_UP);
    }

    /** Whole months since the car's registration (0 when unknown). */
    private static int months(JsonObject car) {
        try {
            Calendar registered = Calendar.getInstance();
            registered.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(text(car, "registerDate")));
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            return Math.max(0, (now.get(Calendar.YEAR) - registered.get(Calendar.YEAR)) * 12
                    + now.get(Calendar.MONTH) - registered.get(Calendar.MONTH));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static BigDecimal line(JsonArray priceList, String name, String baoE, BigDecimal premium) {
        BigDecimal rounded = premium.setScale(2, RoundingMode.HALF_UP);
        JsonObject line = new JsonObject();
        line.addProperty("name", name);
        line.addProperty("baoE", baoE);
        line.addProperty("baoFei", rounded.toPlainString());
        priceList.add(line);
        return rounded;
    }

    /** The premium of a limit from a table of seed.json's rates (null when the cover isn't bought). */
    private static BigDecimal table(JsonObject rates, String name, String limit) {
        JsonObject table = rates.getAsJsonObject(name);
        if (limit == null || !table.has(limit)) {
            return null;
        }
        return table.get(limit).getAsBigDecimal();
    }

    private static boolean bought(JsonObject cover, String key) {
        return "1".equals(text(cover, key));
    }

    static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static BigDecimal number(JsonObject row, String key) {
        String value = text(row, key);
        try {
            return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
