/*
 * Declares an empty class with no fields or methods.
 */
package com.garvorix.diwang.fragment.home.found;

public class BusinFragment {
}
