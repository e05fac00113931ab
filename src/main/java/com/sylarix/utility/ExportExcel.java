/*
 * Builds .xls workbooks with Apache POI's HSSF API from list data and streams each one to an HTTP
 * response as a file download. Every public Export method follows the same path: reset the
 * response and set download headers, create one sheet and set its column widths, write a merged
 * title block and a header row, then fill data rows. The data rows come from calling
 * getSize/getArr on the passed container and getters on each element through reflection, and the
 * workbook is then written and the stream closed. Two maps drive column placement, both keyed by
 * column-index strings: titleHash maps an index to header text, fieldHash maps an index to a
 * getter suffix, and negative fieldHash keys go to ExportExcelExtenExtendTool. Title and data
 * writers share fixed row offsets, so the title writer runs first; ExportByPOI,
 * ExportHelpPoorByPOI, Export2744ByPOI and Export0311ByPOI then update export flags in the
 * database.
 */
package com.sylarix.utility;

import com.sylarix.jkx.blsvr.BLMedicalInsureMainList;
import com.sylarix.jkx.schema.MedicalInsureMainListSchema;
import com.sylarix.nyx.blsvr.BLAreas;
import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.nyx.schema.InsureMainListSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.utiall.blsvr.BLPrpDrisk;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.hssf.util.Region;

/**
 * 在线Excel导出类
 */

public class ExportExcel {
	/**
	 * Name of the element accessor looked up by reflection on the data container and called with
	 * an int row index. getDeclaredMethod finds it only when it is declared on the container's own
	 * runtime class; an inherited method is not found and causes NoSuchMethodException.
	 */
	private static String getArr = "getArr";
	/**
	 * Name of the row-count accessor found the same way; its Integer result sets how many data
	 * rows are written.
	 */
	private static String getSize = "getSize";

    /**
	 * 分户清单导出功能
	 *
	 * @param response
	 *            HttpServletResponse
	 * @param titleHash
	 *            HashMap excel的列名数组
	 * @param fieldHash
	 *            Hashmap excel中的每一列的内容数组
	 * @param BLObject
	 *            Object 数据库返回的内容对象，此处为Schema生成的数组
	 * @param excelFileName
	 *            String
	 * @throws Exception
	 */
	public static void ExportByPOI(HttpServletResponse response,
			HashMap titleHash, HashMap fieldHash, Object BLObject,
			String excelFileName, String strRiskCode, String strInsuranceCode,
			String strUserCode) throws Exception {
		// The memory report is taken once before the export and once after it, both tagged with
		// the batch code, so the two log entries can be compared.
		PrpallUtility prpallUtility = new PrpallUtility();
		// 输出系统初始内存
		prpallUtility.getPhisicaMemory(strInsuranceCode);
		// This runs before anything touches the output stream because it calls response.reset(),
		// which discards any buffered body and headers; calling it after the workbook had been
		// written would fail or drop the file.
		setReponse(response, excelFileName);

		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet(); // 创建一个 sheet

		// POI column widths are in 1/256ths of a character width, so 100 * 12 = 1200 units is
		// about 4.7 characters and 100 * 40 = 4000 is about 15.6 characters. Columns 0 to 13 are
		// sized here, which must cover the indexes used in titleHash and fieldHash for those
		// columns to get a set width.
		sheet.setColumnWidth((short) 0, (short) (100 * 12));
		sheet.setColumnWidth((short) 1, (short) (100 * 40));
		sheet.setColumnWidth((short) 2, (short) (100 * 18));
		sheet.setColumnWidth((short) 3, (short) (100 * 18));
		sheet.setColumnWidth((short) 4, (short) (100 * 40));
		sheet.setColumnWidth((short) 5, (short) (100 * 40));
		sheet.setColumnWidth((short) 6, (short) (100 * 30));
		sheet.setColumnWidth((short) 7, (short) (100 * 30));
		sheet.setColumnWidth((short) 8, (short) (100 * 30));
		sheet.setColumnWidth((short) 9, (short) (100 * 30));
		sheet.setColumnWidth((short) 10, (short) (100 * 30));
		sheet.setColumnWidth((short) 11, (short) (100 * 30));
		sheet.setColumnWidth((short) 12, (short) (100 * 30));
		sheet.setColumnWidth((short) 13, (short) (100 * 30));
		// Only risk code "3177" gets a fifteenth sized column, index 14; for other codes a column
		// 14 cell would still be written but would keep the default width.
		if ("3177".equals(strRiskCode)) {
			sheet.setColumnWidth((short) 14, (short) (100 * 30));
		}

		// The old HSSF API needs the UTF-16 encoding flag so that the Chinese sheet name is stored
		// correctly.
		wb.setSheetName(0, "分户清单导出数据", HSSFWorkbook.ENCODING_UTF_16);

		// The title block takes rows 0 to 4, with the header on row 4, and creatData starts at row
		// 5, so this order and these offsets must stay in step.
		creatTitle(wb, sheet, titleHash, strRiskCode, strInsuranceCode);

		// When BLObject is null, creatData returns at once and the file holds only the title
		// block.
		creatData(wb, sheet, fieldHash, BLObject);

		// The workbook is sent and the stream closed before any flag update, so if writing throws,
		// the method exits and the batch rows are not marked as exported.
		writeExcelByResponse(wb, response);

		// 更新分户清单的导出标志
		if("2607".equals(strRiskCode)){
			updateExportFlagForJKX(strInsuranceCode,strUserCode);
		}else {
			updateExportFlag(strInsuranceCode,strUserCode);
		}
		// 输出内存
		prpallUtility.getPhisicaMemory(strInsuranceCode);
	}

	/**
	 * 贫困户导出
	 *
	 * @param response
	 *            HttpServletResponse
	 * @param titleHash
	 *            HashMap excel的列名数组
	 * @param fieldHash
	 *            Hashmap excel中的每一列的内容数组
	 * @param BLObject
	 *            Object 数据库返回的内容对象，此处为Schema生成的数组
	 * @param excelFileName
	 *            String
	 * @throws Exception
	 */

	public static void ExportHelpPoorByPOI(HttpServletResponse response,
			HashMap titleHash, HashMap fieldHash, Object BLObject,
			String excelFileName, String strRiskCode, String strInsuranceCode,
			String strUserCode) throws Exception {
		// Same flow as ExportByPOI: headers, sheet, title, data, write, then flag update. Only the
		// column widths differ, and the flag update goes through BLInsureMainList whatever the
		// risk code.
		PrpallUtility prpallUtility = new PrpallUtility();
		// 输出系统初始内存
		prpallUtility.getPhisicaMemory(strInsuranceCode);
		setReponse(response, excelFileName);

		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet(); // 创建一个 sheet

		// Four sized columns, 0 to 3, widest last at 8000 units (about 31 characters).
		sheet.setColumnWidth((short) 0, (short) (100 * 20));
		sheet.setColumnWidth((short) 1, (short) (100 * 40));
		sheet.setColumnWidth((short) 2, (short) (100 * 40));
		sheet.setColumnWidth((short) 3, (short) (100 * 80));

		wb.setSheetName(0, "分户清单导出数据", HSSFWorkbook.ENCODING_UTF_16); // 设置excel
		// 表名

		creatTitle(wb, sheet, titleHash, strRiskCode, strInsuranceCode); // 制作title

		creatData(wb, sheet, fieldHash, BLObject); // 制作数据

		writeExcelByResponse(wb, response);

		// 更新分户清单的导出标志
		updateExportFlag(strInsuranceCode,strUserCode);
		// 输出内存
		prpallUtility.getPhisicaMemory(strInsuranceCode);
	}

	/**
	 * 2744业务导出
	 *
	 * @param response
	 *            HttpServletResponse
	 * @param titleHash
	 *            HashMap excel的列名数组
	 * @param fieldHash
	 *            Hashmap excel中的每一列的内容数组
	 * @param BLObject
	 *            Object 数据库返回的内容对象，此处为Schema生成的数组
	 * @param excelFileName
	 *            String
	 * @throws Exception
	 */
	public static void Export2744ByPOI(HttpServletResponse response,
			HashMap titleHash, HashMap fieldHash, Object BLObject,
			String excelFileName, String strRiskCode, String strbizno)
			throws Exception {
		// Same flow as the other list exports, with strbizno used both as the memory-report tag
		// and as the batch code that creatTitle shows and looks up.
		PrpallUtility prpallUtility = new PrpallUtility();
		// 输出系统初始内存
		prpallUtility.getPhisicaMemory(strbizno);
		setReponse(response, excelFileName);

		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet(); // 创建一个 sheet

		// Seven sized columns, 0 to 6, for the vehicle list layout.
		sheet.setColumnWidth((short) 0, (short) (100 * 20));
		sheet.setColumnWidth((short) 1, (short) (100 * 60));
		sheet.setColumnWidth((short) 2, (short) (100 * 40));
		sheet.setColumnWidth((short) 3, (short) (100 * 80));
		sheet.setColumnWidth((short) 4, (short) (100 * 80));
		sheet.setColumnWidth((short) 5, (short) (100 * 40));
		sheet.setColumnWidth((short) 6, (short) (100 * 80));

		wb.setSheetName(0, "车辆信息导出数据", HSSFWorkbook.ENCODING_UTF_16); // 设置excel
		// 表名

		creatTitle(wb, sheet, titleHash, strRiskCode, strbizno); // 制作title
		creatData(wb, sheet, fieldHash, BLObject); // 制作数据
		writeExcelByResponse(wb, response);

		// 更新分户清单的导出标志
		updateExportFlag("","");
		// 输出内存
		prpallUtility.getPhisicaMemory(strbizno);
	}

