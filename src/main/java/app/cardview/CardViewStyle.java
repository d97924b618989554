/*
 * Holds four names as int fields, valued in the code-point order of the names.
 */
package app.cardview;

public abstract class CardViewStyle
{
  public static int Base_CardView = 0x7F130010;
  public static int CardView = 0x7F13011F;
  public static int CardView_Dark = 0x7F130120;
  public static int CardView_Light = 0x7F130121;
}
