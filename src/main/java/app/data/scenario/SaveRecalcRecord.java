/*
 * Represents a record holding one flag, stored as a short, that says whether to recalculate before
 * saving; it reports its id and a two-byte size, writes the short, copies it on clone and prints
 * it for debugging.
 */
package app.data.scenario;

import bg.ShortWriter;

/**
 * Recalculate Before Save
 */
public final class SaveRecalcRecord extends BaseRecord {
    public static final short sid = 0x005F;
    private short recalc;

    @Override
    public Object clone() {
        final SaveRecalcRecord rec = new SaveRecalcRecord();

        rec.recalc = recalc;
        return rec;
    }

    @Override
    public short getRecordId() {
        return sid;
    }

    @Override
    protected int getSize() {
        // Two bytes, matching the single short that writeRecord emits.
        return 2;
    }

    @Override
    public void writeRecord(final ShortWriter out) {
        out.writeShort(recalc);
    }
    /**
     * @return true to recalculate the sheet before a save
     */
    public boolean isRecalc()
    {
        // Only the stored value 1 reads as true; 0 or any other short reads as false.
        return recalc == 1;
    }

    /**
     * @param recalc  to recalc before save
     */
    public void setRecalc( final boolean recalc )
    {
        // Stores 1 for true and 0 for false, the two values isRecalc distinguishes.
        this.recalc = (short)(recalc ? 1 : 0);
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();

        sb.append( "[SAVERECALC]\n" );
        sb.append( "    .recalc         = " ).append( isRecalc() ).append( "\n" );
        sb.append( "[/SAVERECALC]\n" );
        return sb.toString();
    }
}