	/**
	 * 手工清单导出功能
	 *
	 * @param response
	 *            HttpServletResponse
	 * @param titleHash
	 *            HashMap excel的列名数组
	 * @param fieldHash
	 *            Hashmap excel中的每一列的内容数组
	 * @param BLObject
	 *            Object 数据库返回的内容对象，此处为Schema生成的数组
	 * @param excelFileName
	 *            String
	 * @throws Exception
	 */
	public static void Export0311ByPOI(HttpServletResponse response,
			HashMap titleHash, HashMap fieldHash, Object BLObject,
			String excelFileName, String strRiskCode, String strInsuranceCode,
			String strUserCode, String strPolicyNo) throws Exception {
		// Builds the fixed ten-column policy list: loads the policy by number, takes the applicant
		// name, cover period, signing date and building type from it, then writes title rows 0 to
		// 6, data from row 7 and a footer below the data.
		PrpallUtility prpallUtility = new PrpallUtility();
		// 输出系统初始内存
		prpallUtility.getPhisicaMemory(strInsuranceCode);
		setReponse(response, excelFileName);

		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet(); // 创建一个 sheet

		// Widths are set for columns 0 to 9, the same ten columns that creatTitle0311 creates and
		// merges on rows 4 and 5.
		sheet.setColumnWidth((short) 0, (short) (100 * 12));
		sheet.setColumnWidth((short) 1, (short) (100 * 20));
		sheet.setColumnWidth((short) 2, (short) (100 * 25));
		sheet.setColumnWidth((short) 3, (short) (100 * 50));
		sheet.setColumnWidth((short) 4, (short) (100 * 90));
		sheet.setColumnWidth((short) 5, (short) (100 * 20));
		sheet.setColumnWidth((short) 6, (short) (100 * 25));
		sheet.setColumnWidth((short) 7, (short) (100 * 25));
		sheet.setColumnWidth((short) 8, (short) (100 * 30));
		sheet.setColumnWidth((short) 9, (short) (100 * 30));

		wb.setSheetName(0, "分户清单导出数据", HSSFWorkbook.ENCODING_UTF_16); // 设置excel
		// 表名

		BLPolicy blPolicy = null;
		// getData fills blPolicy with every table of the policy; the code below expects the policy
		// to exist, because it reads getArr(0) of the main table without a size check.
		blPolicy = new BLPolicy();
		blPolicy.getData(strPolicyNo);

		// 投保人名称
		BLPrpCinsured blPrpCinsured = null;
		PrpCinsuredSchema prpCinsuredSchema = null;
		blPrpCinsured = blPolicy.getBLPrpCinsured();
		String strName = "";
		// Every insured row is scanned, and each one whose InsuredFlag is "2" overwrites strName,
		// so the last such row wins; if none matches, the name stays empty and the title shows
		// only "投保人: ".
		for (int tmpi = 0; tmpi < blPrpCinsured.getSize(); tmpi++) {
			prpCinsuredSchema = blPrpCinsured.getArr(tmpi);
			if ("2".equals(prpCinsuredSchema.getInsuredFlag())) {
				strName = prpCinsuredSchema.getInsuredName();
			}
		}

		// 保险日期
		BLPrpCmain blPrpCmain = null;
		PrpCmainSchema prpCmainSchema = null;
		blPrpCmain = blPolicy.getBLPrpCmain();
		// Dates come only from the first main-table row.
		prpCmainSchema = blPrpCmain.getArr(0);
		String strStartDateYear = "";
		String strStartDateMonth = "";
		String strStartDateDay = "";
		String strEndDateYear = "";
		String strEndDateMonth = "";
		String strEndDateDay = "";
		String strPeriod = "";

		// Dates must be in yyyy-MM-dd form: split("-") has to give at least three parts, or
		// tempStart[2] throws ArrayIndexOutOfBoundsException.
		String startDate = prpCmainSchema.getStartDate();
		String[] tempStart = startDate.split("-");
		strStartDateYear = tempStart[0];
		strStartDateMonth = tempStart[1];
		// Only one leading zero is removed, so a month part "05" becomes "5", "10" stays "10", and
		// "00" would become "0".
		if (strStartDateMonth.startsWith("0")) {
			strStartDateMonth = strStartDateMonth.substring(1);
		}
		strStartDateDay = tempStart[2];
		if (strStartDateDay.startsWith("0")) {
			strStartDateDay = strStartDateDay.substring(1);
		}

		String endDate = prpCmainSchema.getEndDate();
		String[] tempEnd = endDate.split("-");
		strEndDateYear = tempEnd[0];
		strEndDateMonth = tempEnd[1];
		if (strEndDateMonth.startsWith("0")) {
			strEndDateMonth = strEndDateMonth.substring(1);
		}
		strEndDateDay = tempEnd[2];
		if (strEndDateDay.startsWith("0")) {
			strEndDateDay = strEndDateDay.substring(1);
		}
		// The year, month and day parts are joined into the Chinese cover-period text; with month
		// parts "05" and "12" and day parts "07" and "31", the result reads
		// "<year>年5月7日零时起至<year>年12月31日二十四时止".
		strPeriod = strStartDateYear + "年" + strStartDateMonth + "月"
				+ strStartDateDay + "日零时起至" + strEndDateYear + "年"
				+ strEndDateMonth + "月" + strEndDateDay + "日二十四时止";

		// 签单日期
		String opDate = prpCmainSchema.getOperateDate();
		String strYear = "";
		String strMonth = "";
		String strDay = "";
		String strOpDate = "";

		// The signing date is split and stripped the same way, then joined with spaces around each
		// unit, for example "<year> 年 5 月 7 日".
		String[] temp = opDate.split("-");
		strYear = temp[0];
		strMonth = temp[1];
		if (strMonth.startsWith("0")) {
			strMonth = strMonth.substring(1);
		}
		strDay = temp[2];
		if (strDay.startsWith("0")) {
			strDay = strDay.substring(1);
		}
		strOpDate = strYear + " 年 " + strMonth + " 月 " + strDay + " 日";

		// 建筑类型
		String buildingType = "";
		BLPrpCitemKind blPrpCitemKind = null;
		PrpCitemKindSchema prpCitemKindSchema = null;
		BLPrpCitemKind blPrpCitemKindMain = new BLPrpCitemKind();
		PrpCitemKindSchema prpCitemKindSchemaMain = null;
		blPrpCitemKind = blPolicy.getBLPrpCitemKind();
		// An item kind counts as main when the second character of its flag is "1"; a flag shorter
		// than two characters throws StringIndexOutOfBoundsException here.
		for (int i = 0; i < blPrpCitemKind.getSize(); i++) {// 只取主险
			prpCitemKindSchema = blPrpCitemKind.getArr(i);
			if ("1".equals(prpCitemKindSchema.getFlag().substring(1, 2))) {
				blPrpCitemKindMain.setArr(prpCitemKindSchema);
			}
		}
		// Each main entry is compared by ItemKindNo against every entry of the full list. Each
		// match writes that main entry's ItemCode to buildingType, so the result is the item code
		// of the last main entry that finds a match; if there is no main entry, it stays empty.
		for (int i = 0; i < blPrpCitemKindMain.getSize(); i++) {
			prpCitemKindSchemaMain = blPrpCitemKindMain.getArr(i);
			for (int j = 0; j < blPrpCitemKind.getSize(); j++) {
				prpCitemKindSchema = blPrpCitemKind.getArr(j);
				if (prpCitemKindSchemaMain.getItemKindNo().equals(
						prpCitemKindSchema.getItemKindNo())) {
					buildingType = prpCitemKindSchemaMain.getItemCode();
				}
			}
		}

		// The policy number, applicant name and cover period go only into the title rows;
		// creatData0311 uses buildingType for column 6, and creatFoot0311 uses the signing date.
		creatTitle0311(wb, sheet, titleHash, strRiskCode, strInsuranceCode,
				strPolicyNo, strName, strPeriod);
		// 数据

		creatData0311(wb, sheet, fieldHash, BLObject, strPolicyNo, buildingType);

		// The footer's row position comes from the container's size, so it is built after the data
		// rows that precede it.
		creatFoot0311(wb, sheet, titleHash, fieldHash, BLObject, strPolicyNo,
				strOpDate);

		writeExcelByResponse(wb, response);

		// 更新分户清单的导出标志
		updateExportFlag(strInsuranceCode,strUserCode);
		// 输出内存
		prpallUtility.getPhisicaMemory(strInsuranceCode);
	}

