/*
 * Offers an initialize entry point that does no work when called.
 */
package com.rallazo.registry;

public final class AncestralEffects {

	public static void initialize() {

	}
}
