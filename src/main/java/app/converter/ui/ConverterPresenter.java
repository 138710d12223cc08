package app.converter.ui;

import java.io.FileInputStream;
import java.io.InterruptedIOException;
import java.nio.BufferUnderflowException;

import app.base.mode.CalcMode;
import app.base.history.HistoryStore;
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

/**
 * Calculator screen for unit conversion. It holds the selected source and target units and
 * recalculates whenever either one changes.
 */
public class ConverterPresenter extends BaseCalcFragment<UnitConverterDisplayFragment, ConverterInteractor> implements UnitSelection {
    private ConversionUnit sourceUnit;
    private ConversionUnit targetUnit;
    private OutOfMemoryError memoryError;

    @Override
    public void setSourceUnit(ConversionUnit sourceUnit) {
        this.sourceUnit = sourceUnit;
        if (canCalculate()) {
            permute(new BaseAsyncRunner.ResultListener[0]);
        } else {
            clearResult();
        }
    }

    public Byte marker;

    @Override
    public void setTargetUnit(ConversionUnit targetUnit) {
        this.targetUnit = targetUnit;

        if (canCalculate()) {
            permute(new BaseAsyncRunner.ResultListener[0]);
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
    protected CalcMode findStyle() {
        return HistoryStore.UNIT_CONVERTER;
    }

    @Override
    public void saveHistory(OutputResult result) {
        if (sourceUnit == null || targetUnit == null) {
            return;
        }
        ResultHolder<HistoryEntry> holder = getHistoryHolder();
        if (holder != null) {
            Expression expression = this.editor.getExpression();
            android.support.v7.app.d_2 activity = host.getActivity();

            // Appends "source to target" symbol text to the editor expression, so the history
            // entry shows the units next to the input.
            expression.add(ConstantFactory.symbolConstant(sourceUnit.getSymbol(activity) + host.getString(R.string.history_to, new Object[0]) + targetUnit.getSymbol(activity)));
            UnitConverterHistoryEntry historyEntry = new UnitConverterHistoryEntry(expression, result.getOutputs());
            historyEntry.setCategoryCode(sourceUnit.getCategory().getCode());
            historyEntry.setSourceUnitCode(sourceUnit.getCode());
            historyEntry.setTargetUnitCode(targetUnit.getCode());
            historyEntry.setInputExpression(this.editor.getExpression());
            try {
                holder.save(historyEntry);
            } catch (Exception e) {
                getInteractor().showError(e);
            }
        }
    }

    private BufferUnderflowException findUnderflowError() {
        return null;
    }


    @Override
    protected BaseAsyncRunner.TaskFactory createCalculator() {
        return new BaseAsyncRunner.TaskFactory() {
            @Override
            public OutputResult calculate(Expression input, EvaluateConfig evaluateConfig) {
                return UnitCalculator.convert(input, evaluateConfig, sourceUnit, targetUnit);
            }
        };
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
        Expression expression = this.getInputExpression();
        ConverterInteractor interactor = this.getInteractor();
        if (sourceUnit == null || expression.isEmpty()) {
            return false;
        }

        interactor.saveEntry(expression, sourceUnit.getCategory(), sourceUnit);
        return true;
    }
}
