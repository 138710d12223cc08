package com.solriria.calc.casio.tavern.document;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ScrollView;

import com.soltavik.common.utils.StreamUtils;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

import app.document.view.FeedItem;
import app.document.view.XmlDocumentParser;
import app.util.LocaleHelper;

/**
 * Shows one document page: the {@link FeedItem} handed in under {@link #EXTRA_DOCUMENT} gives the
 * title and, as its link, the asset path of the document.
 */
public class DocumentActivity extends AppCompatActivity {

    /** The intent extra that holds the FeedItem to show. */
    public static final String EXTRA_DOCUMENT = "com.solriria.calc.casio.tavern.document.ytivitcAtnemucoD__COQSUWoUrcMjLDyRLsqwVWLMphdXX.EXTRA_DOCUMENT";

    /**
     * Shows the screen in the language that the settings choose.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.loadLocale(newBase));
    }

    /**
     * Takes the item's title as the screen's title and renders its document in a scroll view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FeedItem item = (FeedItem) getIntent().getSerializableExtra(EXTRA_DOCUMENT);
        setTitle(item.getTitle());
        ScrollView scrollView = new ScrollView(this);
        setContentView(scrollView);
        try {
            String xml = StreamUtils.readString(getAssets().open(item.getLink()));
            scrollView.addView(new XmlDocumentParser(this).parseDocument(xml));
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
    }
}
