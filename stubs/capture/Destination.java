// Stand-in for a bundled library's delivery destination, handed whole to a Receiver.
package capture;

public interface Destination {
}
