/*
 * Imports an insurance list from the first sheet of an Excel workbook under a root directory and
 * saves it. The class also has helpers that build time-based codes, validate one record and strip
 * characters from strings. getExcelData resolves the file inside the root, uploadInsuranceExcel
 * opens the workbook with jxl, and readInsuranceExcel turns each data row into a
 * MedicalUploadInsuranceListSchema, adds it to one BLMedicalUploadInsuranceList and calls save
 * once at the end. Every row of one import shares a single TempBizNo from createTempBizNo. The
 * class has no fields, so calls share no state.
 */
package com.sylarix.jkx.pub;

import com.sylarix.jkx.blsvr.BLMedicalUploadInsuranceList;
import com.sylarix.jkx.schema.MedicalInsuranceListSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.jkx.schema.MedicalUploadInsuranceListSchema;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import jxl.Sheet;
import jxl.Workbook;

public class PubToolsForJkx {
	
	/**
	 * 导入Excel表格中的数据
	 * 
	 * @param request
	 * @param rootPath
	 * @param strFileName
	 * @return
	 * @throws Exception 
	 */	
	public BLMedicalUploadInsuranceList getExcelData(HttpServletRequest request,String rootPath,String strFileName) throws Exception {
		
		List medicalUploadList = new ArrayList();
		BLMedicalUploadInsuranceList blMedicalUploadInsuranceList = new BLMedicalUploadInsuranceList();
		
		try {
			// The trimmed name passes through resolveInRoot before the file is opened, so a name
			// that escapes the root throws before anything is read.
			InputStream in = new FileInputStream(resolveInRoot(rootPath, strFileName.trim()));
			blMedicalUploadInsuranceList = uploadInsuranceExcel(request, in);
			in.close();
			return blMedicalUploadInsuranceList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * 将文件名拼接到根目录，且结果必须位于根目录之内
	 */
	private File resolveInRoot(String rootPath, String fileName) throws Exception {
		// A null root is treated as empty; the containment base then becomes the current working
		// directory, and the target is the bare file name resolved from there.
		String base = (rootPath == null) ? "" : rootPath;
		File baseDir = new File(base.length() == 0 ? "." : base).getCanonicalFile();
		// The name is appended to the root as plain text with no separator added, so a root such
		// as upload/ needs its trailing slash; canonicalising then collapses .. segments and
		// symbolic links before the check.
		File target = new File(base + fileName).getCanonicalFile();
		String basePath = baseDir.getPath();
		// The added separator makes the prefix test match whole directory names: with root
		// /data/up, the target /data/upload/x.xls does not start with /data/up/ and is rejected.
		if (!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		if (!target.getPath().startsWith(basePath)) {
			throw new Exception("Invalid file name: " + fileName);
		}
		return target;
	}
	
	/**
	 * 获取每一行的数据，并存入属性
	 * 
	 * @param request
	 * @param in
	 * @return
	 * @throws Exception 
	 */
	public BLMedicalUploadInsuranceList uploadInsuranceExcel(HttpServletRequest request, InputStream in) throws Exception {
		
		BLMedicalUploadInsuranceList blMedicalUploadInsuranceList = new BLMedicalUploadInsuranceList();
		try {
			
			Workbook workbook = Workbook.getWorkbook(in);
			// Only the first sheet is read; any other sheets in the workbook are ignored.
			Sheet sheet = workbook.getSheet(0);	
			blMedicalUploadInsuranceList = readInsuranceExcel(request, sheet);
			workbook.close();
			
			return blMedicalUploadInsuranceList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * 获取每一行的数据，并存入属性
	 * 
	 * @param request
	 * @param sheet
	 * @return
	 * @throws Exception 
	 */
	public BLMedicalUploadInsuranceList readInsuranceExcel(HttpServletRequest request, Sheet sheet) throws Exception{
		
		BLMedicalUploadInsuranceList blMedicalUploadInsuranceList = new BLMedicalUploadInsuranceList();
		Double dTemp = 0.0;
		Date dtTemp = new Date();
		
		String strInsureListCode = "";
		String strTempBizNo = "";
		Date dtDateTemp = new Date();
		String strDateFormat = "yyyy-MM-dd";
		SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
		String strDatetime = sdf.format(dtDateTemp);
		int intRowNum = 0;
		BigDecimal bigdecimalTemp = new BigDecimal(0);
		
		strInsureListCode = "310734080201011110201318";			

		
		// TempBizNo 的生成
		strTempBizNo = createTempBizNo();
		
		try {
			
			// 从第6行（索引为5）开始读取数据
			for (int i = 5; i < sheet.getRows(); i++) {
			
				// intRowNum counts every row visited from index 5, including rows skipped below
				// for an empty serial number.
				intRowNum++;
				
				// 导入数据的第一列为序号列，序号为空的行跳过
				String rowNum = sheet.getCell(0, i).getContents();
				
				// A row whose first column is blank after trimming produces no schema, so gaps and
				// trailing empty rows in the sheet are not imported.
				if (rowNum == null || "".equals(rowNum.trim())) {
					continue;
				}
				
				MedicalPolicyListSchema medicalPolicyListSchema = new MedicalPolicyListSchema();
		    	MedicalInsuranceListSchema medicalInsuranceListSchema = new MedicalInsuranceListSchema();
		    	MedicalUploadInsuranceListSchema iMedicalUpLoadInsuranceListSchema = new MedicalUploadInsuranceListSchema();

		    	String IdCard = sheet.getCell(2, i).getContents();
		    	IdCard = IdCard.trim();
		    	// 取身份证号码
		    	medicalPolicyListSchema.setIdCard(IdCard);
		    	medicalPolicyListSchema.setInusreListCode(strInsureListCode.trim());	
		    	
				if(medicalPolicyListSchema!=null){
					
					for(int j = 0; j < sheet.getColumns(); j++){
							// 设置TempBizNo，用于中间表关联
							iMedicalUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
							// Only columns 1 to 5 are mapped (name, ID card, age, base amount,
							// optional amount); column 0 and any column past 5 leave the schema
							// untouched.
							switch (j){
							
							case 0:
								break;
													
							case 1:
	
								String name = sheet.getCell(j, i).getContents();
								if(name != null && !name.equals("")){
									iMedicalUpLoadInsuranceListSchema.setName(sheet.getCell(j, i).getContents());
								}
								break;
								
							case 2:
	
								String idCard = sheet.getCell(j, i).getContents();
								if(idCard != null && !idCard.equals("")){
									iMedicalUpLoadInsuranceListSchema.setIdCard(sheet.getCell(j, i).getContents());
								}
								break;
								
							case 3:
	
								String age = sheet.getCell(j, i).getContents();
								// A blank age cell is stored as the string 0 rather than left
								// unset.
								if("".equals(age) || age == null){
									iMedicalUpLoadInsuranceListSchema.setAge("0");
								}else{
									iMedicalUpLoadInsuranceListSchema.setAge(age);
								}
								break;
								
							case 4:
	
								String bscAmount = sheet.getCell(j, i).getContents();
								if(bscAmount != null && !bscAmount.equals("")){
									// The text is parsed as a double and passed to new
									// BigDecimal(double), which keeps the exact binary value, so
									// 0.1 becomes 0.1000000000000000055511151231257827…. Text that
									// is not a number throws NumberFormatException, which is
									// rethrown and ends the import.
									Double d = Double.valueOf(bscAmount).doubleValue();
									iMedicalUpLoadInsuranceListSchema.setBscAmount(new BigDecimal(d.doubleValue()));
								}else{
									iMedicalUpLoadInsuranceListSchema.setBscAmount(new BigDecimal(0.00));
								}
								break;
								
							case 5:
	
								String optAmount = sheet.getCell(j, i).getContents();
								if(optAmount != null && !optAmount.equals("")){
									Double d = Double.valueOf(optAmount).doubleValue();
									iMedicalUpLoadInsuranceListSchema.setOptAmount(new BigDecimal(d.doubleValue()));
								}else{
									iMedicalUpLoadInsuranceListSchema.setOptAmount(new BigDecimal(0.00));
								}
								break;
								
							}
					}
				}
				
				blMedicalUploadInsuranceList.setArr(iMedicalUpLoadInsuranceListSchema);

			}		
			
			// save runs once, after all rows are collected, so an exception on any row means save
			// is never called for that sheet.
			blMedicalUploadInsuranceList.save();
			
			return blMedicalUploadInsuranceList;
		
		} catch (Exception e) {
			e.printStackTrace();
			throw e;	
		}	
	}
	
//	 创建TempBizNo，用于中间表关联
	public String createTempBizNo() {
		String strTempBizNo = "";
		Date currentTime = new Date();
		//生成序列号
		String pioDate = new SimpleDateFormat("yyyyMMddhhmmssSSS").format(currentTime);	
		strTempBizNo = "1" + pioDate;
		
		return strTempBizNo;
	}
	
	
	/**
	 * 创建投保单号Code
	 * 
	 * @return
	 */
	public String createInsuranceCode(String strRiskCode) {
		String strInsuranceCode = "";
		Date currentTime = new Date();
		//生成序列号
		String pioDate = new SimpleDateFormat("yyMMddHHmmss").format(currentTime);	
		// The result is 1, then the risk code as given, then a 12-digit yyMMddHHmmss stamp; with
		// risk code 2607 it is 17 characters long, and calls within the same second return the
		// same value.
		strInsuranceCode = "1" + strRiskCode + pioDate;
		return strInsuranceCode;
	}
	
	/**
	 * 创建批次号
	 * @param strRiskCode
	 * @param strAreasCode
	 * @return
	 */
	public String createCirculationCode(String strRiskCode, String strAreasCode){
		String strInsuranceCode = "";
		Date currentTime = new Date();
		// 生成序列号
		String pioDate = new SimpleDateFormat("yyMMddHHmmss").format(currentTime);
		// Batch codes start with 9 instead of 1 and put the area code between the risk code and
		// the same 12-digit, second-resolution stamp.
		strInsuranceCode = "9" + strRiskCode + strAreasCode + pioDate;
		return strInsuranceCode;
	}
	
	
	/**
	 * 导入数据的检验
	 * 
	 * @param medicalInsuranceListSchema
	 * @param strRiskCode
	 * @return
	 * @throws Exception
	 */
	public String check(MedicalInsuranceListSchema medicalInsuranceListSchema, String strRiskCode) throws Exception {
		
		String strMessage = "";
		// Checks run only when strRiskCode is a substring of 2607, so 2607, 26, 607 and an empty
		// code all qualify, while 2608 skips every check and gets an empty string back.
		try {
			
			// 险种代码包含在"2607"中时进行校验，后面的错误信息覆盖前面的
			if ((null != strRiskCode) && ("2607".indexOf(strRiskCode) > (-1))){
			
				// 被保险人身份证号
				if (medicalInsuranceListSchema.getIdCard() == null || medicalInsuranceListSchema.getIdCard().equals("")) {
					strMessage = "被保险人身份证号为空，不允许导入！";
				}
				
				// 被保险人姓名
				if (medicalInsuranceListSchema.getName() == null || medicalInsuranceListSchema.getName().equals("")) {
					strMessage = "被保险人身份证号： " + medicalInsuranceListSchema.getIdCard() + "， 姓名为空，不允许导入！";
				}
				
				// 被保险人年龄为空情况
				if (medicalInsuranceListSchema.getAge() == null || medicalInsuranceListSchema.getAge().equals("")){
					strMessage = "被保险人身份证号： " + medicalInsuranceListSchema.getIdCard() + "， 年龄为空，不允许导入！";
				}
				
				/*年龄区间(15-65岁)*/
				if ((Integer.parseInt(medicalInsuranceListSchema.getAge()) < 15)
						|| (Integer.parseInt(medicalInsuranceListSchema.getAge()) > 65)){
					// Age is parsed as a whole number and the bounds are inclusive: 15 and 65
					// pass, while 14 and 66 set the message.
					strMessage = "被保险人身份证号： " + medicalInsuranceListSchema.getIdCard() + "， 年龄不在15岁到65岁之间，不允许导入！";
				}
			
				//基础保额
		    	if (medicalInsuranceListSchema.getBscAmount().doubleValue() <= 0) {
					strMessage = "被保险人身份证号： " + medicalInsuranceListSchema.getIdCard() + "， 基础部分保额为0，不允许导入！";				
				}
				
				//可选保额
				if ((medicalInsuranceListSchema.getBscAmount().doubleValue() > 0)
						&& (medicalInsuranceListSchema.getOptAmount().doubleValue() > 0)) {
					double BscAmount = medicalInsuranceListSchema.getBscAmount().doubleValue();
					double OptAmount = medicalInsuranceListSchema.getOptAmount().doubleValue();
					// This check runs only when both amounts are positive, so an optional amount
					// of zero is accepted. For example, base 1000 gives 1000.0 × 0.2 = 200.00,
					// which compareTo treats as equal to 200.0 despite the different scale, while
					// 199.99 fails.
					BigDecimal temp = BigDecimal.valueOf(BscAmount).multiply(new BigDecimal("0.2"));
					// The amounts are compared as decimal values taken from their shortest double
					// text, so an optional amount that is visibly 20% of the base passes.
					if (temp.compareTo(BigDecimal.valueOf(OptAmount)) != 0) {
						strMessage = "被保险人身份证号： " + medicalInsuranceListSchema.getIdCard() + "， 可选部分保险金额不为基础部分保额的20%，不允许导入！";
					}
				}
			}
			return strMessage;
		} catch(Exception e){
			// An exception, such as one from a non-numeric age, is not rethrown; its message
			// becomes the returned validation text.
			strMessage = e.getMessage();
			e.printStackTrace();
			return strMessage;
		}
	}
	
	public String trimAllSpace(String str) {
		//去除所有非字母、数字、下划线的字符（包括空格）
		if (str != null) {
            // Without the UNICODE_CHARACTER_CLASS flag, \w matches only ASCII letters, digits and
            // underscore, so Chinese characters are removed as well: 保A 1-b becomes A1b.
            str = str.replaceAll("[^\\w]",""); 
        }
		return str;
	}
	
	/**
	 * 临时投保单号Code
	 * 
	 * @return
	 */
	private String generateInsureListCode(HttpServletRequest request) {
		// Risk and company codes come from the session; if an attribute is missing, string
		// concatenation puts the text null into the code.
		String riskCode = (String)request.getSession().getAttribute("RiskCode");
		String fAreaCode = (String)request.getSession().getAttribute("ComCode");
		String insureListCode = "";
		insureListCode += "1";
		Date currentTime = new Date();
		String pioDate = new SimpleDateFormat("yyMMddHHmmss").format(currentTime);
		insureListCode += riskCode + fAreaCode + pioDate;
		return insureListCode;
	}
	
	/**
	 * 生成序列号
	 * 
	 * @return
	 */
	private String generateIndexCode(int indexCode) {
		String strIndexCode = String.valueOf(indexCode);
		
		if (strIndexCode != null && strIndexCode.length() > 0) {
			// Pads with zeros on the left to five characters, so 42 becomes 00042; a number that
			// already has five or more characters is returned unchanged.
			while(strIndexCode.length() < 5){
				strIndexCode = "0" + strIndexCode;
			}
			return strIndexCode;
		}else{
			return strIndexCode;
		}

	}
	
	 public String trimSpace(String str){
    	
         if (str != null) {
            // Only the ordinary space character is removed; tabs, line breaks and full-width
            // spaces stay.
            str = str.replaceAll(" ",""); 
        }
         
        return str;
    }
    
    public boolean Num(String str) {
        boolean result = true;
        if (str != null) {   
           str =str.replaceAll(" ","");    
           // The pattern allows zero or more digits and no sign or decimal point. So 12 3 gives
           // true, while 12.5 and -1 give false. A blank or all-space string gives true because
           // the empty string matches, and only null gives false.
           Pattern pattern = Pattern.compile("[\\d]*");   
           Matcher matcher = pattern.matcher(str);    
           result = matcher.matches(); 
        }else{
        	 result=false;
        }
        
        return result;        
    }    
}
