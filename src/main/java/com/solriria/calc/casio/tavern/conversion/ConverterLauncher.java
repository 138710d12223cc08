package com.solriria.calc.casio.tavern.conversion;

import android.content.Intent;
import android.support.v4.app.Fragment;

import app.converter.ui.UnitConverterDisplayFragment;
import app.expr.Expression;

/**
 * Starts the unit converter on a category.
 */
public class ConverterLauncher {

    /**
     * Starts the converter from the fragment with the category, the source and target unit codes
     * (null: the first unit) and the value to convert.
     */
    public static void start(Fragment fragment, String category, String sourceUnit, String targetUnit, Expression value) {
        Intent intent = new Intent(fragment.getContext(), ConverterActivity.class);
        intent.putExtra(ConverterActivity.EXTRA_CATEGORY, category);
        intent.putExtra(ConverterActivity.EXTRA_SOURCE_UNIT, sourceUnit);
        intent.putExtra(ConverterActivity.EXTRA_TARGET_UNIT, targetUnit);
        intent.putExtras(UnitConverterDisplayFragment.compareWith(value).getArguments());
        fragment.startActivity(intent);
    }
}
