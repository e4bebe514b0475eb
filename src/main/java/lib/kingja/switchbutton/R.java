package lib.kingja.switchbutton;

public final class R {
    private R() {}
    public static final class attr {
        public static final int disableColor = 2130969272;
        public static final int selectedColor = 2130970453;
        public static final int selectedTab = 2130970454;
        public static final int strokeRadius = 2130970592;
        public static final int strokeWidth = 2130970593;
        public static final int switchTabs = 2130970622;
        public static final int textSize = 2130970735;
        public static final int typeface = 2130970841;
        private attr() {}
    }
    public static final class string {
        public static final int app_name = 2132018635;
        private string() {}
    }
    public static final class styleable {
        public static final int[] SwitchMultiButton;
        public static final int SwitchMultiButton_disableColor = 0;
        public static final int SwitchMultiButton_selectedColor = 1;
        public static final int SwitchMultiButton_selectedTab = 2;
        public static final int SwitchMultiButton_strokeRadius = 3;
        public static final int SwitchMultiButton_strokeWidth = 4;
        public static final int SwitchMultiButton_switchTabs = 5;
        public static final int SwitchMultiButton_textSize = 6;
        public static final int SwitchMultiButton_typeface = 7;

        static {
            SwitchMultiButton = new int[]{2130969272, 2130970453,
                    2130970454, 2130970592,
                    2130970593, 2130970622,
                    2130970735, 2130970841};
        }

        private styleable() {}
    }
}
