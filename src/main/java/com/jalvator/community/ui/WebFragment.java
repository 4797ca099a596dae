/*
 * Hosts a WebView that loads the "url" argument and exposes a JavaScript bridge named jmhyToolJS.
 * The bridge holds the fragment weakly, so each call first checks the fragment is alive, returning
 * nothing or an empty string if not. Toast and logout are posted to a Handler because bridge
 * methods run on a WebView background thread. closeWebView calls finishActivity directly. The page
 * can read the access token and device from AppUtils.appInit, and can request a signature over a
 * JSON map of parameters.
 */
package com.jalvator.community.ui;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.util2.Logger;

import com.google.gson.Gson;

import com.jalvator.community.databinding.WebViewBinding;
import com.jalvator.community.ui.base.BaseWebFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.k.http.SignInterceptor;
import com.jalvator.tool.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class WebFragment extends BaseWebFragment {
	private WebViewBinding binding;

	final void logout() {
		AppUtils.logout(getActivity());
	}

	@Override
	protected WebView getWebView() {
		return binding.mWebView;
	}

	@Override
	@SuppressLint("JavascriptInterface")
	protected void addJsInterface() {
		super.addJsInterface();
		// Added before loadUrl in onActivityCreated, so the object is present when the page's
		// scripts first run.
		getWebView().addJavascriptInterface(new JsInterface(this), "jmhyToolJS");
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Settings and the bridge must be in place before loadUrl; loading first would start the
		// page without them.
		initWebSettings();
		String url = getArguments().getString("url");
		addJsInterface();
		Logger.info(tag, "url = " + url);
		getWebView().loadUrl(url);
	}

	@Override
	public String getName() {
		return "com.jalvator.community.ui.AppWebFragment";
	}

	static class JsInterface {
		private         WeakReference<WebFragment> fragmentRef;
		private Gson                       gson;
		/**
		 * A no-argument Handler binds to the constructing thread's looper, here the fragment's
		 * main thread, so posted runnables leave the JavaScript thread.
		 */
		private Handler                        handler;

		private static final String tag = "AppWebFragment$JsInterface";

		JsInterface(WebFragment fragment) {

			this.fragmentRef = new WeakReference<>(fragment);
			this.gson = new Gson();
			this.handler = new Handler();
		}

		/**
		 * Joins the sorted entries as key=value pairs with "&", then strips the trailing "&".
		 * Example: {b=2, a=1} gives "a=1&b=2", and an empty map gives an empty string. Values are
		 * appended unencoded, and a null value appends the text "null".
		 */
		private String buildQueryString(TreeMap<String, String> parameters) {
			StringBuilder builder = new StringBuilder();
			for (Map.Entry<String, String> entry : parameters.entrySet()) {
				builder.append(entry.getKey());
				builder.append("=");
				builder.append(entry.getValue());
				builder.append("&");
			}
			if (builder.length() > 0) {
				builder.delete(builder.length() - 1, builder.length());
			}

			return builder.toString();
		}

		@JavascriptInterface
		public void clearSysCache() {
			WebFragment fragment = fragmentRef.get();
			if (fragment == null) return;
			handler.post(new ClearCacheRunnable(this, fragment));
		}

		@JavascriptInterface
		public void closeWebView() {
			WebFragment fragment = fragmentRef.get();
			if (fragment == null) return;
			// Called directly on the bridge thread, unlike the toast and logout, which go through
			// the handler.
			fragment.finishActivity();
		}

		@JavascriptInterface
		public String getLoginInfo() {
			Logger.info(tag, "getLoginInfo");
			WebFragment fragment = fragmentRef.get();
			if (fragment == null) return "";

			// Returns a JSON object with access_token and device keys taken from AppUtils.appInit,
			// which must be non-null here.
			Map<String, String> map = new HashMap<>(2);
			map.put("access_token", AppUtils.appInit.access_token);
			map.put("device", AppUtils.appInit.device);
			return gson.toJson(map);
		}

		@JavascriptInterface
		public String getSignWithParamStr(String paramStr) {
			Logger.info(tag, "getSignWithParamStr paramStr = " + paramStr);
			WebFragment fragment = fragmentRef.get();
			if (fragment == null) return "";

			// paramStr must be a JSON object of string values. The TreeMap orders keys, so the
			// signed string does not depend on the page's key order. A null paramStr makes
			// fromJson return null, and buildQueryString then throws.
			TreeMap<String, String> map = gson.fromJson(paramStr, new MapTypeToken(this)
					.getType());
			String queryString = buildQueryString(map);
			// The signature comes from SignInterceptor.computeSign over the sorted query string
			// and is logged before being returned.
			String sign = SignInterceptor.computeSign(queryString);
			Logger.info(tag, "getSignWithParamStr sign = " + sign);
			return sign;
		}

		@JavascriptInterface
		public void userLogout() {
			WebFragment fragment = fragmentRef.get();
			if (fragment == null) return;
			handler.post(new LogoutRunnable(this, fragment));
		}
	}
}
