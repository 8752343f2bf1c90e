package com.lorvera.missing;

public final class R {
  private R() {}

  public static final class anim {
    public static final int blink = 2130771980;

    public static final int bounce = 2130771981;

    public static final int enter = 2130771998;

    public static final int exit = 2130771999;

    public static final int rotate = 2130772020;

    private anim() {}
  }

  public static final class array {
    public static final int animal_age_array = 2130903040;

    public static final int funny_colors = 2130903042;

    private array() {}
  }

  public static final class attr {
    public static final int dragEdge = 2130969007;

    public static final int dsv_orientation = 2130969026;

    public static final int flingVelocity = 2130969098;

    public static final int hashtagColor = 2130969158;

    public static final int hyperlinkColor = 2130969183;

    public static final int mentionColor = 2130969450;

    public static final int minDistRequestDisallowParent = 2130969456;

    public static final int mode = 2130969468;

    public static final int rb_color = 2130969634;

    public static final int rb_duration = 2130969635;

    public static final int rb_radius = 2130969636;

    public static final int rb_rippleAmount = 2130969637;

    public static final int rb_scale = 2130969638;

    public static final int rb_strokeWidth = 2130969639;

    public static final int rb_type = 2130969640;

    public static final int socialFlags = 2130969716;

    public static final int socialViewStyle = 2130969717;

    private attr() {}
  }

  public static final class color {
    public static final int black = 2131099681;

    public static final int black_10 = 2131099682;

    public static final int black_13 = 2131099683;

    public static final int black_16 = 2131099684;

    public static final int black_4 = 2131099685;

    public static final int black_40 = 2131099686;

    public static final int black_50 = 2131099687;

    public static final int black_56 = 2131099688;

    public static final int black_64 = 2131099689;

    public static final int black_7 = 2131099690;

    public static final int black_70 = 2131099691;

    public static final int black_color_50 = 2131099692;

    public static final int blue = 2131099693;

    public static final int checl_color = 2131099712;

    public static final int color_0063FF = 2131099716;

    public static final int color_007CFF = 2131099717;

    public static final int color_007CFF_08 = 2131099718;

    public static final int color_0089FF = 2131099719;

    public static final int color_00F3FF = 2131099720;

    public static final int color_00FE36 = 2131099721;

    public static final int color_06C405 = 2131099722;

    public static final int color_161616 = 2131099723;

    public static final int color_1AFF00 = 2131099724;

    public static final int color_1DDE70 = 2131099725;

    public static final int color_202020 = 2131099726;

    public static final int color_212121 = 2131099727;

    public static final int color_222222 = 2131099728;

    public static final int color_232323 = 2131099729;

    public static final int color_242424 = 2131099730;

    public static final int color_272727 = 2131099731;

    public static final int color_2B2B2B = 2131099732;

    public static final int color_2D2D2D = 2131099733;

    public static final int color_2E2E2E = 2131099734;

    public static final int color_2F2F2F = 2131099735;

    public static final int color_33 = 2131099736;

    public static final int color_333333 = 2131099737;

    public static final int color_393939 = 2131099738;

    public static final int color_395162 = 2131099739;

    public static final int color_3A3A3A = 2131099740;

    public static final int color_3F3F3F = 2131099741;

    public static final int color_434343 = 2131099742;

    public static final int color_49CC19 = 2131099743;

    public static final int color_4A4A4A = 2131099744;

    public static final int color_4A90E2 = 2131099745;

    public static final int color_4F4F4F = 2131099746;

    public static final int color_505050 = 2131099747;

    public static final int color_525252 = 2131099748;

    public static final int color_545454 = 2131099749;

    public static final int color_57 = 2131099750;

    public static final int color_575757 = 2131099751;

    public static final int color_5A5A5A = 2131099752;

    public static final int color_5A5A5A_11 = 2131099753;

    public static final int color_5B5B5B = 2131099754;

    public static final int color_5F5F5F = 2131099755;

    public static final int color_616161 = 2131099756;

    public static final int color_64 = 2131099757;

    public static final int color_656565 = 2131099758;

    public static final int color_676767 = 2131099759;

    public static final int color_696969 = 2131099760;

    public static final int color_6E6E6E = 2131099761;

    public static final int color_717171 = 2131099762;

    public static final int color_75FF00 = 2131099763;

    public static final int color_7B7B7B = 2131099764;

    public static final int color_7C0000 = 2131099765;

    public static final int color_7C7C7C = 2131099766;

    public static final int color_7ED321 = 2131099767;

    public static final int color_7ED321_22 = 2131099768;

    public static final int color_81 = 2131099769;

    public static final int color_820000 = 2131099770;

    public static final int color_858585 = 2131099771;

    public static final int color_8FFFFFFF = 2131099772;

    public static final int color_929292 = 2131099773;

    public static final int color_959595 = 2131099774;

    public static final int color_979797 = 2131099775;

    public static final int color_999999 = 2131099776;

    public static final int color_9E9E9E = 2131099777;

    public static final int color_A10202 = 2131099778;

    public static final int color_A10202_05 = 2131099779;

    public static final int color_A6A6A6 = 2131099780;

    public static final int color_A6A6A6_25 = 2131099781;

    public static final int color_ADADAD = 2131099782;

    public static final int color_B20000 = 2131099783;

    public static final int color_BABABA_19 = 2131099784;

    public static final int color_BB1111 = 2131099785;

    public static final int color_C5C5C5 = 2131099786;

    public static final int color_C70000 = 2131099787;

    public static final int color_CECECE = 2131099788;

    public static final int color_D0021B = 2131099789;

    public static final int color_D2D2D2 = 2131099790;

    public static final int color_D8D8D8 = 2131099791;

    public static final int color_DFDFDF = 2131099792;

    public static final int color_DFDFDF_21 = 2131099793;

    public static final int color_E8E8E8 = 2131099794;

    public static final int color_E8E8E8_11 = 2131099795;

    public static final int color_EBEBEB = 2131099796;

    public static final int color_EFEFEF = 2131099797;

    public static final int color_F2F2F2 = 2131099798;

    public static final int color_F2F2F2_24 = 2131099799;

    public static final int color_F6F6F6 = 2131099800;

    public static final int color_F7F7F7 = 2131099801;

    public static final int color_F8F9F9 = 2131099802;

    public static final int color_F92323 = 2131099803;

    public static final int color_FAFAFA = 2131099804;

    public static final int color_FE0000 = 2131099805;

    public static final int color_FEA100 = 2131099806;

    public static final int color_FF0000 = 2131099807;

    public static final int color_FF0000_17 = 2131099808;

    public static final int color_FF0000_27 = 2131099809;

    public static final int color_FF0000_55 = 2131099810;

    public static final int color_FF1E1E = 2131099811;

    public static final int color_FF4747 = 2131099812;

    public static final int color_FFA300 = 2131099813;

    public static final int color_FFA300_10 = 2131099814;

    public static final int color_FFA300_21 = 2131099815;

    public static final int color_FFA300_22 = 2131099816;

    public static final int color_FFA300_50 = 2131099817;

    public static final int color_FFBC00 = 2131099818;

    public static final int copy_color = 2131099830;

    public static final int edit_color = 2131099877;

    public static final int etep_color = 2131099880;

    public static final int gray_color = 2131099887;

    public static final int green_color = 2131099888;

    public static final int ic_launcher_background = 2131099891;

    public static final int light_blue_color = 2131099893;

    public static final int night_blue = 2131100525;

    public static final int number_color = 2131100528;

    public static final int red_color = 2131100905;

    public static final int red_color_light = 2131100906;

    public static final int right_arrow_color = 2131100907;

    public static final int round_button_clicked = 2131100910;

    public static final int tab_icon_color_selector = 2131100991;

    public static final int transparent = 2131100994;

    public static final int white = 2131101011;

    public static final int white_04 = 2131101012;

    public static final int white_11 = 2131101013;

    public static final int white_13 = 2131101014;

    public static final int white_18 = 2131101015;

    public static final int white_21 = 2131101016;

    public static final int white_24 = 2131101017;

    public static final int white_29 = 2131101018;

    public static final int white_37 = 2131101019;

    public static final int white_40 = 2131101020;

    public static final int white_45 = 2131101021;

    public static final int white_50 = 2131101022;

    public static final int white_55 = 2131101023;

    public static final int white_62 = 2131101024;

    public static final int white_75 = 2131101025;

    public static final int white_94 = 2131101026;

    public static final int yellow = 2131101027;

    private color() {}
  }

  public static final class dimen {
    public static final int fast_scroll_overlay_text_size = 2131166006;

    public static final int rippleRadius = 2131166665;

    public static final int rippleStrokeWidth = 2131166666;

    private dimen() {}
  }

  public static final class drawable {
    public static final int alert = 2131230851;

    public static final int arrow_down = 2131230852;

    public static final int arrow_drop_down = 2131230853;

    public static final int arrow_right = 2131230854;

    public static final int attach_file = 2131230855;

    public static final int background_redrunning = 2131230858;

    public static final int baseline_picture_as_pdf_24 = 2131230859;

    public static final int bell = 2131230860;

    public static final int bg_add_button = 2131230861;

    public static final int bg_add_clue = 2131230862;

    public static final int bg_border_color = 2131230863;

    public static final int bg_bottom_sheet = 2131230864;

    public static final int bg_button = 2131230865;

    public static final int bg_button_donet = 2131230866;

    public static final int bg_category_large_light = 2131230867;

    public static final int bg_chat_other = 2131230868;

    public static final int bg_chat_self = 2131230869;

    public static final int bg_country_code = 2131230870;

    public static final int bg_custom_toast_notification = 2131230871;

    public static final int bg_edittext = 2131230872;

    public static final int bg_edittext_light = 2131230873;

    public static final int bg_edittext_round = 2131230874;

    public static final int bg_edittext_white_border = 2131230875;

    public static final int bg_exploration = 2131230876;

    public static final int bg_filter_mandate = 2131230877;

    public static final int bg_home_header = 2131230878;

    public static final int bg_identity_document = 2131230879;

    public static final int bg_info_dark = 2131230880;

    public static final int bg_info_light = 2131230881;

    public static final int bg_input_back = 2131230882;

    public static final int bg_list_round = 2131230883;

    public static final int bg_list_round_white = 2131230884;

    public static final int bg_mandate_color = 2131230885;

    public static final int bg_notification = 2131230886;

    public static final int bg_notification_setting = 2131230887;

    public static final int bg_recco = 2131230888;

    public static final int bg_reward_amount = 2131230889;

    public static final int bg_share = 2131230890;

    public static final int bg_sos_color = 2131230891;

    public static final int bg_status_error = 2131230892;

    public static final int bg_status_pending = 2131230893;

    public static final int bg_status_success = 2131230894;

    public static final int bg_switch = 2131230895;

    public static final int bg_tablayout = 2131230896;

    public static final int bg_user_image_selected = 2131230897;

    public static final int bg_user_image_unselected = 2131230898;

    public static final int blare_ing = 2131230899;

    public static final int bmap1 = 2131230900;

    public static final int bottom_back_color = 2131230901;

    public static final int button1 = 2131230910;

    public static final int button_color = 2131230911;

    public static final int camara2 = 2131230912;

    public static final int card_color = 2131230913;

    public static final int card_overlay = 2131230914;

    public static final int chat2 = 2131230915;

    public static final int chat_alert_color = 2131230916;

    public static final int check_2 = 2131230917;

    public static final int checkbox = 2131230918;

    public static final int checked1 = 2131230919;

    public static final int circle = 2131230920;

    public static final int circle2 = 2131230921;

    public static final int circle_ = 2131230922;

    public static final int circle_button = 2131230923;

    public static final int circle_ovel = 2131230924;

    public static final int cloud_download = 2131230925;

    public static final int crim_img = 2131230945;

    public static final int cross_1 = 2131230946;

    public static final int crown = 2131230947;

    public static final int custom_button_color = 2131230948;

    public static final int custom_progress_bar = 2131230949;

    public static final int delete = 2131230950;

    public static final int dogi = 2131230956;

    public static final int donet_image = 2131230957;

    public static final int donets_images = 2131230958;

    public static final int down_arrow = 2131230961;

    public static final int downloads = 2131230962;

    public static final int eye_icon = 2131230963;

    public static final int gallery_select = 2131230964;

    public static final int gps = 2131230967;

    public static final int group1 = 2131230968;

    public static final int group3 = 2131230969;

    public static final int group_1 = 2131230970;

    public static final int group_logo = 2131230971;

    public static final int hand_sake = 2131230972;

    public static final int handshake = 2131230973;

    public static final int ic_add_new = 2131230974;

    public static final int ic_add_new_bg = 2131230975;

    public static final int ic_add_report = 2131230976;

    public static final int ic_adult = 2131230977;

    public static final int ic_adult_female_placeholder = 2131230978;

    public static final int ic_adult_male_placeholder = 2131230979;

    public static final int ic_advantage = 2131230980;

    public static final int ic_amex = 2131230981;

    public static final int ic_animal_placeholder = 2131230982;

    public static final int ic_app_logo = 2131230983;

    public static final int ic_bank_empty = 2131230985;

    public static final int ic_baseline_keyboard_arrow_right_24 = 2131230986;

    public static final int ic_baseline_pause = 2131230987;

    public static final int ic_baseline_play = 2131230988;

    public static final int ic_binoculars = 2131230989;

    public static final int ic_blocked = 2131230990;

    public static final int ic_booster = 2131230991;

    public static final int ic_button__3_ = 2131230992;

    public static final int ic_button_chat = 2131230993;

    public static final int ic_camera = 2131231000;

    public static final int ic_chat_send = 2131231001;

    public static final int ic_comment_count = 2131231004;

    public static final int ic_cross_ = 2131231005;

    public static final int ic_current_location = 2131231006;

    public static final int ic_demo = 2131231007;

    public static final int ic_demo_item = 2131231008;

    public static final int ic_demo_landscape = 2131231009;

    public static final int ic_demo_logo = 2131231010;

    public static final int ic_discussion_chat = 2131231011;

    public static final int ic_discussion_check = 2131231012;

    public static final int ic_discussion_clock = 2131231013;

    public static final int ic_discussion_close = 2131231014;

    public static final int ic_discussion_mail = 2131231015;

    public static final int ic_document = 2131231016;

    public static final int ic_empty = 2131231017;

    public static final int ic_empty_indices = 2131231018;

    public static final int ic_filter = 2131231019;

    public static final int ic_found = 2131231020;

    public static final int ic_hamburger = 2131231021;

    public static final int ic_home_selected = 2131231022;

    public static final int ic_home_unselected = 2131231023;

    public static final int ic_image = 2131231024;

    public static final int ic_infant = 2131231025;

    public static final int ic_infant_placeholder = 2131231026;

    public static final int ic_info = 2131231027;

    public static final int ic_investigations_selected = 2131231028;

    public static final int ic_investigations_unselected = 2131231029;

    public static final int ic_launcher_background = 2131231031;

    public static final int ic_launcher_foreground = 2131231032;

    public static final int ic_loader = 2131231037;

    public static final int ic_location = 2131231038;

    public static final int ic_map_animals = 2131231042;

    public static final int ic_map_objects = 2131231043;

    public static final int ic_map_people = 2131231044;

    public static final int ic_map_selected = 2131231045;

    public static final int ic_map_unselected = 2131231046;

    public static final int ic_map_vehicles = 2131231047;

    public static final int ic_marker_adult = 2131231048;

    public static final int ic_marker_animal = 2131231049;

    public static final int ic_marker_flag = 2131231050;

    public static final int ic_marker_green = 2131231051;

    public static final int ic_marker_infant = 2131231052;

    public static final int ic_marker_object = 2131231053;

    public static final int ic_marker_red = 2131231054;

    public static final int ic_marker_vehicle = 2131231055;

    public static final int ic_marker_white = 2131231056;

    public static final int ic_marker_yellow = 2131231057;

    public static final int ic_master_card = 2131231058;

    public static final int ic_menu_dots = 2131231059;

    public static final int ic_messaging_selected = 2131231060;

    public static final int ic_messaging_unselected = 2131231061;

    public static final int ic_missing_app_logo = 2131231062;

    public static final int ic_missing_logo = 2131231063;

    public static final int ic_object_placeholder = 2131231068;

    public static final int ic_ongoing_exploration = 2131231069;

    public static final int ic_pdf = 2131231070;

    public static final int ic_phone = 2131231071;

    public static final int ic_pill = 2131231072;

    public static final int ic_pin_marker = 2131231073;

    public static final int ic_placeholder_user = 2131231074;

    public static final int ic_question = 2131231075;

    public static final int ic_red_dot = 2131231076;

    public static final int ic_registration_start = 2131231077;

    public static final int ic_republish = 2131231078;

    public static final int ic_request_location = 2131231079;

    public static final int ic_request_notification = 2131231080;

    public static final int ic_setting_bank = 2131231082;

    public static final int ic_setting_binoculars = 2131231083;

    public static final int ic_setting_card = 2131231084;

    public static final int ic_setting_chat = 2131231085;

    public static final int ic_setting_document = 2131231086;

    public static final int ic_setting_facebook = 2131231087;

    public static final int ic_setting_flag = 2131231088;

    public static final int ic_setting_instagram = 2131231089;

    public static final int ic_setting_lost_and_found = 2131231090;

    public static final int ic_setting_mail = 2131231091;

    public static final int ic_setting_notification = 2131231092;

    public static final int ic_setting_search = 2131231093;

    public static final int ic_setting_share = 2131231094;

    public static final int ic_setting_shield = 2131231095;

    public static final int ic_setting_star = 2131231096;

    public static final int ic_setting_tiktok = 2131231097;

    public static final int ic_setting_traffic_signal = 2131231098;

    public static final int ic_setting_twitter = 2131231099;

    public static final int ic_setting_user = 2131231100;

