/*
 * Lets the user pick which server base URL the app uses, through three check boxes that act as one
 * choice (zhengshi, ceshi, zidingyi) plus editable URL fields, and applies that choice to the
 * shared Url singleton on submit. initView first registers the check listeners and then restores
 * the saved state from SharedPreferences, so restoring a box runs its listener and refills
 * service_utl, IPSTATE and the custom fields. The listeners only stage values; nothing global
 * changes until onSubmitClick copies them to Url, persists ip_state, ip_h5_url and, for state 3,
 * ip_zdy_url, and then calls setAttributeValue.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class SettingIpActivity extends BaseActivity {
    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;
    @BindView(R.id.ceshi)
    public CheckBox ceshi;
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;
    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;
    @BindView(R.id.h5Url)
    public EditText h5Url;
    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;
    /**
     * Server base staged by the check listeners; it is copied into Url.BASEURL only on submit.
     */
    private String service_utl = Url.getInstance().BASEURL;
    private String h5_url = Url.getInstance().BASE_HTML_URL;
    // 1 = production, 2 = test, 3 = custom
    private int IPSTATE = 2;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        // Binding must happen before initView, which dereferences every bound view.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("服务IP设置");
        // Each check listener acts only when isChecked is true and then unchecks the other two
        // boxes. Those unchecks re-enter the other listeners with false, and they return at once,
        // so the calls do not loop.
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_utl = "http://prod.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_utl = "http://test.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    // Prefills the custom server field with the last saved custom URL, or the
                    // default when none has been saved.
                    String ip_zdy_url = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://test.example"));
                    serviceUrl.setText(ip_zdy_url);
                    service_utl = ip_zdy_url;
                    IPSTATE = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });
        String h5_url = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", "http://test.example/dist/#"));
        h5Url.setText(h5_url);
        // The listeners are already attached, so the setChecked calls below run them whenever a
        // box's state actually changes. For example, saved state 3 checks zidingyi, which shows
        // zidingyi_layout, loads ip_zdy_url into serviceUrl and service_utl, and sets IPSTATE to
        // 3. A stored value other than 1, 2 or 3 matches no case and leaves the boxes as the
        // layout declares them.
        IPSTATE = (Integer) SharedPreferencesUtils.get(this, "ip_state", 2);
        switch (IPSTATE) {
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }

    /**
     * Overrides the base class's click hook with no action; the submit button is handled by
     * onSubmitClick.
     */
    @Override
    public void onClick(View v) {
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // Continues only when ClickUtils.isFastClick() returns true; otherwise the tap is ignored.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Url.getInstance().BASEURL = service_utl;
        // Concatenating with "" turns the Editable into a String, so whatever is typed in h5Url is
        // used whichever box is selected.
        Url.getInstance().BASE_HTML_URL = "" + h5Url.getText();
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_state", IPSTATE);
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);
        // In custom mode the typed serviceUrl wins over service_utl. If the saved custom URL was A
        // and the user edited the field to B, BASEURL first takes A from service_utl, then this
        // block replaces it with B and saves B as ip_zdy_url for the next visit.
        if (IPSTATE == 3) {
            Url.getInstance().BASEURL = serviceUrl.getText() + "";
            SharedPreferencesUtils.put(SettingIpActivity.this, "ip_zdy_url", Url.getInstance().BASEURL);
        }
        // Runs only after both base URLs are final, including the custom override above, so it
        // sees the values just chosen.
        Url.getInstance().setAttributeValue();

        Toast.makeText(SettingIpActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
    }
}
