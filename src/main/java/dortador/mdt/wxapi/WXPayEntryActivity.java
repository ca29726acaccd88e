/*
 * Adds no code of its own, so all behavior is inherited from AbsWXPayCallbackActivity.
 */
package dortador.mdt.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {

}
