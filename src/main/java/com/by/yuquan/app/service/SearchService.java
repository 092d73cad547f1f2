package com.by.yuquan.app.service;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 商品搜索服务类.
 **/
public class SearchService extends UquanServiceImp {

    private static SearchService searchService;

    private SearchService(Context context) {
        super(context);
    }

    public static SearchService getInstance(Context context) {
        if (searchService != null) {
            searchService.setContext(context);
        }
        if (searchService == null) {
            return searchService = new SearchService(context);
        }
        return searchService;
    }

    /**
     * 搜索商品: list of title, price, coupon, coupon_price, commission_rate, sales. type 0 淘宝 1 京东
     * 2 拼多多; sortType "" 综合, "xl" 销量, "yjbl" 佣金比例, "qhj" 券后价; sort "desc" or "asc".
     */
    public void searchGoods(String keyword, int type, String sortType, String sort, OnLoadListener<HashMap> listener) {
        JSONObject param = new JSONObject();
        param.put("keyword", keyword);
        param.put("type", type);
        param.put("sort_type", sortType);
        param.put("sort", sort);
        post(Url.getInstance().SEARCH_GOODS, param, listener);
    }
}
