/*
 * Base for values identified by a name, which toString returns unchanged.
 */
package telveto;

public abstract class NamedValue {

    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
