package com.dorvimex.prep.models

import java.io.Serializable

/**
 * One entry of MainModel's data list.
 */
class DataModel : Serializable
