/*
 * Exercises the main screen's find page, with its news tab, forum tab and posting screen, against
 * the test server under Robolectric. Helpers locate the page inside MainActivity, then a tab's
 * fragment among its child fragments, lay out a RecyclerView so its rows exist, and open a row by
 * clicking it and building the activity from the recorded intent. Tests read fragment fields and
 * server store rows directly, and several edit the store between steps so later answers change.
 * Waits go through TestServer.await because answers arrive asynchronously.
 */
package com.zalnovex.xiamendada.view.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalnovex.xiamendada.MainActivity;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.TestServer;
import com.zalnovex.xiamendada.htmlspanner.MyImageSpan;
import com.zalnovex.xiamendada.view.account.LoginActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;

@RunWith(RobolectricTestRunner.class)
public class FindTest {

    /**
     * Applied around every test; the image addresses asserted below all point at the photo host
     * name.
     */
    @Rule
    public final TestRule photoHost = TestServer.photoHost();

    /** The 发现 page of the main screen, as the app shows it. */
    private static MainFindFragment findPage() {
        // setup drives the activity through its lifecycle, so its fragments are attached and can
        // be searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFindFragment) {
                return (MainFindFragment) fragment;
            }
        }
        // Reached only when no attached fragment is a MainFindFragment.
        throw new AssertionError("no 发现 page");
    }

    /**
     * The tab pages live in the find page's child fragment manager; the first instance of the
     * wanted type is returned.
     */
    private static <F extends Fragment> F page(MainFindFragment find, Class<F> type) {
        for (Fragment fragment : find.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recycleview);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // A row that was never laid out has no view holder, so without layOut the lookup returns
        // null and the cast line throws.
        layOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * The RecyclerView gets a fixed 480 by 800 size and a layout pass, which is what makes it bind
     * rows; only rows that fit that area get holders.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    /**
     * The click records the started intent on the host activity; getNextStartedActivity consumes
     * it, checks its target class, and the same intent is passed to the new activity so its extras
     * reach it.
     */
    private static <A extends Activity> A openRow(Fragment page, int position, Class<A> type) {
        RecyclerView list = list(page);
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theNewsTabListsNewsNewestFirstAndAnArticleShowsItsHtml() {
        MainFindFragment find = findPage();
        ArrayList<View> tabs = new ArrayList<>();
        // The tab is found by its label text, and clicking it must move the pager to page 1.
        find.getView().findViewById(R.id.qmtab).findViewsWithText(tabs, "新闻资讯", View.FIND_VIEWS_WITH_TEXT);
        tabs.get(0).performClick();
        assertEquals(1, ((ViewPager) find.getView().findViewById(R.id.viewPager1)).getCurrentItem());
        NewsFragment news = page(find, NewsFragment.class);
        // Two seeded news rows are expected once the answer is in.
        TestServer.await(() -> news.mNewsAdapter.getItemCount() == 2);
        // The adapter holds the fragment's own list object, so changes to mArticleBeans are what
        // the adapter shows.
        assertSame(news.mArticleBeans, news.mNewsAdapter.getData());
        assertEquals("厦门新增三处充电站", rowText(list(news), 0, R.id.tvTitle));
        assertEquals("高温来临前，给爱车的空调做一次体检。", rowText(list(news), 1, R.id.tvContent));

        ArticleDetailsActivity article = openRow(news, 1, ArticleDetailsActivity.class);
        // The article body arrives later than the screen, so the test waits for a word from it
        // before reading other fields.
        TestServer.await(() -> text(article, R.id.tvContent).contains("空调滤芯"));
        assertEquals("夏季用车：空调保养的五个要点", text(article, R.id.tvTitle));
        assertEquals("大大编辑部", text(article, R.id.tvUserName));
        assertEquals(View.GONE, article.findViewById(R.id.player).getVisibility());
        Spanned content = (Spanned) ((TextView) article.findViewById(R.id.tvContent)).getText();
        // The HTML image becomes a MyImageSpan whose source is a full address on the photo host,
        // and the link keeps its address in a URLSpan.
        assertEquals("http://image.photohost.example/seed/news1-1.jpg",
                content.getSpans(0, content.length(), MyImageSpan.class)[0].getSource());
        assertEquals("https://www.example.com/ac", content.getSpans(0, content.length(), URLSpan.class)[0].getURL());
    }

    @Test
    public void theForumTabListsPostsAndAPostShowsItsAuthorTextAndPhotosBelowItsHeader() {
        // The forum page is found without clicking its tab.
        CarForumFragment forum = page(findPage(), CarForumFragment.class);
        TestServer.await(() -> forum.mCarForumAdapter.getItemCount() == 2);
        assertEquals("求推荐岛内靠谱的保养店", rowText(list(forum), 0, R.id.tvArtTitle));

        ArticleUserDetailsActivity post = openRow(forum, 1, ArticleUserDetailsActivity.class);
        TestServer.await(() -> post.mImageAdapter.getItemCount() == 3);
        assertEquals("http://image.photohost.example/seed/forum3-2.jpg", post.mImageAdapter.getData().get(1));
        // Author and text sit in the post's header view, above the photo list.
        assertEquals("车主小王", ((TextView) post.headerView.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("沿着环岛路一路开到曾厝垵，海风很舒服。", ((TextView) post.headerView.findViewById(R.id.tvContent)).getText().toString());

        // With the banner field taken off the stored article with id 4, opening row 0 must still
        // give exactly one image: the wait stops at the first entry and the exact check then rules
        // out a second.
        TestServer.server().store.find("articles", "id", "4").remove("banner");
        ArticleUserDetailsActivity bare = openRow(forum, 0, ArticleUserDetailsActivity.class);
        TestServer.await(() -> bare.mImageAdapter.getItemCount() > 0);
        assertEquals(1, bare.mImageAdapter.getItemCount());
    }

    @Test
    public void aPostWithAPhotoUploadsThePhotoThenIsListedFirstWithItsAuthor() throws Exception {
        // Logged in first, so submitting posts instead of sending the user to the login screen as
        // the last test shows.
        TestServer.logIn("13800000000");
        MainFindFragment find = findPage();
        // This button on the find page starts the posting screen; its intent is used to build it.
        find.getView().findViewById(R.id.btnSearch).performClick();
        Intent next = shadowOf(find.getActivity()).getNextStartedActivity();
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class, next).setup().get();
        ((EditText) release.findViewById(R.id.etTitle)).setText("新车提车啦");
        ((EditText) release.findViewById(R.id.etContent)).setText("今天提了新车，开心。");

        // A five-byte temporary file stands in as the picked photo, so the upload size can be
        // checked exactly.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5});
        release.findViewById(R.id.btnAddPhoto).performClick();
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The pick is answered as the system would, with the file's Uri as the result data.
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(1, release.mImageAdapter.getItemCount());

        release.findViewById(R.id.btnSubmit).performClick();
        // The screen finishes only after the post is sent.
        TestServer.await(release::isFinishing);
        JsonObject upload = TestServer.server().store.table("uploads").get(0).getAsJsonObject();
        assertEquals(5, upload.get("size").getAsInt());
        JsonObject added = TestServer.server().store.find("articles", "title", "新车提车啦");
        // The post's banner is the photo host address followed by the key the upload was stored
        // under.
        assertEquals("http://image.photohost.example/" + upload.get("key").getAsString(), added.get("banner").getAsString());
        // The author name comes from the logged-in user's record, not from the form.
        assertEquals("车主小王", added.get("createName").getAsString());

        CarForumFragment forum = page(find, CarForumFragment.class);
        ((SmartRefreshLayout) forum.getView().findViewById(R.id.refreshlyt)).autoRefresh();
        TestServer.await(() -> forum.mCarForumAdapter.getItemCount() == 3);
        assertEquals("新车提车啦", rowText(list(forum), 0, R.id.tvArtTitle));
    }

    @Test
    public void theNewsListPagesTillItsLastPageThenSaysNoMoreAndAnEmptyListRefreshesToNoRows() {
        // Eleven more type 0 rows join the two seeded news rows, 13 in all.
        for (int i = 0; i < 11; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("type", "0");
            row.addProperty("title", "快讯 " + i);
            TestServer.server().store.insert("articles", row);
        }
        NewsFragment news = page(findPage(), NewsFragment.class);
        RecyclerView list = list(news);
        // The first page stops at 10 rows.
        TestServer.await(() -> news.mNewsAdapter.getItemCount() == 10);
        layOut(list);
        // Scrolling far past the end reaches the last row and loads the next page, 10 + 3 = 13.
        list.scrollBy(0, 100000);
        TestServer.await(() -> news.mNewsAdapter.getItemCount() == 13);
        // Index 12 holds a seeded article, so the inserted rows come before the seeded ones.
        assertEquals("高温来临前，给爱车的空调做一次体检。", news.mArticleBeans.get(12).getIntro());
        list.scrollBy(0, 100000);
        // Another scroll at the end finds no further page, and the toast says so.
        TestServer.await(() -> "已无更多".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(13, news.mNewsAdapter.getItemCount());

        // Toasts are reset so the final count covers only the refresh that follows.
        ShadowToast.reset();
        // All 13 news rows are removed, leaving the news list empty on the server.
        TestServer.server().store.table("articles").remove(TestServer.server().store.find("articles", "id", "1"));
        TestServer.server().store.table("articles").remove(TestServer.server().store.find("articles", "id", "2"));
        for (int i = 0; i < 11; i++) {
            TestServer.server().store.table("articles").remove(TestServer.server().store.find("articles", "title", "快讯 " + i));
        }
        SmartRefreshLayout refresh = news.getView().findViewById(R.id.refreshlyt);
        refresh.autoRefresh();
        // Waiting till the refresh is over ensures the empty answer has been applied before
        // counting.
        TestServer.await(() -> !refresh.isRefreshing());
        assertEquals(0, news.mNewsAdapter.getItemCount());
        // An empty refresh shows no toast, unlike paging past the end.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aPostNeedsATitleAndTextThenALoginAndSendsNothingTillThen() {
        // Not logged in, so each submit is stopped by the first missing item in turn: title, then
        // text, then login.
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        release.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.etTitle)).setText("标题");
        release.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.etContent)).setText("内容");
        release.findViewById(R.id.btnSubmit).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(release).getNextStartedActivity().getComponent().getClassName());
        // The article table still holds four rows, so nothing was sent while the checks stopped
        // the post.
        assertEquals(4, TestServer.server().store.table("articles").size());
    }
}
