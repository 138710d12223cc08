/*
 * Shows a calculator's input expression and computed result, keeping both in two Expression fields
 * that must outlive recreation. On view creation it binds the output and list views, configures
 * the output, applies text size and restores the expression from JSON arguments, else from the
 * saved-instance Bundle, else from a SerialDatabase. onSaveInstanceState writes both fields to the
 * Bundle and onDestroy writes them to the database, under the two keys returned by
 * updateOutputType and updateAngleMode. concat animates each new result into the output view.
 * isDisplayLocked, when list display is enabled, appends a new entry to the list and rebinds
 * inputView and outputDisplay to it.
 */
package calc.fragment;

import android.animation.Animator;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.soltavik.common.debug.Logger;
import com.soltavik.common.utils.ActivityUtils;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.ListDisplayView;
import com.solriria.calc.casio.tavern.view.display.MathDisplayView;

import app.expr.Expression;
import app.expr.reader.AttributeReader;
import org.json.JSONException;
import app.display.CalculatorDisplayFragment;
import app.calc.screen.CalcEngine;
import app.database.SerialDatabase;
import app.serial.BundleSerializer;
import app.serial.TokenDeserializer;
import app.ui.ScrollableView;
import app.ui.cursor.CursorHandler;

public class ComputeDisplayFragment extends CalculatorDisplayFragment {

    public static final String TAG = "ComputeDisplayFragment";

    /**
     * Starts as the layout's display_output, but isDisplayLocked rebinds it to the output view of
     * each newly created list entry.
     */
    protected MathDisplayView outputDisplay;

    /**
     * Null when the layout has no list_display_view, which is why every use checks it first.
     */
    protected ListDisplayView inputListDisplay;

    /**
     * Final, so every restore path copies content into it with replaceWith or replaceWithList
     * instead of reassigning it.
     */
    protected final Expression expressions = new Expression();

    /**
     * Last result passed to concat, saved and persisted under the updateAngleMode key.
     */
    protected final Expression results = new Expression();

