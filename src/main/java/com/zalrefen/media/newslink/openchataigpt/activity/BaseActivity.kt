/*
 * Base activity for screens that use view binding: onCreate asks the subclass for its binding
 * through createBinding, sets its root as the content view, and then builds the loading dialog.
 * Subclasses share that binding and dialog along with helpers for toasts, the soft keyboard, a
 * slide-in activity transition, hiding the system bars and a connectivity check. Every destruction
 * sets a flag on MainActivity.
 */
package com.zalrefen.media.newslink.openchataigpt.activity

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.zalrefen.media.newslink.MainActivity
import com.zalrefen.media.newslink.R
import com.zalrefen.media.newslink.openchataigpt.utils.CheckConnectivityAppReceiver
import com.zalrefen.media.newslink.openchataigpt.utils.DialogUtils

abstract class BaseActivity<V:ViewBinding> : AppCompatActivity() {

    companion object{
        var MyPrefs = "RatingDialog"
    }
    protected lateinit var binding: V
    var dialog: Dialog? = null

    abstract fun createBinding(): V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be created before setContentView. A subclass that reads binding before
        // onCreate runs gets an uninitialized lateinit error.
        binding = createBinding()
        setContentView(binding.root)

        init()
    }


    private fun init() {

        //Dialog
        dialog = this.let { DialogUtils.makeDialog(it, R.layout.dialog_loading, false, false) }
    }

    /*show Toast*/
    fun showToast(msg :String){
        // A toast is not shown once the activity is finishing.
        if (!isFinishing) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /*Hide keyboard*/
    fun hideKeyBoard() {
        val view = this.currentFocus
        // currentFocus is null when no view has focus, and then there is no window token to hide
        // the keyboard from.
        if (view != null) {
            val manager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun openActivity(intent: Intent) {
        startActivity(intent, ActivityOptions.makeCustomAnimation(
            applicationContext,
            R.anim.anim_right_to_left,
            R.anim.no_animation).toBundle())
    }

    /*Show Keyboard*/
    fun showKeyBoard(etSearch: EditText) {
        // Focus is requested first because showSoftInput acts on the view that has focus.
        etSearch.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSystemBars() {
        // Content is laid out behind the bars, and the hidden bars come back only briefly when the
        // user swipes.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)!!
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun onDestroy() {
        // The flag is set before super.onDestroy for every subclass, whatever the reason for
        // destruction.
        MainActivity.pressed2=true
        super.onDestroy()
    }

    fun checkAppConnection(): Boolean {
        return CheckConnectivityAppReceiver.isConnected()
    }

}