    public static final int ic_setting_world = 2131231101;

    public static final int ic_setting_x = 2131231102;

    public static final int ic_setting_youtube = 2131231103;

    public static final int ic_share = 2131231104;

    public static final int ic_tab_background_selected = 2131231105;

    public static final int ic_time = 2131231106;

    public static final int ic_tutorial_one = 2131231107;

    public static final int ic_tutorial_three = 2131231108;

    public static final int ic_tutorial_two = 2131231109;

    public static final int ic_user_female_placeholder = 2131231110;

    public static final int ic_user_male_placeholder = 2131231111;

    public static final int ic_vehicle = 2131231112;

    public static final int ic_vehicle_placeholder = 2131231113;

    public static final int ic_view_count = 2131231114;

    public static final int ic_view_count_light = 2131231115;

    public static final int ic_visa = 2131231116;

    public static final int image_resorce_color = 2131231117;

    public static final int img = 2131231118;

    public static final int img_progress = 2131231119;

    public static final int img_yellow = 2131231120;

    public static final int join = 2131231121;

    public static final int live_streaming = 2131231122;

    public static final int location_map = 2131231123;

    public static final int lock = 2131231124;

    public static final int lottie_location_permission = 2131231125;

    public static final int lottie_location_permission_a12b49e1 = 2131231126;

    public static final int lottie_notification_permission = 2131231127;

    public static final int lottie_notification_permission_240b46ae = 2131231128;

    public static final int lottie_tutorial_one = 2131231129;

    public static final int lottie_tutorial_one_eefa4363 = 2131231130;

    public static final int lottie_tutorial_three = 2131231131;

    public static final int lottie_tutorial_three_dc834719 = 2131231132;

    public static final int lottie_tutorial_two = 2131231133;

    public static final int lottie_tutorial_two_f8804745 = 2131231134;

    public static final int mail_image = 2131231147;

    public static final int man = 2131231148;

    public static final int map_tab_color_selector = 2131231149;

    public static final int massage = 2131231150;

    public static final int microphone = 2131231161;

    public static final int mony_image = 2131231163;

    public static final int oval = 2131231214;

    public static final int participate_image = 2131231215;

    public static final int pause = 2131231216;

    public static final int pause1 = 2131231217;

    public static final int pdf_file = 2131231218;

    public static final int persion = 2131231219;

    public static final int pink_out_line = 2131231222;

    public static final int play_button = 2131231226;

    public static final int play_button1 = 2131231227;

    public static final int plus = 2131231228;

    public static final int progress_loader = 2131231229;

    public static final int pulsator_shape = 2131231230;

    public static final int qr_copy = 2131231231;

    public static final int radius_seek_bar = 2131231236;

    public static final int radius_seek_bar_01 = 2131231237;

    public static final int radius_seek_thumb = 2131231238;

    public static final int red_tab_color_selector = 2131231239;

    public static final int refuge_image = 2131231240;

    public static final int round_add_circle = 2131231241;

    public static final int round_add_circle_36 = 2131231242;

    public static final int round_arrow_back_ios_new = 2131231243;

    public static final int round_arrow_right = 2131231244;

    public static final int round_cancel = 2131231245;

    public static final int round_check = 2131231246;

    public static final int round_check_circle_18 = 2131231247;

    public static final int round_check_circle_24 = 2131231248;

    public static final int round_edit_34 = 2131231249;

    public static final int round_play_circle_outline_24 = 2131231250;

    public static final int round_search = 2131231251;

    public static final int search_repple_color = 2131231252;

    public static final int see_view = 2131231253;

    public static final int seekbar_thumb = 2131231254;

    public static final int selected_dot = 2131231255;

    public static final int setting_logo = 2131231256;

    public static final int shape_color = 2131231257;

    public static final int share = 2131231258;

    public static final int shield1 = 2131231259;

    public static final int smartphone = 2131231260;

    public static final int sos_1 = 2131231261;

    public static final int sos_2 = 2131231262;

    public static final int sos_4 = 2131231263;

    public static final int sos_bottom = 2131231264;

    public static final int sos_bottom_color = 2131231265;

    public static final int sos_color_img = 2131231266;

    public static final int sos_icon = 2131231267;

    public static final int speech = 2131231268;

    public static final int straight_right = 2131231269;

    public static final int straight_right1 = 2131231270;

    public static final int success_image = 2131231376;

    public static final int tab_background_selected = 2131231377;

    public static final int tab_background_selected_red = 2131231378;

    public static final int tab_background_selected_red1 = 2131231379;

    public static final int tab_background_selected_white = 2131231380;

    public static final int tab_background_selected_white_red = 2131231381;

    public static final int tab_background_unselected = 2131231382;

    public static final int tab_color_selector = 2131231383;

    public static final int text_back_color = 2131231385;

    public static final int toggle_widget_background = 2131231386;

    public static final int tutorial_tab_selector = 2131231389;

    public static final int unchecked = 2131231390;

    public static final int unselected_dot = 2131231391;

    public static final int users_silhouette = 2131231392;

    public static final int vibrate = 2131231393;

    public static final int video_button_backgraound = 2131231394;

    public static final int video_camera = 2131231395;

    public static final int view = 2131231396;

    public static final int web_icon = 2131231397;

    public static final int white_tab_color_selector = 2131231398;

    private drawable() {}
  }

  public static final class font {
    public static final int dm_sans_bold = 2131296256;

    public static final int dm_sans_medium = 2131296257;

    public static final int futura_medium = 2131296258;

    public static final int graphik_medium = 2131296259;

    public static final int graphik_medium_italic = 2131296260;

    public static final int graphik_regular = 2131296261;

    public static final int graphik_semibold = 2131296262;

    public static final int sf_pro_display_regular = 2131296263;

    public static final int sf_pro_display_semibold = 2131296264;

    private font() {}
  }

  public static final class id {
    public static final int AgeLayout = 2131361796;

    public static final int AgeText = 2131361797;

    public static final int AgeView = 2131361798;

    public static final int ClRepublish = 2131361802;

    public static final int abonnement = 2131361818;

    public static final int accept = 2131361820;

    public static final int actTitle = 2131361856;

    public static final int active = 2131361881;

    public static final int addAnimal = 2131361884;

    public static final int ageAnimal = 2131361894;

    public static final int alert = 2131361895;

    public static final int alertHeader = 2131361896;

    public static final int allView = 2131361901;

    public static final int animGender = 2131361910;

    public static final int animGenderView = 2131361911;

    public static final int animView = 2131361912;

    public static final int animalAge = 2131361913;

    public static final int animle = 2131361916;

    public static final int anuuler = 2131361919;

    public static final int appBar = 2131361920;

    public static final int appplir_police = 2131361922;

    public static final int audio = 2131361926;

    public static final int audio_video = 2131361927;

    public static final int back = 2131361933;

    public static final int bon = 2131361945;

    public static final int bot1 = 2131361948;

    public static final int bot2 = 2131361949;

    public static final int bottom = 2131361950;

    public static final int box = 2131361958;

    public static final int box_button = 2131361959;

    public static final int bro = 2131361962;

    public static final int btnHelUs = 2131361970;

    public static final int button = 2131361971;

    public static final int button_inviter = 2131361977;

    public static final int buy_now = 2131361980;

    public static final int camara = 2131361988;

    public static final int camara_card = 2131361989;

    public static final int camara_switch = 2131361990;

    public static final int cancel = 2131361991;

    public static final int card = 2131361994;

    public static final int cardInputWidget = 2131361995;

    public static final int cardInputWidget1 = 2131361996;

    public static final int change_password = 2131362014;

    public static final int chat = 2131362015;

    public static final int chate = 2131362016;

    public static final int checkAmount = 2131362017;

    public static final int checkUnidentified = 2131362018;

    public static final int checkUnknow = 2131362019;

    public static final int checked = 2131362022;

    public static final int circle = 2131362024;

    public static final int clAdvice = 2131362030;

    public static final int clApproveClue = 2131362031;

    public static final int clBody = 2131362032;

    public static final int clBottomSheet = 2131362033;

    public static final int clBottomSheet1 = 2131362034;

    public static final int clButton = 2131362035;

    public static final int clClue = 2131362036;

    public static final int clClueType = 2131362037;

    public static final int clClues = 2131362038;

    public static final int clCommitmentInfo = 2131362039;

    public static final int clComplaintFile = 2131362040;

    public static final int clData = 2131362041;

    public static final int clDetail = 2131362042;

    public static final int clDiscussions = 2131362043;

    public static final int clExploration = 2131362044;

    public static final int clFaqInner = 2131362045;

    public static final int clFilter1 = 2131362046;

    public static final int clFilterMandates = 2131362047;

    public static final int clFinishExploration = 2131362048;

    public static final int clFive = 2131362049;

    public static final int clFour = 2131362050;

    public static final int clInfo = 2131362051;

    public static final int clInfo1 = 2131362052;

    public static final int clInfoMap = 2131362053;

    public static final int clInfoUser = 2131362054;

    public static final int clItem = 2131362055;

    public static final int clItemDetail = 2131362056;

    public static final int clItemInfo = 2131362057;

    public static final int clMandate = 2131362058;

    public static final int clMandateDetail = 2131362059;

    public static final int clNameAgeTime = 2131362060;

    public static final int clNewReport = 2131362061;

    public static final int clNotification = 2131362062;

    public static final int clNotifications = 2131362063;

    public static final int clOne = 2131362064;

    public static final int clOurShelterViewAll = 2131362065;

    public static final int clPilot = 2131362066;

    public static final int clPlace = 2131362067;

    public static final int clPrepayReward = 2131362068;

    public static final int clRefuseClue = 2131362069;

    public static final int clResponsibility = 2131362070;

    public static final int clReward = 2131362071;

    public static final int clRowCard = 2131362072;

    public static final int clRowDiscussion = 2131362073;

    public static final int clTabData = 2131362074;

    public static final int clThree = 2131362075;

    public static final int clToKnow = 2131362076;

    public static final int clToolbar = 2131362077;

    public static final int clTwo = 2131362078;

    public static final int clUnlockReward = 2131362079;

    public static final int clUser = 2131362080;

    public static final int clUserDetail = 2131362081;

    public static final int clUserImage = 2131362082;

    public static final int clViewAll = 2131362083;

    public static final int clViewAll500 = 2131362084;

    public static final int click = 2131362087;

    public static final int close = 2131362091;

    public static final int cltvToAdoptViewAll = 2131362093;

    public static final int code = 2131362094;

    public static final int code1 = 2131362095;

    public static final int code_tv = 2131362096;

    public static final int complete = 2131362098;

    public static final int connect = 2131362104;

    public static final int contact = 2131362106;

    public static final int copyItem = 2131362114;

    public static final int count = 2131362116;

    public static final int country_flag_tv = 2131362119;

    public static final int country_name_tv = 2131362121;

    public static final int crChat = 2131362123;

    public static final int create_time = 2131362125;

    public static final int current = 2131362126;

    public static final int cvAddImage = 2131362131;

    public static final int cvBooster = 2131362132;

    public static final int cvButtonSee = 2131362133;

    public static final int cvComplaintFile = 2131362134;

    public static final int cvFinishExploration = 2131362135;

    public static final int cvImage = 2131362136;

    public static final int cvMandateExpired = 2131362137;

    public static final int cvMap = 2131362138;

    public static final int cvMapView = 2131362139;

    public static final int cvPublisher = 2131362140;

    public static final int cvStartExploration = 2131362141;

    public static final int date = 2131362155;

    public static final int datePicker = 2131362156;

    public static final int date_created = 2131362157;

    public static final int delete = 2131362165;

    public static final int deleteAccount = 2131362166;

    public static final int deleteCard = 2131362167;

    public static final int demo = 2131362169;

    public static final int des = 2131362171;

    public static final int design_bottom_sheet = 2131362173;

    public static final int dialog_header = 2131362180;

    public static final int dot = 2131362190;

    public static final int dotImg = 2131362191;

    public static final int drawerLayout = 2131362200;

    public static final int editItem = 2131362209;

    public static final int editText_enter_mpin = 2131362210;

    public static final int editeShelter = 2131362212;

    public static final int edt_comment = 2131362213;

    public static final int eight = 2131362214;

    public static final int empty = 2131362219;

    public static final int ent_time = 2131362222;

    public static final int envoyer = 2131362225;

    public static final int etAddress = 2131362227;

    public static final int etAge = 2131362228;

    public static final int etAnimalAge = 2131362229;

    public static final int etAnimalName = 2131362230;

    public static final int etArrivalDate = 2131362231;

    public static final int etAssumption = 2131362232;

    public static final int etCardNumber = 2131362233;

    public static final int etChooseAddress = 2131362234;

    public static final int etCircumstances = 2131362235;

    public static final int etColor = 2131362236;

    public static final int etConnection = 2131362237;

    public static final int etConnection1 = 2131362238;

    public static final int etCountry = 2131362239;

    public static final int etCvv = 2131362240;

    public static final int etDate = 2131362241;

    public static final int etDescription = 2131362242;

    public static final int etDistanctive = 2131362243;

    public static final int etDob = 2131362244;

    public static final int etDonation = 2131362245;

    public static final int etEmail = 2131362246;

    public static final int etExpiry = 2131362247;

    public static final int etFirstName = 2131362248;

    public static final int etGeners = 2131362249;

    public static final int etHeight = 2131362250;

    public static final int etHour = 2131362251;

    public static final int etIban = 2131362252;

    public static final int etIdentification = 2131362253;

    public static final int etLastName = 2131362254;

    public static final int etMakeNModel = 2131362255;

    public static final int etMessage = 2131362256;

    public static final int etMessage1 = 2131362257;

    public static final int etMobile = 2131362258;

    public static final int etMonth = 2131362259;

    public static final int etName = 2131362260;

    public static final int etObject = 2131362261;

    public static final int etOptionFee = 2131362262;

    public static final int etRace = 2131362263;

    public static final int etRegistration = 2131362264;

    public static final int etReport = 2131362265;

    public static final int etSearch = 2131362266;

    public static final int etSearchCountry = 2131362267;

    public static final int etShelter = 2131362268;

    public static final int etTellUsMore = 2131362269;

    public static final int etTitle = 2131362270;

    public static final int etTypeAnimal = 2131362271;

    public static final int etTypeOfPet = 2131362272;

    public static final int etWebsite = 2131362273;

    public static final int etWeight = 2131362274;

    public static final int etYear = 2131362275;

    public static final int etep_button = 2131362287;

    public static final int etep_buttonb = 2131362288;

    public static final int exitProgram = 2131362289;

    public static final int fillRipple = 2131362301;

    public static final int filter1 = 2131362305;

    public static final int five = 2131362311;

    public static final int flFragment = 2131362313;

    public static final int four = 2131362318;

    public static final int fragment_container = 2131362319;

    public static final int fullText = 2131362323;

    public static final int fullView = 2131362324;

    public static final int genderLayout = 2131362326;

    public static final int genderText = 2131362327;

    public static final int genderView = 2131362328;

    public static final int hade = 2131362351;

    public static final int hintText = 2131362358;

    public static final int history_alert = 2131362359;

    public static final int home = 2131362362;

    public static final int horizontal = 2131362365;

    public static final int horizontalProgressBar = 2131362366;

    public static final int ident = 2131362374;

    public static final int identText = 2131362375;

    public static final int identity = 2131362376;

    public static final int image = 2131362380;

    public static final int image1 = 2131362381;

    public static final int image2 = 2131362382;

    public static final int image3 = 2131362383;

    public static final int image4 = 2131362384;

    public static final int imageChampionTypeClose = 2131362385;

    public static final int imageRaceTypeClose = 2131362386;

    public static final int imageView = 2131362387;

    public static final int imageview_circle1 = 2131362388;

    public static final int imageview_circle2 = 2131362389;

    public static final int imageview_circle3 = 2131362390;

    public static final int imageview_circle4 = 2131362391;

    public static final int img = 2131362392;

    public static final int invatation = 2131362398;

    public static final int investi = 2131362399;

    public static final int invitation = 2131362401;

    public static final int invite = 2131362402;

    public static final int inviter = 2131362403;

    public static final int ite1 = 2131362407;

    public static final int ivAdd = 2131362409;

    public static final int ivAddAccount = 2131362410;

    public static final int ivAddCard = 2131362411;

    public static final int ivAddNew = 2131362412;

    public static final int ivAddOne = 2131362413;

    public static final int ivAddTwo = 2131362414;

    public static final int ivAdvantageFive = 2131362415;

    public static final int ivAdvantageFour = 2131362416;

    public static final int ivAdvantageOne = 2131362417;

    public static final int ivAdvantageT = 2131362418;

    public static final int ivAdvantageThree = 2131362419;

    public static final int ivAdvantageTs = 2131362420;

    public static final int ivAdvantageTwo = 2131362421;

    public static final int ivAdvice = 2131362422;

    public static final int ivAnimal = 2131362423;

    public static final int ivAnimation = 2131362424;

    public static final int ivAppLogo = 2131362425;

    public static final int ivArrow = 2131362426;

    public static final int ivBack = 2131362427;

    public static final int ivBanner = 2131362428;

    public static final int ivBlankImage = 2131362429;

    public static final int ivBrand = 2131362430;

    public static final int ivButtonAdd = 2131362431;

    public static final int ivCamera = 2131362432;

    public static final int ivChat = 2131362433;

    public static final int ivChat11 = 2131362434;

    public static final int ivChatImage = 2131362435;

    public static final int ivCity = 2131362436;

    public static final int ivClear = 2131362437;

    public static final int ivClose = 2131362438;

    public static final int ivComplaint = 2131362439;

    public static final int ivComplaintFile = 2131362440;

    public static final int ivCurrentLocation = 2131362441;

    public static final int ivDiscussionStatus = 2131362442;

    public static final int ivEdit = 2131362443;

    public static final int ivEmail = 2131362444;

