// Stand-in for a bundled dependency-injection Provider, under the name the code uses.
package factory;

public interface ValueProvider {
    Object get();
}
