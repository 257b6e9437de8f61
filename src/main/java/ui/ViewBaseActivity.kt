package ui

import base.BaseActivity

/** Base of the program's detail screens: the program's screen base (injection, view models). */
abstract class ViewBaseActivity : BaseActivity()
