/*
 * Wraps a single string read from the JSON key "value"; building it in Kotlin without arguments
 * gives "off".
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PLRemoteDetailModel(
    @field:SerializedName("value") val value: String = "off"
) {
    override fun toString(): String {
        return "(value : $value)"
    }
}
