/*
 * Combines a runtime permission check with the matching app-op check. It returns 0 when both allow
 * the call, -1 when the permission is denied or the uid owns no package, and -2 when the app op is
 * refused.
 */
package app.support;

import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;

import java.util.Objects;

public abstract class PermissionChecker
{
	public static int checkOpPermission(Context context, String permission, int pid, int uid, String pkg)
	{
		if (context.checkPermission(permission, pid, uid) == -1) {
			return -1;
		}
		String permissionToOp = AppOpsManagerCompat.permissionToOp(permission);
		if (permissionToOp == null) {
			return 0;
		}
		// A null pkg falls back to the first package listed for the uid.
		if (pkg == null) {
			String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
			if (packagesForUid == null || packagesForUid.length <= 0) {
				return -1;
			}
			pkg = packagesForUid[0];
		}
		int myUid = android.os.Process.myUid();
		String packageName = context.getPackageName();
		// When the call checks its own uid and package it uses checkOrNoteProxyOp; any other
		// caller goes through noteProxyOpNoThrow.
		int opResult = myUid == uid && Objects.equals(packageName, pkg)
				? AppOpsManagerCompat.checkOrNoteProxyOp(context, uid, permissionToOp, pkg)
				: AppOpsManagerCompat.noteProxyOpNoThrow(context, permissionToOp, pkg);
		return opResult == 0 ? 0 : -2;
	}

	public static int checkSelfPermission(Context context, String permission)
	{
		return checkOpPermission(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName());
	}
}
