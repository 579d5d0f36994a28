// Stand-in for Tink's internal Serialization.
package serialization;

public interface Serialization {
}
