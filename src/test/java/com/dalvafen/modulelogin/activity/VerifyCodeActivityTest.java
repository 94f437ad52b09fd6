/*
 * Drives VerifyCodeActivity with a local CloudServer that keeps the code last sent to each
 * account. Setup opens the screen for one account and waits until a code has been sent. Each test
 * then types into the code and password fields, clicks views by id, and checks the tips, field
 * states and which screen opens. Clicks idle the main looper so posted work runs. Server answers
 * come from other threads, so tests wait with TestSupport.waitFor, or sleep before idling.
 */
package com.dalvafen.modulelogin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvafen.TestSupport;
import com.dalvafen.cloud.CloudServer;
import com.dalvafen.modulelogin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeActivityTest {

    private static final String ACCOUNT = "user@example.com";

    private CloudServer mCloud;
    private VerifyCodeActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mCloud = TestSupport.startCloud("{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCodeActivity.class)
                .putExtra(VerifyCodeActivity.EXTRA_ACCOUNT, ACCOUNT);
        mActivity = Robolectric.buildActivity(VerifyCodeActivity.class, intent).setup().get();
        // Opening the screen requests a code by itself; waiting here means each test starts with a
        // sent code it can read from the server.
        TestSupport.waitFor(() -> mCloud.getSentCode(ACCOUNT) != null);
    }

    @After
    public void tearDown() {
        mCloud.stop();
    }

    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        mActivity.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    /**
     * Fills all three fields and presses confirm; the empty, mismatch and length checks below are
     * all reached this way.
     */
    private void confirm(String code, String password, String ensurePassword) {
        type(R.id.verify_code_edt, code);
        type(R.id.password_edt, password);
        type(R.id.ensure_password_edt, ensurePassword);
        click(R.id.confirm_btn);
    }

    @Test
    public void theRightCodeAndAValidPasswordRegisterAndOpenTheLoginScreen() throws Exception {
        assertEquals(ACCOUNT, text(R.id.content_tv));

        // Registering with the sent code finishes the activity, passes the account on to the login
        // screen, and leaves no code stored for the account on the server.
        confirm(mCloud.getSentCode(ACCOUNT), "secret1", "secret1");
        TestSupport.waitFor(() -> mActivity.isFinishing());

        Intent login = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(ACCOUNT, login.getStringExtra(VerifyCodeActivity.EXTRA_ACCOUNT));
        assertNull(mCloud.getSentCode(ACCOUNT));
    }

    @Test
    public void anEmptyCodeOrABadPasswordShowsItsTipAndSendsNothing() throws Exception {
        String code = mCloud.getSentCode(ACCOUNT);
        // A code of a single space counts as empty and shows the empty-code tip.
        confirm(" ", "secret1", "secret1");
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.tips_ll).getVisibility());
        assertEquals(mActivity.getString(R.string.verify_code_empty), text(R.id.tips_tv));

        // Once the code is accepted its tip hides, and the password tip shows the mismatch text.
        confirm(code, "secret1", "secret2");
        assertEquals(View.GONE, mActivity.findViewById(R.id.tips_ll).getVisibility());
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.pwd_tips_ll).getVisibility());
        assertEquals(mActivity.getString(R.string.password_mismatch), text(R.id.pwd_tips_tv));

        // Passwords of five and of seventeen characters are both refused with the same text as the
        // password rule shown on screen.
        confirm(code, "12345", "12345");
        assertEquals(text(R.id.password_tips_tv), text(R.id.pwd_tips_tv));
        confirm(code, "12345678901234567", "12345678901234567");
        assertEquals(text(R.id.password_tips_tv), text(R.id.pwd_tips_tv));

        // The pause and idle give any request time to land; the unchanged stored code shows that
        // none of the four confirms reached the server.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(mActivity.isFinishing());
        assertEquals(code, mCloud.getSentCode(ACCOUNT));
    }

    @Test
    public void aWrongCodeShowsTheRefusal() throws Exception {
        String code = mCloud.getSentCode(ACCOUNT);
        // Picks a six-digit code different from the one sent, so the server refuses it and the tip
        // shows the refusal text.
        confirm(code.equals("000000") ? "111111" : "000000", "secret1", "secret1");
        TestSupport.waitFor(() -> mActivity.findViewById(R.id.tips_ll).getVisibility() == View.VISIBLE);

        assertEquals("Wrong verification code", text(R.id.tips_tv));
        assertFalse(mActivity.isFinishing());
    }

    @Test
    public void theEyesSwitchTheirFieldBetweenHiddenAndShown() {
        EditText password = mActivity.findViewById(R.id.password_edt);
        View eye = mActivity.findViewById(R.id.password_eye_iv);

        // Each eye toggles its own selected state and switches only its own field between shown
        // and hidden text; the other field stays hidden.
        click(R.id.password_eye_iv);
        assertTrue(eye.isSelected());
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(R.id.password_eye_iv);
        assertFalse(eye.isSelected());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        click(R.id.ensure_password_eye_iv);
        assertTrue(mActivity.findViewById(R.id.ensure_password_eye_iv).isSelected());
        assertTrue(((EditText) mActivity.findViewById(R.id.ensure_password_edt)).getTransformationMethod()
                instanceof HideReturnsTransformationMethod);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void theResendRowWorksOnlyAfterTheCountdown() throws Exception {
        String firstCode = mCloud.getSentCode(ACCOUNT);
        // After 30 simulated seconds the countdown is still running: both labels show the same
        // text, and clicking the row sends nothing, so the stored code stays the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        String counting = text(R.id.verify_code_tv);
        assertEquals(counting, text(R.id.odm_verify_code_tv));
        click(R.id.verify_code_ll);
        Thread.sleep(300);
        assertEquals(firstCode, mCloud.getSentCode(ACCOUNT));

        // Advancing by the full RESEND_COUNTDOWN ends the countdown and shows the resend text;
        // clicking the second label then sends a new code and restarts the countdown, so the
        // resend text goes away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VerifyCodeActivity.RESEND_COUNTDOWN));
        assertEquals(mActivity.getString(R.string.verify_code_resend), text(R.id.verify_code_tv));
        click(R.id.odm_verify_code_tv);
        TestSupport.waitFor(() -> !firstCode.equals(mCloud.getSentCode(ACCOUNT)));
        assertNotEquals(mActivity.getString(R.string.verify_code_resend), text(R.id.verify_code_tv));
    }

    @Test
    public void goLoginOpensTheLoginScreenAndBackOnlyLeaves() {
        // Go login starts the login screen and finishes; a fresh activity built from the same
        // intent then shows that back only finishes, starting nothing.
        click(R.id.now_login_ll);
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mActivity.isFinishing());

        mActivity = Robolectric.buildActivity(VerifyCodeActivity.class, mActivity.getIntent()).setup().get();
        click(R.id.back_fl);
        assertTrue(mActivity.isFinishing());
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }
}
