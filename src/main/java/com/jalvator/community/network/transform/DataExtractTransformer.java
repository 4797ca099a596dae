package com.jalvator.community.network.transform;

import com.jalvator.community.entity.BaseResponse;

import d.a.d.e_2;
import d.a.l;
import d.a.m;
import d.a.n;

public class DataExtractTransformer<T> implements n<BaseResponse<T>, T> {

	@Override
	public l<T> a(l<BaseResponse<T>> upstream) {
		return upstream.a(new BaseResponseTransformer<>())
		               .a((e_2<BaseResponse<T>, m<? extends T>>) response -> l.a(response.data));
	}
}
