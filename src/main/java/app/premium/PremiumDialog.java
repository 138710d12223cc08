package app.premium;

import android.content.DialogInterface;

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
     * Builds the premium prompt with an upgrade button and a cancel button, then shows it on the
     * controller's host activity.
     */
    public static void showPremiumDialog(final CalcController controller) {

        final android.support.v7.app.c_2.a_2 builder = new android.support.v7.app.c_2.a_2(controller.getDialogContext());

        builder.a(R.string.premium_version)
               .b(R.string.feature_only_available_in_premium_version)
               .a(R.string.upgrade_now, new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       // Only a host activity that implements ScreenHost can start the upgrade.
                       // For any other host, this button starts nothing.
                       if (controller.getHostActivity() instanceof ScreenHost) {
                           ((ScreenHost) controller.getHostActivity()).startUpgrade();
                       }
                   }
               })
               .b(R.string.button_cancel, new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       // onDialogCancelled is called only from this button, after the dialog has
                       // been cancelled.
                       dialog.cancel();
                       controller.onDialogCancelled();
                   }
               });
        final android.support.v7.app.c_2 dlg = builder.b();

        DialogHelper.showDialog(controller.getHostActivity(), dlg);
    }

}
