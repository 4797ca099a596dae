package com.jalvator.community.network.transform;

import com.jalvator.community.ui.base.WebViewHost;

import d.a.b.b_2;
import d.a.d.d_2;
import d.a.l;
import d.a.n;

public class LoadingTransformer<T> implements n<T, T> {
	private WebViewHost loadingView;

	public LoadingTransformer(WebViewHost loadingView) {
		this.loadingView = loadingView;
	}

	@Override
	public l<T> a(l<T> upstream) {
		return upstream.b(d.a.h.b_2.b())
		               .a(d.a.a.b.b_2.a())
		               .b((d_2<b_2>) disposable -> loadingView.showLoading())
		               .b(() -> loadingView.hideLoading());
	}
}
