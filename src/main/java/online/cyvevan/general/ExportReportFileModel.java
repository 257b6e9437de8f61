/*
 * Describes one report export: the file format, the file name and the action to take. Format and
 * name are fixed by the constructor because they have no setters; only the action can be replaced
 * later through setFileAction.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

@Keep
public class ExportReportFileModel {
  private EnumLookup.FileType fileFormat;
  private String fileName;
  private EnumLookup.ReportAction fileAction;

  public ExportReportFileModel(EnumLookup.FileType fileFormat,
      String fileName, EnumLookup.ReportAction fileAction) {
    this.fileFormat = fileFormat;
    this.fileName = fileName;
    this.fileAction = fileAction;
  }

  public EnumLookup.ReportAction getFileAction() {
    return fileAction;
  }

  public EnumLookup.FileType getFileFormat() {
    return fileFormat;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileAction(EnumLookup.ReportAction fileAction) {
    this.fileAction = fileAction;
  }
}
