package com.dorvimex.prep.models

/**
 * The answer of El/GetRandomTestSummary: the counts of the finished test are in data.data.
 */
data class ResultMainModel(
    val `data`: Data,
    val message: Message
)
