// Stand-in for datatransport's EventStoreConfig (AAR-only library).
package eventstore;

/**
 * Holds three limits; the library's config also has others, such as a critical-section timeout.
 */
public final class StoreConfig {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final long maxEventAgeMs;

    public StoreConfig(long maxStorageSizeInBytes, int loadBatchSize, long maxEventAgeMs) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.maxEventAgeMs = maxEventAgeMs;
    }
}
