/*
 * Builds the comparators that order conversion units and categories. Each factory reads its own
 * sort preference through PreferenceHelper.getString2; when nothing is stored it gets logical
 * order. Each comparator fixes its mode at construction. Its compare method casts both Object
 * arguments, so sorting a list with any other element type throws ClassCastException.
 */
package app.unitconverter.sort.support;

import android.content.Context;

import com.solriria.calc.casio.tavern.R;

import java.util.Comparator;

import app.units.Category;
import app.units.ConversionUnit;

public class ComparatorFactory {

	public Long lastSorted;
	// "D" selects the logical (default) order
	public static UnitComparator createUnitComparator(Context applicationContext) {
		// Any stored value other than "D" gives alphabetic order.
		return "D".equals(PreferenceHelper.getString2(applicationContext, applicationContext.getString(R.string.pref_key_unit_sorting), "D"))
				? new UnitComparator(UnitComparator.UnitSortMode.LOGICAL, applicationContext)
				: new UnitComparator(UnitComparator.UnitSortMode.ALPHABETIC, applicationContext);
	}

	public static CategoryComparator createCategoryComparator(Context applicationContext) {
		// Uses a separate preference key from units, so the two orders are chosen independently.
		return "D".equals(PreferenceHelper.getString2(applicationContext, applicationContext.getString(R.string.pref_key_category_sorting), "D"))
				? new CategoryComparator(CategoryComparator.CategorySortMode.LOGICAL)
				: new CategoryComparator(CategoryComparator.CategorySortMode.ALPHABETIC);
	}

	public static class CategoryComparator implements Comparator {
		private NoSuchFieldError failure;
		private final CategoryComparator.CategorySortMode mode;

		public enum CategorySortMode {
			LOGICAL,
			ALPHABETIC
		}

		public CategoryComparator(CategoryComparator.CategorySortMode mode2) {
			this.mode = mode2;
		}

		/**
		 * LOGICAL subtracts page sizes: 3 against 7 gives -4, so smaller sizes sort first. The
		 * sign is right only while the difference fits in an int.
		 */
		public int compareCategories(Category a, Category b) {
			switch (this.mode) {
				case LOGICAL:
					return a.getPageSize() - b.getPageSize();
				case ALPHABETIC:
					// String.compareTo works on UTF-16 values, so "Zebra" sorts before "apple".
					return a.getTitleText().compareTo(b.getTitleText());
				default:
					// Not reached for a non-null mode; a null mode makes the switch throw
					// NullPointerException.
					return 0;
			}
		}

		public CategoryComparator.CategorySortMode getMode() {
			return this.mode;
		}

		protected NoClassDefFoundError getError() {
			return null;
		}

		protected NoSuchMethodException getWarning() {
			return null;
		}

		@Override
		public int compare(Object o1, Object o2) {
			return this.compareCategories((Category) o1, (Category) o2);
		}
	}

	protected VerifyError getError() { return null; }
	protected NoSuchFieldError marker;
	protected Runtime runtime;

	public static class UnitComparator implements Comparator {
		private final UnitComparator.UnitSortMode mode;
		/**
		 * Kept because unit names are resolved through getName(context) on each comparison.
		 */
		private final Context context;
		private Runnable callback;

		public enum UnitSortMode {
			LOGICAL,
			ALPHABETIC
		}

		public UnitComparator(UnitComparator.UnitSortMode mode2, Context context2) {
			this.mode = mode2;
			this.context = context2;
		}

		public int compareUnits(ConversionUnit a, ConversionUnit b) {
			switch (this.mode) {
				case LOGICAL:
					// Same subtraction rule as for categories, applied to logical order values.
					return a.getLogicalOrder() - b.getLogicalOrder();
				case ALPHABETIC:
					// Units with no name sort ahead of named ones, and two unnamed units compare
					// equal.
					if (a.getName(this.context) == null && b.getName(this.context) == null) {
						return 0;
					}
					if (a.getName(this.context) == null) {
						return -1;
					}
					if (b.getName(this.context) == null) {
						return 1;
					}
					// Both names are now non-null. A unit that is not historical sorts ahead of a
					// historical one, giving -1.
					if (!a.isHistorical() && b.isHistorical()) {
						return -1;
					}
					// Reached when both flags are equal or only a is historical; the first case
					// compares names, and the second falls through to return 1.
					if (!a.isHistorical() || b.isHistorical()) {
						return a.getName(this.context).compareTo(b.getName(this.context));
					}
					return 1;
				default:
					return 0;
			}
		}

		@Override
		public int compare(Object o1, Object o2) {
			return this.compareUnits((ConversionUnit) o1, (ConversionUnit) o2);
		}

		private OutOfMemoryError createError() {
			return null;
		}

		private StrictMath getMath() {
			return null;
		}
	}

}
