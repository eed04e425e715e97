package com.example.radarpro;

public final class R {

    private R() {
    }

    public static final class anim {

        public static int fade_in = 2130771996;

        public static int fade_in_out = 2130771997;

        public static int item_animation_fall_down = 2130771999;

        public static int item_animation_fall_down2 = 2130772000;

        public static int layout_animation = 2130772001;

        public static int layout_animation2 = 2130772002;

        public static int rotate = 2130772027;

        private anim() {
        }
    }

    public static final class attr {

        public static int duration = 2130903462;

        public static int gaugeText = 2130903589;

        public static int gaugeTextColor = 2130903590;

        public static int gaugebottomicon = 2130903591;

        public static int gaugebottomiconcolor = 2130903592;

        public static int progressBackground = 2130904017;

        private attr() {
        }
    }

    public static final class color {

        public static int RadarPrimary = 2131034112;

        public static int black = 2131034146;

        public static int blue = 2131034147;

        public static int clicked = 2131034162;

        public static int colorActiveGaugeText = 2131034163;

        public static int colorCircularProgressBarBackground = 2131034164;

        public static int colorNotActiveGaugeText = 2131034165;

        public static int colorTapTarget = 2131034166;

        public static int colorTransparent = 2131034167;

        public static int color_panel_background = 2131034168;

        public static int color_panel_start_deselect = 2131034169;

        public static int color_panel_start_select = 2131034170;

        public static int gray = 2131034217;

        public static int gray2 = 2131034218;

        public static int gray3 = 2131034219;

        public static int green = 2131034220;

        public static int green4 = 2131034221;

        public static int ic_launcher_background = 2131034224;

        public static int orange = 2131034850;

        public static int popup_background = 2131034851;

        public static int primaryTextColor = 2131034854;

        public static int red = 2131034863;

        public static int selector_bottom_navigation = 2131034870;

        public static int speed_test_background = 2131034871;

        public static int white = 2131034880;

        public static int yellow = 2131034881;

        private color() {
        }
    }

    public static final class dimen {

        public static int marginTop = 2131100167;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int background_bottom_sheet = 2131165321;

        public static int background_bottom_sheet_child = 2131165322;

        public static int background_button = 2131165323;

        public static int background_button_blue = 2131165324;

        public static int background_button_gray = 2131165325;

        public static int background_button_gray_stroke = 2131165326;

        public static int background_button_red = 2131165327;

        public static int background_circle_white = 2131165328;

        public static int background_edit_text = 2131165329;

        public static int background_fill_chart = 2131165330;

        public static int background_gradiant_detail = 2131165331;

        public static int background_gradiant_dns = 2131165332;

        public static int background_gradiant_network = 2131165333;

        public static int background_gradiant_page = 2131165334;

        public static int background_nav_header = 2131165335;

        public static int background_navigation = 2131165336;

        public static int background_navigation_item = 2131165337;

        public static int background_new_message_counter = 2131165338;

        public static int background_notification_item = 2131165339;

        public static int background_panel_select_item = 2131165340;

        public static int background_panel_start_item = 2131165341;

        public static int background_panel_start_list = 2131165342;

        public static int background_popup = 2131165343;

        public static int background_popup2 = 2131165344;

        public static int background_room_list_header = 2131165345;

        public static int background_spinner = 2131165346;

        public static int background_textview_dark = 2131165347;

        public static int btn_press = 2131165352;

        public static int btn_select = 2131165357;

        public static int btn_select_blue = 2131165358;

        public static int btn_select_gray = 2131165359;

        public static int btn_select_gray_stroke = 2131165360;

        public static int btn_select_red = 2131165361;

        public static int gauge_deactive = 2131165367;

        public static int gauge_download = 2131165368;

        public static int gauge_upload = 2131165369;

        public static int ic_active_dns = 2131165370;

        public static int ic_add_friend = 2131165371;

        public static int ic_arrow_down = 2131165373;

        public static int ic_arrow_down_blue = 2131165375;

        public static int ic_arrow_left = 2131165376;

        public static int ic_arrow_right = 2131165377;

        public static int ic_arrow_up = 2131165378;

