package db

import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import javax.inject.Inject

/**
 * The Kotlin program's local database: the SQLite database that ships with the app
 * (assets/gheyasshop.db, copied on the first start), reached through [bll].
 */
class AppDatabase @Inject constructor(val bll: BllDataAccess)
