/*
 * Customer service center screen whose single button opens the phone dialer with a fixed number.
 */
package com.by.yuquan.app.myselft;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

public class CustomerServiceCenterActivity extends BaseActivity {

    @BindView(R.id.btn_dail_phone)
    Button btnDailPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before ButterKnife.bind(this), which searches the window's decor
        // view for btn_dail_phone.
        setContentView(R.layout.customer_servcie_center_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("客服中心");
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather than placing
     * the call. FLAG_ACTIVITY_NEW_TASK starts it in its own task.
     */
    @OnClick(R.id.btn_dail_phone)
    public void onViewClick(View view){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + "4000000000"));
        startActivity(intent);
    }
}
