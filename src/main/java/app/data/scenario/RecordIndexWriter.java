package app.data.scenario;

import markers.Record;
import bf.BinaryWriter;
import bg.RecordList;

/**
 * Writes a block of records, remembering the stream position of every eighth record.
 */
final class RecordIndexWriter {

    /** The records to write */
    private final RecordList<Record> records;
    private final int sheetId;
    private final int recordCount;
    /** Stream positions of every eighth record */
    private final int[] offsets;
    /** A copy of {@code offsets} */
    private final int[] savedOffsets;

    public RecordIndexWriter(final RecordList<Record> records, final int sheetId, final int recordCount)
    {
        this.records = records;
        this.sheetId = sheetId;
        this.recordCount = recordCount;

        final int recordTotal = ArrayUtils.capacity(records.size());
        this.offsets = new int[recordTotal];
        this.savedOffsets = new int[recordTotal];
    }
    public int[] getOffsets()
    {
        return offsets;
    }
    public int[] getSavedOffsets()
    {
        return savedOffsets;
    }
    public void writeRecords(final BinaryWriter out)
    {
        // The sheet id and count come before the records, so offset 0 is never the block's start.
        out.writeInt(sheetId);
        out.writeInt(recordCount);

        // At the start of every chunk of eight records, remember the current
        // stream position (at most 128 entries), then write each record
        for (int i = 0; i < records.size(); i++) {
            // Records 0, 8, 16 get entries 0, 1, 2, so entry j holds the position of record 8*j.
            // Only 128 entries are kept: from record 1024 on, records are still written but get no
            // offset.
            if ((i % 8) == 0) {
                // The position is read before the record is written, so it marks the record's
                // start.
                final int offset = out.position();
                final int j = i / 8;
                if (j < 128) {
                    offsets[j] = offset;
                    savedOffsets[j] = offset;
                }
            }

            getRecord(i).write(out);
        }
    }
    private Record getRecord(final int index)
    {
        return recordAt(records, index);
    }
    private static Record recordAt (final RecordList<Record> records, final int index)
    {
        return records.get(index);
    }
}
