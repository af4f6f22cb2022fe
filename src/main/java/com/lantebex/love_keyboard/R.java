package com.lantebex.love_keyboard;

public final class R {
    private R() {}

    public static final class color {
        public static int ic_launcher_background = 0x7f050046;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f070073;
        public static int ic_launcher_foreground = 0x7f070074;
        public static int launch_background = 0x7f070075;
        public static int launcher_logo = 0x7f070076;

        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0c0000;

        private mipmap() {}
    }

    public static final class style {
        public static int LaunchTheme = 0x7f0e00a4;
        public static int NormalTheme = 0x7f0e00a5;

        private style() {}
    }

    public static final class xml {
        public static int file_paths = 0x7f100000;

        private xml() {}
    }
}
