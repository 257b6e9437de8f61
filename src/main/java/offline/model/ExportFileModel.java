/*
 * Bundle of a file name, a file format and a FactorEnums.OutputAction, set together at
 * construction.
 */
package offline.model;

import androidx.annotation.Keep;

import app.factor.FactorEnums;

@Keep
public class ExportFileModel {

    private String fileName;
    private String fileFormat;
    private FactorEnums.OutputAction typePrint;

    /**
     * The format argument comes before the name, the reverse of the field order, so swapping two
     * Strings still compiles.
     */
    public ExportFileModel(String fileFormat, String fileName, FactorEnums.OutputAction typePrint) {
        this.fileFormat = fileFormat;
        this.fileName = fileName;
        this.typePrint = typePrint;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public FactorEnums.OutputAction getTypePrint() {
        return typePrint;
    }

    /**
     * typePrint is the only field with a setter; no member here changes the name or format after
     * construction.
     */
    public void setTypePrint(FactorEnums.OutputAction typePrint) {
        this.typePrint = typePrint;
    }
}
