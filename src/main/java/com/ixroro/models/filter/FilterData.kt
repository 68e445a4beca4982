/*
 * Describes filter controls of two kinds, a dropdown and a toggle group, each passing its own id
 * and type up so the base class exposes them uniformly.
 */
package com.ixroro.models.filter

sealed class FilterData(val id: String, val filterType: FilterType) {
    data class FilterDropdownData(
        val itemId: String,
        val type: FilterType,
        val label: String,
        val options: List<FilterOption>,
        var selectedOptionIndex: Int
    ) : FilterData(itemId, type) {
        data class FilterOption(val id: String, val displayName: String)
    }

    data class FilterToggleGroupData(
        val groupId: String,
        val type: FilterType,
        val name: String,
        val options: List<FilterToggleGroupOptionData>
    ) : FilterData(groupId, type) {
        /**
         * Enabled state is a var, so a toggle flips in place on the shared option object.
         */
        data class FilterToggleGroupOptionData(
            val id: String,
            val name: String,
            val colorString: String,
            var isEnabled: Boolean,
        )
    }
}
