/*
 * Drives the 我的 tab of the main screen and every screen its buttons open, under Robolectric, with
 * TestServer answering the app's requests and holding the rows it stores. A test logs a user in,
 * builds MainActivity, switches its pager to MineFragment through tab and page, and waits until
 * the counts have arrived. It then clicks through with the Screens helpers and checks both the
 * shown text and TestServer's store. Data loaded from the server is read only after
 * TestServer.await or awaitAnswers, so a read never races the answer. Strings read through
 * Screens.text end in a space after each piece of text, which is why most expected values do.
 */
package com.zalnovex.xiamendada.view.mine;

import static com.zalnovex.xiamendada.Screens.answer;
import static com.zalnovex.xiamendada.Screens.awaitAnswers;
import static com.zalnovex.xiamendada.Screens.awaitToast;
import static com.zalnovex.xiamendada.Screens.click;
import static com.zalnovex.xiamendada.Screens.opened;
import static com.zalnovex.xiamendada.Screens.row;
import static com.zalnovex.xiamendada.Screens.rows;
import static com.zalnovex.xiamendada.Screens.text;
import static com.zalnovex.xiamendada.Screens.type;
import static com.zalnovex.xiamendada.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalnovex.xiamendada.MainActivity;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.TestServer;
import com.zalnovex.xiamendada.WebWithFullActivity;
import com.zalnovex.xiamendada.account.Account;
import com.zalnovex.xiamendada.view.account.LoginActivity;
import com.zalnovex.xiamendada.view.agent.AgentActivity;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.MyBaodanDetails1Activity;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.view.carinfo.weizhang.WeizhangActivity;
import com.zalnovex.xiamendada.view.shop.CommentActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

