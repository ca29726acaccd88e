/*
 * Adds no code of its own, so all behavior is inherited from AbsWXCallbackActivity.
 */
package dortador.mdt.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
