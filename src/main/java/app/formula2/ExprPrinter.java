package app.formula2;

import app.expr.Expression;
import app.math.token.function.CdfFunction;
import calc.operator.InfixOperatorToken;
import calc.operator.MathConfig;
import calc.operator.Operator;
import calc.operator.OperatorNode;
import calc.operator.OperatorTokens;
import calc.token.DigitToken;
import calc.token.NumberToken;
import editor.token.StringToken;
import editor.token.Token;
import editor.token.TokenFactory.TermSeparator;
import engine.config.AngleMode;
import engine.config.EvaluateConfig;
import math.editor.token.BracketToken;
import math.editor.token.TokenFactory;
import math.token.Affix;
import math.token.TokenType;
import matrix.AbstractMatrixValue;
import symbolic.constants.Constant;
import symbolic.constants.ConstantFactory;
import symbolic.constants.SymbolicExpression;
import symbolic.constants.VariableRegistry;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import math.eval.MathEngine;

/**
 * Turns a token expression into the text the CAS reads, and CAS text back into tokens. Printing
 * honours the config: trig functions take their Degree or Gradian form in those angle modes, and
 * variables with a value that the config does not keep are replaced by that value.
 */
public class ExprPrinter {

    /** Functions whose argument or result is an angle; the rules define their angle-mode forms. */
    private static final Set<String> ANGLE_FUNCTIONS = new HashSet<>(Arrays.asList(
            "Sin", "Cos", "Tan", "Cot", "Sec", "Csc", "ArcSin", "ArcCos", "ArcTan", "ArcCot",
            "ArcSec", "ArcCsc", "Arg", "VectorAngle"));

    /** Operators of the CAS text, two-character ones first so they are matched before their prefix. */
    private static final List<String> OPERATORS = Arrays.asList(
            "==", "!=", "<=", ">=", "->", "&&", "||", "+", "-", "*", "/", "^", "<", ">", "!");

    private final EvaluateConfig config;
    private final StringBuilder out = new StringBuilder();
    /** Output positions where the open groups (and the function calls owning them) start. */
    private final Stack<Integer> groupStarts = new Stack<>();
    /** True while the text written last ends an operand, so a next operand needs a "*". */
    private boolean operandEnded;
    /** Output position where the operand written last starts. */
    private int operandStart;
    private Token previous;
    /**
     * For each open group, the whole input outermost: where its current term starts and how many
     * calls of a named operator, such as Multiply(, the term still has open.
     */
    private final Stack<int[]> terms = new Stack<>();

    private ExprPrinter(EvaluateConfig config) {
        this.config = config;
        terms.push(new int[2]);
    }

    /**
     * Prints the expression with a default config (radian, symbolic).
     */
    public static String print(Expression expression) {
        return print(expression, EvaluateConfig.create());
    }

    /**
     * Prints the expression as CAS text for the given config; e.g. the tokens 2, +, 3, ×, 4 give
     * "2+Multiply(3,4)", and sin ( 3 0 ) in degree mode gives "SinDegree(30)".
     */
    public static String print(Expression expression, EvaluateConfig config) {
        ExprPrinter printer = new ExprPrinter(config);
        for (Token token : expression) {
            printer.append(token);
            printer.previous = token;
        }
        while (!printer.terms.isEmpty()) {
            printer.closeProducts(printer.terms.pop());
        }
        return printer.out.toString();
    }

    /**
     * The CAS text of the tokens, as print(expression) gives it, with the variables by name
     * rather than by value.
     */
    public static String format(Expression expression) {
        return print(expression, EvaluateConfig.create().setKeepAllVariable(true));
    }

    /**
     * Returns the CAS text of a CAS value.
     */
    public static String format(IExpr value) {
        return MathEngine.text(value);
    }

    /**
     * Returns the plain decimal text of a number, e.g. 1.5E-3 gives "0.0015".
     */
    public static String printNumber(double number) {
        return java.math.BigDecimal.valueOf(number).toPlainString();
    }

    /**
     * Returns the tokens of a CAS value, read from its text.
     */
    public static Expression toExpression(IExpr value) {
        return parse(MathEngine.text(value));
    }

