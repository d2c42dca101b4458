/*
 * Callback contract carrying a request code, a result code and an Intent.
 */
package com.telvadex.teacherwork.interfaces;

import android.content.Intent;

public interface ActivityResultInterface {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
