/*
 * Checks that one carrier button on the SIM info screen opens the details screen filled with that
 * carrier's USSD codes, customer-care number and logo. It also checks that the details screen's
 * back control starts the SIM info screen again. text reads a TextView's text by id.
 */
package numbersim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SimInfoActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SimInfoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SimInfoTest {
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void carrierButtonOpensItsCodesAndBackReturns() {
        SimInfoActivity simInfo = Robolectric.buildActivity(SimInfoActivity.class).setup().get();
        simInfo.findViewById(R.id.btn_jio).performClick();
        Intent next = shadowOf(simInfo).getNextStartedActivity();
        assertEquals(SimInfoDetailsActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the button started, so that intent's extras decide which carrier's
        // codes are loaded.
        SimInfoDetailsActivity details = Robolectric.buildActivity(SimInfoDetailsActivity.class, next).setup().get();
        // Runs posted main-thread work, so the texts are set before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals("*123(16 digits code)#", text(details, R.id.how_to_rec_text));
        assertEquals("*333#", text(details, R.id.main_bal_text));
        assertEquals("*112# then press 3", text(details, R.id.msg_bal_text));
        assertEquals("*333# then press 2", text(details, R.id.net_bal_text));
        assertEquals("*1#", text(details, R.id.how_to_know_text));
        assertEquals("1800 889 9999", text(details, R.id.ccn_text));
        ImageView logo = details.findViewById(R.id.carrier_logo);
        // getCreatedFromResId gives the drawable resource the logo was loaded from.
        assertEquals(R.drawable.logo_jio, shadowOf(logo.getDrawable()).getCreatedFromResId());

        details.findViewById(R.id.status_back).performClick();
        // Back starts SimInfoActivity through an intent, which is checked here, rather than only
        // finishing.
        assertEquals(SimInfoActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
