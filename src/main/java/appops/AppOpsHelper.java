/*
 * Static helpers around AppOpsManager: get the manager from a context, check an op's mode, and
 * read the op package name. A null manager is reported as MODE_IGNORED, so a caller that found no
 * service gets a refusal instead of a NullPointerException.
 */
package appops;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op calls of API 29 and later.
 */
public final class AppOpsHelper {

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /**
     * Mode of the op for that uid and package (AppOpsManager.MODE_ALLOWED, MODE_IGNORED, ...),
     * without throwing when they do not match.
     */
    public static int checkOp(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        if (appOpsManager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }

    private AppOpsHelper() {
    }
}
