// Stand-in for the Sendbird SDK's internal collection helpers, which no registry here serves.
package com.sendbird.android

internal object CollectionUtils {

    /** Joins the values with commas: {a, b} gives "a,b". */
    fun toCSV(values: Collection<String>): String = values.joinToString(",")
}
