package com.etebarian.navigation;

public final class R {
    private R() {}

    public static final class attr {

        public static final int mbn_backgroundBottomColor = 0x7f04059a;

        public static final int mbn_countBackgroundColor = 0x7f04059b;

        public static final int mbn_countTextColor = 0x7f04059c;

        public static final int mbn_countTypeface = 0x7f04059d;

        public static final int mbn_defaultIconColor = 0x7f04059e;

        public static final int mbn_rippleColor = 0x7f04059f;

        public static final int mbn_selectedIconColor = 0x7f0405a0;

        public static final int mbn_shadowColor = 0x7f0405a1;

        public static final int meow_imageview_actionBackgroundAlpha = 0x7f0405fa;

        public static final int meow_imageview_changeSize = 0x7f0405fb;

        public static final int meow_imageview_color = 0x7f0405fc;

        public static final int meow_imageview_fitImage = 0x7f0405fd;

        public static final int meow_imageview_isAction = 0x7f0405fe;

        public static final int meow_imageview_isBitmap = 0x7f0405ff;

        public static final int meow_imageview_resource = 0x7f040600;

        public static final int meow_imageview_size = 0x7f040601;

        public static final int meow_imageview_useColor = 0x7f040602;

        private attr() {}
    }

    public static final class id {

        public static final int fl = 0x7f0a0580;

        public static final int iv = 0x7f0a06f4;

        public static final int tv_count = 0x7f0a0d79;

        public static final int v_circle = 0x7f0a0e28;

        private id() {}
    }

    public static final class layout {

        public static final int meow_navigation_cell = 0x7f0d0454;

        private layout() {}
    }

    public static final class string {

        public static final int app_name = 0x7f1405cb;

        private string() {}
    }

    public static final class styleable {

        public static final int[] CellImageView = {0x7f0405fa, 0x7f0405fb, 0x7f0405fc, 0x7f0405fd, 0x7f0405fe, 0x7f0405ff, 0x7f040600, 0x7f040601, 0x7f040602};

        public static final int CellImageView_meow_imageview_actionBackgroundAlpha = 0;

        public static final int CellImageView_meow_imageview_changeSize = 1;

        public static final int CellImageView_meow_imageview_color = 2;

        public static final int CellImageView_meow_imageview_fitImage = 3;

        public static final int CellImageView_meow_imageview_isAction = 4;

        public static final int CellImageView_meow_imageview_isBitmap = 5;

        public static final int CellImageView_meow_imageview_resource = 6;

        public static final int CellImageView_meow_imageview_size = 7;

        public static final int CellImageView_meow_imageview_useColor = 8;

        public static final int[] MeowBottomNavigation = {0x7f04059a, 0x7f04059b, 0x7f04059c, 0x7f04059d, 0x7f04059e, 0x7f04059f, 0x7f0405a0, 0x7f0405a1};

        public static final int MeowBottomNavigation_mbn_backgroundBottomColor = 0;

        public static final int MeowBottomNavigation_mbn_countBackgroundColor = 1;

        public static final int MeowBottomNavigation_mbn_countTextColor = 2;

        public static final int MeowBottomNavigation_mbn_countTypeface = 3;

        public static final int MeowBottomNavigation_mbn_defaultIconColor = 4;

        public static final int MeowBottomNavigation_mbn_rippleColor = 5;

        public static final int MeowBottomNavigation_mbn_selectedIconColor = 6;

        public static final int MeowBottomNavigation_mbn_shadowColor = 7;

        private styleable() {}
    }
}
