// Stand-in for PermissionGen (kr.co.namee.permissiongen): on this host every permission counts as
// granted at once, so needPermission runs the target's @PermissionSuccess method for the requestCode.
package kr.co.namee.permissiongen;

import android.content.pm.PackageManager;

import java.lang.reflect.Method;

public class PermissionGen {

    public static void needPermission(Object target, int requestCode, String[] permissions) {
        invoke(target, requestCode, true);
    }

    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        boolean granted = true;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        invoke(target, requestCode, granted);
    }

    /** Runs the target's method annotated for this requestCode (success or fail). */
    private static void invoke(Object target, int requestCode, boolean success) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                PermissionSuccess ok = method.getAnnotation(PermissionSuccess.class);
                PermissionFail fail = method.getAnnotation(PermissionFail.class);
                if (success ? ok != null && ok.requestCode() == requestCode
                        : fail != null && fail.requestCode() == requestCode) {
                    try {
                        method.setAccessible(true);
                        method.invoke(target);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
        }
    }
}
