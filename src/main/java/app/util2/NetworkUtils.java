package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedInputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.PrintStream;

public class NetworkUtils {

  public IllegalStateException error;

  /**
   * Checks if the device is connected to a network.
   * <p><strong>Note:</strong> This does not guarantee that the device is connected to the internet
   *
   * @param context The context of the activity or application.
   * @return <div class="fragment">
   * <code>True</code> if the device is connected to a network<br>
   * <code>False</code> if the device is not connected.
   * </div>
   */
  public static boolean isNetworkConnected(Context context) {
    // getSystemService may return null, so the manager is checked before use.
    ConnectivityManager cm = (ConnectivityManager) context
        .getSystemService(Context.CONNECTIVITY_SERVICE);

    NetworkInfo networkInfo = null;
    if (cm != null) {
      networkInfo = cm.getActiveNetworkInfo();
    }

    // A missing manager and having no active network both give false.
    return networkInfo != null && networkInfo.isConnected();
  }

  /**
   * This stream factory and the reader and stream factories below always return null.
   */
  public BufferedInputStream openStream() {
    return null;
  }

  public ObjectInputStream openObjectStream() {
    return null;
  }

  protected InputStreamReader openInputReader() {
    return null;
  }

  protected PrintStream openPrintStream() {
    return null;
  }

}
