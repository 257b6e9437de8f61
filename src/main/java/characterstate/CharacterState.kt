package characterstate

import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH

/** Whose invoices a person's invoice page shows. */
class CharacterState(var tarafH: TarafH? = null)
