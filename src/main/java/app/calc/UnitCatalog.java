package app.calc;

import com.solriria.calc.casio.tavern.R;

import java.util.ArrayList;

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
import app.units.custom.CustomUnit;
import app.units.mass.UnitConverter;
import app.units2.Unit;
import c.e.i.rates.RateBase;
import c.e.i.units.pressure.PressureConverter;
import unit.area.AreaUnit;
import units.convert.FactorUnit;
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
                unit("light", ScaledRateBase.Rate1079252848800.class, R.string.unit_speed_light_name, R.string.unit_speed_light_symbol)));
        categories.add(category("angle", R.string.ctg_angle_title, R.string.ctg_group_science, R.drawable.ic_category_angle, 7,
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
        categories.add(category("angular_velocity", R.string.ctg_angular_velocity_title, R.string.ctg_group_science, R.drawable.ic_category_angular_velocity, 8,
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
        categories.add(category("torque", R.string.ctg_torque_title, R.string.ctg_group_science, R.drawable.ic_category_torque, 9,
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
        categories.add(category("radioactivity", R.string.ctg_radioactivity_title, R.string.ctg_group_science, R.drawable.ic_category_radioactivity, 10,
                unit("bq", RateBase.SimpleRate.class, R.string.unit_radioactivity_bq_name, R.string.unit_radioactivity_bq_symbol),
                unit("kbq", RateBase.LocalRate.class, R.string.unit_radioactivity_kbq_name, R.string.unit_radioactivity_kbq_symbol),
                unit("mbq", RateBase.MillionRate.class, R.string.unit_radioactivity_mbq_name, R.string.unit_radioactivity_mbq_symbol),
                unit("gbq", RateBase.FileRate.class, R.string.unit_radioactivity_gbq_name, R.string.unit_radioactivity_gbq_symbol),
                unit("ci", RateBase.GigaRate.class, R.string.unit_radioactivity_ci_name, R.string.unit_radioactivity_ci_symbol),
                unit("mci", RateBase.ThirtySevenMillionRate.class, R.string.unit_radioactivity_mci_name, R.string.unit_radioactivity_mci_symbol),
                unit("uci", RateBase.ThirtySevenThousandRate.class, R.string.unit_radioactivity_uci_name, R.string.unit_radioactivity_uci_symbol),
                unit("rd", RateBase.ConstantRate.class, R.string.unit_radioactivity_rd_name, R.string.unit_radioactivity_rd_symbol),
                unit("dps", RateBase.UnitRate.class, R.string.unit_radioactivity_dps_name, R.string.unit_radioactivity_dps_symbol)));
        categories.add(category("viscosity", R.string.ctg_viscosity_title, R.string.ctg_group_science, R.drawable.ic_category_viscosity, 11,
                unit("pas", PressureConverter.UnityScale.class, R.string.unit_viscosity_pas_name, R.string.unit_viscosity_pas_symbol),
                unit("p", PressureConverter.DecaScale.class, R.string.unit_viscosity_p_name, R.string.unit_viscosity_p_symbol),
                unit("lbfts", PressureConverter.ViscosityScale.class, R.string.unit_viscosity_lbfts_name, R.string.unit_viscosity_lbfts_symbol),
                unit("lbfth", PressureConverter.InchMercuryScale.class, R.string.unit_viscosity_lbfth_name, R.string.unit_viscosity_lbfth_symbol),
                unit("lbfsft2", PressureConverter.PsfScale.class, R.string.unit_viscosity_lbfsft2_name, R.string.unit_viscosity_lbfsft2_symbol),
                unit("reyn", PressureConverter.PsiScale.class, R.string.unit_viscosity_reyn_name, R.string.unit_viscosity_reyn_symbol)));
        categories.add(category("fuel", R.string.ctg_fuel_title, R.string.ctg_group_other, R.drawable.ic_category_fuel, 12,
                unit("kmpl", Converter.IdentityConverter.class, R.string.unit_fuel_kmpl_name, R.string.unit_fuel_kmpl_symbol),
                unit("l100km", Converter.PercentReciprocalConverter.class, R.string.unit_fuel_l100km_name, R.string.unit_fuel_l100km_symbol),
                unit("mipl", Converter.MileKilometreConverter.class, R.string.unit_fuel_mipl_name, R.string.unit_fuel_mipl_symbol),
                unit("l100mi", Converter.MileReciprocalConverter.class, R.string.unit_fuel_l100mi_name, R.string.unit_fuel_l100mi_symbol),
                unit("mpg", Converter.UsGallonLinearConverter.class, R.string.unit_fuel_mpg_name, R.string.unit_fuel_mpg_symbol),
                unit("gal100mi", Converter.UsGallonReciprocalConverter.class, R.string.unit_fuel_gal100mi_name, R.string.unit_fuel_gal100mi_symbol),
                unit("mpgimp", Converter.ImperialGallonLinearConverter.class, R.string.unit_fuel_mpgimp_name, R.string.unit_fuel_mpgimp_symbol),
                unit("galimp100mi", Converter.ImperialGallonReciprocalConverter.class, R.string.unit_fuel_galimp100mi_name, R.string.unit_fuel_galimp100mi_symbol)));
        categories.add(category("count", R.string.ctg_count_title, R.string.ctg_group_other, R.drawable.ic_category_count, 13,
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
        categories.add(category("currency", R.string.ctg_currency_title, R.string.ctg_group_money, R.drawable.ic_category_currency, 14,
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
