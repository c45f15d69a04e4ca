package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PLRemoteDetailModel(
    @field:b_2("value") val value: String = "off"
) {
    override fun toString(): String {
        return "(value : $value)"
    }
}
