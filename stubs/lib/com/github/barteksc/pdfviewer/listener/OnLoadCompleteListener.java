// Stand-in for the android-pdf-viewer library: told the page count once the file has loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
