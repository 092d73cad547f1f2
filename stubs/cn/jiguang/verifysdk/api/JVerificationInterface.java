// Stand-in for JVerification's JVerificationInterface (Jiguang one-tap number login SDK, not served
// to this build). Plain sign-in service: only the calls JpushLoginUtils and MyLoginSelectFragment make.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.telephony.TelephonyManager;

public class JVerificationInterface {
    /** 取号失败 */
    public static final int CODE_LOGIN_FAILED = 6001;

    /**
     * 当前环境能否一键登录：只在设备报告 SIM 卡就绪时为 true.
     */
    public static boolean checkVerifyEnable(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * 一键登录：没有运营商可以取号，总是回答失败.
     */
    public static void loginAuth(Context context, VerifyListener listener) {
        listener.onResult(CODE_LOGIN_FAILED, "当前网络环境不支持认证", null);
    }
}
