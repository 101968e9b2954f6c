/*
 * Builds a login URL from the credentials stored by LoginActivity and the device's ANDROID_ID,
 * then loads it in a WebView with JavaScript enabled. The username and password are each
 * Base64-encoded and then URL-encoded. A third parameter packs the ANDROID_ID with the current GMT
 * minute. Back steps through the WebView history before leaving the screen.
 */
package com.pelnoren;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import net.iharder.Base64;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class WebActivity extends AppCompatActivity {
    private WebView webView;

    // Current GMT time as yyyyMMddHHmm.
    private String tarihsaat(){
        // Twelve digits: year, then month, day, 24-hour hour and minute; MM is month and mm is
        // minute.
        String format = "yyyyMMddHHmm";
        ZonedDateTime zdt = ZonedDateTime.now().withZoneSameInstant(ZoneId.of("GMT"));
        return zdt.format(DateTimeFormatter.ofPattern(format));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webView);

        SharedPreferences sharedPref = WebActivity.this.getSharedPreferences("MyOrtaklar", Context.MODE_PRIVATE);
        String username= sharedPref.getString("username","");
        String pass = sharedPref.getString("pass","");


        String encodedPass = Base64.encodeBytes(pass.getBytes());
        String encodedUsername = Base64.encodeBytes(username.getBytes());
        String serino=Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Four ';'-separated fields: the ANDROID_ID, the GMT timestamp, then the ANDROID_ID twice
        // more, as in id;yyyyMMddHHmm;id;id.
        String sondata=serino+";"+tarihsaat()+";"+serino+";"+serino;
        String encodedSerino = Base64.encodeBytes(sondata.getBytes());
        // Uri.encode escapes the '+', '/' and '=' characters Base64 can produce. This keeps the
        // username intact as a path segment and the other values intact as query parameters.
        String url = "https://b2b.partner-portal.example/Login/indexYeni/"+Uri.encode(encodedUsername)+"/?sfr="+Uri.encode(encodedPass)+"&s="+Uri.encode(encodedSerino)+"&mobil=true";

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.requestFocusFromTouch();
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            ProgressDialog progressDialog = new ProgressDialog(WebActivity.this);

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient());

    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page inside the WebView. The activity closes only when there
        // is no page history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }

    }




}
