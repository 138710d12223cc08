package com.solriria.calc.casio.tavern.conversion;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import app.converter.ui.ConverterFragment;
import app.converter.ui.UnitConverterDisplayFragment;
import app.expr.Expression;
import app.units.Category;
import app.units.ConversionUnit;

/**
 * Shows a value of the converter in every unit of its category, over the converter; back
 * returns to it.
 */
public class HistoryRecorder {

    /**
     * Shows the value of the expression, in the unit of the category, in every other unit.
     */
    public static void record(Activity activity, Expression expression, Category category, ConversionUnit unit) {
        Bundle arguments = new Bundle();
        arguments.putString("selectedCategoryCode", category.getCode());
        arguments.putString("selectedSourceUnitCode", unit.getCode());
        arguments.putString("EXTRA_INITIAL_VALUE", UnitConverterDisplayFragment.compareWith(expression).getArguments().getString("EXTRA_EXPRESSION_STRING"));
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ConverterFragment.newInstance(arguments), "ConverterFragment")
                .addToBackStack(null).commit();
    }
}