    public static final int ivFacebook = 2131362445;

    public static final int ivFilter = 2131362446;

    public static final int ivFilterMandates = 2131362447;

    public static final int ivFilterObjects = 2131362448;

    public static final int ivFindThanksTo = 2131362449;

    public static final int ivHamburger = 2131362450;

    public static final int ivHome = 2131362451;

    public static final int ivImage = 2131362452;

    public static final int ivImageBanner = 2131362453;

    public static final int ivInfo = 2131362454;

    public static final int ivInfoChat = 2131362455;

    public static final int ivInfoChat1 = 2131362456;

    public static final int ivInfoCommitment = 2131362457;

    public static final int ivInfoMap = 2131362458;

    public static final int ivInfoOne = 2131362459;

    public static final int ivInfoThree = 2131362460;

    public static final int ivInfoTwo = 2131362461;

    public static final int ivInfoUser = 2131362462;

    public static final int ivInstagram = 2131362463;

    public static final int ivInvestigations = 2131362464;

    public static final int ivItem = 2131362465;

    public static final int ivLastMandate = 2131362466;

    public static final int ivLogo = 2131362467;

    public static final int ivLogoBg = 2131362468;

    public static final int ivMail = 2131362469;

    public static final int ivMandateCreatedBy = 2131362470;

    public static final int ivMandateStatus = 2131362471;

    public static final int ivMap = 2131362472;

    public static final int ivMarker = 2131362473;

    public static final int ivMarkerAnimal = 2131362474;

    public static final int ivMarkerAnimation = 2131362475;

    public static final int ivMarkerAnimationAnimal = 2131362476;

    public static final int ivMenuDots = 2131362477;

    public static final int ivMenuDotsss = 2131362478;

    public static final int ivMessaging = 2131362479;

    public static final int ivObject = 2131362480;

    public static final int ivOther = 2131362481;

    public static final int ivPdfDownloadIcon = 2131362482;

    public static final int ivPdfDownloadIconOhter = 2131362483;

    public static final int ivPdfIconOther = 2131362484;

    public static final int ivPdfIconSelf = 2131362485;

    public static final int ivPeople = 2131362486;

    public static final int ivPin = 2131362487;

    public static final int ivProgressLoader = 2131362488;

    public static final int ivQrcode = 2131362489;

    public static final int ivQuestion = 2131362490;

    public static final int ivQuestionAnimal = 2131362491;

    public static final int ivRemoveDob = 2131362492;

    public static final int ivRemoveImage = 2131362493;

    public static final int ivRemovePilot = 2131362494;

    public static final int ivReward = 2131362495;

    public static final int ivSearch = 2131362496;

    public static final int ivSelectGallery = 2131362497;

    public static final int ivSelectImageBanner = 2131362498;

    public static final int ivSelectPdf = 2131362499;

    public static final int ivSelf = 2131362500;

    public static final int ivSendMessage = 2131362501;

    public static final int ivShowAnswer = 2131362502;

    public static final int ivStatus = 2131362503;

    public static final int ivSterilizedStatus = 2131362504;

    public static final int ivSubscribe = 2131362505;

    public static final int ivTelephone = 2131362506;

    public static final int ivTikTok = 2131362507;

    public static final int ivTime = 2131362508;

    public static final int ivTitle = 2131362509;

    public static final int ivTopImage = 2131362510;

    public static final int ivTutorial = 2131362511;

    public static final int ivTwitter = 2131362512;

    public static final int ivUerImage = 2131362513;

    public static final int ivUnread = 2131362514;

    public static final int ivUnreadDot = 2131362515;

    public static final int ivUrgentMarker = 2131362516;

    public static final int ivUser = 2131362517;

    public static final int ivUserImage = 2131362518;

    public static final int ivVehicle = 2131362519;

    public static final int ivView = 2131362520;

    public static final int ivVisa = 2131362521;

    public static final int ivWeb = 2131362522;

    public static final int ivYoutube = 2131362523;

    public static final int linear = 2131362535;

    public static final int linearLayoutCompat = 2131362536;

    public static final int list_size = 2131362540;

    public static final int live = 2131362542;

    public static final int liveText = 2131362543;

    public static final int llAdd = 2131362544;

    public static final int llAddAccount = 2131362545;

    public static final int llAddCard = 2131362546;

    public static final int llAddClue = 2131362547;

    public static final int llAddMember = 2131362548;

    public static final int llAddReport = 2131362549;

    public static final int llAdopt = 2131362550;

    public static final int llAge = 2131362551;

    public static final int llAllUsers = 2131362552;

    public static final int llAmbassadors = 2131362553;

    public static final int llAnimal = 2131362554;

    public static final int llAnimalUrgent = 2131362555;

    public static final int llBanner = 2131362556;

    public static final int llBooster = 2131362557;

    public static final int llBottomBoostNow = 2131362558;

    public static final int llBottomContactUs = 2131362559;

    public static final int llBottomFilter = 2131362560;

    public static final int llBottomNavigation = 2131362561;

    public static final int llButtonAdd = 2131362562;

    public static final int llButtons = 2131362563;

    public static final int llCamera = 2131362564;

    public static final int llCards = 2131362565;

    public static final int llCategoryAnimal = 2131362566;

    public static final int llCategoryObject = 2131362567;

    public static final int llCategoryPeople = 2131362568;

    public static final int llCategoryVehicle = 2131362569;

    public static final int llCheckBox = 2131362570;

    public static final int llCheckUnidentified = 2131362571;

    public static final int llCheckUnknow = 2131362572;

    public static final int llCityDistance = 2131362573;

    public static final int llContactUs = 2131362574;

    public static final int llDateTime = 2131362575;

    public static final int llDefault = 2131362576;

    public static final int llDescription = 2131362577;

    public static final int llDetails = 2131362578;

    public static final int llDiscussionStatus = 2131362579;

    public static final int llDistanceViews = 2131362580;

    public static final int llDocument = 2131362581;

    public static final int llDownload = 2131362582;

    public static final int llDrawerLinks = 2131362583;

    public static final int llEmail = 2131362584;

    public static final int llEmpty = 2131362585;

    public static final int llEmptyClues = 2131362586;

    public static final int llEmptyDiscussions = 2131362587;

    public static final int llEmptyExplorations = 2131362588;

    public static final int llEmptyGuide = 2131362589;

    public static final int llEmptyInvestigations = 2131362590;

    public static final int llEmptyItemsFound = 2131362591;

    public static final int llEmptyMandates = 2131362592;

    public static final int llEmptyNotifications = 2131362593;

    public static final int llExpirationCvv = 2131362594;

    public static final int llExpired = 2131362595;

    public static final int llExplorationMode = 2131362596;

    public static final int llFaq = 2131362597;

    public static final int llFilter = 2131362598;

    public static final int llFindSomeoneLostToSight = 2131362599;

    public static final int llFound = 2131362600;

    public static final int llGallery = 2131362601;

    public static final int llGeneralConditionsOfUse = 2131362602;

    public static final int llGoToChat = 2131362603;

    public static final int llHeightView = 2131362604;

    public static final int llHeightWeight = 2131362605;

    public static final int llHome = 2131362606;

    public static final int llIdentity = 2131362607;

    public static final int llIdentityOne = 2131362608;

    public static final int llIdentityTwo = 2131362609;

    public static final int llInvestigations = 2131362610;

    public static final int llLayout = 2131362611;

    public static final int llLostSightSince = 2131362612;

    public static final int llMany = 2131362613;

    public static final int llMap = 2131362614;

    public static final int llMessage = 2131362615;

    public static final int llMessageOther = 2131362616;

    public static final int llMessageSelf = 2131362617;

    public static final int llMessaging = 2131362618;

    public static final int llMicroChip = 2131362619;

    public static final int llMobileNumber = 2131362620;

    public static final int llMyBankAccounts = 2131362621;

    public static final int llMyBankCards = 2131362622;

    public static final int llMyClues = 2131362623;

    public static final int llMyExplorations = 2131362624;

    public static final int llMyObjects = 2131362625;

    public static final int llMyProfile = 2131362626;

    public static final int llMyResearchMandates = 2131362627;

    public static final int llName = 2131362628;

    public static final int llNeedMony = 2131362629;

    public static final int llNewClue = 2131362630;

    public static final int llNewSearch = 2131362631;

    public static final int llNotificationPreferences = 2131362632;

    public static final int llNumber = 2131362633;

    public static final int llObject = 2131362634;

    public static final int llOption = 2131362635;

    public static final int llOtpView = 2131362636;

    public static final int llOurAnimal = 2131362637;

    public static final int llOurShelter = 2131362638;

    public static final int llPdfOther = 2131362639;

    public static final int llPdfSelf = 2131362640;

    public static final int llPeople = 2131362641;

    public static final int llPrivacyPolicy = 2131362642;

    public static final int llPubliceBy = 2131362643;

    public static final int llRateTheApp = 2131362644;

    public static final int llRefuse = 2131362645;

    public static final int llReportDisappearance = 2131362646;

    public static final int llReportFoundObject = 2131362647;

    public static final int llRepublish = 2131362648;

    public static final int llReward = 2131362649;

    public static final int llSearchFoundItem = 2131362650;

    public static final int llSeeAllExplorations = 2131362651;

    public static final int llSeeOurWebsite = 2131362652;

    public static final int llShare = 2131362653;

    public static final int llShareApp = 2131362654;

    public static final int llShow = 2131362655;

    public static final int llSoceal = 2131362656;

    public static final int llSocialLink = 2131362657;

    public static final int llSpecificUsers = 2131362658;

    public static final int llStartExploring = 2131362659;

    public static final int llStats = 2131362660;

    public static final int llStepIndicator = 2131362661;

    public static final int llSterilized = 2131362662;

    public static final int llSwitchCastrated = 2131362663;

    public static final int llSwitchSterilized = 2131362664;

    public static final int llTelephone = 2131362665;

    public static final int llToAdopt = 2131362666;

    public static final int llTypeAnimal = 2131362667;

    public static final int llUnblockAllUsers = 2131362668;

    public static final int llVehicle = 2131362669;

    public static final int llViewMore = 2131362670;

    public static final int llVolunteer = 2131362671;

    public static final int llVolunteers = 2131362672;

    public static final int llWeb = 2131362673;

    public static final int llfirst = 2131362674;

    public static final int lltVaccinated = 2131362675;

    public static final int lltvDewormed = 2131362676;

    public static final int location = 2131362678;

    public static final int location1 = 2131362679;

    public static final int locationText = 2131362680;

    public static final int location_card = 2131362681;

    public static final int location_switch = 2131362682;

    public static final int location_text = 2131362683;

    public static final int locationsText = 2131362684;

    public static final int lottieAnimationView = 2131362687;

    public static final int main = 2131362691;

    public static final int map1 = 2131362693;

    public static final int mapView = 2131362694;

    public static final int mapViewLastLocation = 2131362695;

    public static final int massage = 2131362699;

    public static final int materialCardView9 = 2131362703;

    public static final int mcvPilots = 2131362725;

    public static final int menu = 2131362727;

    public static final int menuDelete = 2131362728;

    public static final int menuEdite = 2131362729;

    public static final int menu_add_reward = 2131362730;

    public static final int menu_block_user = 2131362731;

    public static final int menu_delete = 2131362732;

    public static final int menu_delete_mandate = 2131362733;

    public static final int menu_edit_mandate = 2131362734;

    public static final int menu_edit_reward = 2131362735;

    public static final int menu_mark_found = 2131362736;

    public static final int menu_modify = 2131362737;

    public static final int menu_open_mandate = 2131362738;

    public static final int menu_publishing_options = 2131362739;

    public static final int menu_report = 2131362740;

    public static final int menu_report_mandate = 2131362741;

    public static final int menu_report_user = 2131362742;

    public static final int menu_team_member = 2131362743;

    public static final int mice = 2131362745;

    public static final int micro_card = 2131362746;

    public static final int micro_switch = 2131362747;

    public static final int minTitle = 2131362749;

    public static final int modeAlert = 2131362752;

    public static final int mode_alert = 2131362753;

    public static final int moi = 2131362754;

    public static final int momAbonnement = 2131362755;

    public static final int mom_abonnement = 2131362756;

    public static final int myQrcode = 2131362791;

    public static final int name = 2131362792;

    public static final int navigationView = 2131362797;

    public static final int neParent = 2131362805;

    public static final int nestedScroll = 2131362806;

    public static final int newadd = 2131362810;

    public static final int nine = 2131362811;

    public static final int no = 2131362812;

    public static final int noData = 2131362813;

    public static final int noDataFound = 2131362814;

    public static final int normal = 2131362818;

    public static final int notViewVideo = 2131362820;

    public static final int notification = 2131362821;

    public static final int notificationOn = 2131362822;

    public static final int notification_card = 2131362824;

    public static final int notification_switch = 2131362827;

    public static final int nsvList = 2131362828;

    public static final int nsvMandateList = 2131362829;

    public static final int nsvNewMandateTwo = 2131362830;

    public static final int number = 2131362831;

    public static final int one = 2131362838;

    public static final int optin = 2131362853;

    public static final int parent = 2131362859;

    public static final int payButton = 2131362866;

    public static final int persion = 2131362872;

    public static final int picker_month = 2131362877;

    public static final int picker_year = 2131362881;

    public static final int playButton = 2131362901;

    public static final int playIntent = 2131362902;

    public static final int poid = 2131362903;

    public static final int policy_text = 2131362904;

    public static final int pour_moi = 2131362912;

    public static final int preference_divider_view = 2131362913;

    public static final int privacy_policy = 2131362917;

    public static final int problemTille = 2131362918;

    public static final int proches = 2131362919;

    public static final int progress = 2131362921;

    public static final int progressLoader = 2131362922;

    public static final int progress_bar = 2131362923;

    public static final int qrDownload = 2131362926;

    public static final int raceLayout = 2131362927;

    public static final int raceText = 2131362928;

    public static final int raceView = 2131362929;

    public static final int rb1Week = 2131362932;

    public static final int rb24Hour = 2131362933;

    public static final int rb72Hour = 2131362934;

    public static final int rbAdult = 2131362935;

    public static final int rbInfant = 2131362936;

    public static final int recycler = 2131362938;

    public static final int recyclerPaid = 2131362939;

    public static final int recyclerView = 2131362940;

    public static final int reject = 2131362941;

    public static final int remove = 2131362942;

    public static final int removeAccess = 2131362943;

    public static final int removeItem = 2131362944;

    public static final int removeMyAccess = 2131362945;

    public static final int renewSubscription = 2131362946;

    public static final int report = 2131362947;

    public static final int rippleLayout = 2131362956;

    public static final int rlCountry = 2131362957;

    public static final int rlDiscussions = 2131362958;

    public static final int rlNotifications = 2131362959;

    public static final int rlSearch = 2131362960;

    public static final int rootView = 2131362962;

    public static final int root_layout = 2131362963;

    public static final int rvAboutUs = 2131362967;

    public static final int rvCategoryList = 2131362968;

    public static final int rvChat = 2131362969;

    public static final int rvClue = 2131362970;

    public static final int rvClueType = 2131362971;

    public static final int rvClues = 2131362972;

    public static final int rvCountryCode = 2131362973;

    public static final int rvCustomToast = 2131362974;

    public static final int rvExploration = 2131362975;

    public static final int rvFaq = 2131362976;

    public static final int rvImages = 2131362977;

    public static final int rvItemImages = 2131362978;

    public static final int rvItemsAnimal = 2131362979;

    public static final int rvItemsFound = 2131362980;

    public static final int rvItemsType = 2131362981;

    public static final int rvList = 2131362982;

    public static final int rvMandateImages = 2131362983;

    public static final int rvMandates = 2131362984;

    public static final int rvMyAccounts = 2131362985;

    public static final int rvMyCards = 2131362986;

    public static final int rvMyClues = 2131362987;

    public static final int rvMyExplorations = 2131362988;

    public static final int rvMyItemsFound = 2131362989;

    public static final int rvMyMandates = 2131362990;

    public static final int rvMyPayments = 2131362991;

    public static final int rvOurShelter = 2131362992;

    public static final int rvPhotos = 2131362993;

    public static final int rvPilot = 2131362994;

    public static final int rvRecentMandates = 2131362995;

    public static final int rvRecentMandatesRadius500 = 2131362996;

    public static final int rvRecycler = 2131362997;

    public static final int rvToAdopt = 2131362998;

    public static final int rvUrgentAnimal = 2131362999;

    public static final int rvUrgentLost = 2131363000;

    public static final int rvUrgentMandates = 2131363001;

    public static final int rvUsers = 2131363002;

    public static final int rvVolunteerRecylcer = 2131363003;

    public static final int s_button = 2131363004;

    public static final int same_level = 2131363005;

    public static final int scroll = 2131363014;

    public static final int searchText = 2131363020;

    public static final int searchView = 2131363021;

    public static final int seek = 2131363033;

    public static final int seek1 = 2131363034;

    public static final int seek13 = 2131363035;

    public static final int seek2 = 2131363036;

    public static final int seekBarRadius = 2131363037;

    public static final int seekBarReward = 2131363038;

    public static final int seqirity = 2131363046;

    public static final int service = 2131363047;

    public static final int service_active = 2131363048;

    public static final int service_active_icon = 2131363049;

    public static final int setAsDefault = 2131363050;

    public static final int seven = 2131363051;

    public static final int shareApp = 2131363052;

    public static final int share_box = 2131363053;

    public static final int sivOne = 2131363067;

    public static final int sivTwo = 2131363068;

    public static final int six = 2131363069;

    public static final int smallText = 2131363075;

    public static final int sosImage = 2131363081;

    public static final int sosText1 = 2131363082;

    public static final int sosText2 = 2131363083;

    public static final int spinner = 2131363087;

    public static final int sroll = 2131363097;

