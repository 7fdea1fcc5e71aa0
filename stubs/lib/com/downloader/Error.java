// Stand-in for the PRDownloader library: why a download failed (an HTTP status or an IOException).
package com.downloader;

public class Error {

    private final String message;

    public Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
