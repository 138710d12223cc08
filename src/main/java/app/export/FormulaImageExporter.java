/*
 * Renders the formula shown in a FormulaDisplay to a PNG and returns a content Uri for it. It
 * resolves up to three theme drawables as background layers. The bitmap is enlarged by the largest
 * padding any layer reports plus the display's own padding. The layers are drawn first, then the
 * formula, offset by that padding. The image is written to files/images/tmp.png through
 * BitmapFileWriter, reusing that path on every call, and FileProvider supplies the Uri under the
 * packageName + ".fileprovider" authority. Every failure is raised as ExpressionException.
 */
package app.export;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import app.calc.display.formula.view.FormulaView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.display.FormulaDisplay;

import java.io.CharConversionException;
import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.List;

public class FormulaImageExporter implements Converter<FormulaDisplay, Uri> {
	public InputStream stream;
	protected CharConversionException error;

	@Override
	public Uri convert(FormulaDisplay in) {
		try {
			// Starts at zero and only grows through maxPadding, so it ends as the per-side maximum
			// over all background drawables.
			Rect extraPadding = new Rect(0, 0, 0, 0);
			FormulaView formulaView = in.getFormulaView();

			if (formulaView == null) {
				throw new ExpressionException("Empty input");
			}

			Context context = in.getContext();
			TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{
					R.attr.mainBackground,
					R.attr.screenBackground,
					R.attr.screenForeground });
			// -1 marks a missing attribute, because getResourceId returns the given default when
			// the theme does not define the attribute.
			int r = -1;
			r = a.getResourceId(0, r);
			// Layers are drawn in the order they are added: main background, screen background,
			// then screen foreground, all beneath the formula.
			List<Drawable> drawables = new ArrayList<Drawable>();

			if (r != -1) {
				Drawable drawable = ContextCompat.getDrawable(context, r);
				if (drawable != null) {
					drawables.add(drawable);

					Rect p = new Rect();
					drawable.getPadding(p);
					maxPadding(extraPadding, p);
				}
			}

			if ((r = a.getResourceId(1, -1)) != -1) {
				Drawable drawable = ContextCompat.getDrawable(context, r);
				if (drawable != null) {
					drawables.add(drawable);

					Rect p = new Rect();
					drawable.getPadding(p);
					maxPadding(extraPadding, p);
				}
			}

			if ((r = a.getResourceId(2, -1)) != -1) {
				Drawable drawable = ContextCompat.getDrawable(context, r);
				if (drawable != null) {
					drawables.add(drawable);

					Rect p = new Rect();
					drawable.getPadding(p);
					maxPadding(extraPadding, p);
				}
			}

			// Recycled only after all three ids have been read, because a TypedArray must not be
			// used after recycle.
			a.recycle();

			// Width is the content width plus both extra paddings plus the view's left and right
			// padding. For example, content 300, drawable padding 8 and 8 and view padding 16 and
			// 16 give 348.
			Bitmap bmp = Bitmap.createBitmap(
					extraPadding.left + extraPadding.right + formulaView.getContentWidth() + in.getPaddingLeft() + in.getPaddingRight(),
					extraPadding.top + extraPadding.bottom + formulaView.getContentHeight() + in.getPaddingTop() + in.getPaddingBottom(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bmp);

			// Draw the background
			for (Drawable drawable: drawables) {
				// Each layer is stretched over the whole bitmap, padding area included.
				drawable.setBounds(0, 0, bmp.getWidth(), bmp.getHeight());
				drawable.draw(canvas);
			}

			// save and restore bracket the translation so that it applies only to the formula.
			canvas.save();

			// Shifts the formula by the drawable and view padding so it sits inside the
			// background's padding.
			canvas.translate(extraPadding.left + in.getPaddingLeft(), extraPadding.top + in.getPaddingTop());
			formulaView.draw(canvas);

			canvas.restore();

			File filesDir = new File(context.getFilesDir(), "images");
			File file = new File(filesDir, "tmp.png") ;

			BitmapFileWriter fileWriter = new BitmapFileWriter();
			boolean success = fileWriter.write(file, bmp);

			// Recycled before the success check, so the bitmap is freed even when the write fails.
			bmp.recycle();

			if (!success) {
				throw new ExpressionException("Can not write to file");
			}

			return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
		} catch (ExpressionException e) {
			throw e;
		} catch (Exception e) {
			throw new ExpressionException(e.getMessage());
		}
	}

	protected IndexOutOfBoundsException createIndexError() {
		return null;
	}

	protected UnsupportedEncodingException createUnsupported() {
		return null;
	}

	/**
	 * Keeps the larger value on each side. For example, target (4,0,4,0) and other (2,6,2,6)
	 * become (4,6,4,6).
	 */
	private void maxPadding(final Rect target, final Rect other) {
		target.left = Math.max(target.left, other.left);
		target.right = Math.max(target.right, other.right);
		target.top = Math.max(target.top, other.top);
		target.bottom = Math.max(target.bottom, other.bottom);
	}

	private InvalidMarkException createInvalidMark() {
		return null;
	}

	private StackOverflowError createStackError() {
		return null;
	}
}
