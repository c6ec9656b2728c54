package com.solrenex.magic_travels_user;

import static com.solrenex.magic_travels_user.ScreensTest.startedClass;
import static com.solrenex.magic_travels_user.ScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.solrenex.magic_travels_user.Activity.Activity_ForgetOTP_Verify;
import com.solrenex.magic_travels_user.Activity.Activity_Forget_Password;
import com.solrenex.magic_travels_user.Activity.Activity_Forget_Refresh_Password;
import com.solrenex.magic_travels_user.Activity.Activity_Login1;
import com.solrenex.magic_travels_user.Activity.Activity_Profile;
import com.solrenex.magic_travels_user.Activity.Activity_editprofile;
import com.solrenex.magic_travels_user.Activity.Activity_home;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.TransitServer;

/** The jobs that post to the server, against the stand-in in stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {

    @Before
    public void startServer() throws Exception {
        TransitServer.start();
    }

    /** Runs the main looper, where Volley answers, until done or ten seconds have passed. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String awaitStarted(Activity activity) throws InterruptedException {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return startedClass(activity);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static SharedPreferences preferences(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private static String logIn(String empId, String password) throws InterruptedException {
        Activity_Login1 login = Robolectric.setupActivity(Activity_Login1.class);
        type(login, R.id.empid, empId);
        type(login, R.id.password, password);
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.login).performClick();
        await(() -> ShadowToast.shownToastCount() > toasts);
        return startedClass(login);
    }

    @Test
    public void logInKeepsTheEmployeeAndOpensHome() throws Exception {
        assertNull(logIn("E101", "wrong"));
        assertEquals("Invalid Employee Id or Password", ShadowToast.getTextOfLatestToast());

        assertEquals(Activity_home.class.getName(), logIn("E101", "pass101"));
        assertEquals("E101", preferences("registerUser").getString("id", null));
        assertEquals("C1", preferences("registerUser").getString("companyid", null));
    }

    @Test
    public void profileShowsTheEmployeeAndEditSendsNewValuesOverHttps() throws Exception {
        preferences("registerUser").edit().putString("id", "E102").putString("companyid", "C1").commit();
        Activity_Profile profile = Robolectric.setupActivity(Activity_Profile.class);
        await(() -> !text(profile, R.id.name).isEmpty());
        assertEquals("9000000002", text(profile, R.id.mobileno));
        assertEquals("Male", text(profile, R.id.gender));
        assertEquals("Ravi Kumar", preferences("profile").getString("name", null));
        assertEquals("Male", preferences("profile").getString("strgender", null));

        Activity_editprofile edit = Robolectric.setupActivity(Activity_editprofile.class);
        assertEquals("Ravi Kumar", text(edit, R.id.user_name));
        type(edit, R.id.user_name, "Ravi K");
        type(edit, R.id.address, "5 New Street");
        edit.findViewById(R.id.update).performClick();
        assertEquals(Activity_Profile.class.getName(), awaitStarted(edit));

        Activity_Profile updated = Robolectric.setupActivity(Activity_Profile.class);
        await(() -> text(updated, R.id.name).equals("Ravi K"));
        assertEquals("5 New Street", text(updated, R.id.address));
        assertEquals("O+", text(updated, R.id.bloodgroup));

        preferences("profile").edit().putString("id", "E999").commit();
        Activity_editprofile unknown = Robolectric.setupActivity(Activity_editprofile.class);
        unknown.findViewById(R.id.update).performClick();
        assertEquals(Activity_editprofile.class.getName(), awaitStarted(unknown));
    }

    @Test
    public void forgotPasswordSetsANewPasswordAfterTheOtp() throws Exception {
        Activity_Forget_Password forget = Robolectric.setupActivity(Activity_Forget_Password.class);
        type(forget, R.id.mobileno, "9000000099");
        forget.findViewById(R.id.submit).performClick();
        awaitToast("Mobile number not registered");
        assertNull(startedClass(forget));

        PrintStream console = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            type(forget, R.id.mobileno, "9000000003");
            forget.findViewById(R.id.submit).performClick();
            assertEquals(Activity_ForgetOTP_Verify.class.getName(), awaitStarted(forget));
        } finally {
            System.setOut(console);
        }
        Matcher otp = Pattern.compile("OTP for 9000000003: (\\d{4})").matcher(sms.toString());
        assertTrue(otp.find());
        assertEquals("E103", preferences("forgetOtp").getString("strempid", null));

        Activity_ForgetOTP_Verify verify = Robolectric.setupActivity(Activity_ForgetOTP_Verify.class);
        type(verify, R.id.otp, "0000");
        verify.findViewById(R.id.continue1).performClick();
        awaitToast("Invalid OTP");
        assertNull(startedClass(verify));
        type(verify, R.id.otp, otp.group(1));
        verify.findViewById(R.id.continue1).performClick();
        assertEquals(Activity_Forget_Refresh_Password.class.getName(), awaitStarted(verify));

        Activity_Forget_Refresh_Password reset = Robolectric.setupActivity(Activity_Forget_Refresh_Password.class);
        type(reset, R.id.new_password, "fresh103");
        type(reset, R.id.confirmpassword, "fresh103");
        reset.findViewById(R.id.submit).performClick();
        assertEquals(Activity_Login1.class.getName(), awaitStarted(reset));

        assertNull(logIn("E103", "pass103"));
        assertEquals(Activity_home.class.getName(), logIn("E103", "fresh103"));
    }
}
