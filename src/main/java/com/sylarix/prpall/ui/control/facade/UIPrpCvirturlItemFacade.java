/*
 * Edits or deletes the family or item rows of a proposal. EDITTYPE "edite" builds a record from
 * the form fields and passes it to editFamily. Every other value takes the delete path: a policy
 * number is first swapped for its proposal number, and then a where clause is built for either the
 * selected families or all rows. Before deleting, numbers with "37" at positions 5–6 may trigger a
 * query for each distinct identity number. Numbers with "31" there use the endorsement-aware
 * delete. The outcome goes to the "success" or "failure" forward.
 */
package com.sylarix.prpall.ui.control.facade;

import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCvirturlItem;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.GroupProposalService;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.prpall.ui.PolicyRegistEncodeVO;
import com.sylarix.prpall.ui.PolicyRegistSDAction;

import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIPrpCvirturlItemFacade extends Action {

	public ActionForward execute(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String strPolicyNo = request.getParameter("strPolicyNo");
		// 返回给实际保单号
		String strBizNo = strPolicyNo;
		String strRiskCode = request.getParameter("strRiskCode");
		String strBizType = request.getParameter("BIZTYPE");
		String forward = "";
		String strInsuredEndorFlag = request.getParameter("InsuredEndorFlag");
		GroupProposalService blGroupProposal = new GroupProposalService();
		try {
			String strEditeType = request.getParameter("EDITTYPE");
			// Only the exact value "edite" edits. Null or any other value takes the delete branch.
			if ("edite".equals(strEditeType) ) {
				
				

				PrpCvirturlItemSchema schmWork = generateObject(request);
				
				blGroupProposal.editFamily(schmWork);
			} else {// 删除
				String strWherePart1 = "";
				// For POLICY, the main record is loaded so its proposal number can replace
				// strPolicyNo. All later where clauses and the position checks then use the
				// proposal number. A null BIZTYPE throws here and ends in "failure".
				if (strBizType.equals("POLICY")){
					DBPrpCmain dbPrpCmain=new DBPrpCmain();
					dbPrpCmain.getInfo(strPolicyNo);
					strPolicyNo=dbPrpCmain.getProposalNo();
				}
				
				if ("deleteSelect".equals(strEditeType) ) {
					String[] arrFamilyNo = request.getParameterValues("FamilyNo");
					// A missing FamilyNo parameter is treated as an empty selection.
					if ( arrFamilyNo == null ){
						arrFamilyNo = new String[0];
					}
					String sqlFamilyNoWhere = "";
					if ( arrFamilyNo != null) {
						// Builds a quoted, comma-joined list. For example, {"1","2"} gives
						// ",'1','2'", and the leading comma is then cut to leave "'1','2'".
						for (int i = 0; i < arrFamilyNo.length; i++) {
							sqlFamilyNoWhere += ",'" + escapeSql(arrFamilyNo[i]) + "'";
						}
					}
					if (sqlFamilyNoWhere.length() > 2) {
						sqlFamilyNoWhere = sqlFamilyNoWhere.substring(1);
					}
					// Risk codes ZH01 and ZH02 match the selection against housenumber. All other
					// codes match against familyNo.
					if(strRiskCode.equals("ZH01") || strRiskCode.equals("ZH02")) {
						strWherePart1 = " proposalno='" + escapeSql(strPolicyNo)
						+ "' And housenumber in (" + sqlFamilyNoWhere + ")";
					} else{
						strWherePart1 = " proposalno='" + escapeSql(strPolicyNo)
						+ "' And familyNo in (" + sqlFamilyNoWhere + ")";						
					} 
				} 
				else if ("deleteAll".equals(strEditeType) ) {
					// For an EDITTYPE that is neither deleteSelect nor deleteAll, strWherePart1
					// stays empty when it is handed to the delete calls.
					strWherePart1 = " proposalno='" + escapeSql(strPolicyNo) + "'";
				}
				// substring(5, 7) takes the two characters at indexes 5 and 6, so this test means
				// those two characters equal "37". The number must be at least 7 characters long.
				if(strPolicyNo.substring(5, 7).indexOf("37")>-1){
					String riskRule="";
					//获取上传险种配置
					BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade=new BLUtiPlatConfigRuleFacade();
					UtiPlatConfigRuleDto utiPlatConfigRuleDto=new UtiPlatConfigRuleDto();
					// Reads the configured risk-code rule text. If no row is found, riskRule stays
					// empty and the check below fails for any non-empty risk code.
					utiPlatConfigRuleDto=blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall","SDUPLOADRISK",1);
					if(utiPlatConfigRuleDto!=null){
						riskRule=utiPlatConfigRuleDto.getRule();
					}
				
					// This is a substring search of the risk code within the rule text. It also
					// requires the request to be for a POLICY.
					if(riskRule.indexOf(strRiskCode) > -1 &&  strBizType.equals("POLICY")){
						BLPrpCvirturlItem blPrpCvirturlItem=new BLPrpCvirturlItem();
						// Only rows with virturlflag '0' within the rows about to be deleted are
						// queried.
						String strPrpCvirturlItem=strWherePart1+" and virturlflag = '0'";
						blPrpCvirturlItem.query(strPrpCvirturlItem);
						
						// The set removes duplicate identity numbers, so queryNew runs once per
						// distinct number.
						Set<String> credentialNoSet = new HashSet<String>();
						 PolicyRegistSDAction policyRegistSDAction=new PolicyRegistSDAction();
						if(blPrpCvirturlItem!=null&&blPrpCvirturlItem.getSize()>0){
							for(int i=0;i<blPrpCvirturlItem.getSize();i++){
								credentialNoSet.add(blPrpCvirturlItem.getArr(i).getIdentifyNumber());
							}
						}
						if(credentialNoSet!=null && credentialNoSet.size()>0){
							for(String credentialNo:credentialNoSet){
									PolicyRegistEncodeVO encodeVO=new PolicyRegistEncodeVO();
									encodeVO.setBusinessType("BDCX");
									encodeVO.setEndorseNo("");
									encodeVO.setCredentialNo(credentialNo);
									// Each request carries business type "BDCX", an empty endorse
									// number and the number as originally submitted.
									encodeVO.setPolicyNo(strBizNo);
									policyRegistSDAction.queryNew(encodeVO);
							}
						}
					}
				}
				System.err.println(strPolicyNo.substring(5, 7));
				// Numbers with "31" at positions 5–6 use the endorsement-aware delete, which takes
				// an extra flag.
				if(strPolicyNo.substring(5, 7).indexOf("31")>-1){
					// The literal text "null" or an empty flag defaults to "reduce". A parameter
					// that is actually absent stays Java null.
					if("null".equals(strInsuredEndorFlag) || "".equals(strInsuredEndorFlag))
						strInsuredEndorFlag = "reduce";
					blGroupProposal.deleteFamilysSH(strPolicyNo, strWherePart1,strInsuredEndorFlag);
				}else{
					blGroupProposal.deleteFamilys(strPolicyNo, strWherePart1);
				}
			}
			forward = "success";
			// 刷新提示信息
			request.setAttribute("strPolicyNo", strBizNo);
			request.setAttribute("strRiskCode", strRiskCode);
			request.setAttribute("BIZTYPE", strBizType);
			request.setAttribute("InsuredEndorFlag", strInsuredEndorFlag);
		} catch (Exception e) {
			forward = "failure";
			// On failure, the number is returned to the page only for "31" numbers, and the
			// exception is always exposed to the page.
			if(strBizNo.substring(5, 7).equals("31")){
				request.setAttribute("strPolicyNo", strBizNo);	
			}
			request.setAttribute("exception", e);
		}
		return actionMapping.findForward(forward);
	}

	/** 转义SQL字符串中的单引号 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 从页面表单中获取数据，得到PrpCvirturlItemSchema对象
	 * @param request
	 * @return
	 */
	private PrpCvirturlItemSchema generateObject(HttpServletRequest request) {
		PrpCvirturlItemSchema prpCvirturlItemSchema = new PrpCvirturlItemSchema();
		String strPolicyNo = request.getParameter("strPolicyNo");
		String strRiskCode = request.getParameter("strRiskCode");
		String strFamilyNo = request.getParameter("FamilyNo");
		String strFamilyName = request.getParameter("FamilyName");
		String strIdentifyNumber = request.getParameter("IdentifyNumber");
		String strAddress = request.getParameter("Address");
		String strQuantity = request.getParameter("Quantity");
		String strQuantityOld = request.getParameter("QuantityOld");
		String strItemCode = request.getParameter("ItemCode");
		String strRationType = request.getParameter("RationType");
		String strRemark = request.getParameter("Remark");
		String strFamilySex = request.getParameter("FamilySex");
		String strFamilyAge = request.getParameter("FamilyAge");
		String strFamilyJobName = request.getParameter("FamilyJobName");
		String strSocietyFlag = request.getParameter("SocietyFlag");
		String strBenName = request.getParameter("BenName");
		String strBenIdentifyNumber = request.getParameter("BenIdentifyNumber");

		// 家庭财产
		String strEast = request.getParameter("East");
		String strSouth = request.getParameter("South");
		String strWest = request.getParameter("West");
		String strNorth = request.getParameter("North");
		String strRoomQuantity = request.getParameter("RoomQuantity");

		prpCvirturlItemSchema.setPolicyNo(strPolicyNo);
		prpCvirturlItemSchema.setRiskCode(strRiskCode);
		prpCvirturlItemSchema.setFamilyNo(strFamilyNo);
		prpCvirturlItemSchema.setFamilyName(strFamilyName);
		prpCvirturlItemSchema.setIdentifyNumber(strIdentifyNumber);
		prpCvirturlItemSchema.setAddress(strAddress);
		prpCvirturlItemSchema.setQuantity(strQuantity);
		prpCvirturlItemSchema.setQuantityOld(strQuantityOld);
		prpCvirturlItemSchema.setItemCode(strItemCode);
		prpCvirturlItemSchema.setRemark(strRemark);
		prpCvirturlItemSchema.setRationType(strRationType);
		prpCvirturlItemSchema.setFamilySex(strFamilySex);
		prpCvirturlItemSchema.setFamilyAge(strFamilyAge);
		prpCvirturlItemSchema.setFamilyJobName(strFamilyJobName);
		prpCvirturlItemSchema.setSocietyFlag(strSocietyFlag);
		prpCvirturlItemSchema.setBenName(strBenName);
		prpCvirturlItemSchema.setBenIdentifyNumber(strBenIdentifyNumber);
		prpCvirturlItemSchema.setEast(strEast);
		prpCvirturlItemSchema.setSouth(strSouth);
		prpCvirturlItemSchema.setWest(strWest);
		prpCvirturlItemSchema.setNorth(strNorth);
		prpCvirturlItemSchema.setRoomQuantity(strRoomQuantity);

		return prpCvirturlItemSchema;
	}
}
