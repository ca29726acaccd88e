/*
 * Stand-in for the app framework's Weixin payment module, which no registry serves.
 */
package io.dcloud.feature.payment.weixin;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * The activity that Weixin starts with a payment result, handed on as a login result is.
 */
public abstract class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {

}
