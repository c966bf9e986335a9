/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.seldenor;

public class DataBindingTriggerClass { }
