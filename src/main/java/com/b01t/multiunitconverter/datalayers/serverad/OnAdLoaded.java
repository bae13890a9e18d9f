/*
 * Single-method callback that receives one boolean load outcome.
 */
package com.b01t.multiunitconverter.datalayers.serverad;

public interface OnAdLoaded {
    void adLoad(boolean isLoaded);
}
