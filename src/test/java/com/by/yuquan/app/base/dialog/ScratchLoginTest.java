package com.by.yuquan.app.base.dialog;

import android.content.Intent;
import android.os.Looper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import java.util.HashMap;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScratchLoginTest {
    @Test
    public void t() throws Exception {
        System.out.println("XX sim " + ((android.telephony.TelephonyManager) RuntimeEnvironment.getApplication().getSystemService("phone")).getSimState() + " " + cn.jiguang.verifysdk.api.JVerificationInterface.checkVerifyEnable(RuntimeEnvironment.getApplication()));
        for (String mode : new String[]{"1"}) {
        long t0 = System.currentTimeMillis();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        HashMap config = new HashMap();
        config.put("IS_PHONE_LOGIN", "1");
        config.put("PHONE_LOGIN_MODE", mode);
        AppApplication.USER_CONFIG = config;
        MyLoginSelectActivity a = Robolectric.buildActivity(MyLoginSelectActivity.class).setup().get();
        System.out.println("XX setup " + (System.currentTimeMillis() - t0) + " attached " + a.findViewById(R.id.tv_login_check).isAttachedToWindow());
        a.findViewById(R.id.tv_login_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("XX checked " + ((android.widget.CheckBox) a.findViewById(R.id.cb_login_check)).isChecked() + " " + (System.currentTimeMillis() - t0));
        a.findViewById(R.id.rl_phone_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        System.out.println("XX " + mode + " " + i + " finishing " + a.isFinishing() + " toast " + ShadowToast.getTextOfLatestToast() + " " + (System.currentTimeMillis() - t0));
        }
    }
}
