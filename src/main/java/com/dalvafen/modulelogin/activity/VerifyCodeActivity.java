/*
 * Registers the account passed in the intent. On create a code is requested, and a 60 s countdown
 * blocks asking for another. Confirm checks the code, the password length and the repeated
 * password locally before the cloud register call, and success opens login with the account. Views
 * are bound in onCreate and unbound in onDestroy, where the timer is cancelled too. Cloud answers
 * arrive on the main thread, so the listeners write the tip views directly.
 */
package com.dalvafen.modulelogin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.user.AccountInfo;
import com.dalvafen.modulelogin.R;

import java.io.IOException;

import butterknife.Unbinder;

/**
 * Registers an account: the code sent to it, a password and the password again.
 */
public class VerifyCodeActivity extends Activity {

    /**
     * The account to register, a phone number or an e-mail address.
     */
    public static final String EXTRA_ACCOUNT = "account";

    /**
     * How long before a new code may be asked for, in ms.
     */
    public static final long RESEND_COUNTDOWN = 60 * 1000L;

    /**
     * Both bounds are inclusive: 6 and 16 characters pass, 5 or 17 fail; they also fill the rule
     * text in onCreate.
     */
    public static final int PASSWORD_MIN_LENGTH = 6;
    public static final int PASSWORD_MAX_LENGTH = 16;

    /**
     * This and the other view fields are set by the binding made in onCreate and must not be used
     * before it.
     */
    TextView passwordTipsTv;
    TextView mTitleTv;
    TextView mContentTv;
    EditText mVerifyCodeEdt;
    EditText mPwdEdt;
    EditText mEnsurePwdEdt;
    ImageView mVerifyCodeIv;
    LinearLayout mTipsLl;
    TextView mTipsTv;
    ImageView mPwdIv;
    ImageView mEnsurePwdIv;
    LinearLayout mPwdTipsLl;
    TextView mPwdTipsTv;
    Button mConfirmBtn;
    TextView mReGetVerifyCodeTv;
    View mReGetVerifyCodeLine;
    TextView mSetPwdTipTv;
    TextView mNowLoginTv;
    View mNowLoginView;
    ImageView mPasswordEyeIv;
    ImageView mEnsurePasswordEyeIv;
    NestedScrollView mScrollView;
    LinearLayout mVerifyCodeLl;
    TextView mOdmVerifyCodeTv;
    ImageView mLogoIv;

