/*
 * Declares no members and performs no registration.
 */
package com.rallazo.registry;

public class AncestralTrims {
}
