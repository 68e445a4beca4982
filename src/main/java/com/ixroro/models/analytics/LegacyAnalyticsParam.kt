/*
 * Pairs older parameter constants with their key string, paramName, which in every entry is the
 * constant's name lowercased.
 */
package com.ixroro.models.analytics

enum class LegacyAnalyticsParam(val paramName: String) {

    CONTENT_TYPE("content_type"),
    FEEDBACK_TYPE("feedback_type"),
    GROUP("group"),
    INDEX("index"),
    ITEM_CATEGORY("item_category"),
    ITEM_NAME("item_name"),
    ITEM_VARIANT("item_variant"),
    NUMBER_OF_RESULTS("number_of_results"),
    SEARCH_TERM("search_term"),
    SCREEN_NAME("screen_name"),
    STAGE("stage"),
    TYPE("type");

}
