/*
 * Rebuilds an Expression from the DataMap produced by TokenSerializer. It walks the list stored
 * under the shared tokens key and turns each entry into a Token by asking a chain of factories in
 * turn. Only after every token has been added does each token resolve its dependencies against the
 * full expression. An entry that isn't a map, lacks a type, or matches no factory raises
 * UnknownTokenException.
 */
package app.serial;

import app.expr.DataMap;
import app.expr.Expression;
import editor.token.BlankTokens;
import editor.token.StringToken;
import editor.token.Token;
import math.editor.token.TokenFactory;
import math.token.TokenType;
import math.token.cdf.CdfFactory;
import math.token.op.BitwiseFunctions;
import math.token.op.OperatorRegistry;
import calc.operator.MathConfig;
import calc.operator.OperatorTokens;
import calc.operator.VectorLabels;
import calc.token.DigitTokens;
import calc.vector.VectorFactory;
import matrix.MatrixFunctions;
import matrix.MatrixVariables;
import stats.core.StatVariables;
import stats.core.StatisticsTokens;
import symbolic.constants.ConstantFactory;
import symbolic.constants.VariableRegistry;

import java.nio.BufferUnderflowException;
import java.util.List;

public class TokenDeserializer implements Deserializer<DataMap> {
    public BufferUnderflowException lastError;

    @Override
    public Expression deserialize(DataMap pack) {
        Expression expression = new Expression();

        // Reads the same key that TokenSerializer writes, so the two classes must agree on it.
        // Entries keep their list order, which becomes the token order in the expression.
        List<?> items = pack.getItems(TokenSerializer.TOKENS_KEY);
        for (Object itemObj : items) {
            if (!(itemObj instanceof DataMap)) {
                throw new UnknownTokenException(pack);
            }
            DataMap item = (DataMap) itemObj;
            expression.add(parseToken(item));
        }

        /* resolve dependencies */
        for (Token token : expression) {
            // Resolution runs in a separate pass so that every token, including those later in the
            // list, is already in the expression when references are resolved.
            token.resolveDependencies(expression);
        }

        return expression;
    }

    private Token parseToken(DataMap item) {
        if (!item.hasKey("type")) {
            throw new UnknownTokenException(item);
        }

        // valueOf throws IllegalArgumentException when the stored name isn't a TokenType constant,
        // so an unrecognised type fails here before any factory is tried.
        TokenType type = TokenType.valueOf(item.getString("type"));
        Token result;

        // Factories are tried in this fixed order and the first non-null result is returned. If
        // two factories could accept the same data, the earlier one decides. A factory that
        // returns non-null for data meant for another would hide every factory after it.
        if ((result = BitwiseFunctions.fromData(item)) != null) {
            return result;
        } else if ((result = MatrixFunctions.fromData(item)) != null) {
            return result;
        } else if ((result = StatisticsTokens.fromData(type, item)) != null) {
            return result;
        } else if ((result = CdfFactory.fromData(type, item)) != null) {
            return result;
        } else if ((result = TokenFactory.fromData(type, item)) != null) {
            return result;
        } else if ((result = DigitTokens.fromData(type, item)) != null) {
            return result;
        } else if ((result = OperatorRegistry.fromData(item)) != null) {
            return result;
        } else if ((result = OperatorTokens.fromData(type, item)) != null) {
            return result;
        } else if ((result = VectorLabels.fromData(type, item)) != null) {
            return result;
        } else if ((result = MathConfig.fromData(type, item)) != null) {
            return result;
        } else if ((result = ConstantFactory.fromData(type, item)) != null) {
            return result;
        } else if ((result = MatrixVariables.fromData(type, item)) != null) {
            return result;
        } else if ((result = StatVariables.fromData(type, item)) != null) {
            return result;
        } else if ((result = VectorFactory.fromData(type, item)) != null) {
            return result;
        } else if ((result = VariableRegistry.fromData(type, item)) != null) {
            return result;
        } else if ((result = BlankTokens.fromData(type, item)) != null) {
            // This fully qualified editor.token.TokenFactory is a different class from the
            // imported math TokenFactory tried earlier.
            return result;
        } else if ((result = editor.token.TokenFactory.fromData(type, item)) != null) {
            return result;
        }

        // STRING tokens are built directly only when no factory has claimed them; any other
        // unclaimed type falls through to the exception.
        switch (type) {
            case STRING:
                return new StringToken(item);
        }

        throw new UnknownTokenException(item);
    }
}