        public static int ic_back = 2131165379;

        public static int ic_badge_blue = 2131165380;

        public static int ic_bale = 2131165381;

        public static int ic_ban_voice = 2131165382;

        public static int ic_bell = 2131165383;

        public static int ic_channel = 2131165390;

        public static int ic_checked = 2131165391;

        public static int ic_connected = 2131165394;

        public static int ic_connecting = 2131165395;

        public static int ic_de_active_dns = 2131165396;

        public static int ic_delete = 2131165397;

        public static int ic_dislike = 2131165398;

        public static int ic_dns_server = 2131165399;

        public static int ic_download = 2131165400;

        public static int ic_edit = 2131165401;

        public static int ic_edit_profile = 2131165402;

        public static int ic_favorite_off = 2131165403;

        public static int ic_favorite_on = 2131165404;

        public static int ic_friends = 2131165405;

        public static int ic_game_menu = 2131165406;

        public static int ic_gauge_keyhole_window = 2131165407;

        public static int ic_invite = 2131165408;

        public static int ic_is_online = 2131165409;

        public static int ic_lamp = 2131165411;

        public static int ic_launcher_foreground = 2131165412;

        public static int ic_like = 2131165413;

        public static int ic_logout = 2131165414;

        public static int ic_menu_more = 2131165418;

        public static int ic_message = 2131165419;

        public static int ic_message_chanel = 2131165420;

        public static int ic_message_me = 2131165421;

        public static int ic_message_other = 2131165422;

        public static int ic_mic = 2131165423;

        public static int ic_microphone = 2131165424;

        public static int ic_needle_deactive = 2131165429;

        public static int ic_needle_download = 2131165430;

        public static int ic_needle_upload = 2131165431;

        public static int ic_no_game = 2131165432;

        public static int ic_no_message = 2131165433;

        public static int ic_no_notify = 2131165434;

        public static int ic_no_squad = 2131165435;

        public static int ic_play = 2131165436;

        public static int ic_play_circle = 2131165437;

        public static int ic_plus = 2131165438;

        public static int ic_profile = 2131165439;

        public static int ic_remove = 2131165440;

        public static int ic_remove_friend = 2131165441;

        public static int ic_search = 2131165442;

        public static int ic_send = 2131165444;

        public static int ic_server = 2131165445;

        public static int ic_settings = 2131165446;

        public static int ic_speaker = 2131165447;

        public static int ic_speed_test = 2131165448;

        public static int ic_squad = 2131165449;

        public static int ic_start_test = 2131165450;

        public static int ic_talking = 2131165451;

        public static int ic_test_ping = 2131165452;

        public static int ic_time = 2131165453;

        public static int ic_transparent = 2131165454;

        public static int ic_upload = 2131165455;

        public static int ic_user = 2131165456;

        public static int ic_user2 = 2131165457;

        public static int ic_user_voice = 2131165458;

        public static int ic_virasty = 2131165459;

        public static int ic_voice = 2131165460;

        public static int ic_voice_mute = 2131165461;

        public static int ic_voice_stop = 2131165462;

        public static int ic_web = 2131165463;

        public static int logo_final = 2131165464;

        public static int logo_final2 = 2131165465;

        public static int logo_radar = 2131165466;

        public static int pg_error_image = 2131165539;

        public static int pg_loading = 2131165540;

        public static int pg_loading_h = 2131165541;

        private drawable() {
        }
    }

    public static final class font {

        public static int font_bold = 2131230720;

        public static int font_light = 2131230721;

        public static int font_normal = 2131230722;

        public static int iranyekan = 2131230723;

        public static int iranyekan_bold = 2131230724;

        public static int iranyekan_light = 2131230725;

        private font() {
        }
    }

    public static final class id {

        public static int AddDnsFragment = 2131296257;

        public static int ChanelFragment = 2131296261;

        public static int DnsFragment = 2131296262;

        public static int LicenseFragment = 2131296264;

        public static int LoginFragment = 2131296265;

        public static int MainActivity = 2131296267;

        public static int MenuLeaveAndDeleteRoom = 2131296268;

