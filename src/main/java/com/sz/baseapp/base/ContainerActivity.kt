/*
 * Screens are opened here in two ways: gotoFragment starts this activity naming a fragment class
 * and nesting its arguments, and gotoActivity starts any activity with the bundle as plain extras.
 * On first creation initView builds the named fragment and puts it into the root view. After
 * recreation the fragment manager restores the fragment itself. Activity results reach every
 * attached fragment.
 */
package com.sz.baseapp.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.quavavo.aolai.databinding.ActivityContainerBinding

/**
 * Hosts any fragment of the app: the intent names it by its canonical class name in the extra
 * "fragment" and gives its arguments in the extra "bundle". Results of activities that the hosted
 * fragment started through this activity are handed on to it.
 */
class ContainerActivity : BaseDbActivity<BaseViewModel, ActivityContainerBinding>() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun gotoFragment(context: Context?, cls: Class<*>, bundle: Bundle? = null) {
            // A null context makes the call do nothing.
            context ?: return
            val intent = Intent(context, ContainerActivity::class.java)
            // canonicalName is null for anonymous or local classes, and initView then finishes the
            // activity.
            intent.putExtra("fragment", cls.canonicalName)
            if (bundle != null) intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun gotoActivity(context: Context?, cls: Class<*>, bundle: Bundle? = null) {
            context ?: return
            val intent = Intent(context, cls)
            // putExtras copies the bundle's entries into the intent, while gotoFragment nests the
            // whole bundle under "bundle".
            if (bundle != null) intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        val root = mDataBind.root
        // replace needs a real container id, so a root without one gets a generated id.
        if (root.id == View.NO_ID) root.id = View.generateViewId()
        // The restored fragment is already in place, so adding another would stack a second copy.
        if (savedInstanceState != null) return
        val name = intent.getStringExtra("fragment") ?: return finish()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = intent.getBundleExtra("bundle")
        supportFragmentManager.beginTransaction().replace(root.id, fragment).commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment receives every result, so each must check requestCode itself.
        supportFragmentManager.fragments.forEach { fragment: Fragment ->
            @Suppress("DEPRECATION")
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
