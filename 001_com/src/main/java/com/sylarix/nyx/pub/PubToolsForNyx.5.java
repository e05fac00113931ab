package com.sylarix.nyx.pub;

import com.sylarix.nyx.blsvr.BLBasicInfos;
import com.sylarix.nyx.blsvr.BLPlantingUpLoadInsuranceList;
import com.sylarix.nyx.schema.PlantingInsuranceListSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.nyx.schema.PlantingUpLoadInsuranceListSchema;
import com.sylarix.prpall.pubfun.ComCodeTools;
import com.sylarix.utility.SysConfig;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import jxl.Sheet;

public class PubToolsForNyx {

	/**
	 * Reads a sheet of planting insurance rows, starting at the sixth sheet row, into a new list,
	 * then saves it. Any row that fails a required-field check puts a message under "errorMessage"
	 * on the request and returns null before save, so nothing from the sheet is stored.
	 */
	public BLPlantingUpLoadInsuranceList read3177InsuranceExcel(HttpServletRequest request, Sheet sheet,
			String strItemCodeMain) throws Exception {
		BLPlantingUpLoadInsuranceList blPlantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		Double insureArea_tmp = 0d;
		Date currentTime = new Date();
		String insureListCode = "310734080201011110201318";
		// All rows imported in this call share this one temporary business number as their list
		// code.
		String strTempBizNo = createTempBizNo(); // 创建临时投保单
		Date currentDate = new Date();
		String pioDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate);
		int in = 0;
		BigDecimal dPriceSum = new BigDecimal(0);
		try {
			// 数据从第6行开始，空行跳过
			for (int i = 5; i < sheet.getRows(); i++) {
				in++;
				String rowNum = sheet.getCell(0, i).getContents();
				// A row whose first cell is blank is skipped entirely, so blank lines between data
				// rows do not stop the import.
				if (rowNum == null || "".equals(rowNum.trim()))
					continue;

				PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
				PlantingInsuranceListSchema iPlantingInsuranceListSchema = new PlantingInsuranceListSchema();
				PlantingUpLoadInsuranceListSchema iPlantingUpLoadInsuranceListSchema = new PlantingUpLoadInsuranceListSchema();
				plantingPolicyListSchema.setInusreListCode(insureListCode.trim());
				if (plantingPolicyListSchema != null) {
					for (int j = 0; j < sheet.getColumns(); j++) {
						iPlantingUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
						iPlantingUpLoadInsuranceListSchema.setOperateDate(pioDate);
						iPlantingUpLoadInsuranceListSchema.setFieldSource("0");
						switch (j) {
						case 1: // 农户代码
							String fCode = sheet.getCell(j, i).getContents().trim();
							// The totals row is let through here without the empty check, so it
							// does not abort the import.
							if ("总计：".equals(fCode))
								break;
							if (fCode == null || fCode.equals("")) {
								// The reported row number is i - 4, so the first data row (sheet
								// index 5) is shown to the user as row 1.
								request.setAttribute("errorMessage", new StringBuilder(String.valueOf(i - 4))
										.append("行的农户代码不能为空！").toString());
								return null;
							}
							iPlantingUpLoadInsuranceListSchema.setFCode(sheet.getCell(j, i).getContents().trim());
							break;
						case 2: // 被保险人姓名
							String fname = sheet.getCell(j, i).getContents();
							if (fname == null || fname.equals("")) {
								request.setAttribute("errorMessage", new StringBuilder(String.valueOf(i - 4))
										.append("行的被保险人姓名\t不能为空！").toString());
								return null;
							}
							iPlantingUpLoadInsuranceListSchema.setFName(fname);
							break;
						case 3: // 身份证号码
							String fidcard = sheet.getCell(j, i).getContents();
							// An ID number is optional and is stored as an empty string rather
							// than left unset.
							if (fidcard == null || fidcard.equals("")) {
								// 没有身份证号时置成空字符串
								iPlantingUpLoadInsuranceListSchema.setFidCard("");
							} else
								iPlantingUpLoadInsuranceListSchema.setFidCard(sheet.getCell(j, i).getContents());
							break;
						case 4: // 银行账号
							String zhibuka = sheet.getCell(j, i).getContents();
							if ("".equals(zhibuka) || zhibuka == null) {
								request.setAttribute("errorMessage", new StringBuilder(String.valueOf(i - 4))
										.append("行的银行帐号不能为空！").toString());
								return null;
							}
							iPlantingUpLoadInsuranceListSchema.setZhiBuKa(zhibuka); // 银行账号
							break;
						case 5: // 手机号码
							String sphone = sheet.getCell(j, i).getContents();
							String riskCode3 = (String) request.getSession().getAttribute("RiskCode");
							String strComCode = (String) request.getSession().getAttribute("ComCode");
							String BusinessType1 = (String) request.getSession().getAttribute("BusinessType1");
							if (sphone != null && !sphone.equals("")) {
								iPlantingUpLoadInsuranceListSchema.setPhone(sphone);
							}
							break;
						case 6: // 林权证号/林补面积
							String sContent = sheet.getCell(j, i).getContents();

							if (sContent != null && !sContent.equals("")) {
								// For item code "001" this column holds an area: it is parsed and
								// stored as the tax area, with the warrant set empty. For any
								// other item code it holds a warrant number, and the tax area is
								// set to zero. A non-numeric value under "001" throws
								// NumberFormatException, which ends the whole import.
								if ("001".equals(strItemCodeMain)) {
									if (sContent != null && !sContent.equals("")) {
										Double d = Double.valueOf(sContent).doubleValue();
										iPlantingUpLoadInsuranceListSchema
												.setTaxArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE, 3, 4));
									}
									iPlantingUpLoadInsuranceListSchema.setWarrant("");
								} else {
									if (sContent != null && !sContent.equals("")) {
										iPlantingUpLoadInsuranceListSchema.setWarrant(sContent);
										iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0.00));
									}
								}
							} else {
								request.setAttribute("errorMessage", new StringBuilder(String.valueOf(i - 4))
										.append("行的林权证号/林补面积不能为空！").toString());
								return null;
							}
							break;

						case 7: // 小班号/组名
							String teamname = sheet.getCell(j, i).getContents();

							if (teamname != null && !teamname.equals("")) {
								iPlantingUpLoadInsuranceListSchema.setTeamName(sheet.getCell(j, i).getContents());
							} else {
								iPlantingUpLoadInsuranceListSchema.setTeamName("");
							}
							break;
						case 8: // 承保面积(亩)
							String sArea2 = sheet.getCell(j, i).getContents();
							if (sArea2 != null && !sArea2.equals("")) {
								if (sArea2 != null && !sArea2.equals("")) {
									// A non-numeric insured area throws and aborts the import
									// rather than reporting a row error.
									Double d = Double.valueOf(sheet.getCell(j, i).getContents()).doubleValue();
									iPlantingUpLoadInsuranceListSchema
											.setInsureArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE, 3, 4));
								} else {
									iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0.00));
									if (iPlantingUpLoadInsuranceListSchema.getTaxArea() != null
											&& !iPlantingUpLoadInsuranceListSchema.getTaxArea().equals("")) {
										iPlantingUpLoadInsuranceListSchema.setInsureArea(iPlantingUpLoadInsuranceListSchema.getTaxArea());
									}
								}
							} else {
								request.setAttribute("errorMessage", new StringBuilder(String.valueOf(i - 4))
										.append("行的承保面积不能为空！").toString());
								return null;
							}
							break;
						case 11: // 备注
							String remark = sheet.getCell(j, i).getContents();
							if (remark != null && !remark.equals("")) {
								iPlantingUpLoadInsuranceListSchema.setRemark(remark);
							}
							break;
						case 13: // 实有林地面积
							String actualarea = sheet.getCell(j, i).getContents();

							// Unlike the other required columns, this check trims first, so a cell
							// holding only spaces is rejected.
							if (actualarea == null || actualarea.trim().equals("")) {
								request.setAttribute("errorMessage", new StringBuilder(String.valueOf(i - 4))
										.append("行的实有林地面积不能为空！").toString());
								return null;
							} else {
								if (actualarea != null && !actualarea.equals("")) {
									Double d = Double.valueOf(actualarea).doubleValue();
									iPlantingUpLoadInsuranceListSchema.setWoodlandArea(
											new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE, 3, 4));
								}

							}
							break;
						default:
							break;
						}
					}

				}

				// A row is only added once every column has passed. The first failing column
				// returns before this line.
				blPlantingUpLoadInsuranceList.setArr(iPlantingUpLoadInsuranceListSchema);
			}
			blPlantingUpLoadInsuranceList.save();
			return blPlantingUpLoadInsuranceList;

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	public String createTempBizNo() // 创建临时投保单
	{
		String strTempBizNo = ""; // 创建临时投保单
		Date currentTime = new Date();
		// Returns "1" followed by 17 timestamp digits. "hh" is the 12-hour clock, so a morning
		// time and the matching afternoon time give the same digits. Two calls in the same
		// millisecond also give the same number.
		String pioDate = new SimpleDateFormat("yyyyMMddhhmmssSSS").format(currentTime);
		strTempBizNo = "1" + pioDate;
		return strTempBizNo;
	}

	public String createInsuranceCode(String strRiskCode, String strAreasCode) {
		String strInsuranceCode = "";
		Date currentTime = new Date();
		String pioDate = new SimpleDateFormat("yyMMddHHmmss").format(currentTime);
		// The code is "1" + risk code + area code + a 12-digit timestamp to the second. Two calls
		// with the same inputs in the same second give equal codes.
		strInsuranceCode = "1" + strRiskCode + strAreasCode + pioDate;
		return strInsuranceCode;
	}

	public String createCirculationCode(String strRiskCode, String strAreasCode) {
		String strInsuranceCode = "";
		Date currentTime = new Date();
		String pioDate = new SimpleDateFormat("yyMMddHHmmss").format(currentTime);
		// Same layout as createInsuranceCode, but with prefix "9", so the two kinds of code cannot
		// be equal for the same inputs.
		strInsuranceCode = "9" + strRiskCode + strAreasCode + pioDate;
		return strInsuranceCode;
	}

	/**
	 * Returns an empty string when the row passes, otherwise a rejection message. Each rule
	 * assigns strMessage without returning, so when several rules fail, the last failing rule in
	 * this order decides the message. Reordering the blocks changes what the user sees. Any
	 * exception, for example a null insured area or a com code shorter than two characters, is
	 * caught, and its message is returned as the result.
	 */
	public String check(String strComCode, PlantingInsuranceListSchema plantingInsuranceListSchema, String strRiskCode,
			String strFlag) throws Exception {
		String strMessage = "";
		try {
			if ("0".equals(strFlag)) {
				// The risk codes allowed here come from configuration and are matched by
				// substring, so a code contained in a longer listed code also matches.
				if (strComCode.substring(0, 2).equals("34") && strRiskCode != null
						&& SysConfig.getProperty("PLNATING_FARMER_LIST_FLAG").indexOf(strRiskCode) > -1) {
					if (plantingInsuranceListSchema.getFCode() == null
							|| plantingInsuranceListSchema.getFCode().equals("")) {
						strMessage = "农户代码为空，不允许导入！";
					}
				}
				if (strRiskCode.equals("3101") || strRiskCode.equals("3107") || strRiskCode.equals("3108")
						|| strRiskCode.equals("3114") || strRiskCode.equals("3122") || strRiskCode.equals("3126")) {
					if ("".equals(plantingInsuranceListSchema.getFName())
							|| plantingInsuranceListSchema.getFName() == null) {
						strMessage = " 农户姓名为空，不允许导入！";
					}
				}
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() <= 0.0) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积为0，不允许导入！";
				}
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() >= 50.0) {
					if (plantingInsuranceListSchema.getPhone() == null
							|| "".equals(plantingInsuranceListSchema.getPhone())) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于50亩联系电话不明，不允许导入！";

					}
				}
				if (!"41".equals(strComCode.substring(0, 2)) && !"42".equals(strComCode.substring(0, 2))) {
					// These comma lists are searched with indexOf, so matching is by substring
					// rather than by exact list entry.
					if ("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3161,3162,3164"
							.indexOf(strRiskCode) > -1
							&& plantingInsuranceListSchema.getInsureArea().doubleValue() >= 50.0 && strRiskCode != null
							&& !"3186".equals(strRiskCode) && !"3165".equals(strRiskCode)
							&& !"3172".equals(strRiskCode) && !"3187".equals(strRiskCode)
							&& !"3466009900".equals(strComCode)
							&& (!strComCode.startsWith("3466000") || "3155,3156,3151,3152,3153,3154"
									.indexOf(strRiskCode) <= -1)) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于50亩，不允许导入！";
					}
				}
				if ("34".equals(strComCode.substring(0, 2)) && "3165".equals(strRiskCode)
						&& !"3466009900".equals(strComCode)) {
					if (plantingInsuranceListSchema.getInsureArea().doubleValue() >= 100.0) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于100亩，不允许导入！";
					}
				}

				// Com codes beginning "41" allow up to 100 mu for these risks. Code 3174 is
				// included here but not in the general list above.
				if ("41".equals(strComCode.substring(0, 2))) {
					if ("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3174,3164"
							.indexOf(strRiskCode) > -1
							&& plantingInsuranceListSchema.getInsureArea().doubleValue() >= 100.0
							&& strRiskCode != null && !"3186".equals(strRiskCode)
							&& !"3172".equals(strRiskCode) && !"3187".equals(strRiskCode)) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于100亩，不允许导入！";
					}
				}

				if ("42".equals(strComCode.substring(0, 2))) {
					if ("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3164"
							.indexOf(strRiskCode) > -1
							&& plantingInsuranceListSchema.getInsureArea().doubleValue() >= 50.0
							&& strRiskCode != null && !"3186".equals(strRiskCode)
							&& !"3172".equals(strRiskCode) && !"3187".equals(strRiskCode)) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于50亩，不允许导入！";
					}
				}
				if ("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3174,3161,3162,3164"
						.indexOf(strRiskCode) < 0
						&& plantingInsuranceListSchema.getInsureArea().doubleValue() >= 50.0 && strRiskCode != null
						&& !"3186".equals(strRiskCode) && !"3172".equals(strRiskCode) && !"3187".equals(strRiskCode)
						&& !"3165".equals(strRiskCode) && !"3466009900".equals(strComCode)
						&& (!strComCode.startsWith("3466000")
								|| "3155,3156,3151,3152,3153,3154".indexOf(strRiskCode) <= -1)) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积大于等于50亩，不允许导入！";
				}

				if (plantingInsuranceListSchema.getInsureArea().doubleValue() >= 100.0 && strRiskCode != null
						&& "3165".equals(strRiskCode) && !"3466009900".equals(strComCode)) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积大于等于100亩，不允许导入！";
				}
				if (!"41".equals(strComCode.substring(0, 2)) && !"42".equals(strComCode.substring(0, 2))
						&& !"52".equals(strComCode.substring(0, 2))) {

					// Com codes beginning "34" with these risks skip the minimum-area check
					// entirely.
					if (strComCode.substring(0, 2).equals("34")
							&& "3101,3128,3136,3151,3160,3161,3107,3131,3135,3155,3164,3188,3108,3156,3114,3152,3162,3192,3194,3195,3196,3122,3154,3126,3153,3193"
									.indexOf(strRiskCode) > -1) {
						// 这些机构和险种不校验最小投保面积
					} else {

						// The minimum is 0.1 mu if the com code, or its ComCodeTools.ComCodeSub
						// form, appears in the SmallComCode setting. Otherwise the minimum is 0.5
						// mu.
						if (SysConfig.getProperty("SmallComCode").indexOf(ComCodeTools.ComCodeSub(strComCode)) >= 0
								|| SysConfig.getProperty("SmallComCode").indexOf(strComCode) >= 0) {
							if (plantingInsuranceListSchema.getInsureArea().doubleValue() < 0.1) {
								strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
										+ "， 投保面积小于0.1，不允许导入！";
							}
						} else {
							if (plantingInsuranceListSchema.getInsureArea().doubleValue() < 0.5) {
								strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
										+ "， 投保面积小于0.5，不允许导入！";
							}
						}
					}
				}
				// Above 10 mu, the insured area is compared with the insurable area from
				// BLBasicInfos. This only applies when basic info exists and the field source is
				// empty or "0".
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() > 10.0) {
					BLBasicInfos blBasicInfos = new BLBasicInfos();
					blBasicInfos.getData(plantingInsuranceListSchema.getFCode());
					if ((blBasicInfos.getSize() > 0)
							&& (("".equals(plantingInsuranceListSchema.getFieldSource()))
									|| ("0".equals(plantingInsuranceListSchema.getFieldSource())))) {
						if ("0".equals(BLBasicInfos.convert(plantingInsuranceListSchema.getFCode()))) {
							strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
									+ "， 可保面积等于0且土地来源不明，不允许导入！";
						} else {
							// Rounding mode 6 is half even, to 2 decimals. For example, 16 insured
							// against 10 insurable gives 1.60, which is over 1.5 and is rejected.
							double dInsureArea = plantingInsuranceListSchema.getInsureArea()
									.divide(new BigDecimal(BLBasicInfos.convert(plantingInsuranceListSchema.getFCode())),
											2, 6)
									.doubleValue();
							if (dInsureArea > 1.5) {
								strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
										+ "， 投保面积/可保面积大于1.5且土地来源不明，不允许导入！";
							}
						}
					}
				}
			} else if ("1".equals(strFlag)) {
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() >= 50.0) {
					if (plantingInsuranceListSchema.getPhone() == null
							|| "".equals(plantingInsuranceListSchema.getPhone())) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于50亩联系电话不明，不允许导入！";

					}
				}
				if (strRiskCode.equals("3101") || strRiskCode.equals("3107") || strRiskCode.equals("3108")
						|| strRiskCode.equals("3114") || strRiskCode.equals("3122") || strRiskCode.equals("3126")) {
					if ("".equals(plantingInsuranceListSchema.getFName())
							|| plantingInsuranceListSchema.getFName() == null) {
						strMessage = " 农户姓名为空，不允许导入！";
					}
				}
			}

			return strMessage;
		} catch (Exception e) {
			strMessage = e.getMessage();
			e.printStackTrace();
			return strMessage;
		}
	}
}
