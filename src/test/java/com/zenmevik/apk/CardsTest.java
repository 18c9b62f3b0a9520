/*
 * Robolectric tests for the One screen. Each of five cards asks for a password in a dialog; the
 * right one opens that card's screen, Color1 to Color5, and a wrong one shows a retry dialog. The
 * rating dialog appears after a second, and its three buttons open the store page, the developer
 * page or nothing. Pressing back before then keeps it from appearing.
 */
package com.zenmevik.apk;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a card, types the password into the first child of the dialog's custom view, presses
     * the positive button and runs pending main-thread work.
     */
    private static void enter(One a, int card, String password) {
        a.findViewById(card).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) d.findViewById(R.id.custom)).getChildAt(0)).setText(password);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void rightPasswordOpensTheCardsScreen() {
        One a = Robolectric.buildActivity(One.class).setup().get();
        int[] cards = {R.id.vdo_1, R.id.vdo_2, R.id.vdo_3, R.id.vdo_4, R.id.vdo_5};
        Class<?>[] screens = {Color1.class, Color2.class, Color3.class, Color4.class, Color5.class};
        for (int i = 0; i < 5; i++) {
            // The same five-digit password opens every card, and the i-th card must start the i-th
            // Color screen.
            enter(a, cards[i], "11111");
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void wrongPasswordSaysTryAgain() {
        One a = Robolectric.buildActivity(One.class).setup().get();
        // Four digits are refused: a retry dialog appears and nothing is started.
        enter(a, R.id.vdo_1, "1111");
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle);
        assertEquals("Try Again!!!", title.getText().toString().trim());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void ratingDialogOffersReviewNoAndMoreApps() {
        One a = Robolectric.buildActivity(One.class).setup().get();
        // The rating dialog is expected once a second of looper time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button opens this app's store page and the neutral one the screen's
        // developerUrl.
        assertEquals("https://play.google.com/store/apps/details?id=com.zenmevik.apk",
                click(a, d, DialogInterface.BUTTON_NEGATIVE));
        assertEquals(a.developerUrl, click(a, d, DialogInterface.BUTTON_NEUTRAL));
        // The positive button starts nothing and leaves the dialog dismissed.
        assertNull(click(a, d, DialogInterface.BUTTON_POSITIVE));
        assertFalse(d.isShowing());
    }

    @Test
    public void noRatingDialogAfterBackWithinTheSecond() {
        // Back is pressed straight after setup, before the second has passed, so no rating dialog
        // may show.
        Robolectric.buildActivity(One.class).setup().get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static String click(Activity a, android.app.AlertDialog d, int button) {
        // The dialog is shown again before each click because an AlertDialog button dismisses it.
        d.show();
        d.getButton(button).performClick();
        idle();
        // Returns the data of the next started activity, or null when the click started none; any
        // started intent must be a VIEW action.
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i == null) {
            return null;
        }
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getDataString();
    }
}
