package app.util.codec;

import java.security.KeyStore;

final class KeyStoreHolder {

  /**
   * This class never assigns this field; it is marked transient.
   */
  transient KeyStore keyStore;

}
