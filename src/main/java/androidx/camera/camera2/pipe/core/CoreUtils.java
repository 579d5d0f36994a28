/*
 * Empty final class with no members; it only declares the type.
 */
package androidx.camera.camera2.pipe.core;

public final class CoreUtils
{

}