        public static int MenuLeaveRoom = 2131296269;

        public static int NotificationFragment = 2131296271;

        public static int PlayerActivity = 2131296272;

        public static int RadarPlusDetailFragment = 2131296273;

        public static int RadarPlusFragment = 2131296274;

        public static int RadarPlusNetworkFragment = 2131296275;

        public static int RegisterFragment = 2131296276;

        public static int SpeedTestStartFragment = 2131296282;

        public static int SquadFinderChatFragment = 2131296283;

        public static int SquadFinderEditProfileFragment = 2131296284;

        public static int SquadFinderFragment = 2131296285;

        public static int SquadFinderFriendsFragment = 2131296286;

        public static int SquadFinderProfileFragment = 2131296287;

        public static int SquadFinderSquadFragment = 2131296288;

        public static int action_LicenseFragment_to_splashFragment = 2131296328;

        public static int action_LoginFragment_to_RegisterFragment = 2131296329;

        public static int action_splashFragment_to_LicenseFragment = 2131296346;

        public static int action_splashFragment_to_MainActivity = 2131296347;

        public static int btnAccept = 2131296382;

        public static int btnAdd = 2131296383;

        public static int btnCopy = 2131296384;

        public static int btnDecline = 2131296385;

        public static int btnDetails = 2131296386;

        public static int btnDownSheet = 2131296387;

        public static int btnLaunch = 2131296388;

        public static int btnLaunchLayout = 2131296389;

        public static int btnRestart = 2131296390;

        public static int btnSubmit = 2131296391;

        public static int cardLayout = 2131296396;

        public static int center_panel = 2131296402;

        public static int chartPing = 2131296407;

        public static int constraintLayout2 = 2131296422;

        public static int container = 2131296423;

        public static int dialogMessage = 2131296450;

        public static int dialogTitle = 2131296451;

        public static int frame_loading = 2131296501;

        public static int gauge_keyhole_1 = 2131296504;

        public static int gauge_keyhole_10 = 2131296505;

        public static int gauge_keyhole_11 = 2131296506;

        public static int gauge_keyhole_12 = 2131296507;

        public static int gauge_keyhole_13 = 2131296508;

        public static int gauge_keyhole_14 = 2131296509;

        public static int gauge_keyhole_15 = 2131296510;

        public static int gauge_keyhole_16 = 2131296511;

        public static int gauge_keyhole_17 = 2131296512;

        public static int gauge_keyhole_18 = 2131296513;

        public static int gauge_keyhole_19 = 2131296514;

        public static int gauge_keyhole_2 = 2131296515;

        public static int gauge_keyhole_20 = 2131296516;

        public static int gauge_keyhole_3 = 2131296517;

        public static int gauge_keyhole_4 = 2131296518;

        public static int gauge_keyhole_5 = 2131296519;

        public static int gauge_keyhole_6 = 2131296520;

        public static int gauge_keyhole_7 = 2131296521;

        public static int gauge_keyhole_8 = 2131296522;

        public static int gauge_keyhole_9 = 2131296523;

        public static int image = 2131296546;

        public static int imgBadge = 2131296547;

        public static int imgBanner = 2131296548;

        public static int imgBannerBack = 2131296549;

        public static int imgFavorite = 2131296550;

        public static int imgIcon = 2131296551;

        public static int imgLogo = 2131296552;

        public static int imgLunch = 2131296553;

        public static int imgNotify = 2131296554;

        public static int imgSlider = 2131296555;

        public static int layoutAction = 2131296570;

        public static int layoutActiveRadar = 2131296571;

        public static int layoutAlert = 2131296572;

        public static int layoutButton = 2131296573;

        public static int layoutChart = 2131296574;

        public static int layoutDelete = 2131296575;

        public static int layoutEdit = 2131296576;

        public static int layoutFooter = 2131296577;

        public static int layoutNoItem = 2131296578;

        public static int layoutText = 2131296579;

        public static int layoutTitle = 2131296580;

        public static int layoutView = 2131296581;

        public static int layout_icon = 2131296582;

        public static int linearLayout2 = 2131296589;

