package velravan.alexey.pony2;

public  final class R {
  
    public static final class mipmap {
        public static final int ic_launcher_round = 0x7f030000;
    }
    public static final class color {
        public static final int ic_launcher_background = 0x7f010000;
    }
    public static final class drawable {
        public static final int bg0=0x7f020000;
        public static final int bg1=0x7f020001;
        public static final int bg2=0x7f020002;
        public static final int bg3=0x7f020003;
        public static final int bg4=0x7f020004;
        public static final int bg5=0x7f020005;
        public static final int bg6=0x7f020006;
        public static final int body=0x7f020007;
        public static final int zamok=0x7f020033;
        public static final int bonus=0x7f020008;
        public static final int bronze=0x7f020009;
        public static final int button_0_decor=0x7f02000a;
        public static final int button_0_fon=0x7f02000b;
        public static final int button_1_decor=0x7f02000c;
        public static final int button_1_fon=0x7f02000d;
        public static final int castle=0x7f02000e;
        public static final int castle_bricks=0x7f02000f;
        public static final int enot=0x7f020010;
        public static final int frame1=0x7f020011;
        public static final int frame2=0x7f020012;
        public static final int gold=0x7f020013;
        public static final int griva=0x7f020014;
        public static final int krestik=0x7f020015;
        public static final int krilo0=0x7f020016;
        public static final int krilo1=0x7f020017;
        public static final int krilo2=0x7f020018;
        public static final int levels_separator=0x7f020019;
        public static final int logo0=0x7f02001a;
        public static final int logo1=0x7f02001b;
        public static final int logo144=0x7f02001c;
        public static final int logo2=0x7f02001d;
        public static final int logo3=0x7f02001e;
        public static final int logo4=0x7f02001f;
        public static final int logo5=0x7f020020;
        public static final int paint_button=0x7f020021;
        public static final int pony_texture=0x7f020022;
        public static final int rates_fon=0x7f020023;
        public static final int road0=0x7f020024;
        public static final int road1=0x7f020025;
        public static final int road2=0x7f020026;
        public static final int road3=0x7f020027;
        public static final int road4=0x7f020028;
        public static final int road5=0x7f020029;
        public static final int road6=0x7f02002a;
        public static final int rog0=0x7f02002b;
        public static final int rog1=0x7f02002c;
        public static final int rog2=0x7f02002d;
        public static final int settings=0x7f02002e;
        public static final int silver=0x7f02002f;
        public static final int star=0x7f020030;
        public static final int strings_fon=0x7f020031;
        public static final int x=0x7f020032;
    }
    public static final class string {
        public static final int Close=0x7f050000;
        public static final int LEVELS_MAX_10=0x7f050001;
        public static final int LEVELS_MAX_100=0x7f050002;
        public static final int LEVELS_MAX_5=0x7f050003;
        public static final int appName=0x7f050004;
        public static final int bodyColor=0x7f050005;
        public static final int enterName=0x7f050006;
        public static final int feedback=0x7f050007;
        public static final int feedback1=0x7f050008;
        public static final int feedback2=0x7f050009;
        public static final int gameRates=0x7f05000a;
        public static final int grivaColor0=0x7f05000b;
        public static final int grivaColor1=0x7f05000c;
        public static final int grivaColor2=0x7f05000d;
        public static final int grivaColor3=0x7f05000e;
        public static final int grivaColor4=0x7f05000f;
        public static final int level=0x7f050010;
        public static final int loginError=0x7f050011;
        public static final int loginTooShort=0x7f050012;
        public static final int musicVolume=0x7f050013;
        public static final int resume=0x7f050014;
        public static final int score=0x7f050015;
        public static final int startButton=0x7f050016;
        public static final int version=0x7f050017;
        public static final int volume=0x7f050018;
    }
    public static final class raw {
        public static final int bonus=0x7f040000;
        public static final int win=0x7f040011;
        public static final int bul=0x7f040001;
        public static final int fragment_shader_textured=0x7f040004;
        public static final int fragment_shader_no_textures_amblight=0x7f040002;
        public static final int fragment_shader_textured_amblight_1spotlight=0x7f040006;
        public static final int vertex_shader_textured_amblight_2spotlight=0x7f04000f;
        public static final int vertex_shader_textured_amblight_1spotlight=0x7f04000e;
        public static final int fragment_shader_textured_amblight=0x7f040005;
        public static final int fragment_shader_textured_water=0x7f040008;
        public static final int fragment_shader_points=0x7f040003;
        public static final int vertex_shader_no_textures_amblight=0x7f04000a;
        public static final int vertex_shader_textured=0x7f04000c;
        public static final int vertex_shader_textured_water=0x7f040010;
        public static final int vertex_shader_textured_amblight=0x7f04000d;
        public static final int fragment_shader_textured_amblight_2spotlight=0x7f040007;
        public static final int fragment_shader_textured_water_3drop=0x7f040009;
        public static final int vertex_shader_points=0x7f04000b;
    }
}
