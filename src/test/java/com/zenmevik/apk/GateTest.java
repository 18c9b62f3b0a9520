/*
 * Tests CheckActivity's code gate. Entering 88888 and pressing either the button or the keyboard's
 * done action stores State "Verified" in the shared preferences, starts One and finishes the gate.
 * Any other code clears the field and leaves the screen open. The star button opens the store page
 * for the app's package.
 */
package com.zenmevik.apk;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GateTest {

    /**
     * Builds a fully set up gate screen with the given text already in the code field.
     */
    private static CheckActivity gate(String code) {
        CheckActivity a = Robolectric.buildActivity(CheckActivity.class).setup().get();
        a.codeInput.setText(code);
        return a;
    }

    private static void assertOpened(CheckActivity a) {
        // prefs is static on CheckActivity, so it is read from the class rather than from the
        // instance.
        assertEquals("Verified", CheckActivity.prefs.getString("State", null));
        assertEquals(One.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void rightCodeOpensOne() {
        CheckActivity a = gate("88888");
        a.findViewById(R.id.btn).performClick();
        assertOpened(a);
    }

    @Test
    public void doneOpensOne() {
        CheckActivity a = gate("88888");
        // The keyboard's done action must take the same path as the button.
        a.codeInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertOpened(a);
    }

    @Test
    public void wrongCodeClearsAndStays() {
        // A single wrong digit is enough to be refused.
        CheckActivity a = gate("88881");
        a.findViewById(R.id.btn).performClick();
        assertEquals("", a.codeInput.getText().toString());
        // A code one digit short is refused through the done action too, and the field is cleared
        // again.
        a.codeInput.setText("8888");
        a.codeInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("", a.codeInput.getText().toString());
        // A refused code writes no State, starts nothing and does not finish the screen.
        assertNull(CheckActivity.prefs.getString("State", null));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void starOpensTheStorePage() {
        // The star works whatever the field holds, here nothing.
        CheckActivity a = gate("");
        a.findViewById(R.id.star).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zenmevik.apk", i.getDataString());
    }
}
