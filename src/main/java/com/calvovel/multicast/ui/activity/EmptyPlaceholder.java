/*
 * Declares an empty final class with no fields or methods.
 */
package com.calvovel.multicast.ui.activity;

public final class EmptyPlaceholder {
}
