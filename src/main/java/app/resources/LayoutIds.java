/*
 * Holds names as public static, non-final int fields of an abstract class, with values rising in
 * the code-point order of the names.
 */
package app.resources;

public abstract class LayoutIds
{
  public static int activity_main = 0x7F0C001C;
  /**
   * Shares its name with ViewIds.app_bar_main but holds a different value, so the class named
   * decides which one is read.
   */
  public static int app_bar_main = 0x7F0C001D;
  public static int content_main = 0x7F0C001E;
  public static int fragment_anasayfa = 0x7F0C002F;
  public static int fragment_anasayfa_bulut = 0x7F0C0030;
  public static int fragment_ayarlar = 0x7F0C0031;
  public static int fragment_ayarlar_bulut = 0x7F0C0032;
  public static int fragment_baglanti = 0x7F0C0033;
  public static int fragment_bulut = 0x7F0C0034;
  public static int fragment_gallery = 0x7F0C0035;
  public static int fragment_home = 0x7F0C0036;
  public static int fragment_lang = 0x7F0C0037;
  public static int fragment_slideshow = 0x7F0C0038;
  public static int fragment_wifi = 0x7F0C0039;
  public static int item_language = 0x7F0C003C;
  public static int language_item = 0x7F0C003D;
  public static int nav_header_main = 0x7F0C0071;
}
