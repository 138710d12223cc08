package app.serial;

import app.expr.DataMap;
import app.expr.Expression;
import app.expr.reader.AttributeReader;
import calc.operator.MathConfig;
import calc.token.DigitTokens;
import editor.token.Token;
import math.editor.token.TokenFactory;
import math.token.cdf.CdfFactory;
import symbolic.constants.VariableRegistry;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * Saving an expression to its data form (map, then JSON text) and loading it back.
 */
public class ExpressionDataFormTest {

    /** 2+3×4+Sin(x): digits, operators, a function with its brackets and a variable. */
    @Test
    public void expressionComesBackEqualFromJson() {
        Expression expression = new Expression(DigitTokens.two(), MathConfig.plus(), DigitTokens.three(),
                MathConfig.times(), DigitTokens.four(), MathConfig.plus());
        expression.addAll(Arrays.asList(CdfFactory.createFunction("Sin")));
        expression.add(VariableRegistry.variableX());
        expression.add(TokenFactory.parenClose());

        // Throws when the loaded expression differs in text, size, any token or its class.
        new ExpressionRoundTripTest().roundTrip(expression);
    }

    /** A token type that no factory rebuilds, and an item that is no map, are both refused. */
    @Test
    public void unknownTokensAreRefused() throws Exception {
        DataMap item = new DataMap();
        new Token("mod", math.token.TokenType.OPERATOR_MOD).writeTo(item);
        DataMap pack = new DataMap();
        pack.put("tokens", new ArrayList<Object>(Arrays.asList(item)));
        DataMap loaded = new AttributeReader(new AttributeReader(pack).toString()).parse();
        assertRefused(loaded);

        DataMap notMap = new DataMap();
        notMap.put("tokens", new ArrayList<Object>(Arrays.asList("2")));
        assertRefused(notMap);
    }

    private static void assertRefused(DataMap pack) {
        try {
            new TokenDeserializer().deserialize(pack);
            throw new AssertionError("loaded " + pack);
        } catch (UnknownTokenException expected) {
            assertEquals(UnknownTokenException.class, expected.getClass());
        }
    }
}
