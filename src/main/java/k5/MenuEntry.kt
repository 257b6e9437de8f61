package k5

/**
 * One entry of a hub screen: its title (which also tells the entries apart), an optional icon
 * resource and a line that says what the entry is for.
 */
data class MenuEntry(val title: String, val icon: Int?, val description: String)