        public static int linearLayout3 = 2131296590;

        public static int load_state_errorMessage = 2131296593;

        public static int load_state_progress = 2131296594;

        public static int load_state_retry = 2131296595;

        public static int logoIV = 2131296597;

        public static int lottieAnimationView = 2131296598;

        public static int menuReplay = 2131296627;

        public static int nav_host_container = 2131296663;

        public static int nav_main = 2131296665;

        public static int nav_start = 2131296666;

        public static int navigation = 2131296667;

        public static int negative = 2131296675;

        public static int positive = 2131296708;

        public static int progress = 2131296716;

        public static int radarGameConnect = 2131296722;

        public static int readAll = 2131296725;

        public static int recycler = 2131296727;

        public static int recyclerSlider = 2131296728;

        public static int recyclerSocial = 2131296729;

        public static int recyclerView = 2131296730;

        public static int refreshLayout = 2131296732;

        public static int root = 2131296740;

        public static int rootLayout = 2131296741;

        public static int scrollview = 2131296755;

        public static int sliderLayout = 2131296795;

        public static int spinner = 2131296806;

        public static int splashFragment = 2131296807;

        public static int switchLayout = 2131296829;

        public static int toolbar = 2131296867;

        public static int txtDate = 2131296879;

        public static int txtDes = 2131296880;

        public static int txtDescription = 2131296881;

        public static int txtDns1 = 2131296882;

        public static int txtDns2 = 2131296883;

        public static int txtError = 2131296884;

        public static int txtLastNews = 2131296885;

        public static int txtLaunch = 2131296886;

        public static int txtName = 2131296887;

        public static int txtNewMessageCounter = 2131296888;

        public static int txtPacketLoss = 2131296889;

        public static int txtPing = 2131296890;

        public static int txtSearch = 2131296891;

        public static int txtTitle = 2131296892;

        public static int txtTitle1 = 2131296893;

        public static int txtTitle2 = 2131296894;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_crash_handler = 2131492892;

        public static int activity_main = 2131492893;

        public static int activity_start = 2131492894;

        public static int dialog_fragment_layout = 2131492911;

        public static int fragment_add_dns = 2131492914;

        public static int fragment_dns_server = 2131492915;

        public static int fragment_notification = 2131492916;

        public static int fragment_radar_plus = 2131492917;

        public static int fragment_radar_plus_detail = 2131492918;

        public static int fragment_radar_plus_network = 2131492919;

        public static int fragment_sheet_base = 2131492920;

        public static int fragment_splash = 2131492921;

        public static int frame_loading = 2131492922;

        public static int frame_message_action = 2131492923;

        public static int layout_no_item = 2131492927;

        public static int layout_toolbar_main = 2131492928;

        public static int row_dialog = 2131493005;

        public static int row_dialog_select_item = 2131493006;

        public static int row_layout_chanel_list = 2131493007;

        public static int row_layout_dns = 2131493008;

        public static int row_layout_favorite_list = 2131493009;

        public static int row_layout_image_list = 2131493010;

        public static int row_layout_image_slider = 2131493011;

        public static int row_layout_load_state = 2131493012;

        public static int row_layout_logger = 2131493013;

        public static int row_layout_notification = 2131493014;

        public static int row_layout_popular_game = 2131493015;

        public static int row_layout_select_item = 2131493016;

        public static int row_layout_slider_radar = 2131493017;

        public static int row_layout_slider_vertical = 2131493018;

        public static int row_layout_social_link = 2131493019;

        public static int row_layout_spinner_item = 2131493020;

        public static int row_layout_user_search = 2131493021;

        private layout() {
        }
    }

    public static final class menu {

        public static int navigation = 2131623936;

        public static int room_squad_menu_admin = 2131623937;

        public static int room_squad_menu_user = 2131623938;

        private menu() {
        }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131689472;

        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class navigation {

        public static int nav_main = 2131755008;

        public static int nav_start = 2131755009;

        private navigation() {
        }
    }

    public static final class raw {

        public static int loading_line = 2131886081;

        public static int loading_splash = 2131886082;

        private raw() {
        }
    }

    public static final class string {

