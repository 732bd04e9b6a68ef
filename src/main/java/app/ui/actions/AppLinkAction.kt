/*
 * Maps an integer action code to one navigation side effect, which runs when the object is invoked
 * as a no-argument function. Code 0 opens the store listing for the app's own package, 1 to 3 open
 * fixed pages in WebViewActivity, 4 composes an email, 5 opens an external website, and any other
 * value opens the system per-app language settings. Nothing is kept between calls, so one instance
 * can be invoked repeatedly.
 */
package app.ui.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.thsseek.shared.ui.webview.WebViewActivity

/**
 * Implementing () -> Unit lets an instance be passed directly wherever a no-argument callback is
 * expected, with the action code fixed at construction.
 */
class AppLinkAction(private val application: Context, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                val context = application

                // The market scheme resolves only when an app that handles it is installed;
                // without one the exception is printed and the tap does nothing.
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${context.packageName}")
                    )
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }

            }

            1 -> {
                // This is an explicit intent to the in-app web view, and the page address travels
                // in the "url" extra.
                val intent = Intent(application, WebViewActivity::class.java)
                intent.putExtra(
                    "url", "https://app-site.example/privacy_policy/MTAyOF_lsI_nhororrDotKZf5Lit5bGx5biC6am06KGM56eR5oqA5pyJ6ZmQ5YWs5Y-4"
                )
                application.startActivity(intent)
            }

            2 -> {
                val intent = Intent(application, WebViewActivity::class.java)
                intent.putExtra(
                    "url",
                    "https://app-site.example/agreement/MTAyOF_lsI_nhororrDotKZf5Lit5bGx5biC6am06KGM56eR5oqA5pyJ6ZmQ5YWs5Y-4"
                )
                application.startActivity(intent)
            }

            3 -> {
                val intent = Intent(application, WebViewActivity::class.java)
                intent.putExtra(
                    "url", "https://app-site.example/privacy_policy/MTAyOF_lsI_nhororrDotKZf5Lit5bGx5biC6am06KGM56eR5oqA5pyJ6ZmQ5YWs5Y-4"
                )
                application.startActivity(intent)
            }

            4 -> {
                val context = application
                Intent(
                    Intent.ACTION_SENDTO, Uri.parse(buildString {
                        val address = "support@mail.example"

                        // 邮件的主题
                        val subject = context.getString(2131886133) + "V1.0.7"

                        append("mailto:$address")
                        // Uri.encode percent-escapes the subject, so spaces and non-ASCII text
                        // stay intact inside the mailto query.
                        if (subject.isNotEmpty()) append("?subject=" + Uri.encode(subject))
                    })
                ).apply {
                    // 检查是否有邮件应用可以处理这个Intent
                    if (resolveActivity(context.packageManager) != null) {
                        // Wrapping the intent in a chooser lets the user pick among several mail
                        // apps rather than going straight to a default.
                        context.startActivity(Intent.createChooser(this, "选择邮件应用"))
                    } else Toast.makeText(context, "未安装邮件应用", Toast.LENGTH_SHORT).show()
                }
            }

            5 -> {
                val context = application

                val websiteUrl = Uri.parse("https://beian.miit.gov.cn")
                // 创建一个隐式意图，意图是查看指定的网络地址
                val websiteIntent = Intent(Intent.ACTION_VIEW, websiteUrl)
                try {
                    context.startActivity(websiteIntent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }

            }

            else -> {
                val intent = Intent(Settings.ACTION_APP_LOCALE_SETTINGS)
                // The package: data URI points the settings screen at this app's own entry instead
                // of the global language list.
                intent.data = Uri.parse("package:${application.packageName}")
                application.startActivity(intent)
            }
        }
    }
}