    /**
     * The empty bundle makes getArguments() non-null but carries no expression extras, so
     * restoreExpression falls through to saved state.
     */
    public static ComputeDisplayFragment create() {
        Bundle args = new Bundle();

        ComputeDisplayFragment fragment = new ComputeDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // An expression passed as JSON in the arguments takes precedence over any saved state
    private void restoreExpression(Bundle savedInstanceState) {
        Expression newExpr = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            String type = bundle.getString("EXTRA_EXPRESSION_TYPE");
            String contents = bundle.getString("EXTRA_EXPRESSION_STRING");
            // Both extras must be present, and only the type "JSON" is handled; any other type
            // goes on to the saved-state branch.
            if (type != null && contents != null) {
                if (type.equals("JSON")) {
                    try {
                        final AttributeReader attributeReader = new AttributeReader(contents);
                        final TokenDeserializer tokenDeserializer = new TokenDeserializer();
                        // Parses the string into an attribute tree, then rebuilds the token
                        // Expression from it; a JSONException is printed and control continues to
                        // the saved-state branch.
                        newExpr = tokenDeserializer.deserialize(attributeReader.parse());
                        if (getCursorHandler() != null) {
                            getCursorHandler().replaceWith(newExpr);
                            // Places the cursor after the last token, e.g. a 5-token expression
                            // puts it at index 5.
                            getCursorHandler().setCursorIndex(newExpr.size());
                        }
                        expressions.replaceWith(newExpr);
                        // Returning here also skips restoreFromLocal, so its controller update and
                        // engine reset do not run for an argument-supplied expression.
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // A non-null Bundle means the fragment is being recreated; only a fresh start reads the
        // database.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            restoreFromLocal();
        }
    }

    /**
     * Copies each Bundle entry that is present into its field, then pushes both fields to the
     * cursor handler and output display; a missing key leaves that field unchanged.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (Logger.DEBUG) {
            Logger.debug(TAG, "onRestoreState() called with: savedInstanceState = [" + savedInstanceState + "]");
        }
        // BundleSerializer needs a Context, so a detached fragment restores nothing, not even the
        // views.
        if (getContext() == null) {
            return;
        }
        // A read failure is printed and swallowed; a failure on the first key skips the second,
        // but the views are still refreshed with whatever the fields hold.
        try {
            final BundleSerializer serializer = new BundleSerializer(getContext());
            if (savedInstanceState.containsKey(updateOutputType())) {
                final Expression newExpr = serializer.readObject(savedInstanceState, updateOutputType(), Expression.class, true);
                expressions.replaceWithList(newExpr);
            }
            if (savedInstanceState.containsKey(updateAngleMode())) {
                final Expression newExpr = serializer.readObject(savedInstanceState, updateAngleMode(), Expression.class, true);
                results.replaceWithList(newExpr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getCursorHandler() != null) {
            getCursorHandler().replaceWith(expressions);
        }
        if (getOutputDisplay() != null) {
            getOutputDisplay().replaceWith(results);
        }
    }

    /**
     * Writes both fields to the database under the same keys restoreFromLocal reads, so the next
     * fresh start sees them; this runs before super.onDestroy().
     */
    @Override
    public void onDestroy() {
        if (Logger.DEBUG) {
            Logger.debug(TAG, "onDestroy() called");
        }
        SerialDatabase database = new SerialDatabase(getContext());
        database.writeVariable(updateOutputType(), expressions);
        database.writeVariable(updateAngleMode(), results);

        super.onDestroy();
    }

    /**
     * Loads both fields from the database, pushes them to the output display, cursor handler and
     * controller, then resets the controller's engine.
     */
    private void restoreFromLocal() {
        if (Logger.DEBUG) {
            Logger.debug(TAG, "restoreFromLocal() called");
        }
        // With restoring disabled by preference, the fields and views stay as constructed on a
        // fresh start.
        if (preferences.isRestoreDisabled()) {
            return;
        }
        // Any exception abandons the remaining steps and is logged only when Logger.DEBUG is set.
        try {
            SerialDatabase database = new SerialDatabase(getContext());
            Expression expr = database.readVariable(updateOutputType(), Expression.class);
            expressions.replaceWith(expr);
            Expression expr2 = database.readVariable(updateAngleMode(), Expression.class);
            results.replaceWith(expr2);

            if (getOutputDisplay() != null) {
                getOutputDisplay().replaceWith(results);
            }
            if (getCursorHandler() != null) {
                getCursorHandler().replaceWith(expressions);
            }
            // calculatorController is inherited; its controller receives the input expression and
            // its engine, when present, is reset.
            if (calculatorController != null) {
                calculatorController.getController().replaceWith(expressions);
                CalcEngine engine = calculatorController.getController().getEngine();
                if (engine != null) {
                    engine.reset();
                }
            }
        } catch (Exception e) {
            if (Logger.DEBUG) {
                Logger.error(TAG, "restoreFromLocal: " + e.getMessage());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_compute_display, container, false);
    }

    /**
     * Clears the list display and at once starts a new entry through isDisplayLocked, whose result
     * is ignored; does nothing when list display is disabled or ActivityUtils.isActive rejects the
     * context.
     */
    @Override
    public void empty() {
        if (!preferences.isListDisplayEnabled()) {
            return;
        }

        if (!ActivityUtils.isActive(getContext())) {
            return;
        }

        if (inputListDisplay != null) {
            inputListDisplay.reset();
            isDisplayLocked();
        }

    }

    /**
     * Views must be bound and configured before restoreExpression, because the restore paths push
     * content into getOutputDisplay() and skip it while it is null.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        outputDisplay = view.findViewById(R.id.display_output);
        inputListDisplay = view.findViewById(R.id.list_display_view);

        configureDisplay(outputDisplay);
        applyTextSize();
        restoreExpression(savedInstanceState);
    }

    @Override
    public void replaceWith(Expression expression) {
        super.replaceWith(expression);
        // Stores a new Expression built from the argument in expressions, the field that is saved
        // and persisted.
        expressions.replaceWith(new Expression(expression));
    }

    /**
     * Hides and disables the cursor and routes taps to the inherited resultClickListener; used for
     * the initial output and for each list entry's output.
     */
    protected void configureDisplay(MathDisplayView displayView) {
        displayView.getCursor().setCursorEnabled(false);
        displayView.setCursorEnable(false);
        displayView.setOnClickListener(resultClickListener);
    }

    /**
     * Key for expressions in both the Bundle and the database; an override moves reads and writes
     * together.
     */
    protected String updateOutputType() {
        return "math_display_expression.class";
    }

    /**
     * Key for results in both the Bundle and the database; an override moves reads and writes
     * together.
     */
    protected String updateAngleMode() {
        return "math_display_result.class";
    }

    public MathDisplayView getOutputDisplay() {
        return outputDisplay;
    }

    // An empty result fades the output out before clearing it, any other fades it in
    @Override
    public void concat(Expression result) {
        // Before isAdded(), nothing changes, not even results.
        if (!isAdded()) {
            return;
        }
        MathDisplayView mathDisplayView = getOutputDisplay();
        if (mathDisplayView != null) {
            final MathDisplayView displayView = mathDisplayView;
            if (result.size() == 0) {
                // Both branches cancel first because every call to animate() returns the view's
                // one ViewPropertyAnimator, and setListener replaces the previous listener.
                displayView.animate().cancel();
                displayView.animate().alpha(0).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        displayView.replaceWith(new Expression());
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
            } else {
                displayView.animate().cancel();
                displayView.animate().alpha(1).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        // Content is swapped when the fade-in starts, so the new result becomes
                        // visible as alpha rises rather than after it.
                        displayView.replaceWith(result);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
            }
        }
        // Updated even when no output view exists, so a later save still captures the latest
        // result.
        results.replaceWith(new Expression(result));
    }

    /**
     * Writes both fields under the same keys restoreState reads, so a fragment recreated with this
     * Bundle gets them back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        final BundleSerializer serializer = new BundleSerializer(getContext());
        serializer.writeObject(outState, updateOutputType(), expressions);

        serializer.writeObject(outState, updateAngleMode(), results);
    }

    /**
     * Called from onViewCreated after the views are bound; the null checks cover calls made while
     * they are not yet bound.
     */
    @Override
    public void applyTextSize() {
        super.applyTextSize();
        if (inputListDisplay != null) {
            inputListDisplay.setTextSize(preferences.getTextSize());
        }
        if (outputDisplay != null) {
            outputDisplay.setTextSize(preferences.getTextSize());
        }
    }

    /**
     * When list display is enabled and the context is active, freezes the current entry, asks the
     * list for a new entry view and rebinds inputView, outputDisplay and the scroll link to it;
     * returns true only in that case.
     */
    @Override
    public boolean isDisplayLocked() {
        if (Logger.DEBUG) {
            Logger.debug(TAG, "createNewDisplayView() called");
        }
        if (!preferences.isListDisplayEnabled()) {
            return false;
        }
        if (!ActivityUtils.isActive(getContext())) {
            return false;
        }
        if (inputListDisplay != null) {

            // Disabling the old input cursor and clearing the old output's click listener leaves
            // earlier entries inert once the fields point at the new entry.
            if (inputView != null) {
                inputView.setCursorEnable(false);
            }

            if (outputDisplay != null) {
                outputDisplay.setOnClickListener(null);
            }

            final View view = inputListDisplay.createView();

            CursorHandler cursorHandler = view.findViewById(R.id.display_input);
            View scrollView = view.findViewById(R.id.display_input_scroll_view);
            // The scroll link is wired only when the view implements ScrollableView and a cursor
            // handler exists, yet inputView is reassigned even when cursorHandler is null.
            if (scrollView instanceof ScrollableView) {
                if (cursorHandler != null) {
                    cursorHandler.setScrollView((ScrollableView) scrollView);
                }
            }
            inputView = cursorHandler;

            // From here concat, getOutputDisplay and applyTextSize act on the new entry's output.
            outputDisplay = view.findViewById(R.id.display_output);
            configureDisplay(outputDisplay);

            // scroll once the new display view has been laid out
            view.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself on the first layout pass, so the scroll
                            // happens once; the older removeGlobalOnLayoutListener name serves
                            // platforms below API 16.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                            // Qualified access reaches the inherited scrollView field rather than
                            // the local View variable of the same name.
                            if (ComputeDisplayFragment.this.scrollView != null) {
                                ComputeDisplayFragment.this.scrollView.scrollToEdge(130, 0);
                            }
                        }
                    }
            );
            return true;
        }
        return false;
    }
}
