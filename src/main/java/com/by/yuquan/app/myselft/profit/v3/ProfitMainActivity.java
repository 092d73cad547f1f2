/*
 * Shows the user's profit figures, fetched again on every onResume and passed to the main thread
 * through handler, which stores them in profit and calls showProfit. showProfit fills the overall
 * figures and each platform's total from the platforms list, then the month and day figures of the
 * entry picked by platform. Tapping a platform tab only changes that index and redraws from the
 * stored map, without a new request. The remaining taps open the details page in a browser, open
 * the withdrawal screen, or explain a figure in a dialog.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * My profit: the user's figures, loaded on open and on return; platform tabs (Taobao, JD, Pinduoduo)
 * mark the chosen one and show its month and day figures, each "?" explains its figure in a dialog, withdraw opens the withdrawal screen and the title's right text the details.
 */
public class ProfitMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.credit3)
    TextView credit3;
    @BindView(R.id.sum_price)
    TextView sum_price;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.unliquidated)
    TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    TextView last_month_payment;
    @BindView(R.id.today_payment)
    TextView today_payment;
    @BindView(R.id.today_payment_share)
    TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    TextView yesterday_share;
    @BindView(R.id.tb_checked)
    LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    LinearLayout pdd_checked;
    private Handler handler;
    /**
     * Data map of the last successful load. It is null until the first reply, which showProfit
     * checks for.
     */
    private HashMap profit;
    // 下方月、日数据所属平台：0 淘宝，1 京东，2 拼多多
    private int platform = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_main);
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        right_text.setText("明细");
        // Created in onCreate, which always runs before onResume starts a request, so the success
        // callback always has a handler to post to.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                profit = (HashMap) message.obj;
                showProfit();
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the figures refresh after returning from withdrawal or details;
        // a failure leaves the figures already shown in place.
        MySelfService.getInstance(this).getProfit(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                if ("0".equals(String.valueOf(map.get("code")))) {
                    handler.sendMessage(handler.obtainMessage(0, map.get("data")));
                }
            }

            @Override
            public void fail(HashMap errorData) {
            }
        });
    }

    private void showProfit() {
        // Covers a platform tab tap that comes before the first reply has arrived.
        if (profit == null) {
            return;
        }
        sum_price.setText(String.valueOf(profit.get("sum_price")));
        withdraw.setText(String.valueOf(profit.get("withdraw")));
        unliquidated.setText(String.valueOf(profit.get("unliquidated")));
        // platforms is read by index, 0 Taobao, 1 JD, 2 Pinduoduo, in the same order as totals and
        // the platform field, so the reply must hold at least three entries in that order.
        ArrayList platforms = (ArrayList) profit.get("platforms");
        TextView[] totals = {tb_sum_price, jd_sum_price, pdd_sum_price};
        for (int i = 0; i < totals.length; i++) {
            totals[i].setText(String.valueOf(((HashMap) platforms.get(i)).get("sum_price")));
        }
        // After a JD tap, platform is 1, so these seven figures come from platforms.get(1) while
        // the three platform totals above stay the same.
        HashMap figures = (HashMap) platforms.get(platform);
        last_month_Settlement.setText(String.valueOf(figures.get("last_month_settlement")));
        thismonth_settlement.setText(String.valueOf(figures.get("thismonth_settlement")));
        last_month_payment.setText(String.valueOf(figures.get("last_month_payment")));
        today_payment.setText(String.valueOf(figures.get("today_payment")));
        today_payment_share.setText(String.valueOf(figures.get("today_payment_share")));
        yesterday_payment.setText(String.valueOf(figures.get("yesterday_payment")));
        yesterday_share.setText(String.valueOf(figures.get("yesterday_share")));
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        // Opens BASE_HTML_URL plus "/onMingxiBtnClick" with ACTION_VIEW, so whichever app handles
        // the link shows it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Url.getInstance().BASE_HTML_URL + "/onMingxiBtnClick")));
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        // Shows ExtractCashFragment inside FragmentHostActivity through that class's intent
        // helper.
        startActivity(FragmentHostActivity.intent(this, ExtractCashFragment.class));
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        // INVISIBLE rather than GONE keeps each marker's space, so the tab row does not shift when
        // the selection moves.
        tb_checked.setVisibility(view.getId() == R.id.tb_layout ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility(view.getId() == R.id.jd_layout ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility(view.getId() == R.id.pdd_layout ? View.VISIBLE : View.INVISIBLE);
        // Any id other than the JD or Pinduoduo tab maps to 0, Taobao.
        platform = view.getId() == R.id.jd_layout ? 1 : view.getId() == R.id.pdd_layout ? 2 : 0;
        showProfit();
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        String content;
        // remind1 to remind6 each have their own case; remind7, and any other id, falls to
        // default.
        switch (view.getId()) {
            case R.id.remind1:
                content = "累计收益：账户中已结算到账的全部收益";
                break;
            case R.id.remind2:
                content = "可提现：当前可以申请提现的金额";
                break;
            case R.id.remind3:
                content = "未结算：已付款但尚未确认收货的订单预估收益";
                break;
            case R.id.remind4:
                content = "上月结算：上个月确认收货的订单收益，每月25日结算到账";
                break;
            case R.id.remind5:
                content = "本月结算：本月确认收货的订单预估收益，下月25日结算到账";
                break;
            case R.id.remind6:
                content = "今日付款预估：今天付款的订单预估收益";
                break;
            default:
                content = "昨日付款预估：昨天付款的订单预估收益";
                break;
        }
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, content, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("收益说明");
        // Only the confirm button is left, and the listener dismisses the dialog whatever the
        // answer.
        dialog.isShowCancel(View.GONE);
        dialog.show();
    }
}
