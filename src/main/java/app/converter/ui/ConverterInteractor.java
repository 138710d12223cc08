package app.converter.ui;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.InvalidMarkException;

import com.solriria.calc.casio.tavern.conversion.HistoryRecorder;

import app.base.BaseInteractor;
import app.base.Compute.ComputeCallback;
import app.base.Compute.ComputeOptions;
import app.base.Compute.ComputeState;
import app.calc.core.OutputResult;
import app.calc.screen.CalcScreen;
import app.calc.task.BaseAsyncRunner;
import app.expr.Expression;
import app.units.Category;
import app.units.ConversionUnit;
import engine.config.EvaluateConfig;
import engine.config.ExprForm;

/**
 * Routes unit selection and calculation to whichever screen is current.
 */
public class ConverterInteractor extends BaseInteractor implements ComputeState {

    private StringWriter writer;
    public NoClassDefFoundError error;

    protected InstantiationException instError;


    void saveEntry(Expression expression, Category category, ConversionUnit sourceUnit) {
        HistoryRecorder.record(getActivity(), expression, category, sourceUnit);
    }

    @Override
    public void computeResult(Expression expression, BaseAsyncRunner.ResultListener listener, EvaluateConfig evaluateConfigForCalculation) {
        UnitSelection presenter = (UnitSelection) getScreenManager().getCurrentScreen();
        final ConversionUnit source = presenter.getSourceUnit();
        final ConversionUnit target = presenter.getTargetUnit();
        compute(expression, new BaseAsyncRunner.TaskFactory() {
            @Override
            public OutputResult calculate(Expression input, EvaluateConfig config) {
                return UnitCalculator.convert(input, config, source, target);
            }
        }, evaluateConfigForCalculation, listener);
    }

    public void applySourceUnit(ConversionUnit item) {
        final CalcScreen screen = this.getScreenManager().getCurrentScreen();
        // Screens that do not hold units ignore the call.
        if (screen instanceof UnitSelection) {
            ((UnitSelection) screen).setSourceUnit(item);
        }

    }

    public void applyTargetUnit(ConversionUnit item) {
        final CalcScreen screen = this.getScreenManager().getCurrentScreen();
        if (screen instanceof UnitSelection) {
            ((UnitSelection) screen).setTargetUnit(item);
        }
    }

    public ConverterInteractor(android.support.v7.app.d_2 activity, ComputeCallback computeCallback, ComputeOptions computeOptions) {
        super(activity, computeCallback, computeOptions);
    }

    @Override
    public EvaluateConfig createFormat() {
        EvaluateConfig config = super.createFormat();
        config.setCalculateType(ExprForm.DECIMAL);
        return config;
    }

    public IOException findIOError() {
        return null;
    }

    protected InvalidMarkException findMarkError() {
        return null;
    }
}
