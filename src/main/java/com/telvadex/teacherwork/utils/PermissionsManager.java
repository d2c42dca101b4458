package com.telvadex.teacherwork.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * 权限管理: answers at once for a permission already granted, otherwise asks the user and answers
 * when BaseActivity passes the result on.
 */
public class PermissionsManager {

    private static PermissionsManager permissionsManager;

    /**
     * Callbacks of the requests still waiting for the user, by request code. A null callback is
     * kept too, so its result is consumed.
     */
    private final Map<Integer, CheckCallBack> callBacks = new HashMap<>();
    private final Map<Integer, String> requestedPermissions = new HashMap<>();
    private int lastRequestCode = 0;

    public interface CheckCallBack {
        void onSuccess(String permission);

        void onError(String permission);
    }

    public static synchronized PermissionsManager get() {
        if (permissionsManager == null) {
            permissionsManager = new PermissionsManager();
        }
        return permissionsManager;
    }

    /**
     * @param callBack may be null when only the request itself is wanted
     */
    public void checkPermissions(Activity activity, String permission, CheckCallBack callBack) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            if (callBack != null) {
                callBack.onSuccess(permission);
            }
            return;
        }
        // FragmentActivity accepts only request codes in the lower 16 bits.
        lastRequestCode = lastRequestCode % 0xffff + 1;
        callBacks.put(lastRequestCode, callBack);
        requestedPermissions.put(lastRequestCode, permission);
        ActivityCompat.requestPermissions(activity, new String[]{permission}, lastRequestCode);
    }

    /**
     * Each permission in the result goes to onSuccess when granted and to onError when denied.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        CheckCallBack callBack = callBacks.remove(requestCode);
        String permission = requestedPermissions.remove(requestCode);
        if (callBack == null) {
            return;
        }
        if (grantResults.length == 0) {
            callBack.onError(permission);
            return;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                callBack.onSuccess(permissions[i]);
            } else {
                callBack.onError(permissions[i]);
            }
        }
    }
}
