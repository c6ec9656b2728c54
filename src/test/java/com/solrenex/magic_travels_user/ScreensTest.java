package com.solrenex.magic_travels_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solrenex.magic_travels_user.Activity.Activity_ForgetOTP_Verify;
import com.solrenex.magic_travels_user.Activity.Activity_Forget_Password;
import com.solrenex.magic_travels_user.Activity.Activity_Forget_Refresh_Password;
import com.solrenex.magic_travels_user.Activity.Activity_Login1;
import com.solrenex.magic_travels_user.Activity.Activity_Profile;
import com.solrenex.magic_travels_user.Activity.Activity_editprofile;
import com.solrenex.magic_travels_user.Activity.Activity_home;
import com.solrenex.magic_travels_user.Activity.Activity_sos_alert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens as the host opens them, with nothing posted to the server. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void homeShowsEightTilesInTwoColumnsAndOpensTheirScreens() {
        Activity_home home = Robolectric.setupActivity(Activity_home.class);
        ViewGroup tiles = home.findViewById(R.id.recycler_view);
        String[] names = {"My Profile", "Request", "Cab Details", "Driver Details", "Travel Route",
                "Change Password", "Notification", "SOS Alert"};
        assertEquals(names.length, tiles.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View tile = tiles.getChildAt(i);
            assertEquals(names[i], ((TextView) tile.findViewById(R.id.name)).getText().toString());
            assertEquals(tiles.getChildAt(i - i % 2).getTop(), tile.getTop());
        }
        assertTrue(tiles.getChildAt(1).getLeft() > tiles.getChildAt(0).getLeft());
        assertTrue(tiles.getChildAt(2).getTop() > tiles.getChildAt(0).getTop());

        tiles.getChildAt(0).performClick();
        assertEquals(Activity_Profile.class.getName(), startedClass(home));
        tiles.getChildAt(1).performClick();
        assertNull(startedClass(home));
        tiles.getChildAt(7).performClick();
        assertEquals(Activity_sos_alert.class.getName(), startedClass(home));
    }

    @Test
    public void sosAlertScreenOpens() {
        Activity_sos_alert sos = Robolectric.setupActivity(Activity_sos_alert.class);
        ViewGroup content = sos.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void screensOpenFromLoginAndProfile() {
        Activity_Login1 login = Robolectric.setupActivity(Activity_Login1.class);
        login.findViewById(R.id.forgot_password).performClick();
        assertEquals(Activity_Forget_Password.class.getName(), startedClass(login));

        Activity_Profile profile = Robolectric.setupActivity(Activity_Profile.class);
        profile.findViewById(R.id.edit).performClick();
        assertEquals(Activity_editprofile.class.getName(), startedClass(profile));

        Activity_editprofile edit = Robolectric.setupActivity(Activity_editprofile.class);
        edit.findViewById(R.id.back).performClick();
        assertEquals(Activity_Profile.class.getName(), startedClass(edit));
    }

    @Test
    public void formChecksFailWithoutPosting() {
        Activity_Login1 login = Robolectric.setupActivity(Activity_Login1.class);
        type(login, R.id.empid, "E100");
        login.findViewById(R.id.login).performClick();
        assertNotNull(((EditText) login.findViewById(R.id.password)).getError());
        assertEquals("Login Failed", ShadowToast.getTextOfLatestToast());
        assertNull(startedClass(login));

        Activity_Forget_Password forget = Robolectric.setupActivity(Activity_Forget_Password.class);
        type(forget, R.id.mobileno, "987654321");
        forget.findViewById(R.id.submit).performClick();
        assertNotNull(((EditText) forget.findViewById(R.id.mobileno)).getError());
        assertEquals("Verification Failed", ShadowToast.getTextOfLatestToast());

        Activity_ForgetOTP_Verify otp = Robolectric.setupActivity(Activity_ForgetOTP_Verify.class);
        otp.findViewById(R.id.continue1).performClick();
        assertNotNull(((EditText) otp.findViewById(R.id.otp)).getError());

        Activity_Forget_Refresh_Password reset = Robolectric.setupActivity(Activity_Forget_Refresh_Password.class);
        type(reset, R.id.new_password, "secret1");
        type(reset, R.id.confirmpassword, "secret2");
        reset.findViewById(R.id.submit).performClick();
        assertEquals("Password not Match", ((EditText) reset.findViewById(R.id.confirmpassword)).getError().toString());
        assertEquals(4, ShadowToast.shownToastCount());

        RuntimeEnvironment.getApplication().getSharedPreferences("profile", 0).edit()
                .putString("name", "Asha").putString("mobileno", "9876543210")
                .putString("emailid", "asha@example.com").putString("address", "12 Main Road")
                .putString("bloodgroup", "O-").commit();
        Activity_editprofile edit = Robolectric.setupActivity(Activity_editprofile.class);
        edit.findViewById(R.id.update).performClick();
        assertTrue(ShadowToast.showedToast("Select Gender"));
        assertFalse(ShadowToast.showedToast("Select Blood Group"));
        assertEquals("UPDATE FAILED", ShadowToast.getTextOfLatestToast());
        for (Activity screen : new Activity[] {forget, otp, reset, edit}) {
            assertNull(startedClass(screen));
        }
    }
}
