// Stand-in for a bundled library's receiver that takes a destination and its environment.
package receivers;

import capture.Destination;
import environment.Environment;

public interface Receiver {
    void deliver(Destination destination, Environment environment);
}
