package com.chartboost.sdk.Model;

/**
 * Stand-in for the ad SDK's error kinds, which the delegate's failure callbacks name.
 */
public class CBError {
	/**
	 * The SDK has more error kinds than these.
	 */
	public enum CBImpressionError { INTERNAL, NO_AD_FOUND }

	public enum CBClickError { INTERNAL }
}
