/*
 * Walks the mall, order, address and service-booking screens with user 1 logged in before each
 * test. Screens are opened the way the app opens them, through their static start methods from a
 * Screens host activity, and checked against both the views and TestServer's store. Helpers chain
 * these steps: shop and page reach a fragment of the shop's main screen, awaitRows waits on a
 * list, stored and cart read rows back, and insert seeds rows from short JSON. Payments in these
 * tests are refused ("支付失败") unless succeedNextForTest was called on AliPayTools or WechatPayTools
 * first. The store holds three orders before any test adds one, so the next new order gets id "4".
 */
package com.zalnovex.xiamendada.view.shop;

import static com.zalnovex.xiamendada.Screens.answer;
import static com.zalnovex.xiamendada.Screens.awaitAnswers;
import static com.zalnovex.xiamendada.Screens.awaitToast;
import static com.zalnovex.xiamendada.Screens.click;
import static com.zalnovex.xiamendada.Screens.host;
import static com.zalnovex.xiamendada.Screens.opened;
import static com.zalnovex.xiamendada.Screens.row;
import static com.zalnovex.xiamendada.Screens.rows;
import static com.zalnovex.xiamendada.Screens.text;
import static com.zalnovex.xiamendada.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vondear.rxtools.module.alipay.AliPayTools;
import com.vondear.rxtools.module.wechat.pay.WechatPayTools;
import com.zalnovex.xiamendada.view.mine.AddressCreateActivity;
import com.zalnovex.xiamendada.view.mine.AddressEditerActivity;
import com.zalnovex.xiamendada.view.mine.AddressManagerActivity;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.TestServer;
import com.zalnovex.xiamendada.view.near.bean.NearShopEntity;
import com.zalnovex.xiamendada.view.shop.bean.GoodsEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** The shop's jobs through its screens, as the app opens them, against the server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void logIn() {
        // Every test starts as this user. checkoutRefusesNoAddress logs in another user on top of
        // it.
        TestServer.logIn("13800000000");
    }

    static ShopMainActivity shop() {
        // The shop's main screen is started from a plain host activity and then taken as the
        // activity that host opened, so it is built from the app's own start intent.
        Activity host = host();
        ShopMainActivity.start(host);
        return opened(host, ShopMainActivity.class);
    }

    static <F extends Fragment> F page(FragmentActivity activity, Class<F> type) {
        // Searches every fragment the activity has attached, not only the one shown. This is why
        // the cart and orders pages of one ShopMainActivity can both be reached without switching.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test, naming the fragment class, instead of returning null.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static void awaitRows(RecyclerView list, int count) {
        // Waits until the list shows exactly count rows. It fails if the list settles on any other
        // number.
        TestServer.await(() -> rows(list) == count);
    }

    static JsonObject stored(String table, String id) {
        // Returns the store's own object for the row whose "id" matches, so a caller's addProperty
        // changes what the server serves next.
        return TestServer.server().store.find(table, "id", id);
    }

    static List<JsonObject> cart() {
        // Copies the cart rows anew on each call, so a wait that calls cart() repeatedly sees the
        // store as it is at that moment.
        List<JsonObject> rows = new ArrayList<>();
        TestServer.server().store.table("cartItems").forEach(row -> rows.add(row.getAsJsonObject()));
        return rows;
    }

    @Test
    public void browsesACategorySortsAndFiltersItThenOpensAGoodsPage() {
        ShopMainFragment home = page(shop(), ShopMainFragment.class);
        RecyclerView types = home.getView().getRootView().findViewById(R.id.recType);
        awaitRows(types, 4);
        awaitRows(home.mRecycleview, 9);
        click(row(types, 1));
        GoodsListActivity list = opened(home.getActivity(), GoodsListActivity.class);
        RecyclerView goods = page(list, GoodsListFragment.class).mRecycleview;
        awaitRows(goods, 2);
        assertTrue(text(row(goods, 0)).startsWith("四季运动轮胎 225/45R17 "));

        click(list.findViewById(R.id.btnDec));
        TestServer.await(() -> text(row(goods, 0)).startsWith("静音"));

        click(list.findViewById(R.id.btnFilter));
        RecyclerView subTypes = page(list, FilterTypeFragment.class).mRecyclerView;
        awaitRows(subTypes, 2);
        click(row(subTypes, 1));
        awaitRows(goods, 1);
        assertTrue(text(row(goods, 0)).startsWith("四季运动轮胎 225/45R17 "));

        click(row(goods, 0));
        GoodsDetailsActivity details = opened(list, GoodsDetailsActivity.class);
        TestServer.await(() -> "￥729.00".equals(details.mTvPrice.getText().toString()));
        assertEquals("四季运动轮胎 225/45R17", details.mTvName.getText().toString());
        assertEquals(2, ((ViewGroup) details.mGoodsParameFragment.getView().findViewById(R.id.lin)).getChildCount());
    }

    @Test
    public void searchesTheMallsGoodsByName() {
        ShopMainFragment home = page(shop(), ShopMainFragment.class);
        click(home.mBtnSearch);
        SearchActivity search = opened(home.getActivity(), SearchActivity.class);
        search.mEditContent.setText("轮胎");
        search.mEditContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitRows(search.mRecycleview, 2);
        search.mEditContent.setText("机油");
        search.mEditContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitRows(search.mRecycleview, 3);
        assertEquals("半合成机油 5W-40 4L ￥ 239.00 ", text(row(search.mRecycleview, 2)));

        click(row(search.mRecycleview, 2));
        assertEquals("103", opened(search, GoodsDetailsActivity.class).mId);
    }

    @Test
    public void addsToTheCartAndChangesTheCount() {
        Activity host = host();
        GoodsDetailsActivity.start(host, "107");
        GoodsDetailsActivity details = opened(host, GoodsDetailsActivity.class);
        TestServer.await(() -> details.mGoodsDetailsEntity != null);
        click(details.findViewById(R.id.btnAddCar));
        awaitToast("添加成功");
        click(details.findViewById(R.id.btnAddCar));
        TestServer.await(() -> cart().size() == 1 && cart().get(0).get("num").getAsInt() == 2);

        ShoppingCarFragment car = page(shop(), ShoppingCarFragment.class);
        awaitRows(car.mRecycleview, 1);
        View item = row(car.mRecycleview, 0);
        TextView count = item.findViewById(R.id.tvSelectNum);
        assertEquals("2", count.getText().toString());
        click(item.findViewById(R.id.btnAdd));
        assertEquals("3", count.getText().toString());
        click(item.findViewById(R.id.btnSub));
        click(item.findViewById(R.id.btnSub));
        assertEquals("1", count.getText().toString());
        click(item.findViewById(R.id.btnSub));
        answer("删除");
        TestServer.await(() -> cart().isEmpty() && rows(car.mRecycleview) == 0);
    }

    static void awaitDefaultAddress(PayIndentActivity pay) {
        // The logged-in user's default address. A checkout shows it once it has loaded, and tests
        // wait for it before submitting.
        TestServer.await(() -> "福建省 厦门市 思明区软件园二期观日路 24 号 查看 ".equals(text(pay.mTvSelectAddr)));
    }

    static JsonObject insert(String table, String json) {
        // Gson's fromJson is lenient here, so the seeds can use unquoted names and single-quoted
        // strings. The store gives each row its next id.
        return TestServer.server().store.insert(table, new Gson().fromJson(json, JsonObject.class));
    }

    static EditText field(Dialog dialog) {
        // Takes the first focusable view under the dialog's content layout, which is the dialog's
        // edit box, and casts it to EditText.
        return (EditText) ((ViewGroup) ((ViewGroup) dialog.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0)).getFocusables(View.FOCUS_DOWN).get(0);
    }

    @Test
    public void checksOutTheCartToTheChosenAddressAndListsTheOrderAsUnpaidWhenPaymentIsRefused() {
        insert("cartItems", "{userId: '1', goodsId: '101', shopId: '1', num: 2}");
        insert("cartItems", "{userId: '1', goodsId: '107', shopId: '1', num: 1}");
        // A second address for userId "1" with isdef "0", so it can be picked while the seeded
        // default still shows first.
        insert("addresses", "{userId: '1', name: '王小车', mobile: '13800000000', province: '福建省', city: '厦门市', country: '湖里区', address: '湖里大道 88 号', isdef: '0'}");
        ShopMainActivity shop = shop();
        ShoppingCarFragment car = page(shop, ShoppingCarFragment.class);
        awaitRows(car.mRecycleview, 2);
        click(car.mBtnCheckAll);
        click(car.mBtnBuy);
        PayIndentActivity pay = opened(shop, PayIndentActivity.class);
        // Both rows are ticked, two of goods 101 and one of goods 107, which gives 865.00.
        assertEquals("实付款 865.00 ", text(pay.mTvAmount));
        awaitDefaultAddress(pay);

        click(pay.mTvSelectAddr);
        AddressManagerActivity addresses = opened(pay, AddressManagerActivity.class);
        RecyclerView list = addresses.findViewById(R.id.recycleview);
        awaitRows(list, 2);
        // Picking the second address closes the manager and puts that address on the checkout.
        click(row(list, 1));
        assertTrue(addresses.isFinishing());
        assertEquals("福建省 厦门市 湖里区湖里大道 88 号 查看 ", text(pay.mTvSelectAddr));

        click(pay.mBtnSubmit);
        // The payment is refused, but the order is already stored as id "4": still unpaid (status
        // 0), with the total and the picked district. The checkout stays open.
        awaitToast("支付失败");
        JsonObject order = stored("indents", "4");
        assertEquals(0, order.get("indentStatus").getAsInt());
        assertEquals("865.00", order.get("totalMoney").getAsString());
        assertEquals("湖里区", order.get("country").getAsString());
        assertFalse(pay.isFinishing());

        OrderListFragment orders = page(shop, OrderListFragment.class);
        // The orders page doesn't reload by itself, so a refresh is started. The new unpaid order
        // then comes first and offers "取消" and "支付".
        orders.mRefreshlyt.autoRefresh();
        awaitRows(orders.mRecycleview, 4);
        String shown = text(row(orders.mRecycleview, 0));
        assertTrue(shown, shown.contains(" 待付款 ") && shown.contains(" ￥865.00 ") && shown.contains(" 取消 ") && shown.contains(" 支付 "));

        // The toast count is taken before paying again, because the expected text equals the
        // previous toast. A wait on the text alone would pass at once.
        int toasts = ShadowToast.shownToastCount();
        click(row(orders.mRecycleview, 0).findViewById(R.id.btnPosition));
        // Tag 1 is the first choice of the payment sheet. The refusal leaves the order unpaid.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(1));
        TestServer.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stored("indents", "4").get("indentStatus").getAsInt());
    }

    @Test
    public void buysOneGoodsNowAndRetriesTheSameOrderUntilAlipayPays() {
        Activity host = host();
        GoodsDetailsActivity.start(host, "104");
        GoodsDetailsActivity details = opened(host, GoodsDetailsActivity.class);
        TestServer.await(() -> details.mGoodsDetailsEntity != null);
        click(details.findViewById(R.id.btnBuy));
        PayIndentActivity pay = opened(details, PayIndentActivity.class);
        // Buying now sends just this one item, at count 1, to the checkout.
        assertEquals("静音舒适轮胎 205/55R16 599.00 x1 ", text(pay.mLinItem));
        awaitDefaultAddress(pay);
        click(pay.mTvZhifubao);
        click(pay.mBtnSubmit);
        awaitToast("支付失败");
        assertEquals("599.00", stored("indents", "4").get("totalMoney").getAsString());

        // The second submit of the same checkout succeeds. The store still holds four orders, so
        // the retry pays order "4" again instead of creating a new one.
        AliPayTools.succeedNextForTest();
        click(pay.mBtnSubmit);
        awaitToast("支付成功");
        assertTrue(pay.isFinishing());
        assertEquals(4, TestServer.server().store.table("indents").size());
    }

    @Test
    public void cancelsAnUnpaidOrderThenDeletesIt() {
        // An unpaid order for userId "1" is seeded as id "4" and shows first among the four.
        insert("indents", "{userId: '1', orderNo: '201805100004', shopId: '2', indentStatus: 0, totalMoney: '35.00', number: 1,"
                + " indentList: [{goodsId: '3001', goodsName: '精致洗车', goodsImg: '', money: '35.00', number: 1}]}");
        Activity host = host();
        IndentListActivity.start(host);
        IndentListActivity list = opened(host, IndentListActivity.class);
        awaitRows(list.mRecycleview, 4);
        // For an unpaid order, btnNative is the cancel button. Confirming it sets status -1 in the
        // store.
        click(row(list.mRecycleview, 0).findViewById(R.id.btnNative));
        answer("确定");
        awaitToast("取消成功");
        assertEquals(-1, stored("indents", "4").get("indentStatus").getAsInt());

        // After the cancel, the row reads "已取消" and the same button turns into "删除". Deleting
        // removes the order from both the list and the store.
        TestServer.await(() -> text(row(list.mRecycleview, 0)).contains(" 已取消 "));
        TextView delete = row(list.mRecycleview, 0).findViewById(R.id.btnNative);
        assertEquals("删除", delete.getText().toString());
        click(delete);
        answer("删除");
        awaitRows(list.mRecycleview, 3);
        assertEquals(null, stored("indents", "4"));
    }

    @Test
    public void receivesAShippedOrderThenReviewsEachOfItsGoods() {
        ShopMainActivity shop = shop();
        OrderListFragment orders = page(shop, OrderListFragment.class);
        awaitRows(orders.mRecycleview, 3);
        // Seeded order row 1 has been shipped, so its first button confirms receipt. Once receipt
        // is confirmed, the same button reads "评价".
        TextView receive = row(orders.mRecycleview, 1).findViewById(R.id.btnPosition);
        assertEquals("确认收货", receive.getText().toString());
        click(receive);
        answer("确定");
        awaitToast("确认收货成功");
        TestServer.await(() -> "评价".contentEquals(((TextView) row(orders.mRecycleview, 1).findViewById(R.id.btnPosition)).getText()));

        click(row(orders.mRecycleview, 1).findViewById(R.id.btnPosition));
        CommentListActivity goods = opened(shop, CommentListActivity.class);
        // The review list holds the order's two goods. Each review that succeeds takes its goods
        // off the list, so the next one is again row 0.
        assertEquals(2, rows(goods.mRecycleview));
        for (String stars : new String[]{"4.0", "5.0"}) {
            click(row(goods.mRecycleview, 0));
            CommentActivity comment = opened(goods, CommentActivity.class);
            if (stars.equals("4.0")) {
                // Child 3 of the rating bar is the fourth star, which gives 4.0. The second review
                // keeps the bar's starting value.
                click(comment.mRatingbar.getChildAt(3));
            }
            comment.mEditComment.setText("很好用");
            click(comment.mBtnSubmit);
            TestServer.await(comment::isFinishing);
            assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        }
        // Once the last goods has been reviewed, the list closes itself, and the order reaches
        // status 4. The reviews are stored as ids "5" and "6" in the order they were written.
        assertTrue(goods.isFinishing());
        assertEquals(4, stored("indents", "2").get("indentStatus").getAsInt());
        assertEquals("4.0", stored("evolutions", "5").get("star").getAsString());
        assertEquals("107", stored("evolutions", "6").get("goodsId").getAsString());
    }

    @Test
    public void asksForARefundOfAPaidOrderWithTheUsersRemark() {
        OrderListFragment orders = page(shop(), OrderListFragment.class);
        awaitRows(orders.mRecycleview, 3);
        // Seeded order row 2 has been paid, so btnNative asks for a refund. It shows a dialog with
        // one edit box for the remark.
        click(row(orders.mRecycleview, 2).findViewById(R.id.btnNative));
        Dialog remark = ShadowDialog.getLatestDialog();
        field(remark).setText("拍错了");
        answer(remark, "确定");
        awaitToast("退款申请已提交");
        // The refund request sets status 6 and keeps the remark. The row then shows "退款申请中" and
        // stops offering "申请退款".
        assertEquals(6, stored("indents", "1").get("indentStatus").getAsInt());
        assertEquals("拍错了", stored("indents", "1").get("refundRemark").getAsString());
        TestServer.await(() -> text(row(orders.mRecycleview, 2)).contains(" 退款申请中 "));
        assertTrue(!text(row(orders.mRecycleview, 2)).contains("申请退款"));
    }

    @Test
    public void booksAServiceAtAShopFoundBySearchOnThePickedDay() {
        Activity host = host();
        // true starts the search in shop mode, so the query finds shops rather than goods.
        SearchActivity.start(host, true);
        SearchActivity search = opened(host, SearchActivity.class);
        search.mEditContent.setText("鑫达");
        search.mEditContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitRows(search.mRecycleview, 1);
        click(row(search.mRecycleview, 0));
        ShopDetailsActivity shop = opened(search, ShopDetailsActivity.class);
        assertEquals("鑫达汽修", shop.mTvShopName.getText().toString());

        click(shop.findViewById(R.id.btnNorder));
        Dialog booking = ShadowDialog.getLatestDialog();
        // The booking dialog's "选择时间" opens a second dialog with one NumberPicker per part of the
        // time.
        answer(booking, "选择时间");
        Dialog picker = ShadowDialog.getLatestDialog();
        int[] ids = {R.id.pickerview_year, R.id.pickerview_month, R.id.pickerview_day, R.id.pickerview_hour};
        int[] values = {2030, 6, 15, 10};
        for (int i = 0; i < ids.length; i++) {
            ((NumberPicker) picker.findViewById(ids[i])).setValue(values[i]);
        }
        click(picker.findViewById(R.id.pickerview_submit));
        // The picked month 6 shows as "06". Calendar counts months from 0, so the stored startTime
        // reads back as Calendar.MONTH 5.
        assertTrue(text(booking.getWindow().getDecorView()).contains(" 预约时间:2030年06月15日 "));
        field(booking).setText("小保养");
        answer(booking, "确定");
        awaitToast("预约成功");

        // The booking is stored as id "2", with the shop, the typed content and status "0".
        JsonObject saved = stored("bookings", "2");
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(saved.get("startTime").getAsLong());
        assertEquals(Arrays.asList(2030, 5, 15, 10), Arrays.asList(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH), at.get(Calendar.HOUR_OF_DAY)));
        assertEquals(Arrays.asList("2", "小保养", "0"), Arrays.asList(saved.get("shopId").getAsString(), saved.get("content").getAsString(), saved.get("status").getAsString()));
    }

    /** Opens the one-field editor from the form's row, types the text and hands its result back to the form. */
    static void fill(Activity form, int rowId, String text) {
        click(form.findViewById(rowId));
        // The row's click starts the editor, and the editor is built from that exact intent, so it
        // sees whatever extras the form sent.
        Intent started = shadowOf(form).getNextStartedActivity();
        AddressEditerActivity editor = Robolectric.buildActivity(AddressEditerActivity.class, started).setup().get();
        ((EditText) editor.findViewById(R.id.editContent)).setText(text);
        click(editor.findViewById(R.id.btnSubmit));
        assertTrue(editor.isFinishing());
        // Robolectric doesn't hand the editor's result back by itself, so its result code and
        // intent are passed to the form against the started intent.
        shadowOf(form).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void addsAnAddressPickedFromTheRegionsThenEditsIt() {
        Activity host = host();
        // false opens the address manager in its managing mode. ShopTest opens it from a checkout
        // only through mTvSelectAddr.
        AddressManagerActivity.start(host, false);
        AddressManagerActivity addresses = opened(host, AddressManagerActivity.class);
        click(withText(addresses.getCustomToolbar(), "新增"));
        AddressCreateActivity create = opened(addresses, AddressCreateActivity.class);
        assertEquals("新增地址", create.getTitle().toString());
        fill(create, R.id.tvRealName, "李四");
        fill(create, R.id.tvPhone, "13812345678");
        fill(create, R.id.tvAddress, "湖里大道 88 号");
        click(create.findViewById(R.id.tvCity));
        Dialog regions = ShadowDialog.getLatestDialog();
        int[] ids = {R.id.pickerview_options1, R.id.pickerview_options2, R.id.pickerview_options3};
        // Each value is set on the province, city and district pickers in turn. The pick is read
        // back as the three names in tvCity.
        int[] picks = {12, 1, 2};
        for (int i = 0; i < 3; i++) {
            ((NumberPicker) regions.findViewById(ids[i])).setValue(picks[i]);
        }
        click(regions.findViewById(R.id.pickerview_submit));
        assertEquals("所在地区 福建省 厦门市 湖里区 ", text(create.findViewById(R.id.tvCity)));
        // Once a row is filled, it shows its text in the asserted colour.
        assertEquals(0xFF666666, ((TextView) withText(create.findViewById(R.id.tvRealName), "李四")).getCurrentTextColor());
        // tvYoubian is clicked but never filled, and the address is still saved.
        click(create.findViewById(R.id.tvYoubian));
        click(create.findViewById(R.id.btnSubmit));
        TestServer.await(create::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The new address becomes id "2" with isdef "0". The seeded default stays the default.
        JsonObject added = stored("addresses", "2");
        assertEquals(Arrays.asList("李四", "13812345678", "福建省", "厦门市", "湖里区", "湖里大道 88 号", "0"),
                Arrays.asList(added.get("name").getAsString(), added.get("mobile").getAsString(), added.get("province").getAsString(),
                        added.get("city").getAsString(), added.get("country").getAsString(), added.get("address").getAsString(), added.get("isdef").getAsString()));

        // The create screen's result code is handed back to the manager with no data. This makes
        // the manager reload, and it then lists two addresses.
        shadowOf(addresses).receiveResult(shadowOf(addresses).getNextStartedActivityForResult().intent,
                shadowOf(create).getResultCode(), null);
        RecyclerView list = addresses.findViewById(R.id.recycleview);
        awaitRows(list, 2);
        click(row(list, 1).findViewById(R.id.btnChange));
        Intent editing = shadowOf(addresses).getNextStartedActivity();
        // btnChange starts the same create screen with the row's data, and its title becomes
        // "编辑地址". It is built from the started intent, so that data reaches it.
        AddressCreateActivity edit = Robolectric.buildActivity(AddressCreateActivity.class, editing).setup().get();
        assertEquals("编辑地址", edit.getTitle().toString());
        fill(edit, R.id.tvAddress, "湖里大道 99 号");
        click(edit.findViewById(R.id.btnSubmit));
        TestServer.await(edit::isFinishing);
        assertEquals("湖里大道 99 号", stored("addresses", "2").get("address").getAsString());
        // The edit's result makes the manager reload, and the second row shows the changed street.
        shadowOf(addresses).receiveResult(editing, shadowOf(edit).getResultCode(), null);
        TestServer.await(() -> text(row(list, 1)).contains(" 福建省 厦门市 湖里区 湖里大道 99 号 "));
    }

    static GoodsEntity goods(String id, String price, int num) {
        // Only the id, a name made from it, the price and the count matter to the checkout. Every
        // other field is left empty, null or 0.
        GoodsEntity goods = new GoodsEntity(id, "商品" + id, "", null, null, null, 0, null, price, null, null, 0, 0, null);
        goods.setNum(num);
        return goods;
    }

    static PayIndentActivity checkout(GoodsEntity... goods) {
        Activity host = host();
        // Starts the checkout with null as the first argument and a list of goods, as a direct
        // purchase would.
        PayIndentActivity.start(host, null, new ArrayList<>(Arrays.asList(goods)));
        return opened(host, PayIndentActivity.class);
    }

    @Test
    public void checkoutShowsPriceTimesCountAndSendsTheInvoice() {
        PayIndentActivity pay = checkout(goods("101", "12.50", 2), goods("107", "3", 1));
        // 12.50 × 2 + 3 × 1 = 28.00, shown as both the subtotal and the amount to pay.
        assertEquals("商品小计 28.00 ", text(pay.mTvXiaoji));
        assertEquals("实付款 28.00 ", text(pay.mTvAmount));
        awaitDefaultAddress(pay);
        click(pay.mTvFapiao);
        // The invoice form is a DialogFragment under the tag "123". radio2 picks a personal
        // invoice, and the typed name shows on the checkout.
        Dialog invoice = ((DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("123")).getDialog();
        click(invoice.findViewById(R.id.radio2));
        ((EditText) invoice.findViewById(R.id.editgeren1)).setText("张三");
        click(invoice.findViewById(R.id.btnSubmit));
        assertEquals("发票 个人 张三  ", text(pay.mTvFapiao));
        click(pay.mBtnSubmit);
        awaitToast("支付失败");
        JsonObject order = stored("indents", "4");
        // The order stores the total count (2 + 1 = 3), needInvoice "1" for the personal invoice
        // and the invoice name.
        assertEquals(Arrays.asList("3", "1", "张三"), Arrays.asList(order.get("number").getAsString(),
                order.get("needInvoice").getAsString(), order.get("invoiceName").getAsString()));
    }

    @Test
    public void checkoutRefusesNoAddress() {
        TestServer.logIn("13900000000");
        PayIndentActivity pay = checkout(goods("101", "398.00", 1));
        // Runs the main looper until it is idle, so the address lookup has finished before the
        // submit.
        ShadowLooper.idleMainLooper();
        click(pay.mBtnSubmit);
        // A user with no address is stopped by a toast, and the order count stays at the seeded 3.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(3, TestServer.server().store.table("indents").size());
    }

    @Test
    public void orderRowsOfferTheActionsOfTheirState() {
        // The store's own array is emptied, so only the orders inserted below remain.
        JsonArray seeded = TestServer.server().store.table("indents");
        while (seeded.size() > 0) {
            seeded.remove(0);
        }
        int[] states = {-1, 0, 1, 2, 3, 4, 5, 52};
        for (int state : states) {
            insert("indents", "{userId: '1', orderNo: 'N" + state + "', shopId: '1', indentStatus: " + state + ", totalMoney: '45.00', number: 1,"
                    + " indentList: [{goodsId: '108', goodsName: '洗车液 2L', goodsImg: '', money: '45.00', number: 1}]}");
        }
        Activity host = host();
        IndentListActivity.start(host);
        IndentListActivity list = opened(host, IndentListActivity.class);
        awaitRows(list.mRecycleview, states.length);
        // Rows are listed newest first, so row i holds states[7 - i]. For example, row 6 is status
        // 0 and offers "支付" and "取消", and row 1 is status 5 and offers nothing.
        String[][] actions = {{"", "删除"}, {"", ""}, {"", "申请退货"}, {"评价", "申请退货"}, {"确认收货", ""}, {"", "申请退款"}, {"支付", "取消"}, {"", "删除"}};
        for (int i = 0; i < states.length; i++) {
            View item = row(list.mRecycleview, i);
            TextView first = item.findViewById(R.id.btnPosition);
            TextView second = item.findViewById(R.id.btnNative);
            // A hidden button counts as "", so one assertion covers both its visibility and its
            // label.
            assertEquals(actions[i][0], first.getVisibility() == View.VISIBLE ? first.getText().toString() : "");
            assertEquals(actions[i][1], second.getVisibility() == View.VISIBLE ? second.getText().toString() : "");
        }
    }

    static int icon(TextView view) {
        // Reads the left compound drawable, or the background when there is none, and returns the
        // resource id it was created from.
        Drawable drawable = view.getCompoundDrawables()[0] != null ? view.getCompoundDrawables()[0] : view.getBackground();
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void cartTicksAllWhenEveryRowIsTickedAndDeletesTheTickedRowsAfterABuy() {
        insert("cartItems", "{userId: '1', goodsId: '101', shopId: '1', num: 1}");
        insert("cartItems", "{userId: '1', goodsId: '107', shopId: '1', num: 1}");
        ShoppingCarFragment car = page(shop(), ShoppingCarFragment.class);
        awaitRows(car.mRecycleview, 2);
        click(row(car.mRecycleview, 0));
        // Ticking one of two rows ticks that row but not "all". Ticking the second as well ticks
        // "all".
        assertEquals(R.mipmap.icon_change_s, icon(row(car.mRecycleview, 0).findViewById(R.id.ivCheck)));
        assertEquals(R.mipmap.icon_change_n, icon(car.mBtnCheckAll));
        click(row(car.mRecycleview, 1));
        assertEquals(R.mipmap.icon_change_s, icon(car.mBtnCheckAll));

        // "All" unticks every row when pressed while ticked and ticks every row when pressed
        // again. Unticking a single row clears "all".
        click(car.mBtnCheckAll);
        assertEquals(R.mipmap.icon_change_n, icon(row(car.mRecycleview, 1).findViewById(R.id.ivCheck)));
        click(car.mBtnCheckAll);
        assertEquals(R.mipmap.icon_change_s, icon(row(car.mRecycleview, 0).findViewById(R.id.ivCheck)));
        click(row(car.mRecycleview, 0));
        assertEquals(R.mipmap.icon_change_n, icon(car.mBtnCheckAll));
        click(car.mBtnCheckAll);
        assertEquals(R.mipmap.icon_change_s, icon(row(car.mRecycleview, 0).findViewById(R.id.ivCheck)));
        // After buy, btnDelect deletes the ticked rows once "删除" is answered. The cart is then
        // empty both in the store and on screen.
        click(car.mBtnBuy);
        click(car.mBtnDelect);
        answer("删除");
        TestServer.await(() -> cart().isEmpty() && rows(car.mRecycleview) == 0);
    }

    @Test
    public void aDeleteAndAPaymentAnsweredAfterTheShopClosedLeaveItsGoneViewsAlone() {
        insert("cartItems", "{userId: '1', goodsId: '107', shopId: '1', num: 1}");
        insert("indents", "{userId: '1', orderNo: '201805100004', shopId: '1', indentStatus: 0, totalMoney: '45.00', number: 1,"
                + " indentList: [{goodsId: '108', goodsName: '洗车液 2L', goodsImg: '', money: '45.00', number: 1}]}");
        ActivityController<ShopMainActivity> shop = Robolectric.buildActivity(ShopMainActivity.class).setup();
        ShoppingCarFragment car = page(shop.get(), ShoppingCarFragment.class);
        OrderListFragment orders = page(shop.get(), OrderListFragment.class);
        awaitRows(car.mRecycleview, 1);
        awaitRows(orders.mRecycleview, 4);
        // With a count of 1, the minus button asks whether to delete the row. The prompt is kept
        // while an order payment is also started.
        click(row(car.mRecycleview, 0).findViewById(R.id.btnSub));
        Dialog prompt = ShadowDialog.getLatestDialog();
        click(row(orders.mRecycleview, 0).findViewById(R.id.btnPosition));
        // The WeChat payment is set to succeed. The delete is answered, tag 1 is picked from the
        // payment sheet, and the shop is destroyed before either answer arrives.
        WechatPayTools.succeedNextForTest();
        withText(prompt.getWindow().getDecorView(), "删除").performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(1).performClick();
        shop.destroy();
        // Both answers land after the screen is gone. The test passes if they run without error,
        // and the cart row is still removed.
        awaitAnswers();
        awaitToast("支付成功");
        assertTrue(cart().isEmpty());
    }

    @Test
    public void showsAShippedOrdersDetailsAndItsTrack() {
        // Changing seeded order 2 in the store makes its details show a company invoice, using
        // invoiceName.
        stored("indents", "2").addProperty("needInvoice", "2");
        stored("indents", "2").addProperty("invoiceName", "鹭岛汽车服务有限公司");
        OrderListFragment orders = page(shop(), OrderListFragment.class);
        awaitRows(orders.mRecycleview, 3);
        click(row(orders.mRecycleview, 1));
        IndentDetailsActivity details = opened(orders.getActivity(), IndentDetailsActivity.class);
        String latest = "【厦门市】快件已到达 思明软件园营业点，正在派送";
        // The latest tracking line is loaded after the details open, so the test waits for it
        // before reading the rest.
        TestServer.await(() -> (latest + " ").equals(text(details.mTvWuliu)));
        assertEquals("福建省 厦门市 思明区 软件园二期观日路 24 号 王小车 13800000000 ", text(details.mTvAddress));
        assertEquals("实付款 437.00 ", text(details.mTvAmount));
        assertEquals("订单编号 201805030002 ", text(details.mTvOrderID));
        assertEquals(2, details.mLinItem.getChildCount());
        assertEquals("发票 鹭岛汽车服务有限公司 ", text(details.mTvFapiao));

        click(details.mTvWuliu);
        WuliuActivity track = opened(details, WuliuActivity.class);
        assertEquals("物流编号:SF1234567890", track.mTvWuliuNo.getText().toString());
        // The tracking screen lists four entries, and the latest line comes last in its text.
        assertEquals(4, track.mVflow.getChildCount());
        assertTrue(text(track.mVflow).endsWith("2018-05-04 08:12:00" + latest + " "));
    }

    @Test
    public void shopPageListsItsServicesReviewsAndLicenceAndChecksOutThePickedServices() {
        // The shop entity is built from JSON, as the near list would pass it. The opening hours
        // shown are startTime and endTime joined with "-".
        NearShopEntity entity = new Gson().fromJson("{id: '3', name: '车之道美容养护', logo: '', startTime: '09:00', endTime: '21:00'}", NearShopEntity.class);
        Activity host = host();
        ShopDetailsActivity.start(host, entity);
        ShopDetailsActivity shop = opened(host, ShopDetailsActivity.class);
        assertEquals("09:00-21:00", shop.mTvShopTime.getText().toString());
        ShopServiceFragment services = page(shop, ShopServiceFragment.class);
        awaitRows(services.mRecType, 2);
        awaitRows(services.mRecContent, 1);
        List<Integer> shown = new ArrayList<>();
        // Records the row count at every full data change of the services list.
        services.mRecContent.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown.add(rows(services.mRecContent));
            }
        });
        View first = row(services.mRecType, 0);
        // The second service type and then the first are clicked before any answer arrives. [0, 0,
        // 1] shows two clears followed by only the first type's one row, so the second type's late
        // answer is never shown.
        row(services.mRecType, 1).performClick();
        first.performClick();
        awaitAnswers();
        assertEquals(Arrays.asList(0, 0, 1), shown);
        click(row(services.mRecType, 1));
        awaitRows(services.mRecContent, 2);
        // Buying the second service of the second type adds one to the basket count, which shows
        // "×1".
        click(row(services.mRecContent, 1).findViewById(R.id.btnBuy));
        assertEquals("×1", shop.mTvNum.getText().toString());
        awaitRows(page(shop, CommentFragment.class).mRecycleview, 1);

        ShopInfoFragment info = page(shop, ShopInfoFragment.class);
        TestServer.await(() -> "电话：0592-5550002 ".equals(text(info.mTvPhone)));
        // The licence link on the shop info page opens ShopInfoActivity, which shows the shop's
        // permit number.
        click(info.mTvShopZizhi);
        ShopInfoActivity licence = opened(shop, ShopInfoActivity.class);
        assertEquals("许可证号：350206200023 ", text(licence.mTvXuke));

        // Submitting from the shop page opens a checkout for the picked services, under the shop's
        // name and with a total of 880.00.
        click(shop.findViewById(R.id.btnSubmit));
        PayIndentActivity pay = opened(shop, PayIndentActivity.class);
        assertEquals("车之道美容养护", pay.mTvShopName.getText().toString());
        assertEquals("实付款 880.00 ", text(pay.mTvAmount));
    }
}
