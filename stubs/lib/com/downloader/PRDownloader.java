// Stand-in for the PRDownloader library: download(url, dirPath, fileName).build().start(listener)
// fetches url over HTTP on a background thread into dirPath/fileName.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

public class PRDownloader {

    /** Nothing to set up here; kept because callers initialise before downloading. */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
