/*
 * Receives WeChat payment results and reports success or failure as a boolean to a one-shot
 * callback in PayCallbackHolder. Intents are dispatched to onReq or onResp through the IWXAPI held
 * in WxStateHolder. Both the undispatchable path in onCreate and onResp end the activity.
 */
package com.mellatra.edgeriser.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.CallReply;
import unnamed.PayCallbackHolder;
import unnamed.WxStateHolder;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    IWXAPI api = WxStateHolder.api;
    boolean handled = api != null && api.handleIntent(getIntent(), this);
    // When the intent cannot be dispatched, the waiting payment caller is answered with false
    // here, so it is not left without a result.
    if (!handled) {
      CallReply cb = PayCallbackHolder.callback;
      if (cb != null) {
        PayCallbackHolder.callback = null;
        cb.reply(false);
      }
      finish();
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    IWXAPI api = WxStateHolder.api;
    if (api != null) {
      api.handleIntent(intent, this);
    }
  }

  @Override
  public void onReq(BaseReq req) {
    finish();
  }

  @Override
  public void onResp(BaseResp resp) {
    // Only ERR_OK counts as success; a null response, a user cancellation or any other error code
    // gives false.
    boolean success = resp != null
        && resp.errCode == BaseResp.ErrCode.ERR_OK;
    CallReply cb = PayCallbackHolder.callback;
    if (cb != null) {
      // The holder is cleared before replying, so the pending caller hears exactly one result.
      PayCallbackHolder.callback = null;
      cb.reply(success);
    }
    finish();
  }

}
