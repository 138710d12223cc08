package com.solriria.calc.casio.tavern.view.display;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.InputDevice;
import android.view.MotionEvent;

import app.calc.display.formula.view.FormulaView;
import app.expr.Expression;
import editor.token.Token;
import math.token.TokenType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cursor of the input display: where it may stand, how the keys and taps move it.
 */
@RunWith(RobolectricTestRunner.class)
public class MathDisplayCursorTest {

    private MathDisplayView input;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        input = new MathDisplayView(activity, null);
    }

    private static Token token(String symbol, TokenType type) {
        return new Token(symbol, type);
    }

    @Test
    public void cursorMovesBetweenTokensAndStopsAtTheEnds() {
        input.setExpression(new Expression(token("2", TokenType.DIGIT_2), token("+", TokenType.OPERATOR_PLUS),
                token("3", TokenType.DIGIT_3)));
        input.moveCursorToEnd();
        assertEquals(3, input.getCursorIndex());
        input.moveCursorRight();
        assertEquals(3, input.getCursorIndex());
        input.moveCursorLeft();
        assertEquals(2, input.getCursorIndex());
        input.moveCursorLeft();
        input.moveCursorLeft();
        input.moveCursorLeft();
        assertEquals(0, input.getCursorIndex());

        // The controller inserts at the index and shows the longer expression; the index stays.
        input.setCursorIndex(1);
        Expression longer = new Expression(input.getExpression());
        longer.insert(input.getCursorIndex(), token("4", TokenType.DIGIT_4));
        input.replaceWith(longer);
        assertEquals(1, input.getCursorIndex());
        assertEquals("4", input.getExpression().get(1).getSymbol());
        // A shorter expression pulls the cursor back to its end.
        input.setCursorIndex(4);
        input.setExpression(new Expression(token("5", TokenType.DIGIT_5)));
        assertEquals(1, input.getCursorIndex());
    }

    @Test
    public void savedIndexComesBackBeforeTheSavedExpression() {
        input.setCursorIndex(2);
        assertEquals(0, input.getCursorIndex());
        input.replaceWith(new Expression(token("1", TokenType.DIGIT_1), token("+", TokenType.OPERATOR_PLUS),
                token("2", TokenType.DIGIT_2)));
        assertEquals(2, input.getCursorIndex());
    }

    @Test
    public void cursorSkipsPlacesThatTokensForbid() {
        Token open = token("", TokenType.B_FRACTION_OPEN);
        open.setCanPutCursorAfter(false);
        Token close = token("", TokenType.B_FRACTION_CLOSE);
        close.setCanPutCursorBefore(false);
        input.setExpression(new Expression(token("1", TokenType.DIGIT_1), open, token("2", TokenType.DIGIT_2), close));
        input.setCursorIndex(1);
        input.moveCursorRight();
        assertEquals(4, input.getCursorIndex());
        input.moveCursorLeft();
        assertEquals(1, input.getCursorIndex());
    }

    @Test
    public void tapPutsTheCursorAtTheNearestPlace() {
        input.setExpression(new Expression(token("1", TokenType.DIGIT_1), token("2", TokenType.DIGIT_2),
                token("3", TokenType.DIGIT_3)));
        FormulaView formula = input.getFormulaView();
        formula.setCursorIndex(2);
        int afterTwo = input.getCursor().getX();
        formula.setCursorIndex(0);
        assertEquals(2, formula.indexAt(afterTwo + formula.getPaddingLeft()));
        assertEquals(3, formula.indexAt(formula.getContentWidth() + 50));
    }

    /** A touch with a finger at each of the x positions. */
    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
        }
        return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void pinchLeavesTheCursorAndATapMovesIt() {
        input.setExpression(new Expression(token("1", TokenType.DIGIT_1), token("2", TokenType.DIGIT_2),
                token("3", TokenType.DIGIT_3)));
        input.moveCursorToEnd();
        input.setZoomEnable(true);
        input.setEnableGestureDetector(true);
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        input.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0));
        input.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | second, 0, 300));
        input.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 600));
        input.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | second, 0, 600));
        input.onTouchEvent(touch(MotionEvent.ACTION_UP, 0));
        assertEquals(3, input.getCursorIndex());

        input.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0));
        input.onTouchEvent(touch(MotionEvent.ACTION_UP, 0));
        assertEquals(0, input.getCursorIndex());
    }
}
