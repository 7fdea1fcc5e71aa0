// Stand-in for the PRDownloader library: start() downloads url into dirPath/fileName with
// HttpURLConnection on a new thread and calls the listener on the main thread. An HTTP status of
// 400 or more, or an IOException, removes the partial file and reports an Error.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /** Returns the download id. */
    public int start(OnDownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // Each call starts its own thread, so any number of downloads run at once, whereas
        // PRDownloader queues them on a fixed pool of worker threads.
        new Thread(() -> {
            Error error = download();
            main.post(() -> {
                if (error == null) {
                    listener.onDownloadComplete();
                } else {
                    listener.onError(error);
                }
            });
        }).start();
        // Ids here count up from 1 with each call, so starting the same download twice gives two
        // ids, whereas PRDownloader derives the id from url, dirPath and fileName.
        return NEXT_ID.getAndIncrement();
    }

    private Error download() {
        File file = new File(dirPath, fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            if (status >= 400) {
                return new Error("HTTP " + status + " " + connection.getResponseMessage() + " for " + url);
            }
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return null;
        } catch (IOException e) {
            file.delete();
            return new Error("Connection error for " + url + ": " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
