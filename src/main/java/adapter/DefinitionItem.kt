package adapter

/** One entry of the treasury's definitions: its title, icon and a line telling what it defines. */
class DefinitionItem(val title: String, val icon: Int, val description: String)
