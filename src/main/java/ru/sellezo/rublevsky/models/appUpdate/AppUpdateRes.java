/*
 * Carries a version string and an update flag parsed from JSON, where the key "nec_update" fills
 * isUpdate. Both fields are final and have no setters, so an instance cannot change after it is
 * built.
 */
package ru.sellezo.rublevsky.models.appUpdate;

import com.google.gson.annotations.SerializedName;

public class AppUpdateRes {
    private final String version;

    @SerializedName("nec_update")
    private final boolean isUpdate;

    public AppUpdateRes(String version, boolean isUpdate) {
        this.version = version;
        this.isUpdate = isUpdate;
    }

    public String getVersion() {
        return version;
    }

    public boolean getIsUpdate() {
        return isUpdate;
    }
}
