/*
 * Sends Weixin responses under Robolectric through the SDK channel that Weixin uses to start an
 * app's callback activity. It checks that the activity finishes at once and rebroadcasts the
 * response. fromWeixin packs a response into extras, sends it to the target class, starts the
 * activity that the intent resolves to, and returns the first broadcast's extras. Each test
 * decodes those extras into a response and compares one field with the one it sent. A start that
 * carries no Weixin extras must finish and broadcast nothing.
 */
package dortador.mdt.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI.Token;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Weixin's results through the callbacks that Android starts.
 */
@RunWith(RobolectricTestRunner.class)
public class WXCallbackTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Returns resp as Weixin does; gives the extras that the app receives. */
    private Bundle fromWeixin(Class<?> target, BaseResp resp) throws Exception {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "dortador.mdt";
        args.targetClassName = target.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(Token.WX_TOKEN_KEY, Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The class is taken from how the intent resolves, so the manifest must declare target for
        // this to succeed.
        String name = intent.resolveActivity(app.getPackageManager()).getClassName();
        Class<? extends Activity> activity = Class.forName(name).asSubclass(Activity.class);
        assertTrue(Robolectric.buildActivity(activity, intent).setup().get().isFinishing());
        // Robolectric gives each test a fresh application, so index 0 is this response's
        // broadcast.
        Intent received = shadowOf(app).getBroadcastIntents().get(0);
        // The callback uses its own getClass() name as the action, so the two must match.
        assertEquals(name, received.getAction());
        return received.getExtras();
    }

    @Test
    public void loginResultReachesApp() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c1";
        assertEquals("c1", new SendAuth.Resp(fromWeixin(WXEntryActivity.class, resp)).code);
    }

    @Test
    public void paymentResultReachesApp() throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = -2;
        assertEquals(-2, new PayResp(fromWeixin(WXPayEntryActivity.class, resp)).errCode);
    }

    @Test
    public void startNotFromWeixinHandsNothingOn() {
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

}
