/*
 * Copies string resource ids from the app's R.string into static fields of the same names on a
 * class that can't be instantiated, so code reads them as StringResources fields.
 */
package app.resources;

import com.example.remotta_t01.R;

/**
 * String ids read by the fragments that take their ids from app.resources.
 */
public abstract class StringResources
{
  /**
   * The fields aren't final: each one is set once when the class initialises, and an assignment
   * anywhere would change what every reader sees.
   */
  public static int ayarlar13 = R.string.ayarlar13;
  public static int ayarlar14 = R.string.ayarlar14;
  public static int baglanti6 = R.string.baglanti6;
  public static int bulut7 = R.string.bulut7;
  public static int bulut8 = R.string.bulut8;
  public static int dialog_message = R.string.dialog_message;
  public static int dialog_negative_button = R.string.dialog_negative_button;
  public static int dialog_positive_button = R.string.dialog_positive_button;
  public static int dialog_title = R.string.dialog_title;
  public static int error_1 = R.string.error_1;
  public static int error_2 = R.string.error_2;
  public static int main9 = R.string.main9;
  public static int ok_1 = R.string.ok_1;
  public static int toast_settings_saved = R.string.toast_settings_saved;
}
