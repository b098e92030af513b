/*
 * Empty class with no fields, methods or behavior.
 */
package com.gu.fns.onecall;

public class DataBindingTriggerClass { }
