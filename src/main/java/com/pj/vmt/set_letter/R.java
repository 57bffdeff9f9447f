package com.pj.vmt.set_letter;

public final class R {
    public static final class anim {
        public static final int anim_btn_down=0x7f040000;
        public static final int anim_btn_up=0x7f040001;
        public static final int anim_play_appear=0x7f040002;
        public static final int anim_play_disappear=0x7f040003;
    }
    public static final class array {
        public static final int attribute=0x7f090004;
        public static final int dif_dimension_g=0x7f090001;
        public static final int dif_dimension_l=0x7f090002;
        public static final int dif_icon_big=0x7f090003;
        public static final int dif_id=0x7f090000;
        public static final int dif_name=0x7f090007;
        public static final int items=0x7f090009;
        public static final int sounds=0x7f09000a;
        public static final int success_phrase=0x7f090006;
        public static final int title=0x7f090005;
        public static final int xml_types=0x7f090008;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int text_basic=0x7f070000;
    }
    public static final class dimen {
        public static final int layout_main_margin_bottom=0x7f0a0007;
        public static final int left_tube_bottom=0x7f0a0001;
        public static final int left_tube_height=0x7f0a0000;
        public static final int right_tube_bottom=0x7f0a0003;
        public static final int right_tube_height=0x7f0a0002;
        public static final int set_score_round_rect_radius=0x7f0a0006;
        public static final int set_score_text_size=0x7f0a0004;
        public static final int views_text_size=0x7f0a0005;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int back=0x7f020001;
        public static final int background=0x7f020002;
        public static final int border=0x7f020003;
        public static final int d001=0x7f020004;
        public static final int d002=0x7f020005;
        public static final int d003=0x7f020006;
        public static final int d004=0x7f020007;
        public static final int d005=0x7f020008;
        public static final int d006=0x7f020009;
        public static final int d007=0x7f02000a;
        public static final int d008=0x7f02000b;
        public static final int d009=0x7f02000c;
        public static final int d010=0x7f02000d;
        public static final int d011=0x7f02000e;
        public static final int d012=0x7f02000f;
        public static final int d013=0x7f020010;
        public static final int d014=0x7f020011;
        public static final int d015=0x7f020012;
        public static final int d016=0x7f020013;
        public static final int d017=0x7f020014;
        public static final int d018=0x7f020015;
        public static final int d019=0x7f020016;
        public static final int d020=0x7f020017;
        public static final int d021=0x7f020018;
        public static final int d022=0x7f020019;
        public static final int d023=0x7f02001a;
        public static final int d024=0x7f02001b;
        public static final int d025=0x7f02001c;
        public static final int d026=0x7f02001d;
        public static final int default_preview=0x7f02001e;
        public static final int difficulty_easy=0x7f02001f;
        public static final int difficulty_hard=0x7f020020;
        public static final int difficulty_normal=0x7f020021;
        public static final int eula=0x7f020022;
        public static final int facebook=0x7f020023;
        public static final int gamebackground=0x7f020024;
        public static final int ic_launcher=0x7f020025;
        public static final int inet_01=0x7f020026;
        public static final int inet_02=0x7f020027;
        public static final int inet_03=0x7f020028;
        public static final int inet_close=0x7f020029;
        public static final int inet_open=0x7f02002a;
        public static final int logo=0x7f02002b;
        public static final int market=0x7f02002c;
        public static final int menu=0x7f02002d;
        public static final int next=0x7f02002e;
        public static final int play=0x7f02002f;
        public static final int preview=0x7f020030;
        public static final int replay=0x7f020031;
        public static final int settings_01=0x7f020032;
        public static final int settings_02=0x7f020033;
        public static final int settings_03=0x7f020034;
        public static final int settings_close=0x7f020035;
        public static final int settings_open=0x7f020036;
        public static final int sound_off=0x7f020037;
        public static final int sound_on=0x7f020038;
        public static final int title=0x7f020039;
        public static final int tube=0x7f02003a;
        public static final int youtube=0x7f02003b;
    }
    public static final class id {
        public static final int FrameLayout1=0x7f0b0000;
        public static final int aboutTextView=0x7f0b0004;
        public static final int adView=0x7f0b000f;
        public static final int btn_about=0x7f0b001b;
        public static final int btn_about_back=0x7f0b0001;
        public static final int btn_about_eula=0x7f0b0005;
        public static final int btn_difficulty_back=0x7f0b0006;
        public static final int btn_facebook=0x7f0b0025;
        public static final int btn_leftpanel=0x7f0b001d;
        public static final int btn_play=0x7f0b0020;
        public static final int btn_rightpanel=0x7f0b0027;
        public static final int btn_sound=0x7f0b001c;
        public static final int btn_youtube=0x7f0b0026;
        public static final int button1=0x7f0b0028;
        public static final int centralLayout=0x7f0b000d;
        public static final int difficultyContainer=0x7f0b000a;
        public static final int frameLayout1=0x7f0b0023;
        public static final int frameLayout2=0x7f0b0011;
        public static final int frameLayout4=0x7f0b0019;
        public static final int hideBox=0x7f0b0014;
        public static final int imageView1=0x7f0b001e;
        public static final int inet_close=0x7f0b0029;
        public static final int inet_open=0x7f0b002a;
        public static final int leftLayout=0x7f0b0017;
        public static final int leftSettingsPanel=0x7f0b0018;
        public static final int leftTubeLayout=0x7f0b001a;
        public static final int linearLayout1=0x7f0b0003;
        public static final int menuBtn=0x7f0b0015;
        public static final int nextBtn=0x7f0b0012;
        public static final int replayBtn=0x7f0b0016;
        public static final int rightLayout=0x7f0b0021;
        public static final int rightSettingsPanel=0x7f0b0022;
        public static final int rightTubeLayout=0x7f0b0024;
        public static final int scrollView1=0x7f0b0002;
        public static final int selectSurface=0x7f0b000c;
        public static final int settings_close=0x7f0b002b;
        public static final int settings_open=0x7f0b002c;
        public static final int tableLayout1=0x7f0b001f;
        public static final int tableRow1=0x7f0b0007;
        public static final int tableRow2=0x7f0b0009;
        public static final int tableRow3=0x7f0b0013;
        public static final int tableRow4=0x7f0b000e;
        public static final int textView1=0x7f0b0008;
        public static final int tv_game_label=0x7f0b0010;
        public static final int viewFlipper=0x7f0b000b;
    }
    public static final class integer {
        public static final int dif_count=0x7f080000;
    }
    public static final class layout {
        public static final int layout_about=0x7f030000;
        public static final int layout_difficulty=0x7f030001;
        public static final int layout_game=0x7f030002;
        public static final int layout_loading=0x7f030003;
        public static final int layout_main=0x7f030004;
        public static final int layout_notfound=0x7f030005;
        public static final int layout_splash=0x7f030006;
    }
    public static final class raw {
        public static final int s01_a=0x7f050000;
        public static final int s02_b=0x7f050001;
        public static final int s03_c=0x7f050002;
        public static final int s04_d=0x7f050003;
        public static final int s05_e=0x7f050004;
        public static final int s06_f=0x7f050005;
        public static final int s07_g=0x7f050006;
        public static final int s08_h=0x7f050007;
        public static final int s09_i=0x7f050008;
        public static final int s10_j=0x7f050009;
        public static final int s11_k=0x7f05000a;
        public static final int s12_l=0x7f05000b;
        public static final int s13_m=0x7f05000c;
        public static final int s14_n=0x7f05000d;
        public static final int s15_o=0x7f05000e;
        public static final int s16_p=0x7f05000f;
        public static final int s17_q=0x7f050010;
        public static final int s18_r=0x7f050011;
        public static final int s19_s=0x7f050012;
        public static final int s20_t=0x7f050013;
        public static final int s21_u=0x7f050014;
        public static final int s22_v=0x7f050015;
        public static final int s23_w=0x7f050016;
        public static final int s24_x=0x7f050017;
        public static final int s25_y=0x7f050018;
        public static final int s26_z=0x7f050019;
    }
    public static final class string {
        public static final int admob_publisher_id=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int eula=0x7f06000a;
        public static final int facebook=0x7f060005;
        public static final int loading=0x7f06000d;
        public static final int market=0x7f06000b;
        public static final int message=0x7f06000c;
        public static final int name=0x7f06000e;
        public static final int rule=0x7f060003;
        public static final int s_about=0x7f060001;
        public static final int search_http=0x7f060009;
        public static final int search_market=0x7f060008;
        public static final int summary=0x7f06000f;
        public static final int touchme_label=0x7f060004;
        public static final int twitter=0x7f060006;
        public static final int youtube=0x7f060007;
    }
}
