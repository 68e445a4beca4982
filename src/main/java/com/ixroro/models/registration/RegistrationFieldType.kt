/*
 * Names the supported registration field kinds by their string value.
 */
package com.ixroro.models.registration

enum class RegistrationFieldType(val value: String){
    EMAIL("email"),
    NAME("name"),
    PHONE("phone"),
    STRING("string");

    companion object {
        /**
         * Matching is exact and case-sensitive, so any other string, e.g. "Email", throws instead
         * of defaulting.
         */
        fun getFromValue(value: String): RegistrationFieldType {
            return when (value) {
                STRING.value -> STRING
                NAME.value -> NAME
                EMAIL.value -> EMAIL
                PHONE.value -> PHONE
                else -> throw Exception("Registration field type $value not supported")
            }
        }
    }
}
