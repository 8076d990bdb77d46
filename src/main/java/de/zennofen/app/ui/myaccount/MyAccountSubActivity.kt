/*
 * Hosts the account section. It inflates its layout through data binding and, on first creation,
 * puts the submenu fragment into the container.
 */
package de.zennofen.app.ui.myaccount

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityMyAccountBinding
import de.zennofen.app.ui.SubActivity

class MyAccountSubActivity: SubActivity() {

    private lateinit var viewBinding: ActivityMyAccountBinding

    companion object {
        /**
         * canonicalName can be null, for example for anonymous classes, so the tag is nullable.
         */
        val TAG: String? = MyAccountSubActivity::class.java.canonicalName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_account)

        // After recreation the fragment manager restores the earlier fragment itself, and adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // Runs only on a fresh start, so the submenu fills the container and is
            // registered under its TAG.
            transaction.replace(R.id.fl_container, MyAccountSubmenuFragment(), MyAccountSubmenuFragment.TAG)
            transaction.commit()
        }
    }
}
