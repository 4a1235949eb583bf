package com.obvidor.veeepeeen;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 0x7f060525;
        public static int black_50 = 0x7f060033;
        public static int purple_200 = 0x7f060525;
        public static int purple_500 = 0x7f060525;
        public static int purple_700 = 0x7f060525;
        public static int teal_200 = 0x7f060525;
        public static int teal_700 = 0x7f060525;
        public static int white = 0x7f06051a;
        public static int white_50 = 0x7f060525;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f060051;
        public static int activity_vertical_margin = 0x7f060052;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg = 0x7f080269;

        private drawable() {}
    }

    public static final class id {
        public static int container = 0x7f0a017d;
        public static int loading = 0x7f0a0392;

        public static int login = 0x7f0a02d6;
        public static int password = 0x7f0a02dc;
        public static int username = 0x7f0a02e2;

        private id() {}
    }

    public static final class layout {
        public static int activity_login = 0x7f0d0193;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;

        private mipmap() {}
    }

    public static final class string {
        public static int action_sign_in = 0x7f140749;
        public static int action_sign_in_short = 0x7f14074a;
        public static int app_name = 0x7f14074a;

        public static int invalid_password = 0x7f14074b;
        public static int invalid_username = 0x7f14074c;
        public static int login_failed = 0x7f14074d;
        public static int prompt_email = 0x7f14074e;
        public static int prompt_password = 0x7f14074f;
        public static int title_activity_login = 0x7f140750;
        public static int welcome = 0x7f140750;

        private string() {}
    }

    public static final class style {
        public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 0x7f10044e;

        public static int Theme_VeeePeeeN = 0x7f100268;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f120000;
        public static int data_extraction_rules = 0x7f120001;

        private xml() {}
    }
}
