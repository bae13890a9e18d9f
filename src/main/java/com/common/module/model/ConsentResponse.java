/*
 * Holds a consent result with an error flag and a Data payload, and carries it through an Android
 * Parcel; only the error flag is written, so a rebuilt instance has null data until setData is
 * called.
 */
package com.common.module.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConsentResponse implements Parcelable {
   public static final ConsentResponse.CREATOR CREATOR = new ConsentResponse.CREATOR();
   private Data data;
   private Boolean isError;

   public ConsentResponse() {
   }

   public ConsentResponse(Parcel parcel) {
      this();
      // Pairs with writeValue in writeToParcel, so a written null comes back as null rather than
      // false.
      Object value = parcel.readValue(Boolean.TYPE.getClassLoader());
      this.isError = value instanceof Boolean ? (Boolean)value : null;
   }

   public int describeContents() {
      return 0;
   }

   public final Data getData() {
      return this.data;
   }

   public final Boolean isError() {
      return this.isError;
   }

   public final void setData(Data data) {
      this.data = data;
   }

   public final void setError(Boolean isError) {
      this.isError = isError;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeValue(this.isError);
   }

   /**
    * Android reads this through the static CREATOR field; the private constructor makes that field
    * the only instance.
    */
   public static final class CREATOR implements Creator<ConsentResponse> {
      private CREATOR() {
      }

      public ConsentResponse createFromParcel(Parcel parcel) {
         return new ConsentResponse(parcel);
      }

      public ConsentResponse[] newArray(int size) {
         return new ConsentResponse[size];
      }
   }
}
