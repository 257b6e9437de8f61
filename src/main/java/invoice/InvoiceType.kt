package invoice

import java.io.Serializable

/** The kind of an invoice by its id (2, a purchase, is paid for), as handed to the article form. */
open class InvoiceType(val id: Long) : Serializable
