/*
 * Lists the banks, each with a fixed stored code and a Persian name for display.
 */
package banks

/** Banks of Iran that an account can be held at; [code] is what BANK.IrBankCode stores. */
enum class IranBank(val code: Int, val displayName: String) {
    /**
     * Codes start at 1 and are set explicitly, so the stored value is the code, not the ordinal,
     * and reordering the entries keeps every code.
     */
    Melli(1, "بانک ملی"),
    Mellat(2, "بانک ملت"),
    Tejarat(3, "بانک تجارت"),
    Saderat(4, "بانک صادرات"),
    Sepah(5, "بانک سپه"),
    Keshavarzi(6, "بانک کشاورزی"),
    Maskan(7, "بانک مسکن"),
    Refah(8, "بانک رفاه"),
    Pasargad(9, "بانک پاسارگاد"),
    Parsian(10, "بانک پارسیان"),
    Saman(11, "بانک سامان"),
    EghtesadNovin(12, "بانک اقتصاد نوین"),
}
