// Stand-in for Tink's Parameters.
package tinkcore;

public interface KeyParameters {
}
