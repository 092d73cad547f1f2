/*
 * Builds and sends a goods share: onCreate sets the layout from getLayoutId, binds the views, then
 * fills them from the intent's extras and lists the image URLs in a horizontal row. The visibility
 * of four layouts, switched by their check boxes, is the only record of which parts go into the
 * share text, and getShareText reads it back on each call. Image saving runs on a plain thread
 * that reports one count to the Handler built in onCreate, which shows the toast on the main
 * thread.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.base.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.xu.my_library.Tools;

import java.util.ArrayList;

/**
 * 创建分享: the goods' images and share text (extras title, before_price, after_price, coupon_money,
 * zaisheng, download_url, tkl, tuijian, images). Each check box shows or hides its part of the text;
 * the text goes to the clipboard, to WeChat (friends, moments) or to the system share sheet; the
 * images are saved with Tools.
 */
public class ShareActivity_2 extends BaseActivity {

    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_before_price)
    public TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    public TextView tv_after_price;
    @BindView(R.id.tishi)
    public TextView tishi;
    @BindView(R.id.coupon_money_txt)
    public TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    public RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    public TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    public TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    public Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    public TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    public TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    public LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    public TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    public TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    public LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    public LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    public LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    public LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    public LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    public CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    public ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    public LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    public LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    public TextView selectImg_txt;

    /**
     * Image URLs from the images extra, never null after initView; the adapter and saveImages both
     * read this same list.
     */
    private ArrayList<String> images;
    /**
     * Raw tkl extra; the copy button copies this value alone, without the 【淘口令】 prefix that
     * lingquan_txt shows.
     */
    private String tkl;
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the overridable getLayoutId and must be set before
        // ButterKnife.bind, since binding looks views up by id; a subclass layout must still
        // contain every id bound or clicked here, and the subclass's own @BindView fields are
        // bound by this same call.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        setTitleName("创建分享");
        // The handler is created here on the main thread, so messages from the save thread are
        // handled there; initView runs last because it writes into the views bound above.
        initHandler();
        initView();
    }

    protected int getLayoutId() {
        return R.layout.activity_share_2;
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // arg1: 保存成功的图片数
                if (msg.what == 0) {
                    // One message arrives per save run: with three images of which two save, arg1
                    // is 2 and the toast reads 已保存2张图片到相册; with none saved it reads 图片保存失败.
                    ToastUtils.showCenter(ShareActivity_2.this, msg.arg1 > 0 ? "已保存" + msg.arg1 + "张图片到相册" : "图片保存失败");
                }
                return false;
            }
        });
    }

    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        // Missing extras become empty strings, so a missing before_price shows 原价 ¥ rather than 原价
        // ¥null.
        return value == null ? "" : value;
    }

    private void initView() {
        images = getIntent().getStringArrayListExtra("images");
        if (images == null) {
            images = new ArrayList<>();
        }
        tkl = extra("tkl");
        title.setText(extra("title"));
        tv_before_price.setText("原价 ¥" + extra("before_price"));
        tv_after_price.setText("券后价 ¥" + extra("after_price"));
        coupon_money_txt.setText(extra("coupon_money") + "元券");
        zaisheng_txt.setText("¥" + extra("zaisheng"));
        downloadpath_txt.setText(extra("download_url"));
        lingquan_txt.setText("【淘口令】" + tkl);
        tuijian_txt.setText(extra("tuijian"));
        // There is no per-image selection; the count is simply the list size, for example 已选0张图片
        // when no images extra was sent.
        selectImg_txt.setText("已选" + images.size() + "张图片");
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The item layout's root view must be an ImageView, because onBindViewHolder casts
                // itemView to one for Glide.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_image, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(ShareActivity_2.this).load(images.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
    }

    /**
     * The share text: title and prices, then each part whose check box is on.
     */
    private String getShareText() {
        StringBuilder text = new StringBuilder();
        // Title and both price lines are always included; each optional part follows only while
        // its layout is VISIBLE, in a fixed order. With only the recommendation shown, the text is
        // the title, the 原价 line, the 券后价 line and the tuijian text, on four lines.
        text.append(title.getText()).append("\n").append(tv_before_price.getText()).append("\n").append(tv_after_price.getText());
        if (zaisheng_layout.getVisibility() == View.VISIBLE) {
            // The left label and the value are joined with no separator, so the line reads as the
            // label text directly followed by ¥ and the zaisheng value.
            text.append("\n").append(zaisheng_left_txt.getText()).append(zaisheng_txt.getText());
        }
        if (downloadpath_layout.getVisibility() == View.VISIBLE) {
            text.append("\n").append(downloadpath_left_txt.getText()).append(downloadpath_txt.getText());
        }
        if (tishi_layout.getVisibility() == View.VISIBLE) {
            // This part adds two lines: the 【淘口令】 line and then the tishi hint text.
            text.append("\n").append(lingquan_txt.getText()).append("\n").append(tishi.getText());
        }
        if (tuijian_layout.getVisibility() == View.VISIBLE) {
            text.append("\n").append(tuijian_txt.getText());
        }
        return text.toString();
    }

    private void copy(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard's current content with a plain-text clip labelled text.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        copy(tkl);
        ToastUtils.showCenter(this, "淘口令复制成功");
    }

    @OnClick(R.id.copy_wenan_button)
    public void onFuzhiClick() {
        copy(getShareText());
        ToastUtils.showCenter(this, "文案复制成功");
    }

    @OnCheckedChanged({R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box})
    public void onCheckBoxCheckedChanged(CompoundButton box, boolean isChecked) {
        // Fires only when a box changes, so each layout keeps its XML visibility until its box is
        // first toggled; unchecked means GONE, which getShareText treats as excluded.
        int visibility = isChecked ? View.VISIBLE : View.GONE;
        switch (box.getId()) {
            case R.id.show_shouyi_box:
                zaisheng_layout.setVisibility(visibility);
                break;
            case R.id.show_path_box:
                downloadpath_layout.setVisibility(visibility);
                break;
            case R.id.show_tkl_box:
                tishi_layout.setVisibility(visibility);
                break;
            case R.id.show_tjwa_box:
                tuijian_layout.setVisibility(visibility);
                break;
        }
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.down_copy_wenan_layout})
    public void shareLayoutClick(View view) {
        switch (view.getId()) {
            case R.id.weinxin_layout:
                shareWx(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.pyq_layout:
                shareWx(SendMessageToWX.Req.WXSceneTimeline);
                break;
            case R.id.bc_layout:
                saveImages();
                break;
            case R.id.down_copy_wenan_layout:
                // The copy happens before the save thread starts, so the text is on the clipboard
                // even when the images fail to save.
                copy(getShareText());
                saveImages();
                break;
            default:
                // QQ, QQ空间 and the auto-send targets go through the system share sheet
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, getShareText());
                startActivity(Intent.createChooser(intent, "分享到"));
                break;
        }
    }

    private void shareWx(int scene) {
        // Without WeChat installed the method returns before building a request, so nothing is
        // sent.
        if (!ShareUtils.getInstance(this).isWeiXinAppInstall()) {
            ToastUtils.showCenter(this, "您还没有安装微信客户端");
            return;
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = getShareText();
        WXMediaMessage message = new WXMediaMessage(textObject);
        // The description repeats the text; the scene argument picks a chat (WXSceneSession) or
        // the timeline (WXSceneTimeline).
        message.description = textObject.text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the word text followed by the current time in milliseconds.
        req.transaction = "text" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        ShareUtils.getInstance(this).getWxapi().sendReq(req);
    }

    private void saveImages() {
        if (images.isEmpty()) {
            ToastUtils.showCenter(this, "没有可保存的图片");
            // An empty list returns before any thread starts, so the handler gets no message in
            // that case.
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Images are saved one after another on this thread; a non-null result from
                // Tools.saveImageToSdCard counts as saved, and the single message is sent only
                // after the whole loop.
                int count = 0;
                for (String url : images) {
                    if (Tools.saveImageToSdCard(ShareActivity_2.this, url, "") != null) {
                        count++;
                    }
                }
                handler.sendMessage(handler.obtainMessage(0, count, 0));
            }
        }).start();
    }
}
