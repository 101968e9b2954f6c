package com.pelnoren;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int purple_200 = 2131034702;
        public static final int purple_500 = 2131034703;
        public static final int purple_700 = 2131034704;
        public static final int teal_200 = 2131034717;
        public static final int teal_700 = 2131034718;
        public static final int white = 2131034721;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165314;
        public static final int ic_launcher_foreground = 2131165315;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btnAyarlar = 2131230818;
        public static final int btnCikis = 2131230819;
        public static final int btnGiris = 2131230820;
        public static final int container = 2131230847;
        public static final int imageView = 2131230941;
        public static final int loading = 2131230962;
        public static final int login = 2131230963;
        public static final int password = 2131231051;
        public static final int textView2_mac = 2131231155;
        public static final int textserino = 2131231165;
        public static final int username = 2131231187;
        public static final int webView = 2131231197;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_login = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int activity_web = 2131427358;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_sign_in = 2131689499;
        public static final int action_sign_in_short = 2131689500;
        public static final int app_name = 2131689502;
        public static final int invalid_password = 2131689521;
        public static final int invalid_username = 2131689522;
        public static final int login_failed = 2131689524;
        public static final int prompt_email = 2131689617;
        public static final int prompt_password = 2131689618;
        public static final int title_activity_login = 2131689621;
        public static final int welcome = 2131689622;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_PelnoRenB2b = 2131755592;

        private style() {
        }
    }
}