    public static final int startView = 2131363103;

    public static final int strokeRipple = 2131363120;

    public static final int subscriberContainer = 2131363123;

    public static final int supprimer = 2131363125;

    public static final int swipeRevealLayout = 2131363126;

    public static final int swipe_refresh_layout = 2131363127;

    public static final int switchActivateReward = 2131363128;

    public static final int switchAge = 2131363129;

    public static final int switchAllUsers = 2131363130;

    public static final int switchAmbassadors = 2131363131;

    public static final int switchBlockUser = 2131363132;

    public static final int switchCastrated = 2131363133;

    public static final int switchCommitmentOfResponsibility = 2131363134;

    public static final int switchLostOnly = 2131363135;

    public static final int switchMakePublic = 2131363136;

    public static final int switchMicroChip = 2131363137;

    public static final int switchNearbyMandates = 2131363138;

    public static final int switchNewMessage = 2131363139;

    public static final int switchNewsMissing = 2131363140;

    public static final int switchOptionFee = 2131363141;

    public static final int switchReportClue = 2131363142;

    public static final int switchSpecificSsers = 2131363143;

    public static final int switchSterilized = 2131363144;

    public static final int switchUrgentOnly = 2131363145;

    public static final int switchVaccinated = 2131363146;

    public static final int switchVolunteers = 2131363147;

    public static final int switchtvDewormed = 2131363148;

    public static final int tabItemDetailsType = 2131363151;

    public static final int tabItemType = 2131363152;

    public static final int tabType = 2131363154;

    public static final int tail = 2131363168;

    public static final int text = 2131363172;

    public static final int text1 = 2131363173;

    public static final int text12 = 2131363174;

    public static final int text2 = 2131363175;

    public static final int text3 = 2131363176;

    public static final int textViewAdd = 2131363183;

    public static final int three = 2131363198;

    public static final int tietFive = 2131363199;

    public static final int tietFour = 2131363200;

    public static final int tietOne = 2131363201;

    public static final int tietSix = 2131363202;

    public static final int tietThree = 2131363203;

    public static final int tietTwo = 2131363204;

    public static final int tilEdtComment = 2131363205;

    public static final int time = 2131363206;

    public static final int timer_icon = 2131363207;

    public static final int timer_text = 2131363208;

    public static final int title = 2131363209;

    public static final int tivFullScreen = 2131363212;

    public static final int tlCategory = 2131363213;

    public static final int tlDetailCategory = 2131363214;

    public static final int tlGender = 2131363215;

    public static final int tlIndicator = 2131363216;

    public static final int tlMandateType = 2131363217;

    public static final int tlMessaging = 2131363218;

    public static final int tlMyMandates = 2131363219;

    public static final int tlVisibilityLevel = 2131363220;

    public static final int toobar = 2131363233;

    public static final int toolbar = 2131363234;

    public static final int tooltip_text = 2131363235;

    public static final int top = 2131363236;

    public static final int top2 = 2131363237;

    public static final int top_bar = 2131363239;

    public static final int tow = 2131363243;

    public static final int ttt = 2131363252;

    public static final int tvAddOne = 2131363253;

    public static final int tvAddTwo = 2131363254;

    public static final int tvAddUser = 2131363255;

    public static final int tvAddedAccounts = 2131363256;

    public static final int tvAddress = 2131363257;

    public static final int tvAddressDisplay = 2131363258;

    public static final int tvAdopt = 2131363259;

    public static final int tvAdvantageFiveTitle = 2131363260;

    public static final int tvAdvantageFourTitle = 2131363261;

    public static final int tvAdvantageOneTitle = 2131363262;

    public static final int tvAdvantageThreeTitle = 2131363263;

    public static final int tvAdvantageThreeTitles = 2131363264;

    public static final int tvAdvantageThreeTitles1 = 2131363265;

    public static final int tvAdvantageTwoTitle = 2131363266;

    public static final int tvAdviceMessage = 2131363267;

    public static final int tvAdviceTitle = 2131363268;

    public static final int tvAge = 2131363269;

    public static final int tvAgeSub = 2131363270;

    public static final int tvAgeTitle = 2131363271;

    public static final int tvAllUser = 2131363272;

    public static final int tvAmount = 2131363273;

    public static final int tvAnimal = 2131363274;

    public static final int tvAnimalAdopter = 2131363275;

    public static final int tvAnimalAge = 2131363276;

    public static final int tvAnimalName = 2131363277;

    public static final int tvAnswer = 2131363278;

    public static final int tvApplyFilter = 2131363279;

    public static final int tvArrivalDate = 2131363280;

    public static final int tvAssumption = 2131363281;

    public static final int tvAssumptionTitle = 2131363282;

    public static final int tvBack = 2131363283;

    public static final int tvBackToClue = 2131363284;

    public static final int tvBank = 2131363285;

    public static final int tvBlank = 2131363286;

    public static final int tvBlankText = 2131363287;

    public static final int tvBlockUserTitle = 2131363288;

    public static final int tvBoostButton = 2131363289;

    public static final int tvBoostDes = 2131363290;

    public static final int tvBoostNow = 2131363291;

    public static final int tvBoostTitle = 2131363292;

    public static final int tvBottomQr = 2131363293;

    public static final int tvButtonAdd = 2131363294;

    public static final int tvButtonAdd1 = 2131363295;

    public static final int tvButtonAddClue = 2131363296;

    public static final int tvButtonAppleFilters = 2131363297;

    public static final int tvButtonApprove = 2131363298;

    public static final int tvButtonApproveClue = 2131363299;

    public static final int tvButtonBack = 2131363300;

    public static final int tvButtonBegin = 2131363301;

    public static final int tvButtonConnectMe = 2131363302;

    public static final int tvButtonContinue = 2131363303;

    public static final int tvButtonContinueWithoutPhoto = 2131363304;

    public static final int tvButtonEditPhoto = 2131363305;

    public static final int tvButtonFollowing = 2131363306;

    public static final int tvButtonGoToHome = 2131363307;

    public static final int tvButtonGotIt = 2131363308;

    public static final int tvButtonImportPhoto = 2131363309;

    public static final int tvButtonMarkFound = 2131363310;

    public static final int tvButtonNext = 2131363311;

    public static final int tvButtonPrePay = 2131363312;

    public static final int tvButtonPublishMandate = 2131363313;

    public static final int tvButtonPublishReport = 2131363314;

    public static final int tvButtonRefuse = 2131363315;

    public static final int tvButtonRefuseClue = 2131363316;

    public static final int tvButtonSave = 2131363317;

    public static final int tvButtonSendVerificationCode = 2131363318;

    public static final int tvButtonSubscribe = 2131363319;

    public static final int tvButtonText = 2131363320;

    public static final int tvButtonUnlockReward = 2131363321;

    public static final int tvButtonValidate = 2131363322;

    public static final int tvButtonVerify = 2131363323;

    public static final int tvButtonViewMandate = 2131363324;

    public static final int tvCancel = 2131363325;

    public static final int tvCardNumber = 2131363326;

    public static final int tvCategory = 2131363327;

    public static final int tvCategoryTitle = 2131363328;

    public static final int tvCenterEntrance = 2131363329;

    public static final int tvChat = 2131363330;

    public static final int tvChatCount = 2131363331;

    public static final int tvChooseWithoutOption = 2131363332;

    public static final int tvCircumstanceOfDisappearance = 2131363333;

    public static final int tvCity = 2131363334;

    public static final int tvCityDistance = 2131363335;

    public static final int tvClose = 2131363336;

    public static final int tvClueCount = 2131363337;

    public static final int tvClues = 2131363338;

    public static final int tvColor = 2131363339;

    public static final int tvCommitmentInfoDescription = 2131363340;

    public static final int tvCommitmentInfoTitle = 2131363341;

    public static final int tvCommitmentOfResponsibilityDescription = 2131363342;

    public static final int tvCommitmentOfResponsibilityTitle = 2131363343;

    public static final int tvCompanyName = 2131363344;

    public static final int tvComplaint = 2131363345;

    public static final int tvConfirmYourInformation = 2131363346;

    public static final int tvConnection = 2131363347;

    public static final int tvContactUs = 2131363348;

    public static final int tvContinueWithoutOption = 2131363349;

    public static final int tvContinueWithoutReward = 2131363350;

    public static final int tvCountry = 2131363351;

    public static final int tvCountryCode = 2131363352;

    public static final int tvCountryInformation = 2131363353;

    public static final int tvCreateProfileIn3Minutes = 2131363354;

    public static final int tvCreatedDate = 2131363355;

    public static final int tvCurrentRadius = 2131363356;

    public static final int tvCurrentTime = 2131363357;

    public static final int tvDate = 2131363358;

    public static final int tvDateAndHour = 2131363359;

    public static final int tvDateMandate = 2131363360;

    public static final int tvDateTime = 2131363361;

    public static final int tvDefault = 2131363362;

    public static final int tvDeleteClue = 2131363363;

    public static final int tvDeleteMyAccount = 2131363364;

    public static final int tvDeleteMyPage = 2131363365;

    public static final int tvDenomination = 2131363366;

    public static final int tvDenominationTitle = 2131363367;

    public static final int tvDes = 2131363368;

    public static final int tvDescription = 2131363369;

    public static final int tvDescriptionMedium = 2131363370;

    public static final int tvDescriptionOne = 2131363371;

    public static final int tvDescriptionRegular = 2131363372;

    public static final int tvDescriptionThree = 2131363373;

    public static final int tvDescriptionTitle = 2131363374;

    public static final int tvDescriptionTwo = 2131363375;

    public static final int tvDeviceID = 2131363376;

    public static final int tvDewormed = 2131363377;

    public static final int tvDisappearTime = 2131363378;

    public static final int tvDisappearanceId = 2131363379;

    public static final int tvDisappearancesSolved = 2131363380;

    public static final int tvDisappearedOn = 2131363381;

    public static final int tvDisappearedOn1 = 2131363382;

    public static final int tvDisappearedOnTitle = 2131363383;

    public static final int tvDisappearedOnTitle1 = 2131363384;

    public static final int tvDiscount72 = 2131363385;

    public static final int tvDiscountWeek = 2131363386;

    public static final int tvDiscussionStatus = 2131363387;

    public static final int tvDistanctive = 2131363388;

    public static final int tvDistinctiveSigns = 2131363389;

    public static final int tvDistinctiveSignsTitle = 2131363390;

    public static final int tvDob = 2131363391;

    public static final int tvDonation = 2131363392;

    public static final int tvDonet = 2131363393;

    public static final int tvEdit = 2131363394;

    public static final int tvEmail = 2131363395;

    public static final int tvEmpty = 2131363396;

    public static final int tvEmptyRecent = 2131363397;

    public static final int tvEndExploration = 2131363398;

    public static final int tvFileName = 2131363399;

    public static final int tvFileNameOther = 2131363400;

    public static final int tvFileSize = 2131363401;

    public static final int tvFileSizeOther = 2131363402;

    public static final int tvFilterMandates = 2131363403;

    public static final int tvFindPilot = 2131363404;

    public static final int tvFindThanksTo = 2131363405;

    public static final int tvFindThanksToTitle = 2131363406;

    public static final int tvFirstButton = 2131363407;

    public static final int tvFirstName = 2131363408;

    public static final int tvFoundOn = 2131363409;

    public static final int tvFoundOnSeen = 2131363410;

    public static final int tvFoundOnTitle = 2131363411;

    public static final int tvFoundUser = 2131363412;

    public static final int tvFoundUserEdit = 2131363413;

    public static final int tvGender = 2131363414;

    public static final int tvGenderanimal = 2131363415;

    public static final int tvGener = 2131363416;

    public static final int tvGoToChat = 2131363417;

    public static final int tvGoodToKnow = 2131363418;

    public static final int tvGoodToKnowChat = 2131363419;

    public static final int tvGoodToKnowChat1 = 2131363420;

    public static final int tvGuides = 2131363421;

    public static final int tvHelpCenter = 2131363422;

    public static final int tvHelpThem = 2131363423;

    public static final int tvIPAddress = 2131363424;

    public static final int tvIban = 2131363425;

    public static final int tvIdentification = 2131363426;

    public static final int tvImageVideoTitle = 2131363427;

    public static final int tvImportantInformation = 2131363428;

    public static final int tvInfo = 2131363429;

    public static final int tvInfoDescription = 2131363430;

    public static final int tvInfoTitle = 2131363431;

    public static final int tvInfoUser = 2131363432;

    public static final int tvInvestigations = 2131363433;

    public static final int tvItemTitle = 2131363434;

    public static final int tvItemsFound = 2131363435;

    public static final int tvLast4 = 2131363436;

    public static final int tvLastLocation = 2131363437;

    public static final int tvLastLocationTitle = 2131363438;

    public static final int tvLater = 2131363439;

    public static final int tvLinkToResearchPerson = 2131363440;

    public static final int tvLocation = 2131363441;

    public static final int tvLocationTitle = 2131363442;

    public static final int tvLost = 2131363443;

    public static final int tvLostOnly = 2131363444;

    public static final int tvLostSightSince = 2131363445;

    public static final int tvMakeNModel = 2131363446;

    public static final int tvMakePublicTitle = 2131363447;

    public static final int tvMandateCreatedBy = 2131363448;

    public static final int tvMandateCreatedByTitle = 2131363449;

    public static final int tvMandateDetail = 2131363450;

    public static final int tvMandateResolution = 2131363451;

    public static final int tvMandateResolutionTitle = 2131363452;

    public static final int tvMandateStatus = 2131363453;

    public static final int tvMandateStatusTitle = 2131363454;

    public static final int tvMap = 2131363455;

    public static final int tvMessage = 2131363456;

    public static final int tvMessageOther = 2131363457;

    public static final int tvMessageSelf = 2131363458;

    public static final int tvMessageTitle = 2131363459;

    public static final int tvMessaging = 2131363460;

    public static final int tvMicroChip = 2131363461;

    public static final int tvMobile = 2131363462;

    public static final int tvMonyTitle = 2131363463;

    public static final int tvMonyTitleSub = 2131363464;

    public static final int tvName = 2131363465;

    public static final int tvNewMandateType = 2131363466;

    public static final int tvNewMandateTypeTitle = 2131363467;

    public static final int tvNoCommitment = 2131363468;

    public static final int tvNoCreditCard = 2131363469;

    public static final int tvNoResult = 2131363470;

    public static final int tvNumber = 2131363471;

    public static final int tvNumberMail = 2131363472;

    public static final int tvObject = 2131363473;

    public static final int tvOption = 2131363474;

    public static final int tvOptionFee = 2131363475;

    public static final int tvOptionFeeSub = 2131363476;

    public static final int tvOptionsTitle = 2131363477;

    public static final int tvOtherUserName = 2131363478;

    public static final int tvOurAdvices = 2131363479;

    public static final int tvOurShelter = 2131363480;

    public static final int tvOurShelterViewAll = 2131363481;

    public static final int tvPayment = 2131363482;

    public static final int tvPaymentHistory = 2131363483;

    public static final int tvPeople = 2131363484;

    public static final int tvPhotoVideo = 2131363485;

    public static final int tvPhotos = 2131363486;

    public static final int tvPlace = 2131363487;

    public static final int tvPlaceTitle = 2131363488;

    public static final int tvPoid = 2131363489;

    public static final int tvPoidView = 2131363490;

    public static final int tvPrice1Week = 2131363491;

    public static final int tvPrice24Hours = 2131363492;

    public static final int tvPrice72Hours = 2131363493;

    public static final int tvPrivacyPolicyNTermsOfService = 2131363494;

    public static final int tvPublicAddress = 2131363495;

    public static final int tvPublicTitle = 2131363496;

    public static final int tvPubliceBy = 2131363497;

    public static final int tvPublishFree = 2131363498;

    public static final int tvPublishedByTitle = 2131363499;

    public static final int tvQuestion = 2131363500;

    public static final int tvRace = 2131363501;

    public static final int tvRaceTitle = 2131363502;

    public static final int tvRadius = 2131363503;

    public static final int tvRecentDisappearances = 2131363504;

    public static final int tvRecentDisappearances500 = 2131363505;

    public static final int tvRegisterLater = 2131363506;

    public static final int tvRegistration = 2131363507;

    public static final int tvReliabilityLevel = 2131363508;

    public static final int tvReportClueTitle = 2131363509;

    public static final int tvReportDetails = 2131363510;

    public static final int tvReportTitle = 2131363511;

    public static final int tvReportUserMessage = 2131363512;

    public static final int tvResearchPerson = 2131363513;

    public static final int tvResendCode = 2131363514;

    public static final int tvResetFilters = 2131363515;

    public static final int tvResponsibility = 2131363516;

    public static final int tvRestorePurchase = 2131363517;

    public static final int tvReward = 2131363518;

    public static final int tvRewardAmount = 2131363519;

    public static final int tvRewardTitle = 2131363520;

    public static final int tvRunningAlert = 2131363521;

    public static final int tvSave = 2131363522;

    public static final int tvSecondButton = 2131363523;

    public static final int tvSee = 2131363524;

    public static final int tvSeeMyPage = 2131363525;

    public static final int tvSeenOn = 2131363526;

    public static final int tvSignOut = 2131363527;

    public static final int tvStatus = 2131363528;

    public static final int tvStepDescription = 2131363529;

    public static final int tvStepTitle = 2131363530;

    public static final int tvSterilized = 2131363531;

    public static final int tvSterilizedTitle = 2131363532;

    public static final int tvSterilizedTitleHint = 2131363533;

    public static final int tvSubscribeDescription = 2131363534;

    public static final int tvSubscribeTitle = 2131363535;

    public static final int tvSupportMissing = 2131363536;

    public static final int tvSupportTeam = 2131363537;

    public static final int tvTabTitle = 2131363538;

    public static final int tvTail = 2131363539;

    public static final int tvTailView = 2131363540;

