/*
 * Shows the about screen: the app version label, a version-details dialog, three agreement links
 * and an update check. onCreateView binds the views, fills them, builds a Handler and then asks
 * UpdateAppUtil to check for updates, handing it that Handler. Messages with what 0 or 201 rewrite
 * isupdate_app_txt. The update row later reads that label back, so the label text is what links
 * the check to the update action.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

public class AboutFragment extends BaseFragment {
    /**
     * Created in initHander and passed to UpdateAppUtil. Built with the one-argument Handler
     * constructor, it runs its callback on the thread that created it, the thread running
     * onCreateView.
     */
    private Handler handler;



    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;
    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;
    @BindView(R.id.version)
    public TextView version;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.aboutfragment_layout, null);
        // Binding fills the @BindView fields from mView, so initView below, which reads version
        // and rl_version, must come after it.
        unbinder = ButterKnife.bind(this,mView);
       initView();
        // initHander runs before the update call so that updateApp receives a non-null handler; if
        // it threw, the call would get null instead.
        try {
            initHander();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        // The first argument is false here and true in updateApp(). Results come back as messages
        // to handler.
        UpdateAppUtil.getInstance(getContext()).updateApp(false, handler);
        return mView;
    }
    /**
     * Maps update results to the label: what 0 sets "发现新版本" (new version found), what 201 sets
     * "暂无更新" (no update yet), and any other code leaves the label unchanged. Returning false lets
     * the Handler's own handleMessage run as well.
     */
    private void initHander() throws Exception{
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    switch (message.what) {
                        case 0:
                            isupdate_app_txt.setText("发现新版本");
                            break;
                        case 201:
                            isupdate_app_txt.setText("暂无更新");
                            break;

                    }
                }catch (Exception ex){
                }
                return false;
            }
        });
    }
    /**
     * Sets the title and the version label, and makes the version row open a dialog with the app
     * and interface versions.
     */
    private void initView() {
        setTitleName("关于我们");
        version.setText(AppUtils.getVerName(getContext()));
        rl_version.setOnClickListener( v-> {
            // Html.fromHtml turns the <br/> into a line break, and String.valueOf flattens the
            // result to plain text. For example, getVerName returning "1.2.0" gives "App版本：1.2.0",
            // with "接口版本：" and getAppVersion() on the next line.
            CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog,  String.valueOf(Html.fromHtml("App版本："+AppUtils.getVerName(getContext())+"<br/>接口版本："+AppUtils.getAppVersion())), new CommomDialog.OnCloseListener() {
                @Override
                public void onClick (Dialog dialog, boolean confirm){
                    // Both buttons only dismiss; confirm is ignored.
                    dialog.dismiss();
                }
            }).setTitle("");
            dialog.isShowCancel(View.GONE);
            dialog.show();
        });

    }

    /**
     * Each agreement handler opens AboutAgreementActivity with a "type" extra of "1", "2" or "3".
     * It does so only when ClickUtils.isFastClick() returns true.
     */
    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(),AboutAgreementActivity.class);
        intent.putExtra("type","1");
        startActivity(intent);

    }
    @OnClick(R.id.userxieyi)
    public void userxieyi(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(),AboutAgreementActivity.class);
        intent.putExtra("type","2");
        startActivity(intent);
    }

    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(),AboutAgreementActivity.class);
        intent.putExtra("type","3");
        startActivity(intent);
    }
    /**
     * Starts the update only when the label shows "发现新版本", which the handler sets after a what 0
     * message. Before the check answers, or after a 201, a tap does nothing.
     */
    @OnClick(R.id.updateApp)
    public void updateApp(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        String txt = String.valueOf(isupdate_app_txt.getText());
        if("发现新版本".equals(txt)) {
            UpdateAppUtil.getInstance(getContext()).updateApp(true, null);
        }
    }
}
