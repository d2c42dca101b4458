/*
 * Declares an empty public class with no fields or methods.
 */
package com.telvadex.teacherwork;

public class DataBindingInfo {
}