        public static int Kill_switch_not_connect_message = 2131951616;

        public static int accept = 2131951644;

        public static int activate = 2131951645;

        public static int activation = 2131951646;

        public static int active_dns_not_remove = 2131951647;

        public static int active_vpn_message_default = 2131951648;

        public static int active_vpn_message_other1 = 2131951649;

        public static int active_vpn_message_other2 = 2131951650;

        public static int add_dns = 2131951651;

        public static int add_friend = 2131951652;

        public static int add_friend_message = 2131951653;

        public static int app_name = 2131951655;

        public static int bio = 2131951657;

        public static int brand = 2131951664;

        public static int camera = 2131951672;

        public static int cancel1 = 2131951673;

        public static int change_language = 2131951674;

        public static int change_profile_picture = 2131951675;

        public static int channel = 2131951676;

        public static int channel_new_message = 2131951677;

        public static int channel_new_message_image = 2131951678;

        public static int channel_new_message_video = 2131951679;

        public static int channels = 2131951680;

        public static int clear = 2131951684;

        public static int clear_cache = 2131951685;

        public static int clear_log = 2131951686;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951688;

        public static int connecting = 2131951690;

        public static int connecting_radar = 2131951691;

        public static int connection_details = 2131951692;

        public static int connection_dns_not_reachable = 2131951693;

        public static int connection_vpn_not_reachable = 2131951694;

        public static int continue1 = 2131951695;

        public static int copy = 2131951696;

        public static int copy_to_clipboard = 2131951697;

        public static int current_language = 2131951698;

        public static int currently_playing = 2131951699;

        public static int deactive = 2131951700;

        public static int decline = 2131951701;

        public static int default_dns_not_edit = 2131951702;

        public static int default_dns_not_remove = 2131951703;

        public static int default_web_client_id = 2131951704;

        public static int delete = 2131951705;

        public static int delete_and_leave_room = 2131951706;

        public static int delete_leave = 2131951707;

        public static int developer_mode = 2131951709;

        public static int disconnect = 2131951710;

        public static int dns = 2131951711;

        public static int dns_activate_first_deactive = 2131951712;

        public static int dns_make_msg = 2131951713;

        public static int dns_name = 2131951714;

        public static int dns_server = 2131951715;

        public static int dns_setting = 2131951716;

        public static int dont_have_account = 2131951717;

        public static int download_mbps = 2131951718;

        public static int edit = 2131951719;

        public static int edit_profile = 2131951720;

        public static int english = 2131951721;

        public static int enter_correct_member_limit = 2131951722;

        public static int enter_correct_nickname = 2131951723;

        public static int enter_correct_password = 2131951724;

        public static int enter_correct_repeat_password = 2131951725;

        public static int enter_correct_room_name = 2131951726;

        public static int enter_correct_username = 2131951727;

        public static int enter_program = 2131951728;

        public static int err_app = 2131951729;

        public static int err_app_exception = 2131951730;

        public static int err_launch_game = 2131951731;

        public static int err_verify_data_lib = 2131951732;

        public static int error = 2131951733;

        public static int error_game_not_found = 2131951735;

        public static int error_join_room_request_decline = 2131951737;

        public static int error_join_room_request_pending = 2131951738;

        public static int exit = 2131951739;

        public static int exit_account = 2131951740;

        public static int exit_account_message = 2131951741;

        public static int exit_message = 2131951742;

        public static int favorite_game = 2131951747;

        public static int friend_not_found = 2131951748;

        public static int friends = 2131951749;

        public static int friends_request = 2131951750;

        public static int from = 2131951751;

        public static int gallery = 2131951752;

        public static int game_not_found = 2131951753;

        public static int games = 2131951754;

        public static int gcm_defaultSenderId = 2131951755;

        public static int google_api_key = 2131951756;

        public static int google_app_id = 2131951757;

        public static int google_crash_reporting_api_key = 2131951758;

        public static int google_storage_bucket = 2131951759;

        public static int incorrect_dns = 2131951762;

        public static int incorrect_name = 2131951763;

        public static int invite = 2131951767;

        public static int invite_message = 2131951768;

