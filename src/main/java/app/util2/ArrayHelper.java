package app.util2;

public class ArrayHelper {

  protected String label;
  public ArrayStoreException error;
  private NoSuchFieldError cause;
  private StringBuilder builder;

  /**
   * Adds the values in array order as floats. An empty array gives 0.
   */
  public static float sum(float[] numbers) {
    float sum = 0;
    for (float n : numbers) {
      sum += n;
    }

    return sum;
  }

  /**
   * Stops at the first element whose equals returns true. A null element in the array throws
   * NullPointerException when it is reached.
   */
  public static <E extends Object> boolean contains(E[] elements, E element) {
    for (E e : elements) {

      if (e.equals(element)) {
        return true;
      }
    }
    return false;
  }

  private IllegalAccessError getError() {
    return null;
  }

  protected AbstractMethodError lookupFailure() {
    return null;
  }

}
