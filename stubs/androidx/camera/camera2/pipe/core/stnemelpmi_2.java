// Stand-in for CameraX camera2-pipe's thread priority table (AAR-only library): the lowest Android thread priority (-20..19, lower is more urgent) that maps to Java priority index + 1.
package androidx.camera.camera2.pipe.core;

public final class stnemelpmi_2 {
    public static final int[] dezinorhcnys = {16, 12, 8, 4, 0, -4, -8, -12, -16, -20};
}