        public static int join = 2131951770;

        public static int join_room_request = 2131951771;

        public static int join_room_request_success = 2131951772;

        public static int join_voice = 2131951773;

        public static int kick_user = 2131951774;

        public static int language = 2131951775;

        public static int last_online = 2131951776;

        public static int last_seen = 2131951777;

        public static int launch_game = 2131951778;

        public static int launched_game_by_admin = 2131951779;

        public static int launching_game = 2131951780;

        public static int leave = 2131951781;

        public static int leave_room = 2131951782;

        public static int login = 2131951783;

        public static int login_register = 2131951784;

        public static int login_success = 2131951785;

        public static int logout = 2131951786;

        public static int make_new_room = 2131951802;

        public static int make_room_success = 2131951803;

        public static int mbps = 2131951826;

        public static int media_cache = 2131951827;

        public static int member = 2131951828;

        public static int members = 2131951829;

        public static int members_status = 2131951830;

        public static int message = 2131951831;

        public static int message_auto_start_error = 2131951832;

        public static int message_enable_auto_start = 2131951833;

        public static int message_not_found = 2131951834;

        public static int message_request = 2131951835;

        public static int messages = 2131951836;

        public static int most_played = 2131951837;

        public static int most_popular_games = 2131951838;

        public static int mute = 2131951901;

        public static int mute_user = 2131951902;

        public static int name = 2131951903;

        public static int nickname = 2131951906;

        public static int notice_activated = 2131951908;

        public static int notification = 2131951909;

        public static int notification_permission_msg = 2131951910;

        public static int notifications = 2131951911;

        public static int ok = 2131951912;

        public static int online = 2131951913;

        public static int other_vpn_active_msg = 2131951914;

        public static int owner = 2131951915;

        public static int packet_loss = 2131951916;

        public static int password = 2131951917;

        public static int persian = 2131951923;

        public static int ping = 2131951924;

        public static int playing = 2131951925;

        public static int please_select_server = 2131951926;

        public static int profile = 2131951928;

        public static int project_id = 2131951930;

        public static int radar_plus = 2131951931;

        public static int ready = 2131951932;

        public static int register = 2131951933;

        public static int registration_success = 2131951934;

        public static int reject = 2131951935;

        public static int remove = 2131951936;

        public static int remove_friend = 2131951937;

        public static int remove_friend_message = 2131951938;

        public static int remove_message1 = 2131951939;

        public static int remove_message2 = 2131951940;

        public static int repeat_password = 2131951941;

        public static int request_add_friend_success = 2131951942;

        public static int request_invite_success = 2131951943;

        public static int request_remove_friend_success = 2131951944;

        public static int restart = 2131951945;

        public static int restart_test = 2131951946;

        public static int retry1 = 2131951948;

        public static int room_games = 2131951949;

        public static int room_member_limit = 2131951950;

        public static int room_member_limit_count = 2131951951;

        public static int room_name = 2131951952;

        public static int room_request_cancel_pending = 2131951953;

        public static int room_request_delete_leave_room = 2131951954;

        public static int room_request_leave_room = 2131951955;

        public static int search_games_hint = 2131951956;

        public static int search_rooms_hint = 2131951958;

        public static int search_users_hint = 2131951959;

        public static int select_image = 2131951963;

        public static int select_server = 2131951964;

        public static int send_join_request = 2131951965;

        public static int send_you_message = 2131951966;

        public static int server_error = 2131951967;

        public static int server_error_data = 2131951968;

        public static int settings = 2131951969;

        public static int shortcut_active_dns = 2131951970;

        public static int shortcut_active_wireguard = 2131951971;

        public static int shortcut_deactivate_dns = 2131951972;

        public static int shortcut_deactivate_wireguard = 2131951973;

        public static int speaker = 2131951976;

        public static int speed_test = 2131951977;

        public static int squad = 2131951978;

        public static int squad_chat = 2131951979;

        public static int squad_finder = 2131951980;

        public static int squad_not_found = 2131951981;

        public static int stop = 2131951983;

        public static int stop_test = 2131951984;

        public static int success_add_dns = 2131951985;

