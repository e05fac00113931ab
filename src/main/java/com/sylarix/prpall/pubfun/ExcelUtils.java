package com.sylarix.prpall.pubfun;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * <p>Title: ExcelUtils</p>
 * <p>Description: 读取上传的 Excel (.xls) 清单: the cells of the first sheet as text, one String[] a row,
 * every row as wide as the widest row of the sheet (missing cells are ""). Numbers come without a
 * trailing ".0", date cells as yyyy-MM-dd, text trimmed.</p>
 */
public class ExcelUtils {
	/**
	 * The rows under the title row, blank rows left out.
	 */
	public static String[][] getData(File file) throws Exception {
		return getData(file, 1);
	}

	/**
	 * The rows from row startRow (0 is the first row of the sheet), blank rows left out.
	 */
	public static String[][] getData(File file, int startRow) throws Exception {
		return read(file, startRow, false);
	}

	/**
	 * The rows under the title row up to the first row whose first cell is empty (the list of
	 * vehicles of the 2744 family upload).
	 */
	public static String[][] getData2744(File file) throws Exception {
		return read(file, 1, true);
	}

	/**
	 * Reads the first sheet from startRow; with untilBlankFirstCell the list ends at the first row
	 * whose first cell is empty, otherwise rows whose cells are all empty are skipped.
	 */
	static String[][] read(File file, int startRow, boolean untilBlankFirstCell) throws Exception {
		HSSFSheet sheet;
		// The stream is closed once the workbook is built. Cells are then read from memory.
		InputStream in = new FileInputStream(file);
		try {
			sheet = new HSSFWorkbook(in).getSheetAt(0);
		} finally {
			in.close();
		}
		// The width is taken over every row, including rows above startRow, so the title row
		// counts too. For example, cells in columns A to D give a width of 4.
		int width = 0;
		for (int r = 0; r <= sheet.getLastRowNum(); r++) {
			HSSFRow row = sheet.getRow(r);
			if (row != null) {
				for (Iterator it = row.cellIterator(); it.hasNext();) {
					// getCellNum is zero-based, hence the + 1.
					width = Math.max(width, ((HSSFCell) it.next()).getCellNum() + 1);
				}
			}
		}
		List rows = new ArrayList();
		for (int r = startRow; r <= sheet.getLastRowNum(); r++) {
			HSSFRow row = sheet.getRow(r);
			String[] values = new String[width];
			boolean blank = true;
			for (int c = 0; c < width; c++) {
				// A missing row gives all "" values and so counts as blank.
				values[c] = row == null ? "" : getCellValue(row.getCell((short) c));
				blank = blank && values[c].length() == 0;
			}
			// A width of 0 means the sheet has no cells. This check ends the read there instead of
			// indexing an empty array.
			if (untilBlankFirstCell && (width == 0 || values[0].length() == 0)) {
				break;
			}
			if (!blank) {
				rows.add(values);
			}
		}
		return (String[][]) rows.toArray(new String[rows.size()][]);
	}

	private static String getCellValue(HSSFCell cell) {
		if (cell == null) {
			return "";
		}
		switch (cell.getCellType()) {
		case HSSFCell.CELL_TYPE_NUMERIC:
			if (HSSFDateUtil.isCellDateFormatted(cell)) {
				// The time part is dropped, and the date is formatted in the JVM's default time
				// zone.
				return new SimpleDateFormat("yyyy-MM-dd").format(cell.getDateCellValue());
			}
			// No grouping and no exponent, with up to ten decimals rounded half-even. For example,
			// 12.0 gives "12" and 1234567890123.0 gives "1234567890123".
			return new DecimalFormat("0.##########").format(cell.getNumericCellValue());
		case HSSFCell.CELL_TYPE_STRING:
			return cell.getRichStringCellValue().getString().trim();
		case HSSFCell.CELL_TYPE_BOOLEAN:
			return String.valueOf(cell.getBooleanCellValue());
		case HSSFCell.CELL_TYPE_FORMULA:
			// the value the sheet last computed; a text result has no number (NaN) and comes as its text
			if (Double.isNaN(cell.getNumericCellValue())) {
				return cell.getRichStringCellValue().getString().trim();
			}
			if (HSSFDateUtil.isCellDateFormatted(cell)) {
				return new SimpleDateFormat("yyyy-MM-dd").format(cell.getDateCellValue());
			}
			return new DecimalFormat("0.##########").format(cell.getNumericCellValue());
		// Blank and error cells give "".
		default:
			return "";
		}
	}
}
