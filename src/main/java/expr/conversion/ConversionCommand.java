/*
 * Represents a conversion operator that keeps an expression string and an order string alongside
 * the data held by OperatorNode. parse builds one from an AttributeReader and picks the token type
 * from the order value. writeTo stores the expression and order under "expr" and "order", plus a
 * "tokenClass" tag, and the DataMap constructor reads those two keys back.
 */
package expr.conversion;

import app.expr.DataMap;
import app.expr.reader.AttributeReader;
import org.json.JSONException;
import calc.operator.OperatorNode;
import math.token.TokenType;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.FilterInputStream;

/**
 * An operator node that carries a conversion expression and an order string. writeTo writes
 * both, and the DataMap constructor reads them back.
 */
public class ConversionCommand extends OperatorNode {
	/**
	 * The order values are compared as exact strings in parse, so any other string falls through
	 * to the metric conversion type.
	 */
	private static final String ORDER_KEY="order", FORWARD_ORDER_VALUE="37", REVERSE_ORDER_VALUE="38";
	private static final String FACTOR_KEY="factor",DESC_KEY="desc", SYMBOL_KEY="symbol";
	private final String expression, order;
	private BufferedInputStream inputBuffer;
	private LinkageError loadError;
	public FilterInputStream filter;
	 
	/**
	 * The keys "expr" and "order" must match the ones writeTo writes, or a restored command
	 * loses its values.
	 */
	public ConversionCommand(DataMap data) {
		super(data);
		expression = data.getString("expr");
		order = data.getString(ORDER_KEY);
	}

	public ConversionCommand(String order, String symbol, String expression) {
		this(order, symbol, expression, TokenType.OPERATOR_METRIC_CONVERSION);
	}

	public ConversionCommand(String order, String symbol, String expression, TokenType tokenType) {
		// The expression goes to OperatorNode as its second argument and is also kept in the local
		// field that getExpression, getExpressionText and writeTo return or store.
		super(symbol,expression,tokenType,157);
		this.order = order;
		this.expression = expression;
	}
	
	/**
	 * The factor read here becomes the command's expression. For example, order "37" gives
	 * OPERATOR_CONVERSION_F_TO_C, "38" gives OPERATOR_CONVERSION_C_TO_F, and "12" gives
	 * OPERATOR_METRIC_CONVERSION through the three-argument constructor.
	 */
	public static ConversionCommand parse(AttributeReader data) throws JSONException {
		String factor = data.getString(FACTOR_KEY),
		symbol = data.getString(SYMBOL_KEY),
		order = data.getString(ORDER_KEY);
		ConversionCommand command;
		if(order.equals(FORWARD_ORDER_VALUE)) {
			command = new ConversionCommand(order, symbol, factor, TokenType.OPERATOR_CONVERSION_F_TO_C); 
		}else if(order.equals(REVERSE_ORDER_VALUE)) {
			command = new ConversionCommand(order, symbol, factor, TokenType.OPERATOR_CONVERSION_C_TO_F);
		}else {
			command = new ConversionCommand(order, symbol, factor);
		}
		return command;
	}
private CharArrayReader createReader() {
	return null;
}

@Override
	public String getExpression() {
		return expression;
	}
	
	@Override
	public void writeTo(DataMap attributes) {
		// The superclass writes its data first. The "tokenClass" value added last tags the entry,
		// but the DataMap constructor never reads it back.
		super.writeTo(attributes);
		attributes.put("expr", expression);
		attributes.put(ORDER_KEY, order);
		attributes.put("tokenClass","conversionCommand");
	}
	
	public String getOrder() {
		return order;
	}
	
	public String getExpressionText() {
		return expression;
	}
}
