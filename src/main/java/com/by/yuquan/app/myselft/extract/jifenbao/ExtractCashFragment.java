/*
 * Cash withdrawal page. It loads the balance, the withdrawable amount and the amount in
 * withdrawal, lets the user pick Alipay or WeChat as the payout account, and withdraws the typed
 * amount through MySelfService. Both requests reply through a ReplyListener that carries a message
 * code: 0 for the balance load, 1 for a withdrawal. The main-thread Handler uses that code to
 * decide whether to show the server's message and clear the input.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Withdrawal: shows the balance, the withdrawable amount and the amount in withdrawal, switches the payout account between
 * Alipay and WeChat, and withdraws the typed amount through MySelfService.
 */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.jifenbaoNum)
    TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixianzhong)
    TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    TextView tishi_guize;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.tixian_edt)
    EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    TextView tixianzhong_txt;
    private Handler handler;
    // 提现账户类型：alipay 支付宝，wechat 微信
    private String accountType = "alipay";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params from XML are not applied.
        mView = inflater.inflate(R.layout.fragment_extract_cash, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("提现");
        right_text.setText("提现记录");
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                HashMap map = (HashMap) message.obj;
                // what 1 is a withdraw reply: its msg is shown, and only a success carries balances
                if (message.what == 1) {
                    ToastUtils.showCenter(getContext(), String.valueOf(map.get("msg")));
                }
                // A success reply from either request refreshes all three figures. A failed
                // balance load changes nothing and shows nothing.
                if ("0".equals(String.valueOf(map.get("code")))) {
                    HashMap data = (HashMap) map.get("data");
                    jifenbaoNum.setText(String.valueOf(data.get("balance")));
                    ketixian.setText(String.valueOf(data.get("withdrawable")));
                    tixianzhong.setText(String.valueOf(data.get("in_withdrawal")));
                    // Example: a successful withdrawal shows its msg, shows the new figures and
                    // then clears the amount field.
                    if (message.what == 1) {
                        tixian_edt.setText("");
                    }
                }
                return false;
            }
        });
        // The initial load uses code 0, so its reply updates the figures without a toast.
        MySelfService.getInstance(getContext()).getBalance(new OnLoadLifefulListener<HashMap>(new ReplyListener(0), this));
    }

    /**
     * Sends a success reply to handler with this listener's code; a failure only shows a network
     * toast.
     */
    private class ReplyListener implements OnLoadListener<HashMap> {
        private int what;

        ReplyListener(int what) {
            this.what = what;
        }

        @Override
        public void success(HashMap map) {
            handler.sendMessage(handler.obtainMessage(what, map));
        }

        @Override
        public void fail(HashMap errorData) {
            handler.post(() -> ToastUtils.showCenter(getContext(), "网络异常，请稍后再试"));
        }
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        // Opens the withdrawal records page in a browser at BASE_HTML_URL plus a fixed path.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Url.getInstance().BASE_HTML_URL + "/right_text_layout")));
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        // Toggles between the two accounts. Any value other than "alipay" switches back to Alipay.
        if ("alipay".equals(accountType)) {
            accountType = "wechat";
            zhifuName.setText("微信");
            zhifubao_logo.setImageResource(R.color.wechat_logo);
        } else {
            accountType = "alipay";
            zhifuName.setText("支付宝");
            zhifubao_logo.setImageResource(R.color.alipay_logo);
        }
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        changedZhiFuType();
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Copies the withdrawable text exactly as shown, before or after the balance has loaded.
        tixian_edt.setText(ketixian.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        String amount = tixian_edt.getText().toString().trim();
        // Only an empty amount is rejected here. The text goes to withdraw as typed, together with
        // the current accountType.
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showCenter(getContext(), "请输入提现金额");
            return;
        }
        MySelfService.getInstance(getContext()).withdraw(amount, accountType, new OnLoadLifefulListener<HashMap>(new ReplyListener(1), this));
    }
}
