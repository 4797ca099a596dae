package com.jalvator.community.network.transform;

import com.jalvator.community.ui.base.LoadingListener;

import d.a.b.b_2;
import d.a.d.d_2;
import d.a.l;
import d.a.n;

public class DialogTransformer<T> implements n<T, T> {
	private LoadingListener dialogView;

	public DialogTransformer(LoadingListener dialogView) {
		this.dialogView = dialogView;
	}

	@Override
	public l<T> a(l<T> upstream) {
		return upstream.b(d.a.h.b_2.b())
		               .a(d.a.a.b.b_2.a())
		               .b((d_2<b_2>) disposable -> dialogView.showDialog())
		               .b(() -> dialogView.hideDialog());
	}
}
