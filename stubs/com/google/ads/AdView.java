/*
 * Stand-in for the ad SDK's banner view (the SDK is not part of this build): a plain view that
 * sits in the layouts and keeps the last request it was asked to load. It shows no ads.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	AdRequest request;

	/**
	 * The attributes reach only View, whereas the SDK's view reads its ad unit and size from them.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}
}
