/*
 * Process-wide clipboard for expressions. store keeps the expression with its text, puts the text
 * on the system clipboard and writes both to SerialDatabase, and restore loads them back. read
 * hands back the held expression only while the system clipboard still holds exactly the stored
 * text, so copying anything else in the meantime makes it return null.
 */
package app.clipboard;

import android.content.Context;

import app.formula2.ExpressionUtils;
import app.database.SerialDatabase;
import app.expr.Expression;
import app.util.ClipboardHelper;

import com.soltavik.common.debug.Logger;

import java.io.FilterInputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.InvalidMarkException;

public class ExpressionClipboard implements ClipboardManager2 {
	private static final String TAG = "ExpressionClipboardManager";
	private Expression expression;
	private String text;
	private static ExpressionClipboard instance;
	protected InvalidMarkException markError;
	
	private ExpressionClipboard() {
		
	}
	
	public static ExpressionClipboard getInstance() {
		if (instance == null) {
			instance = new ExpressionClipboard();
		}
		
		return instance;
	}
	
	private void persistCurrent(Context context) {
		persist(context);
	}

	@Override
	public void restore(Context context) {
		// If a load throws, the fields not yet read keep their old values. The failure is logged
		// only when Logger.DEBUG is set.
		SerialDatabase db = new SerialDatabase(context);
		try {
			expression = db.loadElement("clipboard.expr");
			text = db.readVariable("clipboard.str", String.class);
		} catch (Exception e) {
			if (Logger.DEBUG) {
				Logger.debug(TAG, "onStart: " + e.getMessage());
			}
		}
	}
	
	@Override
	public void store(Context context, Expression expression, String text) {
		this.expression = ExpressionUtils.deepCopy(expression);
		this.text = text;
		
		ClipboardHelper.setClipboardText(context, "Ncalc fx expression", text);
		
		persistCurrent(context);
	}
	
	@Override
	public void clear() {
		// Clears only the in-memory values. The persisted values stay until the next persist call.
		text = null;
		expression = null;
	}

	@Override
	public void persist(Context context) {
		SerialDatabase db = new SerialDatabase(context);
		db.writeVariable("clipboard.expr", expression);
		db.writeVariable("clipboard.str", text);
	}

	@Override
	public Expression read(Context context) {
		CharSequence clipboardText = ClipboardHelper.getClipboardText(context);
		// The system clipboard text must equal the stored text exactly. A null or different text
		// makes this return null.
		if (clipboardText == null || !clipboardText.toString().equals(text)) {
			return null;
		}
		
		return expression;
	}

	protected FilterInputStream createInputStream() {
		return null;
	}

	protected BigDecimal createDecimal() {
		return null;
	}

	protected MathContext createMathContext() {
		return null;
	}
}
