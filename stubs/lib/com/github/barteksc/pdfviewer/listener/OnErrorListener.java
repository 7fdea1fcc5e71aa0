// Stand-in for the android-pdf-viewer library: told why the file could not be loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
