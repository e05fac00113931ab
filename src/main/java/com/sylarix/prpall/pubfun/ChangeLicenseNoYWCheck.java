/*
 * Screens each license-number change entry in a supplied list against the stored commercial and
 * compulsory policy records, and splits the entries into a passing list and a failing list. The
 * constructor stores the input list and the request, then runs YWCheck at once, so both result
 * lists are filled before any getter is called. For each entry, YWCheck sets the two presence
 * flags. When the AUTOENDOR_LICENSE setting is "1", it may look up a missing partner policy in the
 * relation table. It then checks each present policy's vehicle nature, existence, date window,
 * underwriting flag and status flags. The first failed check writes a message onto the entry and
 * moves to the next entry; entries that pass every check get the three flags copied onto them.
 */
package com.sylarix.prpall.pubfun;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainSub;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.ChangeLicenseNoRequestSchema;
import com.sylarix.prpall.schema.ChangeLicenseNoSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;

import java.util.ArrayList;
import java.util.Iterator;

public class ChangeLicenseNoYWCheck {

	// 保存输入的List
	private ArrayList<ChangeLicenseNoSchema> valideList = new ArrayList<ChangeLicenseNoSchema>();
	/**
	 * Receives each entry that failed a check, with validFlag false and the accumulated message
	 * set as its description.
	 */
	private ArrayList<ChangeLicenseNoSchema> YWInValideList = new ArrayList<ChangeLicenseNoSchema>();
	/**
	 * Receives each entry that passed every check, after its PolicyFlag, PolicyCIFlag and Relate
	 * have been stamped onto it.
	 */
	private ArrayList<ChangeLicenseNoSchema> YWValideList = new ArrayList<ChangeLicenseNoSchema>();
	private ChangeLicenseNoRequestSchema requestData = null;
	/**
	 * Set to "1" when a relation is found, and never set back to "0" inside YWCheck, so once one
	 * entry sets it, every later passing entry is also stamped "1".
	 */
	private String Relate = "0";
	/**
	 * Recomputed per entry: "1" when the entry carries a commercial policy number, "0" otherwise;
	 * after YWCheck the getter shows the last entry's value.
	 */
	private String PolicyFlag = "0";
	/**
	 * Same rule as PolicyFlag, but for the compulsory policy number, which is trimmed before the
	 * emptiness test.
	 */
	private String PolicyCIFlag = "0";

	public String getPolicyCIFlag() {
		return PolicyCIFlag;
	}

	public void setPolicyCIFlag(String policyCIFlag) {
		PolicyCIFlag = policyCIFlag;
	}

	public String getPolicyFlag() {
		return PolicyFlag;
	}

	public void setPolicyFlag(String policyFlag) {
		PolicyFlag = policyFlag;
	}

	public String getRelate() {
		return Relate;
	}

	public void setRelate(String relate) {
		Relate = relate;
	}

	public ChangeLicenseNoRequestSchema getRequestData() {
		return requestData;
	}

	public void setRequestData(ChangeLicenseNoRequestSchema requestData) {
		this.requestData = requestData;
	}

	public ArrayList<ChangeLicenseNoSchema> getValideList() {
		return valideList;
	}

	public void setValideList(ArrayList<ChangeLicenseNoSchema> valideList) {
		this.valideList = valideList;
	}

	public ArrayList<ChangeLicenseNoSchema> getYWInValideList() {
		return YWInValideList;
	}

	public void setYWInValideList(ArrayList<ChangeLicenseNoSchema> inValideList) {
		YWInValideList = inValideList;
	}

	public ArrayList<ChangeLicenseNoSchema> getYWValideList() {
		return YWValideList;
	}

	public void setYWValideList(ArrayList<ChangeLicenseNoSchema> valideList) {
		YWValideList = valideList;
	}

	/**
	 * The check runs inside the constructor, so requestData must be non-null here; YWCheck reads
	 * its user first. Setters called later do not re-run the check.
	 */
	public ChangeLicenseNoYWCheck(ArrayList<ChangeLicenseNoSchema> list, ChangeLicenseNoRequestSchema requestData) {
		this.valideList = list;
		this.requestData = requestData;
		YWCheck();
	}

