/*
 * Copies the text of the fragment's qq_text view to the clipboard, labelled with the app name,
 * then shows a short Toast.
 */
package app.ui.callback

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.gl.sfxing.R
import com.gl.sfxing.fragment.MineFragment
import app.config.AppSession

/**
 * QQ 号点击复制监听器。
 * 点击后将 QQ 号文本复制到剪贴板并显示 Toast 提示。
 *
 * @param fragment 所属 MineFragment（用于获取 Context 和 View）
 */
class QqCopyClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Throws if the fragment is detached, because the cast cannot accept a null context.
        val clipboard = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The cast throws unless appName holds a String.
        val name = AppSession.appName.value as String

        // The !! throws if the fragment has no view.
        val clip = ClipData.newPlainText(name, fragment.view?.findViewById<TextView>(R.id.qq_text)!!.text)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(fragment.context, "复制QQ号成功", Toast.LENGTH_SHORT).show()
    }
}
