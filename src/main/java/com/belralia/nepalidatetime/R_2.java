/*
 * Holds a set of named int constants sorted into static nested classes by kind, such as
 * animations, colors, dimensions, drawables, view ids, layouts, menus, strings and styles. Code
 * elsewhere reads them by qualified name, for example R_2.layout.activity_main, and gets back the
 * int literal written here. There is no shared mutable int state, no methods and no required call
 * order. Every field is a static final int with a literal value, except styleable.FullscreenAttrs,
 * which is an int array. The two int fields after that array are positions into it.
 */
package com.belralia.nepalidatetime;

/**
 * Serves only as a namespace. Every member is a static nested class, so a value is reached by
 * class path alone and no instance of R_2 is needed. Each int field below is a constant variable,
 * so Java copies its number into any class that reads it at build time. If a number here changes,
 * each reader must be rebuilt too, or it keeps the old value.
 */
public final class R_2 {
    /**
     * Has one field, so there is no ordering or gap pattern to keep up in this group.
     */
    public static final class anim {
        public static final int splash_anim1 = 2130772016;
    }

    /**
     * Values here are consecutive, from 2130903040 to 2130903047, in declaration order. A field's
     * number therefore matches its position in this group. For example, reply_values is the eighth
     * field and holds 2130903040 + 7 = 2130903047.
     */
    public static final class array {
        /**
         * This field and the next one are separate constants with adjacent values, 2130903040 and
         * 2130903041. Only their names pair them; nothing in this class links the two. Renumbering
         * one without the other breaks any code that assumes they sit next to each other.
         */
        public static final int pref_english_date_format_list = 2130903040;
        public static final int pref_english_date_format_list_values = 2130903041;
        public static final int pref_example_list_titles = 2130903042;
        public static final int pref_example_list_values = 2130903043;
        /**
         * Same naming pattern as the pair above: pref_list_themes holds 2130903044 and its _values
         * partner holds 2130903045, again one apart.
         */
        public static final int pref_list_themes = 2130903044;
        public static final int pref_list_themes_values = 2130903045;
        public static final int reply_entries = 2130903046;
        public static final int reply_values = 2130903047;
    }

    /**
     * The two numbers in this group also appear, in the same order, as the two elements of
     * styleable.FullscreenAttrs further down. A change here must be mirrored in that array, or the
     * array and these fields will disagree.
     */
    public static final class attr {
        /**
         * Holds 2130969159, which is element 0 of styleable.FullscreenAttrs. That is why
         * styleable.FullscreenAttrs_fullscreenBackgroundColor is 0.
         */
        public static final int fullscreenBackgroundColor = 2130969159;
        /**
         * Holds 2130969160, which is element 1 of styleable.FullscreenAttrs. That is why
         * styleable.FullscreenAttrs_fullscreenTextColor is 1.
         */
        public static final int fullscreenTextColor = 2130969160;
    }

    /**
     * Values in this group rise down the list but are not contiguous, so a field's number can't be
     * worked out from its neighbours. Names here are case-sensitive Java identifiers: lightBlue
     * and light_blue_600 are distinct fields holding 2131099803 and 2131099804.
     */
    public static final class color {
        public static final int adbs_button_textcolor = 2131099677;
        /**
         * black (2131099689) and black_overlay (2131099690) are different constants. Swapping one
         * name for the other in a caller silently yields the other number, because both are plain
         * ints of the same type.
         */
        public static final int black = 2131099689;
        public static final int black_overlay = 2131099690;
        public static final int bnv_tab_item_foreground = 2131099691;
        public static final int colorAccent = 2131099711;
        public static final int colorAccentColorOrg = 2131099712;
        public static final int colorPrimary = 2131099713;
        public static final int colorPrimaryDark = 2131099714;
        public static final int color_statee = 2131099715;
        public static final int cornflowerblue = 2131099744;
        public static final int coronabg = 2131099745;
        public static final int eng_date_color = 2131099789;
        /**
         * The name green also exists in drawable (2131231052) and string (2131951884), each with
         * its own value. Only the nested class in the qualified name, for example R_2.color.green,
         * decides which number a caller gets.
         */
        public static final int green = 2131099794;
        /**
         * green_10 through green_50 run 2131099795 to 2131099799, one apart each. These suffixed
         * fields are independent ints, and nothing here computes one from another.
         */
        public static final int green_10 = 2131099795;
        public static final int green_20 = 2131099796;
        public static final int green_30 = 2131099797;
        public static final int green_40 = 2131099798;
        public static final int green_50 = 2131099799;
        public static final int greyish_brown = 2131099800;
        public static final int lightBlue = 2131099803;
        public static final int light_blue_600 = 2131099804;
        public static final int light_blue_900 = 2131099805;
        public static final int light_blue_A200 = 2131099806;
        public static final int light_blue_A400 = 2131099807;
        /**
         * The values jump here from 2131099807 on the line above to 2131100503. This shows that
         * numbers in this group are not packed, so a new field's value can't be inferred by adding
         * one to its neighbour.
         */
        public static final int navBarColor = 2131100503;
        public static final int orangeShade1 = 2131100507;
        public static final int parrotColor = 2131100508;
        public static final int red = 2131100518;
        public static final int red_dark = 2131100519;
        public static final int royalblue = 2131100522;
        public static final int slateblue = 2131100527;
        public static final int steelblue = 2131100528;
        public static final int tableHeaderBg = 2131100535;
        public static final int tableSubheaderbg = 2131100536;
        public static final int textcolor_adbslabels = 2131100539;
        public static final int textcolor_not_theme_light = 2131100540;
        public static final int view_line_color = 2131100543;
        public static final int yellow = 2131100545;
    }

