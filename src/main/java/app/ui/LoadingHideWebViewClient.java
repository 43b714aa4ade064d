/*
 * WebViewClient that hides the owning activity's loadingSpinner when a page finishes loading and
 * also when a load error is reported, so the spinner is not left spinning after a failure. Variant
 * 0 treats the activity as MTNAfaActivity and any other value treats it as
 * ReviewYourOrderActivity. The activity must match, or the cast throws. Each callback then hands
 * over to the default WebViewClient behaviour.
 */
package app.ui;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lansalia.ghinternetdatabundles.MTNAfaActivity;
import com.lansalia.ghinternetdatabundles.ReviewYourOrderActivity;

public final class LoadingHideWebViewClient
  extends WebViewClient
{
  public final int variant;
  public final AppCompatActivity activity;
  
  public LoadingHideWebViewClient(AppCompatActivity activity, int i)
  {
    this.variant = i;
    this.activity = activity;
  }
  
  public final void onPageFinished(WebView paramWebView, String paramString)
  {
    switch (this.variant)
    {
    default: 
      ((ReviewYourOrderActivity)this.activity).loadingSpinner.setVisibility(8);
      super.onPageFinished(paramWebView, paramString);
      return;
    case 0:
      ((MTNAfaActivity)this.activity).loadingSpinner.setVisibility(8);
      super.onPageFinished(paramWebView, paramString);
      return;
    }
  }
  
  /**
   * This overload is called for errors on any resource the page loads, not only the main document,
   * so a failing sub-resource also hides the spinner.
   */
  public final void onReceivedError(WebView paramWebView, WebResourceRequest paramWebResourceRequest, WebResourceError paramWebResourceError)
  {
    switch (this.variant)
    {
    default: 
      ((ReviewYourOrderActivity)this.activity).loadingSpinner.setVisibility(8);
      super.onReceivedError(paramWebView, paramWebResourceRequest, paramWebResourceError);
      return;
    case 0:
      ((MTNAfaActivity)this.activity).loadingSpinner.setVisibility(8);
      super.onReceivedError(paramWebView, paramWebResourceRequest, paramWebResourceError);
      return;
    }
  }
}
