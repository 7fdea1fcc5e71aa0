/*
 * Callbacks for choosing a chapter video by link and reporting playback state.
 */
package com.dorvimex.prep.interfaces

interface OnChapterVideoClicked {
    fun onChapterClickedListener(position:Int,link:String)
    fun isPlaying(isPlaying:Boolean)
}
