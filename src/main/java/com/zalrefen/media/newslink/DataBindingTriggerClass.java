/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalrefen.media.newslink;

public class DataBindingTriggerClass {
}