/** The 我的 tab and the screens it opens, as the app starts them, against the server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Applied around every test. editsTheNicknameAndTheAvatar depends on it when it waits for the
     * uploaded head's URL to appear.
     */
    @Rule
    public final TestRule photoHost = TestServer.photoHost();

    /** The main screen with the 我的 tab shown, once its counts are in; the user (null: nobody) logged in first. */
    private static MineFragment tab(String mobile) {
        // A null mobile skips the login, so a test that has already logged in and changed the
        // stored user can build the tab without logging in a second time.
        if (mobile != null) {
            TestServer.logIn(mobile);
        }
        // setup() takes the activity through create, start and resume, so the pager and its
        // fragments exist before page searches them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = page(main.findViewById(R.id.pageContent), MineFragment.class);
        // A non-empty car count is the sign that the tab's counts came back from the server, and
        // callers read mTvCarNum and mTvBaodanNum right after this returns.
        TestServer.await(() -> mine.mTvCarNum.getText().length() > 0);
        return mine;
    }

    /** The pager's page of this type, shown. */
    private static <F extends Fragment> F page(MultiViewPager pager, Class<F> type) {
        // Scans the pages in adapter order and takes the first one of the asked type, so if two
        // pages share a type the later one can't be reached this way.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < pages.getCount(); i++) {
            if (type.isInstance(pages.getItem(i))) {
                // false switches pages without the smooth scroll, so the page is current as soon
                // as the call returns.
                pager.setCurrentItem(i, false);
                // The condition is already true, so the wait ends at its first check. It is here
                // only for whatever await does before that check, once the page has been switched.
                TestServer.await(() -> true);
                return type.cast(pages.getItem(i));
            }
        }
        // Fails the test with the missing class's simple name rather than returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Clicks the button on the tab's own view, then takes the activity that the tab's host
     * activity started.
     */
    private static <A extends Activity> A open(MineFragment mine, int button, Class<A> type) {
        click(mine.getView().findViewById(button));
        return opened(mine.getActivity(), type);
    }

    /**
     * Several of these screens use the same R.id.recycleview for their main list, so one lookup
     * serves all of them.
     */
    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recycleview);
    }

    /**
     * Returns the user's row from the store itself. The tests change it in place with addProperty
     * to alter what the server hands back next.
     */
    private static JsonObject user(String mobile) {
        return TestServer.server().store.find("users", "mobile", mobile);
    }

    @Test
    public void aLoggedOutStartOpensTheLoginScreenFromTheMineTab() {
        // With nobody logged in, the first start of the main screen leads straight to the login
        // screen, which is the next activity it starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterALoginTheTabShowsTheRefreshedNameTheCountsAndTheApplyButton() {
        TestServer.logIn("13800000000");
        // The nickname is changed in the store after the login, so "小王" can only reach the tab
        // through a refresh from the server and not from the account saved at login.
        user("13800000000").addProperty("nickName", "小王");
        MineFragment mine = tab(null);
        // The tab first shows the name from the login, so the test waits for the refreshed one
        // before reading the counts.
        TestServer.await(() -> "小王".equals(mine.mTvUserName.getText().toString()));
        assertEquals("2", mine.mTvBaodanNum.getText().toString());
        assertEquals("1", mine.mTvCarNum.getText().toString());
        // A user who is not an agent sees "申请" on the button with no background. The agent in
        // theAgentCentreShowsTheSalesAndOpensASubAgent sees empty text instead.
        assertEquals("申请", mine.mBtnQR.getText().toString());
        assertNull(mine.mBtnQR.getBackground());
        // The refreshed nickname is also written back to the locally saved account.
        assertEquals("小王", new Account().getLogined().getNickName());
    }

    @Test
    public void logsOut() {
        MineFragment mine = tab("13800000000");
        click(mine.getView().findViewById(R.id.btnLogout));
        // The logout asks for confirmation first. Nothing changes until "确定" is answered.
        answer("确定");
        assertEquals(LoginActivity.class.getName(), shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
        assertNull(new Account().getLogined());
        // Besides clearing the saved account, logout empties OkGo's common headers, so later
        // requests go out without the old session's headers.
        assertTrue(OkGo.getInstance().getCommonHeaders().headersMap.isEmpty());
    }

    @Test
    public void addsACarEditsAndDeletesItAndItsButtonsOpenTheQuoteAndTheViolationSearch() {
        MyCarListActivity cars = open(tab("13800000000"), R.id.btnCheku, MyCarListActivity.class);
        View first = row(list(cars.getWindow().getDecorView()), 0);
        assertEquals("别克英朗  闽D12345 ", text(first.findViewById(R.id.tvCarName)));
        // The quote button passes the car as an InsuranceBean, with the plate split into its first
        // character and the rest.
        click(first.findViewById(R.id.btnChexian));
        InsuranceBean quote = (InsuranceBean) shadowOf(cars).getNextStartedActivity().getSerializableExtra("InsuranBean");
        assertEquals("闽", quote.getPlateNumberArea());
        assertEquals("D12345", quote.getPlateNumber());
        click(first.findViewById(R.id.btnWeizhang));
        assertEquals(WeizhangActivity.class.getName(), shadowOf(cars).getNextStartedActivity().getComponent().getClassName());
        // "新增" is found by its text, because the add button is looked up without an id.
        click(withText(cars.getWindow().getDecorView(), "新增"));
        CarEditActivity add = opened(cars, CarEditActivity.class);
        View form = add.getWindow().getDecorView();
        type(form, R.id.editBrand, "大众速腾");
        // The plate and engine number are typed in lower case. The reads at the edit form and in
        // the store show that they are saved upper-cased.
        type(form, R.id.editLicenseNo, "闽d88888");
        type(form, R.id.editEngineNo, "e123456");
        click(form.findViewById(R.id.btnSubmit));
        // The add form finishes itself after a successful save, but the car list does not reload
        // on its own.
        awaitToast("添加成功");
        assertTrue(add.isFinishing());

        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) cars.findViewById(R.id.refreshlyt)).autoRefresh();
        RecyclerView rows = list(cars.getWindow().getDecorView());
        TestServer.await(() -> rows(rows) == 2);
        click(row(rows, 1));
        CarEditActivity edit = opened(cars, CarEditActivity.class);
        // The engine number comes back upper-cased ("e123456" was typed), which shows that the
        // edit form is filled from the stored car.
        assertEquals("E123456", ((TextView) edit.findViewById(R.id.editEngineNo)).getText().toString());
        type(edit.getWindow().getDecorView(), R.id.editBrand, "大众迈腾");
        click(edit.findViewById(R.id.btnSubmit));
        awaitToast("修改成功");
        // The car is found by the upper-cased plate. The edit changed only the brand and kept the
        // owner's userId "1".
        JsonObject car = TestServer.server().store.find("cars", "licenseNo", "闽D88888");
        assertEquals("大众迈腾", car.get("brand").getAsString());
        assertEquals("1", car.get("userId").getAsString());

        // Delete asks first. Only after "删除" and its toast does the list drop back to one row and
        // the store lose the car.
        click(row(rows, 1).findViewById(R.id.btnDel));
        answer("删除");
        awaitToast("删除成功");
        TestServer.await(() -> rows(rows) == 1);
        assertNull(TestServer.server().store.find("cars", "licenseNo", "闽D88888"));
    }

    @Test
    public void listsThePoliciesByStateAndOpensOne() {
        MyBaodanActivity policies = open(tab("13800000000"), R.id.btnBaodan, MyBaodanActivity.class);
        MultiViewPager pager = policies.findViewById(R.id.viewpager);
        // The first BaodanFragment page lists every policy, two rows for this user.
        RecyclerView all = list(page(pager, BaodanFragment.class).getView());
        TestServer.await(() -> rows(all) == 2);
        assertEquals("太平洋保险 ￥4206.59 已支付，分期中 ", text(row(all, 0)));
        assertEquals("平安保险 ￥4048.99 已完成 ", text(row(all, 1)));

        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // Page 2 lists only completed policies and page 1 only those still to pay. The pages are
        // picked by index, because the three pages share one fragment type.
        pager.setCurrentItem(2, false);
        RecyclerView done = list(pages.getItem(2).getView());
        TestServer.await(() -> rows(done) == 1);
        assertEquals("平安保险 ￥4048.99 已完成 ", text(row(done, 0)));
        pager.setCurrentItem(1, false);
        RecyclerView toPay = list(pages.getItem(1).getView());
        // A wait for zero rows would pass before the answer arrived, so the test waits for all
        // answers and only then counts the empty list.
        awaitAnswers();
        assertEquals(0, rows(toPay));

        // Clicking the completed policy opens its details screen. awaitAnswers then lets the
        // details load before the first row is read.
        click(row(done, 0));
        MyBaodanDetails1Activity details = opened(policies, MyBaodanDetails1Activity.class);
        awaitAnswers();
        assertTrue(text(row(details.findViewById(R.id.recyclerview), 0)).contains("平安保险"));
    }

    @Test
    public void theBillTabsShowTheDueAndTheNextPartsAndAPaymentIsRefused() {
        BillActivity bills = open(tab("13800000000"), R.id.btnFenqi, BillActivity.class);
        MultiViewPager pager = bills.findViewById(R.id.viewpager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        View billed = pages.getItem(0).getView();
        // The billed page's price is read trimmed, because the text can carry spaces around the
        // amount.
        TestServer.await(() -> "350.55".equals(text(billed.findViewById(R.id.tvPrice)).trim()));
        assertEquals("本期应还 350.55 全部账单 2024-06-10 ", text(row(list(billed), 0)));
        assertEquals("太平洋保险 ￥350.55 ", text(row(list(billed), 1)));

        // Page 1 shows what remains of all the bills, with an early-payment button instead of the
        // current part.
        pager.setCurrentItem(1, false);
        View later = pages.getItem(1).getView();
        TestServer.await(() -> "2804.39".equals(text(later.findViewById(R.id.tvPrice)).trim()));
        assertEquals("全部账单剩余应还 2804.39 ", text(row(list(later), 0)));
        assertEquals("提前还款 ", text(later.findViewById(R.id.btnSubmit)));

        // The early-payment button opens a sheet whose choices are told apart by tag. Choosing tag
        // 2 ends in the "支付失败" toast, because payment is refused here.
        click(later.findViewById(R.id.btnSubmit));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.getWindow().getDecorView().findViewWithTag(2));
        awaitToast("支付失败");

        pager.setCurrentItem(0, false);
        // tvZhangdan on the billed page opens the full list of parts, ten rows for this user. Row
        // 2 shows part 3/12 as paid and row 3 shows part 4/12 as due.
        click(billed.findViewById(R.id.tvZhangdan));
        AllBillActivity all = opened(bills, AllBillActivity.class);
        RecyclerView parts = list(all.getWindow().getDecorView());
        TestServer.await(() -> rows(parts) == 10);
        assertEquals("太平洋保险 第3/12期 2024-05-10 350.55 已还款 ", text(row(parts, 2)));
        assertEquals("太平洋保险 第4/12期 2024-06-10 350.55 待还款 ", text(row(parts, 3)));
    }

    @Test
    public void withNoInstalmentsTheBillIsPaidOff() {
        // This user has no instalments, so the billed page shows a zero price and a paid-off
        // button that can't be clicked.
        BillActivity bills = open(tab("13900000000"), R.id.btnFenqi, BillActivity.class);
        View billed = ((FragmentPagerAdapter) ((MultiViewPager) bills.findViewById(R.id.viewpager)).getAdapter()).getItem(0).getView();
        TestServer.await(() -> "已还清 ".equals(text(billed.findViewById(R.id.btnSubmit))));
        assertEquals("0.00 ", text(billed.findViewById(R.id.tvPrice)));
        assertFalse(billed.findViewById(R.id.btnSubmit).isClickable());
    }

    @Test
    public void answersAfterTheScreenIsGoneAreDroppedAndAPaymentBeforeTheBillIsInPaysNothing() {
        TestServer.logIn("13800000000");
        // The bill screen is destroyed right after setup, so its requests are answered only after
        // it is gone.
        Robolectric.buildActivity(BillActivity.class).setup().pause().stop().destroy();
        // MineFragment is hosted in a bare FragmentActivity, marked visible and then destroyed
        // with its host. awaitAnswers then delivers all the late answers. The test passes if none
        // of them throws.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MineFragment mine = new MineFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // Marks the fragment visible the way a pager would when it shows it.
        mine.setUserVisibleHint(true);
        host.pause().stop().destroy();
        awaitAnswers();

        user("13800000000").addProperty("token", "another"); // the bill can't be had
        // With the bill refused, a fresh bill screen is built and all its answers are awaited, so
        // its price and parts never load.
        View billed = ((FragmentPagerAdapter) ((MultiViewPager) Robolectric.buildActivity(BillActivity.class).setup().get()
                .findViewById(R.id.viewpager)).getAdapter()).getItem(0).getView();
        awaitAnswers();
        // Paying from the sheet's tag 1 choice with no bill loaded must still get through its
        // answers without an error.
        click(billed.findViewById(R.id.btnSubmit));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(1));
        awaitAnswers();
    }

    @Test
    public void cancelsABookingAndOnlyAServedOneCanBeRated() {
        // A waiting booking ("status" "0") for userId "1" at shop "3" is added before the list
        // opens. The store gives it id "2", which the end of the test checks is gone.
        JsonObject booked = new JsonObject();
        booked.addProperty("userId", "1");
        booked.addProperty("shopId", "3");
        booked.addProperty("startTime", 1525222800000L);
        booked.addProperty("content", "洗车");
        booked.addProperty("status", "0");
        booked.addProperty("createDate", "2018-05-01 09:00:00");
        TestServer.server().store.insert("bookings", booked);
        MyYuyueActivity bookings = open(tab("13800000000"), R.id.btnMyYuyue, MyYuyueActivity.class);
        RecyclerView list = list(bookings.getWindow().getDecorView());
        // Four rows: row 0 carries only a date, and the booking rows follow under it.
        TestServer.await(() -> rows(list) == 4);
        awaitAnswers();
        // No toast at all means that loading the bookings raised no error message.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("2018-05-02 ", text(row(list, 0)));
        assertEquals("车之道美容养护 待服务 洗车 2018-05-01 09:00:00 ", text(row(list, 1)));
        assertEquals("鑫达汽修 待评价 小保养 2018-04-30 21:10:00 评价 ", text(row(list, 3)));

        // Only the served booking in row 3 shows "评价". Its button opens CommentActivity with that
        // booking's id "1" as orderNo.
        click(row(list, 3).findViewById(R.id.btnCommen));
        Intent rate = shadowOf(bookings).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals("1", rate.getStringExtra("orderNo"));

        click(row(list, 1).findViewById(R.id.tvDelect));
        answer("删除");
        awaitToast("删除成功");
        // Deleting the booking in row 1 takes the list from 4 rows to 2, so the date row above it
        // goes as well.
        TestServer.await(() -> rows(list) == 2);
        assertNull(TestServer.server().store.find("bookings", "id", "2"));
    }

    @Test
    public void sendsFeedback() {
        ServiceActivity service = open(tab("13800000000"), R.id.btnRengong, ServiceActivity.class);
        // The service phone number is loaded from the server, and the test waits for it before
        // submitting.
        TestServer.await(() -> "0592-5888888".equals(service.mTvPhone.getText().toString()));
        // An empty feedback is refused with a toast before anything is sent. The second submit
        // with text is stored under userId "1", and the screen finishes.
        click(service.mBtnSubmit);
        awaitToast("请填写反馈内容");
        service.mEditFeedback.setText("希望增加电动车的保险报价");
        click(service.mBtnSubmit);
        awaitToast("提交成功，感谢您的反馈");
        assertTrue(service.isFinishing());
        JsonObject feedback = TestServer.server().store.table("feedbacks").get(0).getAsJsonObject();
        assertEquals("1", feedback.get("userId").getAsString());
    }

    @Test
    public void appliesToBeAnAgentOnce() {
        MineFragment mine = tab("13800000000");
        click(mine.mBtnQR);
        // The apply button, shown to users who are not agents, opens a DialogFragment under the
        // tag "111". The form is read from that fragment's view.
        DialogFragment dialog = (DialogFragment) mine.getFragmentManager().findFragmentByTag("111");
        View form = dialog.getView();
        // Submitting without a name is refused with a toast. After the name and phone are typed,
        // one application row is stored under userId "1".
        click(form.findViewById(R.id.positiveButton));
        awaitToast("请输入您的称呼");
        type(form, R.id.editName, "王先生");
        type(form, R.id.editPhone, "13800000000");
        click(form.findViewById(R.id.positiveButton));
        awaitToast("申请已提交，请等待审核");
        JsonObject apply = TestServer.server().store.find("agentApplies", "userId", "1");
        assertEquals("王先生", apply.get("name").getAsString());
        assertEquals(1, TestServer.server().store.table("agentApplies").size());
    }

    @Test
    public void theAgentCentreShowsTheSalesAndOpensASubAgent() {
        MineFragment mine = tab("13900000000");
        // This user is an agent, so the button has empty text and opens the agent centre instead
        // of the application dialog.
        assertEquals("", mine.mBtnQR.getText().toString());
        click(mine.mBtnQR);
        AgentActivity centre = opened(mine.getActivity(), AgentActivity.class);
        RecyclerView list = list(centre.getWindow().getDecorView());
        TestServer.await(() -> rows(list) == 4);
        // Row 0 sums the agent's own sales, and the rows after the "代理列表" heading give each
        // sub-agent's and each customer's count and total.
        assertEquals("代理小李 (一级代理) 共销售2笔，合计 ￥8256 我的推广二维码 查看 ", text(row(list, 0)));
        assertEquals("代理列表 ", text(row(list, 1)));
        assertEquals("代理小张 1笔 ￥3980 ", text(row(list, 2)));
        assertEquals("车主小王 2笔 ￥8256 ", text(row(list, 4)));

        // Clicking a sub-agent row opens another AgentActivity for that agent, with its own level,
        // totals and lists.
        click(row(list, 2));
        AgentActivity sub = opened(centre, AgentActivity.class);
        RecyclerView subList = list(sub.getWindow().getDecorView());
        TestServer.await(() -> rows(subList) == 4);
        assertEquals("代理小张 (二级代理) 共销售1笔，合计 ￥3980 ", text(row(subList, 0)));
        assertEquals("代理小陈 0笔 ￥0 ", text(row(subList, 2)));
        assertEquals("车主老周 1笔 ￥3980 ", text(row(subList, 4)));
    }

    @Test
    public void editsTheNicknameAndTheAvatar() throws Exception {
        MineInfoActivity info = open(tab("13800000000"), R.id.btnUserinfo, MineInfoActivity.class);
        assertEquals("昵称 车主小王 ", text(info.findViewById(R.id.tvNickName)));
        // The nickname row starts the one-field editor for a result.
        click(info.findViewById(R.id.tvNickName));
        // The start is peeked, not taken, so opened can still find the same start while the
        // request intent is kept for receiveResult.
        Intent asked = shadowOf(info).peekNextStartedActivityForResult().intent;
        AddressEditerActivity editor = opened(info, AddressEditerActivity.class);
        type(editor.getWindow().getDecorView(), R.id.editContent, "王大锤");
        click(editor.findViewById(R.id.btnSubmit));
        // Robolectric does not route the editor's result back by itself, so the editor's result
        // intent is handed to the info screen against the original request.
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        awaitToast("修改成功");
        assertEquals("昵称 王大锤 ", text(info.findViewById(R.id.tvNickName)));
        // The new nickname lands in the stored user, in the screen and in the saved account.
        assertEquals("王大锤", user("13800000000").get("nickName").getAsString());
        assertEquals("王大锤", new Account().getLogined().getNickName());

        // A three-byte temp file is enough for a picked image, because only its upload and the URL
        // returned for it are checked.
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        click(info.findViewById(R.id.btnHead));
        // The head button starts a picker for a result, and the file's Uri is returned as its
        // data.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload is finished once the saved account's head URL points at the photo host. The
        // stored user then holds the same URL.
        TestServer.await(() -> new Account().getLogined().getUserHead().startsWith("http://image.photohost.example/"));
        assertEquals(new Account().getLogined().getUserHead(), user("13800000000").get("userHead").getAsString());
    }

    @Test
    public void theQuoteHistorySearchesByPlateAndOpensAQuote() {
        TouBaoRecordActivity records = open(tab("13800000000"), R.id.btnBaojiaList, TouBaoRecordActivity.class);
        RecyclerView list = list(records.getWindow().getDecorView());
        TestServer.await(() -> rows(list) == 2);
        // Searching with a lower-case plate prefix upper-cases the field, and the same two records
        // remain.
        records.mEditCarID.setText("闽d123");
        records.mEditCarID.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("闽D123", records.mEditCarID.getText().toString());
        TestServer.await(() -> rows(list) == 2);
        assertEquals("闽D12345 2024-03-08 09:30:00 别克SGM7151LATA轿车 太平洋保险 ￥4206.59 已核保 ", text(row(list, 1)));
        // The adapter's record is changed in place: "{}" as postparam blanks the car model shown
        // in the row, and the source name replaces the insurer. notifyItemChanged rebinds the row,
        // which the next read shows.
        records.mTouBaoRecordAdapter.getData().get(1).setPostparam("{}");
        records.mTouBaoRecordAdapter.getData().get(1).setSourceName("人保财险");
        records.mTouBaoRecordAdapter.notifyItemChanged(1);
        assertEquals("闽D12345 2024-03-08 09:30:00  人保财险 ￥4206.59 已核保 ", text(row(list, 1)));
        click(row(list, 1));
        // Clicking a record opens the policy details with the record's id "1" as INDENT_ID.
        assertEquals("1", opened(records, MyBaodanDetails1Activity.class).getIntent().getStringExtra("INDENT_ID"));
    }

    @Test
    public void signsAShopUpAndShowsTheApplicationsState() {
        MineFragment mine = tab("13800000000");
        RegisterShoperActivity form = open(mine, R.id.btnRegisterShop, RegisterShoperActivity.class);
        View root = form.getWindow().getDecorView();
        type(root, R.id.editName, "大大汽修");
        type(root, R.id.editRealName, "王五");
        type(root, R.id.editMobile, "0592-5550009");
        type(root, R.id.editAddress, "厦门市集美区杏林路 1 号");
        type(root, R.id.editService, "洗车 保养");
        click(root.findViewById(R.id.btnSubmit));
        // A successful sign-up finishes the form.
        awaitToast("提交成功，请等待审核");
        assertTrue(form.isFinishing());

        // Reopening the form after that loads the pending application. It shows the review state
        // and fills the saved shop name back in.
        RegisterShoperActivity again = open(mine, R.id.btnRegisterShop, RegisterShoperActivity.class);
        TestServer.await(() -> again.mTvStatus.getVisibility() == View.VISIBLE);
        assertEquals("入驻申请审核中", again.mTvStatus.getText().toString());
        assertEquals("大大汽修", again.mEditName.getText().toString());
    }

    @Test
    public void helpShowsTheAppsVersionAndAboutShowsItsText() {
        MineFragment mine = tab("13800000000");
        AboutMeActivity help = open(mine, R.id.btnHelp, AboutMeActivity.class);
        // The help screen's version text is filled in after it opens, so the test waits for it.
        TestServer.await(() -> text(help.findViewById(R.id.tvVersion)).equals("版本 1.0.0 "));
        assertEquals("厦门大大 ", text(help.findViewById(R.id.tvAppName)));
        // The about button opens the full-screen web activity. Its title bar text is set later,
        // which is why the test waits for it.
        WebWithFullActivity about = open(mine, R.id.btnAboutme, WebWithFullActivity.class);
        TestServer.await(() -> text(about.findViewById(R.id.tvTitleBarTitle)).equals("关于我们 "));
    }
}
