/*
 * Binds VerifyCodeActivity's views and click handlers from a view tree, and clears them again. The
 * constructor looks up each required view by resource id and stores it on the activity field. For
 * each clickable view it also attaches a DebouncingOnClickListener that forwards the click to an
 * activity method. unbind() reverses this by nulling the activity fields and detaching every
 * listener it set. Between the two calls the binding holds the activity and the clickable views in
 * its own fields, and unbind() can run only once.
 */
package com.dalvafen.modulelogin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.modulelogin.R;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() relies on the null value to detect a
     * second call.
     */
    private VerifyCodeActivity target;

    /**
     * Each clickable view is kept here so unbind() can remove the listener it attached. The
     * activity fields alone are not enough, because back_fl and now_login_ll are bound only to
     * methods and have no activity field.
     */
    private View view7f0b00a5;
    private View view7f0b01b2;
    private View view7f0b00fb;
    private View view7f0b027d;
    private View view7f0b019f;
    private View view7f0b005b;
    private View view7f0b019c;

    public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's window by the time this runs.
        this(target, target.getWindow().getDecorView());
    }

    public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class; the quoted string only names the field in that error message.
        target.passwordTipsTv = Utils.findRequiredViewAsType(source, R.id.password_tips_tv, "field 'passwordTipsTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
        target.mVerifyCodeEdt = Utils.findRequiredViewAsType(source, R.id.verify_code_edt, "field 'mVerifyCodeEdt'", EditText.class);
        target.mPwdEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'mPwdEdt'", EditText.class);
        target.mEnsurePwdEdt = Utils.findRequiredViewAsType(source, R.id.ensure_password_edt, "field 'mEnsurePwdEdt'", EditText.class);
        target.mVerifyCodeIv = Utils.findRequiredViewAsType(source, R.id.verify_code_iv, "field 'mVerifyCodeIv'", ImageView.class);
        target.mTipsLl = Utils.findRequiredViewAsType(source, R.id.tips_ll, "field 'mTipsLl'", LinearLayout.class);
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
        target.mPwdIv = Utils.findRequiredViewAsType(source, R.id.password_iv, "field 'mPwdIv'", ImageView.class);
        target.mEnsurePwdIv = Utils.findRequiredViewAsType(source, R.id.ensure_password_iv, "field 'mEnsurePwdIv'", ImageView.class);
        target.mPwdTipsLl = Utils.findRequiredViewAsType(source, R.id.pwd_tips_ll, "field 'mPwdTipsLl'", LinearLayout.class);
        target.mPwdTipsTv = Utils.findRequiredViewAsType(source, R.id.pwd_tips_tv, "field 'mPwdTipsTv'", TextView.class);
        // Looks the view up once and reuses it both as the field value, after castView checks its
        // type, and as the click source, so the field and the listener refer to the same object.
        View view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onClickConfirm'");
        target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
        view7f0b00a5 = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just passed
        // on, so a rapid double tap reaches onClickConfirm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConfirm(p0);
            }
        });
        target.mReGetVerifyCodeTv = Utils.findRequiredViewAsType(source, R.id.verify_code_tv, "field 'mReGetVerifyCodeTv'", TextView.class);
        // findRequiredView is called without a class here, so the field gets the view as found,
        // with no type check.
        target.mReGetVerifyCodeLine = Utils.findRequiredView(source, R.id.verify_code_line, "field 'mReGetVerifyCodeLine'");
        target.mSetPwdTipTv = Utils.findRequiredViewAsType(source, R.id.set_pwd_tip_tv, "field 'mSetPwdTipTv'", TextView.class);
        target.mNowLoginTv = Utils.findRequiredViewAsType(source, R.id.now_login_tv, "field 'mNowLoginTv'", TextView.class);
        target.mNowLoginView = Utils.findRequiredView(source, R.id.now_login_view, "field 'mNowLoginView'");
        // The local variable is reused for each clickable view; its value is copied into its own
        // field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.password_eye_iv, "field 'mPasswordEyeIv' and method 'onClickPasswordEye'");
        target.mPasswordEyeIv = Utils.castView(view, R.id.password_eye_iv, "field 'mPasswordEyeIv'", ImageView.class);
        view7f0b01b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the confirm handler, the eye handlers take no argument, so the clicked
                // view p0 is not passed on.
                target.onClickPasswordEye();
            }
        });
        view = Utils.findRequiredView(source, R.id.ensure_password_eye_iv, "field 'mEnsurePasswordEyeIv' and method 'onClickEnsurePasswordEye'");
        target.mEnsurePasswordEyeIv = Utils.castView(view, R.id.ensure_password_eye_iv, "field 'mEnsurePasswordEyeIv'", ImageView.class);
        view7f0b00fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEnsurePasswordEye();
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.content_nsv, "field 'mScrollView'", NestedScrollView.class);
        // verify_code_ll and odm_verify_code_tv both forward to onClickVerifyCodeAgain, so taps on
        // either reach the same method along with whichever view was clicked.
        view = Utils.findRequiredView(source, R.id.verify_code_ll, "field 'mVerifyCodeLl' and method 'onClickVerifyCodeAgain'");
        target.mVerifyCodeLl = Utils.castView(view, R.id.verify_code_ll, "field 'mVerifyCodeLl'", LinearLayout.class);
        view7f0b027d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickVerifyCodeAgain(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.odm_verify_code_tv, "field 'mOdmVerifyCodeTv' and method 'onClickVerifyCodeAgain'");
        target.mOdmVerifyCodeTv = Utils.castView(view, R.id.odm_verify_code_tv, "field 'mOdmVerifyCodeTv'", TextView.class);
        view7f0b019f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickVerifyCodeAgain(p0);
            }
        });
        target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'mLogoIv'", ImageView.class);
        // No activity field is set for back_fl or now_login_ll; the view is held only in this
        // binding so that its listener can be cleared later.
        view = Utils.findRequiredView(source, R.id.back_fl, "method 'onClickBack'");
        view7f0b005b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.now_login_ll, "method 'onClickGoLogin'");
        view7f0b019c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGoLogin(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before nulling the field, so the rest of the method can still
        // clear the activity's references.
        VerifyCodeActivity target = this.target;
        // A second unbind() finds target null and throws, instead of calling setOnClickListener on
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set, so after unbind() the activity's view fields
        // all read null.
        target.passwordTipsTv = null;
        target.mTitleTv = null;
        target.mContentTv = null;
        target.mVerifyCodeEdt = null;
        target.mPwdEdt = null;
        target.mEnsurePwdEdt = null;
        target.mVerifyCodeIv = null;
        target.mTipsLl = null;
        target.mTipsTv = null;
        target.mPwdIv = null;
        target.mEnsurePwdIv = null;
        target.mPwdTipsLl = null;
        target.mPwdTipsTv = null;
        target.mConfirmBtn = null;
        target.mReGetVerifyCodeTv = null;
        target.mReGetVerifyCodeLine = null;
        target.mSetPwdTipTv = null;
        target.mNowLoginTv = null;
        target.mNowLoginView = null;
        target.mPasswordEyeIv = null;
        target.mEnsurePasswordEyeIv = null;
        target.mScrollView = null;
        target.mVerifyCodeLl = null;
        target.mOdmVerifyCodeTv = null;
        target.mLogoIv = null;

        // Each listener holds the activity through the final target parameter, so removing it and
        // dropping the view breaks that link.
        view7f0b00a5.setOnClickListener(null);
        view7f0b00a5 = null;
        view7f0b01b2.setOnClickListener(null);
        view7f0b01b2 = null;
        view7f0b00fb.setOnClickListener(null);
        view7f0b00fb = null;
        view7f0b027d.setOnClickListener(null);
        view7f0b027d = null;
        view7f0b019f.setOnClickListener(null);
        view7f0b019f = null;
        view7f0b005b.setOnClickListener(null);
        view7f0b005b = null;
        view7f0b019c.setOnClickListener(null);
        view7f0b019c = null;
    }
}
