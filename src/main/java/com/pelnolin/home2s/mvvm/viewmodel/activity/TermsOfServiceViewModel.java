/*
 * Shows the terms of service in a WebView: settingWebView loads a fixed remote page, exposes this
 * view model to page scripts as "android", disables caching and allows zoom without the built-in
 * controls.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.pelnolin.home2s.base.BaseViewModel;

public class TermsOfServiceViewModel extends BaseViewModel {

    public TermsOfServiceViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {
    }

    /*
    *   WebView 設定
    * */
    public void settingWebView(WebView webView) {
        webView.loadUrl("https://docs.vendor.example/appdocs/servicepolicy.html");
        webView.addJavascriptInterface(this, "android");

        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(false);

    }
}
