// Stand-in for the YouTube Android Player API: no video is shown. initialize() hands this view's
// player to onInitializationSuccess (posted to the main thread, as the real one answers later).
// The player remembers the video id it was given; loadVideo/play start it, cueVideo/pause stop it,
// and a PlaybackEventListener hears onPlaying/onPaused/onStopped.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {

    private final Player player = new Player();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationSuccess(this, player, false));
    }

    public static class Player implements YouTubePlayer {

        private String videoId;
        private boolean playing;
        private PlaybackEventListener playbackEventListener;

        /** The video last given to cueVideo or loadVideo (stand-in only, for checks). */
        public String getVideoId() {
            return videoId;
        }

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            if (playing) {
                playing = false;
                if (playbackEventListener != null) {
                    playbackEventListener.onStopped();
                }
            }
        }

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            playing = true;
            if (playbackEventListener != null) {
                playbackEventListener.onPlaying();
            }
        }

        @Override
        public void play() {
            if (videoId == null || playing) {
                return;
            }
            playing = true;
            if (playbackEventListener != null) {
                playbackEventListener.onPlaying();
            }
        }

        @Override
        public void pause() {
            if (!playing) {
                return;
            }
            playing = false;
            if (playbackEventListener != null) {
                playbackEventListener.onPaused();
            }
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackEventListener = listener;
        }
    }
}
