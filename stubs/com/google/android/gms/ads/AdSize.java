// Stand-in for the Google Mobile Ads SDK: a banner's size; SMART_BANNER spans the screen's width.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * Always 50 dp high here; the SDK's smart banner takes its height from the screen.
	 */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int height;

	private AdSize(int height) {
		this.height = height;
	}
}
