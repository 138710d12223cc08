/*
 * Turns simple inline markup in a SpannableStringBuilder into Android text styles, editing the
 * builder in place. spanMarkup runs five passes in a fixed order: superscript, subscript, small,
 * underline, bold. Each pass calls applySpans, which repeatedly finds the first match, swaps it
 * for its inner text carrying a new span, and rescans. Each pass strips its markers, so later
 * passes see text already cleaned by earlier ones. Spans from earlier passes that lie inside a
 * later match are carried along with the inner text.
 */
package app.document.span;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import app.holder.Transform;

import java.io.FileNotFoundException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarkupSpanner {
    private ClassCircularityError circularityError;

    /**
     * startOffset and endOffset are the lengths of the opening and closing markers, so the
     * subsequence keeps only the text between them. transform is called with null and must return
     * a new span object for each match.
     */
    private void applySpans(Pattern pattern, int startOffset, int endOffset, SpannableStringBuilder builder, Transform<Object, Object> transform) {
        Matcher matcher = pattern.matcher(builder);
        boolean found = true;

        while (found) {
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                CharSequence seq = builder.subSequence(start + startOffset, end - endOffset);
                SpannableString span = new SpannableString(seq);
                // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later at either edge does not take
                // the style.
                span.setSpan(transform.apply(null), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.replace(start, end, span);

                // The replacement shortens the builder, so the old matcher's positions are stale,
                // and a new matcher starting at index 0 finds the next marker; for example,
                // "a<sup>2</sup>b<sup>3</sup>" becomes "a2b<sup>3</sup>" and then "a2b3".
                matcher = pattern.matcher(builder); // Rescan the modified text from the start
            } else {
                found = false; // No more matches found
            }
        }
    }

    protected FileNotFoundException getFileNotFound() { return null; }

    public void spanMarkup(SpannableStringBuilder builder) {
        // Parse the markup and apply spans
        // Superscript
        applySpans(Pattern.compile("<sup>(.*?)</sup>"), 5, 6, builder, new Transform<Object, Object>() {
            @Override
            public Object apply(Object input) {
                return new SuperscriptSpan();
            }
        });

        // Subscript
        applySpans(Pattern.compile("<sub>(.*?)</sub>"), 5, 6, builder, new Transform<Object, Object>() {
            @Override
            public Object apply(Object input) {
                return new SubscriptSpan();
            }
        });

        // Small text
        applySpans(Pattern.compile("<small>(.*?)</small>"), 7, 8, builder, new Transform<Object, Object>() {
            @Override
            public Object apply(Object input) {
                return new RelativeSizeSpan(0.75f); // Reduce size by 25%
            }
        });

        // Underline
        applySpans(Pattern.compile("__(.*?)__"), 2, 2, builder, new Transform<Object, Object>() {
            @Override
            public Object apply(Object input) {
                return new UnderlineSpan();
            }
        });

        // Bold
        applySpans(Pattern.compile("\\*\\*(.*?)\\*\\*"), 2, 2, builder, new Transform<Object, Object>() {
            @Override
            public Object apply(Object input) {
                return new StyleSpan(Typeface.BOLD);
            }
        });
    }
}
