/*
 * Turns a sqrt command with an optional bracketed index into calculator tokens. The
 * single-argument convert passes the parser as its own ArgumentReader, so both overloads run the
 * same body. Without an index, the evaluated radicand goes through TermListUtils.toSqrt. With an
 * index, the radicand is raised to the reciprocal of the index.
 */
package com.norbevik.function;

import app.expr.Expression;
import app.math.eval.terms.TermListUtils;
import math.editor.token.TokenFactory;
import calc.token.DigitTokens;
import calc.operator.MathConfig;
import com.norbevik.command.AbstractFunction;
import com.norbevik.command.Argument;
import com.norbevik.command.ArgumentReader;
import com.norbevik.command.Parser;
import com.norbevik.exception.ParserException;

public class SqrtFunction extends AbstractFunction {

    public SqrtFunction() {
        this("sqrt");
    }

    private SqrtFunction(String name) {
        super(name);
    }

    @Override
    public Expression convert(Parser tokenizer) throws ParserException {
        return convert(tokenizer, tokenizer);
    }

    @Override
    public Expression convert(Parser parser, ArgumentReader reader) throws ParserException {
        Expression expr = new Expression();
        // Read before the radicand because the bracketed index comes before the braces; null means
        // no index was written.
        Argument i = reader.optionalArgument(parser, '[', ']');
        Argument j = reader.nextArgument(parser);
        if (i != null) {
            // \sqrt[n]{x} is written as (x)^(1/(n))
            expr.add(TokenFactory.parenOpen());
            // Example: sqrt[3]{8} becomes (8), then power, then a superscript holding 1/(3).
            expr.addAll(j.evaluate(parser));
            expr.add(TokenFactory.parenClose());
            expr.add(MathConfig.power());
            expr.add(TokenFactory.superscriptOpen());
            expr.add(DigitTokens.one());
            expr.add(MathConfig.divide());
            expr.add(TokenFactory.parenOpen());
            expr.addAll(i.evaluate(parser));
            expr.add(TokenFactory.parenClose());
            expr.add(TokenFactory.superscriptClose());
        } else {
            // With no index the radicand goes through TermListUtils.toSqrt, and its tokens are
            // appended to the result.
            expr.addAll(TermListUtils.toSqrt(j.evaluate(parser)));
        }
        return expr;
    }
    
    @Override
    public Object clone() {
        return new SqrtFunction(super.getName());
    }
}
