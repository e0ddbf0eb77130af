package com.milafen.main.navigator

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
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
        if (fragmentManager.isStateSaved) {
            return null
        }
        var className: String = destination.className
        // Names starting with '.' are relative to the app package, e.g. ".ui.Home" becomes
        // packageName + ".ui.Home".
        if (className[0] == '.') {
            className = context.packageName + className
        }
        val frag = fragmentManager.primaryNavigationFragment
        if (frag != null) {
            fragmentManager.beginTransaction().hide(frag).commit()
        }
        // The destination id, as a string, is the fragment tag, so a later navigation to the same
        // id finds the existing instance by tag.
        val destId = destination.id.toString()
        var instance = fragmentManager.findFragmentByTag(destId)
        val ft = fragmentManager.beginTransaction()
        when {
            instance != null -> ft.show(instance)
            else -> {
                // A fragment is created whenever no instance carries the destination tag, even
                // when its class equals the last one created here.
                lastClassName = className
                instance = instantiateFragment(
                    context, fragmentManager, className, bundle
                )
                instance.arguments = bundle
                ft.add(containerId, instance, destId)
            }
        }
        ft.setPrimaryNavigationFragment(instance)
        val dest = destination.id

        // The destination ids of this navigator's back stack, oldest first, as the navigator state
        // holds them
        val backQueue = ArrayDeque(state.backStack.value.map { it.destination.id })
        var initialNavigation = backQueue.isEmpty()
        // Holds only when navOptions is given, the stack is non-empty and its last id already
        // equals dest.
        val isClearTask = navOptions != null && !initialNavigation && navOptions.shouldLaunchSingleTop() &&
                backQueue.peekLast() == dest

        val isAdded = when {
            initialNavigation -> {
                true
            }
            // The navigator state is the back stack: navigate(entries, ...) pushes the added
            // entries. The show/hide transactions stay off the FragmentManager's back stack, whose
            // records FragmentNavigator (navigation 2.7) refuses unless it made them itself.
            // Single Top with dest already on top adds no entry.
            isClearTask -> false
            else -> true
        }

        ft.setReorderingAllowed(true)
        ft.commit()
        // Only added navigations return the destination, whose entry navigate(entries, ...) then
        // pushes; a replacement leaves the back stack unchanged and returns null.
        return if (isAdded) {
            destination
        } else {
            null
        }
    }

    /**
     * The navigation controller hands over back stack entries: each goes through the show/hide
     * navigation above, and the entries it adds are pushed onto the navigator state.
     */
    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        for (entry in entries) {
            val destination = entry.destination as FragmentNavigator.Destination
            if (navigate(destination, entry.arguments, navOptions, navigatorExtras) != null) {
                state.push(entry)
            }
        }
    }

    private var lastClassName: String? = null
}
