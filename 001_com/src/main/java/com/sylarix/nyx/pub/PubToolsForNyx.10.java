package com.sylarix.nyx.pub;

import com.sylarix.nyx.blsvr.BLPlantingUpLoadInsuranceList;
import com.sylarix.nyx.blsvr.BLZH03InsuranceListTemp;
import com.sylarix.nyx.schema.PlantingInsuranceListSchema;
import com.sylarix.nyx.schema.PlantingUpLoadInsuranceListSchema;
import com.sylarix.nyx.schema.ZH03InsuranceListTempSchema;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

public class PubToolsForNyx {
	
	/**
	 * Reads the first sheet of the uploaded file into blZH03InsuranceListTemp and returns the
	 * validation messages. The uploaded file is deleted whether reading succeeds or fails.
	 */
	public StringBuffer uploadZH03InsuranceExcel(HttpServletRequest request,
			String strFilePath, String strFileName,
			BLZH03InsuranceListTemp blZH03InsuranceListTemp) throws Exception {
		StringBuffer errMessage = new StringBuffer();
		Workbook workbook = null;
		InputStream in = new FileInputStream(strFilePath+strFileName.trim());
		try {
			workbook = Workbook.getWorkbook(in);
			Sheet sheet = workbook.getSheet(0);

			errMessage = readZH03InsuranceExcel(request,sheet,
					blZH03InsuranceListTemp);
			
			// The policy name is taken from cell A4 and cut after the first "村". For example, "张庄村
			// 2024 清单" becomes "张庄村". It is only stored in the session when the cell contains "村".
			String policyName = sheet.getCell(0, 3).getContents();
			if(policyName != null  && policyName.length() > 0 && policyName.indexOf("村") > -1){
				String[] strArray = policyName.split("村");
				policyName = trimSpace(strArray[0]+"村");
				request.getSession().setAttribute("ZH03PolicyName", policyName);
			}
			workbook.close();
			in.close();
			// The finally block below repeats this close and delete. That is why the early return
			// and every catch branch still release the file.
			File tempFile =new File(strFilePath,strFileName.trim());  
			if(tempFile.exists()){
		        tempFile.canWrite();  
		        tempFile.delete();  
		    }
			return errMessage;
		} catch (BiffException e) {
			e.printStackTrace();
			return errMessage;
		}catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
			return errMessage;
		}catch (IOException e) {
			e.printStackTrace();
			return errMessage;
		}finally{
			if(in != null){
				in.close();
			}
			if(workbook != null){
				workbook.close();
			}
			File tempFile =new File(strFilePath,strFileName.trim());  
			if(tempFile.exists()){
		        tempFile.canWrite();  
		        tempFile.delete();  
		    }
		}
	}

	/**
	 * Data rows start at zero-based row 7, the eighth sheet row. Each non-empty row becomes one
	 * schema added in sheet order. The returned text is HTML, with one message per line separated
	 * by "<br/>". An empty buffer means no problems were found. Any unexpected exception returns
	 * null instead of a buffer.
	 */
	public StringBuffer readZH03InsuranceExcel(HttpServletRequest request, Sheet sheet, 
			BLZH03InsuranceListTemp blZH03InsuranceListTemp) throws Exception {
		
		StringBuffer errMessage = new StringBuffer();
		int rowIndex = 7;
		String enterSymbol = "<br/>";
		int indexCode = 1;
		int maxCount = 3;
		try {
			HashMap familyNoMap = new HashMap();
			// A blank value, or the literal text "null", means no list code was passed in, so a
			// new one is generated for the whole upload.
			String insureListCode = request.getParameter("InsureListCode");
			if (insureListCode == null || "".equals(insureListCode.trim()) || "null".equals(insureListCode.trim())){
				insureListCode = generateInsureListCode(request);
			}
			for (int rows = rowIndex; rows < sheet.getRows(); rows++) {
				String rowNum = sheet.getCell(0, rows).getContents();
				if (rowNum == null || "".equals(rowNum.trim())) {
					continue;
				}
				// the underwriting footer row ends the list
				if(rowNum.indexOf("核保")>-1){
					break;
				}
				ZH03InsuranceListTempSchema zh03InsuranceListTempSchema = new ZH03InsuranceListTempSchema();
				zh03InsuranceListTempSchema.setInusreListCode(insureListCode);
				// This is the one-based row number as the user sees it in the spreadsheet, used in
				// messages.
				int rowIndexForTips = rows + 1;
			
				String strFamilyNo = sheet.getCell(1,rows).getContents();
				strFamilyNo = trimSpace(strFamilyNo);
				// An empty family number stops reading at this row, and so does a duplicate. A
				// number that is not seven characters long only adds a message and reading
				// continues. Duplicates are checked only among numbers that passed the length
				// check.
				if (strFamilyNo == null || "".equals(strFamilyNo)) {
					// Cell text is HTML-escaped because the messages are rendered as markup.
					errMessage.append("第" + rowIndexForTips + "行户编号 " + escapeHtml(strFamilyNo) + " 为空，请检查！"+enterSymbol);
					break;
				}else if (strFamilyNo.length() != 7){
					errMessage.append("第" + rowIndexForTips + "行户编号 " + escapeHtml(strFamilyNo) + " 不为7位，请检查！"+enterSymbol);
				}else{
					if(familyNoMap.get(strFamilyNo) != null){
						errMessage.append("第" + rowIndexForTips + "行户编号 " + escapeHtml(strFamilyNo) + " 重复，请检查！"+enterSymbol);
						break;
					}else{
						zh03InsuranceListTempSchema.setFamilyNo(strFamilyNo);
						familyNoMap.put(strFamilyNo, strFamilyNo);
					}
				}
				
			
				String strFamilyName = sheet.getCell(2, rows).getContents();
				strFamilyName = trimSpace(strFamilyName);
				if (strFamilyName == null || "".equals(strFamilyName)) {
					errMessage.append("第" + rowIndexForTips + "行主被保险人姓名 " + escapeHtml(strFamilyName) + " 为空，请检查！"+enterSymbol);
				} else if(strFamilyName.length() > 13){
					errMessage.append("第" + rowIndexForTips + "行主被保险人姓名 " + escapeHtml(strFamilyName) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setFamilyName(strFamilyName);
				}

				String strFamilySex = sheet.getCell(3, rows).getContents();
						strFamilySex = trimSpace(strFamilySex);
						if ("男".equals(strFamilySex) || "女".equals(strFamilySex)) {
							zh03InsuranceListTempSchema.setFamilySex(strFamilySex);
						} else{
							errMessage.append("第" + rowIndexForTips + "行主被保险人性别 " + escapeHtml(strFamilySex) + " 不符合规范，请填写\"男\"或者\"女\"！"+enterSymbol);
				}

			
				String strFamilyId = sheet.getCell(4, rows).getContents();
				strFamilyId = trimSpace(strFamilyId);
				if (strFamilyId == null || "".equals(strFamilyId)) {
					errMessage.append("第" + rowIndexForTips + "行主被保险人身份证号 " + escapeHtml(strFamilyId) + " 为空，请检查！"+enterSymbol);
				} else if(strFamilyId.length() > 27){
					errMessage.append("第" + rowIndexForTips + "行主被保险人身份证号 " + escapeHtml(strFamilyId) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setFamilyFIdCard(strFamilyId);
				}
				
				
				String strName1 = sheet.getCell(5, rows).getContents();
				strName1 = trimSpace(strName1);
				// The joint insured names in columns F to J are optional. They are checked only
				// for length, at most 13 characters after spaces are removed.
				if (strName1 == null || "".equals(strName1)) {
				} else if(strName1.length() > 13){
					errMessage.append("第" + rowIndexForTips + "行第一位连带被保险人姓名 " + escapeHtml(strName1) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setName1(strName1);
				}
				
				String strName2 = sheet.getCell(6, rows).getContents();
				strName2 = trimSpace(strName2);
				if (strName2 == null || "".equals(strName2)) {
				} else if(strName2.length() > 13){
					errMessage.append("第" + rowIndexForTips + "行第二位连带被保险人姓名 " + escapeHtml(strName2) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setName2(strName2);
				}
				
				String strName3 = sheet.getCell(7, rows).getContents();
				strName3 = trimSpace(strName3);
				if (strName3 == null || "".equals(strName3)) {
				} else if(strName3.length() > 13){
					errMessage.append("第" + rowIndexForTips + "行第三位连带被保险人姓名 " + escapeHtml(strName3) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setName3(strName3);
				}
				
				String strName4 = sheet.getCell(8, rows).getContents();
				strName4 = trimSpace(strName4);
				if (strName4 == null || "".equals(strName4)) {
				} else if(strName4.length() > 13){
					errMessage.append("第" + rowIndexForTips + "行第四位连带被保险人姓名 " + escapeHtml(strName4) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setName4(strName4);
				}
				
				String strName5 = sheet.getCell(9, rows).getContents();
				strName5 = trimSpace(strName5);
				if (strName5 == null || "".equals(strName5)) {
				} else if(strName5.length() > 13){
					errMessage.append("第" + rowIndexForTips + "行第五位连带被保险人姓名 " + escapeHtml(strName5) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setName5(strName5);
				}
				
				String strAddress = sheet.getCell(10, rows).getContents();
				strAddress = trimSpace(strAddress);
				if (strAddress == null || "".equals(strAddress)) {
					errMessage.append("第" + rowIndexForTips + "行投保房屋地址 " + escapeHtml(strAddress) + " 为空，请检查！"+enterSymbol);
				} else if(strAddress.length() > 50){
					errMessage.append("第" + rowIndexForTips + "行投保房屋地址 " + escapeHtml(strAddress) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setAddress(strAddress);
				}
				
				String strCount = sheet.getCell(11, rows).getContents();
				// A blank count defaults to 1. An invalid count also leaves 1 on the record, but
				// adds a message.
				int count = 1;
				strCount = trimSpace(strCount);
				if (strCount != null && !"".equals(strCount)) {
					// checkNum also accepts an empty string, so the blank check above has to come
					// first.
					if(!checkNum(strCount)){
						errMessage.append("第" + rowIndexForTips + "行投保数量 " + escapeHtml(strCount) + " 数据格式不对，请检查！"+enterSymbol);
					}else if(Integer.parseInt(strCount) <= 0 || Integer.parseInt(strCount) > maxCount){
						errMessage.append("第" + rowIndexForTips + "行投保数量 " + escapeHtml(strCount) + " 数量不对，请输入1-"+maxCount+"之间的数字，请检查！"+enterSymbol);
					}else{
						count = Integer.parseInt(strCount);
					}
				} 
				zh03InsuranceListTempSchema.setCount(count+"");
				
				// The remark is not space-stripped, so spaces count toward the 100-character
				// limit.
				String strRemark = sheet.getCell(12, rows).getContents();
				if(strRemark != null){
					if(strRemark.length() > 100){
						errMessage.append("第" + rowIndexForTips + "行备注 " + escapeHtml(strRemark) + " 过长，请检查！"+enterSymbol);
					}else{
						zh03InsuranceListTempSchema.setRemark(strRemark);
					}
				}
				
				// indexCode only advances for rows that reach this point. Skipped blank rows
				// therefore leave no gaps in the numbering.
				zh03InsuranceListTempSchema.setIndexCode(generateIndexCode(indexCode));
				indexCode = indexCode + 1;
				blZH03InsuranceListTemp.setArr(zh03InsuranceListTempSchema);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return errMessage;
	}
	
	/**
	 * This removes every ASCII space, including inner ones, not just leading and trailing spaces.
	 * For example, "张 三" becomes "张三". Other whitespace such as tabs or full-width spaces is kept.
	 * Null is returned as null.
	 */
	public String trimSpace(String str){
		if(str != null){
			str = str.replaceAll(" ", "");
		}
		return str;
	}
	
	/**
	 * Null passes through unchanged, so string concatenation prints "null".
	 */
	private String escapeHtml(String str){
		if(str == null){
			return null;
		}
		StringBuffer sb = new StringBuffer(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * The value is true when, after spaces are removed, only digits remain, and that includes the
	 * empty string. Signs and decimal points give false. Null gives false.
	 */
	public boolean checkNum(String str){
		boolean result = true ;
		if(str != null){
			str = str.replaceAll(" ", "");
			Pattern pattern = Pattern.compile("[\\d]*");
			Matcher matcher = pattern.matcher(str);
			result = matcher.matches();
		}else{
			result= false;
		}
		return result;
	}
	
	
	
	/**
	 * Errors are printed and rethrown to the caller.
	 */
	public BLPlantingUpLoadInsuranceList getExcelDataList(HttpServletRequest request,
			String rootPath, String strFileName) throws Exception {
		
		List<PlantingUpLoadInsuranceListSchema> upLoadPlantingInsuranceListList = new ArrayList<PlantingUpLoadInsuranceListSchema>();
		BLPlantingUpLoadInsuranceList blPlantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		
		try {
			InputStream in = new FileInputStream(rootPath+strFileName.trim());
			 blPlantingUpLoadInsuranceList = uploadInsuranceListExcel(request, in);
			in.close();

			
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return blPlantingUpLoadInsuranceList;
		
	}
		
	
	public BLPlantingUpLoadInsuranceList uploadInsuranceListExcel(HttpServletRequest request,InputStream in) throws Exception {
		
		BLPlantingUpLoadInsuranceList blPlantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		
		Workbook workbook = null;
		
		try {
			workbook = Workbook.getWorkbook(in);
			Sheet sheet = workbook.getSheet(0);
			blPlantingUpLoadInsuranceList = readInsuranceListExcel(request,sheet);
			workbook.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return blPlantingUpLoadInsuranceList;

	}


	/**
	 * Data rows start at zero-based row 5. Every non-blank row is added, and then save() is called
	 * once after the whole sheet has been read. Each record shares one list code from
	 * createTempBizNo() and today's date formatted as yyyy-MM-dd.
	 */
	public BLPlantingUpLoadInsuranceList readInsuranceListExcel(HttpServletRequest request,
			Sheet sheet) throws Exception {
		BLPlantingUpLoadInsuranceList blPlantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		Double adminAreaDouble = new Double(0);
		Date adminAreaD = new Date();
		String policyCodeString = "";
		String strTempBizNo = createTempBizNo();
		Date currentDate= new Date();
		String pioDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate);
		int in = 0;
		BigDecimal b = new BigDecimal(0);

		try {
			for (int rows = 5; rows < sheet.getRows(); rows++) {
				in++;
				
				String rowNum = sheet.getCell(0, rows).getContents();
				if (rowNum == null || "".equals(rowNum.trim())) {
					continue;
				}
				
				PlantingInsuranceListSchema iPlantingInsuranceListSchema = new PlantingInsuranceListSchema();
				PlantingUpLoadInsuranceListSchema iPlantingUpLoadInsuranceListSchema = new PlantingUpLoadInsuranceListSchema();
				
				// The policy code is read from the fixed cell B3 on every row.
				policyCodeString = sheet.getCell(1, 2).getContents().trim();
				
				for (int columns = 0; columns < sheet.getColumns(); columns++) {
					
					iPlantingUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
					iPlantingUpLoadInsuranceListSchema.setOperateDate(pioDate);
					
					switch (columns) {
						case 1:
							String fname = sheet.getCell(columns, rows).getContents();
							if(fname == null || fname.equals("")){
								break;
							}else{
								iPlantingUpLoadInsuranceListSchema.setFName(fname);
							}
							break;
						case 2:
							// The "总计：" total row is skipped here only for this column. The row
							// itself is still added.
							String fcode = sheet.getCell(columns, rows).getContents().trim();
							if("总计：".equals(fcode) || fcode == null ||fcode.equals("")){
								break;
							}else{
								// The column C value is stored as both the farmer code and the ID
								// card number.
								iPlantingUpLoadInsuranceListSchema.setFCode(sheet.getCell(columns, rows).getContents().trim());
								iPlantingUpLoadInsuranceListSchema.setFidCard(sheet.getCell(columns, rows).getContents().trim());
							}
							break;
						case 3:
							String fidcard = sheet.getCell(columns, rows).getContents();
							if((fidcard == null || fidcard.equals(""))){
								break;
							}else{
								// The column D value goes to the team name.
								iPlantingUpLoadInsuranceListSchema.setTeamName(sheet.getCell(columns, rows).getContents());
							}
							break;
						case 4:
							String sArea2 = sheet.getCell(columns, rows).getContents();
							if(sArea2 == null || sArea2.equals("")){
								// A blank area is stored as zero for both the insured area and the
								// taxed area. checkInsuranceList later rejects zero.
								iPlantingUpLoadInsuranceListSchema.setInsureArea(b);
								iPlantingUpLoadInsuranceListSchema.setTaxArea(b);
							}else{
								Double d = Double.valueOf(sheet.getCell(columns, rows).getContents()).doubleValue();
								
								// area rounded half-up to three decimals
								iPlantingUpLoadInsuranceListSchema.setInsureArea(new BigDecimal(d).divide(new BigDecimal("1"),3,BigDecimal.ROUND_HALF_UP));
								iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(d).divide(new BigDecimal("1"),3,BigDecimal.ROUND_HALF_UP));
							}
							
							break;

					}
					
				}
				
			
				blPlantingUpLoadInsuranceList.setArr(iPlantingUpLoadInsuranceListSchema);
			}
			blPlantingUpLoadInsuranceList.save();
 
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		
		return blPlantingUpLoadInsuranceList;

	}

	
	/**
	 * An empty result means the record passes. Each later check overwrites the earlier message, so
	 * only the last failing check is reported. The code and name checks apply only when the risk
	 * code contains "3139". Any exception's message is returned as the result.
	 */
	public String checkInsuranceList(String strComCode,PlantingInsuranceListSchema plantingInsuranceListSchema, String strRiskCode) throws Exception {
		String strMessage = "";
		
		try {
			if(strRiskCode != null && strRiskCode.indexOf("3139")>-1){
				if (plantingInsuranceListSchema.getFCode() == null || plantingInsuranceListSchema.getFCode().equals(""))
					strMessage = "农户代码为空，不允许导入！";
				if (plantingInsuranceListSchema.getFName() == null || plantingInsuranceListSchema.getFName().equals(""))
					strMessage = "被保险人为空，不允许导入！";
			}
			// This check runs for every risk code and takes precedence over the code and name
			// messages above.
			if(plantingInsuranceListSchema.getInsureArea() .doubleValue()<= 0){
				strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
						+ "， 投保面积为0，不允许导入！";
			}
			
		} catch (Exception e) {
			strMessage = e.getMessage();
			e.printStackTrace();
		}
		return strMessage;
	}
	
}
