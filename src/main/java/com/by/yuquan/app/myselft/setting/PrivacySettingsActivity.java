/*
 * Keeps three privacy switches in local preferences, one key per switch. The saved values are
 * applied in onCreate, and each tap writes back the state of the switch that was tapped. Nothing
 * is sent to a server from this screen.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Privacy switches: hide personal info, hide orders, personalised recommendations. Each switch's
 * state is saved when tapped and restored when the screen opens.
 */
public class PrivacySettingsActivity extends BaseActivity {
    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;
    @BindView(R.id.sb_ios_gxhtj)
    SwitchButton sbIosGxhtj;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        unbinder = ButterKnife.bind(this);
        setTitleName("隐私设置");
        // setCheckedImmediately sets the state without animation; when nothing is stored the
        // defaults are off, off and on, so personalised recommendations start enabled.
        sbIosGrxxyc.setCheckedImmediately((Boolean) SharedPreferencesUtils.get(this, "PRIVACY_GRXXYC", false));
        sbIosDdyc.setCheckedImmediately((Boolean) SharedPreferencesUtils.get(this, "PRIVACY_DDYC", false));
        sbIosGxhtj.setCheckedImmediately((Boolean) SharedPreferencesUtils.get(this, "PRIVACY_GXHTJ", true));
    }

    @OnClick({R.id.sb_ios_grxxyc, R.id.sb_ios_ddyc, R.id.sb_ios_gxhtj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_ios_grxxyc:
                // Stores what isChecked returns when the click is handled, and only the tapped
                // switch's key is written.
                SharedPreferencesUtils.put(this, "PRIVACY_GRXXYC", sbIosGrxxyc.isChecked());
                break;
            case R.id.sb_ios_ddyc:
                SharedPreferencesUtils.put(this, "PRIVACY_DDYC", sbIosDdyc.isChecked());
                break;
            case R.id.sb_ios_gxhtj:
                SharedPreferencesUtils.put(this, "PRIVACY_GXHTJ", sbIosGxhtj.isChecked());
                break;
        }
    }
}
