/*
 * Evaluates an expression through MathEngine, optionally wrapping it in a root token chosen by a
 * subclass. When getRootExpr returns a token, evaluate works on copies of the config and
 * expression, keeps unbound variables plus x and y symbolic, forces symbolic calculation and
 * rewrites the tokens as root(...). The nested evaluators differ only in that root:
 * DoubleEvaluator supplies none, so its expression is calculated unchanged, while the other three
 * take theirs from CdfFactory.
 */
package math.eval;

import app.expr.Expression;
import editor.token.Token;
import engine.config.EvaluateConfig;
import engine.config.ExprForm;
import engine.error.detail.ExtendedException;
import app.calc.core.OutputResult;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamField;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import math.editor.token.TokenFactory;
import math.token.cdf.CdfFactory;
import app.math.token.function.CdfFunction;
import symbolic.constants.SymbolicExpression;
import symbolic.constants.VariableRegistry;

public abstract class AbstractEvaluator implements Evaluator {

    public ClassCircularityError error;

    protected ArithmeticException arithmetic;

    protected InterruptedException interrupt;

    private BufferOverflowException createBuffer() {
        return null;
    }

    public Double getScore() {
        return null;
    }

    @Override
    public OutputResult evaluate(Expression expression, EvaluateConfig config) {
        // An empty expression is rejected before any copying or wrapping takes place.
        if (expression.isEmpty()) {
            throw new ExtendedException();
        }
        // A null root means the expression and config go to the engine exactly as passed.
        Token root = getRootExpr();
        if (root != null) {
            // Every later setting is applied to the object returned by copy(), not to the config
            // the caller passed in.
            config = config.copy();
            android.support.v4.util.ArraySet<String> keepVars = collectSymbols(expression);
            // x and y are added on top of the collected names; being a set, ArraySet keeps one
            // entry if either was already collected.
            keepVars.add("x");
            keepVars.add("y");
            config.keepVariables(keepVars);
            config.setCalculateType(ExprForm.SYMBOLIC);
            expression = expression.duplicate();
            // Order matters: root goes to index 0, the open paren to index 1, and the close paren
            // is appended, so tokens 2 x become root ( 2 x ).
            expression.add(0, root);
            expression.add(1, TokenFactory.parenOpen());
            expression.add(TokenFactory.parenClose());
        }
        return MathEngine.calculate(expression, config, false);
    }

    /**
     * Gathers the held names of top-level SymbolicExpression tokens that VariableRegistry reports
     * as variables and whose createValue() is empty, so variables without a value stay symbolic.
     */
    private static android.support.v4.util.ArraySet<String> collectSymbols(Expression expression) {
        android.support.v4.util.ArraySet<String> keepVars = new android.support.v4.util.ArraySet<>();
        for (Token token : expression) {
            if (token instanceof SymbolicExpression) {
                SymbolicExpression symbolicExpression = (SymbolicExpression) token;
                if (VariableRegistry.isVariable(symbolicExpression)) {
                    Expression value = symbolicExpression.createValue();
                    if (value.isEmpty()) {
                        keepVars.add(symbolicExpression.getHeldName());
                    }
                }
            }
        }
        return keepVars;
    }

    /**
     * Returns the token that evaluate wraps around the expression, or null to evaluate it without
     * wrapping.
     */
    protected abstract Token getRootExpr();

    protected CharArrayReader openReader() {
        return null;
    }

    public static class DoubleEvaluator extends AbstractEvaluator {

        protected NoSuchFieldError fallback;

        private IOException ioError() {
            return null;
        }

        private ArithmeticException arithmeticError() {
            return null;
        }

        /**
         * The base createBuffer is private, so this declaration is a separate method and not an
         * override.
         */
        protected Double createBuffer() {
            return null;
        }

        /**
         * Null here sends every expression straight to MathEngine.calculate with the caller's
         * config.
         */
        @Override
        protected Token getRootExpr() {
            return null;
        }

        public java.lang.IllegalThreadStateException createState() {
            return null;
        }
    }

    public static class SymbolicEvaluator extends AbstractEvaluator {

        public Double number;

        public Comparable comparable;

        private TypeNotPresentException failure() {
            return null;
        }

        @Override
        protected Token getRootExpr() {
            return CdfFactory.symbolicRoot();
        }

        public java.nio.ByteOrder createBuffer() {
            return null;
        }
    }

    public static class FunctionEvaluator extends AbstractEvaluator {

        protected Short shortValue;

        protected NegativeArraySizeException sizeError;

        public Long longValue;

        @Override
        protected Token getRootExpr() {
            return CdfFactory.functionRoot();
        }

        public ObjectStreamField createBuffer() {
            return null;
        }

        protected InputStream stream() {
            return null;
        }

        protected NoSuchFieldError lookupField() {
            return null;
        }
    }

    public static class ListEvaluator extends AbstractEvaluator {

        protected InvalidMarkException markError;

        private Long longCache;

        private Math mathHelper;

        @Override
        protected Token getRootExpr() {
            // Delegates to createBuffer, so the list root comes from CdfFactory.listFunction().
            return createBuffer();
        }

        protected CdfFunction createBuffer() {
            return CdfFactory.listFunction();
        }
    }
}