	/**
	 * 更新分户清单导出后的标记
	 *
	 * @param strInsuranceCode
	 *            批次号
	 * @param strUserCode
	 *            更新人员代码
	 */
	private static void updateExportFlag(String strInsuranceCode,String strUserCode) {
		// DateFormat.getDateInstance uses the JVM's default locale and style, so the stored export
		// date text depends on the server locale.
		Date now = new Date();
		DateFormat dateFormat = DateFormat.getDateInstance();
		String exportDate = dateFormat.format(now);

		BLInsureMainList blInsureMainList = new BLInsureMainList();
		BLInsureMainList blInsureMainListTemp = new BLInsureMainList();
		InsureMainListSchema insureMainListSchema = null;
		InsureMainListSchema insureMainListSchemaTemp = null;
		String strPolicyNo = "";
		try {
			// Loads every list row of the batch code; an empty result leaves the loop with nothing
			// to do.
			blInsureMainList.getData(strInsuranceCode);
			for (int i = 0; i < blInsureMainList.getSize(); i++) {
				strPolicyNo = blInsureMainList.getArr(i).getPolicyNo();
				// Only rows with a null or empty policy number are marked as exported; rows that
				// already carry a policy number are left unchanged.
				if (strPolicyNo == null || strPolicyNo.equals("")) {
					insureMainListSchema = new InsureMainListSchema();
					insureMainListSchemaTemp = new InsureMainListSchema();
					insureMainListSchema = blInsureMainList.getArr(i);
					// A fresh schema is filled by copying each column of the loaded row, then the
					// three export columns are set, so the update writes back the original values
					// together with ExportFlag "1", the exporting user and the date.
					insureMainListSchemaTemp.setInusreListCode(insureMainListSchema.getInusreListCode());
					insureMainListSchemaTemp.setFAreaCode(insureMainListSchema.getFAreaCode());
					insureMainListSchemaTemp.setClassCode(insureMainListSchema.getClassCode());
					insureMainListSchemaTemp.setRiskCode(insureMainListSchema.getRiskCode());
					insureMainListSchemaTemp.setProposalNo(insureMainListSchema.getProposalNo());
					insureMainListSchemaTemp.setPolicyNo(insureMainListSchema.getPolicyNo());
					insureMainListSchemaTemp.setValidity(insureMainListSchema.getValidity());
					insureMainListSchemaTemp.setUpdateCode(insureMainListSchema.getUpdateCode());
					insureMainListSchemaTemp.setUpdateDate(insureMainListSchema.getUpdateDate());
					insureMainListSchemaTemp.setOpCode(insureMainListSchema.getOpCode());
					insureMainListSchemaTemp.setRemark(insureMainListSchema.getRemark());
					insureMainListSchemaTemp.setStartTime(insureMainListSchema.getStartTime());
					insureMainListSchemaTemp.setEndTime(insureMainListSchema.getEndTime());
					insureMainListSchemaTemp.setExportFlag("1");
					insureMainListSchemaTemp.setExportUserCode(strUserCode);
					insureMainListSchemaTemp.setExportDate(exportDate);
					blInsureMainListTemp.setArr(insureMainListSchemaTemp);
					// update() is called once per matching row inside the loop, not once after it.
					blInsureMainListTemp.update();
				}
			}
		} catch (Exception e) {
			// The stack trace is printed and the exception is swallowed, so the export call still
			// ends normally even if the database update fails part way.
			e.printStackTrace();
		}
	}

	/**
	 * 更新健康险分户清单导出后的标记
	 *
	 * @param strInsuranceCode
	 *            批次号
	 * @param strUserCode
	 *            更新人员代码
	 */
	private static void updateExportFlagForJKX(String strInsuranceCode,
			String strUserCode) {
		// Mirrors updateExportFlag but for the medical list tables. The copied columns differ:
		// there is no FAreaCode, and remark goes through setReMark.
		Date now = new Date();
		DateFormat dateFormat = DateFormat.getDateInstance();
		String exportDate = dateFormat.format(now);

		BLMedicalInsureMainList blInsureMainList = new BLMedicalInsureMainList();
		BLMedicalInsureMainList blInsureMainListTemp = new BLMedicalInsureMainList();
		MedicalInsureMainListSchema insureMainListSchema = null;
		MedicalInsureMainListSchema insureMainListSchemaTemp = null;
		String strPolicyNo = "";
		try {
			blInsureMainList.getData(strInsuranceCode);
			for (int i = 0; i < blInsureMainList.getSize(); i++) {
				strPolicyNo = blInsureMainList.getArr(i).getPolicyNo();
				// As in updateExportFlag, only rows that have no policy number yet get ExportFlag
				// "1", the user code and the export date.
				if (strPolicyNo == null || strPolicyNo.equals("")) {
					insureMainListSchema = new MedicalInsureMainListSchema();
					insureMainListSchemaTemp = new MedicalInsureMainListSchema();
					insureMainListSchema = blInsureMainList.getArr(i);

					insureMainListSchemaTemp.setInusreListCode(insureMainListSchema.getInusreListCode());
					insureMainListSchemaTemp.setClassCode(insureMainListSchema.getClassCode());
					insureMainListSchemaTemp.setRiskCode(insureMainListSchema.getRiskCode());
					insureMainListSchemaTemp.setProposalNo(insureMainListSchema.getProposalNo());
					insureMainListSchemaTemp.setPolicyNo(insureMainListSchema.getPolicyNo());
					insureMainListSchemaTemp.setValidity(insureMainListSchema.getValidity());
					insureMainListSchemaTemp.setUpdateCode(insureMainListSchema.getUpdateCode());
					insureMainListSchemaTemp.setUpdateDate(insureMainListSchema.getUpdateDate());
					insureMainListSchemaTemp.setOpCode(insureMainListSchema.getOpCode());
					insureMainListSchemaTemp.setReMark(insureMainListSchema.getReMark());
					insureMainListSchemaTemp.setStartTime(insureMainListSchema.getStartTime());
					insureMainListSchemaTemp.setEndTime(insureMainListSchema.getEndTime());
					insureMainListSchemaTemp.setExportFlag("1");
					insureMainListSchemaTemp.setExportUserCode(strUserCode);
					insureMainListSchemaTemp.setExportDate(exportDate);
					blInsureMainListTemp.setArr(insureMainListSchemaTemp);
					blInsureMainListTemp.update();
				}
			}
		} catch (Exception e) {
			// Failures are printed and swallowed here too, after the file has already been sent.
			e.printStackTrace();
		}
	}

	/**
	 * Builds the download file name: null, empty or blank input gives "test.xls", "report" becomes
	 * "report.xls", and "report.xls" stays as it is. The check is case-sensitive, so "REPORT.XLS"
	 * becomes "REPORT.XLS.xls".
	 */
	private static String getExcelName(String excelFileName) {
		String fileName = excelFileName;
		if (null == fileName || fileName.trim().equals("")) {
			fileName = "test.xls";
		} else {
			if (!fileName.endsWith(".xls")) {
				fileName += ".xls";
			}
		}
		return fileName;
	}

	private static void setReponse(HttpServletResponse response,
			String excelFileName) throws UnsupportedEncodingException {
		// reset() clears any status, headers and buffered body that were already set; once the
		// response is committed, this throws IllegalStateException.
		response.reset();
		response.setContentType("application/vnd.ms-excel;charset=gb2312");
		String FileName = getExcelName(excelFileName);
		// The file name is encoded with the platform default charset and the bytes are read back
		// as ISO-8859-1, one character per byte, so the header carries the raw encoded bytes for
		// the browser to decode. An ASCII name passes through unchanged.
		response.setHeader("Content-Disposition", "attachment;filename=\""
				+ new String(FileName.getBytes(), "ISO-8859-1") + "\"");
	}