    public static final int tvTalkAboutUs = 2131363541;

    public static final int tvTelephone = 2131363542;

    public static final int tvTellUsMore = 2131363543;

    public static final int tvTermsOfService = 2131363544;

    public static final int tvText = 2131363545;

    public static final int tvThirdButton = 2131363546;

    public static final int tvTime = 2131363547;

    public static final int tvTimeOther = 2131363548;

    public static final int tvTimeSelf = 2131363549;

    public static final int tvTitele = 2131363550;

    public static final int tvTitle = 2131363551;

    public static final int tvTitleAboutMissing = 2131363552;

    public static final int tvTitleAddress = 2131363553;

    public static final int tvTitleHelpAndMentions = 2131363554;

    public static final int tvTitleItem = 2131363555;

    public static final int tvTitleMyAccount = 2131363556;

    public static final int tvTitleOne = 2131363557;

    public static final int tvTitleThree = 2131363558;

    public static final int tvTitleTwo = 2131363559;

    public static final int tvToAdopt = 2131363560;

    public static final int tvToAdoptViewAll = 2131363561;

    public static final int tvTransportType = 2131363562;

    public static final int tvTravelType = 2131363563;

    public static final int tvType = 2131363564;

    public static final int tvTypeAnimal = 2131363565;

    public static final int tvTypeOfPet = 2131363566;

    public static final int tvTypeTitle = 2131363567;

    public static final int tvUrgent = 2131363568;

    public static final int tvUrgentAnimal = 2131363569;

    public static final int tvUrgentDesc = 2131363570;

    public static final int tvUrgentDescAnimal = 2131363571;

    public static final int tvUrgentDisappearances = 2131363572;

    public static final int tvUrgentDisappearancesAnimal = 2131363573;

    public static final int tvUrgentOnly = 2131363574;

    public static final int tvUserAge = 2131363575;

    public static final int tvUserAges = 2131363576;

    public static final int tvUserName = 2131363577;

    public static final int tvVaccinated = 2131363578;

    public static final int tvVehicle = 2131363579;

    public static final int tvViewAll = 2131363580;

    public static final int tvViewAll500 = 2131363581;

    public static final int tvViewCount = 2131363582;

    public static final int tvViewMore = 2131363583;

    public static final int tvVolunteer = 2131363584;

    public static final int tvWeb = 2131363585;

    public static final int tvWebsite = 2131363586;

    public static final int tvWelcome = 2131363587;

    public static final int tvYourObject = 2131363588;

    public static final int two = 2131363589;

    public static final int typeText = 2131363590;

    public static final int under_line = 2131363592;

    public static final int urgence = 2131363596;

    public static final int user_chat = 2131363598;

    public static final int user_image = 2131363599;

    public static final int user_profile = 2131363600;

    public static final int vertical = 2131363601;

    public static final int video = 2131363603;

    public static final int video1 = 2131363604;

    public static final int videoProgress = 2131363605;

    public static final int videoView = 2131363606;

    public static final int video_text = 2131363607;

    public static final int view = 2131363608;

    public static final int viewBackgroundOverlay = 2131363609;

    public static final int viewDescription = 2131363610;

    public static final int viewMap = 2131363611;

    public static final int viewPill = 2131363612;

    public static final int viewSeparator = 2131363613;

    public static final int viewSeparatorAdopt = 2131363614;

    public static final int viewSeparatorEight = 2131363615;

    public static final int viewSeparatorEight1 = 2131363616;

    public static final int viewSeparatorEleven = 2131363617;

    public static final int viewSeparatorFifteen = 2131363618;

    public static final int viewSeparatorFive = 2131363619;

    public static final int viewSeparatorFour = 2131363620;

    public static final int viewSeparatorFourteen = 2131363621;

    public static final int viewSeparatorHelp = 2131363622;

    public static final int viewSeparatorNewMandate = 2131363623;

    public static final int viewSeparatorNine = 2131363624;

    public static final int viewSeparatorOne = 2131363625;

    public static final int viewSeparatorOption = 2131363626;

    public static final int viewSeparatorPulice = 2131363627;

    public static final int viewSeparatorRace = 2131363628;

    public static final int viewSeparatorReport = 2131363629;

    public static final int viewSeparatorSeen = 2131363630;

    public static final int viewSeparatorSeven = 2131363631;

    public static final int viewSeparatorSeven1 = 2131363632;

    public static final int viewSeparatorSeventeen = 2131363633;

    public static final int viewSeparatorSixteen = 2131363634;

    public static final int viewSeparatorTen = 2131363635;

    public static final int viewSeparatorThirteen = 2131363636;

    public static final int viewSeparatorThree = 2131363637;

    public static final int viewSeparatorTwelve = 2131363638;

    public static final int viewSeparatorTwenew = 2131363639;

    public static final int viewSeparatorTwo = 2131363640;

    public static final int viewTab = 2131363641;

    public static final int viewTop = 2131363642;

    public static final int viewTypeAnimal = 2131363643;

    public static final int viewVideo = 2131363644;

    public static final int viewn = 2131363652;

    public static final int viewpager = 2131363653;

    public static final int volunteerLis = 2131363656;

    public static final int volunteerTag = 2131363657;

    public static final int vos = 2131363658;

    public static final int vpTutorial = 2131363659;

    public static final int webView = 2131363660;

    public static final int web_view = 2131363661;

    public static final int widgetIcon = 2131363669;

    public static final int zero = 2131363682;

    private id() {}
  }

  public static final class layout {
    public static final int active_member_ui = 2131558428;

    public static final int activity_active_sosalert = 2131558429;

    public static final int activity_activer_abonnement = 2131558430;

    public static final int activity_add_clue = 2131558431;

    public static final int activity_add_clue_success = 2131558432;

    public static final int activity_add_volunteer = 2131558433;

    public static final int activity_alert_chat = 2131558434;

    public static final int activity_animal_added_succes = 2131558435;

    public static final int activity_animal_adotion_list = 2131558436;

    public static final int activity_animal_details = 2131558437;

    public static final int activity_beneficiary_information = 2131558438;

    public static final int activity_brovo = 2131558439;

    public static final int activity_change_password = 2131558440;

    public static final int activity_chat = 2131558441;

    public static final int activity_choose_member = 2131558442;

    public static final int activity_clue_detail = 2131558443;

    public static final int activity_clue_type = 2131558444;

    public static final int activity_contact_history = 2131558445;

    public static final int activity_contacts = 2131558446;

    public static final int activity_country_code = 2131558447;

    public static final int activity_demo = 2131558448;

    public static final int activity_en_direct = 2131558449;

    public static final int activity_etep2 = 2131558450;

    public static final int activity_etep3 = 2131558451;

    public static final int activity_etep4 = 2131558452;

    public static final int activity_exploration_detail = 2131558453;

    public static final int activity_exploration_list = 2131558454;

    public static final int activity_exploration_mode = 2131558455;

    public static final int activity_exploration_report = 2131558456;

    public static final int activity_faq = 2131558457;

    public static final int activity_fin_alert = 2131558458;

    public static final int activity_full_image = 2131558459;

    public static final int activity_grand_refuge = 2131558460;

    public static final int activity_guides = 2131558461;

    public static final int activity_identity_documents = 2131558462;

    public static final int activity_investigations = 2131558463;

    public static final int activity_inviter_contact = 2131558464;

    public static final int activity_item_found_detail = 2131558465;

    public static final int activity_items_found = 2131558466;

    public static final int activity_location_full = 2131558467;

    public static final int activity_location_request = 2131558468;

    public static final int activity_login = 2131558469;

    public static final int activity_lost_detail = 2131558470;

    public static final int activity_lost_mandates = 2131558471;

    public static final int activity_main = 2131558472;

    public static final int activity_mandate_detail = 2131558473;

    public static final int activity_mandate_found_success = 2131558474;

    public static final int activity_map_full_sos_his = 2131558475;

    public static final int activity_mark_found = 2131558476;

    public static final int activity_member_list = 2131558477;

    public static final int activity_missing_location = 2131558478;

    public static final int activity_missing_sosactivity = 2131558479;

    public static final int activity_mode_alert = 2131558480;

    public static final int activity_modify_number = 2131558481;

    public static final int activity_my_accounts = 2131558482;

    public static final int activity_my_cards = 2131558483;

    public static final int activity_my_clues = 2131558484;

    public static final int activity_my_explorations = 2131558485;

    public static final int activity_my_items_found = 2131558486;

    public static final int activity_my_mandates = 2131558487;

    public static final int activity_my_profile = 2131558488;

    public static final int activity_my_refuge = 2131558489;

    public static final int activity_new_account = 2131558490;

    public static final int activity_new_animal = 2131558491;

    public static final int activity_new_card = 2131558492;

    public static final int activity_new_clue = 2131558493;

    public static final int activity_new_clue_info = 2131558494;

    public static final int activity_new_lost_four = 2131558495;

    public static final int activity_new_lost_one = 2131558496;

    public static final int activity_new_lost_reward = 2131558497;

    public static final int activity_new_lost_success = 2131558498;

    public static final int activity_new_lost_three = 2131558499;

    public static final int activity_new_lost_two = 2131558500;

    public static final int activity_new_mandate = 2131558501;

    public static final int activity_new_mandate_five = 2131558502;

    public static final int activity_new_mandate_four = 2131558503;

    public static final int activity_new_mandate_one_animal = 2131558504;

    public static final int activity_new_mandate_one_object = 2131558505;

    public static final int activity_new_mandate_one_people = 2131558506;

    public static final int activity_new_mandate_one_vehicle = 2131558507;

    public static final int activity_new_mandate_reward = 2131558508;

    public static final int activity_new_mandate_six = 2131558509;

    public static final int activity_new_mandate_success = 2131558510;

    public static final int activity_new_mandate_three = 2131558511;

    public static final int activity_new_mandate_two = 2131558512;

    public static final int activity_new_mandate_warning = 2131558513;

    public static final int activity_new_object_found = 2131558514;

    public static final int activity_new_password = 2131558515;

    public static final int activity_notification_request = 2131558516;

    public static final int activity_notification_settings = 2131558517;

    public static final int activity_number_verification = 2131558518;

    public static final int activity_participate = 2131558519;

    public static final int activity_password = 2131558520;

    public static final int activity_payment_paypal = 2131558522;

    public static final int activity_pdf_vviewer = 2131558524;

    public static final int activity_que_faire = 2131558525;

    public static final int activity_re_password = 2131558526;

    public static final int activity_recever_video = 2131558527;

    public static final int activity_registration_start = 2131558528;

    public static final int activity_registration_step_one = 2131558529;

    public static final int activity_registration_step_two = 2131558530;

    public static final int activity_search = 2131558531;

    public static final int activity_search_inviter = 2131558532;

    public static final int activity_search_warrant = 2131558533;

    public static final int activity_settings = 2131558534;

    public static final int activity_shelter_list = 2131558535;

    public static final int activity_solved_disappearances = 2131558536;

    public static final int activity_sosalert = 2131558537;

    public static final int activity_splash = 2131558538;

    public static final int activity_support_missing = 2131558539;

    public static final int activity_tema_members = 2131558540;

    public static final int activity_test = 2131558541;

    public static final int activity_they_talk_about_us = 2131558542;

    public static final int activity_tutorial = 2131558543;

    public static final int activity_user_list = 2131558544;

    public static final int activity_video_full = 2131558545;

    public static final int activity_volunteer_chat = 2131558546;

    public static final int activity_volunteer_status = 2131558547;

    public static final int activity_web_view = 2131558548;

    public static final int add_animal_sheet = 2131558549;

    public static final int alert_chat_ui = 2131558554;

    public static final int alert_for_exploration_mode = 2131558555;

    public static final int animal_category = 2131558556;

    public static final int bottom_sheet_category_list = 2131558560;

    public static final int bottom_sheet_list_light = 2131558563;

    public static final int bottom_sheet_mandate_filter = 2131558564;

    public static final int choose_photo_dialog = 2131558575;

    public static final int contact_history_design = 2131558576;

    public static final int custom_badge_layout = 2131558578;

    public static final int custom_marker_view = 2131558580;

    public static final int custom_play = 2131558581;

    public static final int custom_toast_notification = 2131558582;

    public static final int dialog_month_year_picker = 2131558598;

    public static final int fragment_gallery_image = 2131558600;

    public static final int fragment_home = 2131558601;

    public static final int fragment_investigations = 2131558602;

    public static final int fragment_invite_bottom_shhit = 2131558603;

    public static final int fragment_m_o_i = 2131558604;

    public static final int fragment_map = 2131558605;

    public static final int fragment_messaging = 2131558606;

    public static final int fragment_p_r_o_c_h_e_s = 2131558607;

    public static final int fragment_payment_sheet = 2131558608;

    public static final int fragment_s_o_s_alert = 2131558613;

    public static final int fragment_tutorial_one = 2131558614;

    public static final int fragment_tutorial_three = 2131558615;

    public static final int fragment_tutorial_two = 2131558616;

    public static final int invation_connect_popup = 2131558618;

    public static final int inviter_item_design = 2131558619;

    public static final int inviter_search_item_design = 2131558620;

    public static final int layout_edit_text = 2131558621;

    public static final int layout_progress_bar = 2131558622;

    public static final int layout_selected_pilot = 2131558623;

    public static final int layout_tab_item = 2131558624;

    public static final int perger_layout = 2131558690;

    public static final int proches_item_design = 2131558700;

    public static final int row_about_us = 2131558701;

    public static final int row_account = 2131558702;

    public static final int row_add_clue_inner = 2131558703;

    public static final int row_add_clue_outer = 2131558704;

    public static final int row_add_image = 2131558705;

    public static final int row_bottom_sheet_list_light = 2131558706;

    public static final int row_card = 2131558707;

    public static final int row_category_list = 2131558708;

    public static final int row_chat = 2131558709;

    public static final int row_clue_inner = 2131558710;

    public static final int row_clue_sub_inner = 2131558711;

    public static final int row_clue_type = 2131558712;

    public static final int row_country = 2131558713;

    public static final int row_discussion = 2131558714;

    public static final int row_exploration = 2131558715;

    public static final int row_exploration_inner = 2131558716;

    public static final int row_faq_inner = 2131558717;

    public static final int row_faq_outer = 2131558718;

    public static final int row_filter_type = 2131558719;

    public static final int row_guide_design = 2131558720;

    public static final int row_item_found = 2131558721;

    public static final int row_mandate = 2131558722;

    public static final int row_mandate_clue_inner = 2131558723;

    public static final int row_mandate_outer = 2131558724;

    public static final int row_mandate_small = 2131558725;

    public static final int row_mandate_type = 2131558726;

    public static final int row_map_madate = 2131558727;

    public static final int row_my_clue = 2131558728;

    public static final int row_my_exploration = 2131558729;

    public static final int row_notification = 2131558730;

    public static final int row_payment = 2131558731;

    public static final int row_shelter = 2131558732;

    public static final int row_shelter_list = 2131558733;

    public static final int row_team = 2131558734;

    public static final int row_user = 2131558735;

    public static final int row_user_list = 2131558736;

    public static final int row_volnteer = 2131558737;

    public static final int row_volunteer_list = 2131558738;

    public static final int seek_bar_indicator = 2131558740;

    public static final int stripe_subscription_dialog = 2131558767;

    public static final int tool_tip_layout = 2131558770;

    public static final int top_bay_layout = 2131558771;

    public static final int user_invite_design = 2131558772;

    public static final int widget_layout = 2131558774;

    private layout() {}
  }

  public static final class menu {
    public static final int member_menu = 2131689473;

    public static final int menu_accounts_list = 2131689474;

    public static final int menu_animal_detail = 2131689475;

    public static final int menu_back_home = 2131689476;

    public static final int menu_cards_list = 2131689477;

    public static final int menu_clue_detail = 2131689478;

    public static final int menu_etep1_1 = 2131689479;

    public static final int menu_item_found = 2131689480;

    public static final int menu_lost_detail = 2131689481;

    public static final int menu_mandate_detail = 2131689482;

    public static final int menu_proches_item = 2131689483;

    public static final int menu_sos_back = 2131689484;

    public static final int menu_stem1 = 2131689485;

    public static final int menu_user_chat = 2131689486;

    public static final int miss_location_menu = 2131689487;

    public static final int shelter_menu = 2131689490;

    public static final int volunteer_chat_menu = 2131689491;

    public static final int volunteer_menu = 2131689492;

    public static final int volunteer_menu_delete = 2131689493;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_round = 2131755010;

    private mipmap() {}
  }

  public static final class raw {
    public static final int alert = 2131886080;

    public static final int alert_sound = 2131886081;

    public static final int lottie_location_permission = 2131886083;

    public static final int lottie_notification_permission = 2131886084;

    public static final int lottie_splash = 2131886085;

    public static final int lottie_splash_old = 2131886086;

    public static final int lottie_success = 2131886087;

    public static final int lottie_tutorial_one = 2131886088;

    public static final int lottie_tutorial_three = 2131886089;

    public static final int lottie_tutorial_two = 2131886090;

    public static final int map_style_v1 = 2131886091;

    public static final int mapstylelabels = 2131886092;

    public static final int new_ride_notification = 2131886093;

    public static final int normal = 2131886094;

    public static final int notification = 2131886095;

    public static final int pulster_animation_red = 2131886097;

    private raw() {}
  }

  public static final class string {
    public static final int ALERT_GRT = 2131951616;

    public static final int AVERAGE = 2131951617;

    public static final int According_you = 2131951618;

    public static final int Activer_dans_Réglages = 2131951619;

    public static final int Adulte = 2131951620;

    public static final int Année = 2131951621;

    public static final int Approve_Index = 2131951622;

    public static final int Approved = 2131951623;

    public static final int CIRCONSTANCES = 2131951624;

    public static final int CLUES = 2131951625;

