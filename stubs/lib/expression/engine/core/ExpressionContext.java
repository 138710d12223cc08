package lib.expression.engine.core;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.ValidationResult;
import net.objecthunter.exp4j.function.Function;
import net.objecthunter.exp4j.operator.Operator;
import net.objecthunter.exp4j.shuntingyard.ShuntingYard;
import net.objecthunter.exp4j.tokenizer.FunctionToken;
import net.objecthunter.exp4j.tokenizer.OperatorToken;
import net.objecthunter.exp4j.tokenizer.Token;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the expression library's parsing context: the variables and functions that
 * expressions may use. Parsing and evaluation are handed on to exp4j, with the comparisons
 * <, >, <=, >= and = added as operators of the lowest precedence.
 */
public abstract class ExpressionContext {

    /**
     * Operator symbols by code: the code of OPERATORS[i] is -(i + 1); "±" stands for the
     * unary sign. A comparison is -8 to -12.
     */
    private static final List<String> OPERATORS = Arrays.asList("+", "-", "*", "/", "^", "%", "±", "<", ">", "<=", ">=", "=");

    private final List<Variable> variables = new ArrayList<>();
    private final Map<String, Function> functions = new HashMap<>();
    private final Map<String, Operator> comparisons = new HashMap<>();

    protected ExpressionContext() {
        for (String symbol : OPERATORS.subList(7, OPERATORS.size())) {
            comparisons.put(symbol, comparison(symbol));
        }
    }

    /** An operator that gives 1 where the comparison holds and 0 elsewhere. */
    private static Operator comparison(final String symbol) {
        return new Operator(symbol, 2, true, 0) {
            @Override
            public double apply(double... args) {
                int order = Double.compare(args[0], args[1]);
                boolean holds = symbol.equals("<") ? order < 0 : symbol.equals(">") ? order > 0
                        : symbol.equals("<=") ? order <= 0 : symbol.equals(">=") ? order >= 0 : order == 0;
                return holds ? 1 : 0;
            }
        };
    }

    /** Lets expressions use the variable, which they read at each evaluation. */
    public void addVariable(Variable variable) {
        variables.add(variable);
    }

    /** Lets expressions call the function. */
    public void addFunction(Function function) {
        functions.put(function.getName(), function);
    }

    /**
     * Parses the text; throws IllegalArgumentException when it is empty, names what is not
     * known or cannot be evaluated.
     */
    public ParsedExpression parse(String text) {
        Set<String> names = new HashSet<>();
        for (Variable variable : variables) {
            names.add(variable.getName());
        }
        Expression expression = new ExpressionBuilder(text).variables(names)
                .functions(new ArrayList<>(functions.values()))
                .operator(new ArrayList<>(comparisons.values())).build();
        ValidationResult result = expression.validate(false);
        if (!result.isValid()) {
            throw new IllegalArgumentException(result.getErrors().get(0));
        }
        Token[] program = ShuntingYard.convertToRPN(text, functions, comparisons, names, true);
        int[] codes = new int[program.length];
        for (int i = 0; i < program.length; i++) {
            codes[i] = code(program[i]);
        }
        return new ParsedExpression(expression, variables, codes);
    }

    /**
     * Parses a relation such as "x^2+y^2<=4"; throws IllegalArgumentException where the text
     * compares nothing.
     */
    public ParsedExpression parseEquation(String text) {
        ParsedExpression parsed = parse(text);
        if (parsed.getCodes()[parsed.size() - 1] > -8) {
            throw new IllegalArgumentException("No comparison in " + text);
        }
        return parsed;
    }

    /** The code of one token of the postfix program. */
    private static int code(Token token) {
        if (token instanceof OperatorToken) {
            Operator operator = ((OperatorToken) token).getOperator();
            return operator.getNumOperands() == 1 ? -7 : -(OPERATORS.indexOf(operator.getSymbol()) + 1);
        }
        if (token instanceof FunctionToken) {
            return 3;
        }
        return token.getType() == Token.TOKEN_VARIABLE ? 2 : 1;
    }
}
