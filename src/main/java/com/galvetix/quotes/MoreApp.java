/*
 * Shows a fixed web page, a store listing of the developer's apps, in the WebView of the moreapp
 * layout. The page is requested once in onCreate, and nothing else about the view is configured.
 */
package com.galvetix.quotes;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MoreApp extends Activity {
	
	WebView wb;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreapp);
        
        wb = (WebView)findViewById(R.id.webView_moreapp);
        wb.loadUrl("https://play.google.com/store/apps/developer?id=example-studio#?t=W251bGwsbnVsbCxudWxsLDEsImNvbS5sZXRzbnVydHVyZS5uYXZyYXRyaWRoYW1hbCJd");
    }
}
