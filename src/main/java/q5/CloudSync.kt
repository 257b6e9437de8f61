package q5

import javax.inject.Inject

/** The cloud sync handed to the landing screen's view model, which calls none of its members yet. */
class CloudSync @Inject constructor()
