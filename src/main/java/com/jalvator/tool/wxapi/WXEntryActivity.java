/*
 * Receives WeChat OpenSDK callbacks in a short-lived activity. onCreate and onNewIntent pass the
 * launching intent to the SDK, which calls back onReq or onResp. onResp routes login results and
 * share results to their own handlers, and each handler closes the activity afterwards. Any other
 * response type closes it at once. Share outcomes are reported to the WechatPlatform singleton.
 */
package com.jalvator.tool.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.util2.Logger;
import com.jalvator.community.util.AppStrings;
import com.jalvator.community.share.WechatPlatform;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.info(TAG, "onCreate " + savedInstanceState);
        super.onCreate(savedInstanceState);

        // The same AppStrings.token value both creates and registers the api, and onNewIntent
        // relies on api having been set here.
        api = WXAPIFactory.createWXAPI(this, AppStrings.token);
        api.registerApp(AppStrings.token);

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Logger.info(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest intent when this activity instance is
        // reused.
        setIntent(intent);

        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are only logged and do not close the activity.
        Logger.info(TAG, "onReq()=" + req.toString());
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.info(TAG, "onResp()=" + resp.toString());

        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            handleAuthResp(resp);
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            handleShareResp(resp);
        } else {
            // Unrecognized response types still finish, so the activity does not linger.
            finish();
        }
    }

    private void handleAuthResp(BaseResp resp) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            onAuthFailed();
        } else {
            // This cast holds only because onResp called this method for COMMAND_SENDAUTH
            // responses.
            SendAuth.Resp r = (SendAuth.Resp) resp;
            String code = r.code;
            handleAuthCode(code);
        }
        finish();
    }

    private void onAuthFailed() {
    }

    private void handleAuthCode(String code) {
    }

    private void handleShareResp(BaseResp resp) {
        // Any code other than ERR_OK, including a user cancel, counts as a failed share.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            WechatPlatform.getInstance().onShareFail();
        } else {
            Logger.info(TAG, "onWechatShareSuccess");
            WechatPlatform.getInstance().onShareSuccess();
        }
        finish();
    }
}