    /**
     * Returns the tokens of a CAS list or vector, read from its text.
     */
    public static Expression fromVector(IAST vector) {
        return parse(MathEngine.text(vector));
    }

    /** Writes a number in E notation (2.99792458E8) as the CAS reads it: (2.99792458*10^(8)). */
    private static String engineNumber(String text) {
        return text.replaceFirst("^(.*[\\d.])[eE]([-+]?\\d+)$", "($1*10^($2))");
    }

    private void append(Token token) {
        if (token instanceof DigitToken) {
            if (!(previous instanceof DigitToken)) {
                operandStart = beginOperand();
            }
            out.append(token.describe());
            operandEnded = true;
        } else if (token instanceof NumberToken) {
            operandStart = beginOperand();
            String text = engineNumber(((NumberToken) token).getText());
            out.append(text.startsWith("-") ? "(" + text + ")" : text);
            operandEnded = true;
        } else if (token instanceof BracketToken) {
            appendBracket((BracketToken) token);
        } else if (token instanceof CdfFunction) {
            groupStarts.push(beginOperand());
            out.append(functionName(token.describe()));
            operandEnded = false;
        } else if (token instanceof TermSeparator) {
            closeProducts(terms.peek());
            out.append(',');
            terms.peek()[0] = out.length();
            operandEnded = false;
        } else if (token instanceof OperatorNode) {
            appendPostfix(((OperatorNode) token).getExpression());
        } else if (token instanceof Operator) {
            appendOperator((Operator) token);
        } else if (token instanceof Constant) {
            operandStart = beginOperand();
            out.append(engineNumber(token.describe()));
            operandEnded = true;
        } else if (token instanceof SymbolicExpression) {
            operandStart = beginOperand();
            appendVariable((SymbolicExpression) token);
            operandEnded = true;
        } else if (token instanceof AbstractMatrixValue) {
            operandStart = beginOperand();
            out.append(((AbstractMatrixValue) token).format(config));
            operandEnded = true;
        } else if (token instanceof StringToken) {
            operandStart = beginOperand();
            out.append(token.toString());
            operandEnded = true;
        } else {
            out.append(token.describe());
            operandEnded = false;
        }
    }

    /**
     * Opens and closes groups. A fraction prints as ((numerator)/(denominator)), a square root or
     * absolute value without its function token as Sqrt(...) or Abs(...), a list in braces, and a
     * superscript after an operand with no power sign gets one.
     */
    private void appendBracket(BracketToken bracket) {
        TokenType type = bracket.getType();
        if (bracket.isClose()) {
            closeProducts(terms.size() > 1 ? terms.pop() : terms.peek());
            out.append(type == TokenType.B_FRACTION_CLOSE ? "))" : type == TokenType.B_LIST_CLOSE ? "}" : ")");
            operandStart = groupStarts.isEmpty() ? 0 : groupStarts.pop();
            operandEnded = true;
            return;
        }
        if (previous instanceof CdfFunction) {
            out.append('(');
        } else if (type == TokenType.B_FRACTION_OPEN && previous != null && previous.getType() == TokenType.B_FRACTION_CLOSE) {
            // A numerator group followed by a denominator group is one fraction.
            groupStarts.push(operandStart);
            out.append("/((");
        } else if (type == TokenType.B_SUPERSCRIPT_OPEN) {
            if (operandEnded) {
                out.append('^');
            }
            groupStarts.push(out.length());
            out.append('(');
        } else {
            groupStarts.push(beginOperand());
            out.append(type == TokenType.B_FRACTION_OPEN ? "((" : type == TokenType.B_LIST_OPEN ? "{"
                    : type == TokenType.B_SQRT_OPEN ? "Sqrt(" : type == TokenType.B_ABS_OPEN ? "Abs(" : "(");
        }
        terms.push(new int[]{out.length(), 0});
        operandEnded = false;
    }

