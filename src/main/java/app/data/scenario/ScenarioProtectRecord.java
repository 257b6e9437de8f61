/*
 * Represents a record carrying one short flag for scenario protection; it supplies its id and a
 * two-byte size, writes the flag as a short, copies it on clone and prints its protected state for
 * debugging.
 */
package app.data.scenario;

import bg.ShortWriter;

/**
 * Scenario protection record: whether scenarios in this sheet are write protected.
 */
public final class ScenarioProtectRecord extends BaseRecord implements Cloneable {

    private short protect;

    @Override
    public short getRecordId()
    {
        return 0xDD;
    }

    /**
     * Two bytes, the one short written by writeRecord.
     */
    @Override
    protected int getSize()
    { return 2; }

    @Override
    public void writeRecord(final ShortWriter out)
    {
        out.writeShort(protect);
    }

    @Override
    public ScenarioProtectRecord clone()
    {
        final ScenarioProtectRecord rec = new ScenarioProtectRecord();
        // Copies the flag so the clone writes the same bytes as the original.
        rec.protect = this.protect;
        return rec;
    }

    /**
     * whether scenarios are protected
     * 0 - not protected
     * 1 - protected
     */
    public boolean isProtected()
    {
        // Only 1 counts as protected; 0 and every other value read as unprotected.
        return (protect == 0x1);
    }

    @Override
    public String toString()
    {
        final StringBuffer buffer = new StringBuffer();

        buffer.append("[SCENARIOPROTECT]\n");
        buffer.append("    .protect         = ").append(isProtected()).append("\n");
        buffer.append("[/SCENARIOPROTECT]\n");
        return buffer.toString();
    }

}
