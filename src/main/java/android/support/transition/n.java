/*
 * Table of integer view and tag identifiers in one nested class, with no code that runs. Every
 * name it shares with the b_2 table in android.support.a.a_2 has the same value there, for example
 * action_container = 2131362045. This table also has entries that b_2 lacks, such as ghost_view,
 * parent_matrix, the save_ entries and the transition_ entries.
 */
package android.support.transition;

public final class n {
    /**
     * Entries are listed alphabetically, and their values rise in that same order, for example
     * forever 2131362470, ghost_view 2131362474, icon 2131362488.
     */
    public static final class a_2 {
        public static final int action_container = 2131362045;
        public static final int action_divider = 2131362055;
        public static final int action_image = 2131362082;
        public static final int action_text = 2131362123;
        public static final int actions = 2131362131;
        public static final int async = 2131362144;
        public static final int blocking = 2131362149;
        public static final int chronometer = 2131362359;
        public static final int forever = 2131362470;
        public static final int ghost_view = 2131362474;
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
        public static final int parent_matrix = 2131362574;
        public static final int right_icon = 2131362591;
        public static final int right_side = 2131362592;
        public static final int save_image_matrix = 2131362596;
        public static final int save_non_transition_alpha = 2131362597;
        public static final int save_scale_type = 2131362598;
        public static final int tag_transition_group = 2131362667;
        public static final int tag_unhandled_key_event_manager = 2131362668;
        public static final int tag_unhandled_key_listeners = 2131362669;
        public static final int text = 2131362671;
        public static final int text2 = 2131362672;
        public static final int time = 2131362689;
        public static final int title = 2131362690;
        /**
         * The five transition_ values are consecutive, 2131362699 through 2131362703, as are the
         * three save_ values, 2131362596 through 2131362598.
         */
        public static final int transition_current_scene = 2131362699;
        public static final int transition_layout_save = 2131362700;
        public static final int transition_position = 2131362701;
        public static final int transition_scene_layoutid_cache = 2131362702;
        public static final int transition_transform = 2131362703;
    }
}