    private Unbinder mUnbinder;
    private CountDownTimer mCountDownTimer;
    /**
     * True from the start of a countdown until its onFinish, and while true a resend tap does
     * nothing.
     */
    private boolean mCountingDown;
    private String mAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_code);
        // The binding comes right after setContentView and before the first view access below,
        // since the fields are empty until then.
        mUnbinder = new VerifyCodeActivity_ViewBinding(this);

        mAccount = getIntent().getStringExtra(EXTRA_ACCOUNT);
        mContentTv.setText(mAccount);
        passwordTipsTv.setText(getString(R.string.password_rule, PASSWORD_MIN_LENGTH, PASSWORD_MAX_LENGTH));
        // Asking at once also starts the first countdown.
        requestVerifyCode();
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mUnbinder.unbind();
        super.onDestroy();
    }

    private void requestVerifyCode() {
        OpenAPIManager.getInstance().getUserController().getVerifyCode(mAccount, AccountInfo.class,
                new JAResultListener<Integer, AccountInfo>() {
                    @Override
                    public void onResultBack(Integer args, AccountInfo bean, IOException e) {
                        // The or short-circuits, so bean is only read after a success; either
                        // failure shows the same tip, and the countdown already runs regardless.
                        if (args != OpenAPIManager.RESULT_SUCCESS || !"200".equals(bean.getAck())) {
                            showTips(mTipsLl, mTipsTv, getString(R.string.verify_code_send_failed));
                        }
                    }
                });
        // The countdown starts when the request is sent, not when it is answered.
        startCountDown();
    }

    private void startCountDown() {
        mCountingDown = true;
        // Ticks every 1000 ms over 60000 ms and replaces the field, so onDestroy cancels the
        // latest timer.
        mCountDownTimer = new CountDownTimer(RESEND_COUNTDOWN, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59001 ms left gives (59001 + 999) / 1000 = 60, and
                // 58000 ms gives 58.
                setResendText(getString(R.string.verify_code_resend_countdown, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                mCountingDown = false;
                setResendText(getString(R.string.verify_code_resend));
            }
        }.start();
    }

    private void setResendText(String text) {
        mReGetVerifyCodeTv.setText(text);
        // Both resend views always get the same text.
        mOdmVerifyCodeTv.setText(text);
    }

    private void showTips(LinearLayout tipsLl, TextView tipsTv, String tips) {
        tipsTv.setText(tips);
        tipsLl.setVisibility(View.VISIBLE);
    }

    void onClickConfirm(View view) {
        // Earlier tips are cleared so only this attempt's problem is shown.
        mTipsLl.setVisibility(View.GONE);
        mPwdTipsLl.setVisibility(View.GONE);
        // The code is trimmed but the password is not, so spaces count toward its length.
        String code = mVerifyCodeEdt.getText().toString().trim();
        String password = mPwdEdt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showTips(mTipsLl, mTipsTv, getString(R.string.verify_code_empty));
            return;
        }
        if (password.length() < PASSWORD_MIN_LENGTH || password.length() > PASSWORD_MAX_LENGTH) {
            // The tip reuses the rule text built in onCreate, e.g. a 5-character password shows
            // the 6 to 16 rule.
            showTips(mPwdTipsLl, mPwdTipsTv, passwordTipsTv.getText().toString());
            return;
        }
        if (!password.equals(mEnsurePwdEdt.getText().toString())) {
            showTips(mPwdTipsLl, mPwdTipsTv, getString(R.string.password_mismatch));
            return;
        }
        OpenAPIManager.getInstance().getUserController().register(mAccount, password, code, AccountInfo.class,
                new JAResultListener<Integer, AccountInfo>() {
                    @Override
                    public void onResultBack(Integer args, AccountInfo bean, IOException e) {
                        // A failed request shows a generic network tip; a refusal from the server
                        // shows its own msg.
                        if (args != OpenAPIManager.RESULT_SUCCESS) {
                            showTips(mTipsLl, mTipsTv, getString(R.string.network_error));
                        } else if (!"200".equals(bean.getAck())) {
                            showTips(mTipsLl, mTipsTv, bean.getMsg());
                        } else {
                            goLogin();
                        }
                    }
                });
    }

    void onClickPasswordEye() {
        switchPasswordShown(mPwdEdt, mPasswordEyeIv);
    }

    void onClickEnsurePasswordEye() {
        switchPasswordShown(mEnsurePwdEdt, mEnsurePasswordEyeIv);
    }

    private void switchPasswordShown(EditText passwordEdt, ImageView eyeIv) {
        // The eye's selected state records whether the password is shown, and each tap flips it.
        boolean shown = !eyeIv.isSelected();
        eyeIv.setSelected(shown);
        passwordEdt.setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // After the transformation changes, the caret is put back at the end of the text.
        passwordEdt.setSelection(passwordEdt.getText().length());
    }

    void onClickVerifyCodeAgain(View view) {
        // Taps during the countdown are ignored, so at most one code is requested per 60 s.
        if (mCountingDown) {
            return;
        }
        requestVerifyCode();
    }

    void onClickBack(View view) {
        finish();
    }

    void onClickGoLogin(View view) {
        goLogin();
    }

    private void goLogin() {
        // Hands the account on under the same extra name; finishing keeps Back from returning to
        // this screen.
        startActivity(new Intent(this, UserLoginActivity.class).putExtra(EXTRA_ACCOUNT, mAccount));
        finish();
    }
}
