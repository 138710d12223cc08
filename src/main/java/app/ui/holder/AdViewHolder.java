/*
 * RecyclerView holder for ad rows. The constructor looks up the title view and the container for
 * ad views once per inflated row, so later binds can reuse these references.
 */
package app.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;

import java.io.BufferedInputStream;

/**
 * item view holder to show native ads
 */
public class AdViewHolder extends RecyclerView.ViewHolder {

    protected ThreadLocal threadLocal;
    protected BufferedInputStream inputStream;
    public TextView title;
    /**
     * container
     */
    public ViewGroup adContainer;
    private Boolean flag;

    public AdViewHolder(View itemView) {
        super(itemView);

        // A layout lacking either id leaves that field null, and a view of another type throws
        // ClassCastException here.
        this.title = (TextView) itemView.findViewById(R.id.txt_title);
        this.adContainer = (ViewGroup) itemView.findViewById(R.id.container_ad);
    }

    protected IndexOutOfBoundsException indexError() {
        return null;
    }

    protected Runnable getTask() {
        return null;
    }

}
