/*
 * Hands each intent received from WeChat to the shared IWXAPI from WxApiWrapper, which calls onReq
 * or onResp back on this activity. Each response is posted on the default EventBus, and then the
 * activity closes.
 */
package com.ixvitro.weStar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.ixvitro.xinyue.pay.WxApiWrapper;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	public IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WxApiWrapper.getInstance().getWxApi();
		if (api != null) {
			api.handleIntent(getIntent(), this);
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() returning this latest intent rather than the one that first
		// started the activity.
		setIntent(intent);
		if (api != null) {
			api.handleIntent(intent, this);
		}
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		EventBus.getDefault().post(resp);
		finish();
	}
}
