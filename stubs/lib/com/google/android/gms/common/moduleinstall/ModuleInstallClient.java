package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.tasks.Task;

/** Stand-in: gms ModuleInstallClient. */
public interface ModuleInstallClient {
    /**
     * The only method here; the gms client declares several more.
     */
    Task<ModuleInstallResponse> installModules(ModuleInstallRequest request);
}
