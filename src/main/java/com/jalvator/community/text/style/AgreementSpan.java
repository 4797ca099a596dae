/*
 * A clickable text span, drawn without an underline, that opens AgreementFragment in a
 * FragmentActivity using the context of the tapped view.
 */
package com.jalvator.community.text.style;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.setting.AgreementFragment;

/**
 * The agreement link on the sign-in screens: opens the agreement texts.
 */
public class AgreementSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Only the underline is switched off here. super is not called, so the base link colouring
        // is not applied either.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View view) {
        Context context = view.getContext();
        context.startActivity(FragmentActivity.createIntent(context, AgreementFragment.class));
    }
}
