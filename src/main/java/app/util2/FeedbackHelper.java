package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ShareCompat;

import com.soltavik.common.utils.DialogHelper;
import com.soltavik.common.utils.ActivityUtils;
import com.solriria.calc.casio.tavern.R;

import app.base.mode.CalcMode;
import app.base.mode.ModeKind;
import app.base.mode.SolveMode;
import app.format2.DisplayFormat;
import app.settings.AppPreferences;

import java.math.RoundingMode;
import java.nio.ReadOnlyBufferException;
import java.util.Locale;

public class FeedbackHelper {

  public ReadOnlyBufferException lastError;
  protected RoundingMode roundingMode;
  public Number precision;
  private ClassLoader loader;

  /**
   * ENG_SI uses a fixed literal instead of a string resource, and any other format gives an empty
   * string. A null format throws NullPointerException at the switch.
   */
  public static String getDisplayFormatLabel(Context context, DisplayFormat displayFormat) {
    switch (displayFormat) {
      case FIXED: {
        return context.getString(R.string.fix);
      }
      case SCI: {
        return context.getString(R.string.sci);
      }
      case ENG: {
        return context.getString(R.string.eng);
      }
      case ENG_SI: {
        return "ENG(SI)";
      }
      default: {
        return "";
      }
    }
  }

  /**
   * Most modes are compared with equals against ModeKind constants. SOLVE instead matches any
   * SolveMode instance. Unmatched modes give an empty string.
   */
  public static String getModeLabel(CalcMode mode) {
    if (mode.equals(ModeKind.BASE_N)) {
      return "BASE";
    } else if (mode.equals(ModeKind.COMPUTE)) {
      return "MATH";
    } else if (mode.equals(ModeKind.COMPLEX)) {
      return "CMPLX";
    } else if (mode.equals(ModeKind.STAT)) {
      return "STAT";
    } else if (mode instanceof SolveMode) {
      return "SOLVE";
    } else if (mode.equals(ModeKind.TABLE)) {
      return "TABLE";
    } else if (mode.equals(ModeKind.MATRIX)) {
      return "MATRIX";
    } else if (mode.equals(ModeKind.VECTOR)) {
      return "VECTOR";
    } else {
      return "";
    }
  }

  /**
   * Builds a plain-text device report and lets the user pick a mail client to send it.
   */
  public static void sendFeedbackEmail(Activity activity) {
    AppPreferences preferences = new AppPreferences(activity);
    String version = "NCALC 4.0.8-23-06-2019-12-release";
    String subject = "Feedback for " + version + " " + activity.getPackageName();
    // One-letter tier flag appended to the build number: p for premium users, f otherwise.
    String yes = ActivityUtils.isPremiumUser(activity) ? "p" : "f";
    // If no keyboard style is stored, the report shows the natural textbook value.
    String message = "API: " + Build.VERSION.SDK_INT + "\n"
        + "App version: " + "1018" + yes + "\n"
        + "App locale: " + Locale.getDefault().toString() + "\n"
        + "Calculator keyboard type: " + preferences.getString(
        activity.getString(R.string.pref_key_keyboard_style),
        activity.getString(R.string.value_keyboard_natural_textbook_display)) + "\n"
        + "Percent type: " + preferences.getPercentType() + "\n"
        + "Angle unit: " + preferences.getAngleUnit() + "\n"
        + "Available processors: " + Runtime.getRuntime().availableProcessors() + "\n"
        + "Free memory: " + Runtime.getRuntime().freeMemory() + "\n"
        + "Screen size: " + activity.getResources().getDisplayMetrics().widthPixels
        + "x" + activity.getResources().getDisplayMetrics().heightPixels;
    // The message/rfc822 type asks the chooser for apps that handle mail.
    ShareCompat.IntentBuilder
        .from(activity)
        .setType("message/rfc822")
        .addEmailTo(AppLinks.SUPPORT_EMAIL)
        .setSubject(subject)
        .setText(message)
        .setChooserTitle("Select email client")
        .startChooser();
  }

  public static void openWebsite(Context context) {
    try {
      // Any failure to start a viewer is shown in a dialog with the exception message and does not
      // propagate, for example when no app handles the link.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.WEBSITE_URL)));
    } catch (Exception e) {
      DialogHelper.showMessage(context, e.getMessage(), 0);
    }
  }

}
