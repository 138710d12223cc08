/*
 * Draws the calculator display and implements ComputeCallback, so the compute controller can move
 * the cursor, edit the input, write the output, show progress and post messages through it. In
 * onViewCreated it loads the preferences, finds views in both the fragment and its activity, wires
 * the activity's toolbar buttons and sets up the input view. The controller reaches it through
 * setController, and click handlers, the paste receiver and insertExpression read it only when
 * they run. The cursor index and cursor-enabled flag go into the saved state and are restored when
 * the input is set up. Results are written through concat, and evaluations still running are
 * cancelled in onDestroy.
 */
package app.display;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.base.ComputeCallback;
import app.base.ComputeController;
import app.base.ComputeState;
import app.calc.core.ElementsProvider;
import app.clipboard.ExpressionClipboard;
import app.calc.core.OutputResult;
import app.base.mode.CalcMode;
import app.calc.screen.CalcEngine;
import app.expr.Expression;
import editor.token.Token;
import app.fragments.ResultPopup;
import app.settings.AppPreferences;
import app.ui.ScrollableView;
import app.ui.cursor.CursorHandler;
import app.ui.cursor.MenuActionHandler;
import app.util2.FeedbackHelper;
import engine.config.ExprForm;

import com.soltavik.common.utils.DialogHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.formulas.FormulasActivity;
import com.solriria.calc.casio.tavern.premium.PremiumActivity;
import com.solriria.calc.casio.tavern.view.display.MathDisplayView;

public abstract class CalculatorDisplayFragment extends Fragment implements ComputeCallback {
    /**
     * Bundle keys that onSaveInstanceState writes and setupInput reads back to restore the cursor.
     */
    public static final String KEY_CURSOR_INDEX = "KEY_CURSOR_INDEX";
    public static final String KEY_CURSOR_ENABLE = "KEY_CURSOR_ENABLE";
    /**
     * Null until setController is called; the result click listener and onDestroy check it, while
     * the other handlers expect it to be set already.
     */
    protected ComputeState calculatorController;

    protected View displayContainer;
    protected ScrollableView scrollView;
    protected CursorHandler inputView;
    /**
     * The output-type, angle-mode and progress views are looked up in the activity, not in this
     * fragment's layout, so they may be null; every use checks them first.
     */
    protected TextView outputTypeView;
    protected TextView angleModeView;
    protected ProgressBar progressBar;
    protected AppPreferences preferences;
    /**
     * Created with the fragment, so it posts to the Looper of the thread that constructs the
     * fragment; toasts and the delayed scroll run there.
     */
    protected final Handler handler = new Handler();
    /**
     * Tapping the result opens the format chooser for the last result when there is one; with no
     * stored result it sends the btn_s_to_d key to the controller instead.
     */
    protected final View.OnClickListener resultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The field is read once into a local, so the null check and the later calls use the
            // same object.
            ComputeState local = calculatorController;
            if (local == null) {
                return;
            }

