package io.taldano.core;

public final class R {
    private R() {}

    public static final class color {
        public static final int andy = 2131099696;
        public static final int black = 2131099740;
        public static final int black_50 = 2131099741;
        public static final int bran = 2131099757;
        public static final int cassandra = 2131099788;
        public static final int claude = 2131099790;
        public static final int dark = 2131099871;
        public static final int dark_80 = 2131099872;
        public static final int darkest = 2131099874;
        public static final int elena = 2131099952;
        public static final int green_50 = 2131100022;
        public static final int green_d = 2131100028;
        public static final int green_l = 2131100029;
        public static final int grey = 2131100030;
        public static final int grey_50 = 2131100039;
        public static final int issyk_blue = 2131100081;
        public static final int jacob = 2131100082;
        public static final int jeremy = 2131100083;
        public static final int lawrence = 2131100086;
        public static final int lawrence_pressed = 2131100087;
        public static final int leah = 2131100089;
        public static final int light = 2131100091;
        public static final int light_grey = 2131100109;
        public static final int lucian = 2131100119;
        public static final int nina = 2131100829;
        public static final int raina = 2131100908;
        public static final int red_50 = 2131100913;
        public static final int red_d = 2131100919;
        public static final int red_l = 2131100920;
        public static final int remus = 2131100921;
        public static final int ripple_black = 2131100924;
        public static final int ripple_white = 2131100928;
        public static final int steel_10 = 2131100950;
        public static final int steel_20 = 2131100951;
        public static final int steel_dark = 2131100952;
        public static final int steel_dark_pressed = 2131100953;
        public static final int steel_light = 2131100954;
        public static final int transparent = 2131100989;
        public static final int tyler = 2131100992;
        public static final int tylerGradientEnd = 2131100993;
        public static final int tylerGradientStart = 2131100994;
        public static final int white = 2131101011;
        public static final int white_20 = 2131101012;
        public static final int white_50 = 2131101013;
        public static final int white_pressed = 2131101014;
        public static final int yellow_20 = 2131101019;
        public static final int yellow_50 = 2131101021;
        public static final int yellow_d = 2131101027;
        public static final int yellow_l = 2131101028;

        private color() {}
    }

    public static final class drawable {
        public static final int button_green_background = 2131231197;
        public static final int ic_attention_24 = 2131231896;

        private drawable() {}
    }

    public static final class id {
        public static final int icon = 2131363376;
        public static final int snackbarContentLayout = 2131364801;
        public static final int snackbarProgressbar = 2131364802;
        public static final int snackbarText = 2131364803;

        private id() {}
    }

    public static final class layout {
        public static final int view_custom_snackbar = 2131560341;

        private layout() {}
    }

    public static final class string {
        public static final int Duration_Hours = 2132017642;
        public static final int Duration_Minutes = 2132017643;
        public static final int Duration_Seconds = 2132017644;
        public static final int Duration_Within = 2132017645;
        public static final int Duration_instant = 2132017646;
        public static final int Timestamp_Today = 2132018306;
        public static final int Timestamp_Yesterday = 2132018307;

        private string() {}
    }
}
