// Stand-in for the fixed input a Tink computation is bound to.
package crypto;

public interface FixedInput {
    byte[] value();
}
