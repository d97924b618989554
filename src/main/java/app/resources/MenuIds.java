/*
 * Holds three names as int fields with consecutive values.
 */
package app.resources;

public abstract class MenuIds
{
  public static int activity_main_drawer = 0x7F0E0000;
  public static int main = 0x7F0E0001;
  public static int sck_menu = 0x7F0E0002;
}
