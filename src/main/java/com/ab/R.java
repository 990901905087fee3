package com.ab;

public final class R {
    public static final class anim {
        public static final int dialog_main_hide_amination=0x7f040008;
        public static final int dialog_main_show_amination=0x7f040009;
        public static final int dialog_root_hide_amin=0x7f04000a;
        public static final int dialog_root_show_amin=0x7f04000b;
        public static final int progress_indeterminate_animation=0x7f040010;
        public static final int snackbar_hide_animation=0x7f040015;
        public static final int snackbar_show_animation=0x7f040016;
    }
    public static final class attr {
        public static final int animate=0x7f010014;
        public static final int check=0x7f01000f;
        public static final int checkBoxSize=0x7f010010;
        public static final int clickAfterRipple=0x7f010016;
        public static final int hasStickyHeaders=0x7f010023;
        public static final int iconDrawable=0x7f010012;
        public static final int iconSize=0x7f010013;
        public static final int isDrawingListUnderStickyHeader=0x7f010024;
        public static final int max=0x7f01000a;
        public static final int min=0x7f01000b;
        public static final int minTextSize=0x7f010004;
        public static final int precision=0x7f010005;
        public static final int progress=0x7f01000d;
        public static final int ringWidth=0x7f01000e;
        public static final int rippleBorderRadius=0x7f010015;
        public static final int rippleColor=0x7f010007;
        public static final int rippleSpeed=0x7f010008;
        public static final int showNumberIndicator=0x7f010009;
        public static final int sizeToFit=0x7f010006;
        public static final int stickyListHeadersListViewStyle=0x7f010022;
        public static final int thumbSize=0x7f010011;
        public static final int value=0x7f01000c;
    }
    public static final class color {
        public static final int green=0x7f0a0019;
        public static final int thumbColor=0x7f0a006f;
    }
    public static final class drawable {
        public static final int background_button=0x7f020009;
        public static final int background_button_float=0x7f02000a;
        public static final int background_button_rectangle=0x7f02000b;
        public static final int background_checkbox=0x7f02000c;
        public static final int background_checkbox_check=0x7f02000d;
        public static final int background_checkbox_uncheck=0x7f02000e;
        public static final int background_progress=0x7f02000f;
        public static final int background_switch_ball_uncheck=0x7f020010;
        public static final int background_transparent=0x7f020011;
        public static final int dialog_background=0x7f02001d;
        public static final int float_button1_shadowp=0x7f02001f;
        public static final int float_button_shadow1=0x7f020020;
        public static final int ic_reloj_max=0x7f020025;
        public static final int im_infoset=0x7f020026;
        public static final int im_pf=0x7f020027;
        public static final int shadow_down=0x7f0200d6;
        public static final int shadow_right=0x7f0200d7;
        public static final int sprite_check=0x7f0200e3;
    }
    public static final class id {
        public static final int blue=0x7f0b007d;
        public static final int buttonflat=0x7f0b00f6;
        public static final int contentDialog=0x7f0b00ae;
        public static final int contentSelector=0x7f0b0079;
        public static final int dialog_rootView=0x7f0b00ad;
        public static final int green=0x7f0b007c;
        public static final int materialdesign_button_accept=0x7f0b00b3;
        public static final int materialdesign_button_cancel=0x7f0b00b2;
        public static final int message=0x7f0b00b1;
        public static final int message_scrollView=0x7f0b00b0;
        public static final int number_indicator_spinner_content=0x7f0b00ba;
        public static final int progressBarCircularIndetermininate=0x7f0b00bc;
        public static final int red=0x7f0b007b;
        public static final int rootSelector=0x7f0b0078;
        public static final int shape_bacground=0x7f0b013c;
        public static final int snackbar=0x7f0b00f5;
        public static final int text=0x7f0b00b4;
        public static final int title=0x7f0b00af;
        public static final int viewColor=0x7f0b007a;
    }
    public static final class layout {
        public static final int color_selector=0x7f03000c;
        public static final int materialdesign_dialog=0x7f030017;
        public static final int number_indicator_spinner=0x7f03001b;
        public static final int progress_dialog=0x7f03001d;
        public static final int snackbar=0x7f03005d;
    }
    public static final class string {
        public static final int app_name=0x7f050074;
    }
    public static final class styleable {
        public static final int[] AutofitTextView={
            0x7f010004, 0x7f010005, 0x7f010006
        };
        public static final int AutofitTextView_minTextSize=0;
        public static final int AutofitTextView_precision=1;
        public static final int AutofitTextView_sizeToFit=2;
        public static final int[] CustomAttributes={
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010,
            0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016
        };
        public static final int CustomAttributes_animate=13;
        public static final int CustomAttributes_check=8;
        public static final int CustomAttributes_checkBoxSize=9;
        public static final int CustomAttributes_clickAfterRipple=15;
        public static final int CustomAttributes_iconDrawable=11;
        public static final int CustomAttributes_iconSize=12;
        public static final int CustomAttributes_max=3;
        public static final int CustomAttributes_min=4;
        public static final int CustomAttributes_progress=6;
        public static final int CustomAttributes_ringWidth=7;
        public static final int CustomAttributes_rippleBorderRadius=14;
        public static final int CustomAttributes_rippleColor=0;
        public static final int CustomAttributes_rippleSpeed=1;
        public static final int CustomAttributes_showNumberIndicator=2;
        public static final int CustomAttributes_thumbSize=10;
        public static final int CustomAttributes_value=5;
        public static final int[] StickyListHeadersListView={
            0x0101007f, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100de, 0x010100e0,
            0x010100eb, 0x010100fb, 0x010100fc, 0x010100fd, 0x010100fe, 0x01010100, 0x01010101, 0x01010129,
            0x0101012a, 0x0101012b, 0x01010226, 0x010102c1, 0x01010335, 0x010103a5, 0x7f010022, 0x7f010023,
            0x7f010024
        };
        public static final int StickyListHeadersListView_android_cacheColorHint=14;
        public static final int StickyListHeadersListView_android_choiceMode=17;
        public static final int StickyListHeadersListView_android_clipToPadding=8;
        public static final int StickyListHeadersListView_android_divider=15;
        public static final int StickyListHeadersListView_android_dividerHeight=16;
        public static final int StickyListHeadersListView_android_drawSelectorOnTop=10;
        public static final int StickyListHeadersListView_android_fadingEdgeLength=7;
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible=20;
        public static final int StickyListHeadersListView_android_fastScrollEnabled=18;
        public static final int StickyListHeadersListView_android_listSelector=9;
        public static final int StickyListHeadersListView_android_overScrollMode=19;
        public static final int StickyListHeadersListView_android_padding=1;
        public static final int StickyListHeadersListView_android_paddingBottom=5;
        public static final int StickyListHeadersListView_android_paddingLeft=2;
        public static final int StickyListHeadersListView_android_paddingRight=4;
        public static final int StickyListHeadersListView_android_paddingTop=3;
        public static final int StickyListHeadersListView_android_requiresFadingEdge=21;
        public static final int StickyListHeadersListView_android_scrollbarStyle=0;
        public static final int StickyListHeadersListView_android_scrollbars=6;
        public static final int StickyListHeadersListView_android_scrollingCache=12;
        public static final int StickyListHeadersListView_android_stackFromBottom=11;
        public static final int StickyListHeadersListView_android_transcriptMode=13;
        public static final int StickyListHeadersListView_hasStickyHeaders=23;
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader=24;
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle=22;
    }
}
