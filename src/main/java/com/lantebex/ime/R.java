package com.lantebex.ime;

public final class R {
    private R() {}

    public static final class bool {
        public static int ime_is_default = 2130968579;
        private bool() {}
    }

    public static final class color {
        public static int ink = 2131034183;
        public static int ink2 = 2131034184;
        public static int rose = 2131034218;
        public static int rose_soft = 2131034219;
        public static int brand = 2131034145;
        public static int brand_soft = 2131034146;
        public static int lime = 2131034192;
        public static int kb_bg = 2131034185;
        public static int kb_key = 2131034189;
        public static int kb_key_dark = 2131034190;
        public static int kb_fg = 2131034188;
        public static int kb_line = 2131034191;
        public static int kb_cand = 2131034186;
        public static int kb_cand_fg = 2131034187;
        private color() {}
    }

    public static final class drawable {
        public static int love_keyboard_logo = 2131165303;
        private drawable() {}
    }

    public static final class id {
        public static int root = 2131230915;
        public static int composing = 2131230833;
        public static int layoutModeBar = 2131230872;
        public static int modeFull = 2131230883;
        public static int modeNine = 2131230885;
        public static int modeHand = 2131230884;
        public static int padHost = 2131230896;
        public static int fullPad = 2131230854;
        public static int typePanel = 2131231004;
        public static int segBar = 2131230935;
        public static int tabType = 2131230956;
        public static int tabSuper = 2131230955;
        public static int tabHelp = 2131230953;
        public static int quoteInput = 2131230907;
        public static int btnPaste = 2131230809;
        public static int btnScan = 2131230812;
        public static int candRow = 2131230820;
        public static int cand1 = 2131230817;
        public static int cand2 = 2131230818;
        public static int cand3 = 2131230819;
        public static int btnMore = 2131230808;
        public static int aiPanel = 2131230782;
        public static int commitReply = 2131230832;
        public static int freeLeft = 2131230853;
        public static int tileRow1 = 2131230984;
        public static int tileFix = 2131230976;
        public static int tilePraise = 2131230983;
        public static int tileInvite = 2131230981;
        public static int tileRow2 = 2131230985;
        public static int tileGen = 2131230979;
        public static int tileHumor = 2131230980;
        public static int tileFunny = 2131230978;
        public static int tileRow3 = 2131230986;
        public static int tileFlirt = 2131230977;
        public static int tileNight = 2131230982;
        public static int tileWarm = 2131230987;
        public static int chipPersona = 2131230826;
        public static int chipStyle = 2131230827;
        public static int replyText = 2131230910;
        public static int btnGenerate = 2131230802;
        public static int handPad = 2131230859;
        public static int handCanvas = 2131230858;
        public static int btnHandDelete = 2131230804;
        public static int btnHandSpace = 2131230806;
        public static int btnHandClear = 2131230803;
        public static int pinyinCands = 2131230899;
        public static int btnHandRecognize = 2131230805;
        public static int ninePad = 2131230888;
        public static int polishBar = 2131230900;
        public static int polishInput = 2131230901;
        public static int btnPolish = 2131230810;
        public static int btnPolishClose = 2131230811;
        public static int toneRow = 2131230994;
        public static int toneMild = 2131230992;
        public static int toneNatural = 2131230993;
        public static int toneShort = 2131230995;
        public static int btnSideDelete = 2131230814;
        public static int btnSideClear = 2131230813;
        public static int btnSideSend = 2131230815;
        public static int brandLogo = 2131230795;
        public static int brandName = 2131230796;
        public static int btnHide = 2131230807;
        private id() {}
    }

    public static final class layout {
        public static int keyboard_view = 2131427363;
        public static int reply_candidate = 2131427386;
        private layout() {}
    }

    public static final class string {
        public static int ime_subtype_zh = 2131558466;
        public static int ime_subtype_en = 2131558465;
        public static int ime_name = 2131558464;
        public static int mode_full = 2131558468;
        public static int mode_nine = 2131558470;
        public static int mode_hand = 2131558469;
        public static int panel_type = 2131558475;
        public static int panel_super_say = 2131558474;
        public static int panel_help_reply = 2131558472;
        public static int panel_polish = 2131558473;
        public static int key_space = 2131558467;
        public static int clear = 2131558435;
        public static int send = 2131558483;
        public static int quote_hint = 2131558479;
        public static int quote_paste = 2131558480;
        public static int quote_scan = 2131558481;
        public static int generate = 2131558461;
        public static int hand_clear = 2131558462;
        public static int hand_recognize = 2131558463;
        public static int polish_hint = 2131558477;
        public static int polish_action = 2131558476;
        public static int commit = 2131558436;
        private string() {}
    }

    public static final class style {
        public static int KbTile = 2131624099;
        public static int KbSide = 2131624098;
        private style() {}
    }

    public static final class xml {
        public static int method = 2131755011;
        private xml() {}
    }
}
