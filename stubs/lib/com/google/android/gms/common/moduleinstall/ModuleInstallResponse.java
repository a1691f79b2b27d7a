package com.google.android.gms.common.moduleinstall;

/** Stand-in: gms ModuleInstallResponse. */
public class ModuleInstallResponse {
    /**
     * Fixed true here, unlike gms's session-based answer.
     */
    public boolean areModulesAlreadyInstalled() { return true; }
}
