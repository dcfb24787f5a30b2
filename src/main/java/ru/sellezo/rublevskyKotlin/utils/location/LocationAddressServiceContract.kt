/*
 * Callback through which location code hands a coordinate pair for marking.
 */
package ru.sellezo.rublevskyKotlin.utils.location

interface LocationAddressServiceContract {
    fun addUserMarker(lat: Double, lon: Double)
}
