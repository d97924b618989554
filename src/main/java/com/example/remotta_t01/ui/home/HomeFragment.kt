/*
 * Puts a one-time acceptance dialog in front of the home screen and shows the view model's text.
 * onCreate reads the "disclaimerAccepted" flag from the private "AppPrefs" preferences. While that
 * flag is false, it opens a dialog that cannot be cancelled. Accepting stores true, so later
 * creations skip the dialog. Declining finishes the hosting activity. onCreateView does not wait
 * for the dialog: it inflates the binding and copies the LiveData text into its TextView, and
 * onDestroyView clears the binding.
 */
package com.example.remotta_t01.ui.home

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.remotta_t01.databinding.FragmentHomeBinding

class HomeFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentHomeBinding? = null

    // Bu özellik _binding null değilse kullanılabilir, yani onCreateView ve onDestroyView arasında geçerlidir.
    // Bu özellik onCreateView ve onDestroyView arasında geçerlidir.
    private val binding get() = _binding!!

    /**
     * The prefs passed in must be the same "AppPrefs" file that onCreate read, because acceptance
     * is written back under the same "disclaimerAccepted" key that onCreate checks.
     */
    private fun showDisclaimerDialog(prefs: SharedPreferences) {
        // requireContext() throws if the fragment is detached; the only caller is onCreate, where
        // the fragment is already attached.
        AlertDialog.Builder(requireContext())
            .setTitle("SORUMLULUK REDDİ VE UYARI METNİ")
            .setMessage(
                Html.fromHtml(
                    "Genel Sorumluluklar:<br><br>Kullanıcı, uygulamanın kullanılacağı ortamda; yangın, sel, su baskını, " +
                            "elektrik kaçağı, kısa devre, elektrik çarpması, doğal afetler, insan kaynaklı sabotaj veya benzeri " +
                            "tüm risklere karşı önceden ve periyodik olarak gerekli güvenlik önlemlerini alma, acil durum prosedürlerini " +
                            "oluşturma ve yerel yönetmeliklere uygunluğu sağlama yükümlülüğünü kabul eder. Bu önlemlerin eksikliğinden " +
                            "kaynaklanan tüm sonuçlardan yalnızca kullanıcı sorumludur.<br><br>" +
                            "Sorumluluk Kapsamı ve Sınırlamalar:<br><br>Acme Firması, aşağıdaki (ancak bunlarla sınırlı olmayan) " +
                            "durumlardan kaynaklanan doğrudan, dolaylı, özel, arızi, cezai veya sonuçsal zararlardan " +
                            "(veri kaybı, iş kesintisi, finansal kayıp, itibar zedelenmesi vb.) kesinlikle sorumlu tutulamaz: " +
                            "Uygulamanın yetkisiz erişim, kötüye kullanım, hatalı yapılandırma veya teknik bilgi eksikliği " +
                            "ile kullanımı, Yazılım/donanım uyumsuzlukları, enerji kesintileri, siber saldırılar , " +
                            "internet bağlantısındaki problemler veya üçüncü taraf sistemlerle entegrasyon hataları," +
                            "Kullanıcının bakım, güncelleme veya güvenlik yamalarını ihmal etmesi," +
                            "Uygulama kaynaklı olmayan fiziksel hasarlar veya üçüncü şahısların müdahaleleri," +
                            "Doğal afetler, savaş, terör eylemleri veya devlet düzenlemeleri gibi mücbir sebepler.<br><br>" +
                            "Garanti ve Hizmet Reddi:<br><br>Uygulama, herhangi bir örtülü veya açık garanti (ticari elverişlilik, " +
                            "belirli bir amaca uygunluk vb.) olmaksızın “olduğu gibi” sunulmaktadır. Acme Firması, hizmetlerin " +
                            "kesintisiz, güvenli veya hatasız olacağını taahhüt etmez.<br><br>Tazminat Yükümlülüğü:<br><br>Kullanıcı, " +
                            "uygulama kullanımından doğan ve üçüncü şahıslarca açılacak tüm dava, tazminat talebi veya hukuki " +
                            "yükümlülüklerden Acme Firması’nı masrafsız olarak korumayı ve tazmin etmeyi kabul eder." +
                            "<br><br>Güncelleme ve Değişiklik Hakkı:<br><br>Acme Firması, önceden bildirimde bulunmaksızın " +
                            "uygulama fonksiyonlarını, kullanım şartlarını veya bu metni değiştirme hakkını saklı tutar.<br><br>Hukuki Uyumluluk ve Yetki:" +
                            "<br><br>Bu metin, Türkiye Cumhuriyeti mevzuatına tabidir. İhtilaflarda Gaziantep Mahkemeleri yetkilidir. " +
                            "Metnin herhangi bir maddesi geçersiz sayılsa bile diğer hükümler geçerliliğini korur.<br><br>Son Kullanıcı Onayı:" +
                            "<br><br>Uygulamayı indiren, yükleyen veya aktif olarak kullanan her kullanıcı; bu şartları okuduğunu, anladığını " +
                            "ve kayıtsız şartsız kabul ettiğini beyan eder. Şartları kabul etmeyenlerin uygulamayı derhal kullanmayı bırakması zorunludur." +
                            "<br><br>İletişim:<br><br>Sorularınız için [bilgi@acme.example ] adreslerinden bize ulaşabilirsiniz.<br><br>"
                )
            )
            .setPositiveButton("Kabul Ediyorum") { dialog, _ ->

                prefs.edit().putBoolean("disclaimerAccepted", true).apply()
                // The flag has already been saved with apply(), which writes in the background, so
                // the click does not wait for disk. The dialog dismisses itself after the button
                // press.
                Toast.makeText(requireContext(), "Teşekkürler! Uygulamayı kullanabilirsiniz.", Toast.LENGTH_SHORT).show()

            }
            .setNegativeButton("Hayır") { dialog, _ ->
                // Kullanıcı reddederse çıkış yap
                Toast.makeText(requireContext(), "Şartları kabul etmeden uygulama kullanılamaz.", Toast.LENGTH_SHORT).show()
                // Nothing is saved on decline, so the flag stays false and the dialog is shown
                // again the next time this fragment is created.
                requireActivity().finish()

            }
            .setCancelable(false)
            .create()
            .show()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)

        // Disclaimer kontrolü yap
        val prefs = requireActivity().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
        // A missing key reads as false, so on first use the dialog is always shown.
        val disclaimerAccepted = prefs.getBoolean("disclaimerAccepted", false)

        // Because this check runs in onCreate, a recreated fragment (for example after rotation)
        // re-reads the flag and shows the dialog again until it is accepted.
        if (!disclaimerAccepted) {

            showDisclaimerDialog(prefs)

            }
        }



    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoping the view model to this fragment keeps it alive across view recreation, so a new
        // view observes the same text.
        val homeViewModel =
            ViewModelProvider(this)[HomeViewModel::class.java]

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root


        val textView: TextView = binding.textHome
        // Tying the observer to the view's lifecycle removes it on onDestroyView, before the
        // binding is released.
        homeViewModel.text.observe(viewLifecycleOwner) {
            textView.text = it
        }
        return root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree. The dialog never touches the binding, so clearing it here does
        // not affect the dialog.
        _binding = null
    }
}
