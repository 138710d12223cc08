package com.solriria.calc.casio.tavern.conversion;

import app.expr.Expression;
import calc.token.DigitTokens;
import editor.token.Token;

/**
 * Values that the screens starting the unit converter hand it.
 */
public class ConverterConstants {

    /** The value that a category opens with: 1. */
    public static final Expression DEFAULT_VALUE = new Expression(new Token[]{DigitTokens.one()});
}
