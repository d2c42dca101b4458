/*
 * Defines the integer constants 0 and 1 under the names _all and viewModel.
 */
package com.telvadex.teacherwork;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