    public static final int CONFIDENTIALITY = 2131951626;

    public static final int Chien_perdu = 2131951627;

    public static final int Choisir = 2131951628;

    public static final int Choose_the_users = 2131951629;

    public static final int Confirmed = 2131951630;

    public static final int Confirmer_et_quitter = 2131951631;

    public static final int Disparition = 2131951632;

    public static final int Disparitions = 2131951633;

    public static final int Détails = 2131951634;

    public static final int Enfant = 2131951635;

    public static final int Heure = 2131951636;

    public static final int Illustrez = 2131951637;

    public static final int Informations_importantes = 2131951638;

    public static final int MONTANT = 2131951639;

    public static final int Mois = 2131951640;

    public static final int NO = 2131951641;

    public static final int NOUVEAU = 2131951642;

    public static final int Niveau_de_fiabilité_Faible = 2131951643;

    public static final int Niveau_de_fiabilité_Moyen = 2131951644;

    public static final int Proposer_un_indice = 2131951645;

    public static final int Race = 2131951646;

    public static final int Refuse_Report = 2131951647;

    public static final int Refuse_hint = 2131951648;

    public static final int Refuse_invitation = 2131951649;

    public static final int Refused = 2131951650;

    public static final int Reliability_level_Confirmed = 2131951651;

    public static final int Remove_subscription = 2131951652;

    public static final int Report = 2131951653;

    public static final int SIGNES = 2131951654;

    public static final int See = 2131951655;

    public static final int Signalez_les_sur_Missing = 2131951656;

    public static final int Size = 2131951657;

    public static final int To_block = 2131951658;

    public static final int Volunteers = 2131951659;

    public static final int WEIGHT = 2131951660;

    public static final int Weak = 2131951661;

    public static final int Weight = 2131951662;

    public static final int YES = 2131951663;

    public static final int able_to_see = 2131951691;

    public static final int about_search = 2131951692;

    public static final int accept_invitation = 2131951700;

    public static final int accept_terms = 2131951701;

    public static final int access_volunteer = 2131951702;

    public static final int account_ful = 2131951704;

    public static final int action_revers = 2131951705;

    public static final int activate_notification = 2131951706;

    public static final int active_alert = 2131951707;

    public static final int active_contacts = 2131951708;

    public static final int active_free = 2131951709;

    public static final int active_les = 2131951710;

    public static final int active_location = 2131951711;

    public static final int active_service = 2131951712;

    public static final int actively_research = 2131951713;

    public static final int activer_mandate = 2131951714;

    public static final int ad_profile_photo = 2131951715;

    public static final int ad_report = 2131951716;

    public static final int ad_reward = 2131951717;

    public static final int ad_you_clue = 2131951718;

    public static final int add_account = 2131951719;

    public static final int add_animal = 2131951720;

    public static final int add_description = 2131951721;

    public static final int add_details = 2131951722;

    public static final int add_expire = 2131951723;

    public static final int add_front = 2131951724;

    public static final int add_hint = 2131951725;

    public static final int add_index = 2131951726;

    public static final int add_map = 2131951727;

    public static final int add_massage = 2131951728;

    public static final int add_more_detail = 2131951729;

    public static final int add_more_details = 2131951730;

    public static final int add_my_report = 2131951731;

    public static final int add_photo = 2131951733;

    public static final int add_report = 2131951734;

    public static final int add_reward = 2131951735;

    public static final int add_the = 2131951736;

    public static final int add_user = 2131951737;

    public static final int add_your_document = 2131951738;

    public static final int address_possible = 2131951792;

    public static final int adopt_me = 2131951801;

    public static final int adult = 2131951802;

    public static final int aide = 2131951806;

    public static final int ajouter_l_indice = 2131951807;

    public static final int alert = 2131951808;

    public static final int alert_app = 2131951809;

    public static final int alert_complete = 2131951810;

    public static final int alert_complete_1 = 2131951811;

    public static final int alert_complete_btn = 2131951812;

    public static final int alert_the = 2131951813;

    public static final int all_users = 2131951814;

    public static final int always_talking = 2131951815;

    public static final int ambassadors_text = 2131951816;

    public static final int an = 2131951817;

    public static final int animal_adoption = 2131951819;

    public static final int animal_adoption_only_shelter = 2131951820;

    public static final int animal_age = 2131951821;

    public static final int animal_ages = 2131951822;

    public static final int animal_car = 2131951823;

    public static final int animal_contact_us = 2131951824;

    public static final int animal_contact_us_open = 2131951825;

    public static final int animal_filter = 2131951826;

    public static final int animal_name = 2131951827;

    public static final int animal_object = 2131951828;

    public static final int animal_objects = 2131951829;

    public static final int animal_type = 2131951830;

    public static final int animal_type1 = 2131951831;

    public static final int annual = 2131951832;

    public static final int annuler = 2131951833;

    public static final int ans = 2131951834;

    public static final int anyware_france = 2131951835;

    public static final int app_exit = 2131951836;

    public static final int app_name = 2131951837;

    public static final int app_reliable = 2131951838;

    public static final int appel = 2131951840;

    public static final int archive_document = 2131951841;

    public static final int are_you_sure_you_want_to_delete_chat = 2131951842;

    public static final int around_area = 2131951843;

    public static final int around_area500 = 2131951844;

    public static final int around_area_150 = 2131951845;

    public static final int arrival_date = 2131951846;

    public static final int assumption = 2131951847;

    public static final int attention = 2131951848;

    public static final int audio = 2131951852;

    public static final int averti = 2131951853;

    public static final int back_at_home = 2131951854;

    public static final int back_to_home = 2131951855;

    public static final int back_to_index = 2131951856;

    public static final int be_possible = 2131951858;

    public static final int become_your_region = 2131951859;

    public static final int before_continue = 2131951873;

    public static final int being_mandate = 2131951874;

    public static final int being_publish = 2131951875;

    public static final int block_user = 2131951878;

    public static final int bon = 2131951879;

    public static final int boost_ad_later = 2131951880;

    public static final int boost_deuration = 2131951881;

    public static final int boost_now = 2131951882;

    public static final int boost_visibility = 2131951883;

    public static final int boost_your_id = 2131951884;

    public static final int brand_model = 2131951891;

    public static final int breed_animal = 2131951892;

    public static final int breed_of_animal = 2131951893;

    public static final int brovo = 2131951894;

    public static final int browser_key = 2131951895;

    public static final int btn_ok = 2131951896;

    public static final int call17 = 2131951897;

    public static final int camara_permission = 2131951905;

    public static final int camera = 2131951906;

    public static final int castrated = 2131951911;

    public static final int category = 2131951912;

    public static final int cela = 2131951913;

    public static final int cela_lancer = 2131951914;

    public static final int cela_video = 2131951915;

    public static final int center_entrance = 2131951916;

    public static final int change_code = 2131951918;

    public static final int change_index = 2131951919;

    public static final int change_your_mandate = 2131951920;

    public static final int chat = 2131951924;

    public static final int chat_with = 2131951925;

    public static final int chat_with_volunteer = 2131951926;

    public static final int check_item = 2131951927;

    public static final int checked_area = 2131951928;

    public static final int choise = 2131951929;

    public static final int choose_amount = 2131951930;

    public static final int choose_card = 2131951931;

    public static final int choose_category = 2131951932;

    public static final int choose_color = 2131951933;

    public static final int choose_description = 2131951934;

    public static final int choose_image = 2131951935;

    public static final int choose_index_type = 2131951936;

    public static final int choose_option = 2131951937;

    public static final int choose_option_pet = 2131951938;

    public static final int choose_payment_card = 2131951939;

    public static final int choose_place = 2131951940;

    public static final int choose_title = 2131951941;

    public static final int choose_type = 2131951942;

    public static final int choose_user = 2131951943;

    public static final int chose_connect = 2131951944;

    public static final int chosen_zone = 2131951945;

    public static final int chouse_type1 = 2131951946;

    public static final int close_popup = 2131951950;

    public static final int code = 2131951952;

    public static final int code_poste_help = 2131951953;

    public static final int code_security = 2131951954;

    public static final int color = 2131951955;

    public static final int color_car = 2131951956;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951957;

    public static final int come_back = 2131951958;

    public static final int come_back_leter = 2131951959;

    public static final int commitment = 2131951960;

    public static final int community_id = 2131951979;

    public static final int compte = 2131951980;

    public static final int con_act = 2131951981;

    public static final int con_missing = 2131951982;

    public static final int confident = 2131951983;

    public static final int configer = 2131951984;

    public static final int configure_leter = 2131951985;

    public static final int configurer_plus_tard = 2131951986;

    public static final int configurer_plus_tard_massage = 2131951987;

    public static final int confirm = 2131951988;

    public static final int confirm_deletion = 2131951989;

    public static final int confirm_information = 2131951990;

    public static final int confirm_informations = 2131951991;

    public static final int confirm_massage = 2131951992;

    public static final int confirm_your_payment = 2131951993;

    public static final int confrim_code = 2131951994;

    public static final int contact = 2131951995;

    public static final int contact_aj = 2131951996;

    public static final int contact_details = 2131951997;

    public static final int contact_inviter = 2131951998;

    public static final int contact_moment = 2131951999;

    public static final int contact_myself = 2131952000;

    public static final int contact_police = 2131952001;

    public static final int contact_sent = 2131952002;

    public static final int contact_sortly = 2131952003;

    public static final int contact_ur = 2131952004;

    public static final int contact_urgence = 2131952005;

    public static final int contact_urje = 2131952006;

    public static final int contact_vos = 2131952007;

    public static final int contacts = 2131952008;

    public static final int contactus_missing = 2131952009;

    public static final int copy_text = 2131952010;

    public static final int country_name_and_code = 2131952012;

    public static final int cover_wider_area = 2131952013;

    public static final int create_an_account = 2131952014;

    public static final int create_pe = 2131952015;

    public static final int crono = 2131952016;

    public static final int dadicate = 2131952021;

    public static final int danger = 2131952022;

    public static final int date = 2131952023;

    public static final int date_hour = 2131952024;

    public static final int date_place = 2131952025;

    public static final int date_time = 2131952026;

    public static final int deactivate_contact = 2131952027;

    public static final int deactivate_notification = 2131952028;

    public static final int debut_name = 2131952029;

    public static final int debut_name1 = 2131952030;

    public static final int debut_name2 = 2131952031;

    public static final int debut_time = 2131952032;

    public static final int default_web_client_id = 2131952035;

    public static final int deja = 2131952036;

    public static final int delete_account = 2131952037;

    public static final int delete_alert = 2131952038;

    public static final int delete_animals = 2131952039;

    public static final int delete_animals_dess = 2131952040;

    public static final int delete_contacts = 2131952041;

    public static final int delete_fount_objects = 2131952042;

    public static final int delete_fount_objects1 = 2131952043;

    public static final int delete_hint = 2131952044;

    public static final int delete_invitation = 2131952045;

    public static final int delete_my_page = 2131952046;

    public static final int delete_report = 2131952049;

    public static final int delete_report_massage = 2131952050;

    public static final int delete_text = 2131952051;

    public static final int delete_user = 2131952052;

    public static final int demander = 2131952053;

    public static final int denomination = 2131952054;

    public static final int denomination_animal = 2131952055;

    public static final int denomination_persion = 2131952056;

    public static final int deposit = 2131952057;

    public static final int des = 2131952058;

    public static final int description_about = 2131952059;

    public static final int descuss_your = 2131952060;

    public static final int desired_object = 2131952061;

    public static final int detailed = 2131952063;

    public static final int device_id = 2131952064;

    public static final int dewormed = 2131952065;

    public static final int diactive_contacts = 2131952066;

    public static final int dialog_logout_title = 2131952067;

    public static final int disappearance = 2131952068;

    public static final int discuss_with = 2131952069;

    public static final int disparition = 2131952070;

    public static final int disparue = 2131952071;

    public static final int displayed_here = 2131952072;

    public static final int do_not_create = 2131952073;

    public static final int document_follows = 2131952074;

    public static final int document_optional = 2131952075;

    public static final int doit = 2131952076;

    public static final int don_not_publish_false_inforamtion = 2131952077;

    public static final int donate_shelter = 2131952078;

    public static final int donet_the_shelter = 2131952080;

    public static final int donet_user = 2131952081;

    public static final int dont_know = 2131952082;

    public static final int download_button = 2131952083;

    public static final int duplicate_ad = 2131952085;

    public static final int edit_add = 2131952087;

    public static final int edit_information = 2131952088;

    public static final int edit_mandate = 2131952089;

    public static final int edit_my_page = 2131952090;

    public static final int edit_reward = 2131952091;

    public static final int edit_text = 2131952092;

    public static final int edite_fount_items = 2131952093;

    public static final int edite_fount_items1 = 2131952094;

    public static final int em_contacts = 2131952095;

    public static final int emergency_contact = 2131952098;

    public static final int emergency_contacts = 2131952099;

    public static final int emergency_five_contact = 2131952100;

    public static final int empty_text_animal = 2131952101;

    public static final int end_alert = 2131952102;

    public static final int end_alert1 = 2131952103;

    public static final int end_exploration = 2131952104;

    public static final int engagement_de_responssabilit = 2131952105;

    public static final int enovor_cont = 2131952106;

    public static final int enovor_massage = 2131952107;

    public static final int enregi = 2131952108;

    public static final int enter_code = 2131952109;

    public static final int envoyer = 2131952110;

    public static final int estimated_age = 2131952118;

    public static final int estimated_year = 2131952119;

    public static final int eta = 2131952120;

    public static final int eta2 = 2131952121;

    public static final int eta3 = 2131952122;

    public static final int eta4 = 2131952123;

    public static final int etep_widget = 2131952124;

    public static final int etp5 = 2131952125;

    public static final int exclusive_information = 2131952126;

    public static final int exit_code = 2131952127;

    public static final int exit_program = 2131952128;

    public static final int exit_without_saving = 2131952129;

    public static final int expire_ads_text = 2131952130;

    public static final int exploration_massage = 2131952133;

    public static final int explore_progress = 2131952134;

    public static final int faible = 2131952138;

    public static final int faible_message = 2131952139;

    public static final int fait = 2131952140;

    public static final int false_clue = 2131952144;

    public static final int feature_application = 2131952146;

    public static final int few_moment = 2131952147;

    public static final int filing_complaint = 2131952148;

    public static final int finding_mandate = 2131952149;

    public static final int firebase_database_url = 2131952150;

    public static final int first_name = 2131952151;

    public static final int first_names = 2131952152;

    public static final int follow_up = 2131952153;

    public static final int footprint = 2131952154;

    public static final int forget_code = 2131952155;

    public static final int found_it = 2131952157;

    public static final int found_missing = 2131952158;

    public static final int found_since = 2131952159;

    public static final int found_since1 = 2131952160;

    public static final int found_since_dead = 2131952161;

    public static final int found_thanks = 2131952162;

    public static final int friend_family = 2131952164;

    public static final int frist_name = 2131952165;

    public static final int full_access_giude = 2131952166;

    public static final int full_description = 2131952167;

    public static final int gcm_defaultSenderId = 2131952168;

    public static final int genrate_qr_code = 2131952169;

    public static final int geo_track = 2131952170;

    public static final int get_in_touch = 2131952171;

    public static final int get_involved = 2131952172;

    public static final int go_to_mandate = 2131952173;

    public static final int good_know = 2131952174;

    public static final int good_to_know = 2131952175;

    public static final int google_api_key = 2131952176;

    public static final int google_app_id = 2131952177;

    public static final int google_crash_reporting_api_key = 2131952178;

    public static final int google_maps_key = 2131952179;

    public static final int google_storage_bucket = 2131952181;

    public static final int goto_home = 2131952182;

    public static final int guide_de = 2131952183;

    public static final int guide_not_avalible = 2131952184;

    public static final int guided = 2131952185;

    public static final int guides = 2131952186;

    public static final int géolocalisation_désactivée = 2131952187;

    public static final int géolocalisation_désactivée_massage = 2131952188;

    public static final int harce = 2131952189;

    public static final int health_condition = 2131952190;

    public static final int hello_blank_fragment = 2131952191;

    public static final int help_the_misssing_team = 2131952192;

    public static final int help_the_misssing_team_sub = 2131952193;

    public static final int help_them = 2131952194;

    public static final int help_us = 2131952195;

    public static final int help_us1 = 2131952196;

    public static final int help_with_amount = 2131952197;

    public static final int help_you = 2131952198;

    public static final int here_help_you = 2131952199;

    public static final int hint_sent = 2131952201;

    public static final int histor_alert = 2131952202;

    public static final int history = 2131952203;

    public static final int history_not_found = 2131952204;

    public static final int hour = 2131952205;

    public static final int hour24 = 2131952206;

    public static final int hour72 = 2131952207;

    public static final int how_did_you = 2131952208;

    public static final int iban_number = 2131952214;

    public static final int ibecome_volunteer = 2131952215;

    public static final int index = 2131952221;

    public static final int index_public = 2131952222;

    public static final int index_type = 2131952223;

    public static final int indicate_email = 2131952224;

    public static final int indicate_first_name = 2131952225;

    public static final int indicate_full_address = 2131952226;

    public static final int indicate_fund = 2131952227;

    public static final int indicate_valid_email = 2131952228;

    public static final int indicate_your_birth = 2131952229;

    public static final int indicate_your_name = 2131952230;

    public static final int information = 2131952231;

    public static final int information_ = 2131952232;

    public static final int information_im = 2131952233;

    public static final int information_sent = 2131952234;

    public static final int instead_year = 2131952235;

    public static final int invation = 2131952242;

    public static final int invest_research = 2131952243;

    public static final int investigation = 2131952244;

    public static final int inveti_acccepts = 2131952245;

    public static final int inveti_sent = 2131952246;

    public static final int invitation = 2131952247;

    public static final int inviter = 2131952248;

