/*
 * Holds names as public static int fields of an abstract class. The fields are not final, so each
 * read returns the current value rather than a compile-time constant. Values rise with the names
 * in code-point order.
 */
package app.resources;

public abstract class DrawableIds
{
  /**
   * Gaps are common: border holds 0x7F08007A and the next field holds 0x7F080088.
   */
  public static int border = 0x7F08007A;
  public static int english_flag = 0x7F080088;
  public static int french_flag = 0x7F080089;
  public static int german_flag = 0x7F08008A;
  public static int ic_bulut_baglanti = 0x7F08008C;
  public static int ic_cloud_main_menu = 0x7F080095;
  public static int ic_cold_mode = 0x7F080096;
  public static int ic_divider = 0x7F080097;
  /**
   * ic_g0 to ic_g9 take consecutive values, 0x7F080098 to 0x7F0800A1, and ic_gx takes the value
   * right after ic_g9.
   */
  public static int ic_g0 = 0x7F080098;
  public static int ic_g1 = 0x7F080099;
  public static int ic_g2 = 0x7F08009A;
  public static int ic_g3 = 0x7F08009B;
  public static int ic_g4 = 0x7F08009C;
  public static int ic_g5 = 0x7F08009D;
  public static int ic_g6 = 0x7F08009E;
  public static int ic_g7 = 0x7F08009F;
  public static int ic_g8 = 0x7F0800A0;
  public static int ic_g9 = 0x7F0800A1;
  public static int ic_gx = 0x7F0800A2;
  /**
   * ic_heat_mode sorts before ic_heater_enable because the underscore sorts before e.
   */
  public static int ic_heat_mode = 0x7F0800A3;
  public static int ic_heater_enable = 0x7F0800A4;
  public static int ic_hum = 0x7F0800A5;
  public static int ic_hum_high = 0x7F0800A6;
  public static int ic_hum_low = 0x7F0800A7;
  public static int ic_hum_output = 0x7F0800A8;
  public static int ic_launcher_background = 0x7F0800AA;
  public static int ic_launcher_foreground = 0x7F0800AB;
  public static int ic_main_logo = 0x7F0800AF;
  public static int ic_main_logo_1 = 0x7F0800B0;
  public static int ic_menu_camera = 0x7F0800B1;
  public static int ic_menu_gallery = 0x7F0800B2;
  public static int ic_menu_slideshow = 0x7F0800B3;
  public static int ic_open = 0x7F0800B8;
  /**
   * ic_r0 to ic_r9 likewise run consecutively from 0x7F0800B9, with ic_rx at 0x7F0800C3.
   */
  public static int ic_r0 = 0x7F0800B9;
  public static int ic_r1 = 0x7F0800BA;
  public static int ic_r2 = 0x7F0800BB;
  public static int ic_r3 = 0x7F0800BC;
  public static int ic_r4 = 0x7F0800BD;
  public static int ic_r5 = 0x7F0800BE;
  public static int ic_r6 = 0x7F0800BF;
  public static int ic_r7 = 0x7F0800C0;
  public static int ic_r8 = 0x7F0800C1;
  public static int ic_r9 = 0x7F0800C2;
  public static int ic_rx = 0x7F0800C3;
  public static int ic_save = 0x7F0800C4;
  public static int ic_t01_app_icon = 0x7F0800C6;
  public static int ic_temp = 0x7F0800C7;
  public static int ic_temp_cold = 0x7F0800C8;
  public static int ic_user_name = 0x7F0800C9;
  public static int ic_user_pass = 0x7F0800CA;
  public static int ic_web_adress = 0x7F0800CB;
  public static int italian_flag = 0x7F0800CD;
  /**
   * The values jump from 0x7F0800CD on the line above to 0x7F080116 here, and turkish_flag holds
   * the largest value, 0x7F08011A.
   */
  public static int side_nav_bar = 0x7F080116;
  public static int turkish_flag = 0x7F08011A;
}
