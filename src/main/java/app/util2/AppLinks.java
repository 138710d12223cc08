package app.util2;

import java.io.StringReader;
import java.math.BigInteger;

public class AppLinks {

  /**
   * FeedbackHelper.openWebsite opens this address, and sendFeedbackEmail sends to SUPPORT_EMAIL.
   */
  public static final String WEBSITE_URL = "http://translate.example/collaboration/project/100000";
  public static final String SUPPORT_EMAIL = "support@app.example";

  private BigInteger readBigInteger() {
    return null;
  }

  protected StringReader openReader() {
    return null;
  }

}
