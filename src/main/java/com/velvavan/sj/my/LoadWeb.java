/*
 * Wraps a full-size WebView in a RelativeLayout and keeps it hidden until the page reports full
 * progress. The constructors create the view and hide it in loading(). webSetting() then adds it,
 * enables JavaScript, loads any given url and attaches the two clients. The stored url's host
 * decides which links stay inside the view. Java objects can be exposed to page scripts under a
 * chosen name.
 */
package com.velvavan.sj.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public class LoadWeb extends RelativeLayout{
	public WebView mWebView;
	private String url;
	
	WebChromeClient chromeClient=new WebChromeClient(){
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// At 100 the view is shown. If images were deferred with setisLoadImage(true), network
			// images are unblocked now, so text appears first and pictures afterwards.
			if(newProgress==100){
				mWebView.setVisibility(View.VISIBLE);
				if(islaterImage){
					mWebView.getSettings().setBlockNetworkImage(!islaterImage);
				}
			}
		}
	};
	private boolean islaterImage=false;
	WebViewClient client=new WebViewClient(){
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Only pages of the host first loaded stay in this view, where the Java objects are
			// exposed; links to other hosts open in the browser.
			String host = LoadWeb.this.url == null ? null : Uri.parse(LoadWeb.this.url).getHost();
			if (!TextUtils.equals(Uri.parse(url).getHost(), host)) {
				getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				return true;
			}
			mWebView.loadUrl(url);
			return false;
		}
	};
	
	
	/**
	 * Passing true blocks network images until the next full load. Passing false lifts the block
	 * at once, and the chrome client then leaves it alone.
	 */
	public void setisLoadImage(boolean is){
		islaterImage=is;
		mWebView.getSettings().setBlockNetworkImage(islaterImage);
	}
	
	public LoadWeb(Context context) {
		super(context);
		mWebView=new WebView(getContext());
		loading();
		webSetting();
	}
	public LoadWeb(Context context,String url) {
		super(context);
		mWebView=new WebView(getContext());
		this.url=url;
		loading();
		webSetting();
	}
	
	private void loading() {
		mWebView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mWebView.setVisibility(View.GONE);
	}
	

	private void webSetting(){
		addView(mWebView);
		mWebView.setVerticalScrollBarEnabled(false);
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		// Cached copies are used whenever present, even if expired; the network is used only
		// otherwise.
		settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		settings.setBlockNetworkImage(islaterImage);
		settings.setDefaultTextEncodingName("utf-8"); 
		if(url!=null)mWebView.loadUrl(url);
		mWebView.setWebChromeClient(chromeClient);
		mWebView.setWebViewClient(client);
	}
	
	@SuppressLint("JavascriptInterface")
	public void addWebEvent(Object obj){
		// Page scripts reach obj as the global java, which works only while JavaScript stays
		// enabled.
		mWebView.addJavascriptInterface(obj, "java");
	}
	
	/**
	 * Storing the url also changes the host that the client compares links against.
	 */
	public void setUrl(String url){
		this.url=url;
		mWebView.loadUrl(url);
	}
	
	public void setJavaToJs(Object obj,String name){
		mWebView.addJavascriptInterface(obj, name);
	}

}
