/*
 * Covers the second insurance flow against TestServer. The user chooses a car type and looks the
 * car up by plate or VIN in InsuranceStep1Activity's tabs, then picks cover, asks insurers, reads
 * quotes and submits an order, which the policy detail must find again. One test reads the
 * InsuranceBean that the cover screen puts under the INSURANCE extra and checks the JSON request
 * built from the ticked options. The step helpers chain through opened, so each screen must
 * already have started the next one; saved state is checked through the newest rows of the baojias
 * and baodans tables.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import static com.zalnovex.xiamendada.Screens.awaitAnswers;
import static com.zalnovex.xiamendada.Screens.awaitToast;
import static com.zalnovex.xiamendada.Screens.click;
import static com.zalnovex.xiamendada.Screens.host;
import static com.zalnovex.xiamendada.Screens.opened;
import static com.zalnovex.xiamendada.Screens.pick;
import static com.zalnovex.xiamendada.Screens.row;
import static com.zalnovex.xiamendada.Screens.text;
import static com.zalnovex.xiamendada.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalnovex.xiamendada.MainActivity;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.TestServer;
import com.zalnovex.xiamendada.WebWithFullActivity;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CityBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InsuranceV2Test {

    /** Step 1 as the home page's 车险报价 opens it, for a private car or a truck. */
    private static InsuranceStep1Activity step1(boolean truck) {
        // Every flow that starts here runs as the logged-in test user, whose id the order check
        // later expects.
        TestServer.logIn("13800000000");
        Activity home = host();
        CarTypeSelectActivity.start(home);
        CarTypeSelectActivity carType = opened(home, CarTypeSelectActivity.class);
        click(carType.findViewById(truck ? R.id.btnTruck : R.id.btnCar));
        return opened(carType, InsuranceStep1Activity.class);
    }

    /**
     * Returns the index-th fragment of the given class, counting only matches; n advances only
     * when the class matches, because && skips n++ otherwise. It throws an AssertionError when
     * there are too few.
     */
    private static <F extends Fragment> F page(android.support.v4.app.FragmentActivity screen, Class<F> type, int index) {
        int n = 0;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && n++ == index) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Types the plate in the plate tab, picks 福建省 厦门市 and looks the car up. */
    private static InsuranceCarnumFragment lookUp(InsuranceStep1Activity step1, String plate) {
        InsuranceCarnumFragment tab = page(step1, InsuranceCarnumFragment.class, 0);
        // The city picker is built from mCityOptions, so the test waits until they are loaded
        // before opening it.
        TestServer.await(() -> tab.mCityOptions != null);
        click(tab.getView().findViewById(R.id.btnSelectCity));
        // Index 0 in both columns.
        pick(0, 0);
        type(tab.getView(), R.id.editCarId, plate);
        click(tab.getView().findViewById(R.id.btnNext));
        return tab;
    }

    /** Ticks the insurers to ask (rows) and asks them, the first to underwrite too. */
    private static void ask(InsuranceCompanyListActivity insurers, int... rows) {
        RecyclerView list = insurers.findViewById(R.id.recycleview);
        // Only the first listed row gets the underwriting box, while every listed row gets the
        // quote box; rows must hold at least one position.
        click(row(list, rows[0]).findViewById(R.id.checkHeBao));
        for (int position : rows) {
            click(row(list, position).findViewById(R.id.checkBaoJia));
        }
        click(insurers.findViewById(R.id.btnNext));
    }

    /** From the plate of the known car to the quotes of 平安 (underwriting too) and 人保, with last year's cover and 交强险. */
    private static AccurateQuotationActivity quotes() {
        InsuranceStep1Activity step1 = step1(false);
        lookUp(step1, "d12345");
        CarInsranceInfoActivity found = opened(step1, CarInsranceInfoActivity.class);
        // Row 0 of the found screen holds last year's record for the plate.
        String lastYear = text(row(found.findViewById(R.id.recycleview), 0));
        assertTrue(lastYear, lastYear.contains("闽D12345") && lastYear.contains("王小明") && lastYear.contains("太平洋保险"));
        click(found.findViewById(R.id.btnNext));
        InsuranceSelectInitActivity cover = opened(found, InsuranceSelectInitActivity.class);
        click(cover.findViewById(R.id.checkJQX));
        click(cover.findViewById(R.id.btnNext));
        InsuranceCompanyListActivity insurers = opened(cover, InsuranceCompanyListActivity.class);
        // Rows 0 and 2 are asked, and only row 0 also underwrites, so the quote list holds two
        // entries.
        ask(insurers, 0, 2);
        return opened(insurers, AccurateQuotationActivity.class);
    }

    private static JsonObject last(String table) {
        // Newest row of a server table; an empty table throws.
        JsonArray rows = TestServer.server().store.table(table);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    @Test
    public void aQuoteGoesFromThePlateThroughCoverAndInsurersToAnOrderThatThePolicyDetailFindsAgain() {
        AccurateQuotationActivity quotes = quotes();
        RecyclerView rows = quotes.findViewById(R.id.recyclerview);
        // Before it is opened, the first row shows the pending underwriting state; clicking it
        // fetches the price.
        assertTrue(text(row(rows, 0)).contains("核保中"));
        click(row(rows, 0));
        awaitAnswers();
        String priced = text(row(rows, 0));
        assertTrue(priced, priced.contains("￥4048.99") && priced.contains("核保通过") && priced.contains("报价详情"));
        // A second click on the priced row opens the success screen.
        click(row(rows, 0));

        BaojiaSuccessActivity success = opened(quotes, BaojiaSuccessActivity.class);
        String quote = text(row(success.findViewById(R.id.recyclerview), 0));
        // The three amounts shown add up to the total: 2678.99 + 950.00 + 420.00 = 4048.99.
        for (String part : new String[]{"平安保险", "￥4048.99", "￥950.00", "￥420.00", "￥2678.99"}) {
            assertTrue(part + " in " + quote, quote.contains(part));
        }
        click(success.findViewById(R.id.btnSubmit));
        CarUserInfoActivity owner = opened(success, CarUserInfoActivity.class);
        type(owner.getWindow().getDecorView(), R.id.editID, "350203199001011234");
        type(owner.getWindow().getDecorView(), R.id.editPhone, "13800000000");
        click(owner.findViewById(R.id.btnNext));
        InsuranceUserConfigActivity people = opened(owner, InsuranceUserConfigActivity.class);
        type(people.getWindow().getDecorView(), R.id.editTouName, "李四");
        click(people.findViewById(R.id.btnSubmit));
        BaodanSubmitActivity submit = opened(people, BaodanSubmitActivity.class);
        awaitAnswers();
        assertTrue(text(submit.findViewById(R.id.tvAgree)).contains("《投保须知》"));
        // Twelve periods of the total: 4048.99 / 12 = 337.4158, shown as 337.42.
        assertEquals("337.42×12期", text(submit.findViewById(R.id.fen12)).trim());
        click(submit.findViewById(R.id.btnSubmit));
        awaitToast("请先阅读注意事项");
        click(submit.findViewById(R.id.checkAgree));
        click(submit.findViewById(R.id.btnSubmit));
        awaitToast("提交成功");
        assertEquals(MainActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());

        JsonObject record = last("baojias");
        JsonObject order = last("baodans");
        // info4 on the order carries the quote record's id; the insured name comes from the
        // looked-up record, while the holder is the name typed on the people screen.
        assertEquals(record.get("id"), order.get("info4"));
        assertEquals("4048.99", order.get("totalMoney").getAsString());
        assertEquals(12, order.get("totalNum").getAsInt());
        assertEquals("1", order.get("userId").getAsString());
        assertEquals("王小明", order.get("insuredName").getAsString());
        assertEquals("李四", order.get("holderName").getAsString());

        Activity orders = host();
        // The policy detail is opened with the id from info4 and must show the same plate, insurer
        // and total.
        MyBaodanDetails1Activity.start(orders, order.get("info4").getAsString(), 0);
        MyBaodanDetails1Activity policy = opened(orders, MyBaodanDetails1Activity.class);
        awaitAnswers();
        String shown = text(row(policy.findViewById(R.id.recyclerview), 0));
        assertTrue(shown, shown.contains("闽D12345") && shown.contains("平安保险") && shown.contains("￥4048.99"));
    }

    @Test
    public void anInsurerThatRefusesTheCarShowsWhyAndOffersToQuoteAgain() {
        AccurateQuotationActivity quotes = quotes();
        RecyclerView rows = quotes.findViewById(R.id.recyclerview);
        // Row 1 is the insurer asked for a quote only; the server refuses it, and after the reply
        // the row shows the failure and its reason.
        click(row(rows, 1));
        awaitAnswers();
        String refused = text(row(rows, 1));
        assertTrue(refused, refused.contains("获取报价失败") && refused.contains("失败原因") && refused.contains("未申请核保"));
        click(row(rows, 1));
        BaojiaFaileActivity failed = opened(quotes, BaojiaFaileActivity.class);
        assertTrue(text(failed.findViewById(R.id.tvBJNR)).contains("车龄超过5年，人保财险暂不承保"));
        // Quoting again goes back to the cover screen.
        click(failed.findViewById(R.id.btnAgain));
        opened(failed, InsuranceSelectInitActivity.class);
    }

    @Test
    public void aCarTheInsurersDontKnowIsCompletedByHandAndQuotedOnceItsModelIsPicked() {
        InsuranceStep1Activity step1 = step1(false);
        // The server has no record for this plate, so the flow goes to the completion screen
        // instead of the found one.
        lookUp(step1, "d88888");
        awaitToast("未查询到该车辆的投保信息，请完善车辆信息");
        CompleCarInfoActivity complete = opened(step1, CompleCarInfoActivity.class);
        View form = complete.getWindow().getDecorView();
        // The plate comes prefilled with the prefix of the chosen province.
        assertEquals("闽D88888", text(form.findViewById(R.id.editCarId)).trim());
        click(complete.findViewById(R.id.btnNext));
        awaitToast("请输入完整信息");
        type(form, R.id.editName, "张三");
        type(form, R.id.editModel, "大众FV7146FBDBG轿车");
        type(form, R.id.editVin, "lfv2a21k0ka000001");
        type(form, R.id.editEngNo, "djs000001");
        click(complete.findViewById(R.id.tvRegisterDate));
        pick();
        click(complete.findViewById(R.id.btnNext));

        InsuranceSelectInitActivity cover = opened(complete, InsuranceSelectInitActivity.class);
        // For a hand-completed car checkPSX starts ticked and checkSSX does not; ticking checkSSX
        // also needs the date from tvSYXDate.
        assertTrue(((CheckBox) cover.findViewById(R.id.checkPSX)).isChecked());
        assertFalse(((CheckBox) cover.findViewById(R.id.checkSSX)).isChecked());
        click(cover.findViewById(R.id.checkSSX));
        click(cover.findViewById(R.id.tvSYXDate));
        pick();
        click(cover.findViewById(R.id.btnNext));
        InsuranceCompanyListActivity insurers = opened(cover, InsuranceCompanyListActivity.class);
        // Without a model the insurer list refuses to go on and starts nothing.
        ask(insurers, 0);
        awaitToast("请先选择车型");
        assertNull(shadowOf(insurers).getNextStartedActivity());

        // The model is picked from the cover screen, which is still alive, so the choice is shown
        // there once the models screen finishes.
        click(cover.findViewById(R.id.tvSelectCarType));
        CarThemeListActivity models = opened(cover, CarThemeListActivity.class);
        // Index 1 is the second CarThemeListFragment of the models screen.
        CarThemeListFragment byName = page(models, CarThemeListFragment.class, 1);
        click(row(byName.getView().findViewById(R.id.recycleview), 0));
        click(byName.getView().findViewById(R.id.btnSubmit));
        assertTrue(models.isFinishing());
        assertTrue(text(cover.findViewById(R.id.tvCarTyep)).contains("速腾 1.4T 自动舒适型"));
        click(cover.findViewById(R.id.btnNext));
        InsuranceCompanyListActivity again = opened(cover, InsuranceCompanyListActivity.class);
        ask(again, 0);
        AccurateQuotationActivity quotes = opened(again, AccurateQuotationActivity.class);
        assertTrue(text(quotes.findViewById(R.id.tvCardID)).contains("闽D88888"));
    }

    @Test
    public void thePlateTheCityAndTheOwnersIdCardAreChecked() {
        TestServer.server().store.table("baoxianCities").add("?"); // a city list the app can't read: both tabs' requests fail
        InsuranceStep1Activity step1 = step1(false);
        awaitAnswers();
        // Failed city requests must not leave a loading dialog showing.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing());
        }
        InsuranceCarnumFragment plate = page(step1, InsuranceCarnumFragment.class, 0);
        type(plate.getView(), R.id.editCarId, "D1234");
        click(plate.getView().findViewById(R.id.btnNext));
        // A five-character plate is refused first, then a full plate with no city chosen.
        awaitToast("请输入6位车牌号");
        type(plate.getView(), R.id.editCarId, "D12345");
        click(plate.getView().findViewById(R.id.btnNext));
        awaitToast("请选择投保城市");
        // The VIN tab asks for the frame number first and then the engine number.
        InsuranceVinFragment vin = page(step1, InsuranceVinFragment.class, 0);
        click(vin.getView().findViewById(R.id.btnNext));
        awaitToast("请输入车架号");
        type(vin.getView(), R.id.editVin, "LSGPC52U6CF123456");
        click(vin.getView().findViewById(R.id.btnNext));
        awaitToast("请输入发动机号");
        assertNull(shadowOf(step1).getNextStartedActivity());

        Activity from = host();
        CarUserInfoActivity.start(from, new InsuranceBean());
        CarUserInfoActivity owner = opened(from, CarUserInfoActivity.class);
        View form = owner.getWindow().getDecorView();
        // Each row is name, ID, phone and toast: a 17-character ID is refused, a 15-character ID
        // passes and the missing name is reported, and an 18-character ID ending in X passes so
        // that the empty phone is reported.
        String[][] cases = {
                {"", "35020319900101123", "13800000000", "请输入正确的身份证号"},
                {"", "350203900101123", "13800000000", "请输入车主姓名"},
                {"王小明", "35020319900101123X", "", "请输入手机号"}};
        for (String[] c : cases) {
            type(form, R.id.editName, c[0]);
            type(form, R.id.editID, c[1]);
            type(form, R.id.editPhone, c[2]);
            click(owner.findViewById(R.id.btnNext));
            awaitToast(c[3]);
        }
        assertNull(shadowOf(owner).getNextStartedActivity());
    }

    /** The request the coverage screen hands to the insurer list. */
    private static JSONObject request(InsuranceSelectInitActivity cover) throws Exception {
        // Clicks next and reads the bean from the started intent's INSURANCE extra; that intent is
        // consumed, so each call needs its own click.
        click(cover.findViewById(R.id.btnNext));
        InsuranceBean bean = (InsuranceBean) shadowOf(cover).getNextStartedActivity().getSerializableExtra("INSURANCE");
        return new JSONObject(bean.getCheckJson());
    }

    @Test
    public void theCoverOptionsAskForTheStartDatesTheirKindNeedsAndMakeTheQuoteRequest() throws Exception {
        InsuranceBean bean = new InsuranceBean();
        CityBean city = new CityBean();
        city.setCityCode(350200);
        bean.setCityBean(city);
        bean.getCarInsranceInfoBean().getUserInfo().setLicenseNo("闽D88888");
        Activity from = host();
        InsuranceSelectInitActivity.start(from, bean);
        InsuranceSelectInitActivity cover = opened(from, InsuranceSelectInitActivity.class);

        String[][] steps = {{"", "请选择至少一个险种"}, {"checkJQX", "请选择交强险的起保日期"},
                {"checkDSF", "请选择商业险或交强险的起保日期"}, {"checkJQX", "请选择商业险起保日期"}};
        // ids runs parallel to steps, with 0 meaning no box is toggled; checkJQX is toggled twice,
        // so only checkDSF is ticked at the last step.
        int[] ids = {0, R.id.checkJQX, R.id.checkDSF, R.id.checkJQX};
        for (int i = 0; i < steps.length; i++) {
            if (ids[i] != 0) {
                click(cover.findViewById(ids[i]));
            }
            click(cover.findViewById(R.id.btnNext));
            awaitToast(steps[i][1]);
        }
        assertNull(shadowOf(cover).getNextStartedActivity());
        click(cover.findViewById(R.id.btnRule));
        WebWithFullActivity rules = opened(cover, WebWithFullActivity.class);
        awaitAnswers();
        assertEquals("投保规则", rules.getTitle());

        // Only the tvSYXDate date is picked; the forceTimeStamp and bizTimeStamp checks below
        // depend on this.
        click(cover.findViewById(R.id.tvSYXDate));
        pick();
        click(cover.findViewById(R.id.tvDSF));
        // The choice at column 0, index 2 shows 150000 on tvDSF, which the request carries as
        // sanZhe.
        pick(0, 2);
        assertTrue(text(cover.findViewById(R.id.tvDSF)).contains("150000"));
        assertTrue(text(cover.findViewById(R.id.tvDSF)).contains("计免赔"));
        // Ticking checkSSX shows linCSFJ, the row that holds tvXLCX.
        click(cover.findViewById(R.id.checkSSX));
        assertEquals(View.VISIBLE, cover.findViewById(R.id.linCSFJ).getVisibility());
        click(cover.findViewById(R.id.tvXLCX));
        pick(1, 3);
        // The 60% shown is sent as 0.6 in hcXiuLiChang, with hcXiuLiChangType 1.
        assertTrue(text(cover.findViewById(R.id.tvXLCX)).contains("60%"));

        JSONObject request = request(cover);
        assertEquals("0", request.getString("forceTax"));
        assertEquals("150000", request.getString("sanZhe"));
        assertEquals("0", request.getString("buJiMianSanZhe"));
        assertEquals("0", request.getString("siJi"));
        assertEquals("1", request.getString("cheSun"));
        assertEquals("0.6", request.getString("hcXiuLiChang"));
        assertEquals("1", request.getString("hcXiuLiChangType"));
        // Only the tvSYXDate date was set, so forceTimeStamp is empty while bizTimeStamp holds a
        // positive value.
        assertEquals("", request.getString("forceTimeStamp"));
        assertTrue(request.getLong("bizTimeStamp") > 0);

        // Unticking checkSSX hides linCSFJ again; the request then sends cheSun as 0 and leaves
        // hcXiuLiChang out altogether.
        click(cover.findViewById(R.id.checkSSX));
        assertEquals(View.GONE, cover.findViewById(R.id.linCSFJ).getVisibility());
        request = request(cover);
        assertEquals("0", request.getString("cheSun"));
        assertFalse(request.has("hcXiuLiChang"));
    }
}
