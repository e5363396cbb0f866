// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, served by JitPack only, not by
// any registry here): the result callback of XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: the granted ones; all: whether every requested permission is among them. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: the denied ones; never: whether the user chose "don't ask again". */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
