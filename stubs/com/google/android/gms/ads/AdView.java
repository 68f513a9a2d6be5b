package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AdMob's banner view, an ad service that is not rebuilt here: a view that takes no
 * room and loads nothing.
 */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
		// Hidden from the start in this stub, unlike AdMob's banner.
		setVisibility(GONE);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}
}
