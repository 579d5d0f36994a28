// Stand-in for a bundled worker Thread class, under the name the code uses: runs the task it is given.
package threads;

import kotlin.jvm.functions.Function0;

public final class WorkerThread extends Thread {
  public WorkerThread(Function0<?> task) {
    super(task::invoke);
  }
}
