package com.by.yuquan.app.service;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 个人中心服务类.
 **/
public class MySelfService extends UquanServiceImp {

    private static MySelfService mySelfService;

    private MySelfService(Context context) {
        super(context);
    }

    public static MySelfService getInstance(Context context) {
        if (mySelfService != null) {
            mySelfService.setContext(context);
        }
        if (mySelfService == null) {
            return mySelfService = new MySelfService(context);
        }
        return mySelfService;
    }

    /**
     * 提交邀请信息: the stored REFERRER.
     */
    public void postInvitationData(OnLoadListener<HashMap> listener) {
        JSONObject param = new JSONObject();
        param.put("referrer", String.valueOf(SharedPreferencesUtils.get(context, "REFERRER", "")));
        post(Url.getInstance().POST_INVITATION_DATA, param, listener);
    }

    /**
     * 客服信息: openday, opentime, wechat.
     */
    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().USER_SERVICE_QRCODE, new JSONObject(), listener);
    }

    /**
     * 余额: balance, withdrawable, in_withdrawal.
     */
    public void getBalance(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().GET_BALANCE, new JSONObject(), listener);
    }

    /**
     * 收益: sum_price, withdraw, unliquidated, and platforms (淘宝, 京东, 拼多多) each with its sum_price and
     * month and day figures.
     */
    public void getProfit(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().GET_PROFIT, new JSONObject(), listener);
    }

    /**
     * 提现; accountType "alipay" or "wechat".
     */
    public void withdraw(String amount, String accountType, OnLoadListener<HashMap> listener) {
        JSONObject param = new JSONObject();
        param.put("amount", amount);
        param.put("account_type", accountType);
        post(Url.getInstance().WITHDRAW, param, listener);
    }

    /**
     * 粉丝列表; level 0 all, 1 direct, 2 indirect; sortType/sort as SearchFansViewFragment reports them;
     * the reply carries the list and the user's unfiltered direct_count and indirect_count.
     */
    public void getFansList(int level, String keyword, int sortType, int sort, OnLoadListener<HashMap> listener) {
        JSONObject param = new JSONObject();
        param.put("level", level);
        param.put("keyword", keyword);
        param.put("sort_type", sortType);
        param.put("sort", sort);
        post(Url.getInstance().GET_FANS_LIST, param, listener);
    }
}
