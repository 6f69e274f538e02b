/*
 * Tests the WeChat login and pay channels together with the two entry activities that receive
 * WeChat's results. A dynamic proxy installed as WxStateHolder.api accepts every request, records
 * the last one sent, and on handleIntent gives the entry activity the response the test set. Login
 * and pay calls stay pending until an entry activity is set up and receives that response. Login
 * then answers the auth code or an empty string, and pay answers true only for an OK response.
 * When no proxy is installed, the channel makes its own api and both calls answer at once.
 */
package com.mellatra.edgeriser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mellatra.edgeriser.wxapi.WXEntryActivity;
import com.mellatra.edgeriser.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.CallReply;
import unnamed.WxStateHolder;

/** mellatra/wxlogin, mellatra/wxpay and the two WeChat entry activities. */
public class WeChatTest extends AppHost {
    /**
     * The last request passed to sendReq, kept so its fields can be checked.
     */
    private BaseReq sent;
    /** What "WeChat" hands the entry activity; null means an intent the api cannot handle. */
    private BaseResp response;

    /** The test's own WeChat: takes every request and delivers the test's response. */
    private void fakeWeChat() {
        // Every IWXAPI call goes through this handler; methods not named here return null, which
        // suits void or object results but would fail unboxing for a primitive one.
        WxStateHolder.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[] {IWXAPI.class}, (proxy, method, args) -> switch (method.getName()) {
                    case "isWXAppInstalled", "registerApp" -> true;
                    case "sendReq" -> {
                        sent = (BaseReq) args[0];
                        yield true;
                    }
                    case "handleIntent" -> {
                        // The handler is handleIntent's second argument and gets the response
                        // synchronously; the return value tells whether the intent was handled.
                        if (response != null) ((IWXAPIEventHandler) args[1]).onResp(response);
                        yield response != null;
                    }
                    default -> null;
                });
    }

    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    private ActivityController<WXEntryActivity> deliverLogin() {
        // Setting up the entry activity is what hands the test's response to the pending login.
        return Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup();
    }

    private boolean deliverPay() {
        // The result tells whether the pay entry activity finished itself after handling the
        // intent.
        return Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get().isFinishing();
    }

    @Test
    public void withoutWeChatBothAnswerAtOnceAndNothingIsPaid() {
        Map<String, Object> args = new HashMap<>();
        args.put("appId", "wx00000000000000aa");
        // An empty string is login's answer when there is no code.
        assertEquals("", call("mellatra/wxlogin", "login", args).value);
        // The call created the api from the given appId.
        assertNotNull(WxStateHolder.api);
        assertEquals(false, call("mellatra/wxpay", "pay", args).value);
    }

    @Test
    public void loginAnswersTheAuthCodeOnce() {
        fakeWeChat();
        CallReply reply = call("mellatra/wxlogin", "login", null);
        // Login asks for the snsapi_userinfo scope.
        assertEquals("snsapi_userinfo", ((SendAuth.Req) sent).scope);
        assertEquals(CallReply.State.PENDING, reply.state);
        response = auth(BaseResp.ErrCode.ERR_OK, "c0de");
        ActivityController<WXEntryActivity> entry = deliverLogin();
        assertEquals("c0de", reply.value);
        assertTrue(entry.get().isFinishing());
        // A second response, delivered by a new intent, does not change the reply: it was already
        // answered with the first code.
        response = auth(BaseResp.ErrCode.ERR_OK, "again");
        entry.newIntent(new Intent());
        assertEquals("c0de", reply.value);
    }

    @Test
    public void cancelledOrForeignResponsesGiveAnEmptyCode() {
        fakeWeChat();
        CallReply cancelled = call("mellatra/wxlogin", "login", null);
        // A cancelled login with a null code answers an empty string.
        response = auth(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        deliverLogin();
        assertEquals("", cancelled.value);
        CallReply foreign = call("mellatra/wxlogin", "login", null);
        // A pay response delivered to the login entry activity is not an auth response, so login
        // answers an empty string.
        response = new PayResp();
        deliverLogin();
        assertEquals("", foreign.value);
    }

    @Test
    public void payAnswersTrueOnlyForOk() {
        fakeWeChat();
        Map<String, Object> order = new HashMap<>();
        order.put("appId", "wx00000000000000aa");
        // The pay call copies these order fields into the PayReq; prepayId and packageValue are
        // checked below.
        order.put("partnerId", "1900000109");
        order.put("prepayId", "wx2017033010242291fcfe0db70013231072");
        order.put("packageValue", "Sign=WXPay");
        order.put("nonceStr", "5K8264ILTKCH16CQ2502SI8ZNMTM67VS");
        order.put("timeStamp", "1490840662");
        order.put("sign", "oR9d8PuhnIc+YZ8cBHFCwfgpaK9gd7vaRvkYD7rthRAZ");
        CallReply paid = call("mellatra/wxpay", "pay", order);
        PayReq req = (PayReq) sent;
        assertEquals("wx2017033010242291fcfe0db70013231072", req.prepayId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals(CallReply.State.PENDING, paid.state);
        // A new PayResp keeps errCode at its default 0, which is ERR_OK, so the pay answers true.
        response = new PayResp();
        deliverPay();
        assertEquals(true, paid.value);
        CallReply failed = call("mellatra/wxpay", "pay", order);
        response = new PayResp();
        // Any code other than OK, here ERR_COMM, makes the pay answer false.
        response.errCode = BaseResp.ErrCode.ERR_COMM;
        deliverPay();
        assertEquals(false, failed.value);
    }

    @Test
    public void anUnhandledPayIntentAnswersFalse() {
        fakeWeChat();
        CallReply reply = call("mellatra/wxpay", "pay", new HashMap<>());
        // With no response, handleIntent returns false; the pay activity still finishes and the
        // pending pay answers false.
        response = null;
        assertTrue(deliverPay());
        assertEquals(false, reply.value);
    }
}
