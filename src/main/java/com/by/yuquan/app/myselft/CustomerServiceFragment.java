/*
 * Shows customer service hours and a contact account name, and lets the user copy that name and
 * jump to another app. onViewCreated builds the Handler, sets the title, then requests data from
 * MySelfService. The success callback forwards the "data" map to the Handler, which fills
 * service_time and service_weixin. copyAndGoWx reads service_weixin back, so copying before the
 * data arrives copies the layout's own text.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class CustomerServiceFragment extends BaseFragment{
    @BindView(R.id.service_time)
    public TextView service_time;
    @BindView(R.id.service_weixin)
    public TextView service_weixin;
    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;

    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;
    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;
    /**
     * Receives the service data. It is created in onViewCreated before initData so that it exists
     * when the success callback posts to it.
     */
    private Handler handler;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView =inflater.inflate(R.layout.customerservicefragment_layout,null);
        unbinder= ButterKnife.bind(this,mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initHandler();
        initView();
        initData();
    }

    private void initView() {
        setTitleName("联系客服");
    }

    private void initHandler(){
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
              if(message.what==0){
                  // obj is the inner "data" value posted by initData; a missing key prints as
                  // "null" through String.valueOf. For example, openday "周一至周五" and opentime
                  // "9:00-18:00" give "服务时间：周一至周五 9:00-18:00".
                  HashMap map = (HashMap) message.obj;

                  String str="服务时间："+String.valueOf(map.get("openday"))+" "+String.valueOf(map.get("opentime"));
                 service_time.setText(str);
                  String wechatName=String.valueOf(map.get("wechat"));//微信名称
                  service_weixin.setText(wechatName);

              }
                return false;
            }
        });
    }

    /**
     * Copies and launches only when ClickUtils.isFastClick() returns true.
     */
    @OnClick(R.id.fuzhi)
    public void fuzhi(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        copyAndGoWx();
    }

    private void initData(){
        // The listener is wrapped together with this fragment in OnLoadLifefulListener. Only a
        // response whose "data" entry is non-null reaches the handler.
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                if(data.get("data")!=null){
                    Message message = new Message();
                    message.what=0;
                    message.obj=data.get("data");
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap errorData) {

            }
        },this));
    }


    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        rlPartA.setVisibility(View.GONE);
    }

    /**
     * Does the same copy and launch as fuzhi, then hides the panel. The hiding runs even if
     * launching failed, since copyAndGoWx catches that.
     */
    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        copyAndGoWx();
        rlPartA.setVisibility(View.GONE);
    }

    /**
     * Copies the displayed name to the clipboard first, so it stays copied even when the launch
     * fails. The launch targets an explicit launcher activity by package and class name. If
     * startActivity throws, for example ActivityNotFoundException when that package is absent, a
     * centered toast reports the failure.
     */
    private void copyAndGoWx() {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text",service_weixin.getText().toString()));
        try {
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showCenter(getContext(),"打开微信失败");
        }
    }
}
