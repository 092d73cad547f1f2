package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.by.yuquan.app.R;

/**
 * 创建分享 (v3): the share screen with the 发单 row; its auto-send targets (排队, 插队, 朋友圈) share
 * the text through the system share sheet like the other targets.
 */
public class ShareActivityV3_2 extends ShareActivity_2 {
    @BindView(R.id.share_layout)
    public LinearLayout share_layout;
    @BindView(R.id.qq_kongjian_img)
    public ImageView qq_kongjian_img;
    @BindView(R.id.qq_kongjian_txt)
    public TextView qq_kongjian_txt;
    @BindView(R.id.fadan_layout)
    public LinearLayout fadan_layout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_v3_2;
    }
}
