/*
 * Shares one single-thread executor, so submitted tasks run one at a time, in submission order.
 */
package com.garritec.android

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorHolder {
  val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
