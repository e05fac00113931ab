/*
 * Imports poor-household and household-member rows from the first sheet of an Excel file, checks
 * each row, and saves the batch only when no row produced an error and no ID number repeats.
 * getHelpPoorExcelData opens the file, uploadHelpPoorExcel opens the workbook, and
 * readHelpPoorExcel walks the rows, filling person, household and ID-check records and collecting
 * error lines joined by "<br/>". Every ID of one run is first saved to a check table under a
 * single timestamp, and checkIDDuplication counts each ID against stored persons and against that
 * timestamp before the stamp is cancelled. The remaining methods are standalone helpers: code
 * builders, an insurance-list field check and string cleaners.
 */
package com.sylarix.helppoor.pub;

import com.sylarix.helppoor.blsvr.misc.BLHelpPoorIDCheckTemp;
import com.sylarix.helppoor.blsvr.misc.BLHouseholdmainlist;
import com.sylarix.helppoor.blsvr.misc.BLPersonmainlist;
import com.sylarix.helppoor.schema.HelpPoorIDCheckTempSchema;
import com.sylarix.helppoor.schema.HouseholdmainlistSchema;
import com.sylarix.helppoor.schema.PersonmainlistSchema;
import com.sylarix.temblor.schema.TemblorInsuranceListSchema;
import com.sylarix.utility.database.DbPool;

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import jxl.Sheet;
import jxl.Workbook;

/**
 * Holds no fields, so each call builds its own business-list objects and no state is shared
 * between calls or threads.
 */
