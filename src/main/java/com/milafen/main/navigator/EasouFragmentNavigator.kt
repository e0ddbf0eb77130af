package com.milafen.main.navigator

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import java.util.ArrayDeque

@Navigator.Name("esFragment")
class EasouFragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {

    private val tag = "SumFragmentNavigator"

    private fun formatRange(start: Int, end: Int) = "$start - $end"

    override fun navigate(
        destination: FragmentNavigator.Destination,
        bundle: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        if (fragmentManager.J0()) {
            return null
        }
        var className: String = destination.className
        // Names starting with '.' are relative to the app package, e.g. ".ui.Home" becomes
        // packageName + ".ui.Home".
        if (className[0] == '.') {
            className = context.packageName + className
        }
        val frag = fragmentManager.w0()
        if (frag != null) {
            fragmentManager.beginTransaction().p(frag).i()
        }
        // The destination id, as a string, is the fragment tag, so a later navigation to the same
        // id finds the existing instance by tag.
        val destId = destination.j().toString()
        var instance = fragmentManager.f0(destId)
        val ft = fragmentManager.beginTransaction()
        when {
            instance != null -> ft.z(instance)!!
            else -> {
                // A fragment is created only when the class differs from the last one created
                // here; repeating the same class without a tagged instance creates nothing.
                if (className != lastClassName) {
                    lastClassName = className
                    instance = instantiateFragment(
                        context, fragmentManager, className, bundle
                    )
                    instance.arguments = bundle
                    ft.c(containerId, instance, destId)
                }
            }
        }
        ft.w(instance)
        val dest = destination.j()

        // The back stack of destination ids is kept in a private field of FragmentNavigator
        val backStackField = FragmentNavigator::class.java.getDeclaredField("d")
        // The field is private, so it must be made accessible; getDeclaredField throws
        // NoSuchFieldException if "d" is not declared there.
        backStackField.setAccessible(true)
        val rawBackStack = backStackField.get(this)
        val backQueue = rawBackStack as ArrayDeque<Int>
        var initialNavigation = backQueue.isEmpty()
        // Holds only when navOptions is given, the stack is non-empty and its last id already
        // equals dest.
        val isClearTask = navOptions != null && !initialNavigation && navOptions.g() &&
                backQueue.peekLast() == dest

        val isAdded = when {
            initialNavigation -> {
                true
            }
            isClearTask -> {
                // Single Top means we only want one instance on the back stack
                if (backQueue.size > 1) {
                    // If the Fragment to be replaced is on the FragmentManager's
                    // back stack, a simple replace() isn't enough so we
                    // remove it from the back stack and put our replacement
                    // on the back stack in its place
                    fragmentManager.W0(
                        formatRange(backQueue.size, backQueue.peekLast()!!),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    // Entry names are "<depth> - <id>"; with 3 entries and dest 42 the replacement
                    // reuses "3 - 42".
                    ft.g(formatRange(backQueue.size, dest))
                }
                false
            }

            else -> {
                // A new entry takes the next depth, e.g. 2 entries and dest 42 give "3 - 42".
                ft.g(formatRange(backQueue.size + 1, dest))
                true
            }
        }

        ft.x(true)
        ft.i()
        // Only added navigations push dest and return the destination; a replacement leaves
        // backQueue unchanged and returns null.
        return if (isAdded) {
            backQueue.add(dest)
            destination
        } else {
            null
        }
    }

    private var lastClassName: String? = null
}