    public static final int inviter_but = 2131952249;

    public static final int inviter_le = 2131952250;

    public static final int inviter_massage = 2131952251;

    public static final int inviter_member = 2131952252;

    public static final int inviter_missing = 2131952253;

    public static final int inviter_utilisa = 2131952254;

    public static final int involved = 2131952255;

    public static final int item_animal = 2131952256;

    public static final int j_service = 2131952258;

    public static final int je_certifie_que_le_informations_envoy_s_sont_exactes_et_conforme_aux_cgu_de_missing = 2131952259;

    public static final int je_plush = 2131952260;

    public static final int join_mandate_volunteer = 2131952261;

    public static final int join_missing = 2131952262;

    public static final int join_now = 2131952263;

    public static final int jour = 2131952264;

    public static final int jours = 2131952265;

    public static final int julia = 2131952266;

    public static final int julia_durand = 2131952267;

    public static final int justify_mandate = 2131952268;

    public static final int lancer_alert = 2131952273;

    public static final int lancer_une = 2131952274;

    public static final int last_location = 2131952275;

    public static final int last_step = 2131952276;

    public static final int lcation_off_massage = 2131952277;

    public static final int le_service = 2131952278;

    public static final int le_service1 = 2131952279;

    public static final int learn_more = 2131952280;

    public static final int let_stay_accessible = 2131952281;

    public static final int let_stay_accessible_sub = 2131952282;

    public static final int leve_real = 2131952283;

    public static final int level_confirm = 2131952284;

    public static final int level_low = 2131952285;

    public static final int level_medium = 2131952286;

    public static final int link_animal = 2131952288;

    public static final int link_car = 2131952289;

    public static final int link_object = 2131952290;

    public static final int link_person = 2131952291;

    public static final int live = 2131952292;

    public static final int loc_title = 2131952293;

    public static final int local = 2131952294;

    public static final int local_zone = 2131952295;

    public static final int location = 2131952296;

    public static final int location_cours = 2131952297;

    public static final int location_information = 2131952298;

    public static final int location_map = 2131952299;

    public static final int location_massage = 2131952300;

    public static final int location_plan = 2131952301;

    public static final int locations = 2131952302;

    public static final int longer_able = 2131952303;

    public static final int longer_able_clue = 2131952304;

    public static final int look_for_clues = 2131952305;

    public static final int looking_for = 2131952306;

    public static final int looking_for_you = 2131952307;

    public static final int los_contact = 2131952308;

    public static final int lost_found = 2131952309;

    public static final int lost_item_found = 2131952310;

    public static final int lost_objet = 2131952311;

    public static final int low_massage = 2131952312;

    public static final int main_text = 2131952329;

    public static final int make_payment = 2131952330;

    public static final int manage_subscriton = 2131952331;

    public static final int mandate_charge = 2131952332;

    public static final int mandate_created = 2131952333;

    public static final int mandate_expier_text = 2131952334;

    public static final int mandate_expired = 2131952335;

    public static final int mandate_resolution = 2131952336;

    public static final int mandate_status = 2131952337;

    public static final int mark_as_found = 2131952338;

    public static final int mark_as_see = 2131952339;

    public static final int mark_found = 2131952340;

    public static final int marks_as_found = 2131952341;

    public static final int martin = 2131952342;

    public static final int martin_date = 2131952343;

    public static final int massa = 2131952344;

    public static final int mathien_name = 2131952367;

    public static final int mathieu_active = 2131952368;

    public static final int maximize_mandate = 2131952369;

    public static final int maximize_mandates = 2131952370;

    public static final int menu_configure_plus_tard = 2131952371;

    public static final int menu_delete_my_account = 2131952372;

    public static final int menu_delete_my_credit_card = 2131952373;

    public static final int menu_set_as_principal = 2131952374;

    public static final int mes_contact = 2131952375;

    public static final int metropo = 2131952376;

    public static final int micro = 2131952377;

    public static final int micro_chip = 2131952378;

    public static final int mideam_massage = 2131952379;

    public static final int min = 2131952380;

    public static final int mising_person = 2131952381;

    public static final int missing = 2131952382;

    public static final int missing_alert = 2131952383;

    public static final int missing_cannot = 2131952384;

    public static final int missing_community = 2131952385;

    public static final int missing_qr = 2131952386;

    public static final int missing_user = 2131952387;

    public static final int missing_volunteer = 2131952388;

    public static final int mode_explore = 2131952389;

    public static final int mode_with = 2131952390;

    public static final int model_car = 2131952391;

    public static final int moi = 2131952392;

    public static final int mois = 2131952393;

    public static final int moment = 2131952394;

    public static final int mon_abonnement = 2131952395;

    public static final int more_quickly = 2131952396;

    public static final int motivated = 2131952397;

    public static final int moyen = 2131952398;

    public static final int msg = 2131952399;

    public static final int msg_no_network = 2131952400;

    public static final int multiple_users = 2131952463;

    public static final int my_investigation = 2131952464;

    public static final int my_qrcode = 2131952465;

    public static final int my_refuge = 2131952466;

    public static final int myself_mandate = 2131952467;

    public static final int name = 2131952468;

    public static final int name_animal = 2131952469;

    public static final int name_animal_age = 2131952470;

    public static final int name_martin = 2131952471;

    public static final int name_of_shelter = 2131952472;

    public static final int national = 2131952473;

    public static final int nearby_notification = 2131952477;

    public static final int nen_cours = 2131952478;

    public static final int nen_cours_mode = 2131952479;

    public static final int new_animal = 2131952480;

    public static final int new_animal_adaption = 2131952481;

    public static final int new_feature = 2131952482;

    public static final int new_index = 2131952483;

    public static final int new_payment_method = 2131952484;

    public static final int niveau_de_fiabilit = 2131952485;

    public static final int niveau_de_fiabilit_faible = 2131952486;

    public static final int no_bank_account = 2131952487;

    public static final int no_charge = 2131952488;

    public static final int no_clues = 2131952489;

    public static final int no_commitment = 2131952490;

    public static final int no_credit = 2131952491;

    public static final int no_data = 2131952492;

    public static final int no_emergency_contact = 2131952493;

    public static final int no_exploration = 2131952494;

    public static final int no_internet = 2131952495;

    public static final int no_items = 2131952496;

    public static final int no_members = 2131952497;

    public static final int no_need_credit = 2131952498;

    public static final int no_press = 2131952499;

    public static final int no_republication = 2131952500;

    public static final int no_result_search = 2131952501;

    public static final int no_volunteer = 2131952502;

    public static final int no_warrant = 2131952503;

    public static final int not_create_file = 2131952504;

    public static final int not_specified = 2131952506;

    public static final int notfy_us = 2131952507;

    public static final int notification = 2131952508;

    public static final int notification_sms = 2131952509;

    public static final int notify_missing_new = 2131952510;

    public static final int notify_near_order = 2131952511;

    public static final int notify_new_massage = 2131952512;

    public static final int number_badge = 2131952513;

    public static final int object_lost_see = 2131952514;

    public static final int objects = 2131952515;

    public static final int objects_animaux = 2131952516;

    public static final int objects_animaux1 = 2131952517;

    public static final int obtain_reward = 2131952518;

    public static final int offer_reward = 2131952520;

    public static final int old = 2131952521;

    public static final int old1 = 2131952522;

    public static final int on_hold = 2131952524;

    public static final int onlile_ads_text = 2131952525;

    public static final int only_urgent = 2131952526;

    public static final int open_immediately = 2131952527;

    public static final int option_audio = 2131952528;

    public static final int option_fee = 2131952529;

    public static final int other = 2131952530;

    public static final int other_features = 2131952531;

    public static final int ouble_code = 2131952532;

    public static final int our_advice = 2131952533;

    public static final int our_animal = 2131952534;

    public static final int our_animal_information = 2131952535;

    public static final int our_shelter = 2131952536;

    public static final int part = 2131952538;

    public static final int pay_voter = 2131952544;

    public static final int payment_history = 2131952545;

    public static final int permit = 2131952549;

    public static final int phone_code = 2131952550;

    public static final int phone_verify = 2131952551;

    public static final int photo_video = 2131952552;

    public static final int places_api_key = 2131952556;

    public static final int plan_active = 2131952565;

    public static final int police_service = 2131952566;

    public static final int pore = 2131952567;

    public static final int pore_privacy = 2131952568;

    public static final int pour = 2131952569;

    public static final int pour_code = 2131952570;

    public static final int pour_moi = 2131952571;

    public static final int pour_proches = 2131952572;

    public static final int prepay = 2131952573;

    public static final int prepay_reward = 2131952574;

    public static final int prepay_rewards = 2131952575;

    public static final int prepay_your = 2131952576;

    public static final int preven = 2131952577;

    public static final int price = 2131952578;

    public static final int problem = 2131952580;

    public static final int problem_seven = 2131952581;

    public static final int probleme = 2131952582;

    public static final int proches_epty = 2131952583;

    public static final int proches_problem = 2131952584;

    public static final int programe_message = 2131952585;

    public static final int project_id = 2131952586;

    public static final int prosecution = 2131952587;

    public static final int public_information = 2131952588;

    public static final int publish_ad = 2131952589;

    public static final int publish_by = 2131952590;

    public static final int publish_free = 2131952591;

    public static final int publish_mandate = 2131952592;

    public static final int publish_search = 2131952593;

    public static final int publisnig_option = 2131952594;

    public static final int purchase = 2131952595;

    public static final int push_notification = 2131952596;

    public static final int qrcode_hint = 2131952597;

    public static final int qrcode_ti = 2131952598;

    public static final int que_faire = 2131952599;

    public static final int raison = 2131952600;

    public static final int ray = 2131952603;

    public static final int rbi_accepted = 2131952604;

    public static final int read_more = 2131952605;

    public static final int reason_report = 2131952606;

    public static final int reasons_report = 2131952607;

    public static final int reaward_text = 2131952608;

    public static final int receive_donation = 2131952609;

    public static final int rechal = 2131952610;

    public static final int rechel = 2131952611;

    public static final int rechercher = 2131952612;

    public static final int reco = 2131952613;

    public static final int recognize_you = 2131952614;

    public static final int recommant_for_you = 2131952615;

    public static final int refuse_hint = 2131952616;

    public static final int regional = 2131952617;

    public static final int register_identifier = 2131952618;

    public static final int registration = 2131952619;

    public static final int registration_on = 2131952620;

    public static final int regular_reminder = 2131952621;

    public static final int reliable = 2131952622;

    public static final int remove_access = 2131952624;

    public static final int remove_add = 2131952625;

    public static final int remove_group = 2131952626;

    public static final int remove_hint = 2131952627;

    public static final int remove_mandate_massage = 2131952628;

    public static final int remove_massage = 2131952629;

    public static final int removemydele = 2131952631;

    public static final int removemyself = 2131952632;

    public static final int renew_add = 2131952633;

    public static final int renew_mndate = 2131952634;

    public static final int repblish_ads_message = 2131952635;

    public static final int repblish_ads_republesh = 2131952636;

    public static final int repblish_ads_title = 2131952637;

    public static final int report = 2131952638;

    public static final int report_aarrant = 2131952639;

    public static final int report_ad = 2131952640;

    public static final int report_any_usefull = 2131952641;

    public static final int report_details = 2131952642;

    public static final int report_explore = 2131952643;

    public static final int report_problem = 2131952644;

    public static final int report_subject = 2131952645;

    public static final int report_the_clue = 2131952646;

    public static final int report_today = 2131952647;

    public static final int report_truly = 2131952648;

    public static final int repost = 2131952649;

    public static final int request_volunteer_add_photo = 2131952650;

    public static final int request_volunteer_des = 2131952651;

    public static final int request_volunteer_title = 2131952652;

    public static final int resend_code = 2131952653;

    public static final int resend_code30 = 2131952654;

    public static final int resent_invitation = 2131952655;

    public static final int result_radius = 2131952656;

    public static final int retour = 2131952657;

    public static final int return_mandate = 2131952658;

    public static final int reward = 2131952659;

    public static final int reward_cancel = 2131952660;

    public static final int reward_unlock = 2131952661;

    public static final int rib_application = 2131952662;

    public static final int sans = 2131952663;

    public static final int sans_option = 2131952664;

    public static final int search_by_number = 2131952666;

    public static final int search_for_animal = 2131952667;

    public static final int search_for_user = 2131952668;

    public static final int search_warrant = 2131952670;

    public static final int secouer = 2131952674;

    public static final int secret_code = 2131952675;

    public static final int secure_payment = 2131952677;

    public static final int see_all_exploral = 2131952678;

    public static final int see_mandate = 2131952679;

    public static final int see_mandates = 2131952680;

    public static final int seeing = 2131952681;

    public static final int seen_on = 2131952682;

    public static final int select_date = 2131952683;

    public static final int select_index = 2131952684;

    public static final int select_option = 2131952685;

    public static final int selector_text = 2131952687;

    public static final int send_notification_user = 2131952688;

    public static final int service = 2131952690;

    public static final int service_actif = 2131952691;

    public static final int service_active = 2131952692;

    public static final int service_inactif = 2131952693;

    public static final int service_inactive = 2131952694;

    public static final int service_les = 2131952695;

    public static final int service_police = 2131952696;

    public static final int share = 2131952697;

    public static final int share_history = 2131952698;

    public static final int share_ma = 2131952699;

    public static final int share_message = 2131952700;

    public static final int share_much = 2131952701;

    public static final int shared_publicly = 2131952702;

    public static final int shelter_delete_Confirm = 2131952703;

    public static final int shelter_delete_message = 2131952704;

    public static final int shoose_date = 2131952705;

    public static final int signal = 2131952712;

    public static final int signes_distinctif = 2131952713;

    public static final int signes_distinctifs = 2131952714;

    public static final int signes_distinctifs1 = 2131952715;

    public static final int single_users = 2131952716;

    public static final int situation = 2131952717;

    public static final int size = 2131952718;

    public static final int sms_code = 2131952719;

    public static final int solution = 2131952720;

    public static final int son_mobile = 2131952721;

    public static final int sosA_active = 2131952722;

    public static final int sosA_active_haf = 2131952723;

    public static final int sos_active = 2131952724;

    public static final int sos_active_re = 2131952725;

    public static final int sos_alert = 2131952726;

    public static final int sos_deactive = 2131952727;

    public static final int sos_inactive = 2131952728;

    public static final int speceil_feature = 2131952729;

    public static final int special_discount = 2131952730;

    public static final int specific_users = 2131952731;

    public static final int specify_animal = 2131952732;

    public static final int specify_date = 2131952733;

    public static final int specify_location = 2131952734;

    public static final int specify_location_warrant = 2131952735;

    public static final int specify_mandate = 2131952736;

    public static final int specify_warrant = 2131952737;

    public static final int start_exploring = 2131952738;

    public static final int sterilized = 2131952740;

    public static final int sterilized1 = 2131952741;

    public static final int stop_alert = 2131952742;

    public static final int stopper = 2131952743;

    public static final int submission_false = 2131952797;

    public static final int subscription_year = 2131952798;

    public static final int suivant = 2131952799;

    public static final int suivez = 2131952800;

    public static final int support_future = 2131952801;

    public static final int support_future_sub = 2131952802;

    public static final int support_missing = 2131952803;

    public static final int support_missing1 = 2131952804;

    public static final int support_missing1_sub = 2131952805;

    public static final int support_missing1_sub1 = 2131952806;

    public static final int support_team = 2131952807;

    public static final int supportive_community = 2131952808;

    public static final int suppri_alert = 2131952809;

    public static final int surveillance_video = 2131952810;

    public static final int sweeter_paint = 2131952811;

    public static final int tc_msg = 2131952813;

    public static final int tchet = 2131952814;

    public static final int te_description = 2131952815;

    public static final int team_member = 2131952816;

    public static final int tel_video = 2131952817;

    public static final int tel_video1 = 2131952818;

    public static final int telephone = 2131952819;

    public static final int tell_us = 2131952820;

    public static final int terma_of_use = 2131952822;

    public static final int testimony = 2131952823;

    public static final int text_a_little_advice = 2131952824;

    public static final int text_a_person = 2131952825;

    public static final int text_a_vehicle = 2131952826;

    public static final int text_about_missing = 2131952827;

    public static final int text_about_you = 2131952828;

    public static final int text_activate_location_description = 2131952829;

    public static final int text_activate_location_description1 = 2131952830;

    public static final int text_activate_your_location = 2131952831;

    public static final int text_add = 2131952832;

    public static final int text_add_a_precise_description_of_the_object_and_the_place_where_you_found_it = 2131952833;

    public static final int text_add_a_short_description = 2131952834;

    public static final int text_add_an_ad = 2131952835;

    public static final int text_address = 2131952836;

    public static final int text_all = 2131952837;

    public static final int text_all_announcements = 2131952838;

    public static final int text_all_mandates = 2131952839;

    public static final int text_ambassadors = 2131952840;

    public static final int text_amount = 2131952841;

    public static final int text_an_animal = 2131952842;

    public static final int text_an_object = 2131952843;

    public static final int text_animal_added = 2131952844;

    public static final int text_animal_visible_online = 2131952845;

    public static final int text_animals = 2131952846;

    public static final int text_any_animal = 2131952847;

    public static final int text_any_datetime = 2131952848;

    public static final int text_any_femal = 2131952849;

    public static final int text_any_femal1 = 2131952850;

    public static final int text_any_male = 2131952851;

    public static final int text_any_object = 2131952852;

    public static final int text_any_possesion = 2131952853;

    public static final int text_any_seepreview = 2131952854;

    public static final int text_app_share_message = 2131952855;

    public static final int text_app_share_sos_message = 2131952856;

    public static final int text_apply_filters = 2131952857;

    public static final int text_arrival_date = 2131952858;

    public static final int text_arrivel_center = 2131952859;

