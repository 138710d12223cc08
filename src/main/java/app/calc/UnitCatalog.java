package app.calc;

import com.solriria.calc.casio.tavern.R;

import java.util.ArrayList;

import app.currency.core.CurrencyConverter;
import app.currency.units.LengthUnit;
import app.currency.units.MassUnit;
import app.security.ScaledRateBase;
import app.temperature.CelsiusScale;
import app.temperature.FahrenheitScale;
import app.temperature.KelvinScale;
import app.temperature.NewtonScale;
import app.temperature.RankineScale;
import app.temperature.ReaumurScale;
import app.temperature.RomerScale;
import app.time.TimeUnit;
import app.units.Category;
import app.units.ConversionUnit;
import app.units.angle.AngleUnit;
import app.units.convert2.Converter;
import app.units.convert3.ConvertibleUnit;
import app.units.core.ScaledUnit;
import app.units.custom.CustomUnit;
import app.units.data.DataUnit;
import app.units.distance.DistanceUnit;
import app.units.imperial.ImperialUnit;
import app.units.mass.UnitConverter;
import app.units.metric.UnitBase;
import app.units.volume.VolumeUnit;
import app.units2.Unit;
import c.e.i.rates.RateBase;
import c.e.i.units.density.DensityConverter;
import c.e.i.units.pressure.PressureConverter;
import unit.area.AreaUnit;
import units.convert.FactorUnit;
import units.pressure.PressureUnit;
import units.scale.ScaleBase;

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
        categories.add(category("mass", R.string.ctg_mass_title, R.string.ctg_group_common, R.drawable.ic_category_mass, 2,
                unit("g", UnitConverter.BaseUnit.class, R.string.unit_mass_g_name, R.string.unit_mass_g_symbol),
                unit("kg", UnitConverter.Microgram.class, R.string.unit_mass_kg_name, R.string.unit_mass_kg_symbol),
                unit("t", UnitConverter.Kilogram.class, R.string.unit_mass_t_name, R.string.unit_mass_t_symbol),
                unit("mg", UnitConverter.Decigram.class, R.string.unit_mass_mg_name, R.string.unit_mass_mg_symbol),
                unit("ug", UnitConverter.Centigram.class, R.string.unit_mass_ug_name, R.string.unit_mass_ug_symbol),
                unit("ng", UnitConverter.Gram.class, R.string.unit_mass_ng_name, R.string.unit_mass_ng_symbol),
                unit("q", UnitConverter.Quintal.class, R.string.unit_mass_q_name, R.string.unit_mass_q_symbol),
                unit("ct", UnitConverter.MetricCarat.class, R.string.unit_mass_ct_name, R.string.unit_mass_ct_symbol),
                unit("oz", UnitConverter.Ounce.class, R.string.unit_mass_oz_name, R.string.unit_mass_oz_symbol),
                unit("lb", UnitConverter.Pound.class, R.string.unit_mass_lb_name, R.string.unit_mass_lb_symbol),
                unit("st", UnitConverter.Stone.class, R.string.unit_mass_st_name, R.string.unit_mass_st_symbol),
                unit("qr", UnitConverter.Quarter.class, R.string.unit_mass_qr_name, R.string.unit_mass_qr_symbol),
                unit("cwt", UnitConverter.Hundredweight.class, R.string.unit_mass_cwt_name, R.string.unit_mass_cwt_symbol),
                unit("lcwt", UnitConverter.LongHundredweight.class, R.string.unit_mass_lcwt_name, R.string.unit_mass_lcwt_symbol),
                unit("ston", UnitConverter.ShortTon.class, R.string.unit_mass_ston_name, R.string.unit_mass_ston_symbol),
                unit("lton", UnitConverter.LongTon.class, R.string.unit_mass_lton_name, R.string.unit_mass_lton_symbol),
                unit("gr", UnitConverter.Grain.class, R.string.unit_mass_gr_name, R.string.unit_mass_gr_symbol),
                unit("dr", UnitConverter.FluidDram.class, R.string.unit_mass_dr_name, R.string.unit_mass_dr_symbol),
                unit("ozt", UnitConverter.TroyOunce.class, R.string.unit_mass_ozt_name, R.string.unit_mass_ozt_symbol),
                unit("lbt", UnitConverter.Slug.class, R.string.unit_mass_lbt_name, R.string.unit_mass_lbt_symbol),
                unit("dwt", UnitConverter.Pennyweight.class, R.string.unit_mass_dwt_name, R.string.unit_mass_dwt_symbol),
                unit("drap", UnitConverter.Dram.class, R.string.unit_mass_drap_name, R.string.unit_mass_drap_symbol),
                unit("ict", UnitConverter.ImperialCarat.class, R.string.unit_mass_ict_name, R.string.unit_mass_ict_symbol),
                unit("pood", UnitConverter.Pood.class, R.string.unit_mass_pood_name, R.string.unit_mass_pood_symbol)));
        categories.add(category("time", R.string.ctg_time_title, R.string.ctg_group_common, R.drawable.ic_category_time, 3,
                unit("s", TimeUnit.Second.class, R.string.unit_time_s_name, R.string.unit_time_s_symbol),
                unit("ms", TimeUnit.Millisecond.class, R.string.unit_time_ms_name, R.string.unit_time_ms_symbol),
                unit("us", TimeUnit.Microsecond.class, R.string.unit_time_us_name, R.string.unit_time_us_symbol),
                unit("min", TimeUnit.Minute.class, R.string.unit_time_min_name, R.string.unit_time_min_symbol),
                unit("h", TimeUnit.Hour.class, R.string.unit_time_h_name, R.string.unit_time_h_symbol),
                unit("d", TimeUnit.Day.class, R.string.unit_time_d_name, R.string.unit_time_d_symbol),
                unit("wk", TimeUnit.Week.class, R.string.unit_time_wk_name, R.string.unit_time_wk_symbol),
                unit("fn", TimeUnit.Fortnight.class, R.string.unit_time_fn_name, R.string.unit_time_fn_symbol),
                unit("y", TimeUnit.CommonYear.class, R.string.unit_time_y_name, R.string.unit_time_y_symbol),
                unit("ly", TimeUnit.LeapYear.class, R.string.unit_time_ly_name, R.string.unit_time_ly_symbol),
                unit("aj", TimeUnit.JulianYear.class, R.string.unit_time_aj_name, R.string.unit_time_aj_symbol),
                unit("at", TimeUnit.TropicalYear.class, R.string.unit_time_at_name, R.string.unit_time_at_symbol),
                unit("as", TimeUnit.SiderealYear.class, R.string.unit_time_as_name, R.string.unit_time_as_symbol),
                unit("dec", TimeUnit.Decade.class, R.string.unit_time_dec_name, R.string.unit_time_dec_symbol),
                unit("c", TimeUnit.Century.class, R.string.unit_time_c_name, R.string.unit_time_c_symbol),
                unit("ka", TimeUnit.Millennium.class, R.string.unit_time_ka_name, R.string.unit_time_ka_symbol)));
        categories.add(category("speed", R.string.ctg_speed_title, R.string.ctg_group_common, R.drawable.ic_category_speed, 4,
                unit("mps", ScaledRateBase.PerSecondRate.class, R.string.unit_speed_mps_name, R.string.unit_speed_mps_symbol),
                unit("mpmin", ScaledRateBase.PerMinuteRate.class, R.string.unit_speed_mpmin_name, R.string.unit_speed_mpmin_symbol),
                unit("mph_m", ScaledRateBase.BaseRate.class, R.string.unit_speed_mph_m_name, R.string.unit_speed_mph_m_symbol),
                unit("kmps", ScaledRateBase.KiloPerSecondRate.class, R.string.unit_speed_kmps_name, R.string.unit_speed_kmps_symbol),
                unit("kmpmin", ScaledRateBase.KiloPerMinuteRate.class, R.string.unit_speed_kmpmin_name, R.string.unit_speed_kmpmin_symbol),
                unit("kmph", ScaledRateBase.KiloPerHourRate.class, R.string.unit_speed_kmph_name, R.string.unit_speed_kmph_symbol),
                unit("cmps", ScaledRateBase.CentiPerSecondRate.class, R.string.unit_speed_cmps_name, R.string.unit_speed_cmps_symbol),
                unit("cmpmin", ScaledRateBase.CentiPerMinuteRate.class, R.string.unit_speed_cmpmin_name, R.string.unit_speed_cmpmin_symbol),
                unit("cmph", ScaledRateBase.CentiPerHourRate.class, R.string.unit_speed_cmph_name, R.string.unit_speed_cmph_symbol),
                unit("mmps", ScaledRateBase.MilliPerSecondRate.class, R.string.unit_speed_mmps_name, R.string.unit_speed_mmps_symbol),
                unit("mmpmin", ScaledRateBase.MilliPerMinuteRate.class, R.string.unit_speed_mmpmin_name, R.string.unit_speed_mmpmin_symbol),
                unit("mmph", ScaledRateBase.MilliPerHourRate.class, R.string.unit_speed_mmph_name, R.string.unit_speed_mmph_symbol),
                unit("mips", ScaledRateBase.MilePerSecondRate.class, R.string.unit_speed_mips_name, R.string.unit_speed_mips_symbol),
                unit("mipmin", ScaledRateBase.MilePerMinuteRate.class, R.string.unit_speed_mipmin_name, R.string.unit_speed_mipmin_symbol),
                unit("mph", ScaledRateBase.MilePerHourRate.class, R.string.unit_speed_mph_name, R.string.unit_speed_mph_symbol),
                unit("fps", ScaledRateBase.FeetPerSecondRate.class, R.string.unit_speed_fps_name, R.string.unit_speed_fps_symbol),
                unit("fpm", ScaledRateBase.FeetPerMinuteRate.class, R.string.unit_speed_fpm_name, R.string.unit_speed_fpm_symbol),
                unit("fph", ScaledRateBase.FeetPerHourRate.class, R.string.unit_speed_fph_name, R.string.unit_speed_fph_symbol),
                unit("ips", ScaledRateBase.InchPerSecondRate.class, R.string.unit_speed_ips_name, R.string.unit_speed_ips_symbol),
                unit("ipm", ScaledRateBase.InchPerMinuteRate.class, R.string.unit_speed_ipm_name, R.string.unit_speed_ipm_symbol),
                unit("iph", ScaledRateBase.InchPerHourRate.class, R.string.unit_speed_iph_name, R.string.unit_speed_iph_symbol),
                unit("kn", ScaledRateBase.Rate1852.class, R.string.unit_speed_kn_name, R.string.unit_speed_kn_symbol),
                unit("mach", ScaledRateBase.Rate1225044.class, R.string.unit_speed_mach_name, R.string.unit_speed_mach_symbol),
                unit("sound_water", ScaledRateBase.Rate1482PerSecond.class, R.string.unit_speed_sound_water_name, R.string.unit_speed_sound_water_symbol),
                unit("sound_steel", ScaledRateBase.Rate5960PerSecond.class, R.string.unit_speed_sound_steel_name, R.string.unit_speed_sound_steel_symbol),
                unit("light", ScaledRateBase.Rate1079252848800.class, R.string.unit_speed_light_name, R.string.unit_speed_light_symbol),
                unit("s_m", ScaledRateBase.InversePerSecondRate.class, R.string.unit_speed_s_m_name, R.string.unit_speed_s_m_symbol),
                unit("min_m", ScaledRateBase.InversePerMinuteRate.class, R.string.unit_speed_min_m_name, R.string.unit_speed_min_m_symbol),
                unit("h_m", ScaledRateBase.InverseBaseRate.class, R.string.unit_speed_h_m_name, R.string.unit_speed_h_m_symbol),
                unit("s_km", ScaledRateBase.InverseKiloPerSecondRate.class, R.string.unit_speed_s_km_name, R.string.unit_speed_s_km_symbol),
                unit("min_km", ScaledRateBase.InverseKiloPerMinuteRate.class, R.string.unit_speed_min_km_name, R.string.unit_speed_min_km_symbol),
                unit("h_km", ScaledRateBase.InverseKiloPerHourRate.class, R.string.unit_speed_h_km_name, R.string.unit_speed_h_km_symbol),
                unit("s_mi", ScaledRateBase.InverseMilePerSecondRate.class, R.string.unit_speed_s_mi_name, R.string.unit_speed_s_mi_symbol),
                unit("min_mi", ScaledRateBase.InverseMilePerMinuteRate.class, R.string.unit_speed_min_mi_name, R.string.unit_speed_min_mi_symbol),
                unit("h_mi", ScaledRateBase.InverseMilePerHourRate.class, R.string.unit_speed_h_mi_name, R.string.unit_speed_h_mi_symbol),
                unit("s_ft", ScaledRateBase.InverseFeetPerSecondRate.class, R.string.unit_speed_s_ft_name, R.string.unit_speed_s_ft_symbol),
                unit("min_ft", ScaledRateBase.InverseFeetPerMinuteRate.class, R.string.unit_speed_min_ft_name, R.string.unit_speed_min_ft_symbol),
                unit("h_ft", ScaledRateBase.InverseFeetPerHourRate.class, R.string.unit_speed_h_ft_name, R.string.unit_speed_h_ft_symbol)));
        categories.add(category("angle", R.string.ctg_angle_title, R.string.ctg_group_science, R.drawable.ic_category_angle, 9,
                unit("deg", AngleUnit.Hour.class, R.string.unit_angle_deg_name, R.string.unit_angle_deg_symbol),
                unit("rad", AngleUnit.Radian.class, R.string.unit_angle_rad_name, R.string.unit_angle_rad_symbol),
                unit("gon", AngleUnit.Gon.class, R.string.unit_angle_gon_name, R.string.unit_angle_gon_symbol),
                unit("arcmin", AngleUnit.ArcMinute.class, R.string.unit_angle_arcmin_name, R.string.unit_angle_arcmin_symbol),
                unit("arcsec", AngleUnit.Degree.class, R.string.unit_angle_arcsec_name, R.string.unit_angle_arcsec_symbol),
                unit("sign", AngleUnit.Mil.class, R.string.unit_angle_sign_name, R.string.unit_angle_sign_symbol),
                unit("octant", AngleUnit.Semicircle.class, R.string.unit_angle_octant_name, R.string.unit_angle_octant_symbol),
                unit("sextant", AngleUnit.Minute.class, R.string.unit_angle_sextant_name, R.string.unit_angle_sextant_symbol),
                unit("quadrant", AngleUnit.Quadrant.class, R.string.unit_angle_quadrant_name, R.string.unit_angle_quadrant_symbol),
                unit("turn", AngleUnit.Arcsecond.class, R.string.unit_angle_turn_name, R.string.unit_angle_turn_symbol)));
        categories.add(category("angular_velocity", R.string.ctg_angular_velocity_title, R.string.ctg_group_science, R.drawable.ic_category_angular_velocity, 10,
                unit("radps", unit.angle.AngleUnit.Centi.class, R.string.unit_angular_velocity_radps_name, R.string.unit_angular_velocity_radps_symbol),
                unit("radpmin", unit.angle.AngleUnit.Minutes.class, R.string.unit_angular_velocity_radpmin_name, R.string.unit_angular_velocity_radpmin_symbol),
                unit("radph", unit.angle.AngleUnit.Second.class, R.string.unit_angular_velocity_radph_name, R.string.unit_angular_velocity_radph_symbol),
                unit("radpd", unit.angle.AngleUnit.Radian.class, R.string.unit_angular_velocity_radpd_name, R.string.unit_angular_velocity_radpd_symbol),
                unit("radpwk", unit.angle.AngleUnit.Minute.class, R.string.unit_angular_velocity_radpwk_name, R.string.unit_angular_velocity_radpwk_symbol),
                unit("degps", unit.angle.AngleUnit.Decimal.class, R.string.unit_angular_velocity_degps_name, R.string.unit_angular_velocity_degps_symbol),
                unit("degpmin", unit.angle.AngleUnit.Sign.class, R.string.unit_angular_velocity_degpmin_name, R.string.unit_angular_velocity_degpmin_symbol),
                unit("degph", unit.angle.AngleUnit.Degree.class, R.string.unit_angular_velocity_degph_name, R.string.unit_angular_velocity_degph_symbol),
                unit("degpd", unit.angle.AngleUnit.Plain.class, R.string.unit_angular_velocity_degpd_name, R.string.unit_angular_velocity_degpd_symbol),
                unit("degpwk", unit.angle.AngleUnit.Unity.class, R.string.unit_angular_velocity_degpwk_name, R.string.unit_angular_velocity_degpwk_symbol),
                unit("rps", unit.angle.AngleUnit.Week.class, R.string.unit_angular_velocity_rps_name, R.string.unit_angular_velocity_rps_symbol),
                unit("rpm", unit.angle.AngleUnit.Identity2.class, R.string.unit_angular_velocity_rpm_name, R.string.unit_angular_velocity_rpm_symbol),
                unit("rph", unit.angle.AngleUnit.Hourly.class, R.string.unit_angular_velocity_rph_name, R.string.unit_angular_velocity_rph_symbol),
                unit("rpd", unit.angle.AngleUnit.Gradient.class, R.string.unit_angular_velocity_rpd_name, R.string.unit_angular_velocity_rpd_symbol),
                unit("rpwk", unit.angle.AngleUnit.Turn.class, R.string.unit_angular_velocity_rpwk_name, R.string.unit_angular_velocity_rpwk_symbol)));
        categories.add(category("torque", R.string.ctg_torque_title, R.string.ctg_group_science, R.drawable.ic_category_torque, 14,
                unit("nm", FactorUnit.UnitK.class, R.string.unit_torque_nm_name, R.string.unit_torque_nm_symbol),
                unit("ncm", FactorUnit.UnitJ.class, R.string.unit_torque_ncm_name, R.string.unit_torque_ncm_symbol),
                unit("knm", FactorUnit.UnitG.class, R.string.unit_torque_knm_name, R.string.unit_torque_knm_symbol),
                unit("danm", FactorUnit.UnitC.class, R.string.unit_torque_danm_name, R.string.unit_torque_danm_symbol),
                unit("kgfm", FactorUnit.UnitI.class, R.string.unit_torque_kgfm_name, R.string.unit_torque_kgfm_symbol),
                unit("kgfcm", FactorUnit.UnitB.class, R.string.unit_torque_kgfcm_name, R.string.unit_torque_kgfcm_symbol),
                unit("gfm", FactorUnit.UnitH.class, R.string.unit_torque_gfm_name, R.string.unit_torque_gfm_symbol),
                unit("gfcm", FactorUnit.UnitA.class, R.string.unit_torque_gfcm_name, R.string.unit_torque_gfcm_symbol),
                unit("lbfft", FactorUnit.UnitD.class, R.string.unit_torque_lbfft_name, R.string.unit_torque_lbfft_symbol),
                unit("lbfin", FactorUnit.UnitF.class, R.string.unit_torque_lbfin_name, R.string.unit_torque_lbfin_symbol),
                unit("pdlft", FactorUnit.UnitE.class, R.string.unit_torque_pdlft_name, R.string.unit_torque_pdlft_symbol)));
        categories.add(category("radioactivity", R.string.ctg_radioactivity_title, R.string.ctg_group_science, R.drawable.ic_category_radioactivity, 17,
                unit("bq", RateBase.SimpleRate.class, R.string.unit_radioactivity_bq_name, R.string.unit_radioactivity_bq_symbol),
                unit("kbq", RateBase.LocalRate.class, R.string.unit_radioactivity_kbq_name, R.string.unit_radioactivity_kbq_symbol),
                unit("mbq", RateBase.MillionRate.class, R.string.unit_radioactivity_mbq_name, R.string.unit_radioactivity_mbq_symbol),
                unit("gbq", RateBase.FileRate.class, R.string.unit_radioactivity_gbq_name, R.string.unit_radioactivity_gbq_symbol),
                unit("ci", RateBase.GigaRate.class, R.string.unit_radioactivity_ci_name, R.string.unit_radioactivity_ci_symbol),
                unit("mci", RateBase.ThirtySevenMillionRate.class, R.string.unit_radioactivity_mci_name, R.string.unit_radioactivity_mci_symbol),
                unit("uci", RateBase.ThirtySevenThousandRate.class, R.string.unit_radioactivity_uci_name, R.string.unit_radioactivity_uci_symbol),
                unit("rd", RateBase.ConstantRate.class, R.string.unit_radioactivity_rd_name, R.string.unit_radioactivity_rd_symbol),
                unit("dps", RateBase.UnitRate.class, R.string.unit_radioactivity_dps_name, R.string.unit_radioactivity_dps_symbol)));
        categories.add(category("viscosity", R.string.ctg_viscosity_title, R.string.ctg_group_science, R.drawable.ic_category_viscosity, 16,
                unit("pas", PressureConverter.UnityScale.class, R.string.unit_viscosity_pas_name, R.string.unit_viscosity_pas_symbol),
                unit("p", PressureConverter.DecaScale.class, R.string.unit_viscosity_p_name, R.string.unit_viscosity_p_symbol),
                unit("lbfts", PressureConverter.ViscosityScale.class, R.string.unit_viscosity_lbfts_name, R.string.unit_viscosity_lbfts_symbol),
                unit("lbfth", PressureConverter.InchMercuryScale.class, R.string.unit_viscosity_lbfth_name, R.string.unit_viscosity_lbfth_symbol),
                unit("lbfsft2", PressureConverter.PsfScale.class, R.string.unit_viscosity_lbfsft2_name, R.string.unit_viscosity_lbfsft2_symbol),
                unit("reyn", PressureConverter.PsiScale.class, R.string.unit_viscosity_reyn_name, R.string.unit_viscosity_reyn_symbol)));
        categories.add(category("fuel", R.string.ctg_fuel_title, R.string.ctg_group_other, R.drawable.ic_category_fuel, 25,
                unit("kmpl", Converter.IdentityConverter.class, R.string.unit_fuel_kmpl_name, R.string.unit_fuel_kmpl_symbol),
                unit("l100km", Converter.PercentReciprocalConverter.class, R.string.unit_fuel_l100km_name, R.string.unit_fuel_l100km_symbol),
                unit("mipl", Converter.MileKilometreConverter.class, R.string.unit_fuel_mipl_name, R.string.unit_fuel_mipl_symbol),
                unit("l100mi", Converter.MileReciprocalConverter.class, R.string.unit_fuel_l100mi_name, R.string.unit_fuel_l100mi_symbol),
                unit("mpg", Converter.UsGallonLinearConverter.class, R.string.unit_fuel_mpg_name, R.string.unit_fuel_mpg_symbol),
                unit("gal100mi", Converter.UsGallonReciprocalConverter.class, R.string.unit_fuel_gal100mi_name, R.string.unit_fuel_gal100mi_symbol),
                unit("mpgimp", Converter.ImperialGallonLinearConverter.class, R.string.unit_fuel_mpgimp_name, R.string.unit_fuel_mpgimp_symbol),
                unit("galimp100mi", Converter.ImperialGallonReciprocalConverter.class, R.string.unit_fuel_galimp100mi_name, R.string.unit_fuel_galimp100mi_symbol)));
        categories.add(category("count", R.string.ctg_count_title, R.string.ctg_group_other, R.drawable.ic_category_count, 27,
                unit("one", ScaleBase.FreeScale.class, R.string.unit_count_one_name, R.string.unit_count_one_symbol),
                unit("pair", ScaleBase.PairScale.class, R.string.unit_count_pair_name, R.string.unit_count_pair_symbol),
                unit("halfdozen", ScaleBase.AltSixScale.class, R.string.unit_count_halfdozen_name, R.string.unit_count_halfdozen_symbol),
                unit("dozen", ScaleBase.DozenScale.class, R.string.unit_count_dozen_name, R.string.unit_count_dozen_symbol),
                unit("bakersdozen", ScaleBase.BakerDozenScale.class, R.string.unit_count_bakersdozen_name, R.string.unit_count_bakersdozen_symbol),
                unit("gross", ScaleBase.GrossScale.class, R.string.unit_count_gross_name, R.string.unit_count_gross_symbol),
                unit("half", ScaleBase.AltPairScale.class, R.string.unit_count_half_name, R.string.unit_count_half_symbol),
                unit("third", ScaleBase.TripleScale.class, R.string.unit_count_third_name, R.string.unit_count_third_symbol),
                unit("quarter", ScaleBase.FourScale.class, R.string.unit_count_quarter_name, R.string.unit_count_quarter_symbol),
                unit("fifth", ScaleBase.FiveScale.class, R.string.unit_count_fifth_name, R.string.unit_count_fifth_symbol),
                unit("sixth", ScaleBase.SixScale.class, R.string.unit_count_sixth_name, R.string.unit_count_sixth_symbol),
                unit("seventh", ScaleBase.SevenScale.class, R.string.unit_count_seventh_name, R.string.unit_count_seventh_symbol),
                unit("eighth", ScaleBase.EightScale.class, R.string.unit_count_eighth_name, R.string.unit_count_eighth_symbol),
                unit("ninth", ScaleBase.NineScale.class, R.string.unit_count_ninth_name, R.string.unit_count_ninth_symbol),
                unit("tenth", ScaleBase.TenScale.class, R.string.unit_count_tenth_name, R.string.unit_count_tenth_symbol)));
        categories.add(category("volume", R.string.ctg_volume_title, R.string.ctg_group_common, R.drawable.ic_category_volume, 7,
                unit("l", app.units3.UnitConverter.OneMilliUnit.class, R.string.unit_volume_l_name, R.string.unit_volume_l_symbol),
                unit("m3", app.units3.UnitConverter.IdentityUnit.class, R.string.unit_volume_m3_name, R.string.unit_volume_m3_symbol),
                unit("ml", app.units3.UnitConverter.MicroUnit.class, R.string.unit_volume_ml_name, R.string.unit_volume_ml_symbol),
                unit("cl", app.units3.UnitConverter.TenMicroUnit.class, R.string.unit_volume_cl_name, R.string.unit_volume_cl_symbol),
                unit("dl", app.units3.UnitConverter.HundredMicroUnit.class, R.string.unit_volume_dl_name, R.string.unit_volume_dl_symbol),
                unit("dal", app.units3.UnitConverter.CentiUnit.class, R.string.unit_volume_dal_name, R.string.unit_volume_dal_symbol),
                unit("hl", app.units3.UnitConverter.DeciUnit.class, R.string.unit_volume_hl_name, R.string.unit_volume_hl_symbol),
                unit("ul", app.units3.UnitConverter.NanoUnit.class, R.string.unit_volume_ul_name, R.string.unit_volume_ul_symbol),
                unit("km3", app.units3.UnitConverter.BillionUnit.class, R.string.unit_volume_km3_name, R.string.unit_volume_km3_symbol),
                unit("mi3", app.units3.UnitConverter.OneTwoEightyTwoUnit.class, R.string.unit_volume_mi3_name, R.string.unit_volume_mi3_symbol),
                unit("yd3", app.units3.UnitConverter.CubicYardUnit.class, R.string.unit_volume_yd3_name, R.string.unit_volume_yd3_symbol),
                unit("ft3", app.units3.UnitConverter.CubicFootUnit.class, R.string.unit_volume_ft3_name, R.string.unit_volume_ft3_symbol),
                unit("in3", app.units3.UnitConverter.CubicInchUnit.class, R.string.unit_volume_in3_name, R.string.unit_volume_in3_symbol),
                unit("gal", app.units3.UnitConverter.ThreeMilliUnit.class, R.string.unit_volume_gal_name, R.string.unit_volume_gal_symbol),
                unit("galdry", app.units3.UnitConverter.FourPointFourMilliUnit.class, R.string.unit_volume_galdry_name, R.string.unit_volume_galdry_symbol),
                unit("pt", app.units3.UnitConverter.PintUnit.class, R.string.unit_volume_pt_name, R.string.unit_volume_pt_symbol),
                unit("floz", app.units3.UnitConverter.FluidOunceUnit.class, R.string.unit_volume_floz_name, R.string.unit_volume_floz_symbol),
                unit("fls", app.units3.UnitConverter.OnePointOneEightMicroUnit.class, R.string.unit_volume_fls_name, R.string.unit_volume_fls_symbol),
                unit("bbl", app.units3.UnitConverter.BarrelUnit.class, R.string.unit_volume_bbl_name, R.string.unit_volume_bbl_symbol),
                unit("galuk", app.units3.UnitConverter.FourMilliUnit.class, R.string.unit_volume_galuk_name, R.string.unit_volume_galuk_symbol),
                unit("qtuk", app.units3.UnitConverter.OneMilliUnitA.class, R.string.unit_volume_qtuk_name, R.string.unit_volume_qtuk_symbol),
                unit("ptuk", app.units3.UnitConverter.FiveHundredMicroUnit.class, R.string.unit_volume_ptuk_name, R.string.unit_volume_ptuk_symbol),
                unit("gilluk", app.units3.UnitConverter.HundredFortyMicroUnit.class, R.string.unit_volume_gilluk_name, R.string.unit_volume_gilluk_symbol),
                unit("flozuk", app.units3.UnitConverter.TwentyEightMicroUnit.class, R.string.unit_volume_flozuk_name, R.string.unit_volume_flozuk_symbol),
                unit("fldruk", app.units3.UnitConverter.ThreeMicroUnit.class, R.string.unit_volume_fldruk_name, R.string.unit_volume_fldruk_symbol),
                unit("minuk", app.units3.UnitConverter.FiftyNineNanoUnit.class, R.string.unit_volume_minuk_name, R.string.unit_volume_minuk_symbol),
                unit("dropuk", app.units3.UnitConverter.NinetyEightNanoUnit.class, R.string.unit_volume_dropuk_name, R.string.unit_volume_dropuk_symbol),
                unit("tbspuk", app.units3.UnitConverter.SeventeenMicroUnit.class, R.string.unit_volume_tbspuk_name, R.string.unit_volume_tbspuk_symbol),
                unit("tspuk", app.units3.UnitConverter.SixMicroUnit.class, R.string.unit_volume_tspuk_name, R.string.unit_volume_tspuk_symbol),
                unit("bucket", app.units3.UnitConverter.EighteenMilliUnit.class, R.string.unit_volume_bucket_name, R.string.unit_volume_bucket_symbol),
                unit("pk", app.units3.UnitConverter.NineMilliUnit.class, R.string.unit_volume_pk_name, R.string.unit_volume_pk_symbol),
                unit("bu", app.units3.UnitConverter.ThirtySixMilliUnit.class, R.string.unit_volume_bu_name, R.string.unit_volume_bu_symbol),
                unit("bbluk", app.units3.UnitConverter.ImperialBarrelUnit.class, R.string.unit_volume_bbluk_name, R.string.unit_volume_bbluk_symbol),
                unit("cup", app.units3.UnitConverter.QuarterMilliUnit.class, R.string.unit_volume_cup_name, R.string.unit_volume_cup_symbol),
                unit("tbsp", app.units3.UnitConverter.FifteenMicroUnit.class, R.string.unit_volume_tbsp_name, R.string.unit_volume_tbsp_symbol),
                unit("tsp", app.units3.UnitConverter.FiveMicroUnit.class, R.string.unit_volume_tsp_name, R.string.unit_volume_tsp_symbol),
                unit("drop", app.units3.UnitConverter.FiftyNanoUnit.class, R.string.unit_volume_drop_name, R.string.unit_volume_drop_symbol)));
        categories.add(category("force", R.string.ctg_force_title, R.string.ctg_group_science, R.drawable.ic_category_force, 11,
                unit("n", ScaledUnit.IdentityScale.class, R.string.unit_force_n_name, R.string.unit_force_n_symbol),
                unit("kn", ScaledUnit.FahrenheitScale.class, R.string.unit_force_kn_name, R.string.unit_force_kn_symbol),
                unit("mn", ScaledUnit.TorqueScale.class, R.string.unit_force_mn_name, R.string.unit_force_mn_symbol),
                unit("millin", ScaledUnit.RankineScale.class, R.string.unit_force_millin_name, R.string.unit_force_millin_symbol),
                unit("micron", ScaledUnit.ReciprocalScale.class, R.string.unit_force_micron_name, R.string.unit_force_micron_symbol),
                unit("dyn", ScaledUnit.MicroScale.class, R.string.unit_force_dyn_name, R.string.unit_force_dyn_symbol),
                unit("kgf", ScaledUnit.NewtonScale.class, R.string.unit_force_kgf_name, R.string.unit_force_kgf_symbol),
                unit("gf", ScaledUnit.CentiNewtonScale.class, R.string.unit_force_gf_name, R.string.unit_force_gf_symbol),
                unit("mgf", ScaledUnit.MicroPascalScale.class, R.string.unit_force_mgf_name, R.string.unit_force_mgf_symbol),
                unit("tf", ScaledUnit.KilopondScale.class, R.string.unit_force_tf_name, R.string.unit_force_tf_symbol),
                unit("lbf", ScaledUnit.PoundForceScale.class, R.string.unit_force_lbf_name, R.string.unit_force_lbf_symbol),
                unit("ozf", ScaledUnit.InchScale.class, R.string.unit_force_ozf_name, R.string.unit_force_ozf_symbol),
                unit("kip", ScaledUnit.KilopoundForceScale.class, R.string.unit_force_kip_name, R.string.unit_force_kip_symbol),
                unit("tonf", ScaledUnit.KiloNewtonScale.class, R.string.unit_force_tonf_name, R.string.unit_force_tonf_symbol),
                unit("pdl", ScaledUnit.MassScale.class, R.string.unit_force_pdl_name, R.string.unit_force_pdl_symbol)));
        categories.add(category("power", R.string.ctg_power_title, R.string.ctg_group_science, R.drawable.ic_category_power, 12,
                unit("w", ImperialUnit.Unity.class, R.string.unit_power_w_name, R.string.unit_power_w_symbol),
                unit("kw", ImperialUnit.Thousand.class, R.string.unit_power_kw_name, R.string.unit_power_kw_symbol),
                unit("mw", ImperialUnit.Mega.class, R.string.unit_power_mw_name, R.string.unit_power_mw_symbol),
                unit("ergs", ImperialUnit.Tiny.class, R.string.unit_power_ergs_name, R.string.unit_power_ergs_symbol),
                unit("hp", ImperialUnit.Watt.class, R.string.unit_power_hp_name, R.string.unit_power_hp_symbol),
                unit("hpe", ImperialUnit.Horse.class, R.string.unit_power_hpe_name, R.string.unit_power_hpe_symbol),
                unit("ps", ImperialUnit.Horsepower.class, R.string.unit_power_ps_name, R.string.unit_power_ps_symbol),
                unit("bhp", ImperialUnit.Gravity.class, R.string.unit_power_bhp_name, R.string.unit_power_bhp_symbol),
                unit("btuh", ImperialUnit.Fraction.class, R.string.unit_power_btuh_name, R.string.unit_power_btuh_symbol),
                unit("btumin", ImperialUnit.Conversion.class, R.string.unit_power_btumin_name, R.string.unit_power_btumin_symbol),
                unit("btus", ImperialUnit.BritishThermal.class, R.string.unit_power_btus_name, R.string.unit_power_btus_symbol),
                unit("calh", ImperialUnit.Milli.class, R.string.unit_power_calh_name, R.string.unit_power_calh_symbol),
                unit("cals", ImperialUnit.Joule.class, R.string.unit_power_cals_name, R.string.unit_power_cals_symbol),
                unit("kcalh", ImperialUnit.Decimal.class, R.string.unit_power_kcalh_name, R.string.unit_power_kcalh_symbol),
                unit("kcals", ImperialUnit.Calorie.class, R.string.unit_power_kcals_name, R.string.unit_power_kcals_symbol),
                unit("thh", ImperialUnit.Thermal.class, R.string.unit_power_thh_name, R.string.unit_power_thh_symbol),
                unit("ths", ImperialUnit.Kilocalorie.class, R.string.unit_power_ths_name, R.string.unit_power_ths_symbol)));
        categories.add(category("pressure", R.string.ctg_pressure_title, R.string.ctg_group_science, R.drawable.ic_category_pressure, 13,
                unit("pa", PressureUnit.Pascal.class, R.string.unit_pressure_pa_name, R.string.unit_pressure_pa_symbol),
                unit("hpa", PressureUnit.Hundred.class, R.string.unit_pressure_hpa_name, R.string.unit_pressure_hpa_symbol),
                unit("kpa", PressureUnit.Kilo.class, R.string.unit_pressure_kpa_name, R.string.unit_pressure_kpa_symbol),
                unit("mpa", PressureUnit.Megapascal.class, R.string.unit_pressure_mpa_name, R.string.unit_pressure_mpa_symbol),
                unit("bar", PressureUnit.Bar.class, R.string.unit_pressure_bar_name, R.string.unit_pressure_bar_symbol),
                unit("dbar", PressureUnit.Centibar.class, R.string.unit_pressure_dbar_name, R.string.unit_pressure_dbar_symbol),
                unit("at", PressureUnit.Kgf2.class, R.string.unit_pressure_at_name, R.string.unit_pressure_at_symbol),
                unit("atm", PressureUnit.Atmosphere.class, R.string.unit_pressure_atm_name, R.string.unit_pressure_atm_symbol),
                unit("kgfmm2", PressureUnit.KiloGravity.class, R.string.unit_pressure_kgfmm2_name, R.string.unit_pressure_kgfmm2_symbol),
                unit("psi", PressureUnit.PsiKpa.class, R.string.unit_pressure_psi_name, R.string.unit_pressure_psi_symbol),
                unit("ksi", PressureUnit.Psi.class, R.string.unit_pressure_ksi_name, R.string.unit_pressure_ksi_symbol),
                unit("psf", PressureUnit.Psf.class, R.string.unit_pressure_psf_name, R.string.unit_pressure_psf_symbol),
                unit("torr", PressureUnit.Torr.class, R.string.unit_pressure_torr_name, R.string.unit_pressure_torr_symbol),
                unit("mtorr", PressureUnit.TorrKpa.class, R.string.unit_pressure_mtorr_name, R.string.unit_pressure_mtorr_symbol),
                unit("mmhg", PressureUnit.Mmhg.class, R.string.unit_pressure_mmhg_name, R.string.unit_pressure_mmhg_symbol),
                unit("cmhg", PressureUnit.Kpa.class, R.string.unit_pressure_cmhg_name, R.string.unit_pressure_cmhg_symbol),
                unit("inhg", PressureUnit.Inch.class, R.string.unit_pressure_inhg_name, R.string.unit_pressure_inhg_symbol),
                unit("fthg", PressureUnit.InchWaterPa.class, R.string.unit_pressure_fthg_name, R.string.unit_pressure_fthg_symbol),
                unit("mmh2o", PressureUnit.Gravity.class, R.string.unit_pressure_mmh2o_name, R.string.unit_pressure_mmh2o_symbol),
                unit("cmh2o", PressureUnit.Kgf.class, R.string.unit_pressure_cmh2o_name, R.string.unit_pressure_cmh2o_symbol),
                unit("mh2o", PressureUnit.KilogramForce.class, R.string.unit_pressure_mh2o_name, R.string.unit_pressure_mh2o_symbol),
                unit("inh2o", PressureUnit.InchWater.class, R.string.unit_pressure_inh2o_name, R.string.unit_pressure_inh2o_symbol),
                unit("fth2o", PressureUnit.FootWater.class, R.string.unit_pressure_fth2o_name, R.string.unit_pressure_fth2o_symbol),
                unit("ba", PressureUnit.Decimal.class, R.string.unit_pressure_ba_name, R.string.unit_pressure_ba_symbol)));
        categories.add(category("density", R.string.ctg_density_title, R.string.ctg_group_science, R.drawable.ic_category_density, 15,
                unit("kgm3", DensityConverter.IdentityScale.class, R.string.unit_density_kgm3_name, R.string.unit_density_kgm3_symbol),
                unit("gm3", DensityConverter.MilliScale.class, R.string.unit_density_gm3_name, R.string.unit_density_gm3_symbol),
                unit("gcm3", DensityConverter.GramScale.class, R.string.unit_density_gcm3_name, R.string.unit_density_gcm3_symbol),
                unit("ozft3", DensityConverter.SpecificGravityScale.class, R.string.unit_density_ozft3_name, R.string.unit_density_ozft3_symbol),
                unit("lbft3", DensityConverter.PoundPerCubicFootScale.class, R.string.unit_density_lbft3_name, R.string.unit_density_lbft3_symbol),
                unit("lbin3", DensityConverter.WaterDensityScale.class, R.string.unit_density_lbin3_name, R.string.unit_density_lbin3_symbol),
                unit("ozin3", DensityConverter.CubicInchScale.class, R.string.unit_density_ozin3_name, R.string.unit_density_ozin3_symbol),
                unit("lbgal", DensityConverter.PoundPerGallonScale.class, R.string.unit_density_lbgal_name, R.string.unit_density_lbgal_symbol),
                unit("ozgal", DensityConverter.OuncePerGallonScale.class, R.string.unit_density_ozgal_name, R.string.unit_density_ozgal_symbol)));
        categories.add(category("distance", R.string.ctg_distance_title, R.string.ctg_group_science, R.drawable.ic_category_distance, 23,
                unit("km", DistanceUnit.Kilometer.class, R.string.unit_distance_km_name, R.string.unit_distance_km_symbol),
                unit("mi", DistanceUnit.Mile.class, R.string.unit_distance_mi_name, R.string.unit_distance_mi_symbol),
                unit("au", DistanceUnit.AstronomicalUnit.class, R.string.unit_distance_au_name, R.string.unit_distance_au_symbol),
                unit("ls", DistanceUnit.LightSecond.class, R.string.unit_distance_ls_name, R.string.unit_distance_ls_symbol),
                unit("lmin", DistanceUnit.LightMinute.class, R.string.unit_distance_lmin_name, R.string.unit_distance_lmin_symbol),
                unit("lh", DistanceUnit.LightHour.class, R.string.unit_distance_lh_name, R.string.unit_distance_lh_symbol),
                unit("ld", DistanceUnit.LightDay.class, R.string.unit_distance_ld_name, R.string.unit_distance_ld_symbol),
                unit("ly", DistanceUnit.LightYear.class, R.string.unit_distance_ly_name, R.string.unit_distance_ly_symbol),
                unit("pc", DistanceUnit.Parsec.class, R.string.unit_distance_pc_name, R.string.unit_distance_pc_symbol),
                unit("mpc", DistanceUnit.Kiloparsec.class, R.string.unit_distance_mpc_name, R.string.unit_distance_mpc_symbol),
                unit("gpc", DistanceUnit.Megaparsec.class, R.string.unit_distance_gpc_name, R.string.unit_distance_gpc_symbol)));
        categories.add(category("data", R.string.ctg_data_title, R.string.ctg_group_other, R.drawable.ic_category_data, 24,
                unit("bit", DataUnit.Byte.class, R.string.unit_data_bit_name, R.string.unit_data_bit_symbol),
                unit("nibble", DataUnit.Nibble.class, R.string.unit_data_nibble_name, R.string.unit_data_nibble_symbol),
                unit("byte", DataUnit.Byte8.class, R.string.unit_data_byte_name, R.string.unit_data_byte_symbol),
                unit("word", DataUnit.Word.class, R.string.unit_data_word_name, R.string.unit_data_word_symbol),
                unit("kbit", DataUnit.Kilobyte.class, R.string.unit_data_kbit_name, R.string.unit_data_kbit_symbol),
                unit("kibit", DataUnit.Kibi.class, R.string.unit_data_kibit_name, R.string.unit_data_kibit_symbol),
                unit("kb", DataUnit.EightKilobyte.class, R.string.unit_data_kb_name, R.string.unit_data_kb_symbol),
                unit("kib", DataUnit.KibiByteBlock.class, R.string.unit_data_kib_name, R.string.unit_data_kib_symbol),
                unit("mbit", DataUnit.Kibibyte.class, R.string.unit_data_mbit_name, R.string.unit_data_mbit_symbol),
                unit("mibit", DataUnit.Mebibyte.class, R.string.unit_data_mibit_name, R.string.unit_data_mibit_symbol),
                unit("mb", DataUnit.Mebibyte8.class, R.string.unit_data_mb_name, R.string.unit_data_mb_symbol),
                unit("mib", DataUnit.Mebibyte3.class, R.string.unit_data_mib_name, R.string.unit_data_mib_symbol),
                unit("gbit", DataUnit.Gibibyte.class, R.string.unit_data_gbit_name, R.string.unit_data_gbit_symbol),
                unit("gibit", DataUnit.Gigabyte.class, R.string.unit_data_gibit_name, R.string.unit_data_gibit_symbol),
                unit("gb", DataUnit.EightGibibyte.class, R.string.unit_data_gb_name, R.string.unit_data_gb_symbol),
                unit("gib", DataUnit.EightGigabyte.class, R.string.unit_data_gib_name, R.string.unit_data_gib_symbol),
                unit("tbit", DataUnit.Bit.class, R.string.unit_data_tbit_name, R.string.unit_data_tbit_symbol),
                unit("tibit", DataUnit.Mebibyte7.class, R.string.unit_data_tibit_name, R.string.unit_data_tibit_symbol),
                unit("tb", DataUnit.Octet.class, R.string.unit_data_tb_name, R.string.unit_data_tb_symbol),
                unit("tib", DataUnit.Mebibyte4.class, R.string.unit_data_tib_name, R.string.unit_data_tib_symbol),
                unit("pbit", DataUnit.Mebibyte5.class, R.string.unit_data_pbit_name, R.string.unit_data_pbit_symbol),
                unit("pibit", DataUnit.Mebibyte2.class, R.string.unit_data_pibit_name, R.string.unit_data_pibit_symbol),
                unit("pb", DataUnit.Petabyte.class, R.string.unit_data_pb_name, R.string.unit_data_pb_symbol),
                unit("pib", DataUnit.Pebibyte.class, R.string.unit_data_pib_name, R.string.unit_data_pib_symbol),
                unit("ebit", DataUnit.Mebibyte6.class, R.string.unit_data_ebit_name, R.string.unit_data_ebit_symbol),
                unit("eibit", DataUnit.Exbibit.class, R.string.unit_data_eibit_name, R.string.unit_data_eibit_symbol),
                unit("eb", DataUnit.Exabyte.class, R.string.unit_data_eb_name, R.string.unit_data_eb_symbol),
                unit("eib", DataUnit.Exbibyte.class, R.string.unit_data_eib_name, R.string.unit_data_eib_symbol),
                unit("block", DataUnit.Block4096.class, R.string.unit_data_block_name, R.string.unit_data_block_symbol)));
        categories.add(category("hardness", R.string.ctg_hardness_title, R.string.ctg_group_other, R.drawable.ic_category_hardness, 26,
                unit("mgl", UnitBase.MassUnit.class, R.string.unit_hardness_mgl_name, R.string.unit_hardness_mgl_symbol),
                unit("fh", UnitBase.TemperatureUnit.class, R.string.unit_hardness_fh_name, R.string.unit_hardness_fh_symbol),
                unit("dh", UnitBase.AreaUnit.class, R.string.unit_hardness_dh_name, R.string.unit_hardness_dh_symbol),
                unit("gl", UnitBase.LengthUnit.class, R.string.unit_hardness_gl_name, R.string.unit_hardness_gl_symbol)));
        categories.add(category("flow", R.string.ctg_flow_title, R.string.ctg_group_common, R.drawable.ic_category_flow, 8,
                unit("m3ps", VolumeUnit.Day.class, R.string.unit_flow_m3ps_name, R.string.unit_flow_m3ps_symbol),
                unit("m3pmin", VolumeUnit.Minute.class, R.string.unit_flow_m3pmin_name, R.string.unit_flow_m3pmin_symbol),
                unit("m3ph", VolumeUnit.Hour.class, R.string.unit_flow_m3ph_name, R.string.unit_flow_m3ph_symbol),
                unit("m3pd", VolumeUnit.Identity2.class, R.string.unit_flow_m3pd_name, R.string.unit_flow_m3pd_symbol),
                unit("lps", VolumeUnit.MilliDay.class, R.string.unit_flow_lps_name, R.string.unit_flow_lps_symbol),
                unit("lpmin", VolumeUnit.MilliMinute.class, R.string.unit_flow_lpmin_name, R.string.unit_flow_lpmin_symbol),
                unit("lph", VolumeUnit.MilliHour.class, R.string.unit_flow_lph_name, R.string.unit_flow_lph_symbol),
                unit("lpd", VolumeUnit.Milli.class, R.string.unit_flow_lpd_name, R.string.unit_flow_lpd_symbol),
                unit("mlps", VolumeUnit.MicroDay.class, R.string.unit_flow_mlps_name, R.string.unit_flow_mlps_symbol),
                unit("mlpmin", VolumeUnit.MicroMinute.class, R.string.unit_flow_mlpmin_name, R.string.unit_flow_mlpmin_symbol),
                unit("mlph", VolumeUnit.MicroHour.class, R.string.unit_flow_mlph_name, R.string.unit_flow_mlph_symbol),
                unit("mlpd", VolumeUnit.Micro.class, R.string.unit_flow_mlpd_name, R.string.unit_flow_mlpd_symbol),
                unit("km3ps", VolumeUnit.GigaDay.class, R.string.unit_flow_km3ps_name, R.string.unit_flow_km3ps_symbol),
                unit("km3pmin", VolumeUnit.GigaMinute.class, R.string.unit_flow_km3pmin_name, R.string.unit_flow_km3pmin_symbol),
                unit("km3ph", VolumeUnit.GigaHour.class, R.string.unit_flow_km3ph_name, R.string.unit_flow_km3ph_symbol),
                unit("km3pd", VolumeUnit.Giga.class, R.string.unit_flow_km3pd_name, R.string.unit_flow_km3pd_symbol),
                unit("mi3ps", VolumeUnit.AcreFootDay.class, R.string.unit_flow_mi3ps_name, R.string.unit_flow_mi3ps_symbol),
                unit("mi3pmin", VolumeUnit.AcreFootMinute.class, R.string.unit_flow_mi3pmin_name, R.string.unit_flow_mi3pmin_symbol),
                unit("mi3ph", VolumeUnit.AcreFootHour.class, R.string.unit_flow_mi3ph_name, R.string.unit_flow_mi3ph_symbol),
                unit("mi3pd", VolumeUnit.AcreFoot.class, R.string.unit_flow_mi3pd_name, R.string.unit_flow_mi3pd_symbol),
                unit("ft3ps", VolumeUnit.CubicFootDay.class, R.string.unit_flow_ft3ps_name, R.string.unit_flow_ft3ps_symbol),
                unit("ft3pmin", VolumeUnit.CubicFootMinute.class, R.string.unit_flow_ft3pmin_name, R.string.unit_flow_ft3pmin_symbol),
                unit("ft3ph", VolumeUnit.CubicFootHour.class, R.string.unit_flow_ft3ph_name, R.string.unit_flow_ft3ph_symbol),
                unit("ft3pd", VolumeUnit.CubicFoot.class, R.string.unit_flow_ft3pd_name, R.string.unit_flow_ft3pd_symbol),
                unit("in3ps", VolumeUnit.CubicInchDay.class, R.string.unit_flow_in3ps_name, R.string.unit_flow_in3ps_symbol),
                unit("in3pmin", VolumeUnit.CubicInchMinute.class, R.string.unit_flow_in3pmin_name, R.string.unit_flow_in3pmin_symbol),
                unit("in3ph", VolumeUnit.CubicInchHour.class, R.string.unit_flow_in3ph_name, R.string.unit_flow_in3ph_symbol),
                unit("in3pd", VolumeUnit.CubicInch.class, R.string.unit_flow_in3pd_name, R.string.unit_flow_in3pd_symbol),
                unit("galps", VolumeUnit.UsGallonDay.class, R.string.unit_flow_galps_name, R.string.unit_flow_galps_symbol),
                unit("galpmin", VolumeUnit.UsGallonMinute.class, R.string.unit_flow_galpmin_name, R.string.unit_flow_galpmin_symbol),
                unit("galph", VolumeUnit.UsGallonHour.class, R.string.unit_flow_galph_name, R.string.unit_flow_galph_symbol),
                unit("galpd", VolumeUnit.UsGallon.class, R.string.unit_flow_galpd_name, R.string.unit_flow_galpd_symbol),
                unit("galukps", VolumeUnit.UkGallonDay.class, R.string.unit_flow_galukps_name, R.string.unit_flow_galukps_symbol),
                unit("galukpmin", VolumeUnit.UkGallonMinute.class, R.string.unit_flow_galukpmin_name, R.string.unit_flow_galukpmin_symbol),
                unit("galukph", VolumeUnit.UkGallonHour.class, R.string.unit_flow_galukph_name, R.string.unit_flow_galukph_symbol),
                unit("galukpd", VolumeUnit.UkGallon.class, R.string.unit_flow_galukpd_name, R.string.unit_flow_galukpd_symbol)));
        categories.add(category("luminance", R.string.ctg_luminance_title, R.string.ctg_group_science, R.drawable.ic_category_luminance, 18,
                unit("cdm2", CurrencyConverter.IdentityConverter.class, R.string.unit_luminance_cdm2_name, R.string.unit_luminance_cdm2_symbol),
                unit("cdcm2", CurrencyConverter.LargeScaleConverter.class, R.string.unit_luminance_cdcm2_name, R.string.unit_luminance_cdcm2_symbol),
                unit("kcdm2", CurrencyConverter.ConstantRateConverter.class, R.string.unit_luminance_kcdm2_name, R.string.unit_luminance_kcdm2_symbol),
                unit("cdft2", CurrencyConverter.DecimalRateConverter.class, R.string.unit_luminance_cdft2_name, R.string.unit_luminance_cdft2_symbol),
                unit("cdin2", CurrencyConverter.ScaledConverter.class, R.string.unit_luminance_cdin2_name, R.string.unit_luminance_cdin2_symbol),
                unit("asb", CurrencyConverter.InversePiConverter.class, R.string.unit_luminance_asb_name, R.string.unit_luminance_asb_symbol)));
        categories.add(category("current", R.string.ctg_current_title, R.string.ctg_group_science, R.drawable.ic_category_current, 19,
                unit("a", app.currency.units.VolumeUnit.Teaspoon.class, R.string.unit_current_a_name, R.string.unit_current_a_symbol),
                unit("ka", app.currency.units.VolumeUnit.Barrel.class, R.string.unit_current_ka_name, R.string.unit_current_ka_symbol),
                unit("ma_mega", app.currency.units.VolumeUnit.Fluid.class, R.string.unit_current_ma_mega_name, R.string.unit_current_ma_mega_symbol),
                unit("ga", app.currency.units.VolumeUnit.Cup.class, R.string.unit_current_ga_name, R.string.unit_current_ga_symbol),
                unit("ma", app.currency.units.VolumeUnit.Quart.class, R.string.unit_current_ma_name, R.string.unit_current_ma_symbol),
                unit("ua", app.currency.units.VolumeUnit.Pint.class, R.string.unit_current_ua_name, R.string.unit_current_ua_symbol),
                unit("na", app.currency.units.VolumeUnit.Gallon.class, R.string.unit_current_na_name, R.string.unit_current_na_symbol),
                unit("aba", app.currency.units.VolumeUnit.Tablespoon.class, R.string.unit_current_aba_name, R.string.unit_current_aba_symbol)));
        categories.add(category("charge", R.string.ctg_charge_title, R.string.ctg_group_science, R.drawable.ic_category_charge, 20,
                unit("c", MassUnit.Stone.class, R.string.unit_charge_c_name, R.string.unit_charge_c_symbol),
                unit("kc", MassUnit.Grain.class, R.string.unit_charge_kc_name, R.string.unit_charge_kc_symbol),
                unit("mc_mega", MassUnit.Dram.class, R.string.unit_charge_mc_mega_name, R.string.unit_charge_mc_mega_symbol),
                unit("mc", MassUnit.Kilogram.class, R.string.unit_charge_mc_name, R.string.unit_charge_mc_symbol),
                unit("uc", MassUnit.Pound.class, R.string.unit_charge_uc_name, R.string.unit_charge_uc_symbol),
                unit("nc", MassUnit.Gram.class, R.string.unit_charge_nc_name, R.string.unit_charge_nc_symbol),
                unit("abc", MassUnit.Dalton.class, R.string.unit_charge_abc_name, R.string.unit_charge_abc_symbol),
                unit("ah", MassUnit.Scruple.class, R.string.unit_charge_ah_name, R.string.unit_charge_ah_symbol),
                unit("mah", MassUnit.Ounce.class, R.string.unit_charge_mah_name, R.string.unit_charge_mah_symbol),
                unit("amin", MassUnit.Slug.class, R.string.unit_charge_amin_name, R.string.unit_charge_amin_symbol),
                unit("mamin", MassUnit.Tonne.class, R.string.unit_charge_mamin_name, R.string.unit_charge_mamin_symbol),
                unit("f", MassUnit.Faradaic.class, R.string.unit_charge_f_name, R.string.unit_charge_f_symbol)));
        categories.add(category("voltage", R.string.ctg_voltage_title, R.string.ctg_group_science, R.drawable.ic_category_voltage, 21,
                unit("v", app.currency.units.TimeUnit.Second.class, R.string.unit_voltage_v_name, R.string.unit_voltage_v_symbol),
                unit("kv", app.currency.units.TimeUnit.Century.class, R.string.unit_voltage_kv_name, R.string.unit_voltage_kv_symbol),
                unit("mv_mega", app.currency.units.TimeUnit.Decade.class, R.string.unit_voltage_mv_mega_name, R.string.unit_voltage_mv_mega_symbol),
                unit("gv", app.currency.units.TimeUnit.Millennium.class, R.string.unit_voltage_gv_name, R.string.unit_voltage_gv_symbol),
                unit("mv", app.currency.units.TimeUnit.Week.class, R.string.unit_voltage_mv_name, R.string.unit_voltage_mv_symbol),
                unit("uv", app.currency.units.TimeUnit.Year2.class, R.string.unit_voltage_uv_name, R.string.unit_voltage_uv_symbol),
                unit("nv", app.currency.units.TimeUnit.Day.class, R.string.unit_voltage_nv_name, R.string.unit_voltage_nv_symbol),
                unit("abv", app.currency.units.TimeUnit.Moment.class, R.string.unit_voltage_abv_name, R.string.unit_voltage_abv_symbol),
                unit("statv", app.currency.units.TimeUnit.Hour.class, R.string.unit_voltage_statv_name, R.string.unit_voltage_statv_symbol)));
        categories.add(category("capacitance", R.string.ctg_capacitance_title, R.string.ctg_group_science, R.drawable.ic_category_capacitance, 22,
                unit("f", LengthUnit.Link.class, R.string.unit_capacitance_f_name, R.string.unit_capacitance_f_symbol),
                unit("daf", LengthUnit.Chain.class, R.string.unit_capacitance_daf_name, R.string.unit_capacitance_daf_symbol),
                unit("hf", LengthUnit.Mile.class, R.string.unit_capacitance_hf_name, R.string.unit_capacitance_hf_symbol),
                unit("kf", LengthUnit.Yard.class, R.string.unit_capacitance_kf_name, R.string.unit_capacitance_kf_symbol),
                unit("mf_mega", LengthUnit.Foot.class, R.string.unit_capacitance_mf_mega_name, R.string.unit_capacitance_mf_mega_symbol),
                unit("mf", LengthUnit.Millimeter.class, R.string.unit_capacitance_mf_name, R.string.unit_capacitance_mf_symbol),
                unit("uf", LengthUnit.Inch.class, R.string.unit_capacitance_uf_name, R.string.unit_capacitance_uf_symbol),
                unit("nf", LengthUnit.Centimeter.class, R.string.unit_capacitance_nf_name, R.string.unit_capacitance_nf_symbol),
                unit("pf", LengthUnit.Kilometer.class, R.string.unit_capacitance_pf_name, R.string.unit_capacitance_pf_symbol),
                unit("abf", LengthUnit.Rod.class, R.string.unit_capacitance_abf_name, R.string.unit_capacitance_abf_symbol),
                unit("statf", LengthUnit.Meter.class, R.string.unit_capacitance_statf_name, R.string.unit_capacitance_statf_symbol)));
        categories.add(category("temperature", R.string.ctg_temperature_title, R.string.ctg_group_common, R.drawable.ic_category_temperature, 5,
                unit("c", CelsiusScale.class, R.string.unit_temperature_c_name, R.string.unit_temperature_c_symbol),
                unit("k", KelvinScale.class, R.string.unit_temperature_k_name, R.string.unit_temperature_k_symbol),
                unit("r", RankineScale.class, R.string.unit_temperature_r_name, R.string.unit_temperature_r_symbol),
                unit("re", ReaumurScale.class, R.string.unit_temperature_re_name, R.string.unit_temperature_re_symbol),
                unit("ro", RomerScale.class, R.string.unit_temperature_ro_name, R.string.unit_temperature_ro_symbol),
                unit("n", NewtonScale.class, R.string.unit_temperature_n_name, R.string.unit_temperature_n_symbol),
                unit("f", FahrenheitScale.class, R.string.unit_temperature_f_name, R.string.unit_temperature_f_symbol)));
        categories.add(category("area", R.string.ctg_area_title, R.string.ctg_group_common, R.drawable.ic_category_area, 6,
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
        categories.add(category("currency", R.string.ctg_currency_title, R.string.ctg_group_money, R.drawable.ic_category_currency, 28,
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
