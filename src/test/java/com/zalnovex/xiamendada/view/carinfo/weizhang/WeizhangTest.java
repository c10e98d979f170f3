/*
 * Drives the violation-search flow under Robolectric against the test server, from the form
 * through the result list to one violation's details. A shared helper opens the form from a host
 * activity, waits for its province data, types a plate and picks a city by row index. Each test
 * then submits or fails to, and checks what the next screen shows. The assertions read visible
 * text, so they depend on the server's seeded records for the plates used.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang;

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
import android.app.Instrumentation;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeizhangTest {

    /** The search form as the home page opens it, its cities loaded, with this plate and city (province, city row). */
    private static WeizhangActivity form(String plate, int province, int city) {
        Activity home = host();
        WeizhangActivity.start(home);
        WeizhangActivity form = opened(home, WeizhangActivity.class);
        // The city button is only clicked once provinceItems is filled, so the picker has the
        // loaded provinces to choose from when pick selects rows by index.
        TestServer.await(() -> form.provinceItems != null);
        type(form.getWindow().getDecorView(), R.id.editCarId, plate);
        click(form.findViewById(R.id.btnSelectCity));
        pick(province, city);
        return form;
    }

    private static RecyclerView list(WeizhangListActivity list) {
        return list.findViewById(R.id.recycleview);
    }

    @Test
    public void aCarWithViolationsListsThemAndARowShowsItsDetails() {
        // Province row 0 and city row 0; the label asserted next shows what those two rows are in
        // the seeded data.
        WeizhangActivity form = form("d12345", 0, 0);
        assertEquals("福建 厦门", text(form.findViewById(R.id.tvShi)).trim());
        type(form.getWindow().getDecorView(), R.id.editCardEngNo, "L2B123456");
        click(form.findViewById(R.id.btnSubmit));

        WeizhangListActivity list = opened(form, WeizhangListActivity.class);
        // The title is the picked province's short name followed by the plate exactly as typed,
        // lower case kept.
        assertEquals("闽d12345", list.getTitle());
        click(row(list(list), 0));
        // The row count is read after the click because the list is only known to be filled once a
        // row exists to click.
        assertEquals(2, list(list).getAdapter().getItemCount());
        assertTrue(text(row(list(list), 1)).contains("已处理"));

        WeiZhangDetailsActivity details = opened(list, WeiZhangDetailsActivity.class);
        String shown = text(details.getWindow().getDecorView());
        // Each part is looked up as a substring of all the text in the details window, so layout
        // and order do not matter, and a failure prints the whole text.
        for (String part : new String[]{"闽d12345", "2024-03-02 08:15:00", "机动车违反禁止标线指示的", "未处理", "13450", "3分", "￥200"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
    }

    @Test
    public void aCleanCarHasNoViolations() {
        // Province row 1 and city row 1; the plate's province prefix is then changed through the
        // area dialog below.
        WeizhangActivity form = form("D99999", 1, 1);
        click(form.findViewById(R.id.btnSelectArea));
        ViewGroup plates = ShadowDialog.getLatestDialog().findViewById(R.id.floatlyt);
        // the app goes to the background and comes back with the dialog up: still one button a province
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        device.callActivityOnStop(form);
        device.callActivityOnRestart(form);
        device.callActivityOnStart(form);
        // The dialog must still hold 31 buttons after the stop and restart, so coming back to the
        // screen must not add a second set.
        assertEquals(31, plates.getChildCount());
        // Every button whose trimmed text matches is clicked, which sets the province used for the
        // title asserted below.
        for (int i = 0; i < plates.getChildCount(); i++) {
            if (text(plates.getChildAt(i)).trim().equals("粤")) {
                click(plates.getChildAt(i));
            }
        }
        click(form.findViewById(R.id.btnSubmit));
        WeizhangListActivity list = opened(form, WeizhangListActivity.class);
        assertEquals("粤D99999", list.getTitle());
        // Waiting for all answers first means a late error toast would be caught by the null check
        // that follows.
        awaitAnswers();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(list).getAdapter().getItemCount());
    }

    @Test
    public void theFormNeedsPlateAndCity() {
        Activity home = host();
        WeizhangActivity.start(home);
        WeizhangActivity empty = opened(home, WeizhangActivity.class);
        // No city is picked here, so the form is incomplete even with a plate typed.
        type(empty.getWindow().getDecorView(), R.id.editCarId, "D12345");
        click(empty.findViewById(R.id.btnSubmit));
        awaitToast("请输入完整数据");
        // A null next intent shows the failed check started no screen.
        assertNull(shadowOf(empty).getNextStartedActivity());
    }
}
