/*
 * Declares a final class GlimUtil with no fields or methods.
 */
package com.garritec.android;

public final class GlimUtil {
}
