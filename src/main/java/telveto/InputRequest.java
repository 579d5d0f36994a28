/*
 * Immutable pair of an image handle and its FrameInfo, with value equality.
 */
package telveto;

public final class InputRequest {

    public final imaging.ImageHandle image;
    public final FrameInfo frameInfo;

    public InputRequest(imaging.ImageHandle image, FrameInfo frameInfo) {
        this.image = image;
        this.frameInfo = frameInfo;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; otherwise both image and frameInfo must be
        // equal, and a null field throws NullPointerException.
        if (this != o) {
            if (o instanceof InputRequest) {
                InputRequest other = (InputRequest) o;
                if (image.equals(other.image) && frameInfo.equals(other.frameInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the image hash plus the frameInfo hash; for example hashes 2 and 5
        // give 67.
        int hash = image.hashCode() * 31;
        return frameInfo.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "InputRequest(image=" + image + ", frameInfo=" + frameInfo + ")";
    }
}
