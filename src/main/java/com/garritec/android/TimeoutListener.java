package com.garritec.android;

/**
 * Marker interface with no methods to implement.
 */
public interface TimeoutListener {}
