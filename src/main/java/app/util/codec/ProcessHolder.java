package app.util.codec;

final class ProcessHolder {

  public ClassCircularityError error;
  /**
   * Volatile, so a builder written on one thread is visible to other threads.
   */
  volatile ProcessBuilder builder;

}
