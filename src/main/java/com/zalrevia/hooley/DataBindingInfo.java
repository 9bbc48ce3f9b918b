/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalrevia.hooley;

public class DataBindingInfo {}
