// Stand-in for a bundled worker Thread class, under the name the code uses.
package threads;

public final class WorkerThread extends Thread {
  public WorkerThread(Runnable task) {
    super(task);
  }
}
