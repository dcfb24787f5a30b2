/*
 * Parcelable pair of nullable strings. The pair is written and read back in the same order, id
 * first and then value.
 */
package ru.sellezo.rublevskyKotlin.ui.core.dialogs.choose.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One choice of [ru.sellezo.rublevskyKotlin.ui.core.dialogs.choose.ChooseDialog]: [value] is shown,
 * [id] tells the caller which one was picked.
 */
class ChooseModel(val id: String?, val value: String?) : Parcelable {

    /**
     * The order must match createFromParcel. Writing value before id would swap the two fields
     * when the object is read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(value)
    }

    /**
     * Zero because only strings are written; no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChooseModel> {
            override fun createFromParcel(source: Parcel) = ChooseModel(source.readString(), source.readString())
            override fun newArray(size: Int): Array<ChooseModel?> = arrayOfNulls(size)
        }
    }
}
