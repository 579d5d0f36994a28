/*
 * Combines SessionBase with AutoCloseable, so a session can be used in try-with-resources.
 */
package telveto;

public interface CameraSession extends SessionBase, AutoCloseable {}
