// Stand-in for the YouTube Android Player API: why initialisation failed (the stand-in always succeeds).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR
}
