package com.google.android.gms.common.moduleinstall;

import android.content.Context;
import com.google.android.gms.tasks.Tasks;

/** Stand-in: gms ModuleInstall; the device's modules are present, so installModules succeeds. */
public final class ModuleInstall {
    private ModuleInstall() {}

    public static ModuleInstallClient getClient(Context context) { return request -> Tasks.forResult(new ModuleInstallResponse()); }
}
