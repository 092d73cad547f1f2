/*
 * Holds the server address and every endpoint string in one singleton that is created lazily. The
 * endpoints are plain fields computed from BASEURL, so any code that changes BASEURL must call
 * setAttributeValue afterwards; until then the endpoints keep the old address.
 */
package com.by.yuquan.base;

/**
 * 服务器地址. BASEURL and BASE_HTML_URL are set by the IP setting; setAttributeValue() rebuilds
 * every endpoint from BASEURL.
 */
public class Url {

    private static Url instance;

    public String BASEURL = "http://test.example";
    public String BASE_HTML_URL = "http://test.example/dist/#";
    public int BIZID = 0;

    public String GET_INFO_BY_MOBILE;
    public String GET_TOKEN_EXPIRE_STATUS;
    public String GET_SMS_CODE;
    public String WX_LOGIN;
    public String MOBILE_LOGIN;
    public String BIND_MOBILE;
    public String POST_INVITATION_DATA;
    public String USER_SERVICE_QRCODE;
    public String GET_SEARCH_GUIDE_INFO;
    public String GET_USER_CONFIG;
    public String GET_HOT_WORDS;
    public String GET_AGREEMENT;
    public String GET_APP_VERSION;
    public String GET_BALANCE;
    public String WITHDRAW;
    public String GET_FANS_LIST;
    public String SEARCH_GOODS;
    public String GET_PROFIT;

    private Url() {
        setAttributeValue();
    }

    /**
     * Because this method is synchronized, two threads calling it for the first time cannot create
     * two instances.
     */
    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    /**
     * Rebuilds each endpoint by appending its path to the current BASEURL and leaves BASE_HTML_URL
     * and BIZID untouched. For example, ServerTestSupport sets BASEURL to the stub server and then
     * calls this method, so GET_HOT_WORDS becomes the stub's address followed by
     * /api/config/hotWords.
     */
    public void setAttributeValue() {
        GET_INFO_BY_MOBILE = BASEURL + "/api/user/getInfoByMobile";
        GET_TOKEN_EXPIRE_STATUS = BASEURL + "/api/user/tokenExpireStatus";
        GET_SMS_CODE = BASEURL + "/api/sms/getCode";
        WX_LOGIN = BASEURL + "/api/login/wx";
        MOBILE_LOGIN = BASEURL + "/api/login/mobile";
        BIND_MOBILE = BASEURL + "/api/login/bindMobile";
        POST_INVITATION_DATA = BASEURL + "/api/user/invitation";
        USER_SERVICE_QRCODE = BASEURL + "/api/user/serviceQrcode";
        GET_SEARCH_GUIDE_INFO = BASEURL + "/api/config/searchGuide";
        GET_USER_CONFIG = BASEURL + "/api/config/userConfig";
        GET_HOT_WORDS = BASEURL + "/api/config/hotWords";
        GET_AGREEMENT = BASEURL + "/api/config/agreement";
        GET_APP_VERSION = BASEURL + "/api/config/appVersion";
        GET_BALANCE = BASEURL + "/api/wallet/balance";
        WITHDRAW = BASEURL + "/api/wallet/withdraw";
        GET_FANS_LIST = BASEURL + "/api/fans/list";
        SEARCH_GOODS = BASEURL + "/api/goods/search";
        GET_PROFIT = BASEURL + "/api/wallet/profit";
    }
}
