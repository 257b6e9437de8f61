/*
 * Writes lists of FactorExportModel objects to an .xls file in the app cache, and reads rows back
 * from a user-chosen .xls file. Export goes through buildWorkbook, which uses reflection to pull
 * the requested fields from each object, adds a header row and an optional totals row, and saves
 * the file. Import first resolves the content Uri to a file path through MediaStore. It then opens
 * the first sheet with Apache POI HSSF and either counts its rows or hands each row to a
 * RowCallback as strings.
 */
package app.factor;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.cyridex.shop.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.poifs.filesystem.POIFSFileSystem;

import offline.model.FactorExportModel;

import online.draberex.CloudBaseApplication;

import app.util.ConvertUtils;
import app.util.Validator;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class FactorExporter {

    /**
     * Returns null for a null or empty list; otherwise it returns the target file, even if writing
     * it failed. sheetName only names the file, while the sheet itself gets a fixed title.
     */
    private static File buildWorkbook(String sheetName, List<FactorExportModel> rows, List<String> fields, List<String> headerKeys) {
        if (rows == null || rows.size() == 0) return null;

        // Header columns follow the order of fields but include only names that the first row's
        // class declares. Header and data columns therefore line up only when every row has that
        // same class.
        Field[] members = rows.get(0).getClass().getDeclaredFields();
        Workbook workbook = new HSSFWorkbook();
        Sheet sheet = workbook.createSheet("فاکتورها");
        sheet.setRightToLeft(true);

        Row headerRow = sheet.createRow(0);
        int cellIndex = 0;

        for (int i = 0; i < fields.size(); i++) {
            String key = fields.get(i);
            for (Field field : members) {
                if (field.getName().equals(key)) {
                    // headerKeys is indexed in parallel with fields, and underscores in the header
                    // text become spaces.
                    headerRow.createCell(cellIndex).setCellValue(headerKeys.get(i).replace("_", " "));
                    cellIndex++;
                }
            }
        }

        Double priceTotal = 0.0;
        Double discountTotal = 0.0;
        Double taxTotal = 0.0;
        int rowIndex = 1;

        for (FactorExportModel product : rows) {
            Row dataRow = sheet.createRow(rowIndex++);
            cellIndex = 0;

            for (String key : fields) {
                try {
                    // A name the class doesn't declare throws here, before createCell runs.
                    // cellIndex is therefore not advanced, and the missing column is skipped in
                    // the data just as it is in the header.
                    Field field = product.getClass().getDeclaredField(key);
                    field.setAccessible(true);
                    Object value = field.get(product);
                    Cell cell = dataRow.createCell(cellIndex++);

                    if (value != null) {
                        // Doubles are formatted through ConvertUtils, and every other value is
                        // written as its toString text. A null value leaves no cell content.
                        if (value instanceof Double)
                            cell.setCellValue(ConvertUtils.getInstance().formatNumber(value));
                        else cell.setCellValue(value.toString());

                        // The price, discount and taxToll values are cast to String before
                        // parsing, so these fields add to the totals only when they hold strings.
                        // A failure here is caught like any other, after the cell has already been
                        // written.
                        switch (key) {
                            case "price" -> priceTotal += ConvertUtils.getInstance().parseDouble((String) value);
                            case "discount" -> discountTotal += ConvertUtils.getInstance().parseDouble((String) value);
                            case "taxToll" -> taxTotal += ConvertUtils.getInstance().parseDouble((String) value);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // ردیف “جمع کل” داره ساخته میشه
        if (priceTotal > 0) {
            // The totals go in the last four columns, counted from the final row's cellIndex. For
            // example, with six columns the price total goes to column 5, tax to 4, discount to 3
            // and the label to 2, whatever fields occupy those positions.
            Row totalRow = sheet.createRow(rowIndex);
            totalRow.createCell(cellIndex - 1).setCellValue(ConvertUtils.getInstance().formatNumber(priceTotal));
            totalRow.createCell(cellIndex - 2).setCellValue(ConvertUtils.getInstance().formatNumber(taxTotal));
            totalRow.createCell(cellIndex - 3).setCellValue(ConvertUtils.getInstance().formatNumber(discountTotal));
            totalRow.createCell(cellIndex - 4).setCellValue("جمع کل");
        }

        // The file is placed in the app's cache directory, and a file of the same name is
        // overwritten.
        File file = new File(new CloudBaseApplication().getAppContext().getCacheDir(), sheetName + ".xls");
        try {
            workbook.write(new FileOutputStream(file));
            workbook.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static File exportFactors(String fileName, List<FactorExportModel> factorList) {
        // Both the column selection and the header text come from FactorExportModel's static
        // lists.
        return buildWorkbook(fileName, factorList,
                FactorExportModel.getRequiredFieldList(),
                FactorExportModel.getHeaderNameList());
    }

    /**
     * Returns the physical row count of the first sheet, which counts only rows that exist. It
     * returns 0 when the path can't be resolved or the file can't be read as .xls.
     */
    public static int readRowCount(Context context, Uri fileUri) {
        int count = 0;
        try {
            File file = new File(getFilePathFromUri(context, fileUri));
            FileInputStream inputStream = new FileInputStream(file);
            POIFSFileSystem fs = new POIFSFileSystem(inputStream);
            HSSFWorkbook wb = new HSSFWorkbook(fs);
            count = wb.getSheetAt(0).getPhysicalNumberOfRows();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Receives the cell texts of one row and a 1-based counter of the rows iterated so far.
     */
    public interface RowCallback {
        void onRow(List<String> values, int rowNum);
    }

    public static void readRows(Context context, Uri fileUri, RowCallback callback) {
        // Without the storage permission, a toast is shown and the callback is never called.
        if (!Validator.getInstance().isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(context, context.getString(R.string.memory_access_enabled), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            File file = new File(getFilePathFromUri(context, fileUri));
            FileInputStream inputStream = new FileInputStream(file);
            POIFSFileSystem fs = new POIFSFileSystem(inputStream);
            HSSFWorkbook wb = new HSSFWorkbook(fs);
            Sheet sheet = wb.getSheetAt(0);

            Iterator<Row> rowIterator = sheet.rowIterator();
            int rowNum = 0;
            while (rowIterator.hasNext()) {
                // rowNum counts iterated rows, not sheet row indexes, so a row the iterator skips
                // doesn't advance it.
                rowNum++;
                HSSFRow row = (HSSFRow) rowIterator.next();
                List<String> cells = new ArrayList<>();
                // The cell iterator visits only cells that exist, so a missing cell in the middle
                // shifts the later values one position left in the list.
                Iterator<Cell> cellIterator = row.cellIterator();
                while (cellIterator.hasNext()) {
                    HSSFCell cell = (HSSFCell) cellIterator.next();
                    if (cell.getCellType() == CellType.NUMERIC) {
                        // BigDecimal's plain string avoids scientific notation; for example,
                        // 1500.0 becomes "1500".
                        cells.add(new BigDecimal(cell.getNumericCellValue()).toPlainString());
                    } else if (cell.getCellType() == CellType.FORMULA && cell.getCachedFormulaResultType() == CellType.NUMERIC) {
                        cells.add(new BigDecimal(cell.getNumericCellValue()).toPlainString());
                    } else if (cell.getCellType() == CellType.FORMULA && cell.getCachedFormulaResultType() == CellType.STRING) {
                        cells.add(cell.getStringCellValue());
                    } else {
                        // Other cell types, including text and booleans, use the cell's toString
                        // form.
                        cells.add(cell.toString());
                    }
                }
                callback.onRow(cells, rowNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the MediaStore DATA column for the Uri, and returns null when the query yields no
     * cursor. A null path makes the callers' File constructor throw, which their catch turns into
     * a zero count or no callback.
     */
    private static String getFilePathFromUri(Context context, Uri fileUri) {
        String filePath;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(fileUri, proj, null, null, null);
        if (cursor == null) {
            filePath = null;
        } else {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            filePath = cursor.getString(column_index);
            cursor.close();
        }
        return filePath;
    }
}
