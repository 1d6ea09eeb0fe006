/*
 * Declares an empty public class with no members or behavior.
 */
package com.telbevel.cricketmatchline;

public class DataBindingTriggerClass {
}
