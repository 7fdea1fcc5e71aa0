// Stand-in for the KaTeX MathView library: a WebView that shows the given text (HTML/TeX as given)
// as an HTML page in the chosen text size. No KaTeX script is loaded, so TeX stays as written.
package katex.hourglass.in.mathlib;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {

    private String displayText = "";
    private int textSize = 16;

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayText(String text) {
        displayText = text == null ? "" : text;
        show();
    }

    public void setTextSize(int size) {
        textSize = size;
        show();
    }

    private void show() {
        String html = "<html><body style=\"font-size:" + textSize + "px\">" + displayText + "</body></html>";
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