        public static int success_update_dns = 2131951986;

        public static int tap_target_add_dns_dns1_description = 2131951988;

        public static int tap_target_add_dns_dns1_title = 2131951989;

        public static int tap_target_add_dns_dns2_description = 2131951990;

        public static int tap_target_add_dns_dns2_title = 2131951991;

        public static int tap_target_add_dns_name_description = 2131951992;

        public static int tap_target_add_dns_name_title = 2131951993;

        public static int tap_target_connect_radar_game_description = 2131951994;

        public static int tap_target_connect_radar_game_title = 2131951995;

        public static int tap_target_dns_add_description = 2131951996;

        public static int tap_target_dns_add_title = 2131951997;

        public static int tap_target_dns_description = 2131951998;

        public static int tap_target_dns_switch_description = 2131951999;

        public static int tap_target_dns_switch_title = 2131952000;

        public static int tap_target_dns_title = 2131952001;

        public static int tap_target_favorite_radar_game_description = 2131952002;

        public static int tap_target_favorite_radar_game_title = 2131952003;

        public static int tap_target_new_squad__game_description = 2131952004;

        public static int tap_target_new_squad_radar_game_title = 2131952005;

        public static int tap_target_notification_description = 2131952006;

        public static int tap_target_notification_title = 2131952007;

        public static int tap_target_radar_plus_description = 2131952008;

        public static int tap_target_radar_plus_title = 2131952009;

        public static int tap_target_select_server_radar_game_description = 2131952010;

        public static int tap_target_select_server_radar_game_title = 2131952011;

        public static int test_is_running = 2131952012;

        public static int to = 2131952013;

        public static int todo = 2131952014;

        public static int tryAgain = 2131952015;

        public static int type_message = 2131952016;

        public static int update = 2131952017;

        public static int update_message = 2131952018;

        public static int upload_mbps = 2131952019;

        public static int username = 2131952020;

        public static int users = 2131952021;

        public static int version = 2131952024;

        public static int version_test = 2131952025;

        public static int voice_ban = 2131952026;

        public static int voice_connected = 2131952027;

        public static int vpn_permission_msg = 2131952028;

        public static int wait_to_connecting = 2131952029;

        public static int waiting_for_response = 2131952030;

        public static int you_not_ready = 2131952031;

        public static int your_games = 2131952032;

        public static int your_ip = 2131952033;

        private string() {
        }
    }

    public static final class style {

        public static int AppBottomSheetDialogTheme = 2132017161;

        public static int AppModalStyle = 2132017162;

        public static int CustomAlertDialog = 2132017439;

        public static int SplashTheme = 2132017585;

        public static int ThemeOverlay_App_Switch = 2132017810;

        public static int Theme_RadarPro = 2132017809;

        public static int Widget_App_Switch = 2132017922;

        public static int styleButtonPrimary = 2132018297;

        public static int styleButtonSecondary = 2132018298;

        public static int styleEditText = 2132018299;

        public static int styleEditTextSearch = 2132018300;

        public static int styleTextButton = 2132018301;

        public static int styleTextContentLight = 2132018302;

        public static int styleTextContentNormal = 2132018303;

        public static int styleTextExtraHeader = 2132018304;

        public static int styleTextHeader = 2132018305;

        public static int styleTextHeaderNormal = 2132018306;

        public static int styleTextNormal = 2132018307;

        private style() {
        }
    }

    public static final class styleable {

        public static int SuperGaugeView_duration = 0;

        public static int SuperGaugeView_gaugeText = 1;

        public static int SuperGaugeView_gaugeTextColor = 2;

        public static int SuperGaugeView_gaugebottomicon = 3;

        public static int SuperGaugeView_gaugebottomiconcolor = 4;

        public static int SuperGaugeView_progressBackground = 5;

        public static int[] SuperGaugeView = new int[]{2130903462, 2130903589, 2130903590, 2130903591, 2130903592, 2130904017};

        private styleable() {
        }
    }

    public static final class xml {

        public static int data_extraction_rules = 2132148224;

        public static int file_paths = 2132148225;

        private xml() {
        }
    }
}
