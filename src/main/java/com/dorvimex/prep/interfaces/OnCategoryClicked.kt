/*
 * Click callback passing the list position and the chosen category model.
 */
package com.dorvimex.prep.interfaces

import com.dorvimex.prep.models.CategoryModel

interface OnCategoryClicked {
    fun onCategoryClickedListener(position:Int,model: CategoryModel)
}
