/*
 * Shows the privacy page in a WebView under a header whose back button closes the screen. onCreate
 * binds the layout, then init sets up the header and startWebView configures and loads the page.
 * The WebView client keeps followed links in the same view, hides the progress view when a page
 * finishes, and reports load errors as toasts.
 */
package com.dorvimex.prep.models.privacypolicy

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityPrivacyPolicyBinding
import com.dorvimex.prep.utils.BaseActivity

class PrivacyPolicyActivity : BaseActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        // binding must be assigned before init and startWebView read it, since reading an
        // unassigned lateinit property throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy)
        init();
        startWebView();
    }

    private fun init() {

        // INVISIBLE hides the menu icon but keeps its space in the header layout.
        binding.header.menuIV.visibility = View.INVISIBLE;
        binding.header.titleTV.text = "Privacy Policy ";
        binding.header.backIV.setOnClickListener { finish() }
    }

    private fun startWebView() {
        // The !! throws if the current layout has no view with this id.
        val myWebView = findViewById<WebView>(R.id.webView)!!
        val settings: WebSettings = myWebView.settings;
        settings.javaScriptEnabled = true;
        myWebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        myWebView.settings.builtInZoomControls = true
        myWebView.settings.useWideViewPort = true
        myWebView.settings.loadWithOverviewMode = true
        binding.progress.visibility = View.VISIBLE;
        myWebView.webViewClient = object : WebViewClient() {

            // Loading the URL here and returning true keeps followed links inside this WebView
            // instead of handing them to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progress.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                Toast.makeText(
                        this@PrivacyPolicyActivity, "Error:$description", Toast.LENGTH_SHORT).show()
            }


        }
        // The base comes from the prep.server system property, or the default when it is unset,
        // and is joined to privacy by plain concatenation, so it must end with a slash.
        myWebView.loadUrl(System.getProperty("prep.server", "https://school.example/") + "privacy")
    }

    /**
     * Back always closes the activity, even after links were followed, rather than stepping back
     * through the WebView history.
     */
    override fun onBackPressed() {
        finish()
    }
}
