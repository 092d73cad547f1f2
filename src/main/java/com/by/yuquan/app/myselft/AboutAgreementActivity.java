/*
 * Shows an agreement text fetched from the server as HTML. The "type" extra picks both the title
 * and the document requested through ConfigService. Replies come back through a main-thread
 * Handler.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Agreement page. Extra "type": "1" privacy policy, "2" user agreement, "3" transaction
 * agreement; the title follows the type and the text comes from the server as HTML.
 */
public class AboutAgreementActivity extends BaseActivity {
    private TextView agreement_content;
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_agreement);
        agreement_content = (TextView) findViewById(R.id.agreement_content);
        String type = getIntent().getStringExtra("type");
        // Any type other than "1" or "2", including null, gets the transaction agreement title;
        // the same type is still sent to the server.
        if ("1".equals(type)) {
            setTitleName("隐私政策");
        } else if ("2".equals(type)) {
            setTitleName("用户协议");
        } else {
            setTitleName("交易协议");
        }
        // Created on the main thread, so the text is set on the UI thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                HashMap data = (HashMap) message.obj;
                // A missing "content" key shows the text "null".
                agreement_content.setText(Html.fromHtml(String.valueOf(data.get("content"))));
                return false;
            }
        });
        ConfigService.getInstance(this).getAgreement(type, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // A reply whose code is not "0" sends no message, so the page stays empty.
                if ("0".equals(String.valueOf(map.get("code")))) {
                    Message message = new Message();
                    message.obj = map.get("data");
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap errorData) {
                // The network failure text is posted through handler so it is set on the UI
                // thread.
                handler.post(() -> agreement_content.setText("加载失败，请检查网络"));
            }
        });
    }
}
