/*
 * Calculator fragment for unit conversion that holds the source and target units picked by the
 * user and feeds them into each calculation. Changing either unit recalculates at once when
 * canCalculate holds, meaning the input is not empty and both units are set, and otherwise clears
 * the old result. The task factory reads the unit fields each time it creates a task, so the
 * latest units are used. saveHistory stores the labeled input, the unit codes and the outputs,
 * while canConvert records the input through ConverterInteractor.saveEntry.
 */
package app.converter.ui;

import java.io.FileInputStream;
import java.io.InterruptedIOException;
import java.nio.BufferUnderflowException;

import app.base.mode.CalcMode;
import app.base.mode.CalcModes;
import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;
import app.classcache.HistoryEntry;
import app.classcache.ResultHolder;
import app.expr.Expression;
import app.menu2.BaseCalcFragment;
import app.units.ConversionUnit;
import app.unitconverter.history.UnitConverterHistoryEntry;
import engine.config.EvaluateConfig;
import symbolic.constants.ConstantFactory;

import com.solriria.calc.casio.tavern.R;

public class ConverterPresenter extends BaseCalcFragment<UnitConverterDisplayFragment, ConverterInteractor> implements UnitSelection {
    private ConversionUnit sourceUnit;
    private ConversionUnit targetUnit;
    private OutOfMemoryError memoryError;

    @Override
    public void setSourceUnit(ConversionUnit sourceUnit) {
        this.sourceUnit = sourceUnit;
        if (canCalculate()) {
            resetDisplay();
            clickEquals(new BaseAsyncRunner.ResultListener[0]);
        } else {
            clearResult();
        }
    }

    public Byte marker;

    @Override
    public void setTargetUnit(ConversionUnit targetUnit) {
        this.targetUnit = targetUnit;

        if (canCalculate()) {
            resetDisplay();
            clickEquals(new BaseAsyncRunner.ResultListener[0]);
        } else {
            clearResult();
        }
    }

    private InterruptedIOException findInterruptedError() {
        return null;
    }


    private FileInputStream findFileStream() {
        return null;
    }



    @Override
    protected CalcMode getType() {
        return CalcModes.UNIT_CONVERTER;
    }

    @Override
    public void saveHistory(OutputResult result) {
        // Same unit condition as canCalculate; without both units no entry is saved.
        if (sourceUnit == null || targetUnit == null) {
            return;
        }
        ResultHolder<HistoryEntry> holder = getHistoryHolder();
        if (holder != null) {
            Expression expression = new Expression(clearEntries);
            android.support.v7.app.AppCompatActivity activity = getPresenter().getActivity();

            // Appends "source to target" symbol text to a copy of the input, so the history
            // entry shows the units next to the input.
            expression.add(ConstantFactory.symbolConstant(sourceUnit.getSymbol(activity) + activity.getString(R.string.history_to, new Object[0]) + targetUnit.getSymbol(activity)));
            // Beside the labeled expression, the entry keeps the category code, both unit codes
            // and the bare input without the unit text as its source value.
            UnitConverterHistoryEntry historyEntry = new UnitConverterHistoryEntry(expression, result.getOutputs());
            historyEntry.setCategoryCode(sourceUnit.getCategory().getCode());
            historyEntry.setSourceUnitCode(sourceUnit.getCode());
            historyEntry.setTargetUnitCode(targetUnit.getCode());
            historyEntry.setSourceValue(new Expression(clearEntries));
            // A failed save is shown through the interactor instead of being thrown to the caller.
            try {
                holder.save(historyEntry);
            } catch (Exception e) {
                getPresenter().showError(e);
            }
        }
    }

    private BufferUnderflowException findUnderflowError() {
        return null;
    }


    @Override
    protected BaseAsyncRunner.TaskFactory createTaskFactory() {
        return new BaseAsyncRunner.TaskFactory() {
            @Override
            public OutputResult create(Expression input, EvaluateConfig evaluateConfig) {
                return UnitCalculator.convert(input, evaluateConfig, sourceUnit, targetUnit);
            }
        };
    }

    /**
     * True when there is an input to convert and both units are chosen.
     */
    protected boolean canCalculate() {
        return !clearEntries.isEmpty() && sourceUnit != null && targetUnit != null;
    }

    /**
     * Shows the input again, without a result.
     */
    protected void clearResult() {
        resetDisplay();
        if (display != null) {
            display.clearOutput();
        }
    }

    @Override
    public ConversionUnit getTargetUnit() {
        return targetUnit;
    }

    @Override
    public ConversionUnit getSourceUnit() {
        return sourceUnit;
    }

    @Override
    public boolean canConvert() {
        Expression expression = new Expression(clearEntries);
        ConverterInteractor interactor = this.getPresenter();
        if (sourceUnit == null || expression.isEmpty()) {
            return false;
        }

        interactor.saveEntry(expression, sourceUnit.getCategory(), sourceUnit);
        return true;
    }
}
