/*
 * Static helpers that drive Robolectric screens as a user would and wait, through
 * TestServer.await, for results from the server or from later looper turns. Most helpers idle the
 * main looper after acting; type() does not, so a following click or await has to do it.
 */
package com.zalnovex.xiamendada;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Collection;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.http.okgo.OkGo;

/** Driving the screens in tests: the screen a screen (or the app) opened, clicks, typing, pickers, dialogs, rows, texts. */
public final class Screens {

    private Screens() {
    }

    /** A screen of another area to start the flows from, as the home page or the garage does. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The screen that the last start from a screen opened, started as the app starts it. */
    public static <A extends Activity> A opened(Activity from, Class<A> type) {
        // Peeking leaves the intent queued and the get below takes it, so the next call sees only
        // later starts.
        TestServer.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails unless the screen that opened is the one expected; building it with that intent
        // passes the intent's extras on.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Turns the wheels of the picker on show to these rows, in order, and confirms. */
    public static void pick(int... rows) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Takes at most three rows, one per wheel from left to right; when fewer are given, the
        // later wheels stay as they are.
        int[] ids = {R.id.pickerview_options1, R.id.pickerview_options2, R.id.pickerview_options3};
        for (int i = 0; i < rows.length; i++) {
            ((NumberPicker) dialog.findViewById(ids[i])).setValue(rows[i]);
        }
        click(dialog.findViewById(R.id.pickerview_submit));
    }

    /** The first view under this one that shows the text, or null. */
    public static View withText(View view, String text) {
        // Matches the whole text exactly. The search goes depth-first in child order and also
        // looks at hidden views, unlike text().
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses the action of the dialog shown last. */
    public static void answer(String action) {
        answer(ShadowDialog.getLatestDialog(), action);
    }

    public static void answer(Dialog dialog, String action) {
        // The dialog must show that exact text; otherwise withText gives null and the click fails.
        click(withText(dialog.getWindow().getDecorView(), action));
    }

    /** The view of a list's row, once the list holds it. */
    public static View row(RecyclerView list, int position) {
        TestServer.await(() -> list.getAdapter().getItemCount() > position);
        // A list that is not yet laid out has width 0, and is then measured 1080 px wide.
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        // Laying the list out 5000 px tall binds every row that starts within that height, for
        // example positions 0 to 49 with 100 px rows. A row further down has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows of a list's adapter. */
    public static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** All the texts a view shows, one after another. */
    public static String text(View view) {
        if (view instanceof TextView) {
            // Every TextView, buttons and fields included, adds its text and a space, so TextViews
            // "A" and "B" give "A B ".
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        // Hidden groups and hidden children add nothing, but a hidden TextView passed in directly
        // still gives its text.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    texts.append(text(child));
                }
            }
        }
        return texts.toString();
    }

    /** Waits till the app has handled the answers of all the requests it sent. */
    public static void awaitAnswers() {
        TestServer.await(() -> {
            try {
                // OkGo's private live collection holds the requests still out; an empty collection
                // is read as every answer having been handled.
                Field live = OkGo.class.getDeclaredField("live");
                live.setAccessible(true);
                return ((Collection<?>) live.get(OkGo.getInstance())).isEmpty();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static void awaitToast(String text) {
        // Only the latest toast is compared; an earlier toast with this text does not count.
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
