/*
 * Provides a shared instance named GRAPH_STOPPING, which NamedValue's toString prints.
 */
package telveto;

public final class GraphStoppingState extends NamedValue {

    public static final GraphStoppingState stopping = new GraphStoppingState("GRAPH_STOPPING");

    public GraphStoppingState(String name) {
        super(name);
    }
}
