package androidx.asynclayoutinflater;

public final class R {

  private R() { /* Empty */ }

  public static final class attr {
    public static int alpha = 2130968623;

    public static int font = 2130968741;

    public static int fontProviderAuthority = 2130968743;

    public static int fontProviderCerts = 2130968744;

    public static int fontProviderFetchStrategy = 2130968746;

    public static int fontProviderFetchTimeout = 2130968747;

    public static int fontProviderPackage = 2130968748;

    public static int fontProviderQuery = 2130968749;

    public static int fontStyle = 2130968751;

    public static int fontVariationSettings = 2130968752;

    public static int fontWeight = 2130968753;

    public static int ttcIndex = 2130968953;

    private attr() { /* Empty */ }
  }

  public static final class color {
    public static int notification_action_color_filter = 2131099739;

    public static int notification_icon_bg_color = 2131099740;

    public static int ripple_material_light = 2131099751;

    public static int secondary_text_default_material_light = 2131099753;

    private color() { /* Empty */ }
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165267;

    public static int compat_button_inset_vertical_material = 2131165268;

    public static int compat_button_padding_horizontal_material = 2131165269;

    public static int compat_button_padding_vertical_material = 2131165270;

    public static int compat_control_corner_material = 2131165271;

    public static int compat_notification_large_icon_max_height = 2131165272;

    public static int compat_notification_large_icon_max_width = 2131165273;

    public static int notification_action_icon_size = 2131165290;

    public static int notification_action_text_size = 2131165291;

    public static int notification_big_circle_margin = 2131165292;

    public static int notification_content_margin_start = 2131165293;

    public static int notification_large_icon_height = 2131165294;

    public static int notification_large_icon_width = 2131165295;

    public static int notification_main_column_padding_top = 2131165296;

    public static int notification_media_narrow_margin = 2131165297;

    public static int notification_right_icon_size = 2131165298;

    public static int notification_right_side_padding_top = 2131165299;

    public static int notification_small_icon_background_padding = 2131165300;

    public static int notification_small_icon_size_as_large = 2131165301;

    public static int notification_subtext_size = 2131165302;

    public static int notification_top_pad = 2131165303;

    public static int notification_top_pad_large_text = 2131165304;

    private dimen() { /* Empty */ }
  }

  public static final class drawable {
    public static int notification_action_background = 2131230858;

    public static int notification_bg = 2131230859;

    public static int notification_bg_low = 2131230860;

    public static int notification_bg_low_normal = 2131230861;

    public static int notification_bg_low_pressed = 2131230862;

    public static int notification_bg_normal = 2131230863;

    public static int notification_bg_normal_pressed = 2131230864;

    public static int notification_icon_background = 2131230865;

    public static int notification_template_icon_bg = 2131230867;

    public static int notification_template_icon_low_bg = 2131230868;

    public static int notification_tile_bg = 2131230869;

    public static int notify_panel_notification_icon_bg = 2131230870;

    private drawable() { /* Empty */ }
  }

  public static final class id {
    public static int action_container = 2131296302;

    public static int action_divider = 2131296304;

    public static int action_image = 2131296305;

    public static int action_text = 2131296311;

    public static int actions = 2131296312;

    public static int async = 2131296325;

    public static int blocking = 2131296328;

    public static int chronometer = 2131296342;

    public static int forever = 2131296367;

    public static int icon = 2131296407;

    public static int icon_group = 2131296409;

    public static int info = 2131296413;

    public static int italic = 2131296414;

    public static int line1 = 2131296418;

    public static int line3 = 2131296419;

    public static int normal = 2131296429;

    public static int notification_background = 2131296430;

    public static int notification_main_column = 2131296431;

    public static int notification_main_column_container = 2131296432;

    public static int right_icon = 2131296446;

    public static int right_side = 2131296447;

    public static int tag_transition_group = 2131296496;

    public static int tag_unhandled_key_event_manager = 2131296497;

    public static int tag_unhandled_key_listeners = 2131296498;

    public static int text = 2131296500;

    public static int text2 = 2131296501;

    public static int time = 2131296504;

    public static int title = 2131296505;

    private id() { /* Empty */ }
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131361799;

    private integer() { /* Empty */ }
  }

  public static final class layout {
    public static int notification_action = 2131492909;

    public static int notification_action_tombstone = 2131492910;

    public static int notification_template_custom_big = 2131492911;

    public static int notification_template_icon_group = 2131492912;

    public static int notification_template_part_chronometer = 2131492913;

    public static int notification_template_part_time = 2131492914;

    private layout() { /* Empty */ }
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 2131689555;

    private string() { /* Empty */ }
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2131755279;

    public static int TextAppearance_Compat_Notification_Info = 2131755280;

    public static int TextAppearance_Compat_Notification_Line2 = 2131755281;