    /**
     * Values rise down the list with gaps. For example, item_transform_image_length is 2131165385
     * and the next field, marginBottomRow, is 2131165774. Nothing in the code relies on the
     * spacing.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165265;
        public static final int activity_vertical_margin = 2131165266;
        public static final int app_bar_height = 2131165276;
        public static final int appbar_padding = 2131165277;
        public static final int appbar_padding_top = 2131165278;
        public static final int day_margin = 2131165314;
        public static final int fab_margin = 2131165366;
        public static final int first_day_margin = 2131165370;
        public static final int flag_marginleft = 2131165371;
        public static final int flag_padding = 2131165372;
        public static final int fragment_horizontal_margin = 2131165373;
        public static final int height_flag = 2131165374;
        public static final int item_transform_image_length = 2131165385;
        public static final int marginBottomRow = 2131165774;
        public static final int marginleft_checkboxes = 2131165775;
        /**
         * Another jump, from 2131165775 on the line above to 2131166064. The number kept in this
         * group has no link to how far apart the names sort.
         */
        public static final int nav_header_height = 2131166064;
        public static final int nav_header_vertical_spacing = 2131166065;
        public static final int offset = 2131166081;
        public static final int paddingRow = 2131166082;
        public static final int paddingTable = 2131166083;
        public static final int paddingValueRow = 2131166084;
        public static final int paddingbottom_datestring = 2131166085;
        public static final int paddingright_notification = 2131166086;
        public static final int paddingtop_header_fragment = 2131166087;
        public static final int pageMargin = 2131166088;
        public static final int reflow_text_block_horizontal_gap = 2131166096;
        public static final int reflow_text_block_max_percent = 2131166097;
        public static final int reflow_text_description_size = 2131166098;
        public static final int reflow_text_title_size = 2131166099;
        public static final int textSize_tv_nepali_date = 2131166105;
        public static final int text_margin = 2131166106;
        public static final int textsize_ampm = 2131166107;
        public static final int textsize_datestring = 2131166108;
        public static final int textsize_time = 2131166109;
        public static final int textsize_time_notification = 2131166110;
        public static final int textsize_tv_english_Date = 2131166111;
        public static final int tv_time_size = 2131166120;
        /**
         * widget_col_1 to widget_col_4 are consecutive, 2131166121 to 2131166124. They remain four
         * separate constants, with no array or index tying them together.
         */
        public static final int widget_col_1 = 2131166121;
        public static final int widget_col_2 = 2131166122;
        public static final int widget_col_3 = 2131166123;
        public static final int widget_col_4 = 2131166124;
        public static final int widget_margin = 2131166125;
        public static final int width_flag = 2131166126;
    }

    /**
     * This is the largest group. Values rise down the list from 2131230840 to 2131231466 but skip
     * numbers at several points, for example from 2131230871 to 2131230874 between avatar_9 and
     * aw. Callers must use the field name rather than an offset from another field.
     */
    public static final class drawable {
        public static final int acquarius = 2131230840;
        public static final int ad = 2131230841;
        public static final int ae = 2131230842;
        public static final int af = 2131230843;
        public static final int ag = 2131230844;
        public static final int ai = 2131230845;
        public static final int al = 2131230846;
        public static final int am = 2131230847;
        public static final int ao = 2131230848;
        public static final int ar = 2131230849;
        public static final int aries = 2131230850;
        public static final int arrow_back = 2131230851;
        public static final int arrow_forward = 2131230852;
        public static final int as = 2131230853;
        public static final int at = 2131230854;
        public static final int au = 2131230855;
        /**
         * avatar_1 to avatar_9 and avatar_10 to avatar_16 are ordered as text, so avatar_10
         * (2131230857) comes before avatar_2 (2131230864). A loop that builds numbers from the
         * digit in the name would not match these values.
         */
        public static final int avatar_1 = 2131230856;
        public static final int avatar_10 = 2131230857;
        public static final int avatar_11 = 2131230858;
        public static final int avatar_12 = 2131230859;
        public static final int avatar_13 = 2131230860;
        public static final int avatar_14 = 2131230861;
        public static final int avatar_15 = 2131230862;
        public static final int avatar_16 = 2131230863;
        public static final int avatar_2 = 2131230864;
        public static final int avatar_3 = 2131230865;
        public static final int avatar_4 = 2131230866;
        public static final int avatar_5 = 2131230867;
        public static final int avatar_6 = 2131230868;
        public static final int avatar_7 = 2131230869;
        public static final int avatar_8 = 2131230870;
        public static final int avatar_9 = 2131230871;
        public static final int aw = 2131230874;
        public static final int ax = 2131230875;
        public static final int az = 2131230886;
        public static final int ba = 2131230887;
        /**
         * The baseline_, ic_ and outline_ families each hold one field per suffix, such as _18,
         * _20, _24, _36 or _48. Each suffix is a distinct constant, so picking a different suffix
         * in a caller yields a different int.
         */
        public static final int baseline_account_balance_20 = 2131230888;
        public static final int baseline_account_balance_24 = 2131230889;
        public static final int baseline_account_balance_black_18 = 2131230890;
        public static final int baseline_account_balance_black_20 = 2131230891;
        public static final int baseline_account_balance_black_24 = 2131230892;
        public static final int baseline_account_balance_black_36 = 2131230893;
        public static final int baseline_account_balance_black_48 = 2131230894;
        public static final int baseline_refresh_24 = 2131230895;
        public static final int baseline_refresh_black_18 = 2131230896;
        public static final int baseline_refresh_black_24 = 2131230897;
        public static final int baseline_refresh_black_36 = 2131230898;
        public static final int baseline_refresh_black_48 = 2131230899;
        public static final int baseline_refresh_white_18 = 2131230900;
        public static final int baseline_refresh_white_24 = 2131230901;
        public static final int baseline_refresh_white_36 = 2131230902;
        public static final int baseline_refresh_white_48 = 2131230903;
        public static final int baseline_sort_24 = 2131230904;
        public static final int baseline_sort_white_18 = 2131230905;
        public static final int baseline_sort_white_20 = 2131230906;
        public static final int baseline_sort_white_24 = 2131230907;
        public static final int baseline_sort_white_36 = 2131230908;
        public static final int baseline_sort_white_48 = 2131230909;
        public static final int bb = 2131230910;
        public static final int bd = 2131230911;
        public static final int be = 2131230912;
        public static final int bf = 2131230913;
        public static final int bg = 2131230914;
        public static final int bg_button = 2131230915;
        public static final int bg_button_cpy = 2131230916;
        public static final int bg_category_grid = 2131230917;
        public static final int bg_category_header = 2131230918;
        public static final int bg_news_list = 2131230919;
        public static final int bh = 2131230920;
        public static final int bi = 2131230921;
        public static final int bj = 2131230922;
        public static final int blue = 2131230923;
        public static final int bm = 2131230924;
        public static final int bn = 2131230925;
        public static final int bo = 2131230926;
        public static final int br = 2131230928;
        public static final int bs = 2131230929;
        public static final int bt = 2131230930;
        public static final int bw = 2131230939;
        public static final int by = 2131230940;
        public static final int bz = 2131230941;
        public static final int ca = 2131230942;
        public static final int cancer = 2131230943;
        public static final int capricorn = 2131230944;
        public static final int cc = 2131230945;
        public static final int cd = 2131230946;
        public static final int cf = 2131230947;
        public static final int cg = 2131230948;
        public static final int ch = 2131230949;
        public static final int ci = 2131230950;
        public static final int ck = 2131230951;
        public static final int cl = 2131230952;
        public static final int cm = 2131230954;
        public static final int cn = 2131230955;
        public static final int co = 2131230956;
        public static final int cr = 2131231000;
        public static final int cu = 2131231001;
        public static final int cv = 2131231002;
        public static final int cw = 2131231003;
        public static final int cx = 2131231004;
        public static final int cy = 2131231005;
        public static final int cz = 2131231006;
        public static final int day_bg = 2131231007;
        public static final int de = 2131231008;
        public static final int dj = 2131231014;
        public static final int dk = 2131231015;
        /**
         * The field is named do_1, and callers must use that name as written.
         */
        public static final int do_1 = 2131231016;
        public static final int down_arrow = 2131231017;
        public static final int dz = 2131231018;
        public static final int ec = 2131231019;
        public static final int ee = 2131231020;
        public static final int eg = 2131231021;
        public static final int equals_sign = 2131231022;
        public static final int er = 2131231023;
        public static final int es = 2131231024;
        public static final int et = 2131231025;
        public static final int event_square = 2131231026;
        public static final int fi = 2131231027;
        public static final int find_gold = 2131231029;
        public static final int fj = 2131231030;
        public static final int fk = 2131231031;
        public static final int flag_small = 2131231032;
        public static final int fm = 2131231033;
        public static final int fo = 2131231034;
        public static final int fr = 2131231035;
        public static final int ga = 2131231036;
        public static final int gb = 2131231037;
        public static final int gd = 2131231038;
        public static final int ge = 2131231039;
        public static final int gemini = 2131231041;
        public static final int gg = 2131231042;
        public static final int gh = 2131231043;
        public static final int gi = 2131231044;
        public static final int gl = 2131231045;
        public static final int gm = 2131231046;
        public static final int gn = 2131231047;
        public static final int gq = 2131231050;
        public static final int gr = 2131231051;
        /**
         * Holds 2131231052. That differs from color.green and string.green, so the three
         * same-named fields can't stand in for one another.
         */
        public static final int green = 2131231052;
        public static final int gs = 2131231053;
        public static final int gt = 2131231054;
        public static final int gu = 2131231055;
        public static final int gw = 2131231056;
        public static final int gy = 2131231057;
        public static final int hk = 2131231058;
        public static final int hn = 2131231059;
        public static final int hr = 2131231061;
        public static final int ht = 2131231062;
        public static final int hu = 2131231063;
        public static final int ic_access_time_black_24dp = 2131231064;
        public static final int ic_access_time_white_24dp = 2131231065;
        public static final int ic_action_good = 2131231066;
        public static final int ic_action_share = 2131231067;
        public static final int ic_add_alert_black_24dp = 2131231068;
        public static final int ic_add_circle_outline_black_24dp = 2131231069;
        public static final int ic_add_circle_outline_white_48dp = 2131231070;
        public static final int ic_alarm_on_black_24dp = 2131231071;
        public static final int ic_attach_money_black_24dp = 2131231076;
        public static final int ic_autorenew_white_24dp = 2131231077;
        public static final int ic_bug_report_white_18dp = 2131231078;
        public static final int ic_cake_black_24dp = 2131231079;
        public static final int ic_camera_black_24dp = 2131231086;
        public static final int ic_chrome_reader_mode_black_24dp = 2131231089;
        public static final int ic_chrome_reader_mode_white_24dp = 2131231090;
        public static final int ic_compare_arrows_black_24dp = 2131231093;
        public static final int ic_content_copy_black_24dp = 2131231094;
        public static final int ic_covid19 = 2131231095;
        public static final int ic_dashboard_black_24dp = 2131231096;
        public static final int ic_date_range_black_24dp = 2131231097;
        public static final int ic_done_all_black_24dp = 2131231098;
        public static final int ic_fiber_manual_record_black_24dp = 2131231100;
        public static final int ic_fiber_manual_record_white_24dp = 2131231101;
        public static final int ic_fingerprint_black_24dp = 2131231102;
        public static final int ic_flash_on_black_24dp = 2131231103;
        public static final int ic_gallery_black_24dp = 2131231104;
        public static final int ic_home_black_24dp = 2131231105;
        public static final int ic_info_black_24dp = 2131231106;
        public static final int ic_language_white_24dp = 2131231108;
        public static final int ic_launcher_background = 2131231109;
        public static final int ic_launcher_foreground = 2131231110;
        public static final int ic_library_books_black_24dp = 2131231111;
        public static final int ic_load_gif = 2131231112;
        public static final int ic_menu_camera = 2131231116;
        public static final int ic_menu_gallery = 2131231117;
        public static final int ic_menu_goldsilver = 2131231118;
        public static final int ic_menu_manage = 2131231119;
        public static final int ic_menu_send = 2131231120;
        public static final int ic_menu_share = 2131231121;
        public static final int ic_menu_slideshow = 2131231122;
        public static final int ic_more_vert_black_24dp = 2131231123;
        public static final int ic_movie_black_48dp = 2131231124;
        public static final int ic_nav_veg = 2131231129;
        public static final int ic_notifications_black_24dp = 2131231132;
        public static final int ic_notify = 2131231133;
        public static final int ic_remove_red_eye_black_24dp = 2131231135;
        public static final int ic_screen_share_black_24dp = 2131231136;
        public static final int ic_sentiment_very_satisfied_black_24dp = 2131231138;
        public static final int ic_settings_black_24dp = 2131231139;
        public static final int ic_settings_system_daydream_black_24dp = 2131231140;
        public static final int ic_settings_white_24dp = 2131231141;
        public static final int ic_slideshow_black_24dp = 2131231143;
        public static final int ic_toys_black_24dp = 2131231144;
        public static final int ic_vibration_black_24dp = 2131231145;
        public static final int ic_video_library_black_24dp = 2131231146;
        public static final int ic_volume_up_black_24dp = 2131231147;
        public static final int ic_weather_pouring_black_18dp = 2131231148;
        public static final int ic_weather_pouring_black_24dp = 2131231149;
        public static final int ic_weather_pouring_black_36dp = 2131231150;
        public static final int ic_weather_pouring_black_48dp = 2131231151;
        public static final int ic_weather_pouring_grey600_18dp = 2131231152;
        public static final int ic_weather_pouring_grey600_24dp = 2131231153;
        public static final int ic_weather_pouring_grey600_36dp = 2131231154;
        public static final int ic_weather_pouring_grey600_48dp = 2131231155;
        public static final int ic_weather_pouring_white_18dp = 2131231156;
        public static final int ic_weather_pouring_white_24dp = 2131231157;
        public static final int ic_weather_pouring_white_36dp = 2131231158;
        public static final int ic_weather_pouring_white_48dp = 2131231159;
        public static final int ic_widgets_black_24dp = 2131231160;
        /**
         * This field is named id inside drawable, while a nested class named id sits beside
         * drawable in R_2. Java keeps them apart by the qualifier: R_2.drawable.id is this int,
         * and R_2.id names the class.
         */
        public static final int id = 2131231161;
        public static final int ie = 2131231162;
        public static final int il = 2131231163;
        public static final int im = 2131231164;
        public static final int in = 2131231165;
        public static final int io = 2131231170;
        public static final int iq = 2131231171;
        public static final int ir = 2131231172;
        public static final int is = 2131231173;
        public static final int it = 2131231174;
        public static final int je = 2131231175;
        public static final int jm = 2131231177;
        public static final int jo = 2131231178;
        public static final int jp = 2131231179;
        public static final int ke = 2131231180;
        public static final int kg = 2131231181;
        public static final int kh = 2131231182;
        public static final int ki = 2131231183;
        public static final int km = 2131231184;
        public static final int kn = 2131231185;
        public static final int kp = 2131231186;
        public static final int kr = 2131231187;
        public static final int kw = 2131231188;
        public static final int ky = 2131231189;
        public static final int kz = 2131231190;
        public static final int la = 2131231191;
        public static final int lb = 2131231192;
        public static final int lc = 2131231193;
        public static final int leo = 2131231194;
        public static final int li = 2131231195;
        public static final int libra = 2131231196;
        public static final int list_divider = 2131231197;
        public static final int lk = 2131231198;
        public static final int lr = 2131231199;
        public static final int ls = 2131231200;
        public static final int lt = 2131231201;
        public static final int lu = 2131231202;
        public static final int lv = 2131231203;
        public static final int ly = 2131231204;
        /**
         * Values jump from 2131231204 to 2131231216 here, and again to 2131231290 a few fields
         * later at mu. Gaps are frequent in this group, so look values up by name.
         */
        public static final int ma = 2131231216;
        public static final int mc = 2131231227;
        public static final int md = 2131231228;
        public static final int me = 2131231231;
        public static final int mg = 2131231241;
        public static final int mh = 2131231242;
        public static final int mk = 2131231243;
        public static final int ml = 2131231244;
        public static final int mm = 2131231245;
        public static final int mn = 2131231246;
        public static final int mo = 2131231247;
        public static final int mp = 2131231248;
        public static final int mq = 2131231249;
        public static final int mr = 2131231250;
        public static final int ms = 2131231251;
        public static final int mt = 2131231252;
        public static final int mu = 2131231290;
        public static final int mv = 2131231291;
        public static final int mw = 2131231292;
        public static final int mx = 2131231293;
        public static final int my = 2131231294;
        public static final int mz = 2131231295;
        public static final int na = 2131231296;
        /**
         * navigation_next_item and navigation_previous_item hold 2131231298 and 2131231299. They
         * are unrelated to the navigation nested class further down, which has different values.
         */
        public static final int navigation_next_item = 2131231298;
        public static final int navigation_previous_item = 2131231299;
        public static final int nc = 2131231300;
        public static final int ne = 2131231301;
        public static final int nf = 2131231302;
        public static final int ng = 2131231303;
        public static final int ni = 2131231304;
        public static final int nl = 2131231305;
        public static final int no = 2131231306;
        public static final int notification_active = 2131231308;
        public static final int notification_bg_blue = 2131231310;
        public static final int notification_bg_red = 2131231316;
        public static final int notifications_24px = 2131231322;
        public static final int np = 2131231324;
        public static final int nr = 2131231325;
        public static final int nu = 2131231326;
        public static final int nz = 2131231327;
        public static final int om = 2131231328;
        public static final int orange = 2131231329;
        public static final int outline_close_24 = 2131231330;
        public static final int outline_close_white_18 = 2131231331;
        public static final int outline_close_white_20 = 2131231332;
        public static final int outline_close_white_24 = 2131231333;
        public static final int outline_close_white_36 = 2131231334;
        public static final int outline_close_white_48 = 2131231335;
        public static final int outline_light_mode_20 = 2131231336;
        public static final int outline_light_mode_24 = 2131231337;
        public static final int outline_light_mode_black_18 = 2131231338;
        public static final int outline_light_mode_black_20 = 2131231339;
        public static final int outline_light_mode_black_24 = 2131231340;
        public static final int outline_light_mode_black_36 = 2131231341;
        public static final int outline_light_mode_black_48 = 2131231342;
        public static final int outline_mode_night_20 = 2131231343;
        public static final int outline_mode_night_24 = 2131231344;
        public static final int outline_mode_night_white_18 = 2131231345;
        public static final int outline_mode_night_white_20 = 2131231346;
        public static final int outline_mode_night_white_24 = 2131231347;
        public static final int outline_mode_night_white_36 = 2131231348;
        public static final int outline_mode_night_white_48 = 2131231349;
        public static final int outline_nightlight_20 = 2131231350;
        public static final int outline_nightlight_24 = 2131231351;
        public static final int outline_nightlight_black_18 = 2131231352;
        public static final int outline_nightlight_black_20 = 2131231353;
        public static final int outline_nightlight_black_24 = 2131231354;
        public static final int outline_nightlight_black_36 = 2131231355;
        public static final int outline_nightlight_black_48 = 2131231356;
        public static final int outline_upgrade_20 = 2131231357;
        public static final int outline_upgrade_24 = 2131231358;
        public static final int outline_upgrade_white_18 = 2131231359;
        public static final int outline_upgrade_white_20 = 2131231360;
        public static final int outline_upgrade_white_24 = 2131231361;
        public static final int outline_upgrade_white_36 = 2131231362;
        public static final int outline_upgrade_white_48 = 2131231363;
        public static final int pa = 2131231364;
        public static final int pe = 2131231365;
        public static final int pf = 2131231366;
        public static final int pg = 2131231367;
        public static final int ph = 2131231368;
        public static final int pisces = 2131231369;
        public static final int pk = 2131231370;
        public static final int pl = 2131231371;
        public static final int pn = 2131231372;
        public static final int pr = 2131231373;
        public static final int premium_user_bg = 2131231375;
        public static final int preview1by1 = 2131231376;
        public static final int ps = 2131231377;
        public static final int pt = 2131231378;
        public static final int purple = 2131231379;
        public static final int pw = 2131231380;
        public static final int py = 2131231381;
        public static final int qa = 2131231382;
        /**
         * The long name is kept exactly as declared. Any caller must spell it the same way to
         * compile.
         */
        public static final int quickcontact_badge_overlay_normal_light = 2131231383;
        public static final int re = 2131231385;
        public static final int red = 2131231386;
        public static final int ro = 2131231387;
        /**
         * The field is named rount_button, and callers must use that spelling.
         */
        public static final int rount_button = 2131231388;
        public static final int rs = 2131231389;
        public static final int ru = 2131231390;
        public static final int rw = 2131231391;
        public static final int sa = 2131231392;
        public static final int sagittarius = 2131231393;
        public static final int sb = 2131231394;
        public static final int sc = 2131231395;
        public static final int scorpio = 2131231396;
        public static final int sd = 2131231397;
        public static final int se = 2131231398;
        public static final int selector_social_logos = 2131231399;
        public static final int sg = 2131231400;
        public static final int sh = 2131231401;
        public static final int si = 2131231402;
        public static final int side_nav_bar = 2131231403;
        public static final int silver = 2131231404;
        public static final int silver_bg = 2131231405;
        public static final int sk = 2131231406;
        public static final int sl = 2131231407;
        public static final int sm = 2131231408;
        public static final int sn = 2131231409;
        public static final int so = 2131231410;
        public static final int sr = 2131231411;
        public static final int ss = 2131231412;
        public static final int st = 2131231413;
        public static final int sv = 2131231414;
        public static final int sx = 2131231415;
        public static final int sy = 2131231416;
        public static final int sz = 2131231417;
        public static final int tab_calender = 2131231418;
        public static final int tab_daily = 2131231419;
        public static final int taurus = 2131231420;
        public static final int tc = 2131231421;
        public static final int td = 2131231422;
        public static final int tf = 2131231424;
        public static final int tg = 2131231425;
        public static final int th = 2131231426;
        public static final int tj = 2131231427;
        public static final int tk = 2131231428;
        public static final int tl = 2131231429;
        public static final int tm = 2131231430;
        public static final int tn = 2131231431;
        public static final int to = 2131231432;
        public static final int tr = 2131231435;
        /**
         * The four trending_ fields run 2131231436 to 2131231439. mipmap has separate fields
         * trending_down and trending_up with different values (2131689480 and 2131689481).
         */
        public static final int trending_down_background = 2131231436;
        public static final int trending_down_foreground = 2131231437;
        public static final int trending_up_background = 2131231438;
        public static final int trending_up_foreground = 2131231439;
        public static final int tt = 2131231441;
        public static final int tv = 2131231442;
        public static final int tw = 2131231443;
        public static final int tz = 2131231444;
        public static final int ua = 2131231445;
        public static final int ug = 2131231446;
        public static final int up_arrow = 2131231447;
        public static final int us = 2131231448;
        public static final int uy = 2131231449;
        public static final int uz = 2131231450;
        public static final int va = 2131231451;
        public static final int vc = 2131231452;
        public static final int ve = 2131231453;
        public static final int vg = 2131231454;
        public static final int vi = 2131231455;
        public static final int virgo = 2131231456;
        public static final int vn = 2131231457;
        public static final int vu = 2131231458;
        public static final int weather_pouring = 2131231459;
        public static final int widget_prev_medium = 2131231460;
        public static final int widget_preview_event = 2131231461;
        public static final int ws = 2131231462;
        public static final int ye = 2131231463;
        public static final int za = 2131231464;
        public static final int zm = 2131231465;
        public static final int zw = 2131231466;
    }

    /**
     * Values rise down the list from 2131296261 to 2131297108 with gaps. Several names here also
     * appear in other groups with different numbers, such as calendar, mobile_navigation,
     * nav_graph and menu_about. A caller must name the right group to get the intended int.
     */
    public static final class id {
        public static final int FirstFragment = 2131296261;
        public static final int SecondFragment = 2131296269;
        /**
         * This field and the next share a naming pattern but are independent constants, 2131296311
         * and 2131296312. Nothing in this class enforces any pairing between them.
         */
        public static final int action_FirstFragment_to_SecondFragment = 2131296311;
        public static final int action_SecondFragment_to_FirstFragment = 2131296312;
        public static final int action_exit = 2131296323;
        public static final int action_refresh = 2131296330;
        public static final int action_share = 2131296331;
        public static final int action_sort = 2131296332;
        public static final int action_update = 2131296334;
        public static final int adViewContainer = 2131296337;
        public static final int appName = 2131296351;
        public static final int appbar = 2131296352;
        public static final int bottomNav = 2131296372;
        public static final int btnClose = 2131296384;
        public static final int btnConvert = 2131296385;
        public static final int btnCopy = 2131296386;
        public static final int btnEmail = 2131296387;
        public static final int btnEula = 2131296388;
        public static final int btnFullScreen = 2131296389;
        public static final int btnOk = 2131296390;
        public static final int btnRate = 2131296391;
        public static final int btnShare = 2131296392;
        public static final int btnTrendingDown = 2131296393;
        public static final int btnTrendingUp = 2131296394;
        /**
         * The name calendar also appears in string, where it holds 2131951714. The two are
         * distinct, and this one is 2131296398.
         */
        public static final int calendar = 2131296398;
        public static final int cardView = 2131296402;
        public static final int cardView1 = 2131296403;
        public static final int cardView2 = 2131296404;
        public static final int clock = 2131296421;
        public static final int container = 2131296439;
        public static final int content_date_converter = 2131296442;
        public static final int drawer_layout = 2131296489;
        public static final int etSearch = 2131296508;
        public static final int expandableListView = 2131296511;
        public static final int fab = 2131296514;
        public static final int flEmpty = 2131296526;
        public static final int fullscreen_content_controls = 2131296533;
        public static final int gridView = 2131296541;
        public static final int hSv = 2131296545;
        public static final int icon = 2131296554;
        public static final int ivAppLogo = 2131296573;
        public static final int ivArrowBack = 2131296574;
        public static final int ivArrowForward = 2131296575;
        public static final int ivCancel = 2131296576;
        public static final int ivDoneEng = 2131296577;
        public static final int ivDoneNep = 2131296578;
        public static final int ivEventImage = 2131296579;
        public static final int ivFineGold10gram = 2131296580;
        public static final int ivFineGold1tola = 2131296581;
        public static final int ivFlag = 2131296582;
        public static final int ivImage = 2131296583;
        public static final int ivMarker = 2131296584;
        public static final int ivNewsImage = 2131296585;
        public static final int ivNotification = 2131296586;
        public static final int ivShare = 2131296587;
        public static final int ivSign = 2131296588;
        public static final int ivSilver10gram = 2131296589;
        public static final int ivSilver1tola = 2131296590;
        public static final int ivStatus = 2131296591;
        public static final int ivTejabigold10gram = 2131296592;
        public static final int ivTejabigold1tola = 2131296593;
        public static final int ivTwitter = 2131296594;
        public static final int layout = 2131296599;
        public static final int linear = 2131296606;
        public static final int listView = 2131296609;
        public static final int llCompanyName = 2131296612;
        public static final int llContainer = 2131296613;
        public static final int llContents = 2131296614;
        public static final int llDateTime = 2131296615;
        public static final int llEDate = 2131296616;
        public static final int llEmpty = 2131296617;
        public static final int llHeader = 2131296618;
        public static final int llMain = 2131296619;
        public static final int llNewsImage = 2131296620;
        public static final int llRight = 2131296621;
        public static final int llSearch = 2131296622;
        public static final int llSign = 2131296623;
        public static final int llSource = 2131296624;
        public static final int llSrc = 2131296625;
        public static final int llSummary = 2131296626;
        public static final int llTopDate = 2131296627;
        public static final int llTrend = 2131296628;
        public static final int llViews = 2131296629;
        public static final int main = 2131296633;
        public static final int main_content = 2131296634;
        /**
         * menu_about here is 2131296693, while string.menu_about is 2131952044. Both are
         * menu_about, so the group name in the qualified reference decides which number a caller
         * gets.
         */
        public static final int menu_about = 2131296693;
        public static final int menu_exit = 2131296695;
        public static final int menu_facebook = 2131296696;
        public static final int menu_language = 2131296697;
        public static final int menu_navbottom_latest = 2131296698;
        public static final int menu_navbottom_top = 2131296699;
        public static final int menu_rate = 2131296700;
        public static final int menu_report = 2131296701;
        public static final int menu_settings = 2131296703;
        public static final int menu_share = 2131296704;
        public static final int menu_shuva_sait = 2131296705;
        public static final int menu_social = 2131296706;
        /**
         * mobile_navigation here holds 2131296711, while navigation.mobile_navigation holds
         * 2131755008. Code that swaps one qualifier for the other compiles but gets a different
         * int.
         */
        public static final int mobile_navigation = 2131296711;
        public static final int myProgBar = 2131296743;
        public static final int nav_adbs = 2131296744;
        public static final int nav_birthday_book = 2131296745;
        public static final int nav_calendar = 2131296746;
        public static final int nav_fb = 2131296748;
        public static final int nav_forex = 2131296749;
        public static final int nav_gold_silver = 2131296750;
        /**
         * nav_graph here holds 2131296751, while navigation.nav_graph holds 2131755009. Same name,
         * different groups, different values.
         */
        public static final int nav_graph = 2131296751;
        public static final int nav_horoscope = 2131296752;
        public static final int nav_insta = 2131296754;
        public static final int nav_nepse = 2131296755;
        public static final int nav_news = 2131296756;
        public static final int nav_reflow = 2131296757;
        public static final int nav_settings = 2131296758;
        public static final int nav_slideshow = 2131296759;
        public static final int nav_transform = 2131296760;
        public static final int nav_veg = 2131296761;
        public static final int nav_videos = 2131296762;
        public static final int nav_view = 2131296763;
        public static final int nav_weather = 2131296764;
        public static final int pager = 2131296810;
        public static final int placeholder_square = 2131296823;
        public static final int player = 2131296825;
        public static final int projectversion = 2131296839;
        public static final int r1 = 2131296840;
        /**
         * rbEnglish and rbNeplai are spelled as shown and hold 2131296843 and 2131296844. Callers
         * must match the spelling exactly.
         */
        public static final int rbEnglish = 2131296843;
        public static final int rbNeplai = 2131296844;
        public static final int reportingChart = 2131296848;
        public static final int rgOptions = 2131296850;
        public static final int rlCenter = 2131296855;
        public static final int rlContainer = 2131296856;
        public static final int rlDate = 2131296857;
        public static final int rlEventDash = 2131296858;
        public static final int rlMain = 2131296859;
        public static final int rlNavHeader = 2131296860;
        public static final int rlPlayer = 2131296861;
        public static final int rlResult = 2131296862;
        public static final int rlSocial = 2131296863;
        public static final int rlTime = 2131296864;
        /**
         * This field is lower-case settings, 2131296893. The string group has a capitalised
         * Settings field, 2131951627. Java treats the two names as different identifiers.
         */
        public static final int settings = 2131296893;
        public static final int social_logos = 2131296912;
        public static final int spinnerYearSelect = 2131296917;
        public static final int spnrDay = 2131296920;
        public static final int spnrMonth = 2131296921;
        public static final int spnrYear = 2131296922;
        public static final int swipeRefreshLayout = 2131296946;
        public static final int tab_layout = 2131296949;
        public static final int tabs = 2131296950;
        public static final int tlResult = 2131296992;
        public static final int toolbar = 2131296994;
        public static final int tvAboutContent = 2131297009;
        public static final int tvAmPmNepal = 2131297010;
        public static final int tvAmount = 2131297011;
        public static final int tvAttribution = 2131297012;
        public static final int tvAvg = 2131297013;
        public static final int tvBuy = 2131297014;
        public static final int tvCatLogo = 2131297015;
        public static final int tvCatName = 2131297016;
        public static final int tvChartTitle = 2131297017;
        public static final int tvClosingPrice = 2131297018;
        public static final int tvCompany = 2131297019;
        public static final int tvCount = 2131297020;
        public static final int tvCurrency = 2131297021;
        public static final int tvDate = 2131297022;
        public static final int tvDateCounter = 2131297023;
        public static final int tvDateEng = 2131297024;
        public static final int tvDateNep = 2131297025;
        public static final int tvDateStringNepal = 2131297026;
        public static final int tvDateUpdated = 2131297027;
        public static final int tvDay = 2131297028;
        public static final int tvEDate = 2131297029;
        public static final int tvEDateEng = 2131297030;
        public static final int tvEName = 2131297031;
        public static final int tvETime = 2131297032;
        public static final int tvEngDate = 2131297033;
        public static final int tvEnglishDate = 2131297034;
        public static final int tvEvent = 2131297035;
        public static final int tvEventContent = 2131297036;
        public static final int tvEventName = 2131297037;
        public static final int tvFineGoldName = 2131297038;
        public static final int tvHeader = 2131297039;
        public static final int tvIntro = 2131297040;
        public static final int tvLogo = 2131297041;
        public static final int tvMax = 2131297042;
        public static final int tvMaxWeather = 2131297043;
        public static final int tvMin = 2131297044;
        public static final int tvMinWeather = 2131297045;
        public static final int tvMonth = 2131297046;
        public static final int tvName = 2131297047;
        public static final int tvNavDate = 2131297048;
        public static final int tvNavDonate = 2131297049;
        public static final int tvNavUpgrade = 2131297050;
        public static final int tvNepaliDate = 2131297051;
        public static final int tvNote = 2131297052;
        public static final int tvPer10gramFineGoldPrice = 2131297053;
        public static final int tvPer10gramSilverPrice = 2131297054;
        public static final int tvPer10gramTejabiGoldPrice = 2131297055;
        public static final int tvPer1TolaFineGoldPrice = 2131297056;
        public static final int tvPer1tolaSilverPrice = 2131297057;
        public static final int tvPer1tolaTejabiGoldPrice = 2131297058;
        public static final int tvPreviousClosing = 2131297059;
        public static final int tvRainFall = 2131297060;
        public static final int tvSN = 2131297061;
        public static final int tvSait = 2131297062;
        public static final int tvSell = 2131297063;
        public static final int tvSilverName = 2131297064;
        public static final int tvSocialLinks = 2131297065;
        public static final int tvSource = 2131297066;
        public static final int tvStation = 2131297067;
        public static final int tvSubtitle = 2131297068;
        public static final int tvSunRise = 2131297069;
        public static final int tvSunSet = 2131297070;
        public static final int tvTimeString = 2131297071;
        public static final int tvTotalAmount = 2131297072;
        public static final int tvTotalTradedShares = 2131297073;
        public static final int tvTotalTransactions = 2131297074;
        public static final int tvTradedShares = 2131297075;
        public static final int tvTransactions = 2131297076;
        public static final int tvUnit = 2131297077;
        public static final int tvUpcomingEvent = 2131297078;
        public static final int tvValue = 2131297079;
        public static final int tvViewAll = 2131297080;
        public static final int tvViews = 2131297081;
        public static final int tvVisits = 2131297082;
        public static final int video_description = 2131297091;
        public static final int video_thumbnail = 2131297092;
        public static final int video_title = 2131297093;
        public static final int view = 2131297094;
        public static final int viewPagerEvents = 2131297095;
        public static final int view_pager = 2131297097;
        public static final int webview = 2131297105;
        public static final int widgetEmptyViewText = 2131297108;
    }

    /**
     * Has two consecutive values, 2131361792 and 2131361793. These fields hold those large ints
     * themselves; no other value is stored here.
     */
    public static final class integer {
        public static final int EVENTS_ROW_MAX_L = 2131361792;
        public static final int EVENTS_ROW_MAX_P = 2131361793;
    }

    /**
     * Values rise down the list with gaps, for example from app_bar_main at 2131492908 to
     * dialog_about at 2131492939. A new entry's value can't be derived from its position.
     */
    public static final class layout {
        public static final int activity_adbs = 2131492892;
        public static final int activity_calendar = 2131492893;
        public static final int activity_forex = 2131492894;
        public static final int activity_gold_silver = 2131492895;
        public static final int activity_horoscope = 2131492896;
        public static final int activity_main = 2131492897;
        public static final int activity_nepalinewslist = 2131492898;
        public static final int activity_nepse = 2131492899;
        public static final int activity_news_view = 2131492900;
        public static final int activity_popular_videos = 2131492901;
        public static final int activity_shuva_sait = 2131492902;
        public static final int activity_splash = 2131492903;
        public static final int activity_veg_market = 2131492904;
        public static final int activity_video_list = 2131492905;
        public static final int activity_video_player_full_screen = 2131492906;
        public static final int activity_weather = 2131492907;
        public static final int app_bar_main = 2131492908;
        public static final int dialog_about = 2131492939;
        public static final int dialog_choose_zone = 2131492940;
        public static final int dialog_event_info = 2131492941;
        public static final int dialog_forex_chart = 2131492942;
        public static final int dialog_nepse_chart = 2131492943;
        public static final int dialog_social_links = 2131492944;
        public static final int fragment_breakingnews = 2131492946;
        public static final int fragment_dashboard = 2131492947;
        public static final int fragment_event_slide = 2131492948;
        public static final int fragment_event_slide_viewall = 2131492949;
        public static final int fragment_horoscope = 2131492950;
        public static final int fragment_news = 2131492954;
        public static final int fragment_veg = 2131492955;
        public static final int item_grid_dash_item = 2131492961;
        public static final int item_grid_video_category = 2131492962;
        public static final int item_group_sait = 2131492963;
        public static final int item_row_calendar_event = 2131492964;
        public static final int item_row_forex = 2131492965;
        public static final int item_row_horoscope = 2131492966;
        public static final int item_row_nepse = 2131492967;
        public static final int item_row_news_list = 2131492968;
        public static final int item_row_sait = 2131492969;
        public static final int item_row_spinner_news = 2131492970;
        public static final int item_row_veg = 2131492971;
        public static final int item_row_video = 2131492972;
        public static final int item_row_weather = 2131492973;
        public static final int item_row_zone = 2131492974;
        public static final int list_header_forex = 2131492975;
        public static final int list_header_weather = 2131492976;
        public static final int list_nepse_header = 2131492977;
        /**
         * Jumps from 2131492977 on the line above to 2131493052. This is another gap that shows
         * these numbers are not packed by position in the list.
         */
        public static final int nav_header_main = 2131493052;
        public static final int notification_dark = 2131493055;
        public static final int progress_loading = 2131493087;
        public static final int settings_activity = 2131493091;
        public static final int spinner_layout_adbs = 2131493092;
        public static final int widget_event = 2131493094;
        public static final int widget_medium = 2131493095;
        public static final int widget_small = 2131493096;
    }

    /**
     * Values here are consecutive, from 2131623936 to 2131623953 in declaration order. For
     * example, overflow is the eighteenth field and holds 2131623936 + 17 = 2131623953.
     */
    public static final class menu {
        public static final int bottom_navigation = 2131623936;
        public static final int drawermenu_actvity_main = 2131623937;
        public static final int menu_activity_adbs = 2131623938;
        public static final int menu_activity_calendar = 2131623939;
        public static final int menu_activity_forex = 2131623940;
        public static final int menu_activity_goldsilver = 2131623941;
        public static final int menu_activity_horoscope = 2131623942;
        public static final int menu_activity_main = 2131623943;
        public static final int menu_activity_nepse = 2131623944;
        public static final int menu_activity_news_list = 2131623945;
        public static final int menu_activity_newsview = 2131623946;
        public static final int menu_activity_shuva_sait = 2131623947;
        public static final int menu_activity_weather = 2131623948;
        public static final int menu_bottom_nav_news = 2131623949;
        public static final int menu_general = 2131623950;
        public static final int menu_video_player_activity = 2131623951;
        public static final int navigation_drawer = 2131623952;
        public static final int overflow = 2131623953;
    }

    /**
     * Values here are consecutive, from 2131689472 to 2131689482 in declaration order, so each
     * field equals 2131689472 plus its zero-based position. For example, twitter_logo at position
     * 10 holds 2131689482.
     */
    public static final class mipmap {
        public static final int fb_logo = 2131689472;
        public static final int ic_launcher = 2131689473;
        /**
         * ic_launcher_foreground here holds 2131689474, while drawable.ic_launcher_foreground
         * holds 2131231110. Two fields share the name, but their values differ.
         */
        public static final int ic_launcher_foreground = 2131689474;
        public static final int ic_launcher_round = 2131689475;
        public static final int ic_theme_green_preview = 2131689476;
        public static final int insta_logo = 2131689477;
        public static final int theme_dark_preview = 2131689478;
        public static final int theme_light_preview = 2131689479;
        public static final int trending_down = 2131689480;
        public static final int trending_up = 2131689481;
        public static final int twitter_logo = 2131689482;
    }

    /**
     * Both names here also appear in the id group, with different values. Callers that need these
     * numbers must qualify them with navigation.
     */
    public static final class navigation {
        public static final int mobile_navigation = 2131755008;
        public static final int nav_graph = 2131755009;
    }

    /**
     * Values rise down the list from 2131951627 to 2131952408 with gaps. Names are case-sensitive
     * and sorted as text, so Settings and _8_38_am come before the lower-case names.
     */
    public static final class string {
        public static final int Settings = 2131951627;
        public static final int _8_38_am = 2131951629;
        public static final int about_message = 2131951658;
        public static final int action_settings = 2131951659;
        public static final int actively_donating = 2131951660;
        public static final int activity_title_forex = 2131951661;
        public static final int ad_bs_convert = 2131951662;
        public static final int ad_bs_convert_menu = 2131951663;
        public static final int add = 2131951664;
        public static final int add_more = 2131951665;
        public static final int add_new_clock = 2131951666;
        public static final int added = 2131951667;
        public static final int afternoon = 2131951668;
        public static final int alert_btn_Email = 2131951669;
        public static final int allow = 2131951670;
        public static final int always_show_ampm = 2131951671;
        public static final int amount = 2131951672;
        public static final int android_client_id = 2131951673;
        public static final int animates_actionbar_when_swiped = 2131951675;
        public static final int app_icon = 2131951676;
        public static final int app_name = 2131951677;
        public static final int april = 2131951679;
        public static final int arrow_backward = 2131951680;
        public static final int arrow_forward = 2131951681;
        public static final int asar = 2131951682;
        public static final int ashwin = 2131951683;
        public static final int asset_statements = 2131951684;
        public static final int august = 2131951685;
        public static final int avg = 2131951686;
        public static final int backFromActivity = 2131951694;
        public static final int baishak = 2131951695;
        public static final int best_time = 2131951696;
        public static final int bhadra = 2131951697;
        public static final int binaEmail = 2131951698;
        public static final int birthday_book = 2131951699;
        public static final int bitlyurl = 2131951700;
        public static final int btn_convert = 2131951707;
        public static final int btn_copy_as_text = 2131951708;
        public static final int btn_not_now = 2131951709;
        public static final int btn_screenshot = 2131951710;
        public static final int buildNumber = 2131951711;
        public static final int buy = 2131951712;
        public static final int c = 2131951713;
        public static final int calendar = 2131951714;
        public static final int calendar_events = 2131951715;
        public static final int cancel = 2131951723;
        public static final int cancel_notification = 2131951724;
        public static final int cancelable = 2131951725;
        public static final int chaitra = 2131951726;
        public static final int change = 2131951727;
        public static final int change_local_time_zone = 2131951728;
        public static final int channel_description = 2131951729;
        public static final int channel_name = 2131951730;
        public static final int choose_app_language = 2131951734;
        public static final int choose_type = 2131951735;
        public static final int close = 2131951737;
        public static final int closing_price_rs = 2131951738;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951739;
        /**
         * coming_soon (2131951763) and comingsoon (2131951764) are two separate constants with
         * different values. Choosing one or the other in a caller gives different ints.
         */
        public static final int coming_soon = 2131951763;
        public static final int comingsoon = 2131951764;
        public static final int company = 2131951783;
        public static final int confirm = 2131951784;
        public static final int connect_with_developer = 2131951785;
        public static final int converted_to_english = 2131951786;
        public static final int converted_to_nepali = 2131951787;
        public static final int copied = 2131951788;
        public static final int countryCode = 2131951790;
        public static final int covidDisclaimer = 2131951791;
        public static final int covid_19_cases = 2131951792;
        public static final int currency = 2131951793;
        public static final int current_time = 2131951794;
        public static final int d = 2131951795;
        public static final int daily = 2131951796;
        public static final int daily_prices = 2131951797;
        public static final int dark = 2131951798;
        public static final int data_source = 2131951799;
        public static final int data_source_goldsiver = 2131951800;
        public static final int data_source_nepse = 2131951801;
        public static final int data_source_nrb = 2131951802;
        public static final int data_source_weather = 2131951803;
        public static final int dateTime = 2131951804;
        public static final int date_goldsilver = 2131951805;
        public static final int date_time_vaccine = 2131951806;
        public static final int day = 2131951807;
        public static final int dayOfWeek = 2131951808;
        public static final int days_after = 2131951809;
        public static final int days_before = 2131951810;
        public static final int days_counter = 2131951811;
        public static final int dear_user = 2131951812;
        public static final int deathsNepal = 2131951813;
        public static final int deathsWorld = 2131951814;
        public static final int december = 2131951815;
        public static final int default_web_client_id = 2131951816;
        public static final int delete = 2131951818;
        public static final int demo_news_intro = 2131951819;
        public static final int dialogMsgTextPremiumUserUpgrade = 2131951821;
        public static final int dialogTitleRemoveAds = 2131951822;
        public static final int dismiss = 2131951823;
        public static final int display_name = 2131951824;
        public static final int displayname_cannot_be_empty = 2131951825;
        public static final int donate = 2131951826;
        public static final int email = 2131951828;
        public static final int empty_string = 2131951829;
        public static final int enable_notification_to_see_datetime_in_your_lockscreen = 2131951830;
        public static final int english_date = 2131951831;
        public static final int err_message_default = 2131951832;
        public static final int error = 2131951833;
        public static final int eula = 2131951836;
        public static final int eula_button_text = 2131951837;
        public static final int evening = 2131951838;
        public static final int event_image = 2131951839;
        public static final int event_marker_overflow_text = 2131951840;
        public static final int exit = 2131951841;
        public static final int fab_button_name = 2131951844;
        public static final int fab_content_description = 2131951845;
        public static final int fab_message = 2131951846;
        public static final int facebook_app_id = 2131951849;
        public static final int facebook_client_token = 2131951850;
        public static final int falgun = 2131951851;
        public static final int fb_login_protocol_scheme = 2131951852;
        public static final int fb_name = 2131951853;
        public static final int fb_name_developer = 2131951854;
        public static final int fb_page_id = 2131951855;
        public static final int features = 2131951857;
        public static final int february = 2131951858;
        public static final int find_nepali_time_in_social_media = 2131951859;
        public static final int fineGold10GramPrice = 2131951860;
        public static final int fineGold1TolaPrice = 2131951861;
        public static final int fine_gold = 2131951862;
        public static final int fine_silver = 2131951863;
        public static final int firebase_database_url = 2131951864;
        public static final int firebase_token = 2131951865;
        public static final int first_fragment_label = 2131951866;
        public static final int flag = 2131951867;
        public static final int flag_name = 2131951868;
        public static final int forex = 2131951869;
        public static final int forext_chart_desc = 2131951870;
        public static final int free = 2131951871;
        public static final int friday = 2131951872;
        public static final int fruits_and_vegetables = 2131951873;
        public static final int full_screen = 2131951874;
        public static final int fully_vaccinated = 2131951875;
        public static final int gcm_defaultSenderId = 2131951876;
        public static final int getting_categories = 2131951877;
        public static final int global_update = 2131951878;
        public static final int gold_siver = 2131951879;
        public static final int google_api_key = 2131951880;
        public static final int google_app_id = 2131951881;
        public static final int google_crash_reporting_api_key = 2131951882;
        public static final int google_storage_bucket = 2131951883;
        public static final int green = 2131951884;
        public static final int hide = 2131951885;
        public static final int hint_report = 2131951887;
        public static final int holiday = 2131951888;
        public static final int horoscope = 2131951889;
        public static final int horoscope_daily = 2131951890;
        public static final int horoscope_monthly = 2131951891;
        public static final int horoscope_weekly = 2131951892;
        public static final int horoscope_yearly = 2131951893;
        /**
         * i_agree (2131951894) and iagree (2131951896) are distinct fields, as is iagree_pending
         * (2131951897). Each holds its own number.
         */
        public static final int i_agree = 2131951894;
        public static final int i_disagree = 2131951895;
        public static final int iagree = 2131951896;
        public static final int iagree_pending = 2131951897;
        public static final int image_view_item_transform_content_description = 2131951899;
        public static final int instagram_username = 2131951900;
        public static final int instagram_username_developer = 2131951901;
        public static final int internet_connect_request = 2131951902;
        public static final int internet_required = 2131951903;
        public static final int isPremiumUser = 2131951904;
        public static final int january = 2131951906;
        public static final int jestha = 2131951907;
        public static final int july = 2131951908;
        public static final int june = 2131951909;
        public static final int kartik = 2131951910;
        public static final int keySpecialDay = 2131951911;
        public static final int key_24hr = 2131951912;
        public static final int key_ampm = 2131951913;
        public static final int key_animate_ab = 2131951914;
        public static final int key_animate_viewpager = 2131951915;
        public static final int key_breaking_news = 2131951916;
        public static final int key_englishdateformat = 2131951917;
        public static final int key_forex_update = 2131951918;
        public static final int key_forex_update_title = 2131951919;
        public static final int key_lights = 2131951920;
        public static final int key_noti_logo = 2131951921;
        public static final int key_notification = 2131951922;
        public static final int key_sound = 2131951923;
        public static final int key_theme_notification = 2131951924;
        public static final int key_theme_widget = 2131951925;
        public static final int key_vibrate = 2131951926;
        public static final int key_video_update = 2131951927;
        public static final int key_widgetlogo = 2131951928;
        public static final int langCancelled = 2131951929;
        public static final int last_updated = 2131951930;
        public static final int last_updated_on = 2131951931;
        public static final int later = 2131951932;
        public static final int latest = 2131951933;
        public static final int latest_news = 2131951934;
        public static final int latest_version_required = 2131951935;
        public static final int light = 2131951946;
        public static final int lights = 2131951947;
        public static final int loading = 2131951948;
        public static final int loading_data = 2131951949;
        public static final int localTimeZone = 2131951950;
        public static final int local_time = 2131951951;
        public static final int local_time_in = 2131951952;
        public static final int lorem_ipsum = 2131951953;
        public static final int lorem_ipsum_title = 2131951954;
        public static final int magh = 2131951971;
        public static final int main_events_of_this_year = 2131951972;
        public static final int make_notification_ongoing = 2131951973;
        public static final int mangsir = 2131951974;
        public static final int march = 2131951975;
        public static final int max = 2131951998;
        public static final int maxWeather = 2131951999;
        public static final int maxprice = 2131952000;
        public static final int may = 2131952001;
        public static final int menu_AD_BS = 2131952043;
        public static final int menu_about = 2131952044;
        public static final int menu_gallery = 2131952045;
        public static final int menu_home = 2131952046;
        public static final int menu_language_choice = 2131952047;
        public static final int menu_like_in_facebook = 2131952048;
        public static final int menu_rate = 2131952049;
        public static final int menu_reflow = 2131952050;
        public static final int menu_report_problem = 2131952051;
        public static final int menu_send = 2131952052;
        public static final int menu_settings = 2131952053;
        public static final int menu_share = 2131952054;
        public static final int menu_share_app = 2131952055;
        public static final int menu_slideshow = 2131952056;
        public static final int menu_tools = 2131952057;
        public static final int menu_transform = 2131952058;
        public static final int message_email = 2131952059;
        public static final int message_grant_read_write_perm_for_screenshot = 2131952060;
        public static final int message_no_connection = 2131952061;
        public static final int message_no_email_client = 2131952062;
        public static final int message_no_title_or_message_report = 2131952063;
        public static final int min = 2131952065;
        public static final int minWeather = 2131952066;
        public static final int minprice = 2131952067;
        public static final int monday = 2131952068;
        public static final int month = 2131952069;
        public static final int month_year = 2131952070;
        public static final int more = 2131952071;
        public static final int morning = 2131952072;
        public static final int myjob_notfi_datetime = 2131952135;
        public static final int nav_header_desc = 2131952138;
        public static final int nav_header_subtitle = 2131952139;
        public static final int nav_header_title = 2131952140;
        public static final int nav_kalimatimarket = 2131952141;
        public static final int navigation_drawer_close = 2131952142;
        public static final int navigation_drawer_open = 2131952143;
        public static final int nepal_flag = 2131952144;
        public static final int nepal_govt_confirmed_numbers = 2131952145;
        public static final int nepal_month_year = 2131952146;
        public static final int nepal_time = 2131952147;
        public static final int nepal_update = 2131952148;
        public static final int nepali_date = 2131952149;
        public static final int nepali_flag = 2131952150;
        public static final int nepali_time = 2131952151;
        public static final int nepali_time_would_like_to_load_vc = 2131952152;
        public static final int nepse_as_of = 2131952153;
        public static final int newCasesNepal = 2131952154;
        public static final int newCasesWorld = 2131952155;
        public static final int newDeathsNepal = 2131952156;
        public static final int newDeathsWorld = 2131952157;
        public static final int new_version_text = 2131952158;
        public static final int news = 2131952159;
        public static final int news_loading = 2131952160;
        public static final int next = 2131952161;
        public static final int night = 2131952162;
        public static final int no = 2131952163;
        public static final int no_connection = 2131952164;
        public static final int no_news_under_this_category = 2131952165;
        public static final int notification = 2131952167;
        public static final int notification_logo = 2131952168;
        public static final int notifiy_breaking_news_sumary = 2131952169;
        public static final int notify_localtime = 2131952170;
        public static final int notify_localtime_ongoing = 2131952171;
        public static final int notify_nepali_time = 2131952172;
        public static final int notify_nepali_time_ongoing = 2131952173;
        public static final int november = 2131952174;
        public static final int nt_android_donate = 2131952175;
        public static final int october = 2131952176;
        public static final int ok = 2131952177;
        public static final int open = 2131952178;
        public static final int partially_vaccinated = 2131952179;
        public static final int pelase_wait = 2131952185;
        public static final int per_10_gram_price = 2131952186;
        public static final int per_1_tola_price = 2131952187;
        public static final int permission_request = 2131952188;
        public static final int personal_info_privacy = 2131952189;
        public static final int placement_id = 2131952190;
        public static final int placement_id_interstitial = 2131952191;
        public static final int play_license = 2131952192;
        public static final int player_error = 2131952193;
        public static final int please_select_conversiontype_first = 2131952194;
        public static final int please_try_again_later = 2131952195;
        public static final int popular_videos = 2131952196;
        public static final int poush = 2131952197;
        public static final int pref_header_general = 2131952198;
        public static final int pref_header_notifications = 2131952199;
        public static final int pref_title_vibrate = 2131952200;
        public static final int premium = 2131952202;
        public static final int preview = 2131952203;
        public static final int previous = 2131952204;
        public static final int previous_closing = 2131952205;
        public static final int price = 2131952206;
        public static final int pro = 2131952207;
        public static final int productID_donate = 2131952208;
        public static final int productID_premiumUser = 2131952209;
        public static final int product_id_purchase_test = 2131952210;
        public static final int project_id = 2131952211;
        public static final int pull_down_to_refresh_data = 2131952212;
        public static final int quick_search = 2131952213;
        public static final int r = 2131952214;
        public static final int rainfall = 2131952215;
        public static final int rb_english_to_nepali = 2131952216;
        public static final int rb_nepali_to_english = 2131952217;
        public static final int recoveredNepal = 2131952218;
        public static final int recoveredWorld = 2131952219;
        public static final int refresh = 2131952220;
        public static final int refreshing = 2131952221;
        /**
         * remainder (2131952222) and reminder (2131952223) are separate constants one apart. A
         * caller that names either gets only that field's number.
         */
        public static final int remainder = 2131952222;
        public static final int reminder = 2131952223;
        public static final int remove = 2131952224;
        public static final int remove_clock = 2131952225;
        public static final int removed = 2131952226;
        public static final int reset_to_default = 2131952227;
        public static final int saiet = 2131952228;
        public static final int saturday = 2131952229;
        public static final int screenshot_alert = 2131952230;
        public static final int second_fragment_label = 2131952235;
        public static final int section_format = 2131952236;
        public static final int seek_to = 2131952237;
        public static final int seek_to_hint = 2131952238;
        public static final int select_time_zone = 2131952239;
        public static final int sell = 2131952240;
        public static final int send_email = 2131952241;
        public static final int september = 2131952242;
        public static final int services = 2131952243;
        public static final int share = 2131952244;
        public static final int share_market = 2131952245;
        public static final int share_screenshot = 2131952246;
        public static final int show_hide_notification = 2131952247;
        public static final int show_in_notification = 2131952248;
        public static final int shrawan = 2131952249;
        public static final int shuva_saits = 2131952250;
        public static final int silver10GramPrice = 2131952253;
        public static final int silver1TolaPrice = 2131952254;
        public static final int social_links = 2131952256;
        public static final int sort = 2131952257;
        public static final int sortByAmount = 2131952258;
        public static final int sortByClosingPrice = 2131952259;
        public static final int sortByDifference = 2131952260;
        public static final int sortByHighShare = 2131952261;
        public static final int sortByLastClosingPrice = 2131952262;
        public static final int sortByLowShare = 2131952263;
        public static final int sortByTransactionsCount = 2131952264;
        public static final int sortByVolume = 2131952265;
        public static final int sortOptions = 2131952266;
        public static final int sort_by_company = 2131952267;
        public static final int source = 2131952268;
        public static final int source_kalimati_veg_market = 2131952269;
        public static final int source_nepali_horoscope = 2131952270;
        public static final int start_adding_the_cities_around_the_world_to_view_current_date_amp_time = 2131952271;
        public static final int station = 2131952272;
        public static final int status = 2131952273;
        public static final int submit = 2131952275;
        public static final int sujanEmail = 2131952276;
        public static final int summary_24hr_time_format = 2131952277;
        public static final int summary_all_notification = 2131952278;
        public static final int summary_hit_movies_videos = 2131952280;
        public static final int sunday = 2131952281;
        public static final int tab_covid19 = 2131952282;
        public static final int tab_news_title = 2131952283;
        public static final int tab_news_world_clock = 2131952284;
        public static final int tab_text_1 = 2131952285;
        public static final int tab_text_2 = 2131952286;
        public static final int take_screenshot = 2131952287;
        public static final int tap_to_Watch_video = 2131952288;
        public static final int tejabiGold10GramPrice = 2131952289;
        public static final int tejabiGold1TolaPrice = 2131952290;
        public static final int tejabi_gold = 2131952291;
        public static final int text_temp = 2131952292;
        public static final int thank_you_for_purchasing_premium_version_of_nepali_time = 2131952293;
        public static final int thank_you_for_supporting_nepali_time_your_support_will_keep_this_app_alive = 2131952294;
        public static final int thanks_for_your_feedback = 2131952295;
        public static final int thursday = 2131952296;
        public static final int ticker_vellara_general_information = 2131952297;
        public static final int time_in_nepal = 2131952298;
        public static final int titl_notification_alert = 2131952299;
        public static final int title_24hr_format = 2131952301;
        public static final int title_activity_date_converter = 2131952302;
        public static final int title_activity_events_remainder = 2131952303;
        public static final int title_activity_horoscope = 2131952304;
        public static final int title_activity_latest_news = 2131952305;
        public static final int title_activity_news = 2131952306;
        public static final int title_activity_news_final = 2131952307;
        public static final int title_activity_responsive_view = 2131952308;
        public static final int title_activity_scrolling = 2131952309;
        public static final int title_activity_settings = 2131952310;
        public static final int title_activity_tabbed = 2131952311;
        public static final int title_activity_temp_nav = 2131952312;
        public static final int title_activity_veg_market = 2131952313;
        public static final int title_activity_video_player_full_screen = 2131952314;
        public static final int title_activity_weather = 2131952315;
        public static final int title_alwaysshowampm = 2131952316;
        public static final int title_animate_actionbar = 2131952317;
        public static final int title_animate_view_swipe = 2131952318;
        public static final int title_animates_swipe_effect = 2131952319;
        public static final int title_applied = 2131952320;
        public static final int title_cancel = 2131952321;
        public static final int title_current = 2131952322;
        public static final int title_dashboard = 2131952323;
        public static final int title_enabled = 2131952324;
        public static final int title_english_date_format = 2131952325;
        public static final int title_hit_movies_videos = 2131952326;
        public static final int title_home = 2131952327;
        public static final int title_intent_chooser = 2131952328;
        public static final int title_intent_chooser_share = 2131952329;
        public static final int title_intent_chooser_sharescreenshot = 2131952330;
        public static final int title_language = 2131952331;
        public static final int title_notification = 2131952332;
        public static final int title_notification_ui = 2131952333;
        public static final int title_notifications = 2131952334;
        public static final int title_reset = 2131952335;
        public static final int title_reset_menu = 2131952336;
        public static final int title_save = 2131952337;
        public static final int title_set = 2131952338;
        public static final int title_sound = 2131952339;
        public static final int title_subject = 2131952340;
        public static final int title_theme = 2131952341;
        public static final int title_widgets = 2131952342;
        public static final int to_convert_touch_convert_button_above = 2131952343;
        public static final int toast_please_wait = 2131952344;
        public static final int toast_post_message_report = 2131952345;
        public static final int today = 2131952346;
        public static final int token = 2131952347;
        public static final int tools = 2131952348;
        public static final int top = 2131952349;
        public static final int topic_breaking_news = 2131952350;
        public static final int totalCasesNepal = 2131952351;
        public static final int totalCasesWorld = 2131952352;
        public static final int total_amount_rs = 2131952353;
        public static final int total_confirmed = 2131952354;
        public static final int total_deaths = 2131952355;
        public static final int total_no_of_transactions = 2131952356;
        public static final int total_recovered = 2131952357;
        public static final int total_tested = 2131952358;
        public static final int total_traded_shares = 2131952359;
        public static final int total_vaccination_rate = 2131952360;
        public static final int traded_shares = 2131952361;
        public static final int transactions = 2131952362;
        public static final int trending_videos_in_youtube = 2131952363;
        public static final int try_again = 2131952364;
        public static final int tuesday = 2131952365;
        public static final int tv_day = 2131952366;
        public static final int tv_month = 2131952367;
        public static final int tv_output = 2131952368;
        public static final int tv_year = 2131952369;
        public static final int twitter_developer = 2131952370;
        public static final int twitter_id = 2131952371;
        public static final int unable_to_add = 2131952372;
        public static final int unable_to_load_vidoes = 2131952373;
        public static final int unable_to_remove = 2131952374;
        public static final int unit = 2131952375;
        public static final int unit_converter = 2131952376;
        public static final int upcoming_events = 2131952377;
        public static final int update = 2131952378;
        public static final int updateTimeCorona = 2131952379;
        public static final int update_data_from_server = 2131952380;
        public static final int updated = 2131952381;
        public static final int updatedTime = 2131952382;
        public static final int updated_on = 2131952383;
        public static final int updating = 2131952384;
        public static final int upddate_avaialble_ticker_tex = 2131952385;
        public static final int upgrade = 2131952386;
        public static final int user_experience = 2131952387;
        public static final int vaccination_rate_in_nepal = 2131952390;
        public static final int vaccine = 2131952391;
        public static final int veg_item_row = 2131952392;
        public static final int veg_name_unit = 2131952393;
        public static final int version_information = 2131952394;
        public static final int view_all = 2131952395;
        public static final int weather = 2131952396;
        public static final int web_client_id = 2131952397;
        public static final int websiteSujan = 2131952398;
        public static final int wednesday = 2131952399;
        public static final int wednesday_6_july_2016_gmt_5_45 = 2131952400;
        public static final int welcome_to_nepali_time = 2131952401;
        public static final int widget = 2131952402;
        public static final int widget_1by1 = 2131952403;
        public static final int widget_4by1 = 2131952404;
        public static final int wish_you_best_for_future_releases = 2131952405;
        public static final int world_time = 2131952406;
        public static final int year = 2131952407;
        public static final int yes = 2131952408;
    }

    /**
     * Values rise down the list from 2132017169 to 2132018035 with large gaps, for example from
     * 2132017180 to 2132017490. Underscores in these names are part of the Java identifier.
     */
    public static final class style {
        public static final int AppTheme = 2132017169;
        public static final int AppTheme_AppBarOverlay = 2132017170;
        public static final int AppTheme_Fullscreen = 2132017171;
        public static final int AppTheme_NoActionBar = 2132017172;
        public static final int AppTheme_PopupOverlay = 2132017173;
        public static final int AppThemev23 = 2132017174;
        public static final int Base_AppTheme = 2132017180;
        public static final int ParallaxTheme = 2132017490;
        public static final int RadioButtonStyle = 2132017536;
        public static final int ThemeOverlay_VellaRa_FullscreenContainer = 2132017960;
        public static final int Widget_AppTheme_ActionBar_Fullscreen = 2132018034;
        public static final int Widget_AppTheme_ButtonBar_Fullscreen = 2132018035;
    }

    /**
     * Unlike every other group, this one holds an int array plus index constants into it. The
     * array's order and the indexes must change together.
     */
    public static final class styleable {
        /**
         * Element 0 equals attr.fullscreenBackgroundColor (2130969159) and element 1 equals
         * attr.fullscreenTextColor (2130969160). Reordering the elements requires swapping the two
         * index constants below, and changing either attr value requires updating the matching
         * element here.
         */
        public static final int[] FullscreenAttrs = {2130969159, 2130969160};
        /**
         * This is the position of the background-colour entry in FullscreenAttrs.
         * FullscreenAttrs[0] is 2130969159, the same as attr.fullscreenBackgroundColor.
         */
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        /**
         * This is the position of the text-colour entry in FullscreenAttrs. FullscreenAttrs[1] is
         * 2130969160, the same as attr.fullscreenTextColor. An index of 2 or more would fall
         * outside this two-element array.
         */
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
    }

    /**
     * Values here are consecutive, from 2132148226 to 2132148230. They are the largest ints in
     * R_2, so every constant in the class stays below Integer.MAX_VALUE (2147483647).
     */
    public static final class xml {
        public static final int network_security_config = 2132148226;
        public static final int root_preferences = 2132148227;
        public static final int widget_info_event = 2132148228;
        public static final int widget_info_medium = 2132148229;
        /**
         * At 2132148230, this is the highest value in the class. It leaves 2147483647 - 2132148230
         * = 15335417 of headroom before int overflow, in case code adds offsets to these numbers.
         */
        public static final int widget_info_small = 2132148230;
    }
}
