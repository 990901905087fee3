package com.norralin.sj;

public final class R {
	public static final class anim {
		public static final int activity_in=0x7f040000;
		public static final int activity_out=0x7f040001;
		public static final int alpha=0x7f040002;
		public static final int alpha_in=0x7f040003;
		public static final int alpha_out=0x7f040004;
		public static final int button_in=0x7f040005;
		public static final int button_out=0x7f040006;
		public static final int close=0x7f040007;
		public static final int dialog_main_hide_amination=0x7f040008;
		public static final int dialog_main_show_amination=0x7f040009;
		public static final int dialog_root_hide_amin=0x7f04000a;
		public static final int dialog_root_show_amin=0x7f04000b;
		public static final int jia1=0x7f04000c;
		public static final int left_in=0x7f04000d;
		public static final int left_out=0x7f04000e;
		public static final int open=0x7f04000f;
		public static final int progress_indeterminate_animation=0x7f040010;
		public static final int resh_rote=0x7f040011;
		public static final int right_in=0x7f040012;
		public static final int right_out=0x7f040013;
		public static final int rote=0x7f040014;
		public static final int snackbar_hide_animation=0x7f040015;
		public static final int snackbar_show_animation=0x7f040016;
	}
	public static final class array {
		public static final int guides=0x7f080000;
		public static final int pdcolors=0x7f080001;
		public static final int rc_emoji_code=0x7f080002;
		public static final int rc_emoji_res=0x7f080003;
	}
	public static final class attr {
		public static final int RCActiveColor=0x7f010018;
		public static final int RCActiveType=0x7f01001f;
		public static final int RCCentered=0x7f01001c;
		public static final int RCCornerRadius=0x7f010001;
		public static final int RCDefDrawable=0x7f010003;
		public static final int RCFadeOut=0x7f01001d;
		public static final int RCInactiveColor=0x7f010019;
		public static final int RCInactiveType=0x7f01001e;
		public static final int RCMinShortSideSize=0x7f010000;
		public static final int RCRadius=0x7f01001a;
		public static final int RCShape=0x7f010002;
		public static final int RCSideBuffer=0x7f010021;
		public static final int RCSnap=0x7f010020;
		public static final int RCSpacing=0x7f01001b;
		public static final int RCStyle=0x7f010017;
		public static final int animate=0x7f010014;
		public static final int border_inside_color=0x7f010026;
		public static final int border_outside_color=0x7f010027;
		public static final int border_thickness=0x7f010025;
		public static final int check=0x7f01000f;
		public static final int checkBoxSize=0x7f010010;
		public static final int clickAfterRipple=0x7f010016;
		public static final int drawstyle=0x7f010028;
		public static final int hasStickyHeaders=0x7f010023;
		public static final int iconDrawable=0x7f010012;
		public static final int iconSize=0x7f010013;
		public static final int isDrawingListUnderStickyHeader=0x7f010024;
		public static final int max=0x7f01000a;
		public static final int min=0x7f01000b;
		public static final int minTextSize=0x7f010004;
		public static final int positionx=0x7f010029;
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
	public static final class bool {
		public static final int rc_is_show_warning_notification=0x7f090000;
		public static final int rc_play_audio_continuous=0x7f090001;
		public static final int rc_read_receipt=0x7f090002;
		public static final int rc_typing_status=0x7f090003;
	}
	public static final class color {
		public static final int _titlebar=0x7f0a0000;
		public static final int allsubject_white=0x7f0a0001;
		public static final int bar_gray=0x7f0a0002;
		public static final int black=0x7f0a0003;
		public static final int blackwhite=0x7f0a0004;
		public static final int blue=0x7f0a0005;
		public static final int c_cdbd=0x7f0a0006;
		public static final int c_lxfy=0x7f0a0007;
		public static final int c_lxhwsh=0x7f0a0008;
		public static final int c_lxjhs=0x7f0a0009;
		public static final int c_lxqz=0x7f0a000a;
		public static final int c_lxsq=0x7f0a000b;
		public static final int c_lxyj=0x7f0a000c;
		public static final int c_lxyx=0x7f0a000d;
		public static final int c_lxyyfl=0x7f0a000e;
		public static final int c_lxzb=0x7f0a000f;
		public static final int c_lxzc=0x7f0a0010;
		public static final int city_search=0x7f0a0011;
		public static final int commented=0x7f0a0012;
		public static final int content_pl=0x7f0a0013;
		public static final int deep_gray=0x7f0a0014;
		public static final int deepgreen=0x7f0a0015;
		public static final int deepred=0x7f0a0016;
		public static final int dif_detail=0x7f0a0017;
		public static final int gray=0x7f0a0018;
		public static final int green=0x7f0a0019;
		public static final int horizontal_divider=0x7f0a001a;
		public static final int horizontal_vertical=0x7f0a001b;
		public static final int hottopic_blue=0x7f0a001c;
		public static final int hottopic_line=0x7f0a001d;
		public static final int hottopic_list=0x7f0a001e;
		public static final int im_kh_content=0x7f0a001f;
		public static final int im_self_content=0x7f0a0020;
		public static final int img_color=0x7f0a0021;
		public static final int leftback=0x7f0a0022;
		public static final int level1=0x7f0a0023;
		public static final int level2=0x7f0a0024;
		public static final int level3=0x7f0a0025;
		public static final int level4=0x7f0a0026;
		public static final int level5=0x7f0a0027;
		public static final int level6=0x7f0a0028;
		public static final int level7=0x7f0a0029;
		public static final int light_gray=0x7f0a002a;
		public static final int lightblue=0x7f0a002b;
		public static final int lightgray=0x7f0a002c;
		public static final int lightgreen=0x7f0a002d;
		public static final int lightred=0x7f0a002e;
		public static final int list_diver=0x7f0a002f;
		public static final int listback=0x7f0a0030;
		public static final int listtv_black=0x7f0a0031;
		public static final int little_gray=0x7f0a0032;
		public static final int login_bc=0x7f0a0033;
		public static final int lxzy_line=0x7f0a0034;
		public static final int morered=0x7f0a0035;
		public static final int msg_certen=0x7f0a0036;
		public static final int my_centre_company=0x7f0a0037;
		public static final int my_centre_line=0x7f0a0038;
		public static final int my_centre_num=0x7f0a0039;
		public static final int my_centre_space=0x7f0a003a;
		public static final int newpl=0x7f0a003b;
		public static final int news_gray=0x7f0a003c;
		public static final int news_pl=0x7f0a003d;
		public static final int news_tools=0x7f0a003e;
		public static final int newsback=0x7f0a003f;
		public static final int newsgx=0x7f0a0040;
		public static final int oragle=0x7f0a0041;
		public static final int org=0x7f0a0042;
		public static final int pdjia=0x7f0a0043;
		public static final int pl_subject=0x7f0a0044;
		public static final int rc_conversation_top_bg=0x7f0a0045;
		public static final int rc_draft_color=0x7f0a0046;
		public static final int rc_input_bg=0x7f0a0047;
		public static final int rc_message_user_name=0x7f0a0048;
		public static final int rc_normal_bg=0x7f0a0049;
		public static final int rc_notice_normal=0x7f0a004a;
		public static final int rc_notice_text=0x7f0a004b;
		public static final int rc_notice_warning=0x7f0a004c;
		public static final int rc_notification_bg=0x7f0a004d;
		public static final int rc_plugins_bg=0x7f0a004e;
		public static final int rc_text_color_primary=0x7f0a004f;
		public static final int rc_text_color_primary_inverse=0x7f0a0050;
		public static final int rc_text_color_secondary=0x7f0a0051;
		public static final int rc_text_color_tertiary=0x7f0a0052;
		public static final int rc_text_voice=0x7f0a0053;
		public static final int rc_voice_color=0x7f0a0054;
		public static final int red=0x7f0a0055;
		public static final int reg_yanzhenma=0x7f0a0056;
		public static final int school_cscolor=0x7f0a0057;
		public static final int school_duib=0x7f0a0058;
		public static final int school_icon=0x7f0a0059;
		public static final int school_lql=0x7f0a005a;
		public static final int school_type=0x7f0a005b;
		public static final int score_text=0x7f0a005c;
		public static final int selector_tv_choose=0x7f0a007d;
		public static final int subject_list=0x7f0a005d;
		public static final int subscribe_item_disabled_bg=0x7f0a005e;
		public static final int subscribe_item_disabled_bg_night=0x7f0a005f;
		public static final int subscribe_item_disabled_stroke=0x7f0a0060;
		public static final int subscribe_item_drag_bg=0x7f0a0061;
		public static final int subscribe_item_drag_stroke=0x7f0a0062;
		public static final int subscribe_item_focused_bg_night=0x7f0a0063;
		public static final int subscribe_item_normal_bg=0x7f0a0064;
		public static final int subscribe_item_normal_stroke=0x7f0a0065;
		public static final int subscribe_item_pressed_bg=0x7f0a0066;
		public static final int subscribe_item_pressed_stroke=0x7f0a0067;
		public static final int subscribe_item_selected_bg=0x7f0a0068;
		public static final int subscribe_item_selected_stroke=0x7f0a0069;
		public static final int subscribe_item_selected_stroke_night=0x7f0a006a;
		public static final int subscribe_item_text_color_pressed_night=0x7f0a006b;
		public static final int suggestion_jy=0x7f0a006c;
		public static final int tb_munion_item_force=0x7f0a006d;
		public static final int textblack=0x7f0a006e;
		public static final int thumbColor=0x7f0a006f;
		public static final int titlebar=0x7f0a0070;
		public static final int transw=0x7f0a0071;
		public static final int tv_elite=0x7f0a0072;
		public static final int tv_stick=0x7f0a0073;
		public static final int user_info=0x7f0a0074;
		public static final int user_setbtn=0x7f0a0075;
		public static final int white=0x7f0a0076;
		public static final int windows_backgorund=0x7f0a0077;
		public static final int windows_backgorund_=0x7f0a0078;
		public static final int wzdetail=0x7f0a0079;
		public static final int wzdetail_tv=0x7f0a007a;
		public static final int yellow=0x7f0a007b;
		public static final int zise=0x7f0a007c;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f070000;
		public static final int activity_vertical_margin=0x7f070001;
		public static final int bar=0x7f070002;
		public static final int buttom_table_size=0x7f070003;
		public static final int button_height=0x7f070004;
		public static final int button_width=0x7f070005;
		public static final int font_size=0x7f070006;
		public static final int font_tite_size=0x7f070007;
		public static final int font_titenext_size=0x7f070008;
		public static final int high_size=0x7f070009;
		public static final int img_h=0x7f07000a;
		public static final int img_w=0x7f07000b;
		public static final int maragin_all=0x7f07000c;
		public static final int more_w=0x7f07000d;
		public static final int my_center_height=0x7f07000e;
		public static final int my_center_icon=0x7f07000f;
		public static final int my_service_time=0x7f070010;
		public static final int my_service_time_=0x7f070011;
		public static final int myimage_wh=0x7f070012;
		public static final int rc_conversation_item_data_size=0x7f070013;
		public static final int rc_conversation_item_name_size=0x7f070014;
		public static final int rc_message_send_status_image_size=0x7f070015;
		public static final int sendphonecode=0x7f070016;
		public static final int set_font_0=0x7f070017;
		public static final int set_font_1=0x7f070018;
		public static final int set_font_2=0x7f070019;
		public static final int set_font_3=0x7f07001a;
		public static final int shadow_width=0x7f07001b;
		public static final int slidingmenu_offset=0x7f07001c;
		public static final int small_font_size=0x7f07001d;
		public static final int smalls_font_size=0x7f07001e;
		public static final int spinner_height=0x7f07001f;
		public static final int tendp=0x7f070020;
		public static final int textview_width=0x7f070021;
		public static final int tv_h=0x7f070022;
		public static final int tweendp=0x7f070023;
	}
	public static final class drawable {
		public static final int abroad_apply=0x7f020000;
		public static final int abroad_life=0x7f020001;
		public static final int abroad_out=0x7f020002;
		public static final int animtion_rote=0x7f020003;
		public static final int app_icon=0x7f020004;
		public static final int arrow_down=0x7f020005;
		public static final int arrow_up=0x7f020006;
		public static final int back=0x7f020007;
		public static final int back_white=0x7f020008;
		public static final int background_button=0x7f020009;
		public static final int background_button_float=0x7f02000a;
		public static final int background_button_rectangle=0x7f02000b;
		public static final int background_checkbox=0x7f02000c;
		public static final int background_checkbox_check=0x7f02000d;
		public static final int background_checkbox_uncheck=0x7f02000e;
		public static final int background_progress=0x7f02000f;
		public static final int background_switch_ball_uncheck=0x7f020010;
		public static final int background_transparent=0x7f020011;
		public static final int bdp_update_bg_dialog_btn=0x7f020012;
		public static final int bdp_update_bg_dialog_content=0x7f020013;
		public static final int bdp_update_bg_dialog_title=0x7f020014;
		public static final int bdp_update_logo=0x7f020015;
		public static final int bdp_update_progress_download=0x7f020016;
		public static final int chat_userset=0x7f020017;
		public static final int ck=0x7f020018;
		public static final int ck_=0x7f020019;
		public static final int consult_count=0x7f02001a;
		public static final int consult_ratingbar=0x7f02001b;
		public static final int default_icon=0x7f02001c;
		public static final int dialog_background=0x7f02001d;
		public static final int editor=0x7f02001e;
		public static final int float_button1_shadowp=0x7f02001f;
		public static final int float_button_shadow1=0x7f020020;
		public static final int guide_1=0x7f020021;
		public static final int guide_2=0x7f020022;
		public static final int guide_3=0x7f020023;
		public static final int ic_launcher=0x7f020024;
		public static final int ic_reloj_max=0x7f020025;
		public static final int im_infoset=0x7f020026;
		public static final int im_pf=0x7f020027;
		public static final int jump=0x7f020028;
		public static final int language_test=0x7f020029;
		public static final int load=0x7f02002a;
		public static final int login_logo=0x7f02002b;
		public static final int message_count=0x7f02002c;
		public static final int my=0x7f02002d;
		public static final int my_=0x7f02002e;
		public static final int out_prepare=0x7f02002f;
		public static final int rating_small_empty=0x7f020030;
		public static final int rating_small_full=0x7f020031;
		public static final int rating_small_half=0x7f020032;
		public static final int rc_add_people=0x7f020033;
		public static final int rc_an_voice_receive=0x7f020034;
		public static final int rc_an_voice_sent=0x7f020035;
		public static final int rc_bar_back=0x7f020036;
		public static final int rc_bar_logo=0x7f020037;
		public static final int rc_bar_more=0x7f020038;
		public static final int rc_bg_albums_spinner=0x7f020039;
		public static final int rc_bg_editinput=0x7f02003a;
		public static final int rc_bg_item=0x7f02003b;
		public static final int rc_bg_menu=0x7f02003c;
		public static final int rc_bg_text_hover=0x7f02003d;
		public static final int rc_bg_text_normal=0x7f02003e;
		public static final int rc_bg_voice_popup=0x7f02003f;
		public static final int rc_btn_answer_selector=0x7f020040;
		public static final int rc_btn_finish_selector=0x7f020041;
		public static final int rc_btn_hands_free_selector=0x7f020042;
		public static final int rc_btn_input=0x7f020043;
		public static final int rc_btn_over_selector=0x7f020044;
		public static final int rc_btn_pub_service_enter_hover=0x7f020045;
		public static final int rc_btn_pub_service_enter_normal=0x7f020046;
		public static final int rc_btn_pub_service_follow_hover=0x7f020047;
		public static final int rc_btn_pub_service_follow_normal=0x7f020048;
		public static final int rc_btn_public_service_enter_selector=0x7f020049;
		public static final int rc_btn_public_service_unfollow_selector=0x7f02004a;
		public static final int rc_btn_refuse_selector=0x7f02004b;
		public static final int rc_btn_send=0x7f02004c;
		public static final int rc_btn_send_hover=0x7f02004d;
		public static final int rc_btn_send_normal=0x7f02004e;
		public static final int rc_btn_sound_off_selector=0x7f02004f;
		public static final int rc_btn_voice=0x7f020050;
		public static final int rc_btn_voice_hover=0x7f020051;
		public static final int rc_btn_voice_normal=0x7f020052;
		public static final int rc_call_answer=0x7f020053;
		public static final int rc_call_answer_down=0x7f020054;
		public static final int rc_call_over=0x7f020055;
		public static final int rc_call_over_down=0x7f020056;
		public static final int rc_call_refuse=0x7f020057;
		public static final int rc_call_refuse_down=0x7f020058;
		public static final int rc_checkbox_normal=0x7f020059;
		public static final int rc_checkbox_pressed=0x7f02005a;
		public static final int rc_conversation_list_msg_send_failure=0x7f02005b;
		public static final int rc_conversation_list_msg_sending=0x7f02005c;
		public static final int rc_conversation_newmsg=0x7f02005d;
		public static final int rc_default_discussion_portrait=0x7f02005e;
		public static final int rc_default_group_portrait=0x7f02005f;
		public static final int rc_default_portrait=0x7f020060;
		public static final int rc_ed_pub_service_search_hover=0x7f020061;
		public static final int rc_ed_pub_service_search_normal=0x7f020062;
		public static final int rc_ed_public_service_search_selector=0x7f020063;
		public static final int rc_group_default_portrait=0x7f020064;
		public static final int rc_hands_free=0x7f020065;
		public static final int rc_hands_free_disable=0x7f020066;
		public static final int rc_hands_free_down=0x7f020067;
		public static final int rc_ic_albums_checked=0x7f020068;
		public static final int rc_ic_albums_normal=0x7f020069;
		public static final int rc_ic_bubble_left=0x7f02006a;
		public static final int rc_ic_bubble_no_left=0x7f02006b;
		public static final int rc_ic_bubble_no_right=0x7f02006c;
		public static final int rc_ic_bubble_right=0x7f02006d;
		public static final int rc_ic_bubble_white=0x7f02006e;
		public static final int rc_ic_camera=0x7f02006f;
		public static final int rc_ic_def_coversation_portrait=0x7f020070;
		public static final int rc_ic_def_msg_portrait=0x7f020071;
		public static final int rc_ic_def_rich_content=0x7f020072;
		public static final int rc_ic_delete=0x7f020073;
		public static final int rc_ic_emoji_block=0x7f020074;
		public static final int rc_ic_extend=0x7f020075;
		public static final int rc_ic_extend_normal=0x7f020076;
		public static final int rc_ic_extend_selected=0x7f020077;
		public static final int rc_ic_keyboard=0x7f020078;
		public static final int rc_ic_keyboard_normal=0x7f020079;
		public static final int rc_ic_keyboard_selected=0x7f02007a;
		public static final int rc_ic_location=0x7f02007b;
		public static final int rc_ic_location_item_default=0x7f02007c;
		public static final int rc_ic_menu_keyboard=0x7f02007d;
		public static final int rc_ic_message_block=0x7f02007e;
		public static final int rc_ic_notice_loading=0x7f02007f;
		public static final int rc_ic_notice_point=0x7f020080;
		public static final int rc_ic_notice_wraning=0x7f020081;
		public static final int rc_ic_phone=0x7f020082;
		public static final int rc_ic_picture=0x7f020083;
		public static final int rc_ic_portrait_voip=0x7f020084;
		public static final int rc_ic_setting_friends_add=0x7f020085;
		public static final int rc_ic_setting_friends_delete=0x7f020086;
		public static final int rc_ic_smiley=0x7f020087;
		public static final int rc_ic_smiley_normal=0x7f020088;
		public static final int rc_ic_smiley_selected=0x7f020089;
		public static final int rc_ic_text=0x7f02008a;
		public static final int rc_ic_trangle=0x7f02008b;
		public static final int rc_ic_voice=0x7f02008c;
		public static final int rc_ic_voice_normal=0x7f02008d;
		public static final int rc_ic_voice_receive=0x7f02008e;
		public static final int rc_ic_voice_receive_play1=0x7f02008f;
		public static final int rc_ic_voice_receive_play2=0x7f020090;
		public static final int rc_ic_voice_receive_play3=0x7f020091;
		public static final int rc_ic_voice_selected=0x7f020092;
		public static final int rc_ic_voice_sent=0x7f020093;
		public static final int rc_ic_voice_sent_play1=0x7f020094;
		public static final int rc_ic_voice_sent_play2=0x7f020095;
		public static final int rc_ic_voice_sent_play3=0x7f020096;
		public static final int rc_ic_volume_1=0x7f020097;
		public static final int rc_ic_volume_2=0x7f020098;
		public static final int rc_ic_volume_3=0x7f020099;
		public static final int rc_ic_volume_4=0x7f02009a;
		public static final int rc_ic_volume_5=0x7f02009b;
		public static final int rc_ic_volume_6=0x7f02009c;
		public static final int rc_ic_volume_7=0x7f02009d;
		public static final int rc_ic_volume_8=0x7f02009e;
		public static final int rc_ic_volume_cancel=0x7f02009f;
		public static final int rc_ic_volume_wraning=0x7f0200a0;
		public static final int rc_ic_warning=0x7f0200a1;
		public static final int rc_img_camera=0x7f0200a2;
		public static final int rc_item_list_selector=0x7f0200a3;
		public static final int rc_item_top_list_selector=0x7f0200a4;
		public static final int rc_loading=0x7f0200a5;
		public static final int rc_mebmer_delete=0x7f0200a6;
		public static final int rc_notification_network_available=0x7f0200a7;
		public static final int rc_photo_checkbox=0x7f0200a8;
		public static final int rc_precheckbox_normal=0x7f0200a9;
		public static final int rc_precheckbox_pressed=0x7f0200aa;
		public static final int rc_preview_checkbox=0x7f0200ab;
		public static final int rc_progress_sending_style=0x7f0200ac;
		public static final int rc_public_service_menu_bg=0x7f0200ad;
		public static final int rc_radio_button_off=0x7f0200ae;
		public static final int rc_radio_button_on=0x7f0200af;
		public static final int rc_read_receipt=0x7f0200b0;
		public static final int rc_receive_voice_one=0x7f0200b1;
		public static final int rc_receive_voice_three=0x7f0200b2;
		public static final int rc_receive_voice_two=0x7f0200b3;
		public static final int rc_send_voice_one=0x7f0200b4;
		public static final int rc_send_voice_three=0x7f0200b5;
		public static final int rc_send_voice_two=0x7f0200b6;
		public static final int rc_sound_off=0x7f0200b7;
		public static final int rc_sound_off_disable=0x7f0200b8;
		public static final int rc_sound_off_down=0x7f0200b9;
		public static final int rc_switch_btn=0x7f0200ba;
		public static final int rc_unread_count_bg=0x7f0200bb;
		public static final int rc_unread_message_count=0x7f0200bc;
		public static final int rc_unread_remind_without_count=0x7f0200bd;
		public static final int rc_voice_icon_left=0x7f0200be;
		public static final int rc_voice_icon_right=0x7f0200bf;
		public static final int rc_voice_unread=0x7f0200c0;
		public static final int rc_voide_message_unread=0x7f0200c1;
		public static final int rc_volume_four=0x7f0200c2;
		public static final int rc_volume_one=0x7f0200c3;
		public static final int rc_volume_three=0x7f0200c4;
		public static final int rc_volume_two=0x7f0200c5;
		public static final int rc_volume_zero=0x7f0200c6;
		public static final int reg_arrow=0x7f0200c7;
		public static final int reg_success=0x7f0200c8;
		public static final int reg_wx=0x7f0200c9;
		public static final int resh=0x7f0200ca;
		public static final int resh_earth=0x7f0200cb;
		public static final int resh_quan=0x7f0200cc;
		public static final int resh_ship=0x7f0200cd;
		public static final int score_normal=0x7f0200ce;
		public static final int selector_check=0x7f0200cf;
		public static final int selector_ck=0x7f0200d0;
		public static final int selector_code=0x7f0200d1;
		public static final int selector_listitem=0x7f0200d2;
		public static final int selector_login=0x7f0200d3;
		public static final int selector_tv_back_choose=0x7f0200d4;
		public static final int set_that=0x7f0200d5;
		public static final int shadow_down=0x7f0200d6;
		public static final int shadow_right=0x7f0200d7;
		public static final int shape_btn_b=0x7f0200d8;
		public static final int shape_btn_b_=0x7f0200d9;
		public static final int shape_btn_blue=0x7f0200da;
		public static final int shape_btn_gray=0x7f0200db;
		public static final int shape_edi_back=0x7f0200dc;
		public static final int shape_line=0x7f0200dd;
		public static final int shape_line_crice=0x7f0200de;
		public static final int shape_line_time=0x7f0200df;
		public static final int shape_sc_border=0x7f0200e0;
		public static final int sifi_choose=0x7f0200e1;
		public static final int sifi_choose_=0x7f0200e2;
		public static final int sprite_check=0x7f0200e3;
		public static final int tb_munion_icon=0x7f0200e4;
		public static final int tb_munion_item_selector=0x7f0200e5;
		public static final int u1f004=0x7f0200e6;
		public static final int u1f30f=0x7f0200e7;
		public static final int u1f319=0x7f0200e8;
		public static final int u1f332=0x7f0200e9;
		public static final int u1f339=0x7f0200ea;
		public static final int u1f33b=0x7f0200eb;
		public static final int u1f349=0x7f0200ec;
		public static final int u1f356=0x7f0200ed;
		public static final int u1f35a=0x7f0200ee;
		public static final int u1f366=0x7f0200ef;
		public static final int u1f36b=0x7f0200f0;
		public static final int u1f377=0x7f0200f1;
		public static final int u1f37b=0x7f0200f2;
		public static final int u1f381=0x7f0200f3;
		public static final int u1f382=0x7f0200f4;
		public static final int u1f384=0x7f0200f5;
		public static final int u1f389=0x7f0200f6;
		public static final int u1f393=0x7f0200f7;
		public static final int u1f3a4=0x7f0200f8;
		public static final int u1f3b2=0x7f0200f9;
		public static final int u1f3b5=0x7f0200fa;
		public static final int u1f3c0=0x7f0200fb;
		public static final int u1f3c2=0x7f0200fc;
		public static final int u1f3e1=0x7f0200fd;
		public static final int u1f434=0x7f0200fe;
		public static final int u1f436=0x7f0200ff;
		public static final int u1f437=0x7f020100;
		public static final int u1f44a=0x7f020101;
		public static final int u1f44c=0x7f020102;
		public static final int u1f44d=0x7f020103;
		public static final int u1f44e=0x7f020104;
		public static final int u1f44f=0x7f020105;
		public static final int u1f451=0x7f020106;
		public static final int u1f46a=0x7f020107;
		public static final int u1f46b=0x7f020108;
		public static final int u1f47b=0x7f020109;
		public static final int u1f47c=0x7f02010a;
		public static final int u1f47d=0x7f02010b;
		public static final int u1f47f=0x7f02010c;
		public static final int u1f484=0x7f02010d;
		public static final int u1f48a=0x7f02010e;
		public static final int u1f48b=0x7f02010f;
		public static final int u1f48d=0x7f020110;
		public static final int u1f494=0x7f020111;
		public static final int u1f4a1=0x7f020112;
		public static final int u1f4a2=0x7f020113;
		public static final int u1f4a3=0x7f020114;
		public static final int u1f4a4=0x7f020115;
		public static final int u1f4a9=0x7f020116;
		public static final int u1f4aa=0x7f020117;
		public static final int u1f4b0=0x7f020118;
		public static final int u1f4da=0x7f020119;
		public static final int u1f4de=0x7f02011a;
		public static final int u1f4e2=0x7f02011b;
		public static final int u1f525=0x7f02011c;
		public static final int u1f52b=0x7f02011d;
		public static final int u1f556=0x7f02011e;
		public static final int u1f600=0x7f02011f;
		public static final int u1f601=0x7f020120;
		public static final int u1f602=0x7f020121;
		public static final int u1f603=0x7f020122;
		public static final int u1f605=0x7f020123;
		public static final int u1f606=0x7f020124;
		public static final int u1f607=0x7f020125;
		public static final int u1f608=0x7f020126;
		public static final int u1f609=0x7f020127;
		public static final int u1f60a=0x7f020128;
		public static final int u1f60b=0x7f020129;
		public static final int u1f60c=0x7f02012a;
		public static final int u1f60d=0x7f02012b;
		public static final int u1f60e=0x7f02012c;
		public static final int u1f60f=0x7f02012d;
		public static final int u1f611=0x7f02012e;
		public static final int u1f612=0x7f02012f;
		public static final int u1f613=0x7f020130;
		public static final int u1f614=0x7f020131;
		public static final int u1f615=0x7f020132;
		public static final int u1f616=0x7f020133;
		public static final int u1f618=0x7f020134;
		public static final int u1f61a=0x7f020135;
		public static final int u1f61c=0x7f020136;
		public static final int u1f61d=0x7f020137;
		public static final int u1f61e=0x7f020138;
		public static final int u1f61f=0x7f020139;
		public static final int u1f621=0x7f02013a;
		public static final int u1f622=0x7f02013b;
		public static final int u1f623=0x7f02013c;
		public static final int u1f624=0x7f02013d;
		public static final int u1f628=0x7f02013e;
		public static final int u1f629=0x7f02013f;
		public static final int u1f62a=0x7f020140;
		public static final int u1f62b=0x7f020141;
		public static final int u1f62c=0x7f020142;
		public static final int u1f62d=0x7f020143;
		public static final int u1f62e=0x7f020144;
		public static final int u1f62f=0x7f020145;
		public static final int u1f630=0x7f020146;
		public static final int u1f631=0x7f020147;
		public static final int u1f632=0x7f020148;
		public static final int u1f633=0x7f020149;
		public static final int u1f634=0x7f02014a;
		public static final int u1f635=0x7f02014b;
		public static final int u1f636=0x7f02014c;
		public static final int u1f637=0x7f02014d;
		public static final int u1f648=0x7f02014e;
		public static final int u1f649=0x7f02014f;
		public static final int u1f64a=0x7f020150;
		public static final int u1f64f=0x7f020151;
		public static final int u1f680=0x7f020152;
		public static final int u1f6ab=0x7f020153;
		public static final int u1f6b2=0x7f020154;
		public static final int u1f6bf=0x7f020155;
		public static final int u23f0=0x7f020156;
		public static final int u23f3=0x7f020157;
		public static final int u2600=0x7f020158;
		public static final int u2601=0x7f020159;
		public static final int u2614=0x7f02015a;
		public static final int u2615=0x7f02015b;
		public static final int u261d=0x7f02015c;
		public static final int u263a=0x7f02015d;
		public static final int u26a1=0x7f02015e;
		public static final int u26bd=0x7f02015f;
		public static final int u26c4=0x7f020160;
		public static final int u26c5=0x7f020161;
		public static final int u270a=0x7f020162;
		public static final int u270b=0x7f020163;
		public static final int u270c=0x7f020164;
		public static final int u270f=0x7f020165;
		public static final int u2744=0x7f020166;
		public static final int u2b50=0x7f020167;
		public static final int umeng_common_gradient_green=0x7f020168;
		public static final int umeng_common_gradient_orange=0x7f020169;
		public static final int umeng_common_gradient_red=0x7f02016a;
		public static final int umeng_update_btn_check_off_focused_holo_light=0x7f02016b;
		public static final int umeng_update_btn_check_off_holo_light=0x7f02016c;
		public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f02016d;
		public static final int umeng_update_btn_check_on_focused_holo_light=0x7f02016e;
		public static final int umeng_update_btn_check_on_holo_light=0x7f02016f;
		public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020170;
		public static final int umeng_update_button_cancel_bg_focused=0x7f020171;
		public static final int umeng_update_button_cancel_bg_normal=0x7f020172;
		public static final int umeng_update_button_cancel_bg_selector=0x7f020173;
		public static final int umeng_update_button_cancel_bg_tap=0x7f020174;
		public static final int umeng_update_button_check_selector=0x7f020175;
		public static final int umeng_update_button_close_bg_selector=0x7f020176;
		public static final int umeng_update_button_ok_bg_focused=0x7f020177;
		public static final int umeng_update_button_ok_bg_normal=0x7f020178;
		public static final int umeng_update_button_ok_bg_selector=0x7f020179;
		public static final int umeng_update_button_ok_bg_tap=0x7f02017a;
		public static final int umeng_update_close_bg_normal=0x7f02017b;
		public static final int umeng_update_close_bg_tap=0x7f02017c;
		public static final int umeng_update_dialog_bg=0x7f02017d;
		public static final int umeng_update_title_bg=0x7f02017e;
		public static final int umeng_update_wifi_disable=0x7f02017f;
		public static final int view_count=0x7f020180;
		public static final int visa_apply=0x7f020181;
		public static final int visit_count=0x7f020182;
		public static final int zx=0x7f020183;
		public static final int zx_=0x7f020184;
	}
	public static final class id {
		public static final int C=0x7f0b0035;
		public static final int CE=0x7f0b0036;
		public static final int CES=0x7f0b0037;
		public static final int CS=0x7f0b0038;
		public static final int CSE=0x7f0b0039;
		public static final int EC=0x7f0b003a;
		public static final int ECS=0x7f0b003b;
		public static final int RCFill=0x7f0b003e;
		public static final int RCStroke=0x7f0b003f;
		public static final int SC=0x7f0b003c;
		public static final int SCE=0x7f0b003d;
		public static final int account=0x7f0b00d8;
		public static final int ad_image=0x7f0b00fa;
		public static final int anim_line=0x7f0b00f4;
		public static final int anim_ship=0x7f0b00f3;
		public static final int answer_count=0x7f0b00a9;
		public static final int answer_id=0x7f0b00c6;
		public static final int answer_problem1=0x7f0b00aa;
		public static final int answer_problem2=0x7f0b00ab;
		public static final int articles_abroad_life=0x7f0b00b9;
		public static final int articles_count=0x7f0b00a6;
		public static final int articles_img=0x7f0b00b7;
		public static final int articles_title=0x7f0b00b8;
		public static final int backto=0x7f0b00fd;
		public static final int blue=0x7f0b007d;
		public static final int btn_action_1=0x7f0b0070;
		public static final int btn_cancel=0x7f0b00bd;
		public static final int btn_isOK=0x7f0b00bf;
		public static final int button1=0x7f0b00cf;
		public static final int buttonflat=0x7f0b00f6;
		public static final int call_finish=0x7f0b00c7;
		public static final int calling_state=0x7f0b00ca;
		public static final int cancelBtn=0x7f0b0083;
		public static final int choose_album=0x7f0b0075;
		public static final int choose_cam=0x7f0b0076;
		public static final int choose_cancel=0x7f0b0077;
		public static final int choosed_iv_back=0x7f0b0040;
		public static final int choosed_login=0x7f0b0042;
		public static final int choosed_next=0x7f0b0044;
		public static final int choosed_tv=0x7f0b008d;
		public static final int choosed_tv_back=0x7f0b0041;
		public static final int circle=0x7f0b0033;
		public static final int comments_count=0x7f0b00a4;
		public static final int consultation_count=0x7f0b00a3;
		public static final int container=0x7f0b00c3;
		public static final int content=0x7f0b00b6;
		public static final int contentDialog=0x7f0b00ae;
		public static final int contentSelector=0x7f0b0079;
		public static final int conversation=0x7f0b007e;
		public static final int crop_image=0x7f0b0080;
		public static final int date=0x7f0b0091;
		public static final int description=0x7f0b00db;
		public static final int dialog_pro=0x7f0b0086;
		public static final int dialog_rootView=0x7f0b00ad;
		public static final int dpPicker=0x7f0b010a;
		public static final int editor=0x7f0b0098;
		public static final int enter=0x7f0b00dc;
		public static final int f_load_gg=0x7f0b0069;
		public static final int find_code=0x7f0b0047;
		public static final int find_getcode=0x7f0b0048;
		public static final int find_next=0x7f0b0049;
		public static final int find_phone=0x7f0b0046;
		public static final int follow=0x7f0b00dd;
		public static final int func=0x7f0b00da;
		public static final int green=0x7f0b007c;
		public static final int grid_view=0x7f0b011b;
		public static final int guide_img=0x7f0b00bb;
		public static final int hands_off_id=0x7f0b00cd;
		public static final int hh_content=0x7f0b0090;
		public static final int hh_icon=0x7f0b008e;
		public static final int hh_name=0x7f0b008f;
		public static final int im_conversationlist=0x7f0b007f;
		public static final int img_gg=0x7f0b006a;
		public static final int img_position=0x7f0b013b;
		public static final int introduction=0x7f0b00e7;
		public static final int layout_bottom=0x7f0b0081;
		public static final int lin_back=0x7f0b00fc;
		public static final int lin_backto=0x7f0b0045;
		public static final int lin_img=0x7f0b0139;
		public static final int lin_other_btns=0x7f0b0071;
		public static final int ll_mon_fri1=0x7f0b010b;
		public static final int ll_mon_fri2=0x7f0b010e;
		public static final int ll_sat_sun1=0x7f0b0111;
		public static final int ll_sat_sun2=0x7f0b0114;
		public static final int load=0x7f0b0068;
		public static final int load_goto_gg=0x7f0b006b;
		public static final int load_pager=0x7f0b006c;
		public static final int login_findpwd=0x7f0b004e;
		public static final int login_go=0x7f0b004c;
		public static final int login_name=0x7f0b004a;
		public static final int login_pwd=0x7f0b004b;
		public static final int login_reg=0x7f0b004d;
		public static final int lv_choosecountry=0x7f0b008c;
		public static final int lv_my_center=0x7f0b00b5;
		public static final int lxxl_radiogroup=0x7f0b0136;
		public static final int mBottomTabView=0x7f0b00f9;
		public static final int main_title=0x7f0b00f7;
		public static final int mask_layout=0x7f0b00ce;
		public static final int materialdesign_button_accept=0x7f0b00b3;
		public static final int materialdesign_button_cancel=0x7f0b00b2;
		public static final int message=0x7f0b00b1;
		public static final int message_scrollView=0x7f0b00b0;
		public static final int mon_fri1=0x7f0b010c;
		public static final int mon_fri2=0x7f0b010f;
		public static final int mon_fri_img1=0x7f0b010d;
		public static final int mon_fri_img2=0x7f0b0110;
		public static final int my_title=0x7f0b0093;
		public static final int myself_info=0x7f0b0117;
		public static final int myself_info_botton=0x7f0b0118;
		public static final int name=0x7f0b00d7;
		public static final int num=0x7f0b0092;
		public static final int number_indicator_spinner_content=0x7f0b00ba;
		public static final int okBtn=0x7f0b0084;
		public static final int org_name=0x7f0b0097;
		public static final int other=0x7f0b00ff;
		public static final int other_down=0x7f0b00fe;
		public static final int other_icon=0x7f0b0100;
		public static final int overall_score=0x7f0b0099;
		public static final int photo_fragment=0x7f0b00ac;
		public static final int portrait=0x7f0b00d6;
		public static final int progressBarCircularIndetermininate=0x7f0b00bc;
		public static final int publish_article1=0x7f0b00a7;
		public static final int publish_article2=0x7f0b00a8;
		public static final int rc_actionbar=0x7f0b0000;
		public static final int rc_back=0x7f0b0001;
		public static final int rc_btn_cancel=0x7f0b0002;
		public static final int rc_btn_ok=0x7f0b0003;
		public static final int rc_chebox_pictrue=0x7f0b00c1;
		public static final int rc_checkbox=0x7f0b0004;
		public static final int rc_content=0x7f0b0005;
		public static final int rc_conversation_content=0x7f0b0006;
		public static final int rc_conversation_msg_block=0x7f0b0007;
		public static final int rc_conversation_status=0x7f0b0008;
		public static final int rc_conversation_time=0x7f0b0009;
		public static final int rc_conversation_title=0x7f0b000a;
		public static final int rc_ext=0x7f0b00f2;
		public static final int rc_flow=0x7f0b00e9;
		public static final int rc_fragment=0x7f0b000b;
		public static final int rc_frame=0x7f0b000c;
		public static final int rc_icon=0x7f0b000d;
		public static final int rc_img=0x7f0b000e;
		public static final int rc_indicator=0x7f0b00ea;
		public static final int rc_input=0x7f0b00d2;
		public static final int rc_input_custom_menu=0x7f0b00f0;
		public static final int rc_input_extension=0x7f0b000f;
		public static final int rc_input_main=0x7f0b0010;
		public static final int rc_input_menu=0x7f0b00ee;
		public static final int rc_input_switch=0x7f0b0011;
		public static final int rc_item0=0x7f0b0012;
		public static final int rc_item1=0x7f0b0013;
		public static final int rc_item2=0x7f0b0014;
		public static final int rc_item3=0x7f0b0015;
		public static final int rc_item4=0x7f0b0016;
		public static final int rc_item5=0x7f0b0017;
		public static final int rc_item6=0x7f0b0018;
		public static final int rc_item7=0x7f0b0019;
		public static final int rc_item8=0x7f0b001a;
		public static final int rc_item9=0x7f0b001b;
		public static final int rc_item_conversation=0x7f0b001c;
		public static final int rc_layout=0x7f0b001d;
		public static final int rc_left=0x7f0b001e;
		public static final int rc_list=0x7f0b001f;
		public static final int rc_logo=0x7f0b0020;
		public static final int rc_menu_item_text=0x7f0b00e5;
		public static final int rc_menu_line=0x7f0b00e6;
		public static final int rc_menu_switch=0x7f0b00ec;
		public static final int rc_message_send_failed=0x7f0b0021;
		public static final int rc_msg=0x7f0b0022;
		public static final int rc_new=0x7f0b0023;
		public static final int rc_new_message_count=0x7f0b00d4;
		public static final int rc_new_message_number=0x7f0b00d5;
		public static final int rc_pager=0x7f0b0024;
		public static final int rc_plugins=0x7f0b00f1;
		public static final int rc_portrait=0x7f0b0025;
		public static final int rc_portrait_right=0x7f0b0026;
		public static final int rc_progress=0x7f0b0027;
		public static final int rc_read_receipt=0x7f0b0028;
		public static final int rc_right=0x7f0b0029;
		public static final int rc_search_btn=0x7f0b00e0;
		public static final int rc_search_ed=0x7f0b00df;
		public static final int rc_search_list=0x7f0b00e1;
		public static final int rc_send=0x7f0b002a;
		public static final int rc_sent_status=0x7f0b002b;
		public static final int rc_setting_item=0x7f0b00e2;
		public static final int rc_status_bar=0x7f0b00d1;
		public static final int rc_switcher=0x7f0b00eb;
		public static final int rc_switcher1=0x7f0b00ed;
		public static final int rc_switcher2=0x7f0b00ef;
		public static final int rc_time=0x7f0b002c;
		public static final int rc_title=0x7f0b002d;
		public static final int rc_title_layout=0x7f0b002e;
		public static final int rc_txt=0x7f0b002f;
		public static final int rc_unread_message=0x7f0b0030;
		public static final int rc_unread_message_count=0x7f0b00d3;
		public static final int rc_unread_message_icon=0x7f0b00e3;
		public static final int rc_unread_message_icon_right=0x7f0b00e4;
		public static final int rc_unread_message_right=0x7f0b0031;
		public static final int rc_voice_unread=0x7f0b00e8;
		public static final int rc_voip_called_layout=0x7f0b00c4;
		public static final int rc_warning=0x7f0b0032;
		public static final int rc_webview=0x7f0b00c2;
		public static final int recylists=0x7f0b0043;
		public static final int red=0x7f0b007b;
		public static final int refuse_id=0x7f0b00c5;
		public static final int reg_chhosecity=0x7f0b0059;
		public static final int reg_choose_bj=0x7f0b0088;
		public static final int reg_choose_cd=0x7f0b0087;
		public static final int reg_choose_country=0x7f0b0074;
		public static final int reg_choose_my=0x7f0b0089;
		public static final int reg_choose_qt=0x7f0b008a;
		public static final int reg_choosed_city=0x7f0b005a;
		public static final int reg_code=0x7f0b0053;
		public static final int reg_country=0x7f0b0057;
		public static final int reg_email=0x7f0b0056;
		public static final int reg_getcode=0x7f0b0054;
		public static final int reg_go=0x7f0b005f;
		public static final int reg_iv_ck=0x7f0b005d;
		public static final int reg_jg=0x7f0b0058;
		public static final int reg_lin_other=0x7f0b005b;
		public static final int reg_name=0x7f0b0055;
		public static final int reg_other=0x7f0b005c;
		public static final int reg_phonenum=0x7f0b0051;
		public static final int reg_pwd=0x7f0b0052;
		public static final int reg_sucess_content=0x7f0b0060;
		public static final int reg_type=0x7f0b0050;
		public static final int reg_xy=0x7f0b005e;
		public static final int rel_group_intro=0x7f0b00d9;
		public static final int resh=0x7f0b008b;
		public static final int rootSelector=0x7f0b0078;
		public static final int rotateLeft=0x7f0b0082;
		public static final int rotateRight=0x7f0b0085;
		public static final int sat_sun1=0x7f0b0112;
		public static final int sat_sun2=0x7f0b0115;
		public static final int sat_sun_img1=0x7f0b0113;
		public static final int sat_sun_img2=0x7f0b0116;
		public static final int scrollview=0x7f0b004f;
		public static final int setpwd_1=0x7f0b0061;
		public static final int setpwd_2=0x7f0b0062;
		public static final int setpwd_finsh=0x7f0b0063;
		public static final int shape_bacground=0x7f0b013c;
		public static final int show_pictrue=0x7f0b00be;
		public static final int shownumber=0x7f0b00c0;
		public static final int snackbar=0x7f0b00f5;
		public static final int sound_off_container_id=0x7f0b00d0;
		public static final int sound_off_id=0x7f0b00cc;
		public static final int square=0x7f0b0034;
		public static final int star_explanation_rate=0x7f0b009e;
		public static final int star_explanation_score=0x7f0b009f;
		public static final int star_feedback_time_rate=0x7f0b00a0;
		public static final int star_feedback_time_score=0x7f0b00a1;
		public static final int star_professional_rate=0x7f0b009c;
		public static final int star_professional_score=0x7f0b009d;
		public static final int star_service_rate=0x7f0b009a;
		public static final int star_service_score=0x7f0b009b;
		public static final int text=0x7f0b00b4;
		public static final int title=0x7f0b00af;
		public static final int title_content=0x7f0b0094;
		public static final int title_line=0x7f0b0101;
		public static final int titlebar=0x7f0b00fb;
		public static final int tv_category=0x7f0b0067;
		public static final int txt_action_2=0x7f0b0072;
		public static final int txt_action_3=0x7f0b0073;
		public static final int txt_main_tip=0x7f0b006e;
		public static final int txt_minor_tip=0x7f0b006f;
		public static final int txt_title=0x7f0b006d;
		public static final int u_icon=0x7f0b011f;
		public static final int u_lin_cynx=0x7f0b012b;
		public static final int u_lin_fwsj=0x7f0b0133;
		public static final int u_lin_grjs=0x7f0b012f;
		public static final int u_lin_icon=0x7f0b011e;
		public static final int u_lin_jgjs=0x7f0b0131;
		public static final int u_lin_lxsex=0x7f0b0122;
		public static final int u_lin_name=0x7f0b0120;
		public static final int u_lin_sggj=0x7f0b012d;
		public static final int u_lin_sr=0x7f0b0124;
		public static final int u_lin_ssjg=0x7f0b0129;
		public static final int u_lin_type=0x7f0b0126;
		public static final int u_name=0x7f0b0121;
		public static final int umeng_common_icon_view=0x7f0b0102;
		public static final int umeng_common_notification=0x7f0b0106;
		public static final int umeng_common_notification_controller=0x7f0b0103;
		public static final int umeng_common_progress_bar=0x7f0b0109;
		public static final int umeng_common_progress_text=0x7f0b0108;
		public static final int umeng_common_rich_notification_cancel=0x7f0b0105;
		public static final int umeng_common_rich_notification_continue=0x7f0b0104;
		public static final int umeng_common_title=0x7f0b0107;
		public static final int unfollow=0x7f0b00de;
		public static final int user_center=0x7f0b011d;
		public static final int user_loge=0x7f0b0095;
		public static final int user_name=0x7f0b0096;
		public static final int user_photo=0x7f0b00c9;
		public static final int user_photo_container=0x7f0b00c8;
		public static final int usersetting_email=0x7f0b0128;
		public static final int usersetting_exit=0x7f0b0135;
		public static final int usersetting_fwsj=0x7f0b0134;
		public static final int usersetting_grjs=0x7f0b0130;
		public static final int usersetting_hint=0x7f0b011a;
		public static final int usersetting_input=0x7f0b0119;
		public static final int usersetting_jgjs=0x7f0b0132;
		public static final int usersetting_lxsex=0x7f0b0123;
		public static final int usersetting_nan=0x7f0b0137;
		public static final int usersetting_nv=0x7f0b0138;
		public static final int usersetting_org=0x7f0b012a;
		public static final int usersetting_period=0x7f0b012c;
		public static final int usersetting_phone=0x7f0b0127;
		public static final int usersetting_sggj=0x7f0b012e;
		public static final int usersetting_sr=0x7f0b0125;
		public static final int usersetting_ssjg=0x7f0b011c;
		public static final int viewColor=0x7f0b007a;
		public static final int views_count=0x7f0b00a5;
		public static final int vioce_control_container=0x7f0b00cb;
		public static final int visitors_count=0x7f0b00a2;
		public static final int volume_animation=0x7f0b013d;
		public static final int vp=0x7f0b013a;
		public static final int web_gifload=0x7f0b0066;
		public static final int webload=0x7f0b0065;
		public static final int webview=0x7f0b0064;
		public static final int zx_num=0x7f0b00f8;
	}
	public static final class integer {
		public static final int rc_audio_encoding_bit_rate=0x7f0c0000;
		public static final int rc_chatroom_first_pull_message_count=0x7f0c0001;
		public static final int rc_image_quality=0x7f0c0002;
		public static final int rc_image_size=0x7f0c0003;
	}
	public static final class layout {
		public static final int activity_choosesf=0x7f030000;
		public static final int activity_findpwd=0x7f030001;
		public static final int activity_login=0x7f030002;
		public static final int activity_reg=0x7f030003;
		public static final int activity_reg_success=0x7f030004;
		public static final int activity_setpwd=0x7f030005;
		public static final int activity_web=0x7f030006;
		public static final int adapter_category=0x7f030007;
		public static final int app_loading=0x7f030008;
		public static final int bdp_update_activity_confirm_dialog=0x7f030009;
		public static final int choose_country_item=0x7f03000a;
		public static final int choose_photo=0x7f03000b;
		public static final int color_selector=0x7f03000c;
		public static final int conversation=0x7f03000d;
		public static final int conversationlist=0x7f03000e;
		public static final int crop_image=0x7f03000f;
		public static final int dialog_item=0x7f030010;
		public static final int layout_choosecity=0x7f030011;
		public static final int layout_choosecountry=0x7f030012;
		public static final int layout_choosesf_item=0x7f030013;
		public static final int layout_hh_item=0x7f030014;
		public static final int layout_my=0x7f030015;
		public static final int layout_watch_photo=0x7f030016;
		public static final int materialdesign_dialog=0x7f030017;
		public static final int my_center_gridview=0x7f030018;
		public static final int my_center_pop=0x7f030019;
		public static final int my_center_style=0x7f03001a;
		public static final int number_indicator_spinner=0x7f03001b;
		public static final int play_view_item=0x7f03001c;
		public static final int progress_dialog=0x7f03001d;
		public static final int rc_ac_albums=0x7f03001e;
		public static final int rc_ac_camera=0x7f03001f;
		public static final int rc_ac_preview=0x7f030020;
		public static final int rc_ac_selected_pictrue=0x7f030021;
		public static final int rc_ac_webview=0x7f030022;
		public static final int rc_activity=0x7f030023;
		public static final int rc_calledside_layout=0x7f030024;
		public static final int rc_callside_layout=0x7f030025;
		public static final int rc_fr_conversation=0x7f030026;
		public static final int rc_fr_conversation_member_list=0x7f030027;
		public static final int rc_fr_conversationlist=0x7f030028;
		public static final int rc_fr_dialog_alter=0x7f030029;
		public static final int rc_fr_messageinput=0x7f03002a;
		public static final int rc_fr_messagelist=0x7f03002b;
		public static final int rc_fr_photo=0x7f03002c;
		public static final int rc_fr_photo2=0x7f03002d;
		public static final int rc_fr_public_service_inf=0x7f03002e;
		public static final int rc_fr_public_service_search=0x7f03002f;
		public static final int rc_fr_public_service_sub_list=0x7f030030;
		public static final int rc_fr_test=0x7f030031;
		public static final int rc_fragment_base_setting=0x7f030032;
		public static final int rc_item_albums=0x7f030033;
		public static final int rc_item_app_service_conversation=0x7f030034;
		public static final int rc_item_base_conversation=0x7f030035;
		public static final int rc_item_conversation=0x7f030036;
		public static final int rc_item_conversation_member=0x7f030037;
		public static final int rc_item_discussion_conversation=0x7f030038;
		public static final int rc_item_discussion_notification_message=0x7f030039;
		public static final int rc_item_group_conversation=0x7f03003a;
		public static final int rc_item_image_message=0x7f03003b;
		public static final int rc_item_information_notification_message=0x7f03003c;
		public static final int rc_item_location_message=0x7f03003d;
		public static final int rc_item_message=0x7f03003e;
		public static final int rc_item_preview_fragment=0x7f03003f;
		public static final int rc_item_progress=0x7f030040;
		public static final int rc_item_public_service_conversation=0x7f030041;
		public static final int rc_item_public_service_input_menu=0x7f030042;
		public static final int rc_item_public_service_input_menu_item=0x7f030043;
		public static final int rc_item_public_service_input_menus=0x7f030044;
		public static final int rc_item_public_service_list=0x7f030045;
		public static final int rc_item_public_service_message=0x7f030046;
		public static final int rc_item_public_service_multi_rich_content_message=0x7f030047;
		public static final int rc_item_public_service_rich_content_message=0x7f030048;
		public static final int rc_item_public_service_search=0x7f030049;
		public static final int rc_item_rich_content_message=0x7f03004a;
		public static final int rc_item_system_conversation=0x7f03004b;
		public static final int rc_item_text_message=0x7f03004c;
		public static final int rc_item_voice_message=0x7f03004d;
		public static final int rc_ui_voice_cover=0x7f03004e;
		public static final int rc_wi_block=0x7f03004f;
		public static final int rc_wi_block_popup=0x7f030050;
		public static final int rc_wi_emoji_grid=0x7f030051;
		public static final int rc_wi_emoji_txt=0x7f030052;
		public static final int rc_wi_ext_pager=0x7f030053;
		public static final int rc_wi_input=0x7f030054;
		public static final int rc_wi_notice=0x7f030055;
		public static final int rc_wi_notification_loading=0x7f030056;
		public static final int rc_wi_plugins=0x7f030057;
		public static final int rc_wi_text_btn=0x7f030058;
		public static final int rc_wi_txt_provider=0x7f030059;
		public static final int rc_wi_vo_popup=0x7f03005a;
		public static final int rc_wi_vo_provider=0x7f03005b;
		public static final int reshview=0x7f03005c;
		public static final int snackbar=0x7f03005d;
		public static final int tabbuttom=0x7f03005e;
		public static final int tb_munion_aditem=0x7f03005f;
		public static final int titlebar=0x7f030060;
		public static final int umeng_common_download_notification=0x7f030061;
		public static final int user_birthday=0x7f030062;
		public static final int user_fw_time=0x7f030063;
		public static final int user_jg_info=0x7f030064;
		public static final int user_sccountry=0x7f030065;
		public static final int user_ss_cynx=0x7f030066;
		public static final int user_ss_org=0x7f030067;
		public static final int usersetting=0x7f030068;
		public static final int usersetting_lxsex=0x7f030069;
		public static final int watch_img=0x7f03006a;
	}
	public static final class string {
		public static final int UMAppUpdate=0x7f050067;
		public static final int UMBreak_Network=0x7f050068;
		public static final int UMDialog_InstallAPK=0x7f050069;
		public static final int UMGprsCondition=0x7f05006a;
		public static final int UMIgnore=0x7f05006b;
		public static final int UMNewVersion=0x7f05006c;
		public static final int UMNotNow=0x7f05006d;
		public static final int UMTargetSize=0x7f05006e;
		public static final int UMToast_IsUpdating=0x7f05006f;
		public static final int UMUpdateContent=0x7f050070;
		public static final int UMUpdateNow=0x7f050071;
		public static final int UMUpdateSize=0x7f050072;
		public static final int UMUpdateTitle=0x7f050073;
		public static final int app_name=0x7f050074;
		public static final int bdp_update_action_download=0x7f050075;
		public static final int bdp_update_action_install=0x7f050076;
		public static final int bdp_update_as_action_cancel=0x7f050077;
		public static final int bdp_update_as_action_install=0x7f050078;
		public static final int bdp_update_as_download_complete=0x7f050079;
		public static final int bdp_update_as_install_tip=0x7f05007a;
		public static final int bdp_update_as_notify_tip=0x7f05007b;
		public static final int bdp_update_as_notify_title=0x7f05007c;
		public static final int bdp_update_download_complete=0x7f05007d;
		public static final int bdp_update_download_main_tip=0x7f05007e;
		public static final int bdp_update_ignore=0x7f05007f;
		public static final int bdp_update_install_main_tip=0x7f050080;
		public static final int bdp_update_minor_tip=0x7f050081;
		public static final int bdp_update_new_download=0x7f050082;
		public static final int bdp_update_not_now=0x7f050083;
		public static final int bdp_update_request_net_error=0x7f050084;
		public static final int bdp_update_title_as=0x7f050085;
		public static final int bdp_update_title_download=0x7f050086;
		public static final int bdp_update_title_install=0x7f050087;
		public static final int rc_called_accept=0x7f050000;
		public static final int rc_called_is_calling=0x7f050001;
		public static final int rc_called_not_accept=0x7f050002;
		public static final int rc_called_on_hook=0x7f050003;
		public static final int rc_conversation_List_operation_failure=0x7f050004;
		public static final int rc_conversation_list_app_public_service=0x7f050005;
		public static final int rc_conversation_list_default_discussion_name=0x7f050006;
		public static final int rc_conversation_list_dialog_cancel_top=0x7f050007;
		public static final int rc_conversation_list_dialog_remove=0x7f050008;
		public static final int rc_conversation_list_dialog_set_top=0x7f050009;
		public static final int rc_conversation_list_empty_prompt=0x7f05000a;
		public static final int rc_conversation_list_my_chatroom=0x7f05000b;
		public static final int rc_conversation_list_my_customer_service=0x7f05000c;
		public static final int rc_conversation_list_my_discussion=0x7f05000d;
		public static final int rc_conversation_list_my_group=0x7f05000e;
		public static final int rc_conversation_list_my_private_conversation=0x7f05000f;
		public static final int rc_conversation_list_not_connected=0x7f050010;
		public static final int rc_conversation_list_popup_cancel_top=0x7f050011;
		public static final int rc_conversation_list_popup_set_top=0x7f050012;
		public static final int rc_conversation_list_public_service=0x7f050013;
		public static final int rc_conversation_list_system_conversation=0x7f050014;
		public static final int rc_dialog_cancel=0x7f050015;
		public static final int rc_dialog_item_message_copy=0x7f050016;
		public static final int rc_dialog_item_message_delete=0x7f050017;
		public static final int rc_dialog_ok=0x7f050018;
		public static final int rc_discussion_nt_msg_for_add=0x7f050019;
		public static final int rc_discussion_nt_msg_for_added=0x7f05001a;
		public static final int rc_discussion_nt_msg_for_exit=0x7f05001b;
		public static final int rc_discussion_nt_msg_for_is_open_invite_close=0x7f05001c;
		public static final int rc_discussion_nt_msg_for_is_open_invite_open=0x7f05001d;
		public static final int rc_discussion_nt_msg_for_removed=0x7f05001e;
		public static final int rc_discussion_nt_msg_for_rename=0x7f05001f;
		public static final int rc_discussion_nt_msg_for_who_removed=0x7f050020;
		public static final int rc_discussion_nt_msg_for_you=0x7f050021;
		public static final int rc_exit_calling=0x7f050022;
		public static final int rc_file_not_exist=0x7f050023;
		public static final int rc_forbidden_in_chatroom=0x7f050024;
		public static final int rc_info_forbidden_to_talk=0x7f050025;
		public static final int rc_info_not_in_chatroom=0x7f050026;
		public static final int rc_info_not_in_discussion=0x7f050027;
		public static final int rc_info_not_in_group=0x7f050028;
		public static final int rc_input_send=0x7f050029;
		public static final int rc_input_voice=0x7f05002a;
		public static final int rc_kicked_from_chatroom=0x7f05002b;
		public static final int rc_message_content_draft=0x7f05002c;
		public static final int rc_message_content_image=0x7f05002d;
		public static final int rc_message_content_location=0x7f05002e;
		public static final int rc_message_content_rich_text=0x7f05002f;
		public static final int rc_message_content_voice=0x7f050030;
		public static final int rc_message_unknown=0x7f050031;
		public static final int rc_message_unread_count=0x7f050032;
		public static final int rc_name=0x7f050033;
		public static final int rc_network_error=0x7f050034;
		public static final int rc_network_exception=0x7f050035;
		public static final int rc_network_is_busy=0x7f050036;
		public static final int rc_notice_connecting=0x7f050037;
		public static final int rc_notice_create_discussion=0x7f050038;
		public static final int rc_notice_create_discussion_fail=0x7f050039;
		public static final int rc_notice_data_is_loading=0x7f05003a;
		public static final int rc_notice_disconnect=0x7f05003b;
		public static final int rc_notice_download_fail=0x7f05003c;
		public static final int rc_notice_enter_chatroom=0x7f05003d;
		public static final int rc_notice_input_conversation_error=0x7f05003e;
		public static final int rc_notice_load_data_fail=0x7f05003f;
		public static final int rc_notice_network_unavailable=0x7f050040;
		public static final int rc_notice_select_one_picture_at_last=0x7f050041;
		public static final int rc_notice_tick=0x7f050042;
		public static final int rc_notification_new_msg=0x7f050043;
		public static final int rc_notification_new_plural_msg=0x7f050044;
		public static final int rc_notification_ticker_text=0x7f050045;
		public static final int rc_plugins_camera=0x7f050046;
		public static final int rc_plugins_image=0x7f050047;
		public static final int rc_plugins_location=0x7f050048;
		public static final int rc_plugins_voip=0x7f050049;
		public static final int rc_pub_service_info_account=0x7f05004a;
		public static final int rc_pub_service_info_description=0x7f05004b;
		public static final int rc_pub_service_info_enter=0x7f05004c;
		public static final int rc_pub_service_info_follow=0x7f05004d;
		public static final int rc_pub_service_info_unfollow=0x7f05004e;
		public static final int rc_read_all=0x7f05004f;
		public static final int rc_rejected_by_blacklist_prompt=0x7f050050;
		public static final int rc_send_format=0x7f050051;
		public static final int rc_setting_clear_msg_fail=0x7f050052;
		public static final int rc_setting_clear_msg_name=0x7f050053;
		public static final int rc_setting_clear_msg_prompt=0x7f050054;
		public static final int rc_setting_clear_msg_success=0x7f050055;
		public static final int rc_setting_conversation_notify=0x7f050056;
		public static final int rc_setting_conversation_notify_fail=0x7f050057;
		public static final int rc_setting_get_conversation_notify_fail=0x7f050058;
		public static final int rc_setting_name=0x7f050059;
		public static final int rc_setting_set_top=0x7f05005a;
		public static final int rc_setting_set_top_fail=0x7f05005b;
		public static final int rc_voice_cancel=0x7f05005c;
		public static final int rc_voice_dialog_cancel_send=0x7f05005d;
		public static final int rc_voice_dialog_swipe=0x7f05005e;
		public static final int rc_voice_dialog_time_short=0x7f05005f;
		public static final int rc_voice_failure=0x7f050060;
		public static final int rc_voice_rec=0x7f050061;
		public static final int rc_voice_short=0x7f050062;
		public static final int rc_voip_cpu_error=0x7f050063;
		public static final int rc_waiting=0x7f050064;
		public static final int rc_yes=0x7f050065;
		public static final int rc_yesterday_format=0x7f050066;
		public static final int tb_munion_tip_download_prefix=0x7f050088;
		public static final int umeng_common_action_cancel=0x7f050089;
		public static final int umeng_common_action_continue=0x7f05008a;
		public static final int umeng_common_action_info_exist=0x7f05008b;
		public static final int umeng_common_action_pause=0x7f05008c;
		public static final int umeng_common_download_failed=0x7f05008d;
		public static final int umeng_common_download_finish=0x7f05008e;
		public static final int umeng_common_download_notification_prefix=0x7f05008f;
		public static final int umeng_common_info_interrupt=0x7f050090;
		public static final int umeng_common_network_break_alert=0x7f050091;
		public static final int umeng_common_patch_finish=0x7f050092;
		public static final int umeng_common_pause_notification_prefix=0x7f050093;
		public static final int umeng_common_silent_download_finish=0x7f050094;
		public static final int umeng_common_start_download_notification=0x7f050095;
		public static final int umeng_common_start_patch_notification=0x7f050096;
	}
	public static final class style {
		public static final int AppBaseTheme=0x7f060000;
		public static final int AppTheme=0x7f060001;
		public static final int MyRatingBar_consult=0x7f060002;
		public static final int RCTheme=0x7f060003;
		public static final int RCTheme_Message_RichContent_TextView=0x7f060004;
		public static final int RCTheme_Message_TextView=0x7f060005;
		public static final int RCTheme_Message_Username_TextView=0x7f060006;
		public static final int RCTheme_Notification=0x7f060007;
		public static final int RCTheme_TextView=0x7f060008;
		public static final int RCTheme_TextView_Large=0x7f060009;
		public static final int RCTheme_TextView_Large_Inverse=0x7f06000a;
		public static final int RCTheme_TextView_Medium=0x7f06000b;
		public static final int RCTheme_TextView_New=0x7f06000c;
		public static final int RCTheme_TextView_Small=0x7f06000d;
		public static final int RcDialog=0x7f06000e;
		public static final int bdp_update_dialog_style=0x7f06000f;
		public static final int bdp_update_dialog_style_fullscreen=0x7f060010;
		public static final int bdp_update_progress_download=0x7f060011;
		public static final int c_line=0x7f060012;
		public static final int c_s_line=0x7f060013;
		public static final int choosedsf_gw=0x7f060014;
		public static final int custom_checkbox=0x7f060015;
		public static final int dialog=0x7f060016;
		public static final int fulldialog=0x7f060017;
		public static final int line=0x7f060018;
		public static final int popwindow_anim_style=0x7f060019;
		public static final int popwindow_anim_style_lr=0x7f06001a;
		public static final int preview_checkbox=0x7f06001b;
	}
	public static final class styleable {
		/** Attributes that can be used with a AsyncImageView.
	  @see #AsyncImageView_RCCornerRadius
	  @see #AsyncImageView_RCDefDrawable
	  @see #AsyncImageView_RCMinShortSideSize
	  @see #AsyncImageView_RCShape
	 */
		public static final int[] AsyncImageView = {
			0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
		};
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCCornerRadius}
	  attribute's value can be found in the {@link #AsyncImageView} array.
	 */
		public static final int AsyncImageView_RCCornerRadius = 1;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCDefDrawable}
	  attribute's value can be found in the {@link #AsyncImageView} array.
	 */
		public static final int AsyncImageView_RCDefDrawable = 3;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCMinShortSideSize}
	  attribute's value can be found in the {@link #AsyncImageView} array.
	 */
		public static final int AsyncImageView_RCMinShortSideSize = 0;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCShape}
	  attribute's value can be found in the {@link #AsyncImageView} array.
	 */
		public static final int AsyncImageView_RCShape = 2;
		/** Attributes that can be used with a AutofitTextView.
	  @see #AutofitTextView_minTextSize
	  @see #AutofitTextView_precision
	  @see #AutofitTextView_sizeToFit
	 */
		public static final int[] AutofitTextView = {
			0x7f010004, 0x7f010005, 0x7f010006
		};
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#minTextSize}
	  attribute's value can be found in the {@link #AutofitTextView} array.
	 */
		public static final int AutofitTextView_minTextSize = 0;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#precision}
	  attribute's value can be found in the {@link #AutofitTextView} array.
	 */
		public static final int AutofitTextView_precision = 1;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#sizeToFit}
	  attribute's value can be found in the {@link #AutofitTextView} array.
	 */
		public static final int AutofitTextView_sizeToFit = 2;
		/** Attributes that can be used with a CustomAttributes.
	  @see #CustomAttributes_animate
	  @see #CustomAttributes_check
	  @see #CustomAttributes_checkBoxSize
	  @see #CustomAttributes_clickAfterRipple
	  @see #CustomAttributes_iconDrawable
	  @see #CustomAttributes_iconSize
	  @see #CustomAttributes_max
	  @see #CustomAttributes_min
	  @see #CustomAttributes_progress
	  @see #CustomAttributes_ringWidth
	  @see #CustomAttributes_rippleBorderRadius
	  @see #CustomAttributes_rippleColor
	  @see #CustomAttributes_rippleSpeed
	  @see #CustomAttributes_showNumberIndicator
	  @see #CustomAttributes_thumbSize
	  @see #CustomAttributes_value
	 */
		public static final int[] CustomAttributes = {
			0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
			0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
			0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012,
			0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016
		};
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#animate}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_animate = 13;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#check}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_check = 8;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#checkBoxSize}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_checkBoxSize = 9;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#clickAfterRipple}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_clickAfterRipple = 15;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#iconDrawable}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_iconDrawable = 11;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#iconSize}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_iconSize = 12;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#max}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_max = 3;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#min}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_min = 4;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#progress}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_progress = 6;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#rippleBorderRadius}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_rippleBorderRadius = 14;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#rippleColor}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_rippleColor = 0;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#rippleSpeed}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_rippleSpeed = 1;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#showNumberIndicator}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_showNumberIndicator = 2;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#ringWidth}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_ringWidth = 7;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#thumbSize}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_thumbSize = 10;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#value}
	  attribute's value can be found in the {@link #CustomAttributes} array.
	 */
		public static final int CustomAttributes_value = 5;
		/** Attributes that can be used with a InputView.
	  @see #InputView_RCStyle
	 */
		public static final int[] InputView = {
			0x7f010017
		};
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCStyle}
	  attribute's value can be found in the {@link #InputView} array.
	 */
		public static final int InputView_RCStyle = 0;
		/** Attributes that can be used with a RCCircleFlowIndicator.
	  @see #RCCircleFlowIndicator_RCActiveColor
	  @see #RCCircleFlowIndicator_RCActiveType
	  @see #RCCircleFlowIndicator_RCCentered
	  @see #RCCircleFlowIndicator_RCFadeOut
	  @see #RCCircleFlowIndicator_RCInactiveColor
	  @see #RCCircleFlowIndicator_RCInactiveType
	  @see #RCCircleFlowIndicator_RCRadius
	  @see #RCCircleFlowIndicator_RCSnap
	  @see #RCCircleFlowIndicator_RCSpacing
	 */
		public static final int[] RCCircleFlowIndicator = {
			0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
			0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
			0x7f010020
		};
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCActiveColor}
	  attribute's value can be found in the {@link #RCCircleFlowIndicator} array.
	 */
		public static final int RCCircleFlowIndicator_RCActiveColor = 0;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCActiveType}
	  attribute's value can be found in the {@link #RCCircleFlowIndicator} array.
	 */
		public static final int RCCircleFlowIndicator_RCActiveType = 7;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCCentered}
	  attribute's value can be found in the {@link #RCCircleFlowIndicator} array.
	 */
		public static final int RCCircleFlowIndicator_RCCentered = 4;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCFadeOut}
	  attribute's value can be found in the {@link #RCCircleFlowIndicator} array.
	 */
		public static final int RCCircleFlowIndicator_RCFadeOut = 5;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCInactiveColor}
	  attribute's value can be found in the {@link #RCCircleFlowIndicator} array.
	 */
		public static final int RCCircleFlowIndicator_RCInactiveColor = 1;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCInactiveType}
	  attribute's value can be found in the {@link #RCCircleFlowIndicator} array.
	 */
		public static final int RCCircleFlowIndicator_RCInactiveType = 6;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCRadius}
	  attribute's value can be found in the {@link #RCCircleFlowIndicator} array.
	 */
		public static final int RCCircleFlowIndicator_RCRadius = 2;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCSnap}
	  attribute's value can be found in the {@link #RCCircleFlowIndicator} array.
	 */
		public static final int RCCircleFlowIndicator_RCSnap = 8;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCSpacing}
	  attribute's value can be found in the {@link #RCCircleFlowIndicator} array.
	 */
		public static final int RCCircleFlowIndicator_RCSpacing = 3;
		/** Attributes that can be used with a RCViewFlow.
	  @see #RCViewFlow_RCSideBuffer
	 */
		public static final int[] RCViewFlow = {
			0x7f010021
		};
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#RCSideBuffer}
	  attribute's value can be found in the {@link #RCViewFlow} array.
	 */
		public static final int RCViewFlow_RCSideBuffer = 0;
		/** Attributes that can be used with a StickyListHeadersListView.
	  @see #StickyListHeadersListView_android_cacheColorHint
	  @see #StickyListHeadersListView_android_choiceMode
	  @see #StickyListHeadersListView_android_clipToPadding
	  @see #StickyListHeadersListView_android_divider
	  @see #StickyListHeadersListView_android_dividerHeight
	  @see #StickyListHeadersListView_android_drawSelectorOnTop
	  @see #StickyListHeadersListView_android_fadingEdgeLength
	  @see #StickyListHeadersListView_android_fastScrollAlwaysVisible
	  @see #StickyListHeadersListView_android_fastScrollEnabled
	  @see #StickyListHeadersListView_android_listSelector
	  @see #StickyListHeadersListView_android_overScrollMode
	  @see #StickyListHeadersListView_android_padding
	  @see #StickyListHeadersListView_android_paddingBottom
	  @see #StickyListHeadersListView_android_paddingLeft
	  @see #StickyListHeadersListView_android_paddingRight
	  @see #StickyListHeadersListView_android_paddingTop
	  @see #StickyListHeadersListView_android_requiresFadingEdge
	  @see #StickyListHeadersListView_android_scrollbarStyle
	  @see #StickyListHeadersListView_android_scrollbars
	  @see #StickyListHeadersListView_android_scrollingCache
	  @see #StickyListHeadersListView_android_stackFromBottom
	  @see #StickyListHeadersListView_android_transcriptMode
	  @see #StickyListHeadersListView_hasStickyHeaders
	  @see #StickyListHeadersListView_isDrawingListUnderStickyHeader
	  @see #StickyListHeadersListView_stickyListHeadersListViewStyle
	 */
		public static final int[] StickyListHeadersListView = {
			0x0101007f, 0x010100d5, 0x010100d6, 0x010100d7,
			0x010100d8, 0x010100d9, 0x010100de, 0x010100e0,
			0x010100eb, 0x010100fb, 0x010100fc, 0x010100fd,
			0x010100fe, 0x01010100, 0x01010101, 0x01010129,
			0x0101012a, 0x0101012b, 0x01010226, 0x010102c1,
			0x01010335, 0x010103a5, 0x7f010022, 0x7f010023,
			0x7f010024
		};
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#cacheColorHint}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_cacheColorHint = 14;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#choiceMode}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_choiceMode = 17;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#clipToPadding}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_clipToPadding = 8;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#divider}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_divider = 15;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#dividerHeight}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_dividerHeight = 16;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#drawSelectorOnTop}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#fadingEdgeLength}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#fastScrollAlwaysVisible}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 20;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#fastScrollEnabled}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_fastScrollEnabled = 18;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#listSelector}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_listSelector = 9;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#overScrollMode}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_overScrollMode = 19;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#padding}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_padding = 1;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#paddingBottom}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_paddingBottom = 5;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#paddingLeft}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_paddingLeft = 2;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#paddingRight}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_paddingRight = 4;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#paddingTop}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_paddingTop = 3;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#requiresFadingEdge}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_requiresFadingEdge = 21;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#scrollbarStyle}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_scrollbarStyle = 0;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#scrollbars}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_scrollbars = 6;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#scrollingCache}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_scrollingCache = 12;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#stackFromBottom}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_stackFromBottom = 11;
		/**
	  <p>This symbol is the offset where the {@link android.R.attr#transcriptMode}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_android_transcriptMode = 13;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#hasStickyHeaders}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_hasStickyHeaders = 23;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#isDrawingListUnderStickyHeader}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 24;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#stickyListHeadersListViewStyle}
	  attribute's value can be found in the {@link #StickyListHeadersListView} array.
	 */
		public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 22;
		/** Attributes that can be used with a roundedimageview.
	  @see #roundedimageview_border_inside_color
	  @see #roundedimageview_border_outside_color
	  @see #roundedimageview_border_thickness
	 */
		public static final int[] roundedimageview = {
			0x7f010025, 0x7f010026, 0x7f010027
		};
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#border_inside_color}
	  attribute's value can be found in the {@link #roundedimageview} array.
	 */
		public static final int roundedimageview_border_inside_color = 1;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#border_outside_color}
	  attribute's value can be found in the {@link #roundedimageview} array.
	 */
		public static final int roundedimageview_border_outside_color = 2;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#border_thickness}
	  attribute's value can be found in the {@link #roundedimageview} array.
	 */
		public static final int roundedimageview_border_thickness = 0;
		/** Attributes that can be used with a zhexian.
	  @see #zhexian_drawstyle
	  @see #zhexian_positionx
	 */
		public static final int[] zhexian = {
			0x7f010028, 0x7f010029
		};
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#drawstyle}
	  attribute's value can be found in the {@link #zhexian} array.
	 */
		public static final int zhexian_drawstyle = 0;
		/**
	  <p>This symbol is the offset where the {@link com.norralin.sj.R.attr#positionx}
	  attribute's value can be found in the {@link #zhexian} array.
	 */
		public static final int zhexian_positionx = 1;
	};
}
