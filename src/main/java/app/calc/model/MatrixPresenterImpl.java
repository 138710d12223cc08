package app.calc.model;

import android.widget.Toast;

import android.support.v4.app.Fragment;

import app.base.ComputeCallback;
import app.base.ComputeController;
import app.base.FragmentBinder;
import app.ui.base.BaseFullscreenDialog;
import com.soltavik.common.utils.DialogHelper;
import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import java.io.FileReader;

/**
 * Presenter for the matrix screen; its callback is always the matrix view.
 */
public class MatrixPresenterImpl extends FragmentBinder implements MatrixContract.Presenter {

    public MatrixPresenterImpl(CalculatorActivity activity, MatrixContract.View2 parent, ComputeController display) {
        super(activity, (Fragment) parent, display);
    }

    /**
     * Always returns null.
     */
    private ThreadLocal createThreadLocal() {
        return null;
    }

    @Override
    public ComputeCallback getCallback() {
        // getView reads super.getCallback(), so the two methods do not call each other endlessly.
        return getView();
    }

    /**
     * Override the default behavior as follows:
     * <p>
     * 1. If the matrix editor is showing, show the error message as a toast.
     * <p>
     * 2. Let the superclass (the default behavior) handle the rest.
     */
    @Override
    public void onError(Exception ex) {
        // The toast is shown in addition to the default handling, not instead of it.
        if (getView().isEditorShowing()) {
            String parseError = getErrorMessage(ex);
            DialogHelper.showToast(getActivity(), parseError, Toast.LENGTH_LONG);
        }
        super.onError(ex); // default class handles the rest
    }

    @Override
    public MatrixContract.View2 getView() {
        // The cast requires a View2 to be passed to the constructor.
        return (MatrixContract.View2) super.getCallback();
    }

    /**
     * Shows the dialog over the activity, tagged with its class name.
     */
    @Override
    public void showSizePicker(BaseFullscreenDialog dialog) {
        dialog.show(getActivity().getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    protected StackOverflowError createOverflowError() {
        return null;
    }

    public FileReader openReader() {
        return null;
    }

    protected IllegalArgumentException createArgumentError() {
        return null;
    }
}
