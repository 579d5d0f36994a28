// Stand-in for the scanner plug-in's preview owner (CameraX use, AAR-only library); the code calls no member.
package camera;

public interface PreviewHost {
}