	/**
	 * Replaces only the request; results already computed by the constructor stay as they are
	 * until YWCheck is called again.
	 */
	public void setRequest(ChangeLicenseNoRequestSchema requestData) {
		this.requestData = requestData;
		return;
	}

	// 转义SQL条件中的单引号，null原样返回
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * The query objects are created once and reused for every entry, so each lookup overwrites the
	 * previous entry's data. Calling this again appends to the same result lists.
	 */
	public void YWCheck() {
		PrpDuserDto user = requestData.getUser();
		// 声明变量:商业险检查对象
		BLPrpCmain blPrpCmainCheck = new BLPrpCmain();
		BLPrpCmain blPrpCmainCheckCI = new BLPrpCmain();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		DBPrpCmain dbPrpCmainCI = new DBPrpCmain();
		BLPrpCmainSub blPrpCmainSub = new BLPrpCmainSub();
		BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
		BLPrpCitemCar blPrpCitemCarCI = new BLPrpCitemCar();
		PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
		PrpCitemCarSchema prpCitemCarSchemaCI = new PrpCitemCarSchema();
		PrpCmainSubSchema prpCmainSubSchema = new PrpCmainSubSchema();
		ChgDate chgDate = new ChgDate();
		String strCheckPower = "";
		String strCheckPowerCI = "";
		// 用于检查该CI保单是否存在，或者可以操作
		String strStartDate = "";
		String strEndDate = "";
		String strStartDateCI = "";
		String strEndDateCI = "";
		// 该保单的持续日期
		String strToday = "";
		String strOtherNature = "";
		String strOtherNatureCI = "";
		String strConditionRation = "";
		boolean YWFlag = true;
		String errorMessage = "";
		ChangeLicenseNoSchema licenseNoSchema = new ChangeLicenseNoSchema();
		Iterator<ChangeLicenseNoSchema> it = valideList.iterator();
		while (it.hasNext()) {
			YWFlag = true;
			errorMessage = "";
			licenseNoSchema = it.next();
			String strPolicyNo = licenseNoSchema.getPolicyNo();
			String strPolicyNoCI = licenseNoSchema.getPolicyCI();
			String strValidDate = licenseNoSchema.getValidDate();
			// Only null and "" count as absent here; unlike the compulsory number, blanks are not
			// trimmed, so "  " counts as present.
			if (strPolicyNo == null || "".equals(strPolicyNo)) {
                PolicyFlag = "0";
            } else {
                PolicyFlag = "1";
            }
			if (strPolicyNoCI == null || "".equals(strPolicyNoCI.trim())) {
                PolicyCIFlag = "0";
            } else {
                PolicyCIFlag = "1";
            }
			int intCompareResult = 0;
			strToday = chgDate.getCurrentTime("yyyy-MM-dd");

			// 同时录入商业险保单号和交强险保单号时，校验这两个保单号之间是否存在关联关系
			if ("1".equals(PolicyFlag)&&"1".equals(PolicyCIFlag)) {
                try {
                    if (blPrpCmainSub.getRelationData(strPolicyNo,
                            strPolicyNoCI))
                    {
                        Relate = "1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

			try {
				// Any exception in this block is printed and the entry falls through to the policy
				// checks, so a failed lookup does not reject it.
				if ("1".equals(SysConfig.getProperty("AUTOENDOR_LICENSE")))// 支持自动关联批改
				{
					// 按交强险保单号查找关联保单号信息
					if ("0".equals(PolicyFlag)) {
						// 查询条件
						strConditionRation = " MAINPOLICYNO = '" + escapeSql(strPolicyNoCI) + "'";
						// The resolved number is kept only in the local variable. PolicyFlag stays
						// "0", so the commercial checks below still skip it. If both numbers are
						// absent, the condition is built with the text null.
						blPrpCmainSub.query(strConditionRation);
						// One matching row may supply the partner, two or more reject the entry,
						// and zero rows leave it unchanged.
						if (blPrpCmainSub.getSize()==1 ) // 若查询结果唯一
						{
							prpCmainSubSchema = blPrpCmainSub.getArr(0);

							// The row's flag must be non-empty; otherwise substring throws, and
							// the outer catch skips the rest of the lookup.
							if ("1".equals(prpCmainSubSchema.getFlag().substring(0, 1))) {
								strPolicyNo = prpCmainSubSchema.getPolicyNo();
								Relate = "1";
							}

						} else if (blPrpCmainSub.getSize() > 1) // 若查询到2件以上
						{

							errorMessage = errorMessage
									+ "\u5546\u4e1a\u9669\u4fdd\u5355\u53f7\u4fdd\u5355\u4e0e2\u5f20\u4ee5\u4e0a\u7684\u4fdd\u5355\u5173\u8054\uff0c\u8bf7\u660e\u786e\u8f93\u5165\u4e24\u5f20\u5173\u8054\u4fdd\u5355\u53f7\uff01";
							YWFlag = false;
							licenseNoSchema.setValidFlag(YWFlag);
                            licenseNoSchema.setDescription(errorMessage);
                            // 校验不通过的Schema放入List
							YWInValideList.add(licenseNoSchema);
							// 校验下一Schema
							continue;
						}
					}
					// 按保单号查找关联保单号信息
					if ("0".equals(PolicyCIFlag)) {
						// Reverse lookup: finds the compulsory policy that a commercial policy is
						// linked to, with the same one, many or none outcomes as above.
						strConditionRation = " POLICYNO = '" + escapeSql(strPolicyNo) + "'";
						blPrpCmainSub.query(strConditionRation);
						if (blPrpCmainSub.getSize() == 1)
						// 若查询结果唯一
						{
							prpCmainSubSchema = blPrpCmainSub.getArr(0);
							if ("1".equals(prpCmainSubSchema.getFlag().substring(0, 1))) {
								strPolicyNoCI = prpCmainSubSchema.getMainPolicyNo();
								Relate = "1";
								// 置关联位置为"关联"
							}
						} else if (blPrpCmainSub.getSize() > 1)
						// 若查询到2件以上
						{
							errorMessage = errorMessage
									+ "\u5546\u4e1a\u9669\u4fdd\u5355\u53f7\u4fdd\u5355\u4e0e2\u5f20\u4ee5\u4e0a\u7684\u4fdd\u5355\u5173\u8054\uff0c\u8bf7\u660e\u786e\u8f93\u5165\u4e24\u5f20\u5173\u8054\u4fdd\u5355\u53f7\uff01";
							YWFlag = false;
							licenseNoSchema.setValidFlag(YWFlag);
                            licenseNoSchema.setDescription(errorMessage);
                            // 校验不通过的Schema放入List
							YWInValideList.add(licenseNoSchema);
							// 校验下一Schema
							continue;
						}
					}

				}
			} catch (UserException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();

			}
			// 校验PolicyNo
			if ("1".equals(PolicyFlag)) {
				try {
					// On failure the reused dbPrpCmain still holds whatever an earlier lookup
					// loaded, and the dates and flags below are read from it.
					dbPrpCmain.getInfo(strPolicyNo);
				} catch (Exception e) {
					e.printStackTrace();
				}
				strStartDate = dbPrpCmain.getStartDate();
				strEndDate = dbPrpCmain.getEndDate();
				try {
					blPrpCitemCar.getData(strPolicyNo);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					// If no vehicle row is returned, prpCitemCarSchema keeps the earlier entry's
					// row, or the empty schema on the first entry.
					prpCitemCarSchema = blPrpCitemCar.getArr(0);
				} catch (Exception e) {
					e.printStackTrace();
				}
				strOtherNature = prpCitemCarSchema.getOtherNature();
				//1>判断是否为新车。
				if (strOtherNature.length() < 7) {
					errorMessage = errorMessage + "\u4fdd\u5355\u6240\u627f\u4fdd\u7684\u8f66\u8f86\u975e\u65b0\u8f66\uff0c\u4e0d\u80fd\u505a\u6b64\u6279\u6539\uff01";
					YWFlag = false;
					licenseNoSchema.setValidFlag(YWFlag);
                    licenseNoSchema.setDescription(errorMessage);
                    // 校验不通过的Schema放入List
					YWInValideList.add(licenseNoSchema);
					// 校验下一Schema
					continue;
				} else {
					if ("1".equals(strOtherNature.substring(6, 7))) {
						errorMessage = errorMessage + "\u4fdd\u5355\u6240\u627f\u4fdd\u7684\u8f66\u8f86\u975e\u65b0\u8f66\uff0c\u4e0d\u80fd\u505a\u6b64\u6279\u6539\uff01";
						YWFlag = false;
						licenseNoSchema.setValidFlag(YWFlag);
	                    licenseNoSchema.setDescription(errorMessage);
	                    // 校验不通过的Schema放入List
						YWInValideList.add(licenseNoSchema);
						// 校验下一Schema
						continue;
					}
				}
				// （2）存在，
				try {
					// 定义查询条件
					strCheckPower = " PolicyNo='"
							+ escapeSql(strPolicyNo)
							+ "'"
							+ " AND RISKCODE <>'0507'";
				} catch (Exception e) {
					e.printStackTrace();
				}

				// 执行查询
				try {
					blPrpCmainCheck.query(strCheckPower);
					System.out.println(strCheckPower);
				} catch (UserException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					// Zero rows rejects the entry; if the query itself threw, the size read here
					// is from the object's earlier result.
					if (blPrpCmainCheck.getSize() == 0) {
						errorMessage =errorMessage + "\u4e0d\u5b58\u5728\u4fdd\u5355\u53f7\u4e3a" + strPolicyNo + "\u7684\u5546\u4e1a\u4fdd\u5355,\u6216\u8005\u60a8\u65e0\u6743\u64cd\u4f5c\u8be5\u4fdd\u5355\uff01";
						YWFlag = false;
						licenseNoSchema.setValidFlag(YWFlag);
	                    licenseNoSchema.setDescription(errorMessage);
	                    // 校验不通过的Schema放入List
						YWInValideList.add(licenseNoSchema);
						// 校验下一Schema
						continue;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// （3）有，
				// （4）比较start和validDate，
				try {
					// intCompareResult is reset to 0 per entry, but if this call throws it keeps
					// that 0, and if the next call throws it keeps this call's result.
					intCompareResult = PubTools.compareDate(strValidDate, strStartDate);
				} catch (Exception e) {
					e.printStackTrace();
				}
				/**
				 * 0等于，1大于，-1小于
				 */
				if (intCompareResult == -1) {
					errorMessage = errorMessage + "\u6279\u6539\u751f\u6548\u65e5\u671f\u4e0d\u80fd\u5c0f\u4e8e\u8d77\u4fdd\u65e5\u671f\uff01";
					YWFlag = false;
					licenseNoSchema.setValidFlag(YWFlag);
                    licenseNoSchema.setDescription(errorMessage);
                    // 校验不通过的Schema放入List
					YWInValideList.add(licenseNoSchema);
					// 校验下一Schema
					continue;
				}
				// （5）比较end和validDate，
				try {
					// Only an end date earlier than the valid date gives -1, so a valid date equal
					// to the end date passes.
					intCompareResult = PubTools.compareDate(strEndDate, strValidDate);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (intCompareResult == -1) {
					errorMessage = errorMessage + "\u6279\u6539\u751f\u6548\u65e5\u671f\u4e0d\u80fd\u665a\u4e8e\u7ec8\u4fdd\u65e5\u671f\uff01";
					YWFlag = false;
					licenseNoSchema.setValidFlag(YWFlag);
                    licenseNoSchema.setDescription(errorMessage);
                    // 校验不通过的Schema放入List
					YWInValideList.add(licenseNoSchema);
					// 校验下一Schema
					continue;
				}
				// （6）保单未审批通过、已退保或已注销的场合，提示非法操作
				if(!dbPrpCmain.getUnderWriteFlag().equals("1")&& !dbPrpCmain.getUnderWriteFlag().equals("3")){
					errorMessage=errorMessage+"\u4fdd\u5355"+strPolicyNo+"\u6ca1\u6709\u5ba1\u6279\u901a\u8fc7\uff01";
					YWFlag = false;
					licenseNoSchema.setValidFlag(YWFlag);
                    licenseNoSchema.setDescription(errorMessage);
                    // 校验不通过的Schema放入List
					YWInValideList.add(licenseNoSchema);
					// 校验下一Schema
					continue;
				}

				// Index 2 of OthFlag set to '1' rejects the entry, and index 3 set to '1' rejects
				// it in the next test; shorter strings skip each test. Example: "001" is rejected
				// here, "00" passes both.
				if (dbPrpCmain.getOthFlag().length()>=3 &&dbPrpCmain.getOthFlag().charAt(2) == '1'){
					errorMessage=errorMessage+"\u4fdd\u5355"+strPolicyNo+"\u5df2\u7ecf\u9000\u4fdd\uff01";
					YWFlag = false;
					licenseNoSchema.setValidFlag(YWFlag);
                    licenseNoSchema.setDescription(errorMessage);
                    // 校验不通过的Schema放入List
					YWInValideList.add(licenseNoSchema);
					// 校验下一Schema
					continue;
				}

				if (dbPrpCmain.getOthFlag().length()>=4 &&dbPrpCmain.getOthFlag().charAt(3) == '1'){
					errorMessage=errorMessage+"\u4fdd\u5355"+strPolicyNo+"\u5df2\u7ecf\u6ce8\u9500\uff01";
					YWFlag = false;
					licenseNoSchema.setValidFlag(YWFlag);
                    licenseNoSchema.setDescription(errorMessage);
                    // 校验不通过的Schema放入List
					YWInValideList.add(licenseNoSchema);
					// 校验下一Schema
					continue;
				}
			}
			// Uses its own query objects, so the commercial data loaded for the same entry is not
			// overwritten.
			if ("1".equals(PolicyCIFlag)) {
				// 校验PolicyCINo：判断CI保单所承保的车辆是否是新车，
				// CI保单是否存在，以及日期、审批、退保和注销状态
				try {
					dbPrpCmainCI.getInfo(strPolicyNoCI);
				} catch (Exception e) {
					e.printStackTrace();
				}
				strStartDateCI = dbPrpCmainCI.getStartDate();
				strEndDateCI = dbPrpCmainCI.getEndDate();

				try {
					blPrpCitemCarCI.getData(strPolicyNoCI);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					prpCitemCarSchemaCI = blPrpCitemCarCI.getArr(0);
				} catch (Exception e) {
					e.printStackTrace();
				}
				strOtherNatureCI = prpCitemCarSchemaCI.getOtherNature();
				//1>判断是否为新车。
				if (strOtherNatureCI.length() < 7) {
					errorMessage = errorMessage + strPolicyNoCI + "\u53f7\u4fdd\u5355\u6240\u627f\u4fdd\u7684\u8f66\u8f86\u975e\u65b0\u8f66\uff0c\u4e0d\u80fd\u505a\u6b64\u6279\u6539\uff01";
					YWFlag = false;
					licenseNoSchema.setValidFlag(YWFlag);
                    licenseNoSchema.setDescription(errorMessage);
                    // 校验不通过的Schema放入List
					YWInValideList.add(licenseNoSchema);
					// 校验下一Schema
					continue;
				} else {
					if ("1".equals(strOtherNatureCI.substring(6, 7))) {
						errorMessage = errorMessage + strPolicyNoCI + "\u53f7\u4fdd\u5355\u6240\u627f\u4fdd\u7684\u8f66\u8f86\u975e\u65b0\u8f66\uff0c\u4e0d\u80fd\u505a\u6b64\u6279\u6539\uff01";
						YWFlag = false;
						licenseNoSchema.setValidFlag(YWFlag);
	                    licenseNoSchema.setDescription(errorMessage);
	                    // 校验不通过的Schema放入List
						YWInValideList.add(licenseNoSchema);
						// 校验下一Schema
						continue;
					}
				}

				// （2）存在，
				try {
					// 定义查询条件增加权限设置--只可以修改本机构内的保单
					strCheckPowerCI =
							" PolicyNo=" +
									"'"
							+ escapeSql(strPolicyNoCI)
							+ "'"
							+ " AND RISKCODE='0507'"
							+ PowerBean.addPower(user.getUserCode(), "prpall_policy_query", "","prpcmain.comcode", "", "");
				} catch (Exception e) {
					e.printStackTrace();
				}
				// 执行查询
				try {
					blPrpCmainCheckCI.query(strCheckPowerCI);
				} catch (UserException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					// 判断查询结果是否存在

					if (blPrpCmainCheckCI.getSize() == 0) {
						errorMessage = errorMessage + "\u4e0d\u5b58\u5728\u4fdd\u5355\u53f7\u4e3a" + strPolicyNoCI + "\u7684\u4ea4\u5f3a\u9669\u4fdd\u5355,\u6216\u8005\u60a8\u65e0\u6743\u64cd\u4f5c\u8be5\u4fdd\u5355\uff01";
						YWFlag = false;
						licenseNoSchema.setValidFlag(YWFlag);
	                    licenseNoSchema.setDescription(errorMessage);
	                    // 校验不通过的Schema放入List
						YWInValideList.add(licenseNoSchema);
						// 校验下一Schema
						continue;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// （3）有，
				// （4）比较start和validDate，
				try {
					intCompareResult = PubTools.compareDate(strValidDate, strStartDateCI);
				} catch (Exception e) {
					e.printStackTrace();
				}
				/**
				 * 0等于，1大于，-1小于
				 */
				if (intCompareResult == -1) {
					errorMessage = errorMessage + "\u6279\u6539\u751f\u6548\u65e5\u671f\u4e0d\u80fd\u5c0f\u4e8e\u8d77\u4fdd\u65e5\u671f\uff01";
					YWFlag = false;
					licenseNoSchema.setValidFlag(YWFlag);
                    licenseNoSchema.setDescription(errorMessage);
                    // 校验不通过的Schema放入List
					YWInValideList.add(licenseNoSchema);
					// 校验下一Schema
					continue;
				}
				// （5）比较end和validDate，
				try {
					intCompareResult = PubTools.compareDate(strEndDateCI, strValidDate);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (intCompareResult == -1) {
					errorMessage = errorMessage + "\u6279\u6539\u751f\u6548\u65e5\u671f\u4e0d\u80fd\u665a\u4e8e\u7ec8\u4fdd\u65e5\u671f\uff01";
					YWFlag = false;
					licenseNoSchema.setValidFlag(YWFlag);
                    licenseNoSchema.setDescription(errorMessage);
                    // 校验不通过的Schema放入List
					YWInValideList.add(licenseNoSchema);
					// 校验下一Schema
					continue;
				}

				// （6）保单未审批通过、已退保或已注销的场合，提示非法操作

				if(!dbPrpCmainCI.getUnderWriteFlag().equals("1")&& !dbPrpCmainCI.getUnderWriteFlag().equals("3")){
					errorMessage=errorMessage+"\u4fdd\u5355"+strPolicyNoCI+"\u6ca1\u6709\u5ba1\u6279\u901a\u8fc7\uff01";
					YWFlag = false;
					licenseNoSchema.setValidFlag(YWFlag);
                    licenseNoSchema.setDescription(errorMessage);
                    // 校验不通过的Schema放入List
					YWInValideList.add(licenseNoSchema);
					// 校验下一Schema
					continue;
				}

				if (dbPrpCmainCI.getOthFlag().length()>=3 &&dbPrpCmainCI.getOthFlag().charAt(2) == '1'){
					errorMessage=errorMessage+"\u4fdd\u5355"+strPolicyNoCI+"\u5df2\u7ecf\u9000\u4fdd\uff01";
					YWFlag = false;
					licenseNoSchema.setValidFlag(YWFlag);
                    licenseNoSchema.setDescription(errorMessage);
                    // 校验不通过的Schema放入List
					YWInValideList.add(licenseNoSchema);
					// 校验下一Schema
					continue;
				}

				if (dbPrpCmainCI.getOthFlag().length()>=4 &&dbPrpCmainCI.getOthFlag().charAt(3) == '1'){
					errorMessage=errorMessage+"\u4fdd\u5355"+strPolicyNoCI+"\u5df2\u7ecf\u6ce8\u9500\uff01";
					YWFlag = false;
					licenseNoSchema.setValidFlag(YWFlag);
                    licenseNoSchema.setDescription(errorMessage);
                    // 校验不通过的Schema放入List
					YWInValideList.add(licenseNoSchema);
					// 校验下一Schema
					continue;
				}
			}
			// Only entries reaching this point get the flags stamped; rejected entries keep
			// whatever flag values they already carried.
			licenseNoSchema.setPolicyCIFlag(PolicyCIFlag);
	        licenseNoSchema.setRelate(Relate);
	        licenseNoSchema.setPolicyFlag(PolicyFlag);

			YWValideList.add(licenseNoSchema);
		}

	}
}
