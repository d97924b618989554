/*
 * Holds twelve names as public static int fields of an abstract class. Values rise with the names
 * and leave gaps, such as 0x7F0400A2 and 0x7F040148.
 */
package app.cardview;

public abstract class CardViewAttr
{
  public static int cardBackgroundColor = 0x7F04009F;
  public static int cardCornerRadius = 0x7F0400A0;
  public static int cardElevation = 0x7F0400A1;
  public static int cardMaxElevation = 0x7F0400A3;
  public static int cardPreventCornerOverlap = 0x7F0400A4;
  public static int cardUseCompatPadding = 0x7F0400A5;
  public static int cardViewStyle = 0x7F0400A6;
  public static int contentPadding = 0x7F040146;
  public static int contentPaddingBottom = 0x7F040147;
  public static int contentPaddingLeft = 0x7F040149;
  public static int contentPaddingRight = 0x7F04014A;
  public static int contentPaddingTop = 0x7F04014C;
}
