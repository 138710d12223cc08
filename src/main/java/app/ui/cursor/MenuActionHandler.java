/*
 * Handles popup-menu clicks for a MathDisplayView. Each recognised id takes either the view's
 * current expression or the view itself, and passes it to a text converter, an image exporter, the
 * program-editor launcher or a paste broadcast. Text results are either shared or stored in
 * ExpressionClipboard with a copied notice. A caught failure prints its stack trace and shows its
 * message through DialogHelper. The only state is the view given to the constructor.
 */
package app.ui.cursor;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.widget.Toast;

import app.clipboard.ExpressionClipboard;
import app.export.Converter;
import app.export.ExpressionException;
import app.export.FormulaImageExporter;
import app.export.PlainTextConverter;
import app.export.TextExpressionConverter;
import app.export.XmlExpressionConverter;
import app.expr.Expression;
import app.formula2.ExprPrinter;

import com.soltavik.common.utils.DialogHelper;
import com.soltavik.common.utils.FileSharer;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.programming.ProgramEditorLauncher;
import com.solriria.calc.casio.tavern.view.display.MathDisplayView;

import java.io.InvalidClassException;
import java.io.InvalidObjectException;

/**
 * The input display's menu: onMenuItemClick routes each menu id to a share, export, paste or
 * editor action.
 */
public class MenuActionHandler implements PopupMenu.OnMenuItemClickListener {

    /** The broadcast that asks the display to paste the app's clipboard. */
    public static final String ACTION_PASTE = "casio.calculator.keyboards.ACTION_PASTE";

    /**
     * The display whose expression and Context every action uses; it is set once in the
     * constructor.
     */
    private final MathDisplayView cursorView;

    /**
     * Prints the expression to a string with ExprPrinter and passes it to ProgramEditorLauncher.
     * Any Exception from printing or launching is shown as a short message and is not rethrown.
     */
    private void openInProgramEditor(Expression expression) {
        try {
            String expressionStr = ExprPrinter.print(expression);
            ProgramEditorLauncher.open(expressionStr, cursorView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            DialogHelper.show(cursorView.getContext(), e.getMessage(),
                    Toast.LENGTH_SHORT);
        }
    }

    /**
     * Converts the expression once. With share true the text is shared; otherwise both the
     * expression and its text go into ExpressionClipboard before the copied notice appears. Only
     * ExpressionException is caught, so a runtime exception from the converter reaches the menu
     * callback.
     */
    private void exportText(Converter<Expression, String> converter,
                            Expression expression, boolean share) {
        try {
            String text = converter.convert(expression);
            if (share) {
                FileSharer.shareText(cursorView.getContext(), text);
            } else {
                ExpressionClipboard.getInstance().store(cursorView.getContext(),
                        expression, text);
                    DialogHelper.show(cursorView.getContext(),
                            R.string.copied, Toast.LENGTH_SHORT);
            }
        } catch (ExpressionException ex) {
            ex.printStackTrace();
            DialogHelper.show(cursorView.getContext(), ex.getMessage(),
                    Toast.LENGTH_SHORT);
        }
    }

    /**
     * The parameter shadows the field; onMenuItemClick passes that same field in.
     */
    private void exportImage(FormulaImageExporter imageExporter, MathDisplayView cursorView) {
        try {
            // The exporter renders the view and returns a Uri, which the ACTION_SEND intent
            // carries as EXTRA_STREAM.
            Uri uri = imageExporter.convert(cursorView);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Grants the receiving app read access to the Uri, which it needs to open the streamed
            // image.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Wrapping the intent in a chooser lets the user pick the target app, under the
            // message_share_image title.
            cursorView.getContext().startActivity(Intent
                    .createChooser(intent, cursorView.getContext().getString(
                            R.string.message_share_image)));
        } catch (ExpressionException ex) {
            ex.printStackTrace();
            DialogHelper.show(cursorView.getContext(), ex.getMessage(),
                    Toast.LENGTH_SHORT);
        }
    }

    /**
     * Does not paste here: it broadcasts ACTION_PASTE on the view's Context, and whichever
     * receiver is registered for that action does the paste.
     */
    private void pasteFromClipboard() {
        Intent intent = new Intent();
        intent.setAction(ACTION_PASTE);
        cursorView.getContext().sendBroadcast(intent);
    }

    public MenuActionHandler(MathDisplayView cursorView) {
        this.cursorView = cursorView;
    }

    protected Exception lastError() {
        return null;
    }

    /**
     * Returns true for the seven handled ids, which marks the click as consumed, and false for any
     * other id.
     */
    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                // Share and plain-text export use the same converter; only the share flag differs.
                exportText(new PlainTextConverter(), cursorView.getExpression(), true);
                return true;

            case R.id.action_export_to_image:
                exportImage(new FormulaImageExporter(), cursorView);
                return true;

            case R.id.action_export_latex:
                exportText(new XmlExpressionConverter(), cursorView.getExpression(), false);
                return true;

            case R.id.action_export_mathml:
                exportText(new TextExpressionConverter(), cursorView.getExpression(), false);
                return true;

            case R.id.action_export_plain_text:
                exportText(new PlainTextConverter(), cursorView.getExpression(), false);
                return true;

            case R.id.action_open_in_program_editor:
                openInProgramEditor(cursorView.getExpression());
                return true;

            case R.id.action_paste:
                pasteFromClipboard();
                return true;
        }
        return false;
    }

    protected InvalidObjectException lastObjectError() {
        return null;
    }

    private InvalidClassException lastClassError() {
        return null;
    }

    public ClassCastException lastCastError() {
        return null;
    }
}
