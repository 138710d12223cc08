/*
 * Shows a dialog that says a feature needs the premium version. The upgrade button asks the host
 * activity to start the upgrade when that activity is a ScreenHost, and the cancel button cancels
 * the dialog and notifies the controller. The fields and the small accessor methods return or hold
 * nothing that the dialog uses.
 */
package app.premium;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import app.calc.screen.CalcController;
import com.soltavik.common.activity.ScreenHost;
import com.soltavik.common.utils.DialogHelper;
import com.solriria.calc.casio.tavern.R;

import java.io.InvalidClassException;
import java.io.Writer;
import java.math.RoundingMode;

public class PremiumDialog {
    private InvalidClassException exception;
    public RoundingMode roundingMode;

    protected Number number;
    protected Character symbol;

    public StackOverflowError fetchError(){
        return null;
    }

    private Short getCachedShort(){
        return null;
    }

    private Writer getWriter(){
        return null;
    }

    /**
     * Builds the dialog with the context from getDialogContext but shows it through the host
     * activity. No other state is needed, so it is static.
     */
    public static void showPremiumDialog(final CalcController controller) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(controller.getDialogContext());

        builder.setTitle(R.string.premium_version)
               .setMessage(R.string.feature_only_available_in_premium_version)
               .setPositiveButton(R.string.upgrade_now, new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       // If the host is not a ScreenHost, pressing upgrade only closes the dialog,
                       // because AlertDialog dismisses itself after a button click.
                       if (controller.getHostActivity() instanceof ScreenHost) {
                           ((ScreenHost) controller.getHostActivity()).startUpgrade();
                       }
                   }
               })
               .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       // The controller is notified only from this button. A back press or a touch
                       // outside the dialog also cancels it, but no OnCancelListener is set, so
                       // onDialogCancelled is not called in those cases.
                       dialog.cancel();
                       controller.onDialogCancelled();
                   }
               });
        final AlertDialog dlg = builder.create();

        DialogHelper.showDialog(controller.getHostActivity(), dlg);
    }

}
