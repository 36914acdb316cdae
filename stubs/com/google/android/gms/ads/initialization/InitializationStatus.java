// Stand-in for Google Mobile Ads' InitializationStatus: handed to the listener, read by no one.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
