package com.jalvator.community.network.transform;

import com.jalvator.community.list.LoadMoreAdapter;

import d.a.b.b_2;
import d.a.d.d_2;
import d.a.l;
import d.a.n;

public class ProgressTransformer<T> implements n<T, T> {
	private LoadMoreAdapter<?> baseView;

	public ProgressTransformer(LoadMoreAdapter<?> baseView) {
		this.baseView = baseView;
	}

	@Override
	public l<T> a(l<T> upstream) {
		return upstream.b(d.a.h.b_2.b())
		               .a(d.a.a.b.b_2.a())
		               .b((d_2<b_2>) disposable -> baseView.showProgress())
		               .b(() -> baseView.hideProgress());
	}
}
