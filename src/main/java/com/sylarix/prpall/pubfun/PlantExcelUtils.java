package com.sylarix.prpall.pubfun;

import java.io.File;

/**
 * <p>Title: PlantExcelUtils</p>
 * <p>Description: 读取农险分户清单 (.xls): the farmers listed under the title row of the first sheet, up to
 * the first row whose first cell (序号) is empty, as ExcelUtils reads them.</p>
 */
public class PlantExcelUtils {
	/** 种植险分户清单 */
	public static String[][] getDataPlant(File file) throws Exception {
		// All three lists are read alike: from row 1, ending at the first row whose 序号 cell is
		// empty.
		return ExcelUtils.read(file, 1, true);
	}

	/** 组合险 (ZH03) 分户清单 */
	public static String[][] getDataZH03(File file) throws Exception {
		return ExcelUtils.read(file, 1, true);
	}

	/** 养殖险分户清单 */
	public static String[][] getDataNyx(File file) throws Exception {
		return ExcelUtils.read(file, 1, true);
	}
}
