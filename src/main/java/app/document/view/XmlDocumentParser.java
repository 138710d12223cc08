package app.document.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.util.Xml;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

import app.document.span.MarkupSpanner;

/**
 * Renders a help document into views. The document is a root element whose children are
 * paragraphs, one view each: {@code <title>} (large, bold), {@code <code>} (monospace) and
 * {@code <p>} (plain text). Markup in a paragraph's text, such as {@code <sup>} (escaped in the
 * XML), becomes spans.
 */
public class XmlDocumentParser {

    private final Context context;

    /**
     * A parser that makes its views in the given context.
     */
    public XmlDocumentParser(Context context) {
        this.context = context;
    }

    /**
     * Parses the document text into a vertical layout holding one text view per paragraph.
     */
    public LinearLayout parseDocument(String xml) throws XmlPullParserException, IOException {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        layout.setPadding(padding, padding, padding, padding);

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        StringBuilder text = new StringBuilder();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                text.setLength(0);
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == 2) {
                layout.addView(createParagraph(parser.getName(), text.toString().trim()));
            }
        }
        return layout;
    }

    /**
     * A text view for one paragraph, styled by its tag.
     */
    private TextView createParagraph(String tag, String text) {
        TextView view = new TextView(context);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        new MarkupSpanner().spanMarkup(builder);
        view.setText(builder);
        view.setPadding(0, 0, 0, dp(8));
        if ("title".equals(tag)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            view.setTypeface(Typeface.DEFAULT_BOLD);
        } else if ("code".equals(tag)) {
            view.setTypeface(Typeface.MONOSPACE);
        }
        return view;
    }

    /**
     * Converts density-independent pixels to pixels.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
