package com.google.android.gms.tasks;

/** Stand-in: play-services-tasks OnCanceledListener. */
public interface OnCanceledListener { void onCanceled(); }
