/*
 * Separate callbacks for tapping a short question and for tapping its drop-down.
 */
package com.dorvimex.prep.interfaces

import com.dorvimex.prep.models.shortquestions.Question

interface OnShortQuestionClicked {
    fun onShortQuestionClickedListener(position:Int,model: Question)
    fun onDropDownClickedListener(position:Int,model: Question)
}