    /**
     * Writes a binary or prefix operator. One named by a word, such as ×'s Multiply, applies to
     * the term before it and the operand after it, e.g. 2+3×4 gives 2+Multiply(3,4); an operator
     * after an operand that binds no tighter than × first closes those calls in the term, and one
     * that binds looser starts a new term after it.
     */
    private void appendOperator(Operator operator) {
        int[] term = terms.peek();
        int product = MathConfig.times().getPrecedence();
        String name = operator.getOperatorName();
        if (operandEnded && operator.getPrecedence() <= product) {
            closeProducts(term);
        }
        if (name.matches("[A-Za-z]+") && operator.getPrecedence() <= product) {
            out.insert(term[0], name + "(").append(',');
            term[1]++;
        } else {
            out.append(name);
            if (operandEnded && operator.getPrecedence() < product) {
                term[0] = out.length();
            }
        }
        operandEnded = false;
    }

    /**
     * Closes the operator calls still open in the term; after a missing operand they stay open,
     * so that the CAS tells the error.
     */
    private void closeProducts(int[] term) {
        for (; term[1] > 0 && operandEnded; term[1]--) {
            out.append(')');
        }
    }

    /**
     * Applies a postfix operator to the operand written last: a function name wraps it, e.g. 50%
     * gives Percent(50); any other text multiplies it, e.g. 3k gives (3)*(10^3).
     */
    private void appendPostfix(String expression) {
        String operand = out.substring(operandStart);
        out.setLength(operandStart);
        if (expression.matches("[A-Za-z]+")) {
            out.append(expression).append('(').append(operand).append(')');
        } else {
            out.append('(').append(operand).append(")*(").append(expression).append(')');
        }
        operandEnded = true;
    }

    /**
     * Prints a variable by name when it has no value or the config keeps it, else its value.
     */
    private void appendVariable(SymbolicExpression variable) {
        Expression value = variable.createValue();
        if (value == null || value.isEmpty() || config.isVariableKept(variable.getHeldName())) {
            out.append(variable.getHeldName());
        } else {
            out.append('(').append(print(value, config)).append(')');
        }
    }

    /**
     * Starts an operand: writes the implicit "*" after another operand and returns where the
     * operand starts.
     */
    private int beginOperand() {
        if (operandEnded) {
            out.append('*');
        }
        return out.length();
    }

    /**
     * Gives angle functions the form of the config's angle mode, e.g. Sin becomes SinDegree.
     */
    private String functionName(String name) {
        AngleMode mode = config.getAngleUnit();
        if (mode == null || mode == AngleMode.RADIAN || !ANGLE_FUNCTIONS.contains(name)) {
            return name;
        }
        return name + mode.name().charAt(0) + mode.name().substring(1).toLowerCase();
    }

