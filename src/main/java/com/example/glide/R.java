package com.example.glide;

public final class R {
    public static final class anim {
        public static final int dialog_main_hide_amination = 2130968584;
        public static final int dialog_main_show_amination = 2130968585;
        public static final int dialog_root_hide_amin = 2130968586;
        public static final int dialog_root_show_amin = 2130968587;
        public static final int progress_indeterminate_animation = 2130968592;
        public static final int snackbar_hide_animation = 2130968597;
        public static final int snackbar_show_animation = 2130968598;
    }

    public static final class attr {
        public static final int animate = 2130771988;
        public static final int check = 2130771983;
        public static final int checkBoxSize = 2130771984;
        public static final int clickAfterRipple = 2130771990;
        public static final int hasStickyHeaders = 2130772003;
        public static final int iconDrawable = 2130771986;
        public static final int iconSize = 2130771987;
        public static final int isDrawingListUnderStickyHeader = 2130772004;
        public static final int max = 2130771978;
        public static final int min = 2130771979;
        public static final int minTextSize = 2130771972;
        public static final int precision = 2130771973;
        public static final int progress = 2130771981;
        public static final int ringWidth = 2130771982;
        public static final int rippleBorderRadius = 2130771989;
        public static final int rippleColor = 2130771975;
        public static final int rippleSpeed = 2130771976;
        public static final int showNumberIndicator = 2130771977;
        public static final int sizeToFit = 2130771974;
        public static final int stickyListHeadersListViewStyle = 2130772002;
        public static final int thumbSize = 2130771985;
        public static final int value = 2130771980;
    }

    public static final class color {
        public static final int green = 2131361817;
        public static final int thumbColor = 2131361903;
    }

    public static final class drawable {
        public static final int background_button = 2130837513;
        public static final int background_button_float = 2130837514;
        public static final int background_button_rectangle = 2130837515;
        public static final int background_checkbox = 2130837516;
        public static final int background_checkbox_check = 2130837517;
        public static final int background_checkbox_uncheck = 2130837518;
        public static final int background_progress = 2130837519;
        public static final int background_switch_ball_uncheck = 2130837520;
        public static final int background_transparent = 2130837521;
        public static final int dialog_background = 2130837533;
        public static final int float_button1_shadowp = 2130837535;
        public static final int float_button_shadow1 = 2130837536;
        public static final int ic_reloj_max = 2130837541;
        public static final int im_infoset = 2130837542;
        public static final int im_pf = 2130837543;
        public static final int shadow_down = 2130837718;
        public static final int shadow_right = 2130837719;
        public static final int sprite_check = 2130837731;
    }

    public static final class id {
        public static final int blue = 2131427453;
        public static final int buttonflat = 2131427574;
        public static final int contentDialog = 2131427502;
        public static final int contentSelector = 2131427449;
        public static final int dialog_rootView = 2131427501;
        public static final int green = 2131427452;
        public static final int materialdesign_button_accept = 2131427507;
        public static final int materialdesign_button_cancel = 2131427506;
        public static final int message = 2131427505;
        public static final int message_scrollView = 2131427504;
        public static final int number_indicator_spinner_content = 2131427514;
        public static final int progressBarCircularIndetermininate = 2131427516;
        public static final int red = 2131427451;
        public static final int rootSelector = 2131427448;
        public static final int shape_bacground = 2131427644;
        public static final int snackbar = 2131427573;
        public static final int text = 2131427508;
        public static final int title = 2131427503;
        public static final int viewColor = 2131427450;
    }

    public static final class layout {
        public static final int color_selector = 2130903052;
        public static final int materialdesign_dialog = 2130903063;
        public static final int number_indicator_spinner = 2130903067;
        public static final int progress_dialog = 2130903069;
        public static final int snackbar = 2130903133;
    }

    public static final class string {
        public static final int app_name = 2131034228;
    }

    public static final class styleable {
        public static final int[] AutofitTextView = new int[]{R.attr.minTextSize, R.attr.precision, R.attr.sizeToFit};
        public static final int AutofitTextView_minTextSize = 0;
        public static final int AutofitTextView_precision = 1;
        public static final int AutofitTextView_sizeToFit = 2;
        public static final int[] CustomAttributes = new int[]{R.attr.rippleColor, R.attr.rippleSpeed, R.attr.showNumberIndicator, R.attr.max, R.attr.min, R.attr.value, R.attr.progress, R.attr.ringWidth, R.attr.check, R.attr.checkBoxSize, R.attr.thumbSize, R.attr.iconDrawable, R.attr.iconSize, R.attr.animate, R.attr.rippleBorderRadius, R.attr.clickAfterRipple};
        public static final int CustomAttributes_animate = 13;
        public static final int CustomAttributes_check = 8;
        public static final int CustomAttributes_checkBoxSize = 9;
        public static final int CustomAttributes_clickAfterRipple = 15;
        public static final int CustomAttributes_iconDrawable = 11;
        public static final int CustomAttributes_iconSize = 12;
        public static final int CustomAttributes_max = 3;
        public static final int CustomAttributes_min = 4;
        public static final int CustomAttributes_progress = 6;
        public static final int CustomAttributes_ringWidth = 7;
        public static final int CustomAttributes_rippleBorderRadius = 14;
        public static final int CustomAttributes_rippleColor = 0;
        public static final int CustomAttributes_rippleSpeed = 1;
        public static final int CustomAttributes_showNumberIndicator = 2;
        public static final int CustomAttributes_thumbSize = 10;
        public static final int CustomAttributes_value = 5;
        public static final int[] StickyListHeadersListView = new int[]{16842879, 16842965, 16842966, 16842967, 16842968, 16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843005, 16843006, 16843008, 16843009, 16843049, 16843050, 16843051, 16843302, 16843457, 16843573, 16843685, R.attr.stickyListHeadersListViewStyle, R.attr.hasStickyHeaders, R.attr.isDrawingListUnderStickyHeader};
        public static final int StickyListHeadersListView_android_cacheColorHint = 14;
        public static final int StickyListHeadersListView_android_choiceMode = 17;
        public static final int StickyListHeadersListView_android_clipToPadding = 8;
        public static final int StickyListHeadersListView_android_divider = 15;
        public static final int StickyListHeadersListView_android_dividerHeight = 16;
        public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;
        public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 20;
        public static final int StickyListHeadersListView_android_fastScrollEnabled = 18;
        public static final int StickyListHeadersListView_android_listSelector = 9;
        public static final int StickyListHeadersListView_android_overScrollMode = 19;
        public static final int StickyListHeadersListView_android_padding = 1;
        public static final int StickyListHeadersListView_android_paddingBottom = 5;
        public static final int StickyListHeadersListView_android_paddingLeft = 2;
        public static final int StickyListHeadersListView_android_paddingRight = 4;
        public static final int StickyListHeadersListView_android_paddingTop = 3;
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 21;
        public static final int StickyListHeadersListView_android_scrollbarStyle = 0;
        public static final int StickyListHeadersListView_android_scrollbars = 6;
        public static final int StickyListHeadersListView_android_scrollingCache = 12;
        public static final int StickyListHeadersListView_android_stackFromBottom = 11;
        public static final int StickyListHeadersListView_android_transcriptMode = 13;
        public static final int StickyListHeadersListView_hasStickyHeaders = 23;
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 24;
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 22;
    }
}
