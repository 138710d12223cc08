/*
 * Connects the unit converter screen to the shared compute machinery of BaseInteractor.
 * computeResult asks the current screen, cast to UnitSelection, for its units and gives compute a
 * task factory that calls UnitCalculator.convert with them. applySourceUnit and applyTargetUnit
 * pass a picked unit to the current screen when it is a UnitSelection. createFormat forces decimal
 * evaluation, and onError turns conversion exceptions into resource messages before the base
 * handles them.
 */
package app.converter.ui;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.InvalidMarkException;

import com.solriria.calc.casio.tavern.conversion.HistoryRecorder;

import app.base.BaseInteractor;
import android.support.v7.app.AppCompatActivity;

import app.base.ComputeCallback;
import app.base.ComputeOptions;
import app.base.ComputeState;
import app.currency.error.ConversionException;
import app.currency.error.ConversionMessages;
import app.calc.core.OutputResult;
import app.calc.screen.CalcScreen;
import app.calc.task.BaseAsyncRunner;
import app.expr.Expression;
import app.units.Category;
import app.units.ConversionUnit;
import engine.config.EvaluateConfig;
import engine.config.ExprForm;

public class ConverterInteractor extends BaseInteractor implements ComputeState {

    private StringWriter writer;
    public NoClassDefFoundError error;

    protected InstantiationException instError;


    /**
     * Called by ConverterPresenter.canConvert to record the input with its category and source
     * unit.
     */
    void saveEntry(Expression expression, Category category, ConversionUnit sourceUnit) {
        HistoryRecorder.record(getActivity(), expression, category, sourceUnit);
    }

    /**
     * The units are read once, before compute, and captured as finals, so a unit change while the
     * task runs does not alter it. The cast throws ClassCastException if the current callback is
     * not a UnitSelection.
     */
    public void computeResult(Expression expression, BaseAsyncRunner.ResultListener listener, EvaluateConfig evaluateConfigForCalculation) {
        UnitSelection presenter = (UnitSelection) getScreenManager().getCurrentCallback();
        final ConversionUnit source = presenter.getSourceUnit();
        final ConversionUnit target = presenter.getTargetUnit();
        compute(expression, new BaseAsyncRunner.TaskFactory() {
            @Override
            public OutputResult create(Expression input, EvaluateConfig config) {
                return UnitCalculator.convert(input, config, source, target);
            }
        }, evaluateConfigForCalculation, listener);
    }

    /**
     * Does nothing when the current screen is not a UnitSelection; in ConverterPresenter the
     * setter also recalculates.
     */
    public void applySourceUnit(ConversionUnit item) {
        final CalcScreen screen = this.getScreenManager().getCurrentCallback();
        if (screen instanceof UnitSelection) {
            ((UnitSelection) screen).setSourceUnit(item);
        }

    }

    public void applyTargetUnit(ConversionUnit item) {
        final CalcScreen screen = this.getScreenManager().getCurrentCallback();
        if (screen instanceof UnitSelection) {
            ((UnitSelection) screen).setTargetUnit(item);
        }
    }

    public ConverterInteractor(AppCompatActivity activity, ComputeCallback computeCallback, ComputeOptions computeOptions) {
        super(activity, computeCallback, computeOptions);
    }

    @Override
    public EvaluateConfig createFormat() {
        // Keeps every base setting and changes only the calculate type, so conversions use the
        // decimal form.
        EvaluateConfig config = super.createFormat();
        config.setCalculateType(ExprForm.DECIMAL);
        return config;
    }

    /**
     * Shows a conversion error as its message from the resources, any other error as the base
     * does.
     */
    @Override
    public void onError(Exception e) {
        // The wrapped Exception carries only the message, so the base receives a plain Exception
        // for conversion errors.
        super.onError(e instanceof ConversionException ? new Exception(ConversionMessages.getMessage((ConversionException) e, getActivity())) : e);
    }

    public IOException findIOError() {
        return null;
    }

    protected InvalidMarkException findMarkError() {
        return null;
    }
}
