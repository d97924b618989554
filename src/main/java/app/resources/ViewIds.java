/*
 * Holds names as public static int fields of an abstract class, read by class name with no
 * instance. The fields are not final, so they are not compile-time constants: each use reads the
 * current value, and none can serve as a switch case label.
 */
package app.resources;

public abstract class ViewIds
{
  /**
   * Every value here starts with 0x7F09 and every LayoutIds value starts with 0x7F0C, so the two
   * app_bar_main fields never hold equal values.
   */
  public static int app_bar_main = 0x7F090053;
  /**
   * Values rise with the names in code-point order, with gaps; for example, btnFetchWiFiSettings
   * precedes button2 because n sorts before u.
   */
  public static int ayarlar_abc = 0x7F09005C;
  public static int btnFetchWiFiSettings = 0x7F090069;
  public static int btnSaveSettings = 0x7F09006A;
  public static int btnSendWiFiSettings = 0x7F09006B;
  /**
   * The step from 0x7F09006C here to 0x7F09006E on the next line leaves one value unused, so
   * consecutive names need not hold consecutive values.
   */
  public static int button2 = 0x7F09006C;
  public static int button_humidity_output = 0x7F09006E;
  public static int button_save_settings = 0x7F09006F;
  public static int button_save_settings2 = 0x7F090070;
  public static int button_set_value = 0x7F090071;
  public static int button_temperature_output = 0x7F090072;
  /**
   * card_view through card_view4 take four consecutive values, 0x7F090077 to 0x7F09007A.
   */
  public static int card_view = 0x7F090077;
  public static int card_view2 = 0x7F090078;
  public static int card_view3 = 0x7F090079;
  public static int card_view4 = 0x7F09007A;
  public static int card_view_settings = 0x7F09007B;
  public static int card_view_settings2 = 0x7F09007C;
  public static int card_view_settings3 = 0x7F09007D;
  /**
   * Uppercase sorts before lowercase, so checkBox1 at 0x7F090087 comes before checkbox_hum_output
   * at 0x7F090089.
   */
  public static int checkBox1 = 0x7F090087;
  public static int checkbox_hum_output = 0x7F090089;
  public static int checkbox_temperature_output = 0x7F09008A;
  public static int chkConnectionMode = 0x7F09008C;
  public static int chkPowerOutage = 0x7F09008D;
  public static int drawer_layout = 0x7F0900C2;
  public static int fab = 0x7F0900D6;
  /**
   * flagImageView and flag_image_view are two separate fields with adjacent values, 0x7F0900E2 and
   * 0x7F0900E3, so reading one never gives the other.
   */
  public static int flagImageView = 0x7F0900E2;
  public static int flag_image_view = 0x7F0900E3;
  public static int image1 = 0x7F090100;
  /**
   * Number suffixes sort as text: image10 to image19 sit between image1 and image2, and image20
   * sits between image2 and image3.
   */
  public static int image10 = 0x7F090101;
  public static int image11 = 0x7F090102;
  public static int image12 = 0x7F090103;
  public static int image13 = 0x7F090104;
  public static int image14 = 0x7F090105;
  public static int image15 = 0x7F090106;
  public static int image16 = 0x7F090107;
  public static int image17 = 0x7F090108;
  public static int image18 = 0x7F090109;
  public static int image19 = 0x7F09010A;
  public static int image2 = 0x7F09010B;
  public static int image20 = 0x7F09010C;
  public static int image3 = 0x7F09010D;
  public static int image4 = 0x7F09010E;
  public static int image5 = 0x7F09010F;
  public static int image6 = 0x7F090110;
  public static int image7 = 0x7F090111;
  public static int image8 = 0x7F090112;
  public static int image9 = 0x7F090113;
  /**
   * imageView falls after image9 and before image_main because 9 sorts before V, and V sorts
   * before the underscore.
   */
  public static int imageView = 0x7F090114;
  public static int image_main = 0x7F090115;
  public static int ipEditText = 0x7F09011C;
  /**
   * languageNameTextView and language_name_text_view below are also separate fields, at 0x7F090122
   * and 0x7F090125.
   */
  public static int languageNameTextView = 0x7F090122;
  public static int language_container = 0x7F090123;
  public static int language_container2 = 0x7F090124;
  public static int language_name_text_view = 0x7F090125;
  /**
   * main_Logo precedes main_item1 because the uppercase L sorts before the lowercase i.
   */
  public static int main_Logo = 0x7F090132;
  public static int main_item1 = 0x7F090133;
  public static int main_item11 = 0x7F090134;
  public static int menu_divider = 0x7F09014F;
  public static int menu_divider2 = 0x7F090150;
  public static int mobile_navigation = 0x7F090154;
  /**
   * The nav_ values run from 0x7F090174 to 0x7F090184, skipping 0x7F09017C and 0x7F09017F.
   */
  public static int nav_action_isi_set = 0x7F090174;
  public static int nav_action_nem_set = 0x7F090175;
  public static int nav_ana_sayfa = 0x7F090176;
  public static int nav_ayarlar = 0x7F090177;
  public static int nav_baglanti = 0x7F090178;
  public static int nav_bulut = 0x7F090179;
  public static int nav_bulut_anasayfa = 0x7F09017A;
  public static int nav_bulut_ayarlar = 0x7F09017B;
  public static int nav_gallery = 0x7F09017D;
  public static int nav_home = 0x7F09017E;
  public static int nav_host_fragment_content_main = 0x7F090180;
  public static int nav_lang = 0x7F090181;
  public static int nav_slideshow = 0x7F090182;
  public static int nav_view = 0x7F090183;
  public static int nav_wifi = 0x7F090184;
  public static int portEditText = 0x7F0901B7;
  public static int radio_cooling_mode = 0x7F0901BE;
  public static int radio_heating_mode = 0x7F0901BF;
  public static int radio_hum_mode = 0x7F0901C0;
  public static int radio_hum_mode_decrease = 0x7F0901C1;
  public static int spinner_hysteresis = 0x7F0901F7;
  public static int spinner_hysteresis_hum = 0x7F0901F8;
  public static int spinner_refresh_rate = 0x7F0901F9;
  public static int textBox1 = 0x7F090220;
  public static int textBox2 = 0x7F090221;
  public static int textBox3 = 0x7F090222;
  public static int textView = 0x7F090228;
  public static int text_gallery = 0x7F090229;
  public static int text_home = 0x7F09022A;
  public static int text_hum_info = 0x7F09022B;
  public static int text_hum_settings = 0x7F09022C;
  public static int text_hysteresis = 0x7F09022D;
  public static int text_hysteresis2 = 0x7F09022E;
  public static int text_nem_output = 0x7F090232;
  public static int text_pro_settings = 0x7F090233;
  /**
   * text_prompt through text_prompt8 hold nine consecutive values, 0x7F090234 to 0x7F09023C.
   */
  public static int text_prompt = 0x7F090234;
  public static int text_prompt1 = 0x7F090235;
  public static int text_prompt2 = 0x7F090236;
  public static int text_prompt3 = 0x7F090237;
  public static int text_prompt4 = 0x7F090238;
  public static int text_prompt5 = 0x7F090239;
  public static int text_prompt6 = 0x7F09023A;
  public static int text_prompt7 = 0x7F09023B;
  public static int text_prompt8 = 0x7F09023C;
  public static int text_slideshow = 0x7F09023D;
  public static int text_temperature_info = 0x7F09023E;
  public static int text_temperature_info2 = 0x7F09023F;
  public static int text_temperature_info3 = 0x7F090240;
  public static int text_temperature_output = 0x7F090241;
  public static int text_temperature_settings = 0x7F090242;
  public static int text_wifi = 0x7F090243;
  public static int text_yenileme = 0x7F090244;
  public static int toolbar = 0x7F090250;
  /**
   * The txt names close the class with seven consecutive values, ending at 0x7F090265, the largest
   * value here.
   */
  public static int txtGateway = 0x7F09025F;
  public static int txtIPAddress = 0x7F090260;
  public static int txtModel = 0x7F090261;
  public static int txtPassword = 0x7F090262;
  public static int txtPort = 0x7F090263;
  public static int txtSSID = 0x7F090264;
  public static int txtSubnet = 0x7F090265;
}