	/**
	 * 创建抬头
	 *
	 * @param workbook
	 * @param sheet
	 * @param titleHash
	 * @param strRiskCode
	 */
    private static void creatTitle(HSSFWorkbook workbook, HSSFSheet sheet,
                                   HashMap titleHash, String strRiskCode, String strInsuranceCode) {
        //titleHash为null直接return
        if (titleHash == null){
            // With no titles, nothing is written in rows 0 to 4, yet creatData still starts at row
            // 5, so those top rows stay empty.
            return;
        }
        // titleHash.size() - 1 is taken as the last column index, which assumes the keys run from
        // 0 to size-1; with 8 titles, columns 0 to 7 are merged across rows 0 to 2 into one
        // heading cell.
        sheet.addMergedRegion(new Region(0, (short) 0, 2,
                (short) (titleHash.size() - 1))); // 合并title列

        // Row 3 is merged across the same columns to hold the one-line subtitle.
        sheet.addMergedRegion(new Region(3, (short) 0, 3,
                (short) (titleHash.size() - 1))); // 合并批次号列

        // Row heights are in twips (1/20 point), so 20 * 25 = 500 twips gives 25-point rows.
        int rowHeight = 20 * 25; // 自定义行高20半角

        // 第一行样式设置
        HSSFFont font0 = workbook.createFont();
        font0.setFontName("宋体"); // 设置字体
        font0.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
        font0.setFontHeightInPoints((short) 24);
        HSSFCellStyle titleStyle0 = workbook.createCellStyle(); // 储存自己创建的Cell样式
        titleStyle0.setBorderBottom(HSSFCellStyle.BORDER_DOUBLE);
        titleStyle0.setBorderLeft(HSSFCellStyle.BORDER_THIN);
        titleStyle0.setBorderRight(HSSFCellStyle.BORDER_THIN);
        titleStyle0.setBorderTop(HSSFCellStyle.BORDER_DOUBLE);
        titleStyle0.setFillForegroundColor(HSSFColor.WHITE.index);
        titleStyle0.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
        titleStyle0.setAlignment(HSSFCellStyle.ALIGN_CENTER);
        titleStyle0.setFont(font0);

        Calendar cal = Calendar.getInstance();
        // The heading starts with the current calendar year read from the server clock, not a year
        // taken from the data.
        int year = cal.get(Calendar.YEAR);

        // 获得中文险种名称
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        String strRiskCName = "";
        try {
            // If the risk-name lookup throws, strRiskCName stays empty and the heading ends with
            // "()".
            strRiskCName = blPrpDrisk.translateCode(strRiskCode, true); // 获得险种名称
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 第一行
        HSSFRow row0 = sheet.createRow(0); // 创建第一行
        row0.setHeight((short) rowHeight); // 设置新创建行高
        HSSFCell cell0;
        cell0 = row0.createCell((short) 0);
        cell0.setEncoding(HSSFCell.ENCODING_UTF_16); // 解决中文乱码
        cell0.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
        // strRiskCode must be non-null, because equals is called on it. The default heading is
        // chosen here; the three checks below can then overwrite it.
        if (strRiskCode.equals("2607")) {
            cell0.setCellValue(year + "禾丰财险被保险人承保清单" + "(" + strRiskCName
                    + ")");
        } else {
            cell0.setCellValue(year + "禾丰财险农户承保清单" + "(" + strRiskCName
                    + ")");
        }
        // Each later setCellValue replaces the earlier text, so "", "helppoor" and "2744" each end
        // with their own heading and no risk name.
        if (strRiskCode.equals("")) {
            cell0.setCellValue(year + "禾丰财险农户承保清单");
        }
        if (strRiskCode.equals("helppoor")) {
            cell0.setCellValue(year + "禾丰财险贫困户清单");
        }
        if (strRiskCode.equals("2744")) {
            cell0.setCellValue(year + "禾丰财险指定车辆驾乘人员保险车辆信息清单");
        }
        cell0.setCellStyle(titleStyle0);

        // 第四行样式定义
        HSSFFont font1 = workbook.createFont();
        font1.setFontName("宋体"); // 设置字体
        font1.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
        font1.setFontHeightInPoints((short) 16);
        HSSFCellStyle titleStyle1 = workbook.createCellStyle(); // 储存自己创建的Cell样式
        titleStyle1.setBorderBottom(HSSFCellStyle.BORDER_DOUBLE);
        titleStyle1.setBorderLeft(HSSFCellStyle.BORDER_THIN);
        titleStyle1.setBorderRight(HSSFCellStyle.BORDER_THIN);
        titleStyle1.setBorderTop(HSSFCellStyle.BORDER_DOUBLE);
        titleStyle1.setFillForegroundColor(HSSFColor.WHITE.index);
        titleStyle1.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
        titleStyle1.setAlignment(HSSFCellStyle.ALIGN_CENTER);
        titleStyle1.setFont(font1);

        BLInsureMainList blInsureMainList = new BLInsureMainList();
        String strAreaCode = "";
        try {
            // The area code comes from the first row of the batch. If the batch is empty or the
            // lookup throws, an empty code is passed to getAreaFullName.
            blInsureMainList.getData(strInsuranceCode);
            if (blInsureMainList.getSize() > 0) {
                strAreaCode = blInsureMainList.getArr(0).getFAreaCode(); // 取清单表中fareaCode
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BLAreas blAreas = new BLAreas();
        String areaName = "";
        areaName = blAreas.getAreaFullName(strAreaCode);

        // 第四行
        HSSFRow row1 = sheet.createRow(3); // 创建第四行
        row1.setHeight((short) rowHeight); // 设置新创建行高
        HSSFCell cell1 = row1.createCell((short) 0);
        cell1.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
        cell1.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
        // "2607" shows the batch code as a list number, "2744" shows it as a business number in
        // brackets, and any other code shows the area name followed by the batch code in brackets.
        if(strRiskCode.equals("2607")){
            cell1.setCellValue("清单号:" + strInsuranceCode);
        }else if(strRiskCode.equals("2744")){
            cell1.setCellValue("业务号:(" + strInsuranceCode + ")");
        }else {
            cell1.setCellValue(areaName + "(" + strInsuranceCode + ")");
        }
        // This check runs after the branches above, so for "" and "helppoor" it wipes whatever
        // subtitle was set.
        if (strRiskCode.equals("") || strRiskCode.equals("helppoor")) {
            cell1.setCellValue("");
        }

        cell1.setCellStyle(titleStyle1);

        // 第五行设置标题
        HSSFFont font = workbook.createFont();
        font.setFontName("宋体"); // 设置字体
        font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
        font.setFontHeightInPoints((short) 10);
        HSSFCellStyle titleStyle = workbook.createCellStyle(); // 储存自己创建的Cell样式
        titleStyle.setBorderBottom(HSSFCellStyle.BORDER_DOUBLE);
        titleStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
        titleStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
        titleStyle.setBorderTop(HSSFCellStyle.BORDER_DOUBLE);
        titleStyle.setFillForegroundColor(HSSFColor.WHITE.index);
        titleStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
        titleStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
        titleStyle.setFont(font);
        // Row 4 holds the column headers; creatData places its first data row directly below it,
        // at row 5.
        HSSFRow row = sheet.createRow(4);
        row.setHeight((short) rowHeight); // 设置新创建行高

        // titleHash cannot be null here because of the early return, so this fallback only runs
        // for an empty map. It writes the ten placeholders "第0列" to "第9列" in columns 0 to 9.
        if (titleHash == null || titleHash.size() == 0) { // 如果title值为空，填写排序值
            for (int i = 0; i < 10; i++) {
                HSSFCell cell;
                cell = row.createCell((short) i);
                cell.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
                cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
                cell.setCellValue("第" + i + "列");
                cell.setCellStyle(titleStyle);
            }
        } else { // 填写标题
            // HashMap iteration order is not defined, but each key names its own column, so the
            // order of iteration does not matter. Every key must parse as a short, or
            // Short.parseShort throws NumberFormatException.
            Collection keySet = titleHash.keySet();
            Iterator it = keySet.iterator();
            while (it.hasNext()) {
                String index = (String) it.next();
                String indexName = (String) titleHash.get(index); // 获得键名

                HSSFCell cell = row.createCell(Short.parseShort(index));
                cell.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
                cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
                cell.setCellValue(indexName);
                cell.setCellStyle(titleStyle);
            }
        }
        System.err.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaa");
    }

	/**
	 * 创建抬头
	 *
	 * @param workbook
	 * @param sheet
	 * @param titleHash
	 * @param strRiskCode
	 * @param strPolicyNo
	 */

	private static void creatTitle0311(HSSFWorkbook workbook, HSSFSheet sheet,
			HashMap titleHash, String strRiskCode, String strInsuranceCode,
			String strPolicyNo, String strName, String strDate) {
		// Unlike creatTitle, there is no null check, so titleHash must be non-null; with ten
		// titles, rows 0 to 2 merge columns 0 to 9.
		sheet.addMergedRegion(new Region(0, (short) 0, 2,
				(short) (titleHash.size() - 1))); // 合并title列
		sheet.addMergedRegion(new Region(3, (short) 0, 3,
				(short) (titleHash.size() - 1))); // 合并批次号列

		// 25 * 18 = 450 twips, about 22.5-point rows, used for all title rows of this layout.
		int rowHeight = 25 * 18; // 自定义行高

		// 第一行样式设置
		HSSFFont font0 = workbook.createFont();
		font0.setFontName("宋体"); // 设置字体
		font0.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		font0.setFontHeightInPoints((short) 18);
		HSSFCellStyle titleStyle0 = workbook.createCellStyle(); // 储存自己创建的Cell样式
		titleStyle0.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		titleStyle0.setBorderRight(HSSFCellStyle.BORDER_THIN);
		titleStyle0.setFillForegroundColor(HSSFColor.WHITE.index);
		titleStyle0.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		titleStyle0.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		titleStyle0.setFont(font0);

		Calendar cal = Calendar.getInstance();
		cal.get(Calendar.YEAR);

		// 获得中文险种名称
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		String strRiskCName = "";
		try {
			strRiskCName = blPrpDrisk.translateCode(strRiskCode, true); // 获得险种名称
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 第一行
		HSSFRow row0 = sheet.createRow(0); // 创建第一行
		row0.setHeight((short) rowHeight); // 设置新创建行高
		HSSFCell cell0;
		cell0 = row0.createCell((short) 0);
		cell0.setEncoding(HSSFCell.ENCODING_UTF_16); // 解决中文乱码
		cell0.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
		// The heading text is set only for risk code "0311"; any other code leaves the merged cell
		// styled but empty.
		if (strRiskCode.equals("0311")) {
			cell0.setCellValue("中国城乡居民住宅地震巨灾保险单被保险人清单");
		}
		cell0.setCellStyle(titleStyle0);

		// 第四行样式定义
		HSSFFont font1 = workbook.createFont();
		font1.setFontName("宋体"); // 设置字体
		font1.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		font1.setFontHeightInPoints((short) 12);
		HSSFCellStyle titleStyle1 = workbook.createCellStyle(); // 储存自己创建的Cell样式
		titleStyle1.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		titleStyle1.setBorderRight(HSSFCellStyle.BORDER_THIN);
		titleStyle1.setFillForegroundColor(HSSFColor.WHITE.index);
		titleStyle1.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		// The policy number line on row 3 is right-aligned across the merged width.
		titleStyle1.setAlignment(HSSFCellStyle.ALIGN_RIGHT);
		titleStyle1.setFont(font1);

		// 第四行
		HSSFRow row1 = sheet.createRow(3); // 创建第四行
		row1.setHeight((short) rowHeight); // 设置新创建行高
		HSSFCell cell1 = row1.createCell((short) 0);
		cell1.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
		cell1.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
		if (strRiskCode.equals("0311")) {
			cell1.setCellValue("保险单号: " + strPolicyNo);

		}
		cell1.setCellStyle(titleStyle1);

		// 设置标题boder样式
		HSSFFont font3 = workbook.createFont();
		font3.setFontName("宋体"); // 设置字体
		font3.setFontHeightInPoints((short) 10);
		HSSFCellStyle titleStyle2 = workbook.createCellStyle(); // 储存自己创建的Cell样式
		titleStyle2.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		titleStyle2.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		titleStyle2.setBorderRight(HSSFCellStyle.BORDER_THIN);
		titleStyle2.setBorderTop(HSSFCellStyle.BORDER_THIN);
		titleStyle2.setFillForegroundColor(HSSFColor.WHITE.index);
		titleStyle2.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		titleStyle2.setAlignment(HSSFCellStyle.ALIGN_LEFT);
		titleStyle2.setFont(font3);

		// 投保人日期方式定义
		HSSFFont font4 = workbook.createFont();
		font4.setFontName("宋体"); // 设置字体
		font4.setFontHeightInPoints((short) 12);
		HSSFCellStyle titleStyle3 = workbook.createCellStyle(); // 储存自己创建的Cell样式
		titleStyle3.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		titleStyle3.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		titleStyle3.setBorderRight(HSSFCellStyle.BORDER_THIN);
		titleStyle3.setBorderTop(HSSFCellStyle.BORDER_THIN);
		titleStyle3.setFillForegroundColor(HSSFColor.WHITE.index);
		titleStyle3.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		titleStyle3.setAlignment(HSSFCellStyle.ALIGN_LEFT);
		titleStyle3.setFont(font4);

		// 合并投保人日期方式
		sheet.addMergedRegion(new Region(4, (short) 0, 4, (short) 3)); // 合并投保人列
		sheet.addMergedRegion(new Region(4, (short) 4, 4, (short) 9)); // 合并保险期间列

		// 第五行投保人
		HSSFRow row3 = sheet.createRow(4); // 创建第五行
		row3.setHeight((short) rowHeight); // 设置新创建行高
		// 先为整行创建带边框的单元格

		for (int ii = 0; ii < 10; ii++) {
			HSSFCell cellStyle = row3.createCell((short) ii);
			cellStyle = row3.getCell((short) ii);
			cellStyle.setCellStyle(titleStyle2);
		}
		// Text goes only into cells 0 and 4, the first cells of the two merged blocks, because a
		// merged region shows only its top-left cell.
		HSSFCell cell3 = row3.getCell((short) 0);
		cell3.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
		cell3.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
		if (strRiskCode.equals("0311")) {
			cell3.setCellValue("投保人: " + strName);

		}
		cell3.setCellStyle(titleStyle3);

		HSSFCell cell4 = row3.getCell((short) 4);
		cell4.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
		cell4.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
		if (strRiskCode.equals("0311")) {
			// The cover length "12个月" is fixed text, followed by the period string built in
			// Export0311ByPOI.
			cell4.setCellValue("保险期间: 12个月，" + strDate);

		}
		cell4.setCellStyle(titleStyle3);

		// 合并被保人部分方式定义
		HSSFCellStyle titleStyle4 = workbook.createCellStyle(); // 储存自己创建的Cell样式
		titleStyle4.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		titleStyle4.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		titleStyle4.setBorderRight(HSSFCellStyle.BORDER_THIN);
		titleStyle4.setBorderTop(HSSFCellStyle.BORDER_THIN);
		titleStyle4.setFillForegroundColor(HSSFColor.WHITE.index);
		titleStyle4.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		titleStyle4.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		titleStyle4.setFont(font1);

		HSSFRow row5 = sheet.createRow(5); // 创建第六行
		HSSFRow row6 = sheet.createRow(6); // 创建第七行
		// Row 5 is merged the same way as row 4: columns 0 to 3 for the insured-person heading and
		// 4 to 9 for the cover-information heading.
		sheet.addMergedRegion(new Region(5, (short) 0, 5, (short) 3)); // 合并被保险人信息列
		sheet.addMergedRegion(new Region(5, (short) 4, 5, (short) 9)); // 合并投保信息列

		row5.setHeight((short) rowHeight); // 设置新创建行高
		row6.setHeight((short) rowHeight); // 设置新创建行高

		// As on row 4, all ten cells are styled so the merged headings get full borders; the bold,
		// centred style reuses the 12-point font1.
		for (int ii = 0; ii < 10; ii++) {
			HSSFCell cellStyle = row5.createCell((short) ii);
			cellStyle = row5.getCell((short) ii);
			cellStyle.setCellStyle(titleStyle4);
		}

		for (int ii = 0; ii < 10; ii++) {
			HSSFCell cellStyle = row6.createCell((short) ii);
			cellStyle = row6.getCell((short) ii);
			cellStyle.setCellStyle(titleStyle4);
		}

		HSSFCell cell5 = row5.getCell((short) 0);
		HSSFCell cell6 = row5.getCell((short) 4);
		cell5.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
		cell5.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
		cell6.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
		cell6.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
		if (strRiskCode.equals("0311")) {
			cell6.setCellValue("投保信息");
			cell5.setCellValue("被保险人信息");
		}
		cell5.setCellStyle(titleStyle4);
		cell6.setCellStyle(titleStyle4);
		// 第七行设置标题
		HSSFFont font = workbook.createFont();
		font.setFontName("宋体"); // 设置字体
		font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		font.setFontHeightInPoints((short) 10);
		HSSFCellStyle titleStyle = workbook.createCellStyle(); // 储存自己创建的Cell样式
		titleStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		titleStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		titleStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		titleStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);
		titleStyle.setFillForegroundColor(HSSFColor.WHITE.index);
		titleStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		titleStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		titleStyle.setFont(font);
		// Row 6 is created again here as the header row; creatData0311 then starts the data at row
		// 7, directly below it.
		HSSFRow row = sheet.createRow(6);
		row.setHeight((short) rowHeight); // 设置新创建行高

		// With an empty or null map, the ten placeholder headers "第0列" to "第9列" are written. With
		// titles, each key names its column and must parse as a short.
		if (titleHash == null || titleHash.size() == 0) { // 如果title值为空，填写排序值
			for (int i = 0; i < 10; i++) {
				HSSFCell cell;
				cell = row.createCell((short) i);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
				cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
				cell.setCellValue("第" + i + "列");
				cell.setCellStyle(titleStyle);
			}
		} else { // 填写标题
			Collection keySet = titleHash.keySet();
			Iterator it = keySet.iterator();
			while (it.hasNext()) {
				String index = (String) it.next();
				String indexName = (String) titleHash.get(index); // 获得键名

				HSSFCell cell = row.createCell(Short.parseShort(index));
				cell.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
				cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
				cell.setCellValue(indexName);
				cell.setCellStyle(titleStyle);
			}
		}
	}

	/**
	 * 创建尾部
	 *
	 * @param workbook
	 * @param sheet
	 * @param titleHash
	 * @param fieldHash
	 * @param BLObject
	 * @param strPolicyNo
	 * @throws Exception
	 */
	private static void creatFoot0311(HSSFWorkbook workbook, HSSFSheet sheet,
			HashMap titleHash, HashMap fieldHash, Object BLObject,
			String strPolicyNo, String strOpDate) throws Exception {
		// Only the container's row count is needed here, to place the footer below the data rows.
		String className = BLObject.getClass().getName();

		Method getSizeMethod = Class.forName(className).getDeclaredMethod(
				getSize, null);
		Class[] parameterTypes = new Class[] { int.class };
		Class.forName(className).getDeclaredMethod(getArr, parameterTypes);

		int t = ((Integer) getSizeMethod.invoke(BLObject, null)).intValue();

		// The data fills rows 7 to t+6, so t + 8 leaves row t+7 blank. For example, with t = 3,
		// data is on rows 7 to 9, row 10 is empty, the signature line is on row 11 and the signing
		// date on row 12.
		int lineNo = t + 8;
		// The signature cell is merged from column 6 to the last title column, so ten titles give
		// columns 6 to 9; titleHash must be non-null.
		sheet.addMergedRegion(new Region(lineNo, (short) 6, lineNo,
				(short) (titleHash.size() - 1))); // 合并签章列

		// 20 * 20 = 400 twips, giving 20-point footer rows.
		int rowHeight = 20 * 20; // 自定义行高20半角

		// 设置尾部样式
		HSSFFont font0 = workbook.createFont();
		font0.setFontName("宋体"); // 设置字体
		font0.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		font0.setFontHeightInPoints((short) 11);
		HSSFCellStyle titleStyle0 = workbook.createCellStyle(); // 储存自己创建的Cell样式
		titleStyle0.setFillForegroundColor(HSSFColor.WHITE.index);
		titleStyle0.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		titleStyle0.setAlignment(HSSFCellStyle.ALIGN_LEFT);
		titleStyle0.setFont(font0);

		// 第n行设置签章
		HSSFRow row0 = sheet.createRow((short) lineNo);
		row0.setHeight((short) rowHeight); // 设置新创建行高

		HSSFCell cell0 = row0.createCell((short) 6);
		cell0.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
		cell0.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
		cell0.setCellValue("保险人签章：");

		cell0.setCellStyle(titleStyle0);

		// The cast binds to lineNo before the + 1, so the sum is an int; this is simply the row
		// after the signature row.
		HSSFRow row1 = sheet.createRow((short) lineNo + 1);
		row1.setHeight((short) rowHeight); // 设置新创建行高
		HSSFCell cell1 = row1.createCell((short) 6);
		cell1.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
		cell1.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
		cell1.setCellValue("签单日期： " + strOpDate);
		cell1.setCellStyle(titleStyle0);
	}

	/**
	 * 制作手工清单的数据部分
	 *
	 * @param workbook
	 * @param sheet
	 * @param fieldHash
	 * @param BLObject
	 * @param strPolicyNo
	 * @param itemCode
	 */
	private static void creatData0311(HSSFWorkbook workbook, HSSFSheet sheet,
			HashMap fieldHash, Object BLObject, String strPolicyNo,
			String itemCode) throws Exception {
		// Data rows use the same 450-twip height as the title rows of this layout.
		int rowHeight = 25 * 18; // 自定义行高

		HSSFCellStyle dataStyle = workbook.createCellStyle(); // 储存自己创建的Cell样式
		dataStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		dataStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		dataStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		dataStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);
		dataStyle.setFillForegroundColor(HSSFColor.WHITE.index);
		dataStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		dataStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);

		// The container is read only by reflection: getSize gives the row count and getArr(int)
		// returns the element for each row.
		String className = BLObject.getClass().getName();

		Method getSizeMethod = Class.forName(className).getDeclaredMethod(
				getSize, null);
		Class[] parameterTypes = new Class[] { int.class };
		Method getArrMethod = Class.forName(className).getDeclaredMethod(
				getArr, parameterTypes);

		int t = ((Integer) getSizeMethod.invoke(BLObject, null)).intValue();

		// Row m of the container goes to sheet row m + 7, below header row 6; a size of 0 writes
		// no data rows and puts the footer at row 8.
		for (int m = 0; m < t; m++) {
			HSSFRow row = sheet.createRow((short) (m + 7));
			row.setHeight((short) rowHeight); // 设置新创建行高

			Integer intt = new Integer(m);
			Object[] parameter = new Object[] { intt };

			Object objSchema = null;
			objSchema = getArrMethod.invoke(BLObject, parameter);
			Collection keySet = fieldHash.keySet();
			Iterator it = keySet.iterator();
			while (it.hasNext()) {
				String index = (String) it.next();

				String fieldValue = "";
				String fieldName = "";

				// 设置特殊值
				if (Integer.parseInt(index) < 0) {
					String arrTemp = (String) fieldHash.get(index);
					fieldValue = ExportExcelExtenExtendTool
							.getExceptionalValue(objSchema, Integer
									.parseInt(index), intt);
                    index = arrTemp;
				} else {
					fieldName = (String) fieldHash.get(index); // 获得键名
					// A positive key's value is a getter suffix, trimmed and prefixed with "get",
					// so " InsuredName" calls getInsuredName(). The method must be declared on the
					// element's own class.
					String getFieldMethodName = "get" + fieldName.trim();
					Method getFieldMethod = Class.forName(
							(objSchema.getClass()).getName())
							.getDeclaredMethod(getFieldMethodName, null);

					// When the getter returns null, none of the cases below runs and the cell
					// stays blank; this holds for column 6 too, even though its text comes from
					// itemCode.
					if (getFieldMethod.invoke(objSchema, null) != null) {
						int intIndex = Integer.parseInt(index);
						switch (intIndex) {
						// Column 2 turns an identity-document type code into its Chinese name, for
						// example "01" becomes "居民身份证". An unknown code falls through to "其他证件",
						// the same text as "99".
						case 2:
							String type = getFieldMethod.invoke(objSchema, null)
									.toString();
							if (type.equals("01")) {
								fieldValue = "居民身份证";
							} else if (type.equals("02")) {
								fieldValue = "护照";
							} else if (type.equals("03")) {
								fieldValue = "军人证";
							} else if (type.equals("04")) {
								fieldValue = "港澳通行证";
							} else if (type.equals("05")) {
								fieldValue = "驾驶证";
							} else if (type.equals("06")) {
								fieldValue = "港澳通行证或台胞证";
							} else if (type.equals("07")) {
								fieldValue = "临时身份证";
							} else if (type.equals("71")) {
								fieldValue = "组织机构代码证";
							} else if (type.equals("72")) {
								fieldValue = "税务登记证";
							} else if (type.equals("73")) {
								fieldValue = "营业执照";
							} else if (type.equals("99")) {
								fieldValue = "其他证件";
							} else {
								fieldValue = "其他证件";
							}
							break;
						// In column 5, the value "0" is shown as "-----" and any other value is
						// copied unchanged.
						case 5:
							String temp1 = getFieldMethod
									.invoke(objSchema, null).toString();
							if (temp1.equals("0")) {
								fieldValue = "-----";
							} else {
								fieldValue = temp1;
							}
							break;
						// Column 6 ignores the getter's value and shows the building type passed
						// in from the policy's main item kind: "001" gives "城镇住宅", "002" gives
						// "农村住宅", and anything else gives "-----".
						case 6:
							if (itemCode.equals("001")) {
								fieldValue = "城镇住宅";
							} else if (itemCode.equals("002")) {
								fieldValue = "农村住宅";
							} else {
								fieldValue = "-----";
							}
							break;
						// In column 7, "1" is shown as "楼房", "2" as "平房", and anything else as
						// "-----".
						case 7:
							String temp = getFieldMethod.invoke(objSchema, null)
									.toString();
							if (temp.equals("1")) {
								fieldValue = "楼房";
							} else if (temp.equals("2")) {
								fieldValue = "平房";
							} else {
								fieldValue = "-----";
							}
							break;
						// Other columns use the getter result's toString(), so numbers and dates
						// appear in the form their types print.
						default:
							fieldValue = getFieldMethod.invoke(objSchema, null)
									.toString();
							break;
						}
					}
				}

				// For a negative key, index now holds the target column from the map value, so the
				// computed value lands there; the text must parse as a short.
				HSSFCell cell = row.createCell(Short.parseShort(index));
				cell.setCellStyle(dataStyle);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
				cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型

				cell.setCellValue(fieldValue);
			}
		}
	}

	/**
	 * 创建数据部分
	 *
	 * @param workbook
	 * @param sheet
	 * @param fieldHash
	 * @param BLObject
	 * @throws Exception
	 */
    private static void creatData(HSSFWorkbook workbook, HSSFSheet sheet,
                                  HashMap fieldHash, Object BLObject) throws Exception {
        //传入对象为空，直接返回
        if (BLObject == null){
            // A null container ends the data step, so the sheet keeps only its title block.
            return;
        }
        // 20 * 25 = 500 twips, giving 25-point data rows, the same as the header rows made by
        // creatTitle.
        int rowHeight = 20 * 25; // 自定义行高20半角
        HSSFCellStyle dataStyle = workbook.createCellStyle(); // 创建Cell样式
        dataStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
        dataStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
        dataStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
        dataStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);

        dataStyle.setFillForegroundColor(HSSFColor.WHITE.index);
        dataStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
        dataStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);

