package com.by.yuquan.app.myselft.profit.v3;

/**
 * The same profit screen under a second name; ButterKnife binds it with ProfitMainActivity1_ViewBinding.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
