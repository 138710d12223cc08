package app.calc;

import com.solriria.calc.casio.tavern.R;

import java.util.ArrayList;

import app.temperature.CelsiusScale;
import app.temperature.FahrenheitScale;
import app.temperature.KelvinScale;
import app.temperature.NewtonScale;
import app.temperature.RankineScale;
import app.temperature.ReaumurScale;
import app.temperature.RomerScale;
import app.units.Category;
import app.units.ConversionUnit;
import app.units.convert3.ConvertibleUnit;
import app.units.custom.CustomUnit;
import app.units2.Unit;
import unit.area.AreaUnit;

/**
 * The unit converter's catalog: a category per unit family, each unit bound to the class of its
 * family whose factor it has (the classes' names don't always tell it). The units of a category
 * are in their logical order.
 */
public class UnitCatalog {

    /**
     * Returns a new list of every category with its units.
     */
    public static ArrayList<Category> createCategories() {
        ArrayList<Category> categories = new ArrayList<>();
        categories.add(category("length", R.string.ctg_length_title, R.string.ctg_group_common, R.drawable.ic_category_length, 1,
                unit("m", ConvertibleUnit.Inch.class, R.string.unit_length_m_name, R.string.unit_length_m_symbol),
                unit("dm", ConvertibleUnit.Stride.class, R.string.unit_length_dm_name, R.string.unit_length_dm_symbol),
                unit("cm", ConvertibleUnit.Bolt.class, R.string.unit_length_cm_name, R.string.unit_length_cm_symbol),
                unit("mm", ConvertibleUnit.Hand.class, R.string.unit_length_mm_name, R.string.unit_length_mm_symbol),
                unit("um", ConvertibleUnit.Foot.class, R.string.unit_length_um_name, R.string.unit_length_um_symbol),
                unit("nm", ConvertibleUnit.Link.class, R.string.unit_length_nm_name, R.string.unit_length_nm_symbol),
                unit("pm", ConvertibleUnit.Chain.class, R.string.unit_length_pm_name, R.string.unit_length_pm_symbol),
                unit("angstrom", ConvertibleUnit.Angstrom.class, R.string.unit_length_angstrom_name, R.string.unit_length_angstrom_symbol),
                unit("dam", ConvertibleUnit.Pace.class, R.string.unit_length_dam_name, R.string.unit_length_dam_symbol),
                unit("hm", ConvertibleUnit.Perch.class, R.string.unit_length_hm_name, R.string.unit_length_hm_symbol),
                unit("in", ConvertibleUnit.Point.class, R.string.unit_length_in_name, R.string.unit_length_in_symbol),
                unit("yd", ConvertibleUnit.Yard.class, R.string.unit_length_yd_name, R.string.unit_length_yd_symbol),
                unit("mi", ConvertibleUnit.Mile.class, R.string.unit_length_mi_name, R.string.unit_length_mi_symbol),
                unit("nmi", ConvertibleUnit.Furlong.class, R.string.unit_length_nmi_name, R.string.unit_length_nmi_symbol),
                unit("nleague", ConvertibleUnit.Rod.class, R.string.unit_length_nleague_name, R.string.unit_length_nleague_symbol),
                unit("mil", ConvertibleUnit.Mil.class, R.string.unit_length_mil_name, R.string.unit_length_mil_symbol),
                unit("hand", ConvertibleUnit.Span.class, R.string.unit_length_hand_name, R.string.unit_length_hand_symbol),
                unit("fathom", ConvertibleUnit.Gauge.class, R.string.unit_length_fathom_name, R.string.unit_length_fathom_symbol),
                unit("chain", ConvertibleUnit.Sea.class, R.string.unit_length_chain_name, R.string.unit_length_chain_symbol),
                unit("link", ConvertibleUnit.Cable.class, R.string.unit_length_link_name, R.string.unit_length_link_symbol),
                unit("rod", ConvertibleUnit.Fathom.class, R.string.unit_length_rod_name, R.string.unit_length_rod_symbol),
                unit("furlong", ConvertibleUnit.Cubit.class, R.string.unit_length_furlong_name, R.string.unit_length_furlong_symbol),
                unit("league", ConvertibleUnit.League.class, R.string.unit_length_league_name, R.string.unit_length_league_symbol),
                unit("cable", ConvertibleUnit.Tether.class, R.string.unit_length_cable_name, R.string.unit_length_cable_symbol),
                unit("russia_Dot", ConvertibleUnit.Wire.class, R.string.unit_length_russia_dot_name, R.string.unit_length_russia_dot_symbol),
                unit("russia_Line", ConvertibleUnit.Dash.class, R.string.unit_length_russia_line_name, R.string.unit_length_russia_line_symbol),
                unit("russia_Vershok", ConvertibleUnit.Nail.class, R.string.unit_length_russia_vershok_name, R.string.unit_length_russia_vershok_symbol),
                unit("russia_Span", ConvertibleUnit.Palm.class, R.string.unit_length_russia_span_name, R.string.unit_length_russia_span_symbol),
                unit("russia_Arshin", ConvertibleUnit.Ell.class, R.string.unit_length_russia_arshin_name, R.string.unit_length_russia_arshin_symbol),
                unit("russia_Sazhen", ConvertibleUnit.Cord.class, R.string.unit_length_russia_sazhen_name, R.string.unit_length_russia_sazhen_symbol),
                unit("russia_MakhovayaSazhen", ConvertibleUnit.Arpent.class, R.string.unit_length_russia_makhovayasazhen_name, R.string.unit_length_russia_makhovayasazhen_symbol),
                unit("russia_KosayaSazhen", ConvertibleUnit.Hair.class, R.string.unit_length_russia_kosayasazhen_name, R.string.unit_length_russia_kosayasazhen_symbol),
                unit("russia_MezhevayaVerst", ConvertibleUnit.Stadion.class, R.string.unit_length_russia_mezhevayaverst_name, R.string.unit_length_russia_mezhevayaverst_symbol),
                unit("russia_Verst", ConvertibleUnit.Survey.class, R.string.unit_length_russia_verst_name, R.string.unit_length_russia_verst_symbol),
                unit("ft", ConvertibleUnit.Handbreadth.class, R.string.unit_length_ft_name, R.string.unit_length_ft_symbol),
                unit("km", ConvertibleUnit.Barleycorn.class, R.string.unit_length_km_name, R.string.unit_length_km_symbol)));
        categories.add(category("temperature", R.string.ctg_temperature_title, R.string.ctg_group_common, R.drawable.ic_category_temperature, 2,
                unit("c", CelsiusScale.class, R.string.unit_temperature_c_name, R.string.unit_temperature_c_symbol),
                unit("k", KelvinScale.class, R.string.unit_temperature_k_name, R.string.unit_temperature_k_symbol),
                unit("r", RankineScale.class, R.string.unit_temperature_r_name, R.string.unit_temperature_r_symbol),
                unit("re", ReaumurScale.class, R.string.unit_temperature_re_name, R.string.unit_temperature_re_symbol),
                unit("ro", RomerScale.class, R.string.unit_temperature_ro_name, R.string.unit_temperature_ro_symbol),
                unit("n", NewtonScale.class, R.string.unit_temperature_n_name, R.string.unit_temperature_n_symbol),
                unit("f", FahrenheitScale.class, R.string.unit_temperature_f_name, R.string.unit_temperature_f_symbol)));
        categories.add(category("area", R.string.ctg_area_title, R.string.ctg_group_common, R.drawable.ic_category_area, 3,
                unit("m2", AreaUnit.SquareMetre.class, R.string.unit_area_m2_name, R.string.unit_area_m2_symbol),
                unit("km2", AreaUnit.SquareMillimetre.class, R.string.unit_area_km2_name, R.string.unit_area_km2_symbol),
                unit("cm2", AreaUnit.SquareCentimetreScaled.class, R.string.unit_area_cm2_name, R.string.unit_area_cm2_symbol),
                unit("mm2", AreaUnit.SquareKilometre.class, R.string.unit_area_mm2_name, R.string.unit_area_mm2_symbol),
                unit("dm2", AreaUnit.Are.class, R.string.unit_area_dm2_name, R.string.unit_area_dm2_symbol),
                unit("a", AreaUnit.SquareHectometre.class, R.string.unit_area_a_name, R.string.unit_area_a_symbol),
                unit("daa", AreaUnit.SquareDecametre.class, R.string.unit_area_daa_name, R.string.unit_area_daa_symbol),
                unit("in2", AreaUnit.SquareInch.class, R.string.unit_area_in2_name, R.string.unit_area_in2_symbol),
                unit("ft2", AreaUnit.SquareFoot.class, R.string.unit_area_ft2_name, R.string.unit_area_ft2_symbol),
                unit("yd2", AreaUnit.SquareYard.class, R.string.unit_area_yd2_name, R.string.unit_area_yd2_symbol),
                unit("mi2", AreaUnit.SquareMile.class, R.string.unit_area_mi2_name, R.string.unit_area_mi2_symbol),
                unit("acre", AreaUnit.Acre.class, R.string.unit_area_acre_name, R.string.unit_area_acre_symbol),
                unit("rood", AreaUnit.Rood.class, R.string.unit_area_rood_name, R.string.unit_area_rood_symbol),
                unit("perch", AreaUnit.Perch.class, R.string.unit_area_perch_name, R.string.unit_area_perch_symbol),
                unit("ch2", AreaUnit.AcreTenth.class, R.string.unit_area_ch2_name, R.string.unit_area_ch2_symbol),
                unit("square", AreaUnit.SquareDecimetre.class, R.string.unit_area_square_name, R.string.unit_area_square_symbol),
                unit("mil2", AreaUnit.SquareCentimetre.class, R.string.unit_area_mil2_name, R.string.unit_area_mil2_symbol),
                unit("cin", AreaUnit.Circle.class, R.string.unit_area_cin_name, R.string.unit_area_cin_symbol),
                unit("ha", AreaUnit.Hectare.class, R.string.unit_area_ha_name, R.string.unit_area_ha_symbol)));
        categories.add(category("currency", R.string.ctg_currency_title, R.string.ctg_group_money, R.drawable.ic_category_currency, 4,
                unit("USD", CustomUnit.class, R.string.unit_currency_usd_name, R.string.unit_currency_usd_symbol),
                unit("GBP", CustomUnit.class, R.string.unit_currency_gbp_name, R.string.unit_currency_gbp_symbol),
                unit("JPY", CustomUnit.class, R.string.unit_currency_jpy_name, R.string.unit_currency_jpy_symbol),
                unit("EUR", CustomUnit.class, R.string.unit_currency_eur_name, R.string.unit_currency_eur_symbol)));
        return categories;
    }

    /**
     * Makes a category: its title, group header and icon are resources, the order is its logical
     * sort key.
     */
    private static Category category(String code, int title, int group, int icon, int order, ConversionUnit... units) {
        Category category = new Category();
        category.setCode(code);
        category.setPriority(title);
        category.setCount(group);
        category.setLevel(icon);
        category.setPageSize(order);
        for (ConversionUnit unit : units) {
            unit.setLogicalOrder(category.getItems().size());
            unit.setCategory(category);
            category.addItem(unit);
        }
        return category;
    }

    /**
     * Makes a unit of the class, with its name and symbol resources.
     */
    private static ConversionUnit unit(String code, Class<? extends Unit> unitClass, int name, int symbol) {
        ConversionUnit unit = new ConversionUnit();
        unit.setCode(code);
        unit.setUnitClass(unitClass);
        unit.setNameResId(name);
        unit.setSymbolResId(symbol);
        return unit;
    }
}