public class PubToolsForHelpPoor {
	public StringBuffer getHelpPoorExcelData(HttpServletRequest request, String strRootPath,String strFileName,String areaCode) throws Exception{
		ArrayList<String> insuranceListData = new ArrayList<String>();
		BLHouseholdmainlist blHouseholdmainlist = new BLHouseholdmainlist();
		StringBuffer errMessage = new StringBuffer();
		try {
			// The root path and trimmed file name are joined with no separator added, so
			// strRootPath must already end with one.
			InputStream in = new FileInputStream(strRootPath + strFileName.trim());
			errMessage = uploadHelpPoorExcel(request, in,areaCode);
			in.close();
			return errMessage;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return errMessage;
	}
	
	public StringBuffer uploadHelpPoorExcel(HttpServletRequest request, InputStream in,String areaCode) throws Exception {
		BLHouseholdmainlist blHouseholdmainlist = new BLHouseholdmainlist();
		StringBuffer errMessage = new StringBuffer();
		try {
			// Only sheet 0 of the workbook is read; other sheets are ignored.
			Workbook workbook = Workbook.getWorkbook(in);
			Sheet sheet = workbook.getSheet(0);
			errMessage = readHelpPoorExcel(request, sheet,areaCode);
			// The workbook is closed only on the success path; on an exception the empty buffer is
			// returned instead.
			workbook.close();
			return errMessage;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return errMessage;
	}


	/**
	 * Reads data from sheet row index 5 on, with row numbers in messages shown as index plus one,
	 * so index 5 is reported as row 6. Person and ID-check records are added for every non-blank
	 * row, and a household record only for the household head. Nothing reaches the main tables
	 * unless the whole sheet passes. On return, request attribute "result" is "1" after a save and
	 * "0" otherwise.
	 */
	public StringBuffer readHelpPoorExcel(HttpServletRequest request, Sheet sheet,String areaCode) throws Exception {

		BLHouseholdmainlist blHouseholdmainlist = new BLHouseholdmainlist();
		BLPersonmainlist blPersonmainlist = new BLPersonmainlist();
		BLHelpPoorIDCheckTemp blHelpPoorIDCheckTemp = new BLHelpPoorIDCheckTemp();
		
		//导入必须使用相同时间戳批量导入, 以防重复
		String timeStamp = createTimeTemp();
		
		StringBuffer errMessage = new StringBuffer();
		String enterSymbol = "<br/>";
		
		try {
			//读取数据
			for (int i = 5; i < sheet.getRows(); i++) {
				String rowNum = sheet.getCell(0, i).getContents();
				// A row whose first column is blank is skipped entirely, with no error, so
				// trailing or spacer rows can be left in the sheet.
				if (rowNum == null || "".equals(rowNum.trim())) {
					continue;
				}
				
				PersonmainlistSchema personmainlistSchema = new PersonmainlistSchema();
				HouseholdmainlistSchema householdmainlistSchema = new HouseholdmainlistSchema();
				HelpPoorIDCheckTempSchema helpPoorIDCheckTempSchema = new HelpPoorIDCheckTempSchema();
				
				BLHouseholdmainlist blHouseholdmainlist2 = new BLHouseholdmainlist();
				BLPersonmainlist blPersonmainlist2 = new BLPersonmainlist();
				
				
				String idcard = sheet.getCell(6, i).getContents().trim();
				if (idcard == null || idcard.equals("")) {
					errMessage.append("第" + (i+1)  + "行证件号码不能为空！" + enterSymbol);
				}
				
				String fcode = sheet.getCell(3, i).getContents().trim();
				if (fcode == null || fcode.equals("")) {
					errMessage.append("第" + (i+1)  + "行农户代码不能为空！" + enterSymbol);
				}
				
				// The lookups and key fields are set only when both the ID (column 6) and the
				// household code (column 3) are present, so columns 3 and 6 are skipped in the
				// switch below.
				if(!(idcard==null || idcard.equals("")) && !(fcode==null || fcode.equals("")) ){
					//检查导入的身份证号码和农户代码, 是否执行的是更新操作
					blPersonmainlist2.query("idcard = '" + escapeSql(idcard) +"'");
					blHouseholdmainlist2.query("HOUSEHOLDSNO = '" + escapeSql(fcode) +"'");
					personmainlistSchema.setIDcard(idcard);
					helpPoorIDCheckTempSchema.setIDcard(idcard);
					personmainlistSchema.setFcode(fcode);
					householdmainlistSchema.setHouseholdsNo(fcode);
					personmainlistSchema.setValidity("1");
					householdmainlistSchema.setValidity("1");
					//纳入的区域
					if(areaCode != null){
						personmainlistSchema.setFAreaCode(areaCode);
						householdmainlistSchema.setFAreaCode(areaCode);
					}

					
				}
				
				// Columns are visited in increasing order, so relation (column 7) is already set
				// when family size (column 17) checks whether the row is the household head.
				for (int j = 0; j < sheet.getColumns();j++) {
					
					helpPoorIDCheckTempSchema.setListStamp(timeStamp);
					
					switch (j) {

					case 1:// 户编码
						String housecode = sheet.getCell(j,i).getContents().trim();
						if (housecode != null && !housecode.equals("")) {
							personmainlistSchema.setHouseholdsNo(housecode);
						}
						break;
					case 2:// 人员编码
						String personno = sheet.getCell(j,i).getContents().trim();
						if (personno != null && !personno.equals("")) {
							personmainlistSchema.setPersonNo(personno);
						}
						break;
					case 3:// 农户编码
						//前面已经做过处理
						break;
					case 4:// 姓名
						String name = sheet.getCell(j,i).getContents().trim();
						if (name != null && !name.equals("")) {
							personmainlistSchema.setFName(name);
							helpPoorIDCheckTempSchema.setFName(name);
						} else {
							errMessage.append("第" + (i+1)  + "行姓名不能为空！" + enterSymbol);
						}
						break;
					case 5:// 性别
						String sex = sheet.getCell(j,i).getContents().trim();
						if (sex != null && !sex.equals("")) {
							personmainlistSchema.setSex(sex);
						} else {
							errMessage.append("第" + (i+1)  + "行性别不能为空！" + enterSymbol);
						}
						
						break;
					case 6:// 身份证号码
						//前面已经做过处理
						break;
					case 7:// 与户主关系
						String relation = sheet.getCell(j, i).getContents().trim();
						if(relation != null && !relation.equals("")){
							personmainlistSchema.setRelation(relation);
						} else {
							errMessage.append("第" + (i+1)  + "行与户主关系不能为空！" + enterSymbol);
						}
						
						break;
					case 8:// 民族
						String nation = sheet.getCell(j,i).getContents().trim();
						if (nation != null && !nation.equals("")) {
							personmainlistSchema.setNation(nation);
						}
						
						break;
					case 9:// 文化程度
						String education = sheet.getCell(j,i).getContents().trim();
						if (education != null && !education.equals("")) {
							personmainlistSchema.setEducation(education);
						}
						break;
					case 10:// 健康状况
						String health = sheet.getCell(j,i).getContents().trim();
						if (health != null && !health.equals("")) {
							personmainlistSchema.setHealth(health);
						}
						
						break;
					case 11:// 脱贫状态
						String poorStatus = sheet.getCell(j,i).getContents().trim();
						if(poorStatus != null && !poorStatus.equals("")){
							personmainlistSchema.setPoorStatus(poorStatus);
							householdmainlistSchema.setProorStatus(poorStatus);
						}else{
							errMessage.append("第" + (i+1)  + "行脱贫状态不能为空！" + enterSymbol);
						}
						
						
						break;
					case 12:// 出生日期
						String birthday = sheet.getCell(j,i).getContents().trim();
						if (birthday != null && !birthday.equals("")) {
							personmainlistSchema.setBirthDay(birthday);
						}
						break;
					case 13:// 证件类型
						String idtype = sheet.getCell(j,i).getContents().trim();
						if (idtype != null && !idtype.equals("")) {
							personmainlistSchema.setIDcardType(idtype);
							String strid = personmainlistSchema.getIDcard();
							// The ID checksum is tested only when the ID type is exactly "身份证";
							// other types keep whatever ID was entered.
							if(idtype.equals("身份证") && !checkID(strid)) {
								errMessage.append("第" + (i + 1) + "行身份证号码 " + strid + " 错误请检查！" + enterSymbol);
							}
						}else{
							errMessage.append("第" + (i+1)  + "行证件类型不能为空！" + enterSymbol);
						}
						
						break;
					case 14:// 电话
						String phone = sheet.getCell(j,i).getContents().trim();
						if (phone != null && !phone.equals("")) {
							personmainlistSchema.setPhone(phone);
						}
						
						break;
					case 15:// 开户银行
						String bank = sheet.getCell(j,i).getContents().trim();
						if (bank != null && !bank.equals("")) {
							personmainlistSchema.setBank(bank);
						}
						
						break;
					case 16:// 银行卡号
						String bankcard = sheet.getCell(j,i).getContents().trim();
						if (bankcard != null && !bankcard.equals("")) {
							personmainlistSchema.setBankNumber(bankcard);
						}
						
						break;
					case 17:// 家庭人数
						String familyno = sheet.getCell(j,i).getContents().trim();
						//户主如果家庭人数为空，报错
						if(!(familyno == null || familyno.equals(""))){
							try {
								// BigDecimal accepts text such as "5" or "3.5"; text such as "五"
								// throws, and that exception becomes a row error instead of ending
								// the import.
								householdmainlistSchema.setHouseholdNum(new BigDecimal(
										familyno));
							} catch (Exception e) {
								errMessage.append("第" + (i+1)  + "行家庭人数必须为数字！" + enterSymbol);
							}
						}else{
							// A blank family size is an error only for the household head; other
							// members may leave it blank.
							if(personmainlistSchema.getRelation().equals("户主")){
								errMessage.append("第" + (i+1)  + "行家庭人数不能为空！" + enterSymbol);
							}
						}
						
						break;
					case 18:// 年收入
						String income = sheet.getCell(j,i).getContents().trim();
						// This and the following area columns share one pattern: blank is allowed
						// and left unset, while non-numeric text adds a row error.
						try {
							if (income != null && !income.equals("")) {
								householdmainlistSchema.setAnnualIncome(new BigDecimal(income));
							}
						} catch (Exception e) {
							errMessage.append("第" + (i+1)  + "行年收入必须为数字！" + enterSymbol);
						}
						
						break;
					case 19:// 耕地面积
						String arableArea = sheet.getCell(j,i).getContents().trim();
						try {
							if (arableArea != null && !arableArea.equals("")) {
								householdmainlistSchema.setArableArea(new BigDecimal(arableArea));
							}
						} catch (Exception e) {
							errMessage.append("第" + (i+1)  + "行耕地面积必须为数字！" + enterSymbol);
						}
						
						break;
					case 20:// 有效浇灌面积
						String irrArea = sheet.getCell(j,i).getContents().trim();
						try {
							if (irrArea != null && !irrArea.equals("")) {
								householdmainlistSchema.setIrrigationArea(new BigDecimal(irrArea));
							}
						} catch (Exception e) {
							errMessage.append("第" + (i+1)  + "行有效浇灌面积必须为数字！" + enterSymbol);
						}
						
						break;
					case 21:// 林地面积
						String woodArea = sheet.getCell(j,i).getContents().trim();
						try {
							if (woodArea != null && !woodArea.equals("")) {
								householdmainlistSchema.setWoodlandArea(new BigDecimal(woodArea));
							}
						} catch (Exception e) {
							errMessage.append("第" + (i+1)  + "行林地面积必须为数字！" + enterSymbol);
						}
						
						break;
					case 22:// 退耕还林面积
						String returnArea = sheet.getCell(j,i).getContents().trim();
						try {
							if (returnArea != null && !returnArea.equals("")) {
								householdmainlistSchema.setReturnArea(new BigDecimal(returnArea));
							}
						} catch (Exception e) {
							errMessage.append("第" + (i+1)  + "行退耕还林面积必须为数字！" + enterSymbol);
						}
						
						break;
					case 23:// 林果面积
						String fruitArea = sheet.getCell(j,i).getContents().trim();
						try {
							if (fruitArea != null&& !fruitArea.equals("")) {
								householdmainlistSchema.setFruitArea(new BigDecimal(fruitArea));
							}
						} catch (Exception e) {
							errMessage.append("第" + (i+1)  + "行林果面积必须为数字！" + enterSymbol);
						}
						
						break;
					case 24:// 牧草地面积
						String grassArea = sheet.getCell(j,i).getContents().trim();
						try {
							if (grassArea != null && !grassArea.equals("")) {
								householdmainlistSchema.setPastureArea(new BigDecimal(grassArea));
							}
						} catch (Exception e) {
							errMessage.append("第" + (i+1)  + "行牧草地面积必须为数字！" + enterSymbol);
						}
						
						break;
					case 25:// 水面面积
						String waterArea = sheet.getCell(j,i).getContents().trim();
						try {
							if (waterArea != null && !waterArea.equals("")) {
								householdmainlistSchema.setWaterArea(new BigDecimal(waterArea));
							}
						} catch (Exception e) {
							errMessage.append("第" + (i+1)  + "行水面面积必须为数字！" + enterSymbol);
						}
						
						break;
					case 26:// 住房面积
						String houseArea = sheet.getCell(j,i).getContents().trim();
						try {
							if (houseArea != null && !houseArea.equals("")) {
								householdmainlistSchema.setHouseArea(new BigDecimal(houseArea));
							}
						} catch (Exception e) {
							errMessage.append("第" + (i+1)  + "行住房面积必须为数字！" + enterSymbol);
						}
						
						break;
					case 27:// 致贫主要原因
						String primaryReason = sheet.getCell(j,i).getContents().trim();
						if (primaryReason != null && !primaryReason.equals("")) {
							householdmainlistSchema.setPrimaryReason(primaryReason);
						}
						
						break;
					case 28:// 其他原因
						String  otherReason = sheet.getCell(j,i).getContents().trim();
						if (otherReason != null && !otherReason.equals("")) {
							householdmainlistSchema.setOtherReason(otherReason);
						}
						
						break;
					default:
						break;
					}
				}
				

				//导入时, 如果中是同一个人, 则先删除人员信息,再导入上一条
				
				if(blPersonmainlist2.getSize()>0) {
					// An existing person found by the ID lookup is cancelled with the household
					// code and ID before the new record is added to the batch.
					blPersonmainlist2.cancel(fcode,idcard);
				}
				
				// Records are only collected here; they are written by the save calls after every
				// row has been read.
				blPersonmainlist.setArr(personmainlistSchema);
				//身份证临时类获取
				blHelpPoorIDCheckTemp.setArr(helpPoorIDCheckTempSchema);
				
				// 如果是户主， 则必须有家庭信息
				if (personmainlistSchema.getRelation().trim().equals("户主")) {
					// For a household head, an existing household with the same code is cancelled
					// before the new household record is queued.
					if(blHouseholdmainlist2.getSize()>0){
						blHouseholdmainlist2.cancel(fcode);
					}
					blHouseholdmainlist.setArr(householdmainlistSchema);
				}
				
			}
			
			//先检查重复（在临时表中检查重复）
			if(errMessage.length() <= 0){
				//检查身份证号码是否重复
				//先把收入的身份证信息放到检查表中
				
				blHelpPoorIDCheckTemp.save();
				
				// The row-error buffer is replaced by the duplicate report, which is empty when
				// every ID is new and unique in the batch.
				errMessage = checkIDDuplication(timeStamp);
				if(errMessage != null && errMessage.length() > 0){
					request.setAttribute("result", "0");
				}else{
					// Households are saved before persons.
					blHouseholdmainlist.save();
					blPersonmainlist.save();
					request.setAttribute("result", "1");
				}
				// The stamped check rows are cancelled whether or not duplicates were found.
				blHelpPoorIDCheckTemp.cancel(timeStamp);
				
			}else{
				request.setAttribute("result", "0");
			}
			
		} catch (Exception e) {
			// On any exception the result is "0", and the messages gathered so far are returned.
			request.setAttribute("result", "0");
			e.printStackTrace();
		}
		
		return errMessage;
	}
	
	/**
	 * For each ID stored under the timestamp, runs two counts on one pooled connection: valid
	 * persons (validity '1') already holding that ID, and check rows of this run holding it. The
	 * second count includes the row itself, so a count of 1 is normal.
	 */
	private StringBuffer checkIDDuplication(String timeStamp) throws Exception {
		BLHelpPoorIDCheckTemp blHelpPoorIDCheckTemp = new BLHelpPoorIDCheckTemp();
		StringBuffer errMessage = new StringBuffer();
		
		DbPool dbpool = new DbPool();
		// Opens the data source named "NXDADataSource" before the try, so a failure to open is
		// thrown to the caller rather than swallowed.
		dbpool.open("NXDADataSource");
	
		try {
			blHelpPoorIDCheckTemp.query("ListStamp = '"+ timeStamp + "'");

			
			for(int n=0;n<blHelpPoorIDCheckTemp.getSize();n++){
				HelpPoorIDCheckTempSchema helpPoorIDCheckTempSchema = blHelpPoorIDCheckTemp.getArr(n);
				
				String id = helpPoorIDCheckTempSchema.getIDcard().trim();
				
				//检查身份证号码是否存在
				String sql = "select count(*) as quantity from Personmainlist where IDcard='" + escapeSql(id) +"' and validity = '1'";
				ResultSet resultSet = dbpool.query(sql);
				while(resultSet.next()){
					int quantity = resultSet.getInt("quantity");
					if(quantity > 0) {
						// Each ID already held by a valid person adds one message.
						errMessage.append("身份证号 " + id + " 与系统内已有农户重复, 不允许导入.<br/>");
					}
				}
				
				
				//检查身份证号码是否重复
				sql = "select count(*) as quantity from HelpPoorIDCheckTemp where idcard='" + escapeSql(id) +"' and ListStamp='" + timeStamp+"'";
				resultSet = dbpool.query(sql);
				while(resultSet.next()){
					int quantity = resultSet.getInt("quantity");
					// Every occurrence of a repeated ID is visited, so an ID entered twice in the
					// sheet yields the same message twice.
					if(quantity > 1) {
						errMessage.append("本次导入的身份证号 " + id + " 有重复, 请检查excel文件.<br/>");
					}
				}
				
			}
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
		} finally {
			dbpool.close();
		}
		
		return errMessage;
	}
	
	/**
	 * 转义SQL字符串中的单引号
	 */
	private String escapeSql(String value) {
		// Doubles each single quote so the value stays within one quoted SQL literal; for example
		// O'Neil becomes O''Neil, and null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	* 判断18位身份证号码的出生日期和校验位是否正确
	* @param id 身份证号码
	* @return
	*/
	 private boolean checkID(String id) {
			// Accepts only 18-character IDs whose birth date and check character both pass; any
			// other length returns false.
			id = id.trim(); if ((id == null) || id.equals("")) 
			{ 
					return false; 
			} 
			if (id.length( ) == 18) { 
					if (isValidityBrithBy18IdCard(id) && isTrueValidateCodeBy18IdCard(id)) 
							return true; 
					else 
							return false; 
				} 
			else { 
					return false; 
			} 
	}

	/**
	* 判断18位身份证的合法性 根据〈中华人民共和国国家标准GB11643-1999〉中有关公民身份号码的规定，公民身份号码是特征组合码，
	* 由十七位数字本体码和一位数字校验码组成。
	* 排列顺序从左至右依次为：六位数字地址码，八位数字出生日期码,三位数字顺序码和一位校验码。
	*/
	 private boolean isValidityBrithBy18IdCard(String id) {
			// Characters 6 to 13 hold the birth date as yyyyMMdd and must be eight digits before
			// they are parsed.
			if (!id.substring(6, 14).matches("\\p{Nd}{8}")) { return false; }
			String year = id.substring(6, 10); String month = id.substring(10, 12);
			String day = id.substring(12, 14); @SuppressWarnings("deprecation")
			Date temp_date = new Date(Integer.parseInt(year), Integer.parseInt(month)-1, Integer.parseInt(day));
		 
			if ((temp_date.getYear() != Integer.parseInt(year)) || (temp_date.getMonth() != Integer.parseInt(month)-1) 
					|| (temp_date.getDate() != Integer.parseInt(day))) { return false; } 
			else { return true; } 
	}

	/**
	 * 判断18位身份证的校验码是否合法
	*/
	private boolean isTrueValidateCodeBy18IdCard(String id) {
			// Multiplies each of the first 17 characters by its weight and takes the sum modulo 11
			// as an index into valideCode, where 10 means X. Example: a sum of 189 gives 189 % 11
			// = 2 and valideCode[2] = 10, so the ID must end in X or x; a remainder of 0 requires
			// a final digit 1.
			int sum = 0; 
			int[] wi = new int[]{7,9,10,5,8,4,2,1,6,3,7,9,10,5,8,4,2,1}; 
			int[] valideCode = new int[]{1,0,10,9,8,7,6,5,4,3,2}; 
			
			for (int n = 0; n < 17; n++) {
				String tmpc = id.substring(n, n + 1); 
				// An X inside the first 17 characters is weighted as 10 rather than rejected; any
				// other non-digit returns false.
				if (tmpc.toLowerCase().equals("x")) { 
					sum += wi[n] * 10; 
				} else if (!Character.isDigit(tmpc.charAt(0))) {
					return false;
				} else { 
					sum += wi[n] * Integer.parseInt(tmpc); 
					System.err.println(wi[n]+" * "+tmpc); 
				} 
		} 
		int codeindex = sum % 11; 
		int lastnumber = 0; 
		if (id.substring(17, 18).toLowerCase().equals("x")) { 
			lastnumber = 10; 
		} else { 
			// The final character must be a digit or X; any other character makes parseInt throw.
			lastnumber = Integer.parseInt(id.substring(17, 18));
		}
			if (valideCode[codeindex] == lastnumber) { 
				return true; 
			} else { 
				return false; 
		}
		
	}

	/**
	 * Returns a 17-character stamp of date, time and milliseconds, used as ListStamp to group one
	 * import's ID-check rows.
	 */
	private String createTimeTemp(){
		
		Date currentTime = new Date();
		// The hh pattern letter gives a 12-hour clock hour.
		return new SimpleDateFormat("yyyyMMddhhmmssSSS").format(currentTime);
	}
	/**
	* 生成投保单号
	* 格式为：“1” + 险种代码 + 年月日时分秒（yyMMddHHmmss）。
	* @return
	*/
	public String createInsuranceCode(String strRiskCode) {
		// Example: risk code "0311" gives "10311" followed by 12 time digits. Two calls in the
		// same second with the same risk code return the same string.
		String strInsuranceCode = "";
		Date currentTime = new Date();
		String pioDate = new SimpleDateFormat("yyMMddHHmmss")
				.format(currentTime);
		strInsuranceCode = "1" + strRiskCode + pioDate;
		return strInsuranceCode;
	}
	
	/**
	 * Builds "9" + risk code + area code + yyMMddHHmmss time, with no separator between the parts.
	 */
	public String createCirculationCode(String strRiskCode,String strAreasCode) {
		String strInsuranceCode = "";
		Date currentTime = new Date();
		String pioDate = new SimpleDateFormat("yyMMddHHmmss")
				.format(currentTime);
		strInsuranceCode = "9" + strRiskCode + strAreasCode + pioDate;
		return strInsuranceCode;
	}
	
	/**
	 * Checks the required fields of one insurance-list row and returns an empty string when all
	 * pass. Each failing check overwrites strMessage, so only the last failure in this order is
	 * reported; for example, if both name and rate are blank, only the rate message is returned.
	 */
	public String check(TemblorInsuranceListSchema temblorInsuranceListSchema,String strRiskCode) throws Exception {
		String strMessage = "";
		
		try {
			// The test succeeds when the risk code is a substring of "0311", such as "0311" or
			// "03"; for other codes no field is checked and "" is returned.
			if (strRiskCode != null && "0311".indexOf(strRiskCode) > -1) {
				//============被保险人证件类型=================
				if (temblorInsuranceListSchema.getCardType() == null || temblorInsuranceListSchema.getCardType().equals("")) {
					strMessage = "被保险人证件类型为空，不允许导入！";
				}
				
				//============被保险人证件号码=================
				if (temblorInsuranceListSchema.getIdcard() == null || temblorInsuranceListSchema.getIdcard().equals("")) {
					strMessage = "被保险人证件号为空，不允许导入！";
				}
				
				//============被保险人姓名=================
				if (temblorInsuranceListSchema.getName() == null || temblorInsuranceListSchema.getName().equals("")) {
					strMessage = "被保险人证件号： " + temblorInsuranceListSchema.getIdcard() + "， 姓名为空，不允许导入！"; 
				}
				
				//============标的地址=================
				if (temblorInsuranceListSchema.getAddress() == null || temblorInsuranceListSchema.getAddress().equals("")) {
					strMessage = "被保险人证件号： " + temblorInsuranceListSchema.getIdcard() + "， 标的地址为空，不允许导入！"; 
				}

				//============建筑类型=================
				if (temblorInsuranceListSchema.getBuilding() == null || temblorInsuranceListSchema.getBuilding().equals("")) {
					strMessage = "被保险人证件号： " + temblorInsuranceListSchema.getIdcard() + "， 建筑类型为空，不允许导入！";
				} else {
					// Floor is required only when building type is "1".
					if (temblorInsuranceListSchema.getBuilding().equals("1") && (temblorInsuranceListSchema.getFloor() == null || temblorInsuranceListSchema.getFloor().equals(""))) {
						strMessage = "被保险人证件号： " + temblorInsuranceListSchema.getIdcard() + "， 建筑类型为 1-楼房 时楼层不能为空，不允许导入！";
					}
				}

				//============建筑结构=================
				if (temblorInsuranceListSchema.getArchitecture() == null || temblorInsuranceListSchema.getArchitecture().equals("")) {
					strMessage = "被保险人证件号： " + temblorInsuranceListSchema.getIdcard() + "， 建筑结构为空，不允许导入！";
				} else {
					// A structure remark is required only when the architecture code is "06".
					if (temblorInsuranceListSchema.getArchitecture().equals("06") && (temblorInsuranceListSchema.getRemark() == null || temblorInsuranceListSchema.getRemark().equals(""))) {
						strMessage = "被保险人证件号： " + temblorInsuranceListSchema.getIdcard() + "， 建筑结构为 06-其他 时结构备注不能为空，不允许导入！";
					}
				}

				//============是否整修=================
				if (temblorInsuranceListSchema.getRepair() == null || temblorInsuranceListSchema.getRepair().equals("")) {
					strMessage = "被保险人证件号： " + temblorInsuranceListSchema.getIdcard() + "， 是否整修为空，不允许导入！";
				} else {
					if (temblorInsuranceListSchema.getRepair().equals("1") && (temblorInsuranceListSchema.getRepairTime() == null || temblorInsuranceListSchema.getRepairTime().equals(""))) {
						strMessage = "被保险人证件号： " + temblorInsuranceListSchema.getIdcard() + "， 住宅已整修时整修时间不能为空，不允许导入！";
					}
				}

				//============保险金额=================
				if (temblorInsuranceListSchema.getAmount() == null || temblorInsuranceListSchema.getAmount().equals("")) {
					strMessage = "被保险人证件号： " + temblorInsuranceListSchema.getIdcard() + "， 保险金额为空，不允许导入！";
				}

				//============费率=================
				if (temblorInsuranceListSchema.getRate() == null || temblorInsuranceListSchema.getRate().equals("") || temblorInsuranceListSchema.getRate().equals("0")) {
					strMessage = "被保险人证件号： " + temblorInsuranceListSchema.getIdcard() + "， 费率为空，不允许导入！";
				}
				
				//============省级_区域调整因子=================
				if (temblorInsuranceListSchema.getRateAdjust1() == null || temblorInsuranceListSchema.getRateAdjust1().equals("")) {
					strMessage = "被保险人证件号： " + temblorInsuranceListSchema.getIdcard() + "， 区域调整因子为空，不允许导入！";
				}
				
				//============省级_建筑结构调整因子=================
				if (temblorInsuranceListSchema.getRateAdjust2() == null || temblorInsuranceListSchema.getRateAdjust2().equals("")) {
					strMessage = "被保险人证件号： " + temblorInsuranceListSchema.getIdcard() + "， 建筑结构调整因子为空，不允许导入！";
				}

			}
			
			return strMessage;
		} catch (Exception e) {
			// An exception's message becomes the result instead of a field message.
			strMessage = e.getMessage();
			e.printStackTrace();
		}
		
		return strMessage;
	}
	
	/**
	* 去掉所有非字母、数字、下划线的字符
	*/
	public String trimAllSpace(String str){
		// Java's \w matches only ASCII letters, digits and underscore by default, so "A-1 b"
		// becomes "A1b" and Chinese characters are removed too.
		if(str!=null){
			  str=str.replaceAll("[^\\w]","");
			 }
			
			return str;
	}
	/**
	 * 功 能：自动生成投保单号
	 * 规 则：“1” + 险种代码 + 地区代码 + 12位时间戳（yyMMddHHmmss）
	 * 
	 * @return
	 */
	private String generateInsureListCode(HttpServletRequest request){
		// Risk and area codes come from the session attributes RiskCode and ComCode and are placed
		// between "1" and the 12-digit time.
		String riskCode = (String) request.getSession().getAttribute("RiskCode");
		String fAreaCode = (String) request.getSession().getAttribute("ComCode");
		String insureListCode = "";
		insureListCode += "1";
		Date currentTime = new Date();
		String pioDate = new SimpleDateFormat("yyMMddHHmmss").format(currentTime);
		insureListCode += riskCode + fAreaCode + pioDate;
		return insureListCode;
	}
	
	/**
	 * 把数字转化为5位字符串, 若位数不足在左侧加0
	 * @param indexCode
	 * @return
	 */
	private String generateIndexCode(int indexCode){
		String strIndexCode =String.valueOf(indexCode);;
		
		if(strIndexCode!=null&&strIndexCode.length()>0){
			// Pads on the left to 5 characters, so 42 becomes "00042"; a value of 5 or more
			// digits, such as 123456, is returned unchanged.
			while(strIndexCode.length()<5){
				strIndexCode = "0" + strIndexCode; 
			}
		}
		
		return strIndexCode;
	}
	
	/**
	 * 去除字符串中的所有空格(包括字符串中间的空格)
	 * @param str 需要操作的字符串
	 * @return
	 */
	public String trimSpace(String str){
		if(str != null){
			// Only the ASCII space character is removed; tabs and full-width spaces stay.
			str = str.replaceAll(" ", "");
		}
		return str;
	}
	
	/**
	 * 功 能：判断字符串是否为数字
	 */
	public boolean Num(String str) {
		   boolean result = true;
		   
		   // A null input returns false.
		   if(str != null){
			   str = str.replaceAll(" ", "");
			   // The * quantifier also matches an empty string, so "" and an all-space input
			   // return true; "3.5" and "-1" return false because only ASCII digits match.
			   Pattern pattern = Pattern.compile("[\\d]*"); 
			   Matcher matcher = pattern.matcher(str);
			   result = matcher.matches();
		   }else{
			   result = false;
		   }
		   return result;
	 }
}
