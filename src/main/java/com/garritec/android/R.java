package com.garritec.android;

public final class R {
    private R() {}

    public static final class color {
        public static int glim_widget_brand = 2131099715;
        public static int glim_widget_brand_tint = 2131099716;
        public static int glim_widget_fill = 2131099717;
        public static int glim_widget_label1 = 2131099718;
        public static int glim_widget_label2 = 2131099719;
        public static int glim_widget_on_brand = 2131099720;
        public static int glim_widget_segment_selected = 2131099721;
        public static int glim_widget_surface1 = 2131099722;
        public static int glim_widget_surface3 = 2131099723;
        public static int launcher_background = 2131099726;

        private color() {}
    }
    public static final class drawable {
        public static int glim_widget_auto_bg = 2131230831;
        public static int glim_widget_badge_brand = 2131230832;
        public static int glim_widget_badge_white = 2131230833;
        public static int glim_widget_bg = 2131230834;
        public static int glim_widget_flag_placeholder = 2131230835;
        public static int glim_widget_ic_bolt = 2131230836;
        public static int glim_widget_ic_bolt_slash = 2131230837;
        public static int glim_widget_ic_check = 2131230838;
        public static int glim_widget_ic_pause = 2131230839;
        public static int glim_widget_ic_person = 2131230840;
        public static int glim_widget_ic_shield_alert = 2131230841;
        public static int glim_widget_ic_shield_check = 2131230842;
        public static int glim_widget_ic_shield_x = 2131230843;
        public static int glim_widget_initial_bg = 2131230844;
        public static int glim_widget_pause_bg = 2131230845;
        public static int glim_widget_pill_brand = 2131230846;
        public static int glim_widget_pill_fill = 2131230847;
        public static int glim_widget_pill_segment = 2131230848;

        private drawable() {}
    }
    public static final class id {
        public static int glim_w_a_icon = 2131296371;
        public static int glim_w_a_initial = 2131296372;
        public static int glim_w_a_name = 2131296373;
        public static int glim_w_a_pause = 2131296374;
        public static int glim_w_a_region = 2131296375;
        public static int glim_w_action = 2131296376;
        public static int glim_w_app = 2131296377;
        public static int glim_w_apps_row = 2131296378;
        public static int glim_w_apps_unavailable = 2131296379;
        public static int glim_w_controls = 2131296380;
        public static int glim_w_headline = 2131296381;
        public static int glim_w_location = 2131296382;
        public static int glim_w_location_flag = 2131296383;
        public static int glim_w_location_row = 2131296384;
        public static int glim_w_mode_caption = 2131296385;
        public static int glim_w_r_auto = 2131296386;
        public static int glim_w_r_badge = 2131296387;
        public static int glim_w_r_code = 2131296388;
        public static int glim_w_r_flag = 2131296389;
        public static int glim_w_r_name = 2131296390;
        public static int glim_w_recent_caption = 2131296391;
        public static int glim_w_region = 2131296392;
        public static int glim_w_region_row = 2131296393;
        public static int glim_w_root = 2131296394;
        public static int glim_w_seg_fast = 2131296395;
        public static int glim_w_seg_safe = 2131296396;
        public static int glim_w_segment = 2131296397;
        public static int glim_w_status_icon = 2131296398;
        public static int glim_w_status_row = 2131296399;
        public static int glim_w_status_text = 2131296400;
        public static int glim_w_timer = 2131296401;
        public static int glim_w_timer_static = 2131296402;

        private id() {}
    }
    public static final class layout {
        public static int glim_widget_app_cell = 2131492897;
        public static int glim_widget_controls = 2131492898;
        public static int glim_widget_headline = 2131492899;
        public static int glim_widget_large = 2131492900;
        public static int glim_widget_medium = 2131492901;
        public static int glim_widget_placeholder = 2131492902;
        public static int glim_widget_region_cell = 2131492903;
        public static int glim_widget_small = 2131492904;
        public static int glim_widget_status_row = 2131492905;

        private layout() {}
    }
    public static final class mipmap {
        public static int ic_banner = 2131558400;
        public static int ic_launch = 2131558401;
        public static int ic_splash = 2131558402;
        public static int launch = 2131558403;
        public static int splash = 2131558404;

        private mipmap() {}
    }
    public static final class style {
        public static int LaunchTheme = 2131755171;
        public static int NormalTheme = 2131755172;

        private style() {}
    }
    public static final class xml {
        public static int data_extraction_rules = 2131886081;
        public static int glim_home_widget_info = 2131886083;

        private xml() {}
    }
}
