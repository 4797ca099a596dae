package com.jalvator.community.network.transform;

import app.util2.Logger;

import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.util.AppUtils;
import com.jalvator.tool.R;

import d.a.d.e_2;
import d.a.l;
import d.a.m;
import d.a.n;

public class BaseResponseTransformer<T> implements n<BaseResponse<T>, BaseResponse<T>> {

	@Override
	public l<BaseResponse<T>> a(l<BaseResponse<T>> upstream) {

		return upstream.a((e_2<BaseResponse<T>, m<? extends BaseResponse<T>>>) response ->
				{
					if (response == null) {
						Logger.error("response = null");
						return l.a(new Throwable(BaseApplication.context.getString(R.string.default_http_error)));
					}

					switch (response.code) {
						case 0:
							return l.a(response);
						case 44309:
							// shows the server message and ends the stream without an error
							AppUtils.showMessageDialog(response.message, response.code);
							return l.b();
						default:
							Logger.error("response != null");
							return l.a(new Throwable(response.message));
					}
				}
		);
	}
}
