/*
 * Declares an empty public class with no fields or methods.
 */
package com.symevik.profanity;

public class CommonClass {
}
