/*
 * Every property starts null and has a private setter, so code outside this class cannot assign
 * it.
 */
package com.dorvimex.prep.models

class ChapterModel(){
    var chapterID:String ?=null
        private set
    var chapterNumber:Long ?=null
        private set
    var chapterTitle:String ?= null
        private set
    var questionsAttempted:Long ?=null
        private set
    var totalCount:Long ?=null
        private set
}
