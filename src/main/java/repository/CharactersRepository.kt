package repository

import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import javax.inject.Inject

/** The program's parties (TarafH) on its local database. */
class CharactersRepository @Inject constructor(private val bll: BllDataAccess) {

    /** The party stored under code [id], or null. */
    fun getTarafHesab(id: Int): TarafH? = bll.select(TarafH::class.java, "", "Code")?.firstOrNull { it.code == id }
}
