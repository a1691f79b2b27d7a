package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.common.api.OptionalModuleApi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in: gms ModuleInstallRequest (the APIs whose modules to install). */
public class ModuleInstallRequest {
    private final List<OptionalModuleApi> apis;

    private ModuleInstallRequest(List<OptionalModuleApi> apis) { this.apis = Collections.unmodifiableList(apis); }

    public static Builder newBuilder() { return new Builder(); }
    public List<OptionalModuleApi> getApis() { return apis; }

    /**
     * Lacks gms's setListener, so install progress listeners cannot be attached here.
     */
    public static class Builder {
        private final List<OptionalModuleApi> apis = new ArrayList<>();

        public Builder addApi(OptionalModuleApi api) { apis.add(api); return this; }
        public ModuleInstallRequest build() { return new ModuleInstallRequest(new ArrayList<>(apis)); }
    }
}
