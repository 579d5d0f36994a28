// Stand-in for Play services tasks' Task (AAR-only library), under the name the code uses.
package tasks;

public interface TaskResult {
}
