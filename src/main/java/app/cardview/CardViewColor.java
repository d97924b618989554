/*
 * Holds four names as int fields whose values run consecutively, from 0x7F06002C to 0x7F06002F.
 */
package app.cardview;

public abstract class CardViewColor
{
  public static int cardview_dark_background = 0x7F06002C;
  public static int cardview_light_background = 0x7F06002D;
  public static int cardview_shadow_end_color = 0x7F06002E;
  public static int cardview_shadow_start_color = 0x7F06002F;
}
