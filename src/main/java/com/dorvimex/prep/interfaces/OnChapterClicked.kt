/*
 * Click callback carrying the tapped chapter row's position and its DataX model.
 */
package com.dorvimex.prep.interfaces

import com.dorvimex.prep.models.chapters.DataX

interface OnChapterClicked {
    fun onChapterClickedListener(position:Int,model: DataX)
}
