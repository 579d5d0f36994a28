// Stand-in for Tink's KeyData.KeyMaterialType proto enum.
package torrevo;

public enum MaterialType {
    UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
}
