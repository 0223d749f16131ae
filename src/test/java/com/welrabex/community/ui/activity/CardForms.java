/*
 * Gives the life-card form tests a city picker helper. The helper keeps reopening the picker until
 * its first wheel offers the wanted province, then selects that province and confirms.
 */
package com.welrabex.community.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.welrabex.community.R;
import com.welrabex.community.ServerTest;

import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * What the life-card form tests share: typing into fields and picking a city in the picker.
 */
abstract class CardForms extends ServerTest {

    /** Opens the city picker (once the city list has loaded), picks this province and its first city. */
    static void pickCity(Activity activity, String province) {
        // A one-element array lets the lambda pass the found wheel out, because captured locals
        // must be effectively final.
        NumberPicker[] wheel = new NumberPicker[1];
        // Each attempt taps the city row again. If no dialog shows, or the first wheel lacks the
        // province, the dialog is dismissed and the next attempt reopens it.
        waitFor(() -> {
            click(activity, R.id.select_city);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                return false;
            }
            wheel[0] = firstWheel(dialog.getWindow().getDecorView());
            if (wheel[0] != null && Arrays.asList(wheel[0].getDisplayedValues()).contains(province)) {
                return true;
            }
            dialog.dismiss();
            return false;
        });
        // setValue takes the province's index among the displayed values; for example, the third
        // name gives 2.
        wheel[0].setValue(Arrays.asList(wheel[0].getDisplayedValues()).indexOf(province));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the positive button before the caller
        // reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first in child order and returns the first NumberPicker found, or null if the
     * tree has none.
     */
    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
