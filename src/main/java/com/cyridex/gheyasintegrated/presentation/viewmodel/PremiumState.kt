/*
 * The declared order sets the ordinals: NotLoggedIn 0, Free 1, Premium 2.
 */
package com.cyridex.gheyasintegrated.presentation.viewmodel

/** Where the user stands for invoicing: not registered, on the free quota, or unlimited. */
enum class PremiumState {
    NotLoggedIn,
    Free,
    Premium
}
