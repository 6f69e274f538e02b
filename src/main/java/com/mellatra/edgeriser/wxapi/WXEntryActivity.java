/*
 * Receives the WeChat SDK's login callback intents and hands the resulting authorization code to a
 * one-shot callback stored in WxStateHolder. onCreate and onNewIntent pass each intent to the
 * shared IWXAPI, which dispatches it to onReq or onResp, and both of those end the activity.
 */
package com.mellatra.edgeriser.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.CallReply;
import unnamed.WxStateHolder;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    IWXAPI api = WxStateHolder.api;
    // If no API is registered, or the SDK does not accept the intent, the activity finishes at
    // once rather than waiting for onReq or onResp.
    boolean handled = api != null && api.handleIntent(getIntent(), this);
    if (!handled) {
      finish();
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent keeps getIntent() pointing at the newest delivery when this activity instance is
    // reused.
    setIntent(intent);
    IWXAPI api = WxStateHolder.api;
    if (api != null) {
      api.handleIntent(intent, this);
    }
  }

  @Override
  public void onReq(BaseReq req) {
    // 微信侧发起的请求不处理，直接结束自身
    finish();
  }

  @Override
  public void onResp(BaseResp resp) {
    // The code stays null unless the response is a successful SendAuth.Resp. A cancelled or denied
    // login, or any other response type, therefore replies with an empty string.
    String code = null;
    if (resp instanceof SendAuth.Resp) {
      SendAuth.Resp auth = (SendAuth.Resp) resp;
      if (auth.errCode == BaseResp.ErrCode.ERR_OK) {
        code = auth.code;
      }
    }
    CallReply cb = WxStateHolder.callback;
    if (cb != null) {
      // Clearing the holder before replying makes the callback one-shot, so a later response
      // cannot answer the same caller twice.
      WxStateHolder.callback = null;
      cb.reply(code != null ? code : "");
    }
    finish();
  }

}
