/*
 * Declares an open Fragment subclass that adds no members or behaviour.
 */
package com.zalrevia.hooley.view.ui.base

import androidx.fragment.app.Fragment

open class BaseFragmentTry : Fragment()
