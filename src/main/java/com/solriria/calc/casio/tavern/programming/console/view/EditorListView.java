package com.solriria.calc.casio.tavern.programming.console.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solriria.calc.casio.tavern.R;

import java.util.ArrayList;

import app.programming.EditorHost;
import app.programming.ProgrammingEditor;

/**
 * The program editor's column of cards: each card it adds is inflated, bound to its editor and
 * handed the presenter that runs it.
 */
public class EditorListView extends LinearLayout implements EditorHost.EditorPresenter {

    private final ArrayList<ProgrammingEditor> editors = new ArrayList<>();
    private EditorHost.TaskPresenter presenter;

    public EditorListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public EditorListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Inflates a card whose views keep no saved state: the cards share their views' ids, and the
     * fragment loads each card's program and result itself.
     */
    private View inflateCard() {
        View card = LayoutInflater.from(getContext()).inflate(R.layout.item_programming_editor, this, false);
        card.setSaveFromParentEnabled(false);
        return card;
    }

    /**
     * Adds an empty card and returns its editor.
     */
    @Override
    public ProgrammingEditor createEditor() {
        View view = inflateCard();
        return add(new ProgrammingEditor(this, view), view);
    }

    /**
     * Adds a card for the editor, showing its text.
     */
    @Override
    public ProgrammingEditor addEditor(ProgrammingEditor editor) {
        View view = inflateCard();
        editor.bindView(this, view);
        return add(editor, view);
    }

    private ProgrammingEditor add(ProgrammingEditor editor, View view) {
        editor.setPresenter(presenter);
        editors.add(editor);
        addView(view);
        return editor;
    }

    @Override
    public void removeEditor(ProgrammingEditor editor) {
        editors.remove(editor);
        removeView(editor.getView2());
    }

    @Override
    public ArrayList<ProgrammingEditor> getAllEditors() {
        return editors;
    }

    /**
     * Hands the presenter to the cards there are and to those added later.
     */
    @Override
    public void setPresenter(EditorHost.TaskPresenter presenter) {
        this.presenter = presenter;
        for (ProgrammingEditor editor : editors) {
            editor.setPresenter(presenter);
        }
    }
}
