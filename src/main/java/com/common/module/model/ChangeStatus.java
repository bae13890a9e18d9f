/*
 * Parcelable model of status information nested in the ad response: description, button text,
 * store URL, logo string and a suspended flag. All four strings start null and are copied as they
 * are, so any of them may be null after unparcelling.
 */
package com.common.module.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChangeStatus implements Parcelable {
    private String description;
    private String buttonText;
    private String playStoreUrl;
    private String appLogo;
    private boolean isSuspended;
    /**
     * Android finds the creator through this public static field, whose createFromParcel and
     * newArray rebuild single objects and arrays.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the written values.
        return 0;
    }

    public ChangeStatus() {
    }

    /**
     * Fields are read in the exact order writeToParcel writes them, four strings and then one
     * byte; reordering either side shifts every value into the wrong field.
     */
    public ChangeStatus(Parcel parcel) {
        this();
        this.description = parcel.readString();
        this.buttonText = parcel.readString();
        this.playStoreUrl = parcel.readString();
        this.appLogo = parcel.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        this.isSuspended = parcel.readByte() != 0;
    }

    public final String getAppLogo() {
        return this.appLogo;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPlayStoreUrl() {
        return this.playStoreUrl;
    }

    public final boolean isSuspended() {
        return this.isSuspended;
    }

    public final void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setPlayStoreUrl(String playStoreUrl) {
        this.playStoreUrl = playStoreUrl;
    }

    public final void setSuspended(boolean isSuspended) {
        this.isSuspended = isSuspended;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.description);
        parcel.writeString(this.buttonText);
        parcel.writeString(this.playStoreUrl);
        parcel.writeString(this.appLogo);
        parcel.writeByte(this.isSuspended ? (byte) 1 : (byte) 0);
    }

    public static final class CREATOR implements Parcelable.Creator<ChangeStatus> {
        private CREATOR() {
        }

        @Override
        public ChangeStatus createFromParcel(Parcel parcel) {
            return new ChangeStatus(parcel);
        }

        @Override
        public ChangeStatus[] newArray(int size) {
            return new ChangeStatus[size];
        }
    }
}
