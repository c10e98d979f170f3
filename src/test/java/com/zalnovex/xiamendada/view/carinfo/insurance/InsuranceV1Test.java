/*
 * Walks the first insurance quote flow against TestServer. It goes from plate and phone through
 * owner, insured and holder, car details, model choice, cover list and the insurer list with its
 * start-date dialog, to a quote detail that submits an order. Each step follows the intent the
 * previous screen started through opened, so a screen must have started the next one before the
 * following opened call. At the end the test reads the newest rows of the server's baojias and
 * baodans tables to check that quote and order link up. Other tests cover the form checks, the
 * area surviving a restart, and how ExBaojiaBean totals a quote.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalnovex.xiamendada.MainActivity;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.TestServer;
import com.zalnovex.xiamendada.view.carinfo.SelectCarTypeActivity;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.ExBaojiaBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InsuranceV1Test {

    /** The first step as the older home page's 车险 button opens it, with its province and city loaded. */
    private static InputCarNumActivity plate() {
        // The screen is started from a host activity so that its intent is followed the same way
        // as from the home page, and the province and city requests are answered before it is
        // returned.
        Activity home = host();
        InputCarNumActivity.start(home);
        InputCarNumActivity plate = opened(home, InputCarNumActivity.class);
        awaitAnswers();
        return plate;
    }

    /**
     * Opens the prefix dialog and clicks each entry in floatlyt whose trimmed text equals prefix;
     * if none matches, nothing is clicked and the prefix stays unset.
     */
    private static void prefix(InputCarNumActivity plate, String prefix) {
        click(plate.findViewById(R.id.btnSelectArea));
        ViewGroup plates = ShadowDialog.getLatestDialog().findViewById(R.id.floatlyt);
        for (int i = 0; i < plates.getChildCount(); i++) {
            if (text(plates.getChildAt(i)).trim().equals(prefix)) {
                click(plates.getChildAt(i));
            }
        }
    }

    /**
     * Using the decor view lets type find a field anywhere in the window, not only under one
     * container.
     */
    private static View form(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    @Test
    public void aQuoteGoesFromThePlateThroughOwnerPeopleModelCoverAndInsurerToAnOrder() {
        TestServer.logIn("13800000000");
        InputCarNumActivity plate = plate();
        // The area label already holds the province and city from the first request, before the
        // user picks anything.
        assertEquals("投保地区 福建省 厦门市", text(plate.findViewById(R.id.btnSelectCity)).trim());
        prefix(plate, "闽");
        // The plate is typed in lower case and the flow still moves on, so the lookup accepts it.
        type(form(plate), R.id.editCarId, "d12345");
        type(form(plate), R.id.editPhoneNum, "13800000000");
        click(plate.findViewById(R.id.btnNext));

        InputCarUserActivity owner = opened(plate, InputCarUserActivity.class);
        type(form(owner), R.id.editID, "350203199001011234");
        type(form(owner), R.id.editName, "王小明");
        click(owner.findViewById(R.id.switchOneYears));
        click(owner.findViewById(R.id.btnNext));
        InsuranUserInfoActivity people = opened(owner, InsuranUserInfoActivity.class);
        // The insured fields come prefilled with the owner's name and ID and the phone from the
        // first step; they are joined and trimmed for one comparison.
        assertEquals("王小明 350203199001011234 13800000000", (text(people.findViewById(R.id.editBaoName))
                + text(people.findViewById(R.id.editBaoID)) + text(people.findViewById(R.id.editBaoPhone))).trim());
        type(form(people), R.id.editTouName, "李四");
        click(people.findViewById(R.id.btnSubmit));
        InputCarInfoActivity car = opened(people, InputCarInfoActivity.class);
        // Frame number, engine number and registration date are filled from the server's record
        // for the plate, with nothing typed.
        assertEquals("LSGPC52U6CF123456 L2B123456 2012-03-20", (text(car.findViewById(R.id.editCardFrameNo))
                + text(car.findViewById(R.id.editCardEngNo)) + text(car.findViewById(R.id.tvOffTime))).trim());
        click(car.findViewById(R.id.btnSubmit));

        SelectCarTypeActivity models = opened(car, SelectCarTypeActivity.class);
        RecyclerView modelList = models.findViewById(R.id.recycleview);
        assertTrue(text(row(modelList, 1)).contains("英朗 1.5L 自动进取型 5座 ￥119900"));
        // Submitting before any model row is clicked is refused with a toast; row 1 is then chosen
        // and submitted.
        click(models.findViewById(R.id.btnSubmit));
        awaitToast("请选择车型");
        click(row(modelList, 1));
        click(models.findViewById(R.id.btnSubmit));

        // 交强险, 车辆损失险, 第三者责任险 of 500000 and 不计免赔险
        BaoxianListActivity cover = opened(models, BaoxianListActivity.class);
        RecyclerView covers = cover.findViewById(R.id.recycleview);
        // Row 0 is the fixed compulsory entry; the positions clicked next are the covers named
        // above, in the order the server lists them.
        assertEquals("交强险+车船险", text(row(covers, 0)).trim());
        for (int position : new int[]{1, 3, 4, 12}) {
            click(row(covers, position));
        }
        // The amount picker opens from the row's price field, and pick(5) chooses index 5, which
        // the row then shows as 500000.
        click(row(covers, 4).findViewById(R.id.tvPrice));
        pick(5);
        assertEquals("第三者责任险 保额500000", text(row(covers, 4)).trim());
        click(cover.findViewById(R.id.QMUIRoundButton));

        BaoxianPriceListActivity insurers = opened(cover, BaoxianPriceListActivity.class);
        RecyclerView rows = insurers.findViewById(R.id.recycleview);
        int pingAn = 0;
        // The insurer row is found by its text rather than by a fixed position.
        while (!text(row(rows, pingAn)).contains("平安保险")) {
            pingAn++;
        }
        click(row(rows, pingAn));
        // a car that changed hands: the start dates are to be chosen
        TestServer.await(() -> insurers.getSupportFragmentManager().findFragmentByTag("1") != null);
        View dates = ((DialogFragment) insurers.getSupportFragmentManager().findFragmentByTag("1")).getView();
        click(dates.findViewById(R.id.btnBi));
        // picked at 15 o'clock: the start time keeps the afternoon hour
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.pickerview_hour)).setValue(15);
        pick();
        // The label holds only the date followed by a space.
        assertTrue(text(dates.findViewById(R.id.tvBiTime)).matches("\\d{4}年\\d\\d月\\d\\d日 "));
        click(dates.findViewById(R.id.btnSubmit));

        BaodanDetailsActivity quote = opened(insurers, BaodanDetailsActivity.class);
        awaitAnswers();
        RecyclerView lines = quote.findViewById(R.id.recycleview);
        // Fetching the last row makes sure it is bound, so text(lines) covers the whole quote.
        row(lines, lines.getAdapter().getItemCount() - 1);
        String shown = text(lines);
        for (String part : new String[]{"平安保险", "英朗 1.5L 自动进取型", "王小明", "2012-03-20", "交强险 按条款规定执行 950.00",
                "车辆损失险 23980 756.27", "第三方责任险 500000 1386.35", "不计免赔(车损)", "不计免赔(三者)", "车船税", "420.00",
                "保费合计", "3834.01", "《投保须知》"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        // The afternoon hour picked earlier survives into the shown start time.
        assertTrue(shown, shown.matches("(?s).*\\d{4}-\\d\\d-\\d\\d 15:\\d\\d:\\d\\d.*"));
        // The twelve-period amount is the total over 12: 3834.01 / 12 = 319.5008, shown as 319.50.
        assertEquals("319.50×12期", text(quote.findViewById(R.id.fen12)).trim());
        // The first submit is refused until the agreement box is ticked.
        click(quote.findViewById(R.id.btnSubmit));
        awaitToast("请先阅读注意事项");
        click(quote.findViewById(R.id.checkAgree));
        click(quote.findViewById(R.id.btnSubmit));
        awaitToast("提交成功");
        assertEquals(MainActivity.class.getName(), shadowOf(quote).getNextStartedActivity().getComponent().getClassName());

        // The newest rows are the ones this flow wrote; the order's info4 holds the quote record's
        // id, and the record's saved request keeps the chosen third-party amount as sanZhe.
        JsonArray records = TestServer.server().store.table("baojias");
        JsonObject record = records.get(records.size() - 1).getAsJsonObject();
        JsonArray orders = TestServer.server().store.table("baodans");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(record.get("id"), order.get("info4"));
        assertEquals("3834.01", order.get("totalMoney").getAsString());
        assertEquals(12, order.get("totalNum").getAsInt());
        assertEquals("平安保险", order.get("insurerName").getAsString());
        assertEquals("500000", record.getAsJsonObject("post").get("sanZhe").getAsString());
    }

    @Test
    public void thePlateThePhoneThePrefixAndTheOwnersIdCardAndNameAreAskedFor() {
        InputCarNumActivity plate = plate();
        // Each row is plate, phone and the expected toast; no prefix is chosen yet, so even the
        // row with both fields filled is refused as incomplete.
        String[][] steps = {{"", "", "请输入正确的车牌号"}, {"D99999", "", "请输入手机号"}, {"D99999", "13800000000", "请填入完整信息"}};
        for (String[] step : steps) {
            type(form(plate), R.id.editCarId, step[0]);
            type(form(plate), R.id.editPhoneNum, step[1]);
            click(plate.findViewById(R.id.btnNext));
            awaitToast(step[2]);
        }
        // With a prefix the lookup is sent, but the server has no car for this plate, so the flow
        // stops on a toast.
        prefix(plate, "粤");
        click(plate.findViewById(R.id.btnNext));
        awaitToast("未查询到该车辆信息，请核对车牌号");
        assertNull(shadowOf(plate).getNextStartedActivity());

        Activity from = host();
        // The owner screen is started directly with empty beans, so nothing is prefilled.
        InputCarUserActivity.start(from, new BaoxianStep1Bean(), new CarNetWorkBean());
        InputCarUserActivity owner = opened(from, InputCarUserActivity.class);
        click(owner.findViewById(R.id.btnNext));
        awaitToast("请输入身份证号");
        type(form(owner), R.id.editID, "350203199001011234");
        click(owner.findViewById(R.id.btnNext));
        // An ID alone is not enough, because the name is still empty.
        awaitToast("请输入完整信息");
        assertNull(shadowOf(owner).getNextStartedActivity());
    }

    @Test
    public void theChosenProvinceAndCityStayWhenTheUserComesBack() {
        // The screen is built directly, without a host, and its controller is kept so it can be
        // driven through its lifecycle.
        ActivityController<InputCarNumActivity> screen = Robolectric.buildActivity(InputCarNumActivity.class).setup();
        InputCarNumActivity plate = screen.get();
        awaitAnswers();
        click(plate.findViewById(R.id.tvShen));
        // pick(1) picks the second province; the city list then reloads for it, hence the wait
        // before the city is picked.
        pick(1);
        awaitAnswers();
        click(plate.findViewById(R.id.tvShi));
        pick(1);
        // Pausing, stopping and restarting reruns the restart and resume paths, and the label must
        // still show the picked area afterwards.
        screen.pause().stop().restart().start().resume();
        awaitAnswers();
        assertEquals("投保地区 广东省 深圳市", text(plate.findViewById(R.id.btnSelectCity)).trim());
    }

    @Test
    public void theQuoteTotalsTheCommercialAndCompulsoryPremiumsAndTheTaxAndSplitsIntoTwelve() {
        // The total is commercial plus compulsory plus tax, to two places: 1000.5 + 950 + 300 =
        // 2250.50; fenqi gives 2250.50 / 12 = 187.541..., shown as 187.54.
        ExBaojiaBean quote = new ExBaojiaBean();
        quote.setBiPremium("1000.5");
        quote.setCiPremium("950");
        quote.setCarshipTax("300");
        assertEquals("2250.50", quote.getTotalPrice());
        assertEquals("187.54", quote.fenqi());
        // An empty compulsory premium and a null tax both count as zero, leaving 1000.50.
        quote.setCiPremium("");
        quote.setCarshipTax(null);
        assertEquals("1000.50", quote.getTotalPrice());
    }
}