    public static final int text_begin = 2131952860;

    public static final int text_beneficiary_information = 2131952861;

    public static final int text_both_ambassadors_volunteer = 2131952862;

    public static final int text_by_continuing_you_acknowledge_privacy_policy_and_terms_of_service = 2131952863;

    public static final int text_cancel = 2131952864;

    public static final int text_card_number = 2131952865;

    public static final int text_category = 2131952866;

    public static final int text_ccv = 2131952867;

    public static final int text_choose = 2131952868;

    public static final int text_choose_a_category = 2131952869;

    public static final int text_choose_a_race = 2131952870;

    public static final int text_choose_a_title = 2131952871;

    public static final int text_choose_an_address = 2131952872;

    public static final int text_choose_an_option = 2131952873;

    public static final int text_choose_document = 2131952874;

    public static final int text_closed = 2131952875;

    public static final int text_confirm_and_unblock = 2131952876;

    public static final int text_confirm_your_information = 2131952877;

    public static final int text_contact_us = 2131952878;

    public static final int text_continue = 2131952879;

    public static final int text_continue_with_my_phone = 2131952880;

    public static final int text_continue_without_photo = 2131952881;

    public static final int text_country = 2131952882;

    public static final int text_create_profile_in_3_minutes = 2131952883;

    public static final int text_date_of_birth = 2131952884;

    public static final int text_default = 2131952885;

    public static final int text_delete_account = 2131952886;

    public static final int text_delete_account_message = 2131952887;

    public static final int text_delete_card = 2131952888;

    public static final int text_delete_card_message = 2131952889;

    public static final int text_delete_my_account = 2131952890;

    public static final int text_description = 2131952891;

    public static final int text_disappearance = 2131952892;

    public static final int text_disappearances_solved = 2131952893;

    public static final int text_disappeared_since = 2131952894;

    public static final int text_discussions = 2131952895;

    public static final int text_distanctive = 2131952896;

    public static final int text_e_mail = 2131952897;

    public static final int text_edit = 2131952898;

    public static final int text_edit_photo = 2131952899;

    public static final int text_edit_picture = 2131952900;

    public static final int text_email = 2131952901;

    public static final int text_email_mandatory = 2131952902;

    public static final int text_empty_announcement = 2131952903;

    public static final int text_empty_card_number = 2131952904;

    public static final int text_empty_cvv_number = 2131952905;

    public static final int text_empty_discussions = 2131952906;

    public static final int text_empty_expiry_date = 2131952907;

    public static final int text_empty_items_found = 2131952908;

    public static final int text_empty_my_mandates = 2131952909;

    public static final int text_empty_notifications = 2131952910;

    public static final int text_enable_notifications = 2131952911;

    public static final int text_enable_notifications_description = 2131952912;

    public static final int text_error_empty_otp = 2131952913;

    public static final int text_error_invalid_otp = 2131952914;

    public static final int text_error_invalid_phone_number = 2131952915;

    public static final int text_expiry = 2131952916;

    public static final int text_faq = 2131952917;

    public static final int text_female = 2131952918;

    public static final int text_filter_found_items = 2131952919;

    public static final int text_filter_mandates = 2131952920;

    public static final int text_find_someone_lost_to_sight = 2131952921;

    public static final int text_first_name = 2131952922;

    public static final int text_first_name_mandatory = 2131952923;

    public static final int text_first_name_or_nickname = 2131952924;

    public static final int text_first_name_small = 2131952925;

    public static final int text_following = 2131952926;

    public static final int text_for_more_information_you_can_read_our_terms_of_service = 2131952927;

    public static final int text_found = 2131952928;

    public static final int text_found_on = 2131952929;

    public static final int text_gender = 2131952930;

    public static final int text_gender_mandatory = 2131952931;

    public static final int text_gender_smal = 2131952932;

    public static final int text_general_conditions_of_use = 2131952933;

    public static final int text_good_to_know = 2131952934;

    public static final int text_got_it = 2131952935;

    public static final int text_help_and_mentions = 2131952936;

    public static final int text_help_center = 2131952937;

    public static final int text_home = 2131952938;

    public static final int text_i_will_register_later = 2131952939;

    public static final int text_identification = 2131952940;

    public static final int text_identity_documents = 2131952941;

    public static final int text_import_a_photo = 2131952942;

    public static final int text_in_progress = 2131952943;

    public static final int text_investigations = 2131952944;

    public static final int text_it_will_only_take_a_few_moments = 2131952945;

    public static final int text_items_found = 2131952946;

    public static final int text_learn_more = 2131952947;

    public static final int text_link_donation = 2131952948;

    public static final int text_location_service_notification = 2131952949;

    public static final int text_logout = 2131952950;

    public static final int text_look_for_a_mandate = 2131952951;

    public static final int text_lost = 2131952952;

    public static final int text_lost1 = 2131952953;

    public static final int text_lost_share_message = 2131952954;

    public static final int text_lost_sight_for = 2131952955;

    public static final int text_male = 2131952956;

    public static final int text_mandate_share_message = 2131952957;

    public static final int text_map = 2131952958;

    public static final int text_messaging = 2131952959;

    public static final int text_modify_number = 2131952960;

    public static final int text_msg_want_to_delete = 2131952961;

    public static final int text_msg_want_to_logout = 2131952962;

    public static final int text_my_account = 2131952963;

    public static final int text_my_ads = 2131952964;

    public static final int text_my_bank_accounts = 2131952965;

    public static final int text_my_bank_cards = 2131952966;

    public static final int text_my_clues = 2131952967;

    public static final int text_my_explorations = 2131952968;

    public static final int text_my_items_found = 2131952969;

    public static final int text_my_mandates = 2131952970;

    public static final int text_my_profile = 2131952971;

    public static final int text_my_refuse = 2131952972;

    public static final int text_my_research_mandates = 2131952973;

    public static final int text_name = 2131952974;

    public static final int text_name_capital = 2131952975;

    public static final int text_new_animal = 2131952976;

    public static final int text_new_bank_account = 2131952977;

    public static final int text_new_card = 2131952978;

    public static final int text_new_mandate = 2131952979;

    public static final int text_new_object_found = 2131952980;

    public static final int text_new_search = 2131952981;

    public static final int text_no_result_found = 2131952982;

    public static final int text_notification_preferences = 2131952983;

    public static final int text_notifications = 2131952984;

    public static final int text_number_verification = 2131952985;

    public static final int text_object = 2131952986;

    public static final int text_objects = 2131952987;

    public static final int text_open_gallery = 2131952988;

    public static final int text_options = 2131952989;

    public static final int text_pay = 2131952990;

    public static final int text_people = 2131952991;

    public static final int text_phone = 2131952992;

    public static final int text_phone_mandatory = 2131952993;

    public static final int text_photos = 2131952994;

    public static final int text_place = 2131952995;

    public static final int text_please_complete_the_following_information = 2131952996;

    public static final int text_please_indicate_your_telephone_number = 2131952997;

    public static final int text_privacy_policy = 2131952998;

    public static final int text_publish_report = 2131952999;

    public static final int text_rate_the_app = 2131953000;

    public static final int text_recent_diappearances = 2131953001;

    public static final int text_register = 2131953002;

    public static final int text_relate = 2131953003;

    public static final int text_report_a_disappearance = 2131953004;

    public static final int text_report_a_found_object = 2131953005;

    public static final int text_request_contact = 2131953006;

    public static final int text_reset_filters = 2131953007;

    public static final int text_search = 2131953008;

    public static final int text_search_for_a_found_object = 2131953009;

    public static final int text_searched_for = 2131953010;

    public static final int text_see = 2131953011;

    public static final int text_see_announcement = 2131953012;

    public static final int text_see_my_page = 2131953013;

    public static final int text_see_our_website = 2131953014;

    public static final int text_select_a_date = 2131953015;

    public static final int text_send_verification_code = 2131953016;

    public static final int text_settings = 2131953017;

    public static final int text_share_app = 2131953018;

    public static final int text_sign_out = 2131953019;

    public static final int text_terms_of_service = 2131953020;

    public static final int text_they_talk_about_us = 2131953021;

    public static final int text_they_talk_about_us_dots = 2131953022;

    public static final int text_title = 2131953023;

    public static final int text_to_close = 2131953024;

    public static final int text_to_confirm = 2131953025;

    public static final int text_to_continue = 2131953026;

    public static final int text_to_start_add_your_personal_information = 2131953027;

    public static final int text_to_validate = 2131953028;

    public static final int text_toolTip = 2131953029;

    public static final int text_type_your_message = 2131953030;

    public static final int text_unblock_all_users = 2131953031;

    public static final int text_unblock_all_users_message = 2131953032;

    public static final int text_urgent = 2131953033;

    public static final int text_use_camera = 2131953034;

    public static final int text_vehicles = 2131953035;

    public static final int text_verify_my_number = 2131953036;

    public static final int text_view_all = 2131953037;

    public static final int text_volunteer = 2131953038;

    public static final int text_warning = 2131953039;

    public static final int text_warning_exclamation = 2131953040;

    public static final int text_website = 2131953041;

    public static final int text_your_2 = 2131953042;

    public static final int text_your_date_of_birth = 2131953043;

    public static final int text_your_email = 2131953044;

    public static final int text_your_name = 2131953045;

    public static final int thank_you = 2131953046;

    public static final int the_app = 2131953047;

    public static final int the_great_refuge = 2131953048;

    public static final int the_missing = 2131953049;

    public static final int these_are_supposed_clues = 2131953050;

    public static final int time = 2131953051;

    public static final int time_loc = 2131953052;

    public static final int title_activity_new_mandate_two = 2131953053;

    public static final int title_in = 2131953057;

    public static final int title_location_service_notification = 2131953058;

    public static final int to_adopt = 2131953062;

    public static final int to_countinue = 2131953063;

    public static final int to_know = 2131953064;

    public static final int to_research = 2131953065;

    public static final int toucher = 2131953066;

    public static final int toutes = 2131953067;

    public static final int tutoriel = 2131953068;

    public static final int type = 2131953069;

    public static final int type_of_animal = 2131953070;

    public static final int type_of_travel = 2131953071;

    public static final int unidentified = 2131953072;

    public static final int unknow = 2131953073;

    public static final int unlock_reward = 2131953074;

    public static final int unlock_reward1 = 2131953075;

    public static final int unlocking_reward = 2131953076;

    public static final int upcoming_deadline = 2131953077;

    public static final int update_regular = 2131953078;

    public static final int update_your_ad = 2131953079;

    public static final int urgent = 2131953080;

    public static final int urgent_con = 2131953081;

    public static final int urgents = 2131953082;

    public static final int user_application = 2131953091;

    public static final int user_application_anim = 2131953092;

    public static final int user_can_mandate = 2131953093;

    public static final int utilisa = 2131953094;

    public static final int utilisa1 = 2131953095;

    public static final int vaccinated = 2131953096;

    public static final int valid_email = 2131953097;

    public static final int validate_animal_age = 2131953098;

    public static final int validate_clue = 2131953099;

    public static final int verify_identity = 2131953105;

    public static final int video = 2131953106;

    public static final int video_cours = 2131953107;

    public static final int video_l = 2131953108;

    public static final int video_live = 2131953109;

    public static final int video_photo = 2131953110;

    public static final int video_progress = 2131953111;

    public static final int visibility_explored = 2131953112;

    public static final int vo_po = 2131953113;

    public static final int vo_po1 = 2131953114;

    public static final int voir_les_annonces = 2131953115;

    public static final int voir_location = 2131953116;

    public static final int voir_location1 = 2131953117;

    public static final int voir_massage = 2131953118;

    public static final int voir_video = 2131953119;

    public static final int volunteer = 2131953120;

    public static final int volunteer_Search_area = 2131953121;

    public static final int volunteer_Status = 2131953122;

    public static final int volunteer_any_time = 2131953123;

    public static final int volunteer_report_problem = 2131953124;

    public static final int volunteer_since = 2131953125;

    public static final int volunteers_text = 2131953126;

    public static final int vonu_film = 2131953127;

    public static final int vonu_loc = 2131953128;

    public static final int vor_massage8 = 2131953129;

    public static final int vos = 2131953130;

    public static final int vos_alert = 2131953131;

    public static final int vos_permission = 2131953132;

    public static final int voter_abonnment = 2131953133;

    public static final int voter_com = 2131953134;

    public static final int voter_com1 = 2131953135;

    public static final int voter_com2 = 2131953136;

    public static final int voter_defence = 2131953137;

    public static final int voter_formule = 2131953138;

    public static final int voter_security = 2131953139;

    public static final int want_more_visibilty = 2131953147;

    public static final int warrant_nearby = 2131953148;

    public static final int wating_contact = 2131953149;

    public static final int way_an_reward = 2131953150;

    public static final int we_record_your_data_msg = 2131953151;

    public static final int week1 = 2131953152;

    public static final int who_found = 2131953153;

    public static final int why_donate = 2131953154;

    public static final int why_seeing = 2131953155;

    public static final int widget_missing = 2131953156;

    public static final int without_modify = 2131953157;

    public static final int without_option = 2131953158;

    public static final int without_option1 = 2131953159;

    public static final int without_photo = 2131953160;

    public static final int without_reward = 2131953161;

    public static final int worning = 2131953162;

    public static final int you_add = 2131953163;

    public static final int you_can = 2131953164;

    public static final int young = 2131953165;

    public static final int your_activer = 2131953166;

    public static final int your_added_account = 2131953167;

    public static final int your_advantage = 2131953168;

    public static final int your_boost = 2131953169;

    public static final int your_car = 2131953170;

    public static final int your_email = 2131953171;

    public static final int your_iban = 2131953172;

    public static final int your_object = 2131953173;

    public static final int your_object_animal = 2131953174;

    public static final int your_relationship = 2131953175;

    public static final int your_search = 2131953176;

    public static final int zone_national = 2131953177;

    public static final int zone_regional = 2131953178;

    public static final int zone_visibility = 2131953179;

    private string() {}
  }

  public static final class style {
    public static final int AlertDialogTheme = 2132017155;

    public static final int AlertDialogThemeNeutral = 2132017156;

    public static final int AlertDialogThemeOther = 2132017157;

    public static final int AppModalStyle = 2132017167;

    public static final int AppSearchView = 2132017168;

    public static final int AppTheme = 2132017169;

    public static final int Base_Theme_Missing = 2132017279;

    public static final int BottomSheet = 2132017451;

    public static final int CircleShape = 2132017455;

    public static final int CustomBottomSheetDialogTheme = 2132017456;

    public static final int CustomBottomSheetStyle = 2132017457;

    public static final int CustomDatePickerTheme = 2132017458;

    public static final int CustomProgressBar = 2132017459;

    public static final int CustomTimePickerTheme = 2132017460;

    public static final int DefaultNumberPickerTheme = 2132017461;

    public static final int MonthPickerDialogStyle = 2132017486;

    public static final int NegativeButtonStyle = 2132017487;

    public static final int OverflowMenu = 2132017488;

    public static final int PositiveButtonStyle = 2132017509;

    public static final int SCBSwitch = 2132017527;

    public static final int SCBSwitchSpecific = 2132017528;

    public static final int SCBSwitchVolunteer = 2132017529;

    public static final int ShapeAppearanceOverlay_App_CornerRounded = 2132017573;

    public static final int TextInputLayoutStyle = 2132017769;

    public static final int ThemeOverlay_App_DatePicker = 2132017877;

    public static final int Theme_Missing = 2132017872;

    public static final int Theme_Missing_GreyStatusBar = 2132017873;

    public static final int Theme_Missing_Splash = 2132017874;

    public static final int Theme_Missing_WhiteNavigationBar = 2132017875;

    public static final int Theme_Missing_WhiteSystemBar = 2132017876;

    public static final int TransparentBottomSheetDialog = 2132017992;

    public static final int button_text = 2132018373;

    public static final int customTabTextAppearance = 2132018374;

    public static final int customTabTextAppearanceDetail = 2132018375;

    public static final int customTabTextAppearanceMap = 2132018376;

    public static final int customTabTextAppearanceMessaging = 2132018377;

    public static final int otp_text = 2132018378;

    public static final int toolbar_title_text = 2132018380;

    public static final int toolbar_title_text1 = 2132018381;

    private style() {}
  }

  public static final class styleable {
    public static final int[] DiscreteScrollView = {2130969026};

    public static final int DiscreteScrollView_dsv_orientation = 0;

    public static final int[] RippleLayout = {2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640};

    public static final int RippleLayout_rb_color = 0;

    public static final int RippleLayout_rb_duration = 1;

    public static final int RippleLayout_rb_radius = 2;

    public static final int RippleLayout_rb_rippleAmount = 3;

    public static final int RippleLayout_rb_scale = 4;

    public static final int RippleLayout_rb_strokeWidth = 5;

    public static final int RippleLayout_rb_type = 6;

    public static final int[] SocialView = {2130969158, 2130969183, 2130969450, 2130969716};

    public static final int SocialView_hashtagColor = 0;

    public static final int SocialView_hyperlinkColor = 1;

    public static final int SocialView_mentionColor = 2;

    public static final int SocialView_socialFlags = 3;

    public static final int[] SocialViewStyle = {2130969717};

    public static final int SocialViewStyle_socialViewStyle = 0;

    public static final int[] SwipeRevealLayout = {2130969007, 2130969098, 2130969456, 2130969468};

    public static final int SwipeRevealLayout_dragEdge = 0;

    public static final int SwipeRevealLayout_flingVelocity = 1;

    public static final int SwipeRevealLayout_minDistRequestDisallowParent = 2;

    public static final int SwipeRevealLayout_mode = 3;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132148224;

    public static final int data_extraction_rules = 2132148225;

    public static final int file_paths = 2132148226;

    public static final int provider_paths = 2132148228;

    public static final int widget_info = 2132148229;

    private xml() {}
  }
}
