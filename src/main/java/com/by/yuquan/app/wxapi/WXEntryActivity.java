/*
 * Receives the WeChat SDK's callback intents, passes each one to the API object from ShareUtils
 * and finishes at once. onResp stores every response in the static resp and, after a successful
 * authorization, its code, so other screens read the result from these fields after this activity
 * has closed.
 */
package com.by.yuquan.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页：把微信的 Intent 交给 SDK，回调结果留在静态字段里（登录页 onResume 时读取），然后关闭.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static BaseResp resp;
    // 授权登录返回的 code
    public static String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareUtils.getInstance(this).getWxapi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so getIntent() returns the newest callback rather than the
        // one that created the activity.
        setIntent(intent);
        ShareUtils.getInstance(this).getWxapi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        resp = baseResp;
        // Only an ERR_OK SendAuth response updates code; any other error code leaves the earlier
        // code as it was.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            code = ((SendAuth.Resp) baseResp).code;
        }
    }
}
