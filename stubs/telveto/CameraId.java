// Stand-in for CameraX camera2-pipe's CameraId (AAR-only library): a camera id string, equal by value.
package telveto;

public final class CameraId {
    public final String value;

    public CameraId(String value) {
        this.value = value;
    }

    public static String format(String id) {
        return "Camera-" + id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraId && value.equals(((CameraId) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return format(value);
    }
}
