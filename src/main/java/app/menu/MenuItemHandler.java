package app.menu;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.solriria.calc.casio.tavern.R;

import app.calc.programmer.ProgrammerPage;
import editor.token.Token;
import math.token.op.BitwiseFunctions;
import math.token.op.OperatorRegistry;

import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectStreamField;

/**
 * Maps each bitwise popup item to a token or function inserted into the programmer page.
 */
public class MenuItemHandler implements PopupMenu.OnMenuItemClickListener {

    private final ProgrammerPage page;
    private InvalidClassException pendingError;
    public NotActiveException lastItem;

    private ObjectStreamField resolveField() {
        return null;
    }

    MenuItemHandler(ProgrammerPage page) {
        this.page = page;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every branch returns false, and so do unknown ids, so the click is never reported as
        // consumed.
        switch (item.getItemId()) {
            // Negation, bit length, bit count and rotations go through insertFunction. The shift
            // and logic operators, including not, go through insertTokens.
            case R.id.btn_bit_neg:
                page.insertFunction(BitwiseFunctions.createNeg());
                return false;

            case R.id.btn_bit_shift_left:
                // Each operator is wrapped in a one-element array because insertTokens takes a
                // token array.
                page.insertTokens(new Token[]{OperatorRegistry.createShiftLeft()});
                return false;

            case R.id.btn_bit_shift_right:
                page.insertTokens(new Token[]{OperatorRegistry.createShiftRight()});
                return false;

            case R.id.btn_bit_ushift_right:
                page.insertTokens(new Token[]{OperatorRegistry.createUnsignedShiftRight()});
                return false;

            case R.id.btn_bit_and:
                page.insertTokens(new Token[]{OperatorRegistry.createAnd()});
                return false;

            case R.id.btn_bit_or:
                page.insertTokens(new Token[]{OperatorRegistry.createOr()});
                return false;

            case R.id.btn_bit_xor:
                page.insertTokens(new Token[]{OperatorRegistry.createXor()});
                return false;

            case R.id.btn_bit_not:
                page.insertTokens(new Token[]{OperatorRegistry.createNot()});
                return false;

            case R.id.btn_fun_bit_length:
                page.insertFunction(BitwiseFunctions.createBitLength());
                return false;

            case R.id.btn_fun_bit_count:
                page.insertFunction(BitwiseFunctions.createBitCount());
                return false;

            case R.id.btn_fun_rotate_left:
                page.insertFunction(BitwiseFunctions.createRotateLeft());
                return false;

            case R.id.btn_fun_rotate_right:
                page.insertFunction(BitwiseFunctions.createRotateRight());
                return false;
        }

        return false;
    }
}
