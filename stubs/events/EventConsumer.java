// Stand-in for a bundled camera library's event consumer (AAR-only library).
package events;

public interface EventConsumer {
    void accept(Object event);
}
