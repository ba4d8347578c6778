/*
 * Launch screen that either goes straight to the main screen or, on first entry, shows a consent
 * dialog that cannot be dismissed. The first-entry flag comes from global preferences and defaults
 * to true, so a fresh install sees the dialog. The agree and disagree listeners receive the dialog
 * and this activity to act on the user's choice.
 */
package com.gl.sfxing;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AppHelper;
import app.config.ClientExtensionsKt;
import app.splash.AgreeClickListener;
import app.splash.ExitClickListener;
import app.ui.callback.PrivacyPolicyClickListener;
import app.ui.callback.UserAgreementClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gl.sfxing.widget.DiscolorationTextView;

public final class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A missing key reads as true, so only a stored false skips the dialog.
        boolean isFirstEnter = ClientExtensionsKt.getGlobalPrefs(AppHelper.getContext()).getBoolean("firstenter", true);
        if (!isFirstEnter) {
            // Routes by the path MainActivity declares, then finishes so back does not return
            // here.
            ARouter.getInstance().build("/hw_run/main_activity").navigation();
            finish();
        } else {
            Dialog agreementDialog = new Dialog(this, R.style.DialogCommon);
            // Both flags leave the dialog's own buttons as the only way out.
            agreementDialog.setCanceledOnTouchOutside(false);
            agreementDialog.setCancelable(false);
            View contentView = View.inflate(SplashActivity.this, R.layout.dialog_agreement, null);
            agreementDialog.setContentView(contentView);
            DiscolorationTextView tvPrivateContent = contentView.findViewById(R.id.tv_private_content);//弹框隐私协议内容
            String value = "欢迎来到" + getString(R.string.project_name) + "！" + getString(R.string.private_content);
            String userAgreement = "《用户协议》";
            String privateAgreement = "《隐私政策》";
            // The message joins a fixed greeting, the project name and the privacy text; the two
            // bracketed titles and a colour are handed to setClickableText along with it.
            tvPrivateContent.setClickableText(value, userAgreement, privateAgreement, Color.parseColor("#00C2FE"));
            TextView agree = contentView.findViewById(R.id.tv_agree);
            TextView unagree = contentView.findViewById(R.id.tv_unagree);
            agree.setOnClickListener(new AgreeClickListener(agreementDialog, this));//协议同意点击事件
            unagree.setOnClickListener(new ExitClickListener(this));//不同意点击事件

            // The agreement links use shared singleton listeners, unlike agree and disagree, which
            // get this dialog or activity.
            contentView.findViewById(R.id.tv_user_agreement).setOnClickListener(UserAgreementClickListener.INSTANCE);//用户协议
            contentView.findViewById(R.id.tv_private_agreement).setOnClickListener(PrivacyPolicyClickListener.INSTANCE);//隐私政策
            agreementDialog.show();
        }
    }
}
