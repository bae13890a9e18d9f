/*
 * Parcelable model of the ad-server response: an error flag, a list of AdData entries, a privacy
 * URL and a nested ChangeStatus. Reading and writing use the same fixed field order (error byte,
 * typed list, string, then parcelable), and any change to one must be matched in the other.
 */
package com.common.module.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AdDataResponse implements Parcelable {
    private boolean isError;
    private ArrayList<AdData> data;
    /**
     * The empty default applies only to the no-arg constructor; the parcel constructor overwrites
     * it with whatever string was written, which can be null.
     */
    private String privacyUrl = "";
    private ChangeStatus changeStatus;

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @Override
    public int describeContents() {
        return 0;
    }

    public AdDataResponse() {
    }

    public AdDataResponse(Parcel parcel) {
        this();
        this.isError = parcel.readByte() != 0;
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.data = parcel.createTypedArrayList(AdData.CREATOR);
        this.privacyUrl = parcel.readString();
        this.changeStatus = (ChangeStatus) parcel.readParcelable(ChangeStatus.class.getClassLoader());
    }

    public final ChangeStatus getChangeStatus() {
        return this.changeStatus;
    }

    public final ArrayList<AdData> getData() {
        return this.data;
    }

    public final String getPrivacyUrl() {
        return this.privacyUrl;
    }

    public final boolean isError() {
        return this.isError;
    }

    public final void setChangeStatus(ChangeStatus changeStatus) {
        this.changeStatus = changeStatus;
    }

    public final void setData(ArrayList<AdData> data) {
        this.data = data;
    }

    public final void setError(boolean isError) {
        this.isError = isError;
    }

    public final void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(this.isError ? (byte) 1 : (byte) 0);
        parcel.writeTypedList(this.data);
        parcel.writeString(this.privacyUrl);
        parcel.writeParcelable(this.changeStatus, flags);
    }

    public static final class CREATOR implements Parcelable.Creator<AdDataResponse> {
        private CREATOR() {
        }

        @Override
        public AdDataResponse createFromParcel(Parcel parcel) {
            return new AdDataResponse(parcel);
        }

        @Override
        public AdDataResponse[] newArray(int size) {
            return new AdDataResponse[size];
        }
    }
}
