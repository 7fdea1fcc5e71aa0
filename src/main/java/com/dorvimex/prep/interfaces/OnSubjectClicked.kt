/*
 * Subject click callback whose DataX comes from getsubjects, not the chapters package.
 */
package com.dorvimex.prep.interfaces

import com.dorvimex.prep.models.getsubjects.DataX

interface OnSubjectClicked {
    fun OnSubjectClickedListener(position:Int,model:DataX)
}
