package com.google.android.gms.common.api;

/** Stand-in: gms OptionalModuleApi (an API whose module can be installed on demand). */
public interface OptionalModuleApi {}
