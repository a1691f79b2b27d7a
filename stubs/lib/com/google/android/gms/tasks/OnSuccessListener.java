package com.google.android.gms.tasks;

/** Stand-in: play-services-tasks OnSuccessListener. */
public interface OnSuccessListener<T> { void onSuccess(T result); }
