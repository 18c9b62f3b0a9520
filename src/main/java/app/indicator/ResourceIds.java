/*
 * Holds view-ID constants as static final ints marked with @IdRes, so Android lint can flag places
 * where one is passed where a different resource type is expected. Each value is a literal
 * compile-time constant, so the Java compiler copies it into every class that reads it, and
 * changing a value here does not reach callers that were already compiled until they are rebuilt.
 * The 172 values strictly increase down the list, with gaps, so no two constants share an ID. The
 * class holds no state beyond these constants and declares no methods.
 */
package app.indicator;

import androidx.annotation.IdRes;

/**
 * Declared final so it cannot be subclassed; every member is static, so callers read the fields
 * through the class name and need no instance.
 */
public final class ResourceIds {

    /**
     * action_bar through actions take eighteen consecutive values, 2131230770 to 2131230787,
     * followed directly by activity_chooser_view_content, add and alertTitle. Placing a new ID
     * inside this run would mean renumbering every constant after it to keep the list ascending.
     */
    @IdRes
    public static final int action_bar = 2131230770;
    @IdRes
    public static final int action_bar_activity_content = 2131230771;
    @IdRes
    public static final int action_bar_container = 2131230772;
    @IdRes
    public static final int action_bar_root = 2131230773;
    @IdRes
    public static final int action_bar_spinner = 2131230774;
    @IdRes
    public static final int action_bar_subtitle = 2131230775;
    @IdRes
    public static final int action_bar_title = 2131230776;
    @IdRes
    public static final int action_container = 2131230777;
    @IdRes
    public static final int action_context_bar = 2131230778;
    @IdRes
    public static final int action_divider = 2131230779;
    @IdRes
    public static final int action_image = 2131230780;
    @IdRes
    public static final int action_menu_divider = 2131230781;
    @IdRes
    public static final int action_menu_presenter = 2131230782;
    @IdRes
    public static final int action_mode_bar = 2131230783;
    @IdRes
    public static final int action_mode_bar_stub = 2131230784;
    @IdRes
    public static final int action_mode_close_button = 2131230785;
    @IdRes
    public static final int action_text = 2131230786;
    @IdRes
    public static final int actions = 2131230787;
    @IdRes
    public static final int activity_chooser_view_content = 2131230788;
    @IdRes
    public static final int add = 2131230789;
    @IdRes
    public static final int alertTitle = 2131230790;
    /**
     * After alertTitle at 2131230790 the sequence jumps to 2131230797. This is the first of many
     * gaps; no constant in this class uses the skipped values.
     */
    @IdRes
    public static final int async = 2131230797;
    @IdRes
    public static final int auto = 2131230798;
    @IdRes
    public static final int back_and_forth = 2131230802;
    @IdRes
    public static final int blocking = 2131230808;
    @IdRes
    public static final int bottom = 2131230809;
    @IdRes
    public static final int buttonPanel = 2131230815;
    @IdRes
    public static final int center = 2131230820;
    @IdRes
    public static final int checkbox = 2131230826;
    @IdRes
    public static final int chronometer = 2131230833;
    /**
     * color, drop, fill, none, scale, scale_down, slide, swap, thinWorm and worm match the ten
     * AnimationType constants by name, apart from case and separators. Nothing in this class ties
     * them to the enum, so renaming one side does not change the other.
     */
    @IdRes
    public static final int color = 2131230839;
    @IdRes
    public static final int container = 2131230841;
    @IdRes
    public static final int content = 2131230843;
    @IdRes
    public static final int contentPanel = 2131230844;
    @IdRes
    public static final int coordinator = 2131230846;
    @IdRes
    public static final int custom = 2131230849;
    @IdRes
    public static final int customPanel = 2131230850;
    @IdRes
    public static final int decor_content_parent = 2131230856;
    @IdRes
    public static final int default_activity_button = 2131230857;
    /**
     * design_bottom_sheet through design_navigation_view are five consecutive values, 2131230860
     * to 2131230864.
     */
    @IdRes
    public static final int design_bottom_sheet = 2131230860;
    @IdRes
    public static final int design_menu_item_action_area = 2131230861;
    @IdRes
    public static final int design_menu_item_action_area_stub = 2131230862;
    @IdRes
    public static final int design_menu_item_text = 2131230863;
    @IdRes
    public static final int design_navigation_view = 2131230864;
    @IdRes
    public static final int drop = 2131230879;
    @IdRes
    public static final int edit_query = 2131230884;
    @IdRes
    public static final int end = 2131230885;
    /**
     * The step from end at 2131230885 to expand_activities_button at 2131230952 is 67 values, the
     * widest gap in the list.
     */
    @IdRes
    public static final int expand_activities_button = 2131230952;
    @IdRes
    public static final int expanded_menu = 2131230953;
    @IdRes
    public static final int fill = 2131230955;
    @IdRes
    public static final int filled = 2131230958;
    @IdRes
    public static final int fixed = 2131230961;
    @IdRes
    public static final int forever = 2131230967;
    @IdRes
    public static final int ghost_view = 2131230968;
    @IdRes
    public static final int gone = 2131230971;
    @IdRes
    public static final int group_divider = 2131230974;
    @IdRes
    public static final int home = 2131230980;
    @IdRes
    public static final int horizontal = 2131230983;
    @IdRes
    public static final int icon = 2131230984;
    @IdRes
    public static final int icon_group = 2131230985;
    @IdRes
    public static final int image = 2131230989;
    @IdRes
    public static final int info = 2131230994;
    @IdRes
    public static final int invisible = 2131230995;
    @IdRes
    public static final int italic = 2131230996;
    @IdRes
    public static final int item_touch_helper_previous_elevation = 2131230997;
    @IdRes
    public static final int labeled = 2131231005;
    @IdRes
    public static final int largeLabel = 2131231006;
    @IdRes
    public static final int left = 2131231009;
    /**
     * line1 and line3 hold the adjacent values 2131231010 and 2131231011; no line2 constant sits
     * between them.
     */
    @IdRes
    public static final int line1 = 2131231010;
    @IdRes
    public static final int line3 = 2131231011;
    @IdRes
    public static final int listMode = 2131231018;
    @IdRes
    public static final int list_item = 2131231019;
    @IdRes
    public static final int masked = 2131231021;
    @IdRes
    public static final int message = 2131231046;
    @IdRes
    public static final int mini = 2131231048;
    @IdRes
    public static final int mtrl_child_content_container = 2131231065;
    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 2131231066;
    @IdRes
    public static final int multiply = 2131231077;
    @IdRes
    public static final int navigation_header_container = 2131231078;
    @IdRes
    public static final int none = 2131231082;
    @IdRes
    public static final int normal = 2131231083;
    /**
     * The three notification_ constants are consecutive, 2131231084 to 2131231086.
     */
    @IdRes
    public static final int notification_background = 2131231084;
    @IdRes
    public static final int notification_main_column = 2131231085;
    @IdRes
    public static final int notification_main_column_container = 2131231086;
    @IdRes
    public static final int off = 2131231099;
    @IdRes
    public static final int on = 2131231100;
    @IdRes
    public static final int outline = 2131231102;
    @IdRes
    public static final int packed = 2131231103;
    @IdRes
    public static final int pager_indicator = 2131231104;
    @IdRes
    public static final int parallax = 2131231105;
    @IdRes
    public static final int parent = 2131231106;
    @IdRes
    public static final int parentPanel = 2131231107;
    @IdRes
    public static final int parent_matrix = 2131231109;
    @IdRes
    public static final int percent = 2131231114;
    @IdRes
    public static final int pin = 2131231115;
    @IdRes
    public static final int progress_circular = 2131231121;
    @IdRes
    public static final int progress_horizontal = 2131231122;
    @IdRes
    public static final int radio = 2131231124;
    @IdRes
    public static final int right = 2131231131;
    @IdRes
    public static final int right_icon = 2131231132;
    @IdRes
    public static final int right_side = 2131231133;
    @IdRes
    public static final int save_non_transition_alpha = 2131231136;
    @IdRes
    public static final int scale = 2131231139;
    @IdRes
    public static final int scale_down = 2131231140;
    @IdRes
    public static final int screen = 2131231141;
    @IdRes
    public static final int scrollIndicatorDown = 2131231143;
    @IdRes
    public static final int scrollIndicatorUp = 2131231144;
    @IdRes
    public static final int scrollView = 2131231145;
    @IdRes
    public static final int scrollable = 2131231146;
    /**
     * search_badge through search_voice_btn are ten consecutive values, 2131231147 to 2131231156.
     * select_dialog_listview and selected follow directly at 2131231157 and 2131231158.
     */
    @IdRes
    public static final int search_badge = 2131231147;
    @IdRes
    public static final int search_bar = 2131231148;
    @IdRes
    public static final int search_button = 2131231149;
    @IdRes
    public static final int search_close_btn = 2131231150;
    @IdRes
    public static final int search_edit_frame = 2131231151;
    @IdRes
    public static final int search_go_btn = 2131231152;
    @IdRes
    public static final int search_mag_icon = 2131231153;
    @IdRes
    public static final int search_plate = 2131231154;
    @IdRes
    public static final int search_src_text = 2131231155;
    @IdRes
    public static final int search_voice_btn = 2131231156;
    @IdRes
    public static final int select_dialog_listview = 2131231157;
    @IdRes
    public static final int selected = 2131231158;
    @IdRes
    public static final int shortcut = 2131231161;
    @IdRes
    public static final int slide = 2131231167;
    @IdRes
    public static final int smallLabel = 2131231168;
    @IdRes
    public static final int snackbar_action = 2131231169;
    @IdRes
    public static final int snackbar_text = 2131231170;
    @IdRes
    public static final int spacer = 2131231173;
    @IdRes
    public static final int split_action_bar = 2131231175;
    @IdRes
    public static final int spread = 2131231176;
    @IdRes
    public static final int spread_inside = 2131231177;
    @IdRes
    public static final int src_atop = 2131231179;
    @IdRes
    public static final int src_in = 2131231180;
    @IdRes
    public static final int src_over = 2131231181;
    @IdRes
    public static final int start = 2131231184;
    @IdRes
    public static final int stretch = 2131231193;
    @IdRes
    public static final int submenuarrow = 2131231194;
    @IdRes
    public static final int submit_area = 2131231195;
    @IdRes
    public static final int swap = 2131231197;
    @IdRes
    public static final int tabMode = 2131231200;
    /**
     * The three tag_ constants are consecutive, 2131231206 to 2131231208.
     */
    @IdRes
    public static final int tag_transition_group = 2131231206;
    @IdRes
    public static final int tag_unhandled_key_event_manager = 2131231207;
    @IdRes
    public static final int tag_unhandled_key_listeners = 2131231208;
    @IdRes
    public static final int text = 2131231213;
    @IdRes
    public static final int text2 = 2131231214;
    @IdRes
    public static final int textSpacerNoButtons = 2131231216;
    @IdRes
    public static final int textSpacerNoTitle = 2131231217;
    /**
     * The three textinput_ constants are consecutive, 2131231221 to 2131231223.
     */
    @IdRes
    public static final int textinput_counter = 2131231221;
    @IdRes
    public static final int textinput_error = 2131231222;
    @IdRes
    public static final int textinput_helper_text = 2131231223;
    @IdRes
    public static final int thinWorm = 2131231228;
    @IdRes
    public static final int time = 2131231229;
    @IdRes
    public static final int title = 2131231231;
    @IdRes
    public static final int titleDividerNoCustom = 2131231232;
    @IdRes
    public static final int title_template = 2131231235;
    @IdRes
    public static final int top = 2131231238;
    @IdRes
    public static final int topPanel = 2131231239;
    @IdRes
    public static final int touch_outside = 2131231241;
    /**
     * The five transition_ constants are consecutive, 2131231244 to 2131231248.
     */
    @IdRes
    public static final int transition_current_scene = 2131231244;
    @IdRes
    public static final int transition_layout_save = 2131231245;
    @IdRes
    public static final int transition_position = 2131231246;
    @IdRes
    public static final int transition_scene_layoutid_cache = 2131231247;
    @IdRes
    public static final int transition_transform = 2131231248;
    @IdRes
    public static final int uniform = 2131231255;
    @IdRes
    public static final int unlabeled = 2131231256;
    @IdRes
    public static final int up = 2131231257;
    @IdRes
    public static final int vertical = 2131231269;
    @IdRes
    public static final int view_offset_helper = 2131231272;
    @IdRes
    public static final int visible = 2131231273;
    @IdRes
    public static final int vp_slider_layout = 2131231274;
    @IdRes
    public static final int worm = 2131231278;
    @IdRes
    public static final int wrap = 2131231279;
    /**
     * wrap_content, at 2131231280, is the largest value and action_bar, at 2131230770, is the
     * smallest. All 172 constants therefore fall within a span of 511 values.
     */
    @IdRes
    public static final int wrap_content = 2131231280;
}
