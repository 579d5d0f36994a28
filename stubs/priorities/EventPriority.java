// Stand-in for datatransport's Priority (AAR-only library); the ordinal is what the event store keeps.
package priorities;

public enum EventPriority { DEFAULT, VERY_LOW, HIGHEST }
