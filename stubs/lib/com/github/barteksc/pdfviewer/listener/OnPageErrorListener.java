// Stand-in for the android-pdf-viewer library: told a page failed to render (never called: nothing is rendered).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
