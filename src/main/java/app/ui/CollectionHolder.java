package app.ui;

import java.util.ArrayList;
import java.util.Collections;

abstract class CollectionHolder {

  static Class type;
  protected Collections collections;
  protected NoSuchFieldException exception;
  /**
   * Raw ArrayList with unchecked element type; nothing in this class assigns it.
   */
  private ArrayList items;

}