            ComputeController controller = local.getController();
            OutputResult stored = controller.getEngine().getLastResult();
            if (stored != null) {
                showResultFormat(stored, v);
            } else {
                controller.onButtonPressed(R.id.btn_s_to_d);
            }
        }
    };

    /**
     * Inserts the expression of the app's clipboard at the cursor when the input display's menu
     * asks for a paste; nothing when the system clipboard no longer holds its text.
     */
    private final BroadcastReceiver pasteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Expression expression = ExpressionClipboard.getInstance().read(context);
            if (expression != null && calculatorController != null) {
                insertExpression(expression);
            }
        }
    };

    /**
     * Loads the clipboard kept from the last session and listens for pastes while shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The saved clipboard is restored before the receiver is registered, so a paste that
        // arrives after the start reads the restored content.
        ExpressionClipboard.getInstance().restore(getContext());
        IntentFilter filter = new IntentFilter(MenuActionHandler.ACTION_PASTE);
        // From API 33 a receiver can be registered with an export flag; RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts sent from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            getContext().registerReceiver(pasteReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(pasteReceiver, filter);
        }
    }

    /**
     * Stops listening for pastes.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so each start/stop cycle adds exactly one
        // registration and removes it again.
        getContext().unregisterReceiver(pasteReceiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before setupButtons and the update methods, because their listeners and label
        // updates read the preferences.
        preferences = AppPreferences.getInstance(getContext());
        findViews(view);
        setupButtons();
        setupInput(view, savedInstanceState);
        dismissProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the state and its controller can be null here, for example when setController was
        // never called.
        if (calculatorController != null && calculatorController.getController() != null) {
            CalcEngine cpp = calculatorController.getController().getEngine();
            if (cpp != null) {
                cpp.cancelEvaluation();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_display, container, false);
    }

    private void findViews(View view) {
        scrollView = (ScrollableView) view.findViewById(R.id.display_scroll);
        displayContainer = view.findViewById(R.id.container_display);

        FragmentActivity activity = getActivity();
        progressBar = (ProgressBar) activity.findViewById(R.id.progress_eval);
        angleModeView = (TextView) activity.findViewById(R.id.txt_angle_mode);
        outputTypeView = (TextView) activity.findViewById(R.id.txt_output_type);
    }

    /**
     * Results that provide elements go to the controller's showElements. Any other result opens a
     * ResultPopup below the anchor and logs an analytics event with an empty bundle. Exceptions
     * are caught and printed, so a failure here does not escape the click handler.
     */
    protected final void showResultFormat(OutputResult result, View anchor) {
        try {
            if (result instanceof ElementsProvider) {
                calculatorController.showElements((ElementsProvider) result);
            } else {
                ResultPopup resultPopup = new ResultPopup(getActivity(), result);
                resultPopup.showAsDropDown(anchor);
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("click_show_result_format", bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CursorHandler getCursorHandler() {
        return inputView;
    }

    /**
     * Each button is looked up in the activity and wired only if it is found, so an activity
     * layout that lacks a button is fine.
     */
    private void setupButtons() {
        if (getActivity() == null) {
            return;
        }

        View btnZoomIn = getActivity().findViewById(R.id.btn_zoom_in);
        if (btnZoomIn != null) {
            btnZoomIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The size grows by 10% and is truncated: 20 becomes 22. It always grows by at
                    // least 1, so 9 becomes 10 and 0 becomes 1.
                    int oldSize = preferences.getTextSize();
                    int newSize = Math.max(oldSize + 1, (int) (oldSize * 1.1f));
                    preferences.setTextSize(newSize);
                    applyTextSize();
                }
            });
        }

        View btnZoomOut = getActivity().findViewById(R.id.btn_zoom_out);
        if (btnZoomOut != null) {
            btnZoomOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The size shrinks by 10% and is truncated: 20 becomes 18, 5 becomes 4 (4.5
                    // truncated) and 1 becomes 0.
                    int newSize = (int) (preferences.getTextSize() * 0.9f);
                    preferences.setTextSize(newSize);
                    applyTextSize();
                }
            });
        }

        View btnUpgrade = getActivity().findViewById(R.id.btn_upgrade_small);
        if (btnUpgrade != null) {
            btnUpgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), PremiumActivity.class);
                    startActivityForResult(intent, 0);
                }
            });
        }

        View btnSetting = getActivity().findViewById(R.id.btn_setting);
        if (btnSetting != null) {
            btnSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    calculatorController.openSettings();
                }
            });
        }

        View btnMathFormulas = getActivity().findViewById(R.id.btn_math_formulas);
        if (btnMathFormulas != null) {
            // Turns the formulas button through one full rotation, 500 ms after the buttons are
            // set up.
            btnMathFormulas.animate().rotation(360f).setStartDelay(500).start();
            btnMathFormulas.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), FormulasActivity.class);
                    startActivityForResult(intent, 0);
                }
            });
        }

        View txtMode = getActivity().findViewById(R.id.txt_mode);
        if (txtMode != null) {
            txtMode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is the MODE key: the mode that has the keys answers it.
                    calculatorController.getController().onButtonPressed(R.id.txt_mode);
                }
            });
        }

        View btnUnitConverter = getActivity().findViewById(R.id.btn_unit_converter);
        if (btnUnitConverter != null) {
            btnUnitConverter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calculatorController.openUnitConverter();
                }
            });
        }
    }

    @Override
    public void updateStatus(ChartOptions data) {
        // Only updates when the fragment is attached and has its view, so the activity's status
        // views exist.
        if (isAdded() && getActivity() != null && getView() != null) {
            // Each flag of data shows or hides one status indicator; GONE also removes the
            // indicator's space from the layout.
            int statusDisplay = data.isAnimated() ? View.VISIBLE : View.GONE;
            getActivity().findViewById(R.id.txt_status_shift).setVisibility(statusDisplay);
            statusDisplay = data.isShowGrid() ? View.VISIBLE : View.GONE;
            getActivity().findViewById(R.id.txt_status_alpha).setVisibility(statusDisplay);
            statusDisplay = data.isShowAxes() ? View.VISIBLE : View.GONE;
            getActivity().findViewById(R.id.txt_status_store).setVisibility(statusDisplay);
            statusDisplay = data.isAutoScale() ? View.VISIBLE : View.GONE;
            getActivity().findViewById(R.id.txt_status_rcl).setVisibility(statusDisplay);
            statusDisplay = data.isSmoothing() ? View.VISIBLE : View.GONE;
            getActivity().findViewById(R.id.txt_m_value).setVisibility(statusDisplay);
            statusDisplay = data.isLegend() ? View.VISIBLE : View.GONE;
            getActivity().findViewById(R.id.status_history_up).setVisibility(statusDisplay);
            statusDisplay = data.isLabels() ? View.VISIBLE : View.GONE;
            getActivity().findViewById(R.id.status_history_down).setVisibility(statusDisplay);
            updateAngleMode();

            String formatStr = FeedbackHelper.getDisplayFormatLabel(getContext(), preferences.getDecimalFormat());
            TextView txtDecFormat = (TextView) getActivity().findViewById(R.id.txt_decimal_format);
            // An empty format label hides the decimal-format view entirely rather than showing
            // blank text.
            txtDecFormat.setVisibility(formatStr.isEmpty() ? View.GONE : View.VISIBLE);
            txtDecFormat.setText(formatStr);
            CalcMode dataSet = data.getDataSet();
            // With no data set the mode label is cleared to an empty string.
            final String label = dataSet != null ? FeedbackHelper.getModeLabel(dataSet) : "";
            ((TextView) getActivity().findViewById(R.id.txt_mode)).setText(label);
            updateOutputType();
        }
    }

    @Override
    public void applyTextSize() {
        // Pushes the stored text size to the input, refreshes both labels, and shows or hides the
        // shortcut container according to the preferences.
        if (getCursorHandler() != null) {
            getCursorHandler().setTextSize(preferences.getTextSize());
        }
        updateAngleMode();
        updateOutputType();
        if (getActivity() != null) {
            View v = getActivity().findViewById(R.id.container_display_shortcut);
            if (v != null) {
                v.setVisibility(preferences.isShowShortcut() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public boolean isDisplayLocked() {
        // The display here never reports itself locked.
        return false;
    }

    @Override
    public void dismissProgress() {
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
            // INVISIBLE rather than GONE keeps the bar's space, so the display layout does not
            // shift when progress starts or stops.
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setCursorEnabled(boolean value) {
        if (getCursorHandler() != null) {
            getCursorHandler().setCursorEnable(value);
        }
    }

    @Override
    public void moveLeft() {
        if (getCursorHandler() != null) {
            getCursorHandler().moveCursorLeft();
        }
    }

    @Override
    public void moveRight() {
        if (getCursorHandler() != null) {
            getCursorHandler().moveCursorRight();
        }
    }

    @Override
    public void moveUp() {
        if (getCursorHandler() != null) {
            getCursorHandler().moveCursorUp();
        }
    }

    @Override
    public void moveDown() {
        if (getCursorHandler() != null) {
            getCursorHandler().moveCursorDown();
        }
    }

    @Override
    public void replaceWith(Expression expression) {
        if (getCursorHandler() != null) {
            getCursorHandler().setExpression(expression);
        }
    }

    @Override
    public void scrollToLeft() {
        // The scroll runs 200 ms later on the handler's thread; scrollView is checked only when it
        // runs, because the view may be gone by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollView != null) {
                    scrollView.scrollToEdge(130, -1);
                }
            }
        }, 200);
    }

    @Override
    public void scrollToRight() {
        if (scrollView != null) {
            // Unlike scrollToLeft, this scrolls at once with no delay.
            scrollView.scrollToEdge(33, -1);
        }
    }

    @Override
    public void setController(ComputeState calculatorController) {
        this.calculatorController = calculatorController;
    }

    @Override
    public void clearInput() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getCursorIndex() {
        // Reports index 0 when there is no input view.
        return getCursorHandler() != null ? getCursorHandler().getCursorIndex() : 0;
    }

    @Override
    public void setOutputValue(OutputResult value) {
        // Inserts the result's outputs at the cursor through the engine, leaving the rest of the
        // input in place.
        insertExpression(value.getOutputs());
    }

    @Override
    public void setCursorIndex2(int index) {
        if (getCursorHandler() != null) {
            getCursorHandler().setCursorIndex(index);
        }
    }

    @Override
    public void showMessageRes(int id) {
        // Posted to the handler, so the toast is shown on the handler's thread whichever thread
        // calls this.
        handler.post(new Runnable() {
            @Override
            public void run() {
                DialogHelper.show(getActivity(), id, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void showToast(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                DialogHelper.show(getActivity(), msg, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void resetCursor() {
        if (getCursorHandler() != null) {
            // Index 0 puts the cursor before the first token.
            getCursorHandler().setCursorIndex(0);
        }
    }

    @Override
    public void insertFormulaValue(OutputResult result) {
        // Unlike setOutputValue, this replaces the whole input instead of inserting into it.
        final Expression expr = result.getOutputs();
        replaceWith(expr);
    }

    @Override
    public void moveCursorToEnd() {
        if (getCursorHandler() != null) {
            getCursorHandler().moveCursorToEnd();
        }
    }

    /**
     * Inserts the expression at the cursor through the mode's engine.
     */
    protected void insertExpression(Expression expression) {
        // Passing a zero-length array to toArray returns a new array of exactly the expression's
        // size. The tokens go through the engine rather than straight into the view.
        calculatorController.getController().getEngine().insertTokens(expression.toArray(new Token[0]));
    }

    /**
     * Shows the result's value as the output, in the display format of the settings.
     */
    @Override
    public void setResult(OutputResult result) {
        concat(result.getSteps(preferences));
    }

    /**
     * Applies the text size and labels of the settings again.
     */
    @Override
    public void refresh() {
        applyTextSize();
    }

    /**
     * Hides the progress bar once an evaluation ends.
     */
    @Override
    public void finish() {
        dismissProgress();
    }

    /**
     * Clears the output.
     */
    @Override
    public void clearOutput() {
        // An empty Expression leaves nothing in the output.
        concat(new Expression());
    }

    private void setupInput(View view, Bundle savedInstanceState) {
        // The view found under display_input is cast to CursorHandler, and later to View and
        // MathDisplayView, so it must be all three.
        inputView = (CursorHandler) view.findViewById(R.id.display_input);
        if (inputView != null) {
            inputView.setCursorEnable(true);
            inputView.setZoomEnable(true);
            inputView.setEnableGestureDetector(true);
            ((View) inputView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComputeController controller = calculatorController.getController();
                    // A tap does something only while a result is shown: it sends the btn_left key
                    // to the controller. Taps during editing are left to the view.
                    if (controller != null && controller.getEngine().isResultShown()) {
                        controller.onButtonPressed(R.id.btn_left);
                    }
                }
            });
            // A long press opens the menu of copy, share, export, paste and the program editor.
            ((View) inputView).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    PopupMenu menu = new PopupMenu(view.getContext(), view);
                    menu.inflate(R.menu.menu_display_r3);
                    // The menu handler receives the tapped view as a MathDisplayView; returning
                    // true consumes the long press, so no click follows it.
                    menu.setOnMenuItemClickListener(new MenuActionHandler((MathDisplayView) view));
                    menu.show();
                    return true;
                }
            });

            View parent = view.findViewById(R.id.display_input_scroll_view);
            // The scroll container is attached only when it is a ScrollableView.
            if (parent instanceof ScrollableView) inputView.setScrollView((ScrollableView) parent);
        }

        if (savedInstanceState != null && inputView != null) {
            // If a key is missing, getInt gives 0 and getBoolean gives false.
            int cursorIndex = savedInstanceState.getInt(KEY_CURSOR_INDEX);
            boolean cursorEnable = savedInstanceState.getBoolean(KEY_CURSOR_ENABLE);
            inputView.setCursorIndex(cursorIndex);
            inputView.setCursorEnable(cursorEnable);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getCursorHandler() != null) {
            // Nothing is saved when there is no input view, so a restore then gets index 0 and a
            // disabled cursor.
            outState.putInt(KEY_CURSOR_INDEX, getCursorHandler().getCursorIndex());
            outState.putBoolean(KEY_CURSOR_ENABLE, getCursorHandler().isCursorEnable());
        }
    }

    private void updateOutputType() {
        if (outputTypeView == null) {
            return;
        }
        // Picks the symbolic or decimal label from the symbolic-output setting.
        outputTypeView.setText((preferences.isSymbolicOutput() ? ExprForm.SYMBOLIC : ExprForm.DECIMAL).getLabel());
    }

    private void updateAngleMode() {
        if (angleModeView == null) {
            return;
        }
        angleModeView.setText(preferences.getAngleMode().getLabel());
    }
}
