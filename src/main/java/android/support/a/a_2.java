/*
 * Constant tables of integer identifiers, grouped into three nested classes. a_3 holds single
 * attribute identifiers and b_2 holds view identifiers. c_2 holds int arrays of attribute
 * identifiers, together with index constants that name a slot in one of those arrays. Several c_2
 * array entries repeat a_3 values, so the same attribute can be reached either by its identifier
 * or by its position in an array. Nothing here runs or changes at run time, since every member is
 * a static final constant.
 */
package android.support.a;

public final class a_2 {
    /**
     * Each value here reappears in a c_2 array. For example, alpha (2130968625) is the last entry
     * of ColorStateListItem, and ttcIndex (2130969266) is the last entry of FontFamilyFont.
     */
    public static final class a_3 {
        public static final int alpha = 2130968625;
        public static final int font = 2130968877;
        public static final int fontProviderAuthority = 2130968879;
        public static final int fontProviderCerts = 2130968880;
        public static final int fontProviderFetchStrategy = 2130968881;
        public static final int fontProviderFetchTimeout = 2130968882;
        public static final int fontProviderPackage = 2130968883;
        public static final int fontProviderQuery = 2130968884;
        public static final int fontStyle = 2130968885;
        public static final int fontVariationSettings = 2130968886;
        public static final int fontWeight = 2130968887;
        public static final int ttcIndex = 2130969266;
    }

    /**
     * The same name and value pairs appear again in the nested table of
     * android.support.transition.n.
     */
    public static final class b_2 {
        public static final int action_container = 2131362045;
        public static final int action_divider = 2131362055;
        public static final int action_image = 2131362082;
        public static final int action_text = 2131362123;
        public static final int actions = 2131362131;
        public static final int async = 2131362144;
        public static final int blocking = 2131362149;
        public static final int chronometer = 2131362359;
        public static final int forever = 2131362470;
        public static final int icon = 2131362488;
        public static final int icon_group = 2131362490;
        public static final int info = 2131362505;
        public static final int italic = 2131362507;
        public static final int line1 = 2131362518;
        public static final int line3 = 2131362519;
        public static final int normal = 2131362559;
        public static final int notification_background = 2131362560;
        public static final int notification_main_column = 2131362561;
        public static final int notification_main_column_container = 2131362562;
        public static final int right_icon = 2131362591;
        public static final int right_side = 2131362592;
        public static final int tag_transition_group = 2131362667;
        public static final int tag_unhandled_key_event_manager = 2131362668;
        public static final int tag_unhandled_key_listeners = 2131362669;
        public static final int text = 2131362671;
        public static final int text2 = 2131362672;
        public static final int time = 2131362689;
        public static final int title = 2131362690;
    }

    /**
     * Each index constant is a position in the array whose name it starts with, not an identifier.
     * For example, ColorStateListItem_alpha = 2 selects ColorStateListItem[2] = 2130968625, the
     * same value as a_3.alpha. Reordering an array shifts what each of its index constants
     * selects.
     */
    public static final class c_2 {
        public static final int[] ColorStateListItem = {16843173, 16843551, 2130968625};
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        /**
         * The six entries match a_3.fontProviderAuthority through a_3.fontProviderQuery in that
         * order, which is why FontFamily_fontProviderAuthority is 0 and
         * FontFamily_fontProviderQuery is 5.
         */
        public static final int[] FontFamily = {2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        /**
         * Indexes 0 to 4 name the five leading entries, and 5 to 9 name the a_3 values.
         * FontFamilyFont_font = 5 picks 2130968877, which equals a_3.font.
         */
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968877, 2130968885, 2130968886, 2130968887, 2130969266};
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * The index constants below are declared out of array order.
         * GradientColor_android_startColor = 0 picks 16843165, and GradientColor_android_endY = 11
         * picks the last entry, 16844051.
         */
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int GradientColorItem_android_color = 0;
        /**
         * Its first entry equals ColorStateListItem[0], so GradientColorItem_android_color and
         * ColorStateListItem_android_color both use index 0 to reach the same identifier.
         */
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
    }
}
