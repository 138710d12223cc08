/*
 * Turns a frac command with two arguments into calculator tokens. Both convert overloads read the
 * numerator and then the denominator, from the Parser or from an ArgumentReader, and pass them to
 * computeFraction. A numerator that starts with d or partial, over a denominator of exactly
 * d-or-partial followed by a symbol, becomes a derivative with respect to that symbol. Any other
 * pair becomes a parenthesised quotient.
 */
package com.norbevik.function;

import app.expr.Expression;
import math.editor.token.TokenFactory;
import editor.token.Token;
import calc.operator.MathConfig;
import expr.token.DerivativeToken;
import symbolic.constants.SymbolicExpression;
import java.util.function.Predicate;
import com.norbevik.command.AbstractFunction;
import com.norbevik.command.Argument;
import com.norbevik.command.ArgumentReader;
import com.norbevik.command.Parser;
import com.norbevik.exception.ParserException;

public class FractionFunction extends AbstractFunction {

    public FractionFunction() {
        this("frac");
    }

    private FractionFunction(String name) {
        super(name);
    }

    private Expression computeFraction(Parser parser, Argument xArg, Argument yArg)
            throws ParserException {
        // Evaluates the numerator first, then the denominator.
        final Expression x = xArg.evaluate(parser);
        final Expression y = yArg.evaluate(parser);
        // True only for symbolic tokens whose held name is exactly d or partial.
        Predicate<Token> isD = new Predicate<Token>() {
            @Override
            public boolean test(Token input) {
                if (!(input instanceof SymbolicExpression)) {
                    return false;
                }
                String str = ((SymbolicExpression) input).getHeldName();
                return str.equals("d") || str.equals("partial");
            }
        };
        // Leibniz notation: \frac{d ...}{d x} becomes a derivative with respect to x
        if (!x.isEmpty() && isD.test(x.first()) && y.size() == 2
                && isD.test(y.first()) && y.last() instanceof SymbolicExpression) {
            // Example: numerator [d, f] over denominator [d, t] gives yvar t. The numerator loses
            // its leading d, leaving [f], and the result is derivative-in-t ( f ).
            SymbolicExpression yvar = (SymbolicExpression) y
                    .last();
            // deleteFirst changes the evaluated numerator in place, removing the d so that only
            // the body is wrapped.
            x.deleteFirst();
            if (!x.isEmpty()) {
                Expression exp = Expression.fromObject((Object) new DerivativeToken(yvar));
                exp.add(TokenFactory.parenOpen());
                exp.addAll(x);
                exp.add(TokenFactory.parenClose());
                return exp;
            }
            // A numerator that was only d, as in frac{d}{dt}, is empty after the delete, so only
            // the derivative token is returned.
            return Expression.fromObject((Object) new DerivativeToken(yvar));
        }
        // Inner parentheses group each operand, and the outer pair keeps the whole quotient
        // together beside the tokens around it; frac{a+b}{c} gives ((a+b)/(c)).
        Expression expr = new Expression();
        expr.add(TokenFactory.parenOpen());
        expr.add(TokenFactory.parenOpen());
        expr.addAll(x);
        expr.add(TokenFactory.parenClose());
        expr.add(MathConfig.divide());
        expr.add(TokenFactory.parenOpen());
        expr.addAll(y);
        expr.add(TokenFactory.parenClose());
        expr.add(TokenFactory.parenClose());
        return expr;
    }

    @Override
    public Expression convert(Parser parser) throws ParserException {
        // Java evaluates arguments left to right, so the first readArgument is the numerator.
        return computeFraction(parser, parser.readArgument(), parser.readArgument());
    }

    @Override
    public Expression convert(Parser parser, ArgumentReader reader) throws ParserException {
        return computeFraction(parser, reader.nextArgument(parser), reader.nextArgument(parser));
    }

    @Override
    public Object clone() {
        // A new instance under the same name; the class has no fields, so there is nothing else to
        // copy.
        return new FractionFunction(super.getName());
    }

}
