/*
 * Gson-mapped holder for DataModel entries and an untyped meta value.
 */
package com.dorvimex.prep.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MainModel : Serializable {
    /**
     * Both fields start null and stay null when the JSON lacks their keys.
     */
    @SerializedName(value = "data")
    @Expose
    var data: List<DataModel>? = null

    @SerializedName(value = "meta")
    @Expose
    var meta: Any? = null
}