        // The row count and the element accessor are both found by reflection on the container's
        // runtime class, using the names held in getSize and getArr.
        String className = BLObject.getClass().getName();
        // getSize方法
        Method getSizeMethod = Class.forName(className).getDeclaredMethod(
                getSize, null);
        // getArr方法
        Class[] parameterTypes = new Class[]{int.class};
        Method getArrMethod = Class.forName(className).getDeclaredMethod(
                getArr, parameterTypes);

        // A size of 0 writes no rows. The Integer result is auto-unboxed, so a null return from
        // getSize would throw NullPointerException.
        int t = (Integer) getSizeMethod.invoke(BLObject, null);
        for (int m = 0; m < t; m++) {
            // Row m goes to sheet row m + 5, directly under header row 4 written by creatTitle and
            // creatHerdTitle.
            HSSFRow row = sheet.createRow((short) (m + 5)); // 创建行
            row.setHeight((short) rowHeight); // 设置新创建行高

            Integer intt = new Integer(m);
            Object[] parameter = new Object[]{intt};
            Object objSchema;
            objSchema = getArrMethod.invoke(BLObject, parameter);

            Collection keySet = fieldHash.keySet();
            Iterator it = keySet.iterator();
            while (it.hasNext()) {
                String index = (String) it.next();

                String fieldValue = "";
                String fieldName = "";

                // 设置特殊值
                if (Integer.parseInt(index) < 0) {
                    String arrTemp = (String) fieldHash.get(index);
                    fieldValue = ExportExcelExtenExtendTool.getExceptionalValue(objSchema,
                        Integer.parseInt(index), intt);
                    index = arrTemp;
                } else {
                    fieldName = (String) fieldHash.get(index); // 获得键名
                    // The getter name is "get" plus the trimmed map value, and the method must be
                    // declared directly on the element's class.
                    String getFieldMethodName = "get" + fieldName.trim();
                    Method getFieldMethod = Class.forName(
                            (objSchema.getClass()).getName())
                            .getDeclaredMethod(getFieldMethodName, null);

                    // 某字段返回null直接跳过，继续清单导出
                    if (getFieldMethod.invoke(objSchema, null) != null) {
                        fieldValue = getFieldMethod.invoke(objSchema, null).toString();
                    }
                }
                // 加入行
                HSSFCell cell = row.createCell(Short.parseShort(index));
                cell.setCellStyle(dataStyle);
                cell.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
                cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型

                cell.setCellValue(fieldValue);
            }
        }
        System.err.println("bbbbbbbbbbbbbbbbbbbbbbb");
    }

	private static void writeExcelByResponse(HSSFWorkbook wb,
			HttpServletResponse response) throws IOException {
		// The whole workbook is serialised into the servlet output stream. Closing the stream
		// commits the response, so nothing more can be sent to the client afterwards; any later
		// steps only touch the database.
		wb.write(response.getOutputStream());
		response.getOutputStream().flush();
		response.getOutputStream().close();
		System.err.println("cccccccccccccccccccccccccccc");
	}

	/**
	 * 畜群清单导出，第四行显示投保人名称
	 *
	 * @param response
	 * @param titleHash
	 * @param fieldHash
	 * @param BLObject
	 * @param excelFileName
	 * @param strRiskCode
	 * @param strInsuranceCode
	 * @param strUserCode
	 * @throws Exception
	 */
	@SuppressWarnings("all")
	public static void ExportHerdListByPOI(HttpServletResponse response, HashMap titleHash, HashMap fieldHash, Object BLObject,
											 String excelFileName, String strRiskCode, String strInsuranceCode,	String strUserCode) throws Exception {
		// Same flow as ExportByPOI, but creatHerdTitle puts the applicant name in the row-3
		// subtitle, and no export flag is updated afterwards.
		PrpallUtility prpallUtility = new PrpallUtility();
		prpallUtility.getPhisicaMemory(strInsuranceCode);
		setReponse(response, excelFileName);

		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet(); // 创建一个 sheet

		// Fourteen sized columns, 0 to 13, for the herd list layout.
		sheet.setColumnWidth((short) 0, (short) (100 * 12));
		sheet.setColumnWidth((short) 1, (short) (100 * 40));
		sheet.setColumnWidth((short) 2, (short) (100 * 60));
		sheet.setColumnWidth((short) 3, (short) (100 * 30));
		sheet.setColumnWidth((short) 4, (short) (100 * 25));
		sheet.setColumnWidth((short) 5, (short) (100 * 25));
		sheet.setColumnWidth((short) 6, (short) (100 * 20));
		sheet.setColumnWidth((short) 7, (short) (100 * 40));
		sheet.setColumnWidth((short) 8, (short) (100 * 30));
		sheet.setColumnWidth((short) 9, (short) (100 * 40));
		sheet.setColumnWidth((short) 10, (short) (100 * 40));
		sheet.setColumnWidth((short) 11, (short) (100 * 40));
		sheet.setColumnWidth((short) 12, (short) (100 * 20));
		sheet.setColumnWidth((short) 13, (short) (100 * 20));

		wb.setSheetName(0, "分户清单导出数据", HSSFWorkbook.ENCODING_UTF_16);

		creatHerdTitle(wb, sheet, titleHash, strRiskCode, strInsuranceCode);
		creatData(wb, sheet, fieldHash, BLObject);

		writeExcelByResponse(wb, response);

		// 输出内存
		prpallUtility.getPhisicaMemory(strInsuranceCode);
	}

	/**
	 * Builds the same rows 0 to 4 as creatTitle, but with no null check, so titleHash must be
	 * non-null. The heading is the farmer-list text with the risk name whatever the risk code, and
	 * the subtitle is the applicant name.
	 */
	private static void creatHerdTitle(HSSFWorkbook workbook, HSSFSheet sheet,
			HashMap titleHash, String strRiskCode, String strInsuranceCode) {
		// Rows 0 to 2 and row 3 are merged across columns 0 to titleHash.size() - 1, which assumes
		// title keys from 0 to size-1.
		sheet.addMergedRegion(new Region(0, (short) 0, 2,
				(short) (titleHash.size() - 1))); // 合并title列

		sheet.addMergedRegion(new Region(3, (short) 0, 3,
				(short) (titleHash.size() - 1))); // 合并批次号列

		int rowHeight = 20 * 25; // 自定义行高20半角

		// 第一行样式设置
		HSSFFont font0 = workbook.createFont();
		font0.setFontName("宋体"); // 设置字体
		font0.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		font0.setFontHeightInPoints((short) 24);
		HSSFCellStyle titleStyle0 = workbook.createCellStyle(); // 储存自己创建的Cell样式
		titleStyle0.setBorderBottom(HSSFCellStyle.BORDER_DOUBLE);
		titleStyle0.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		titleStyle0.setBorderRight(HSSFCellStyle.BORDER_THIN);
		titleStyle0.setBorderTop(HSSFCellStyle.BORDER_DOUBLE);
		titleStyle0.setFillForegroundColor(HSSFColor.WHITE.index);
		titleStyle0.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		titleStyle0.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		titleStyle0.setFont(font0);

		Calendar cal = Calendar.getInstance();
		// As in creatTitle, the heading starts with the current calendar year.
		int year = cal.get(Calendar.YEAR);

		// 获得中文险种名称
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		String strRiskCName = "";
		try {
			strRiskCName = blPrpDrisk.translateCode(strRiskCode, true); // 获得险种名称
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 第一行
		HSSFRow row0 = sheet.createRow(0); // 创建第一行
		row0.setHeight((short) rowHeight); // 设置新创建行高
		HSSFCell cell0;
		cell0 = row0.createCell((short) 0);
		cell0.setEncoding(HSSFCell.ENCODING_UTF_16); // 解决中文乱码
		cell0.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
		cell0.setCellValue(year + "禾丰财险农户承保清单" + "(" + strRiskCName + ")");

		cell0.setCellStyle(titleStyle0);

		// 第四行样式定义
		HSSFFont font1 = workbook.createFont();
		font1.setFontName("宋体"); // 设置字体
		font1.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		font1.setFontHeightInPoints((short) 16);
		HSSFCellStyle titleStyle1 = workbook.createCellStyle(); // 储存自己创建的Cell样式
		titleStyle1.setBorderBottom(HSSFCellStyle.BORDER_DOUBLE);
		titleStyle1.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		titleStyle1.setBorderRight(HSSFCellStyle.BORDER_THIN);
		titleStyle1.setBorderTop(HSSFCellStyle.BORDER_DOUBLE);
		titleStyle1.setFillForegroundColor(HSSFColor.WHITE.index);
		titleStyle1.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		titleStyle1.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		titleStyle1.setFont(font1);

		BLInsureMainList blInsureMainList = new BLInsureMainList();
		String strPolicyName = "";
		try {
			blInsureMainList.getData(strInsuranceCode);
			if (blInsureMainList.getSize() > 0) {
				// The applicant name comes from the first row of the batch. An empty batch or a
				// failed lookup leaves it empty, and formatPolicyName then gives only the bare
				// prefix.
				strPolicyName = blInsureMainList.getArr(0).getPolicyName(); // 取清单表中投保人名称
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		new BLAreas();

		// 第四行
		HSSFRow row1 = sheet.createRow(3); // 创建第四行
		row1.setHeight((short) rowHeight); // 设置新创建行高
		HSSFCell cell1 = row1.createCell((short) 0);
		cell1.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
		cell1.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型

		// formatPolicyName adds the "投保人：" prefix unless the name already contains it, and gives
		// the prefix alone for null or "null".
		cell1.setCellValue(formatPolicyName(strPolicyName));

		cell1.setCellStyle(titleStyle1);

		// 第五行设置标题
		HSSFFont font = workbook.createFont();
		font.setFontName("宋体"); // 设置字体
		font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		font.setFontHeightInPoints((short) 10);
		HSSFCellStyle titleStyle = workbook.createCellStyle(); // 储存自己创建的Cell样式
		titleStyle.setBorderBottom(HSSFCellStyle.BORDER_DOUBLE);
		titleStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		titleStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		titleStyle.setBorderTop(HSSFCellStyle.BORDER_DOUBLE);
		titleStyle.setFillForegroundColor(HSSFColor.WHITE.index);
		titleStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		titleStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		titleStyle.setFont(font);
		// Header row 4 again, so the creatData variant without titleNum places data from row 5.
		HSSFRow row = sheet.createRow(4);
		row.setHeight((short) rowHeight); // 设置新创建行高

		// The placeholder fallback can only run for an empty map, because a null map would already
		// have thrown at the first merge call.
		if (titleHash == null || titleHash.size() == 0) { // 如果title值为空，填写排序值
			for (int i = 0; i < 10; i++) {
				HSSFCell cell;
				cell = row.createCell((short) i);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
				cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
				cell.setCellValue("第" + i + "列");
				cell.setCellStyle(titleStyle);
			}
		} else { // 填写标题
			Collection keySet = titleHash.keySet();
			Iterator it = keySet.iterator();
			while (it.hasNext()) {
				String index = (String) it.next();
				String indexName = (String) titleHash.get(index); // 获得键名

				HSSFCell cell = row.createCell(Short.parseShort(index));
				cell.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
				cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
				cell.setCellValue(indexName);
				cell.setCellStyle(titleStyle);
			}
		}
	}

	/**
	 * 格式化投保人名称
	 *
	 * @return 以"投保人："开头的名称
	 */
	public static String formatPolicyName(String strPolicyName) {
		// Case by case: null, or "null" in any letter case, gives "投保人："; "ABC" gives "投保人：ABC"; a
		// name that already contains "投保人：" anywhere, such as "投保人：ABC", is returned unchanged.
		String strFormatedPolicyName = "投保人：";
		if (strPolicyName != null && !"null".equalsIgnoreCase(strPolicyName) && strPolicyName.indexOf(strFormatedPolicyName) > -1) {
			strFormatedPolicyName = strPolicyName;
		} else if (strPolicyName != null && !"null".equalsIgnoreCase(strPolicyName)) {
			strFormatedPolicyName += strPolicyName;
		}

		return strFormatedPolicyName;
	}

	/**
	 * 清单导出，第四行显示投保人名称
	 */
	@SuppressWarnings("all")
	public static void ExportListByPOI(HttpServletResponse response, HashMap titleHash, HashMap fieldHash, Object BLObject,
										  String excelFileName, String strRiskCode, String strInsuranceCode, String strUserCode) throws Exception {

		// Same flow as the eight-argument ExportHerdListByPOI (applicant name on row 3, no flag
		// update); only the column widths differ.
		PrpallUtility prpallUtility = new PrpallUtility();
		prpallUtility.getPhisicaMemory(strInsuranceCode);
		setReponse(response, excelFileName);

		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet(); // 创建一个 sheet

		// Eight sized columns, 0 to 7.
		sheet.setColumnWidth((short) 0, (short) (100 * 12));
		sheet.setColumnWidth((short) 1, (short) (100 * 18));
		sheet.setColumnWidth((short) 2, (short) (100 * 40));
		sheet.setColumnWidth((short) 3, (short) (100 * 18));
		sheet.setColumnWidth((short) 4, (short) (100 * 30));
		sheet.setColumnWidth((short) 5, (short) (100 * 30));
		sheet.setColumnWidth((short) 6, (short) (100 * 30));
		sheet.setColumnWidth((short) 7, (short) (100 * 30));

		wb.setSheetName(0, "分户清单导出数据", HSSFWorkbook.ENCODING_UTF_16);

		creatHerdTitle(wb, sheet, titleHash, strRiskCode, strInsuranceCode);
		creatData(wb, sheet, fieldHash, BLObject);

		writeExcelByResponse(wb, response);

		// 输出内存
		prpallUtility.getPhisicaMemory(strInsuranceCode);
	}

	/**
	 * 畜群清单导出，表头支持自定义行数
	 * @param response
	 * @param titleHash
	 * @param fieldHash
	 * @param BLObject
	 * @param excelFileName
	 * @param strRiskCode
	 * @param strInsuranceCode
	 * @param strUserCode
	 * @param titleNum 表头行数，从第一行开始计算
	 * @throws Exception
	 */
	public static void ExportHerdListByPOI(HttpServletResponse response, HashMap titleHash, HashMap fieldHash, Object BLObject,
										   String excelFileName, String strRiskCode, String strInsuranceCode,	String strUserCode, int titleNum) throws Exception {
		// Variant in which the caller chooses the header row: the header goes on row titleNum - 1
		// and data starts on row titleNum. With titleNum = 5, this gives the same rows as the
		// fixed layout.
		PrpallUtility prpallUtility = new PrpallUtility();
		prpallUtility.getPhisicaMemory(strInsuranceCode);
		setReponse(response, excelFileName);

		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet(); // 创建一个 sheet
		// titleHash must be non-null here. Each of its columns, 0 to size-1, gets 4000 units,
		// about 15.6 characters, instead of per-column widths.
		int num = titleHash.size();
		for (int i = 0; i < num; i++){
			sheet.setColumnWidth((short) (i), (short) (100 * 40));
		}

		wb.setSheetName(0, "分户清单导出数据", HSSFWorkbook.ENCODING_UTF_16);

		// Both the title writer and the data writer get the same titleNum, which keeps the header
		// directly above the first data row.
		creatHerdTitle(wb, sheet, titleHash, strRiskCode, strInsuranceCode,titleNum);
		creatData(wb, sheet, fieldHash, BLObject,titleNum);

		writeExcelByResponse(wb, response);

		// 输出内存
		prpallUtility.getPhisicaMemory(strInsuranceCode);
	}
	/**
	 * Unlike the five-argument creatHerdTitle, this writes no row-3 subtitle and does not merge
	 * row 3. Only the heading block on rows 0 to 2 and the header row are created, and any rows
	 * between them stay empty.
	 */
	private static void creatHerdTitle(HSSFWorkbook workbook, HSSFSheet sheet,
									   HashMap titleHash, String strRiskCode, String strInsuranceCode,
									   int titleNum) {
		// Rows 0 to 2 are merged for the heading, so a titleNum of 3 or less puts the header row
		// inside that merged block.
		sheet.addMergedRegion(new Region(0, (short) 0, 2,
				(short) (titleHash.size() - 1))); // 合并title列

		int rowHeight = 20 * 25; // 自定义行高20半角

		// 第一行样式设置
		HSSFFont font0 = workbook.createFont();
		font0.setFontName("宋体"); // 设置字体
		font0.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		font0.setFontHeightInPoints((short) 24);
		HSSFCellStyle titleStyle0 = workbook.createCellStyle(); // 储存自己创建的Cell样式
		titleStyle0.setBorderBottom(HSSFCellStyle.BORDER_DOUBLE);
		titleStyle0.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		titleStyle0.setBorderRight(HSSFCellStyle.BORDER_THIN);
		titleStyle0.setBorderTop(HSSFCellStyle.BORDER_DOUBLE);
		titleStyle0.setFillForegroundColor(HSSFColor.WHITE.index);
		titleStyle0.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		titleStyle0.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		titleStyle0.setFont(font0);

		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);

		// 获得中文险种名称
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		String strRiskCName = "";
		try {
			strRiskCName = blPrpDrisk.translateCode(strRiskCode, true); // 获得险种名称
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 第一行
		HSSFRow row0 = sheet.createRow(0); // 创建第一行
		row0.setHeight((short) rowHeight); // 设置新创建行高
		HSSFCell cell0;
		cell0 = row0.createCell((short) 0);
		cell0.setEncoding(HSSFCell.ENCODING_UTF_16); // 解决中文乱码
		cell0.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
		// The heading text is the same as in the five-argument version: year, list title and the
		// risk name in brackets.
		cell0.setCellValue(year + "禾丰财险农户承保清单" + "(" + strRiskCName + ")");

		cell0.setCellStyle(titleStyle0);

		// 第四行样式定义
		HSSFFont font1 = workbook.createFont();
		font1.setFontName("宋体"); // 设置字体
		font1.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		font1.setFontHeightInPoints((short) 16);
		HSSFCellStyle titleStyle1 = workbook.createCellStyle(); // 储存自己创建的Cell样式
		titleStyle1.setBorderBottom(HSSFCellStyle.BORDER_DOUBLE);
		titleStyle1.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		titleStyle1.setBorderRight(HSSFCellStyle.BORDER_THIN);
		titleStyle1.setBorderTop(HSSFCellStyle.BORDER_DOUBLE);
		titleStyle1.setFillForegroundColor(HSSFColor.WHITE.index);
		titleStyle1.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		titleStyle1.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		titleStyle1.setFont(font1);

		// 表头行设置标题
		HSSFFont font = workbook.createFont();
		font.setFontName("宋体"); // 设置字体
		font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		font.setFontHeightInPoints((short) 10);
		HSSFCellStyle titleStyle = workbook.createCellStyle(); // 储存自己创建的Cell样式
		titleStyle.setBorderBottom(HSSFCellStyle.BORDER_DOUBLE);
		titleStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		titleStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		titleStyle.setBorderTop(HSSFCellStyle.BORDER_DOUBLE);
		titleStyle.setFillForegroundColor(HSSFColor.WHITE.index);
		titleStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		titleStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		titleStyle.setFont(font);
		// The cast binds to titleNum before the subtraction, so the row index is an ordinary int;
		// for example, titleNum = 6 puts the header on row 5.
		HSSFRow row = sheet.createRow((short) titleNum-1);
		row.setHeight((short) rowHeight); // 设置新创建行高

		// An empty map gives the ten placeholder headers. With titles, each key is parsed as a
		// short to choose its column on the header row.
		if (titleHash == null || titleHash.size() == 0) { // 如果title值为空，填写排序值
			for (int i = 0; i < 10; i++) {
				HSSFCell cell;
				cell = row.createCell((short) i);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
				cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
				cell.setCellValue("第" + i + "列");
				cell.setCellStyle(titleStyle);
			}
		} else { // 填写标题
			Collection keySet = titleHash.keySet();
			Iterator it = keySet.iterator();
			while (it.hasNext()) {
				String index = (String) it.next();

				String indexName = (String) titleHash.get(index); // 获得键名

				HSSFCell cell = row.createCell(Short.parseShort(index));
				cell.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
				cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型
				cell.setCellValue(indexName);
				cell.setCellStyle(titleStyle);
			}
		}
	}

	/**
	 * 创建数据部分
	 *
	 * @param workbook
	 * @param sheet
	 * @param fieldHash
	 * @param BLObject
	 * @throws Exception
	 */
	@SuppressWarnings("all")
	private static void creatData(HSSFWorkbook workbook, HSSFSheet sheet,
								  HashMap fieldHash, Object BLObject, int titleNum) throws Exception {
		// Same cell style and row height as the other creatData, but with no null check, so
		// BLObject must be non-null.
		int rowHeight = 20 * 25; // 自定义行高20半角
		HSSFCellStyle dataStyle = workbook.createCellStyle(); // 创建Cell样式
		dataStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		dataStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		dataStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		dataStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);

		dataStyle.setFillForegroundColor(HSSFColor.WHITE.index);
		dataStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		dataStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);

		String className = BLObject.getClass().getName();
		// getSize方法
		Method getSizeMethod = Class.forName(className).getDeclaredMethod(getSize, null);
		// getArr方法
		Class[] parameterTypes = new Class[]{int.class};
		Method getArrMethod = Class.forName(className).getDeclaredMethod(getArr, parameterTypes);

		int t = ((Integer) getSizeMethod.invoke(BLObject, null)).intValue();

		for (int m = 0; m < t; m++) {
			// Row m goes to sheet row m + titleNum, so titleNum = 6 puts the first element on row
			// 6, just below a header on row 5.
			HSSFRow row = sheet.createRow((short) (m + titleNum)); // 创建行
			row.setHeight((short) rowHeight); // 设置新创建行高

			Integer intt = new Integer(m);
			Object[] parameter = new Object[]{intt};
			Object objSchema = null;
			objSchema = getArrMethod.invoke(BLObject, parameter);

			Collection keySet = fieldHash.keySet();
			Iterator it = keySet.iterator();
			while (it.hasNext()) {
				String index = (String) it.next();

				String fieldValue = "";
				String fieldName = "";

				// 设置特殊值
				if (Integer.parseInt(index) < 0) {
					String arrTemp = (String) fieldHash.get(index);
					fieldValue = ExportExcelExtenExtendTool
							.getExceptionalValue(objSchema,
									Integer.parseInt(index), intt);
					index = arrTemp;
				} else {
					fieldName = (String) fieldHash.get(index); // 获得键名
					// The getter is "get" plus the trimmed map value, declared on the element's
					// class; a missing method throws NoSuchMethodException and ends the export.
					String getFieldMethodName = "get" + fieldName.trim();
					Method getFieldMethod = Class.forName(
							(objSchema.getClass()).getName())
							.getDeclaredMethod(getFieldMethodName, null);

					// A null getter result leaves fieldValue as "", so the cell stays blank as in
					// the other data builders.
					Object fieldObj = getFieldMethod.invoke(objSchema, null);
					if (fieldObj != null) {
						fieldValue = fieldObj.toString();
					}


				}
				// Prints the trimmed getter suffix for every cell written; for negative keys,
				// fieldName is still "", so an empty line is printed.
				System.out.println(fieldName.trim());
				// 加入行
				HSSFCell cell = row.createCell(Short.parseShort(index));
				cell.setCellStyle(dataStyle);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16); // 中文乱码
				cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 更改单元格数据类型

				cell.setCellValue(fieldValue);
			}
		}
	}

}
