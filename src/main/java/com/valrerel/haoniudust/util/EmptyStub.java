/*
 * Declares an empty public class with no fields or methods.
 */
package com.valrerel.haoniudust.util;

public class EmptyStub {
}
