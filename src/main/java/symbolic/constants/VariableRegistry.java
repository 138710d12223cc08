/*
 * Keeps calculator variables in one static map from name to Expression. It hands out
 * VariableExpression tokens that read and write that map, so every token for a name sees the same
 * stored entry. variableNamed creates a new token per call, and reading a name never stored
 * inserts an empty Expression. Ans and PreAns read as zero when empty, and storeAnswer shifts Ans
 * into PreAns before storing a new Ans.
 */
package symbolic.constants;

import app.expr.DataMap;
import app.expr.Expression;
import editor.token.Token;
import java.io.InvalidClassException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import math.token.TokenType;

public class VariableRegistry implements Serializable {
    protected Cloneable cloneableSlot;
    protected Appendable appendableSlot;

    private VariableRegistry() {
    }

    public static Token fromData(TokenType type, DataMap attributes) {
        // Only EXPR_VARIABLE data becomes a variable token; every other type gives null.
        switch (type) {
            case EXPR_VARIABLE:
                return new VariableExpression(attributes);
            default:
                return null;
        }
    }

    public static SymbolicExpression variableA() {
        return VariableRegistry.variableNamed(VAR_A);
    }

    public static SymbolicExpression variableB() {
        return VariableRegistry.variableNamed(VAR_B);
    }

    public static SymbolicExpression variableC() {
        return VariableRegistry.variableNamed(VAR_C);
    }

    public static SymbolicExpression variableD() {
        return VariableRegistry.variableNamed(VAR_D);
    }

    public static SymbolicExpression variableE() {
        return VariableRegistry.variableNamed(VAR_E);
    }

    public static SymbolicExpression variableF() {
        return VariableRegistry.variableNamed(VAR_F);
    }

    public static SymbolicExpression variableM() {
        return VariableRegistry.variableNamed(VAR_M);
    }

    public static SymbolicExpression variableX() {
        return VariableRegistry.variableNamed(VAR_X);
    }

    public static SymbolicExpression variableY() {
        return VariableRegistry.variableNamed(VAR_Y);
    }

    public static SymbolicExpression variableZ() {
        return VariableRegistry.variableNamed(VAR_Z);
    }

    public static SymbolicExpression getAnswer() {
        SymbolicExpression ans = variableNamed(ANS);
        // createValue inserts an empty entry when Ans was never stored, and resetVariables leaves
        // entries empty, so both cases end up holding zero.
        if (ans.createValue().isEmpty()) {
            ans.setExpressionValue(Expression.ZERO.duplicate());
        }
        return ans;
    }

    public static SymbolicExpression getPreviousAnswer() {
        SymbolicExpression prevAns = variableNamed(PRE_ANS);
        if (prevAns.createValue().isEmpty()) {
            prevAns.setExpressionValue(Expression.ZERO.duplicate());
        }
        return prevAns;
    }


    public static Set<Map.Entry<String, Expression>> allEntries() {
        // The set is a live view backed by the shared map, not a snapshot.
        return variableValues.entrySet();
    }

    public static void resetVariables() {
        for (Map.Entry<String, Expression> entry : allEntries()) {
            // Setting a key that already exists only replaces its value, so writing during this
            // loop leaves the map's structure unchanged. Every key stays, each now holding an
            // empty Expression.
            variableNamed(entry.getKey()).setExpressionValue(Expression.empty());
        }
    }

    public InvalidClassException nullClassException() {
        return null;
    }

    protected ByteBuffer nullByteBuffer() {
        return null;
    }

    private static class VariableExpression extends SymbolicExpression {
        @Override
        public void setExpressionValue(Expression exp) {
            putVariable(symbol, new Expression(exp));
        }

        protected LinkageError nullLinkage() {
            return null;
        }

        public String getLabel() {
            return null;
        }

        VariableExpression(DataMap attributes) {
            super(attributes);
        }

        VariableExpression(String var) {
            super(var, TokenType.EXPR_VARIABLE);
        }

        @Override()
        public Object getHeldValue() {
            return createValue();
        }

        @Override()
        public Expression createValue() {
            // Looks up by held name; a miss stores an empty Expression so later lookupValue calls
            // find an entry.
            Expression result = lookupValue(getHeldName());
            if (result == null) {
                result = Expression.empty();
                setExpressionValue(result);
            }
            return result;
        }

        private ByteOrder nullByteOrder() {
            return null;
        }
    }


    private BigDecimal nullDecimal() {
        return null;
    }


    private BufferOverflowException nullBufferOverflow() {
        return null;
    }


    public static SymbolicExpression variableNamed(String name) {
        SymbolicExpression var = new VariableExpression(name);
        Expression value = variableValues.get(name);
        // An existing value is written back through the new token's setExpressionValue, which
        // stores a new Expression built from it in the same map.
        if (value != null) {
            var.setExpressionValue(value);
        }
        return var;
    }

    public static void storeAnswer(Expression value) {
        // PreAns must take the old Ans before Ans is overwritten. For example, with Ans at 5,
        // storeAnswer(7) leaves PreAns at 5 and Ans at 7, while the reverse order would make both
        // 7.
        getPreviousAnswer().setExpressionValue(getAnswer().createValue());
        getAnswer().setExpressionValue(value);
    }


    public static void putVariable(String name, Expression value) {
        variableValues.put(name, value);
    }


    public static boolean isVariable(SymbolicExpression ex) {
        if (!(ex instanceof VariableExpression)) {
            return false;
        }
        // Only the fifteen single-letter names count. Ans, PreAns and any other held name give
        // false, as does any SymbolicExpression that is not a VariableExpression, such as a
        // Constant.
        return switch (ex.getHeldName()) {
            case VAR_A, VAR_B, VAR_C, VAR_D, VAR_E, VAR_F, VAR_M, VAR_R, VAR_S, VAR_T, VAR_U, VAR_V, VAR_X, VAR_Y, VAR_Z -> true;
            default -> false;
        };
    }


    public static Expression lookupValue(String key) {
        // Unlike createValue this never inserts; a name that was never stored gives null.
        return variableValues.get(key);
    }


    public static final String VAR_A = "a", VAR_B = "b", VAR_C = "c", VAR_D = "d", VAR_E = "e", VAR_F = "f",
    VAR_M = "m", VAR_R = "r", VAR_S = "s", VAR_T = "t", VAR_U = "u", VAR_V = "v",
    VAR_X = "x", VAR_Y = "y", VAR_Z = "z", ANS = "Ans", PRE_ANS = "PreAns";

    /**
     * Lists all seventeen names, including Ans and PreAns, which isVariable rejects.
     */
    public static final String[] variableNames = {VAR_A, VAR_B, VAR_C, VAR_D, VAR_E, VAR_F, VAR_M, VAR_R, VAR_S, VAR_T, VAR_U, VAR_V, VAR_X, VAR_Y, VAR_Z, ANS, PRE_ANS};

    private static final HashMap<String, Expression> variableValues;

    static {
        // The map is static, so every token shares it and it is not part of a serialized registry
        // instance.
        variableValues = new HashMap<>();
    }

}
