// Stand-in for Tink's secret key material.
package keydata;

public interface KeyMaterial {
    byte[] bytes();
}
