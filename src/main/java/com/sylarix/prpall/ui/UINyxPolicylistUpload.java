/*
 * Validates a spreadsheet of farmer household rows for an endorsement import on an existing
 * policy, and passes the accepted item rows to the page through request attributes. uploadFamily
 * loads the policy, its item kinds and its subsidies, turns each row into a NyxPolicyListSchema
 * with generateNyxSchema, and expands each row into item rows through GroupEndorseService. Each
 * item row then goes through check, a duplicate test within the upload keyed by ID number plus
 * kind and item code, and a test against the ID numbers already stored under the policy's insure
 * list. The first failure empties the item list, which also ends the loop, and leaves insertFlag
 * "false" with its message.
 */
package com.sylarix.prpall.ui;

import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.nyx.blsvr.BLNyxPolicyList;
import com.sylarix.nyx.schema.NyxPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.pubfun.ComCodeTools;
import com.sylarix.prpall.pubfun.GroupEndorseService;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class UINyxPolicylistUpload {
	/**
	 * Proposal number of the policy, set as a side effect of getItemKindList during an endorsement
	 * upload; it stays null for other business types or when the policy is not found.
	 */
	private String proposalNo;
	
	/**
	 * Expects data as rows of cells read from the sheet; errors only receives the empty-sheet
	 * message, and every validation result goes to request attributes instead.
	 */
	public void uploadFamily(HttpServletRequest request,ParamUtils paramUtils,String[][] data, List errors) throws UserException, Exception{
		GroupEndorseService groupEndorseService = new GroupEndorseService();
		/** 获取页面参数* */
		String bizNo = paramUtils.getParameter("PolicyNo");
		String strItemCode=paramUtils.getParameter("strItemCode");
		String strBizType = paramUtils.getParameter("BIZTYPE");
		String strRiskCode = paramUtils.getParameter("strRiskCode");
		String QuerySize = paramUtils.getParameter("QuerySize");
		String insertSize = paramUtils.getParameter("insertSize");
		
		// Risk codes that use the household list, joined with a comma; the test below is a
		// substring search on this joined string.
		String nyxFarmerListFlag = SysConfig.getProperty("NYX_SINGLE_FARMER_LIST_FLAG")+","+SysConfig
		                                        .getProperty("NYX_MULTIPLE_FARMER_LIST_FLAG");
		// HttpSession.getValue is the older form of getAttribute; this session ComCode is the
		// organisation code that check receives as strComCode.
		String strUserCode = (String) request.getSession().getValue("UserCode");// 操作用户
		String strMakeCom = (String) request.getSession().getValue("ComCode");// 机构代码
		/** 获取保单信息* */
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		// Later steps call getArr(0) on this result, so the policy number must match a stored
		// policy.
		blPrpCmain.getData(bizNo);
		int dataLen = data.length;
		/** 如果分户清单为空* */
		if (dataLen == 0) {
			errors.add("excel没有内容或者第一列没有内容请重新输入");
			return;
		}

		/** 如果分户清单明细存在* */
		List subsidySchemaList = this.getSubsidyList(bizNo, strBizType);
		List itemKindSchemaList = this.getItemKindList(bizNo, strBizType);
		double dbQuantitySum = 0.0; //计算种植面积
		double dbQuantityCattle1=0.0;//计算头数
		double dbQuantityCattle2=0.0;//在保数量
		double dbQuantityHouse=1.0;  //计算房屋保单的保险数量
		double dbQuantityCheckHouse=0.0;
		
		Map nyxPlantMap = new HashMap();
		Map nyxCattleMap = new HashMap();
		Map nyxPigMap = new HashMap();
		Map nyxHouseMap = new HashMap();
		List allItemList=new ArrayList();
	    NyxPolicyListSchema nyxPolicyListSchema=null;
	    TemblorPolicylistSchema temblorPolicylistSchema=null;
	    ZH03PolicyListSchema zH03PolicyListSchema =null;
	    String insertFlag = "true";
	    String strMessage = "";
	    String versionNo = blPrpCmain.getArr(0).getVersionNo();
	    
		// Rows are expanded only for listed risk codes; for any other code allItemList stays
		// empty, the validation loop does not run and insertFlag stays "true".
		if (nyxFarmerListFlag!=null && strRiskCode!=null&& nyxFarmerListFlag.indexOf(strRiskCode) > -1) {
			for(int i=0;i<dataLen;i++){
			nyxPolicyListSchema = generateNyxSchema(data, strRiskCode,
						strItemCode, i);
			  List plantItemList=null;
			  // One sheet row may yield several item rows, so the same ID number can recur below
			  // with different kind and item codes.
			  plantItemList=groupEndorseService.createNyxItemList(itemKindSchemaList, nyxPolicyListSchema, subsidySchemaList, paramUtils,strMakeCom);
			  allItemList.addAll(plantItemList); //本次批改导入总清单
			}
		}

		// Maps each ID number (Fcode) to the "kindCode,itemCode" keys already seen for it in this
		// upload; for example "K1,I1" and "K2,I1" may share an ID, but a second "K1,I1" is
		// rejected.
		Map idNoList = new HashMap();
		for(int i=0;i<allItemList.size();i++){
			if (nyxFarmerListFlag!=null && strRiskCode!=null&& nyxFarmerListFlag.indexOf(strRiskCode) > -1) {
				nyxPolicyListSchema = (NyxPolicyListSchema) allItemList.get(i);
				//对清单的信息进行校验
				if(!"".equals(check(strMakeCom,nyxPolicyListSchema,strRiskCode,blPrpCmain.getArr(0).getComCode(),versionNo,bizNo))){
					insertFlag = "false";
					strMessage = check(strMakeCom,nyxPolicyListSchema,strRiskCode,blPrpCmain.getArr(0).getComCode(),versionNo,bizNo) ;
					// Replacing the list with an empty one drops every item from the result and
					// makes the loop condition fail, so validation stops at this item.
					allItemList = new ArrayList();
				}
			}
			// Skipped once a message exists, so for a failing item only the message from check is
			// reported.
			if(strMessage.equals("")){
				//清单内同一身份证的同一险别标的重复时不予导入
				if(idNoList.containsKey(nyxPolicyListSchema.getFcode())){
					boolean flag =true;
				    // The whole key list is scanned; on a match the key is not added again, but
				    // the scan still runs to the end.
				    Iterator iterator = ((List) idNoList.get(nyxPolicyListSchema.getFcode())).iterator();
				    while(iterator.hasNext()){
				    	String kinditemcode=(String)iterator.next();
				    	if(kinditemcode.equals(nyxPolicyListSchema.getKindCode()+
									  "," + nyxPolicyListSchema.getItemCode())){
					    		strMessage = "身份证号："+nyxPolicyListSchema.getFcode() +" 有重复，不允许导入。";
					    		insertFlag = "false";
				    		allItemList = new ArrayList();
				    		flag=false;
					    }
					}            
				    if(flag){
				    	((List) idNoList.get(nyxPolicyListSchema.getFcode()))
				    	.add(nyxPolicyListSchema.getKindCode()+
								  "," + nyxPolicyListSchema.getItemCode());
				      }
				} 
				else {
					// First sighting of this ID in the upload: only here is it compared with the
					// stored list, so later items with the same ID skip the database lookup.
					ArrayList<String> listtmp=new ArrayList<String>();
					listtmp.add(nyxPolicyListSchema.getKindCode()+
							  "," + nyxPolicyListSchema.getItemCode());
					idNoList.put(nyxPolicyListSchema.getFcode(), listtmp);
					//判断导入清单与历史清单内是否有身份证重复的农户
					BLNyxPolicyList blNyxPolicyList = new BLNyxPolicyList();
					BLInsureMainList blInsureMainList = new BLInsureMainList();//获取保单级别的普通清单编号
					// The policy's insure list code links the stored household rows to this
					// policy; with no insure list row the code stays empty and the next query
					// filters on an empty code.
					blInsureMainList
							.query(" policyno='" + escapeSql(bizNo) + "'");
					String insureCode = "";
					if (blInsureMainList.getSize() > 0) {
						insureCode = blInsureMainList.getArr(0)
								.getInusreListCode();
					}
					// 判断是否已经导入过相同农户
					blNyxPolicyList.query(" inusrelistcode='" + escapeSql(insureCode)
							+ "'");
					for (int size = 0; size < blNyxPolicyList.getSize(); size++) {
						String tmpid = blNyxPolicyList.getArr(size)
								.getFIdCard();

						// Stored ID cards are trimmed before the comparison, but the uploaded
						// Fcode is compared as it stands.
						if (nyxPolicyListSchema.getFcode().equals(
								tmpid.trim())) {
							strMessage = "身份证号："+nyxPolicyListSchema.getFcode() +" 有重复，不允许导入。";
							insertFlag = "false";
							allItemList = new ArrayList();
						}
					}
				}
			}
			
 		}
		// allItemList is empty whenever insertFlag is "false", because every failure path replaces
		// it.
		request.setAttribute("allItemList", allItemList);
		request.setAttribute("QuerySize", QuerySize);
		request.setAttribute("insertSize", insertSize);
		request.setAttribute("insertFlag", insertFlag);
		request.setAttribute("strMessage", strMessage);
	}

	// 转义 SQL 字符串中的单引号
	private String escapeSql(String value) {
		// Doubling each single quote lets the value sit inside a single-quoted SQL literal, so a'b
		// becomes a''b; null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 清单校验，返回最后一条错误信息，无错误时返回空串  <br>
	 * 1、农户身份证为空不允许导入.<br>
	 * 2、投保数量不大于0不允许导入.<br>
	 * 3、投保数量大于50且联系电话为空不允许导入.<br>
	 * 4、投保数量低于最小面积不允许导入.
	 */
	public String check(String strComCode, NyxPolicyListSchema nyxPolicyListSchema, 
						String strRiskCode, String ComCode, String versionNo,
						String policyNo) throws Exception {
		// Each failing rule overwrites strMessage. For example, a quantity of 0 in an organisation
		// outside SmallComCode, with InsureArea also 0, ends with the below-0.5 text rather than
		// the zero-quantity text.
		String strMessage = "";
		// Any exception, such as a null AreaNumber or a com code shorter than two characters, is
		// printed and swallowed, and the message set before it is returned.
		try {
			if(nyxPolicyListSchema.getFcode()==null||nyxPolicyListSchema.getFcode().equals("")){
				strMessage = "农户身份证为空，不允许导入！" ;	
			}
			if (nyxPolicyListSchema.getAreaNumber().doubleValue() <= 0) {
				strMessage = "农户： "+ nyxPolicyListSchema.getFcode() +"， 投保数量为0，不允许导入！";

			}
			if (nyxPolicyListSchema.getAreaNumber().doubleValue() > 50) {
				// Only an empty string counts as a missing phone; a null phone passes this rule.
				if("".equals(nyxPolicyListSchema.getPhone())){
					strMessage = "农户： "+ nyxPolicyListSchema.getFcode() +"， 投保数量大于50联系电话不明，不允许导入！";
				}
			}
			if (nyxPolicyListSchema.getAreaNumber().doubleValue() <= 0) {
				strMessage = "农户： "+ nyxPolicyListSchema.getFcode() +"， 投保数量为0，不允许导入！";

			}
			// strComCode is the making organisation from the session, not the ComCode argument.
			if ((strRiskCode.equals("3105") && strComCode.substring(0, 2).equals(
							"52"))) {// 3105 险种在 52 机构下不控制面积
			} else {
				String strSmallComCode = SysConfig.getProperty("SmallComCode");
				// SmallComCode is searched as a string for either the shortened code from
				// ComCodeTools.ComCodeSub or the full code. A hit lowers the minimum to 0.1 on
				// AreaNumber, so 0.3 passes there but fails the 0.5 rule elsewhere.
				if ((strSmallComCode.indexOf(ComCodeTools.ComCodeSub(strComCode)) >= 0)||
					(strSmallComCode.indexOf(strComCode) >= 0)) {// SmallComCode 所列机构最小面积控制到0.1
					if (nyxPolicyListSchema.getAreaNumber().doubleValue() < 0.1) {
						strMessage = "农户： "+ nyxPolicyListSchema.getFcode() +"， 投保数量小于0.1，不允许导入！";

					}
				}
				else if (nyxPolicyListSchema.getInsureArea().doubleValue() < 0.5) {
						strMessage = "农户： "+ nyxPolicyListSchema.getFcode() +"， 投保数量小于0.5，不允许导入！";

					}
				
			}
			// Repeats the phone rule after the area checks, so for a quantity above 50 with an
			// empty phone this message, with its area unit, is the one returned.
			if (nyxPolicyListSchema.getAreaNumber().doubleValue() > 50) {
				if("".equals(nyxPolicyListSchema.getPhone())){
					strMessage = "农户： "+ nyxPolicyListSchema.getFcode() +"， 投保数量大于50亩联系电话不明，不允许导入！";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strMessage;
	}

	/**
	 * Returns an empty list for any business type other than endorsement; for an endorsement it
	 * reloads the policy to record its proposal number, then returns the policy's item kind
	 * schemas.
	 */
	private List getItemKindList(String strPolicyNo, String strBizType) throws UserException, Exception {
		List itemKindSchemaList = new ArrayList();
		if (strBizType.equals(SysConst.getProperty("BIZTYPE_ENDORSE"))) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			blPrpCmain.getData(strPolicyNo);
			if (blPrpCmain.getSize() > 0) {
				PrpCmainSchema prpCmainSchema = blPrpCmain.getArr(0);
				this.setProposalNo(prpCmainSchema.getProposalNo());
			}
			blPrpCitemKind.getData(strPolicyNo);
			itemKindSchemaList = blPrpCitemKind.getSchemas();
		}
		return itemKindSchemaList;
	}

	/**
	 * Follows the same business type rule as getItemKindList; subsidies are read only when the
	 * policy exists, otherwise the list is empty.
	 */
	private List getSubsidyList(String strPolicyNo, String strBizType) throws UserException, Exception {
		List subsidySchemaList = new ArrayList();
		if (strBizType.equals(SysConst.getProperty("BIZTYPE_ENDORSE"))) {
			BLPrpCsubsidy bLPrpCsubsidy = new BLPrpCsubsidy();
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			blPrpCmain.getData(strPolicyNo);
			if (blPrpCmain.getSize() > 0) {
				bLPrpCsubsidy.getData(strPolicyNo);
				subsidySchemaList = bLPrpCsubsidy.getSchemas();
			}
		}
		return subsidySchemaList;
	}
	/**
	 * Maps row i by fixed columns: 1 name, 2 ID number (into both Fcode and FIdCard), 3 bank card,
	 * 4 phone, 5 quantity, 6 area name, 7 litter area; column 0 is not read. Only risk codes
	 * starting with 31 or 32 are handled, and any other code throws, which ends uploadFamily.
	 */
	private NyxPolicyListSchema generateNyxSchema(String[][] data,
			String strRiskCode, String strItemCode, int i) throws Exception{
		NyxPolicyListSchema nyxPolicyListSchema=new NyxPolicyListSchema();
		if (strRiskCode.startsWith("31")
				|| strRiskCode.startsWith("32")) {
			nyxPolicyListSchema.setRiskCode(strRiskCode);
			nyxPolicyListSchema.setFname(data[i][1]);
			nyxPolicyListSchema.setFcode(data[i][2]);
			nyxPolicyListSchema.setFIdCard(data[i][2]);
			nyxPolicyListSchema.setBankCard(data[i][3]);
			nyxPolicyListSchema.setPhone(data[i][4]);
			// new BigDecimal throws NumberFormatException for an empty or non-numeric cell, and
			// the exception propagates out of uploadFamily.
			nyxPolicyListSchema.setAreaNumber(new BigDecimal(data[i][5]));
			nyxPolicyListSchema.setAtArea(data[i][6]);
			nyxPolicyListSchema.setBreedingAreaName(data[i][6]);
			nyxPolicyListSchema.setLitterArea(data[i][7]);
			//以下险种读取第13列地块编号
            if(strRiskCode.equals("3201")||
            	strRiskCode.equals("3202")||
            	strRiskCode.equals("3221")||
            	strRiskCode.equals("3220")||
                strRiskCode.equals("3223")||strRiskCode.equals("3225")||
                strRiskCode.equals("3226")||strRiskCode.equals("3227")||
                strRiskCode.equals("3229")||strRiskCode.equals("3233")||
                strRiskCode.equals("3239")||strRiskCode.equals("3240")){
                    // These codes need at least 13 cells per row; an empty or null plot number is
                    // stored as "0".
                    if(data[i][12]!=null&&!data[i][12].equals("")){
                        nyxPolicyListSchema.setTemp1(data[i][12]);//地块编号
                    }
                    else {
                        nyxPolicyListSchema.setTemp1("0");//地块编号
                    }
            }
			//3163 险种读取第14列存入 Temp2
			if(strRiskCode.equals("3163")){
				// Uses the same "0" default for the fourteenth column, so code 3163 needs at least
				// 14 cells per row.
				if(data[i][13]!=null&&!data[i][13].equals("")){
					nyxPolicyListSchema.setTemp2(data[i][13]);
				}
				else{
					nyxPolicyListSchema.setTemp2("0");
				}
			}
			// The same quantity also fills InsureArea, which the 0.5 minimum in check reads.
			nyxPolicyListSchema.setInsureArea(new BigDecimal(data[i][5]));
			
		} else {
			throw new Exception("此险种的分户导入功能还在开发中,"
					+ "请及时跟系统管理员联系！");
		}

		return nyxPolicyListSchema;
	}

	/**
	 * Empty and unrecognised text both map to "9"; a null argument throws NullPointerException, as
	 * in the three mappings below.
	 */
	private String getSocietyCode(String strSocietyName) {
		String strSocietyFlag = "";
		if (strSocietyName.equals("")) {
			strSocietyFlag = "9";
		} else if (strSocietyName.equals("无")) {
			strSocietyFlag = "1";
		} else if (strSocietyName.equals("有")) {
			strSocietyFlag = "2";
		} else {
			strSocietyFlag = "9";
		}
		return strSocietyFlag;
	}

	private String getSexCode(String strSexName) {
		String strSexCode = "";
		if (strSexName.equals("")) {
			strSexCode = "9";
		} else if (strSexName.equals("男")) {
			strSexCode = "1";
		} else if (strSexName.equals("女")) {
			strSexCode = "2";
		} else {
			strSexCode = "9";
		}
		return strSexCode;
	}

	/**
	 * Empty and unrecognised types both map to "0".
	 */
	private String getCattleType(String cattleType) {
		String strCattleType = "";
		if (cattleType.equals("")) {
			strCattleType = "0";
		} else if (cattleType.equals("本地牛")) {
			strCattleType = "1";
		} else if (cattleType.equals("外购牛")) {
			strCattleType = "2";
		} else {
			strCattleType = "0";
		}
		return strCattleType;
	}

	/**
	 * Empty and unrecognised values both map to "0".
	 */
	private String getMainInsuredFlag(String mainInsuredFlag) {
		String strmainInsuredFlag = "";
		if (mainInsuredFlag.equals("")) {
			strmainInsuredFlag = "0";
		} else if (mainInsuredFlag.equals("是")) {
			strmainInsuredFlag = "1";
		} else if (mainInsuredFlag.equals("否")) {
			strmainInsuredFlag = "2";
		} else {
			strmainInsuredFlag = "0";
		}
		return strmainInsuredFlag;
	}

	public String getProposalNo() {
		return proposalNo;
	}

	public void setProposalNo(String proposalNo) {
		this.proposalNo = proposalNo;
	}

}
