/*
 * Wraps a warehouse listing response that Gson fills from its RecordCount and Result keys, holding
 * the entries as WarehouseItem objects.
 */
package online.cyvevan.v2;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class WarehouseItemsResult {
    /**
     * This is set separately from result, and nothing here ties it to the size of that list.
     */
    @SerializedName("RecordCount")
    int recordCount;
    @SerializedName("Result")
    List<online.cyvevan.v2.WarehouseItem> result;

    public int getRecordCount() {
        return recordCount;
    }

    public List<online.cyvevan.v2.WarehouseItem> getResult() {
        return result;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setResult(List<online.cyvevan.v2.WarehouseItem> result) {
        this.result = result;
    }
}