    /**
     * Reads CAS text into tokens: numbers, functions, constants, variables, operators, brackets
     * and commas; any other character becomes a string token. An exponent becomes a superscript
     * group after the power sign, and Sqrt(...) and Abs(...) the root and absolute value brackets
     * that print writes them from.
     */
    public static Expression parse(String text) {
        Expression result = new Expression();
        // For each open bracket, the bracket that closes it.
        Stack<Token> closers = new Stack<>();
        boolean exponent = false;
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int start = i;
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            if (Character.isDigit(c) || c == '.') {
                while (i < text.length() && (Character.isDigit(text.charAt(i)) || text.charAt(i) == '.')) {
                    i++;
                }
                if (i + 1 < text.length() && (text.charAt(i) == 'E' || text.charAt(i) == 'e')
                        && (Character.isDigit(text.charAt(i + 1)) || text.charAt(i + 1) == '-')) {
                    i += 2;
                    while (i < text.length() && Character.isDigit(text.charAt(i))) {
                        i++;
                    }
                }
                addAtom(result, new NumberToken(text.substring(start, i)), exponent);
            } else if (Character.isLetter(c) || c == '$') {
                while (i < text.length() && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '$')) {
                    i++;
                }
                String name = text.substring(start, i);
                if (i < text.length() && (text.charAt(i) == '(' || text.charAt(i) == '[')) {
                    if (name.equals("Sqrt") || name.equals("Abs")) {
                        boolean sqrt = name.equals("Sqrt");
                        result.add(sqrt ? TokenFactory.sqrtOpen() : TokenFactory.absOpen());
                        closers.push(sqrt ? TokenFactory.sqrtClose() : TokenFactory.absClose());
                        i++;
                    } else {
                        result.add(new CdfFunction(name));
                    }
                } else {
                    addAtom(result, symbol(name), exponent);
                }
            } else if (c == '(' || c == '[') {
                closers.push(exponent ? TokenFactory.superscriptClose() : TokenFactory.parenClose());
                result.add(exponent ? TokenFactory.superscriptOpen() : TokenFactory.parenOpen());
                i++;
            } else if (c == ')' || c == ']') {
                result.add(closers.isEmpty() ? TokenFactory.parenClose() : closers.pop());
                i++;
            } else if (c == '{' || c == '}') {
                result.add(c == '{' ? TokenFactory.listOpen() : TokenFactory.listClose());
                i++;
            } else if (c == ',') {
                result.add(editor.token.TokenFactory.newTermSeparator());
                i++;
            } else {
                String operator = null;
                for (String candidate : OPERATORS) {
                    if (text.startsWith(candidate, i)) {
                        operator = candidate;
                        break;
                    }
                }
                if (operator == null) {
                    // Any other character (a quote, a pattern mark) is shown as it is.
                    result.add(new StringToken(c));
                    i++;
                    continue;
                }
                i += operator.length();
                Token last = result.isEmpty() ? null : result.last();
                boolean afterOperand = last instanceof NumberToken || last instanceof SymbolicExpression
                        || (last instanceof BracketToken && ((BracketToken) last).isClose());
                result.add(operator(operator, afterOperand));
                exponent = operator.equals("^");
                continue;
            }
            exponent = false;
        }
        return result;
    }

    /**
     * Adds an operand; right after a power sign it goes alone into a superscript group.
     */
    private static void addAtom(Expression result, Token token, boolean exponent) {
        if (exponent) {
            result.add(TokenFactory.superscriptOpen());
            result.add(token);
            result.add(TokenFactory.superscriptClose());
        } else {
            result.add(token);
        }
    }

    /**
     * Returns the constant or variable token of a CAS symbol.
     */
    private static Token symbol(String name) {
        switch (name) {
            case "Pi":
                return ConstantFactory.piConstant();
            case "E":
                return ConstantFactory.eulerConstant();
            case "I":
                return ConstantFactory.imaginaryConstant();
            case "Infinity":
                return ConstantFactory.infinityConstant();
            case "ComplexInfinity":
                return ConstantFactory.complexInfinityConstant();
            case "True":
                return ConstantFactory.trueConstant();
            case "False":
                return ConstantFactory.falseConstant();
            case "Indeterminate":
                return ConstantFactory.indeterminateConstant();
            default:
                return Arrays.asList(VariableRegistry.variableNames).contains(name)
                        ? VariableRegistry.variableNamed(name) : ConstantFactory.symbolConstant(name);
        }
    }

    /**
     * Returns the operator token of a CAS operator; "!" after an operand is the factorial, before
     * one the logical not.
     */
    private static Token operator(String operator, boolean afterOperand) {
        switch (operator) {
            case "==":
                return OperatorTokens.newEqual();
            case "!=":
                return OperatorTokens.newNotEqual();
            case "<=":
                return OperatorTokens.newLessEqual();
            case ">=":
                return OperatorTokens.newGreaterEqual();
            case "<":
                return OperatorTokens.newLessThan();
            case ">":
                return OperatorTokens.newGreaterThan();
            case "&&":
                return OperatorTokens.newAnd();
            case "||":
                return OperatorTokens.newOr();
            case "->":
                return new InfixOperatorToken("\u2192", "->", TokenType.OPERATOR_RULE, 80, Affix.NONE);
            case "!":
                return afterOperand ? new OperatorNode("!", "Factorial", TokenType.OPERATOR_FACTORIAL, 180)
                        : OperatorTokens.newLogicNot();
            case "+":
                return MathConfig.plus();
            case "-":
                return MathConfig.minus();
            case "*":
                // The CAS's product, which the × key's Multiply gives for anything but two
                // matrices or vectors.
                return new InfixOperatorToken("\u00d7", "*", TokenType.OPERATOR_MUL, MathConfig.times().getPrecedence(), Affix.NONE);
            case "/":
                return MathConfig.division();
            default:
                return MathConfig.power();
        }
    }
}