    public static int TextAppearance_Compat_Notification_Time = 2131755282;

    public static int TextAppearance_Compat_Notification_Title = 2131755283;

    public static int Widget_Compat_NotificationActionContainer = 2131755393;

    public static int Widget_Compat_NotificationActionText = 2131755394;

    private style() { /* Empty */ }
  }

  public static final class styleable {

    public static int ColorStateListItem_alpha;

    public static int ColorStateListItem_android_alpha;

    public static int ColorStateListItem_android_color;

    public static int ColorStateListItem_android_lStar;

    public static int ColorStateListItem_lStar;

    public static int FontFamilyFont_android_font;

    public static int FontFamilyFont_android_fontStyle;

    public static int FontFamilyFont_android_fontVariationSettings;

    public static int FontFamilyFont_android_fontWeight;

    public static int FontFamilyFont_android_ttcIndex;

    public static int FontFamilyFont_font;

    public static int FontFamilyFont_fontStyle;

    public static int FontFamilyFont_fontVariationSettings;

    public static int FontFamilyFont_fontWeight;

    public static int FontFamilyFont_ttcIndex;

    public static int FontFamily_fontProviderAuthority;

    public static int FontFamily_fontProviderCerts;

    public static int FontFamily_fontProviderFallbackQuery;

    public static int FontFamily_fontProviderFetchStrategy;

    public static int FontFamily_fontProviderFetchTimeout;

    public static int FontFamily_fontProviderPackage;

    public static int FontFamily_fontProviderQuery;

    public static int FontFamily_fontProviderSystemFontFamily;

    public static int GradientColorItem_android_color;

    public static int GradientColorItem_android_offset;

    public static int GradientColor_android_centerColor;

    public static int GradientColor_android_centerX;

    public static int GradientColor_android_centerY;

    public static int GradientColor_android_endColor;

    public static int GradientColor_android_endX;

    public static int GradientColor_android_endY;

    public static int GradientColor_android_gradientRadius;

    public static int GradientColor_android_startColor;

    public static int GradientColor_android_startX;

    public static int GradientColor_android_startY;

    public static int GradientColor_android_tileMode;

    public static int GradientColor_android_type;

    public static int[] ColorStateListItem;

    public static int[] FontFamily;

    public static int[] FontFamilyFont;

    public static int[] GradientColor;

    public static int[] GradientColorItem;

    static {
      ColorStateListItem = new int[] {
        16843173,
        16843551,
        16844359,
        2130968623,
        2130968777,
      };
      ColorStateListItem_alpha = 3;
      ColorStateListItem_android_alpha = 1;
      ColorStateListItem_android_color = 0;
      ColorStateListItem_android_lStar = 2;
      ColorStateListItem_lStar = 4;

      FontFamily = new int[] {
        2130968743,
        2130968744,
        2130968745,
        2130968746,
        2130968747,
        2130968748,
        2130968749,
        2130968750,
      };
      FontFamily_fontProviderAuthority = 0;
      FontFamily_fontProviderCerts = 1;
      FontFamily_fontProviderFallbackQuery = 2;
      FontFamily_fontProviderFetchStrategy = 3;
      FontFamily_fontProviderFetchTimeout = 4;
      FontFamily_fontProviderPackage = 5;
      FontFamily_fontProviderQuery = 6;
      FontFamily_fontProviderSystemFontFamily = 7;

      FontFamilyFont = new int[] {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130968741,
        2130968751,
        2130968752,
        2130968753,
        2130968953,
      };
      FontFamilyFont_android_font = 0;
      FontFamilyFont_android_fontStyle = 2;
      FontFamilyFont_android_fontVariationSettings = 4;
      FontFamilyFont_android_fontWeight = 1;
      FontFamilyFont_android_ttcIndex = 3;
      FontFamilyFont_font = 5;
      FontFamilyFont_fontStyle = 6;
      FontFamilyFont_fontVariationSettings = 7;
      FontFamilyFont_fontWeight = 8;
      FontFamilyFont_ttcIndex = 9;

      GradientColor = new int[] {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051,
      };
      GradientColor_android_centerColor = 7;
      GradientColor_android_centerX = 3;
      GradientColor_android_centerY = 4;
      GradientColor_android_endColor = 1;
      GradientColor_android_endX = 10;
      GradientColor_android_endY = 11;
      GradientColor_android_gradientRadius = 5;
      GradientColor_android_startColor = 0;
      GradientColor_android_startX = 8;
      GradientColor_android_startY = 9;
      GradientColor_android_tileMode = 6;
      GradientColor_android_type = 2;

      GradientColorItem = new int[] {
        16843173,
        16844052,
      };
      GradientColorItem_android_color = 0;
      GradientColorItem_android_offset = 1;

    }

    private styleable() { /* Empty */ }
  }
}
