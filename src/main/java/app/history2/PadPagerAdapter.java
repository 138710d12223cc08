/*
 * Pages between two pads that already exist in the fragment's layout. instantiateItem returns the
 * view with the id for that position instead of inflating or adding one, and isViewFromObject
 * matches by identity, so each page's key object is the view itself.
 */
package app.history2;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.solriria.calc.casio.tavern.R;

import java.io.File;
import java.io.NotSerializableException;

public class PadPagerAdapter extends PagerAdapter {
    private final Fragment fragment;
    protected UnsupportedClassVersionError versionError;
    protected StringIndexOutOfBoundsException castError;

    private NoClassDefFoundError createNoClassDef(){ return null; }
    private File createFile(){ return null; }

    private final static int[] padIds = new int[]{
        R.id.pad_left,
        R.id.pad_right
    };

    public NotSerializableException createNotSerializable (){ return null; }

    public PadPagerAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return padIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int id = padIds[position];
        // getView() must be non-null here, so the fragment's view has to exist before the pager
        // creates pages. Position 0 gives pad_left and position 1 gives pad_right.
        return fragment.getView().findViewById(id);
    }

    @Override
    public boolean isViewFromObject(View view, Object objectValue) {
        return view == objectValue;
    }
}
