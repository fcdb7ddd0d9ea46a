package com.chartboost.sdk.Libraries;

/**
 * Stand-in for the ad SDK's logging levels.
 */
public class CBLogging {
	public enum Level { NONE, INTEGRATION, ALL }
}
