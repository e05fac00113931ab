/*
 * Assembles an XML request message, as one string, from a PolicyRegistEncodeVO by appending into a
 * single StringBuffer while reading policy, insured, item-kind, company, user and kind rows
 * through the BL query objects. encode writes the GBK declaration, then a Packet holding a Head
 * and a Body. The Body takes one of two routes: businessType "BDCX" writes a cancellation
 * BaseInfo, and any other value writes Policy elements that nest an applicant, then Insured,
 * Coverage and Beneficiary. In the policy route, businessType "P" reads the BLPrpC* objects and
 * "E" mostly their BLPrpCP* counterparts. VO policyType "1" takes insured and coverage data from
 * the VO's cvirturlItemSchemas filtered by its current family number, and addBody rewrites that
 * family number before each Policy, so the VO is state shared by all nested add* calls of one
 * encode.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.cb.BLPolicyRegistLog;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDkind;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.blsvr.BLPrpDuser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 预警信息报送报文组装
 */
public class PolicyRegistSDEncoder {

	/**
	 * Entry point that returns the finished message as a String typed as Object. A null argument
	 * raises the checked Exception, and any object that is not a PolicyRegistEncodeVO fails the
	 * cast with ClassCastException. The 4000-character capacity is only an initial size; the
	 * buffer grows past it as Coverage and Beneficiary elements are added.
	 */
	public Object encode(Object object) throws Exception {
		if (object == null)
			throw new Exception("传入查询数据不能为空");
		PolicyRegistEncodeVO encodeVO = (PolicyRegistEncodeVO) object;
		StringBuffer buf = new StringBuffer(4000);
		addXMLHead(buf); // 加XML头部
		addPacket(buf,encodeVO);
		return buf.toString();
	}


	/**
	 * The declaration only names GBK. The String returned by encode carries no encoding of its
	 * own, so it has to be written out as GBK bytes for the declaration to match the content.
	 */
	public void addXMLHead(StringBuffer buf) throws Exception {
		buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
	}

	/**
	 * Head must be appended before Body so the closing Packet tag wraps both in document order.
	 * Every add* method writes into the same buffer in sequence, so the element order in the
	 * message is exactly the call order.
	 */
	public void addPacket(StringBuffer buf,PolicyRegistEncodeVO encodeVO) throws Exception {
		buf.append("<Packet type=\"REQUEST\" version=\"1.0\" >");
		addHead(buf,encodeVO); //加头节点
		addBody(buf,encodeVO); //加body节点
		buf.append("</Packet>");
	}

	/**
	 * RequestType uses the same "BDCX" test as addBody, so a C02 head always comes with the
	 * cancellation body and C01 with the Policy body. Any other businessType, including null, gets
	 * C01. The user code and password come from two AppConfig keys and go through addNode's XML
	 * escaping like any other value.
	 */
	public void addHead(StringBuffer buf,PolicyRegistEncodeVO encodeVO) throws Exception {
		String businessType = encodeVO.getBusinessType();
		buf.append("<Head>");
		if("BDCX".equals(businessType)){
			addNode(buf, "RequestType","C02");
		}else{
			addNode(buf, "RequestType","C01");
		}
		
		addNode(buf, "UserCode", AppConfig.get("sysconst.CI_SDEARLYWARNN_USER"));
		addNode(buf, "PassWord", AppConfig.get("sysconst.CI_SDEARLYWARNN_PASSWORD"));
		buf.append("</Head>");
	}

	/**
	 * Chooses the body layout from businessType. Only "BDCX" takes the cancellation route; every
	 * other value writes the fixed BaseInfo and then Policy data. Note that addPolicy itself
	 * writes nothing unless businessType is "P" or "E".
	 */
	public void addBody(StringBuffer buf,PolicyRegistEncodeVO encodeVO) throws Exception {
		String businessType = encodeVO.getBusinessType();
		buf.append("<Body>");
		if("BDCX".equals(businessType)){
			addBaseInfo_bdcx(buf,encodeVO);
		}else{
			addBaseInfo(buf,encodeVO);
			// VO policyType "1" writes one Policy per family number in the set, numbered from 1.
			// For example, a set holding A and B gives two addPolicy calls: first familyNo A with
			// serilno "1", then B with "2". Iteration follows the Set implementation's order. A
			// null or empty set leaves a Body holding only BaseInfo.
			if("1".equals(encodeVO.getPolicyType())){
				Set<String> familynoSet = encodeVO.getFamilynoSet();
				int j = 1 ;
				if(familynoSet != null && familynoSet.size() > 0){
					for(String familyno:familynoSet){
						// These setters must run before addPolicy because addInsured, addCoverage
						// and addBeneficiary read getFamilyNo to filter cvirturlItemSchemas. After
						// the loop the VO keeps the last family number and serial written.
						encodeVO.setFamilyNo(familyno);
						encodeVO.setSerilno(Integer.toString(j++));
						addPolicy(buf,encodeVO);	
					}
				}
			}else{
				addPolicy(buf,encodeVO);
			}
		}
		buf.append("</Body>");
	}


	/**
	 * Writes a fixed NoDataFlag of "0" for the Policy route. The VO is not read here.
	 */
	public void addBaseInfo(StringBuffer buf,PolicyRegistEncodeVO encodeVO) throws Exception {
		buf.append("<BaseInfo>");
		addNode(buf, "NoDataFlag","0");
		buf.append("</BaseInfo>");
	}
	
	/**
	 * Builds the cancellation BaseInfo for one policy from three reads: the first prpphead row
	 * whose endortype contains "21", the first prpcmain row for the policy, and, when the VO
	 * carries a credential number, the current clock. CancelType is "02" when PubTools.compareDate
	 * returns -1 and "01" for any other result. CancelDate ends with a literal "00" hour in both
	 * branches.
	 */
	public void addBaseInfo_bdcx(StringBuffer buf,PolicyRegistEncodeVO encodeVO) throws Exception {
		String CancelDate ="";
		String CredentialNo ="";
		String CancelType ="";
		String validDate = "";
		int validHour = 0;
		String policyNo = encodeVO.getPolicyNo();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		// The LIKE pattern matches any endortype containing "21" anywhere in the string. Only row
		// 0 of the result is used, so when several endorsements match, the query's row order
		// decides which one counts.
		String sqlPrphead = " policyno='"+escapeSql(policyNo)+"' and endortype like '%21%' ";
		blPrpPhead.query(sqlPrphead);
		// Endorsement values are taken only when row 0 has a non-empty underwrite end date.
		// CancelDate is then that row's input date with dashes removed plus "00", so yyyy-MM-dd
		// becomes yyyyMMdd00. Otherwise CancelDate, validDate and validHour keep their defaults of
		// "", "" and 0.
		if (blPrpPhead!= null && blPrpPhead.getSize() > 0) {
			//取批单信息生效日期
			if(blPrpPhead.getArr(0).getUnderWriteEndDate() !=null &&!"".equals(blPrpPhead.getArr(0).getUnderWriteEndDate())){
				//CancelDate
				CancelDate = blPrpPhead.getArr(0).getInputDate().replace("-", "")+"00";
				// validDate and validHour feed the comparison in the branch without a credential
				// number. A non-numeric validHour makes Integer.parseInt throw
				// NumberFormatException, which leaves encode with no result.
				validDate = blPrpPhead.getArr(0).getValidDate();
				if(blPrpPhead.getArr(0).getValidHour()!=null &&!"".equals(blPrpPhead.getArr(0).getValidHour()))	{
					validHour = Integer.parseInt(blPrpPhead.getArr(0).getValidHour());
				}
			}
		}
		
		// With a credential number, CancelDate is replaced by today and the policy start is
		// compared with the present moment, not with the endorsement's validity date. Any
		// endorsement values read above are therefore not used in this branch.
		if(encodeVO.getCredentialNo() !=null && !"".equals(encodeVO.getCredentialNo())){
			//CredentialNo
			CredentialNo = encodeVO.getCredentialNo();
			String startDate = "";
			int startHour = 0;
			String validDate1 = "";
			int validHour1 = 0;
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			String sqlPrpcmain=" policyno = '"+escapeSql(policyNo)+"'";
			blPrpCmain.query(sqlPrpcmain);
			if(blPrpCmain !=null && blPrpCmain.getSize()>0){
				startDate = blPrpCmain.getArr(0).getStartDate();
				if(blPrpCmain.getArr(0).getStartHour()!=null && !"".equals(blPrpCmain.getArr(0).getStartHour())){
					startHour = Integer.parseInt(blPrpCmain.getArr(0).getStartHour());
				}
			}
			
			//CancelType 注销
			CancelType = "02";
			
			// Today is formatted twice: yyyyMMdd plus "00" for the message, and yyyy-MM-dd for the
			// comparison, which matches the dashed layout the start date is read in. The hour is
			// the local hour, 0 to 23, in the JVM's default time zone.
			Date nowDate = new Date(System.currentTimeMillis());
			SimpleDateFormat sdf =   new SimpleDateFormat( "yyyyMMdd" );
			SimpleDateFormat sdf1 =   new SimpleDateFormat( "yyyy-MM-dd" );
			CancelDate = sdf.format(nowDate)+"00";
			validDate1 = sdf1.format(nowDate);
			validHour1 = nowDate.getHours();
				
			// Only a result of exactly -1 gives "02". Any other value returned by compareDate
			// gives "01", and this includes the case where no prpcmain row was found and startDate
			// is "" with startHour 0.
			int result = PubTools.compareDate(startDate,startHour,validDate1,validHour1);
			if(result == -1){//注销
				CancelType = "02";
			}else{//终止
				CancelType = "01";
			}
		}else{
			
			// Without a credential number, the policy's start date and hour are compared with the
			// endorsement's validity date and hour. When no qualifying endorsement row was found,
			// "" and 0 are passed as the second date and hour. CredentialNo stays "" and is still
			// emitted as an empty element.
			String startDate = "";
			int startHour = 0;
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			String sqlPrpcmain=" policyno = '"+escapeSql(policyNo)+"'";
			blPrpCmain.query(sqlPrpcmain);
			if(blPrpCmain !=null && blPrpCmain.getSize()>0){
				startDate = blPrpCmain.getArr(0).getStartDate();
				if(blPrpCmain.getArr(0).getStartHour()!=null && !"".equals(blPrpCmain.getArr(0).getStartHour())){
					startHour = Integer.parseInt(blPrpCmain.getArr(0).getStartHour());
				}
			}
			
			int result = PubTools.compareDate(startDate,startHour,validDate,validHour);
			if(result == -1){//注销
				CancelType = "02";
			}else{//终止
				CancelType = "01";
			}
		}
		
		BLPolicyRegistLog blPolicyRegistLog = new BLPolicyRegistLog();
		String  sqlRegistLog = " policyno='"+escapeSql(policyNo)+"' and endorseno is null and uploadtype='C01' ";
		blPolicyRegistLog.query(sqlRegistLog);
		if(blPolicyRegistLog!=null&&blPolicyRegistLog.getSize()>0){
		}
		
		// PolicyNo is written straight from the VO rather than from a queried row, so it is
		// emitted even when neither the prpphead nor the prpcmain query found anything.
		buf.append("<BaseInfo>");
		addNode(buf, "PolicyNo", encodeVO.getPolicyNo()); //保单号
		addNode(buf, "CredentialNo", CredentialNo);  //个人凭证号码
		addNode(buf, "CancelDate", CancelDate);  //注销日期
		addNode(buf, "CancelType", CancelType);  //注销类型
		buf.append("</BaseInfo>");
	}


	/**
	 * Builds one Policy element. businessType "P" reads BLPrpCmain and BLPrpCinsured, "E" reads
	 * BLPrpCPmain and BLPrpCPinsured, and any other value writes nothing. In both branches nothing
	 * is written when the main query returns no row. ReceiptDate and RefuseReason are always
	 * empty, and PolicyStatus and PolCheckResult are fixed at "01".
	 */
	public void addPolicy(StringBuffer buf,PolicyRegistEncodeVO encodeVO) throws Exception {
		String PolicyNo = "";  //保单号
		String InsureDate = "";  //投保日期
		String AreaFlag = "";  //地区标识
		String BillDate = "";  //开单生效日期
		String ReceiptDate = "";  //首期保费到账日期
		String StartDate = "";  //起保日期
		String EndDate = "";  //终保日期
		String PolicyStatus = "01";  //保单状态
		String InsureForm = "";  //投保形式
		String ApplicantType = "";  //投保人类型
		String ProducerType = "";  //销售人员类型
		String ProducerName = "";  //销售人员姓名
		String PolCheckResult = "01";  //保单核保结果
		String CheckResultDate = "";  //核保完毕日期
		String RefuseReason = "";  //拒保起因码
		String businessType = encodeVO.getBusinessType();
		// The "P" and "E" branches are the same logic line for line over different query classes.
		// A change to one has to be repeated in the other to keep the two message variants alike.
		if("P".equals(businessType)){
			
			String strpolicyNo = encodeVO.getPolicyNo();
			
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			String sql = " policyNo='"+escapeSql(strpolicyNo)+"'";
			blPrpCmain.query(sql);
			if(blPrpCmain!=null&&blPrpCmain.getSize()>0){
				PolicyNo = blPrpCmain.getArr(0).getPolicyNo();
				// InsureDate
				String strInputDate = "";
				String strInputHour = "";
				if(blPrpCmain.getArr(0).getInputDate()!= null ){
					strInputDate = blPrpCmain.getArr(0).getInputDate().replaceAll("-", "");
				}
				if(blPrpCmain.getArr(0).getInputHour()!= null){
					if("0".equals(blPrpCmain.getArr(0).getInputHour().toString())){
						strInputHour = strInputHour+"00"; 
					}else if(blPrpCmain.getArr(0).getInputHour().toString().length() == 1){
						strInputHour = strInputHour+"0"+blPrpCmain.getArr(0).getInputHour();
					}else{
						strInputHour = strInputHour+blPrpCmain.getArr(0).getInputHour();
					}
				}
				// InsureDate is only the input date with dashes removed followed by a literal
				// "00", for example yyyyMMdd00. The padded input hour computed just above is not
				// part of it.
				InsureDate = strInputDate+"00";
				
				//AreaFlag
				String comCode = blPrpCmain.getArr(0).getComCode();
				BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
				String sql2 = " comCode='"+comCode+"'";
				blPrpDcompany.query(sql2);
				if(blPrpDcompany!=null && blPrpDcompany.getSize()> 0){
					AreaFlag = blPrpDcompany.getArr(0).getCityCode();
				}
				//BillDate
				String strSignDate = "";
				String strSignHour = "";
				// BillDate is the sign date without dashes plus "00". An empty or null sign date
				// gives an empty BillDate with no hour suffix either, not "00" on its own.
				if(blPrpCmain.getArr(0).getSignDate()!= null && !"".equals(blPrpCmain.getArr(0).getSignDate())){
					strSignDate = blPrpCmain.getArr(0).getSignDate().replaceAll("-", "");
					strSignHour = "00";
				}
				
				BillDate = strSignDate + strSignHour;
				
				//StartDate
				String strStartDate = "";
				String strStartHour = "";
				if(blPrpCmain.getArr(0).getStartDate()!= null && !"".equals(blPrpCmain.getArr(0).getStartDate())){
					strStartDate = blPrpCmain.getArr(0).getStartDate().replaceAll("-", "");
				}
				// Hours are padded to two characters. A value of "0" becomes "00", a single
				// character such as "7" becomes "07", and longer values such as "15" are kept as
				// they are. A start date with dashes plus hour 7 gives yyyyMMdd07. A null hour
				// leaves only the eight date digits.
				if(blPrpCmain.getArr(0).getStartHour()!= null){
					if("0".equals(blPrpCmain.getArr(0).getStartHour().toString())){
						strStartHour = strStartHour+"00"; 
					}else if(blPrpCmain.getArr(0).getStartHour().toString().length() == 1){
						strStartHour = strStartHour+"0"+blPrpCmain.getArr(0).getStartHour();
					}else{
						strStartHour = strStartHour+blPrpCmain.getArr(0).getStartHour();
					}
				}
				
				StartDate = strStartDate + strStartHour;
				
				//EndDate
				String strEndDate = "";
				String strEndtHour = "";
				if(blPrpCmain.getArr(0).getEndDate()!= null && !"".equals(blPrpCmain.getArr(0).getEndDate())){
					strEndDate = blPrpCmain.getArr(0).getEndDate().replaceAll("-", "");
				}
				// EndDate follows the same padding as StartDate. A null end hour yields eight
				// digits and a missing end date yields just the hour.
				if(blPrpCmain.getArr(0).getEndHour()!= null){
					if("0".equals(blPrpCmain.getArr(0).getEndHour().toString())){
						strEndtHour = strEndtHour+"00"; 
					}else if(blPrpCmain.getArr(0).getEndHour().toString().length() == 1){
						strEndtHour = strEndtHour+"0"+blPrpCmain.getArr(0).getEndHour();
					}else{
						strEndtHour = strEndtHour+blPrpCmain.getArr(0).getEndHour();
					}
				}
				EndDate = strEndDate + strEndtHour;
				
				//InsureForm
				String policyType = blPrpCmain.getArr(0).getPolicyType();
				if("01".equals(policyType)){
					InsureForm = "02";
				}else if("02".equals(policyType)){
					InsureForm = "01";
				}
				
				//ApplicantType
				BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
				String sqlApply = " policyno='"+escapeSql(PolicyNo)+"' and insuredflag='2'";
				blPrpCinsured.query(sqlApply);
				if(blPrpCinsured!= null && blPrpCinsured.getSize()>0){
					String insuredType = blPrpCinsured.getArr(0).getInsuredType();
					if("1".equals(insuredType)){
						ApplicantType = "02";
					}else if("2".equals(insuredType)){
						ApplicantType = "01";
					}
				}
				
			
				//ProducerType
				String businessNature = blPrpCmain.getArr(0).getBusinessNature();
				if("0".equals(businessNature)){
					ProducerType = "01";	
				}else if("1".equals(businessNature)){
					ProducerType = "04";
				}else if("2".equals(businessNature)||"3".equals(businessNature)||"4".equals(businessNature)||"5".equals(businessNature)){
					ProducerType = "05";
				}else{
					ProducerType = "99";
				}
				
				//ProducerName
				String handleCode = blPrpCmain.getArr(0).getHandlerCode();
				BLPrpDuser blPrpDuser = new BLPrpDuser();
				String sqlDuser = " userCode='"+handleCode+"'";
				blPrpDuser.query(sqlDuser);
				if(blPrpDuser!= null && blPrpDuser.getSize()>0){
					ProducerName = blPrpDuser.getArr(0).getUserName();
				}
				
				//CheckResultDate
				if(blPrpCmain.getArr(0).getUnderWriteEndDate()!=null&&!"".equals(blPrpCmain.getArr(0).getUnderWriteEndDate())){
					CheckResultDate = blPrpCmain.getArr(0).getUnderWriteEndDate().replaceAll("-", "")+"00";
				}
				// The child order is fixed: the scalar fields, then at most one applicant element,
				// then Insured. Each of these helpers queries the policy again on its own rather
				// than reusing the rows already read here.
				buf.append("<Policy>");
				addNode(buf, "PolicyNo", PolicyNo); //保单号
				addNode(buf, "InsureDate", InsureDate); //投保日期
				addNode(buf, "AreaFlag", AreaFlag); //地区标识
				addNode(buf, "BillDate", BillDate); //开单生效日期
				addNode(buf, "ReceiptDate", ReceiptDate); //首期保费到账日期
				addNode(buf, "StartDate", StartDate); //起保日期
				addNode(buf, "EndDate", EndDate); //终保日期
				addNode(buf, "PolicyStatus", PolicyStatus); //保单状态
				addNode(buf, "InsureForm", InsureForm); //投保形式
				addNode(buf, "ApplicantType", ApplicantType); //投保人类型
				addNode(buf, "ProducerType", ProducerType); //销售人员类型
				addNode(buf, "ProducerName", ProducerName); //销售人员姓名
				addNode(buf, "PolCheckResult", PolCheckResult); //保单核保结果
				addNode(buf, "CheckResultDate", CheckResultDate); //核保完毕日期
				addNode(buf, "RefuseReason", RefuseReason); //拒保起因码
				// ApplicantType selects the applicant layout: "01" writes GroupApplicant and "02"
				// writes PersonalApplicant. Because an empty ApplicantType matches neither, the
				// applicant element can be absent while Insured is still written.
				if("01".equals(ApplicantType)){
					addGroupApplicant(buf,encodeVO); //组织投保人信息	
				}else if("02".equals(ApplicantType)){
					addPersonalApplicant(buf,encodeVO); //个人投保人信息
				}
				addInsured(buf,encodeVO); //被保险人
				buf.append("</Policy>");
			}
		}else if("E".equals(businessType)){
			String strpolicyNo = encodeVO.getPolicyNo();
			
			BLPrpCPmain blPrpCpmain = new BLPrpCPmain();
			String sql = " policyNo='"+escapeSql(strpolicyNo)+"'";
			blPrpCpmain.query(sql);
			if(blPrpCpmain!=null&&blPrpCpmain.getSize()>0){
				PolicyNo = blPrpCpmain.getArr(0).getPolicyNo();
				// InsureDate
				String strInputDate = "";
				String strInputHour = "";
				if(blPrpCpmain.getArr(0).getInputDate()!= null ){
					strInputDate = blPrpCpmain.getArr(0).getInputDate().replaceAll("-", "");
				}
				if(blPrpCpmain.getArr(0).getInputHour()!= null){
					if("0".equals(blPrpCpmain.getArr(0).getInputHour().toString())){
						strInputHour = strInputHour+"00"; 
					}else if(blPrpCpmain.getArr(0).getInputHour().toString().length() == 1){
						strInputHour = strInputHour+"0"+blPrpCpmain.getArr(0).getInputHour();
					}else{
						strInputHour = strInputHour+blPrpCpmain.getArr(0).getInputHour();
					}
				}
				InsureDate = strInputDate+"00";
				
				//AreaFlag
				String comCode = blPrpCpmain.getArr(0).getComCode();
				BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
				String sql2 = " comCode='"+comCode+"'";
				blPrpDcompany.query(sql2);
				if(blPrpDcompany!=null && blPrpDcompany.getSize()> 0){
					AreaFlag = blPrpDcompany.getArr(0).getCityCode();
				}
				//BillDate
				String strSignDate = "";
				String strSignHour = "";
				if(blPrpCpmain.getArr(0).getSignDate()!= null && !"".equals(blPrpCpmain.getArr(0).getSignDate())){
					strSignDate = blPrpCpmain.getArr(0).getSignDate().replaceAll("-", "");
					strSignHour = "00";
				}
				
				BillDate = strSignDate + strSignHour;
				
				//StartDate
				String strStartDate = "";
				String strStartHour = "";
				if(blPrpCpmain.getArr(0).getStartDate()!= null && !"".equals(blPrpCpmain.getArr(0).getStartDate())){
					strStartDate = blPrpCpmain.getArr(0).getStartDate().replaceAll("-", "");
				}
				if(blPrpCpmain.getArr(0).getStartHour()!= null){
					if("0".equals(blPrpCpmain.getArr(0).getStartHour().toString())){
						strStartHour = strStartHour+"00"; 
					}else if(blPrpCpmain.getArr(0).getStartHour().toString().length() == 1){
						strStartHour = strStartHour+"0"+blPrpCpmain.getArr(0).getStartHour();
					}else{
						strStartHour = strStartHour+blPrpCpmain.getArr(0).getStartHour();
					}
				}
				
				StartDate = strStartDate + strStartHour;
				
				//EndDate
				String strEndDate = "";
				String strEndtHour = "";
				if(blPrpCpmain.getArr(0).getEndDate()!= null && !"".equals(blPrpCpmain.getArr(0).getEndDate())){
					strEndDate = blPrpCpmain.getArr(0).getEndDate().replaceAll("-", "");
				}
				if(blPrpCpmain.getArr(0).getEndHour()!= null){
					if("0".equals(blPrpCpmain.getArr(0).getEndHour().toString())){
						strEndtHour = strEndtHour+"00"; 
					}else if(blPrpCpmain.getArr(0).getEndHour().toString().length() == 1){
						strEndtHour = strEndtHour+"0"+blPrpCpmain.getArr(0).getEndHour();
					}else{
						strEndtHour = strEndtHour+blPrpCpmain.getArr(0).getEndHour();
					}
				}
				EndDate = strEndDate + strEndtHour;
				
				//InsureForm
				String policyType = blPrpCpmain.getArr(0).getPolicyType();
				if("01".equals(policyType)){
					InsureForm = "02";
				}else if("02".equals(policyType)){
					InsureForm = "01";
				}
				
				//ApplicantType
				BLPrpCPinsured blPrpCpinsured = new BLPrpCPinsured();
				String sqlApply = " policyno='"+escapeSql(PolicyNo)+"' and insuredflag='2'";
				blPrpCpinsured.query(sqlApply);
				if(blPrpCpinsured!= null && blPrpCpinsured.getSize()>0){
					String insuredType = blPrpCpinsured.getArr(0).getInsuredType();
					if("1".equals(insuredType)){
						ApplicantType = "02";
					}else if("2".equals(insuredType)){
						ApplicantType = "01";
					}
				}
				
			
				//ProducerType
				String businessNature = blPrpCpmain.getArr(0).getBusinessNature();
				if("0".equals(businessNature)){
					ProducerType = "01";	
				}else if("1".equals(businessNature)){
					ProducerType = "04";
				}else if("2".equals(businessNature)||"3".equals(businessNature)||"4".equals(businessNature)||"5".equals(businessNature)){
					ProducerType = "05";
				}else{
					ProducerType = "99";
				}
				
				//ProducerName
				String handleCode = blPrpCpmain.getArr(0).getHandlerCode();
				BLPrpDuser blPrpDuser = new BLPrpDuser();
				String sqlDuser = " userCode='"+handleCode+"'";
				blPrpDuser.query(sqlDuser);
				if(blPrpDuser!= null && blPrpDuser.getSize()>0){
					ProducerName = blPrpDuser.getArr(0).getUserName();
				}
				
				//CheckResultDate
				if(blPrpCpmain.getArr(0).getUnderWriteEndDate()!=null&&!"".equals(blPrpCpmain.getArr(0).getUnderWriteEndDate())){
					CheckResultDate = blPrpCpmain.getArr(0).getUnderWriteEndDate().replaceAll("-", "")+"00";
				}
				buf.append("<Policy>");
				addNode(buf, "PolicyNo", PolicyNo); //保单号
				addNode(buf, "InsureDate", InsureDate); //投保日期
				addNode(buf, "AreaFlag", AreaFlag); //地区标识
				addNode(buf, "BillDate", BillDate); //开单生效日期
				addNode(buf, "ReceiptDate", ReceiptDate); //首期保费到账日期
				addNode(buf, "StartDate", StartDate); //起保日期
				addNode(buf, "EndDate", EndDate); //终保日期
				addNode(buf, "PolicyStatus", PolicyStatus); //保单状态
				addNode(buf, "InsureForm", InsureForm); //投保形式
				addNode(buf, "ApplicantType", ApplicantType); //投保人类型
				addNode(buf, "ProducerType", ProducerType); //销售人员类型
				addNode(buf, "ProducerName", ProducerName); //销售人员姓名
				addNode(buf, "PolCheckResult", PolCheckResult); //保单核保结果
				addNode(buf, "CheckResultDate", CheckResultDate); //核保完毕日期
				addNode(buf, "RefuseReason", RefuseReason); //拒保起因码
				if("01".equals(ApplicantType)){
					addGroupApplicant(buf,encodeVO); //组织投保人信息	
				}else if("02".equals(ApplicantType)){
					addPersonalApplicant(buf,encodeVO); //个人投保人信息
				}
				addInsured(buf,encodeVO); //被保险人
				buf.append("</Policy>");
			}
		
		}
	}

	/**
	 * Writes PersonalApplicant from the first insuredflag '2' row, using BLPrpCinsured for "P" and
	 * BLPrpCPinsured for "E". Other business types write nothing. If the row is missing the
	 * element is still written, with an empty name and number, Gender "2", CredentialType "99" and
	 * InsuredRelationship "99".
	 */
	public void addPersonalApplicant(StringBuffer buf,PolicyRegistEncodeVO encodeVO) throws Exception {
		 String ApplicantName = "";  //投保人姓名
		 String Gender = "";  //投保人性别
		 String Birthday = "";  //投保人出生日期
		 String CredentialType = "";  //投保人证件类型
		 String CredentialNo = "";  //投保人证件号码
		 String InsuredRelationship = "";  //投保人与第一被保险人关系
		 String sex = "";
		 String IdentifyType = "";
		 String insuredidentity = "";
		 
		 String businessType = encodeVO.getBusinessType();
		 if("P".equals(businessType)){
			 String policyNo = encodeVO.getPolicyNo();

			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			String sqlApply = " policyno='"+escapeSql(policyNo)+"' and insuredflag='2'";
			blPrpCinsured.query(sqlApply);
			if(blPrpCinsured!=null&&blPrpCinsured.getSize()>0){
				ApplicantName = blPrpCinsured.getArr(0).getInsuredName();
				sex = blPrpCinsured.getArr(0).getSex();
				IdentifyType = blPrpCinsured.getArr(0).getIdentifyType();
				CredentialNo = blPrpCinsured.getArr(0).getIdentifyNumber();
				insuredidentity = blPrpCinsured.getArr(0).getInsuredIdentity();
			}
			
			
			// Sex "1" maps to "0" and "2" maps to "1". Every other value, including "9", null and
			// "", ends as "2".
			if("1".equals(sex)){
				Gender = "0";
			}else if("2".equals(sex)){
				Gender = "1";
			}else if("9".equals(sex)){
				Gender = "2";
			}else{
				Gender = "2";
			}
			
			// The identify type is translated by transIdentifyType. The relationship comes from
			// insuredidentity: "01" maps to "01", "10" maps to "02", and anything else maps to
			// "99".
			CredentialType = transIdentifyType(IdentifyType);
			
			//InsuredRelationship
			if("01".equals(insuredidentity)){
				InsuredRelationship = "01";
			}else if("10".equals(insuredidentity)){
				InsuredRelationship = "02";
			}else{
				InsuredRelationship = "99";
			}
			
			//Birthday
			if("01".equals(IdentifyType) && CredentialNo != null && !"".equals(CredentialNo)){
				if(CredentialNo.length()>15){
					Birthday=CredentialNo.substring(6,14);
				}else{
					Birthday ="19"+CredentialNo.substring(6,12);
				}
			}
			
			buf.append("<PersonalApplicant>");
			addNode(buf, "ApplicantName", ApplicantName); //投保人姓名
			addNode(buf, "Gender", Gender); //投保人性别
			addNode(buf, "Birthday", Birthday); //投保人出生日期
			addNode(buf, "CredentialType", CredentialType); //投保人证件类型
			addNode(buf, "CredentialNo", CredentialNo); //投保人证件号码
			addNode(buf, "InsuredRelationship", InsuredRelationship); //投保人与第一被保险人关系
			buf.append("</PersonalApplicant>");
		}else if("E".equals(businessType)){
			String policyNo = encodeVO.getPolicyNo();

			BLPrpCPinsured blPrpCpinsured = new BLPrpCPinsured();
			String sqlApply = " policyno='"+escapeSql(policyNo)+"' and insuredflag='2'";
			blPrpCpinsured.query(sqlApply);
			if(blPrpCpinsured!=null&&blPrpCpinsured.getSize()>0){
				ApplicantName = blPrpCpinsured.getArr(0).getInsuredName();
				sex = blPrpCpinsured.getArr(0).getSex();
				IdentifyType = blPrpCpinsured.getArr(0).getIdentifyType();
				CredentialNo = blPrpCpinsured.getArr(0).getIdentifyNumber();
				insuredidentity = blPrpCpinsured.getArr(0).getInsuredIdentity();
			}
			
			
			if("1".equals(sex)){
				Gender = "0";
			}else if("2".equals(sex)){
				Gender = "1";
			}else if("9".equals(sex)){
				Gender = "2";
			}else{
				Gender = "2";
			}
			
			CredentialType = transIdentifyType(IdentifyType);
			
			//InsuredRelationship
			if("01".equals(insuredidentity)){
				InsuredRelationship = "01";
			}else if("10".equals(insuredidentity)){
				InsuredRelationship = "02";
			}else{
				InsuredRelationship = "99";
			}
			
			//Birthday
			if("01".equals(IdentifyType) && CredentialNo != null && !"".equals(CredentialNo)){
				if(CredentialNo.length()>15){
					Birthday=CredentialNo.substring(6,14);
				}else{
					Birthday ="19"+CredentialNo.substring(6,12);
				}
			}
			
			buf.append("<PersonalApplicant>");
			addNode(buf, "ApplicantName", ApplicantName); //投保人姓名
			addNode(buf, "Gender", Gender); //投保人性别
			addNode(buf, "Birthday", Birthday); //投保人出生日期
			addNode(buf, "CredentialType", CredentialType); //投保人证件类型
			addNode(buf, "CredentialNo", CredentialNo); //投保人证件号码
			addNode(buf, "InsuredRelationship", InsuredRelationship); //投保人与第一被保险人关系
			buf.append("</PersonalApplicant>");
		}
	}
	
	/**
	 * Maps the stored identify type to the message's credential type: "01", "02" and "04" keep
	 * their codes, "03" becomes "07", "05" becomes "03", "06" becomes "11" and "26" becomes "14".
	 * Any other value, including null, becomes "99".
	 */
	public String transIdentifyType(String IdentifyType){
		String CredentialType = "";
		//证件类型
		if("01".equals(IdentifyType)){
			CredentialType = "01";		
		}else if("02".equals(IdentifyType)){
			CredentialType = "02";
		}else if("03".equals(IdentifyType)){
			CredentialType = "07";	
		}else if("04".equals(IdentifyType)){
			CredentialType = "04";		
		}else if("05".equals(IdentifyType)){
			CredentialType = "03";
		}else if("06".equals(IdentifyType)){
			CredentialType = "11";	
		}else if("26".equals(IdentifyType)){
			CredentialType = "14";	
		}else{
			CredentialType = "99";	
		}
		return CredentialType;
	}
	
	/**
	 * Credential-code mapping used for organisations: "61" maps to "100", "62" to "102" and "64"
	 * to "101". Every other value, including null, maps to "199".
	 */
	public String transIdentifyType2(String IdentifyType){
		String CredentialType = "";
		//证件类型
		if("61".equals(IdentifyType)){
			CredentialType = "100";		
		}else if("62".equals(IdentifyType)){
			CredentialType = "102";
		}else if("64".equals(IdentifyType)){
			CredentialType = "101";
		}else{
			CredentialType = "199";	
		}
		return CredentialType;
	}
	
	/**
	 * Maps the applicant's business-sort code to an organisation type. "0001" through "0005" and
	 * "0007" have codes; "0006", null and any unlisted value map to "999".
	 */
	public String transCompany(String BusinessSort){
		String OrganizationType = "";

		if("0001".equals(BusinessSort)){
			OrganizationType = "100";
		}else if("0002".equals(BusinessSort)){
			OrganizationType = "200";
		}else if("0003".equals(BusinessSort)){
			OrganizationType = "130";
		}else if("0004".equals(BusinessSort)){
			OrganizationType = "110";
		}else if("0005".equals(BusinessSort)){
			OrganizationType = "320";
		}else if("0007".equals(BusinessSort)){
			OrganizationType = "340";
		}else{
			OrganizationType = "999";
		}
		return OrganizationType;
	}
	
	/**
	 * Writes GroupApplicant from the first insuredflag '2' row, using BLPrpCinsured for "P" and
	 * BLPrpCPinsured for "E". IndustryClassification and Corporation are always emitted empty.
	 * When the row is missing, the element is still written with empty values, GroCredentialCode
	 * "199" and OrganizationType "999".
	 */
	public void addGroupApplicant(StringBuffer buf,PolicyRegistEncodeVO encodeVO) throws Exception {
		String GroupName = ""; 			//组织名称
		String GroupAddress = ""; 			//组织地址
		String GroCredentialCode = "";  	//组织证件代码
		String GroCredentialNo = ""; 		//证件号码1
		String OrganizationType = ""; 		//组织机构形式
		String IndustryClassification = ""; //行业类别
		String Corporation = ""; 			//法人代表X(60)
		String ContactName = ""; 			//联系人姓名
		
		String IdentifyType = "";  	//证件类型
		String BusinessSort = ""; //	行业类型代码
		String businessType = encodeVO.getBusinessType();
		if("P".equals(businessType)){
			String policyNo = encodeVO.getPolicyNo();
			
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			String sqlApply = " policyno='"+escapeSql(policyNo)+"' and insuredflag='2'";
			blPrpCinsured.query(sqlApply);
			
			if(blPrpCinsured!=null&&blPrpCinsured.getSize()>0){
				GroupName = blPrpCinsured.getArr(0).getInsuredName();
				GroupAddress = blPrpCinsured.getArr(0).getInsuredAddress();
				IdentifyType = blPrpCinsured.getArr(0).getIdentifyType();
				GroCredentialNo = blPrpCinsured.getArr(0).getIdentifyNumber();
				BusinessSort = blPrpCinsured.getArr(0).getBusinessSort();
				ContactName = blPrpCinsured.getArr(0).getLinkerName();
			}
			
			//组织机构形式
			GroCredentialCode = transIdentifyType2(IdentifyType);
			OrganizationType = transCompany(BusinessSort);
			// A contact name of exactly "" falls back to the group name. A null linker name fails
			// this test and is passed on unchanged to addNode.
			if("".equals(ContactName)){
				ContactName = GroupName;
			}
	
			buf.append("<GroupApplicant>");
			addNode(buf, "GroupName", GroupName); //组织名称
			addNode(buf, "GroupAddress", GroupAddress); //组织地址
			addNode(buf, "GroCredentialCode", GroCredentialCode); //组织证件代码
			addNode(buf, "GroCredentialNo", GroCredentialNo); //组织证件号码
			addNode(buf, "OrganizationType", OrganizationType); //组织机构形式
			addNode(buf, "IndustryClassification", IndustryClassification); //行业类型代码
			addNode(buf, "Corporation", Corporation); //法人代表
			addNode(buf, "ContactName", ContactName); //联系人姓名
			buf.append("</GroupApplicant>");
		}else if("E".equals(businessType)){
			
			// Mirror of the "P" branch over BLPrpCPinsured, with the same code translations and
			// contact-name fallback.
			String policyNo = encodeVO.getPolicyNo();
			
			BLPrpCPinsured blPrpCpinsured = new BLPrpCPinsured();
			String sqlApply = " policyno='"+escapeSql(policyNo)+"' and insuredflag='2'";
			blPrpCpinsured.query(sqlApply);
			
			if(blPrpCpinsured!=null&&blPrpCpinsured.getSize()>0){
				GroupName = blPrpCpinsured.getArr(0).getInsuredName();
				GroupAddress = blPrpCpinsured.getArr(0).getInsuredAddress();
				IdentifyType = blPrpCpinsured.getArr(0).getIdentifyType();
				GroCredentialNo = blPrpCpinsured.getArr(0).getIdentifyNumber();
				BusinessSort = blPrpCpinsured.getArr(0).getBusinessSort();
				ContactName = blPrpCpinsured.getArr(0).getLinkerName();
			}
			
			//组织机构形式
			GroCredentialCode = transIdentifyType2(IdentifyType);
			OrganizationType = transCompany(BusinessSort);
			if("".equals(ContactName)){
				ContactName = GroupName;
			}
	
			buf.append("<GroupApplicant>");
			addNode(buf, "GroupName", GroupName); //组织名称
			addNode(buf, "GroupAddress", GroupAddress); //组织地址
			addNode(buf, "GroCredentialCode", GroCredentialCode); //组织证件代码
			addNode(buf, "GroCredentialNo", GroCredentialNo); //组织证件号码
			addNode(buf, "OrganizationType", OrganizationType); //组织机构形式
			addNode(buf, "IndustryClassification", IndustryClassification); //行业类型代码
			addNode(buf, "Corporation", Corporation); //法人代表
			addNode(buf, "ContactName", ContactName); //联系人姓名
			buf.append("</GroupApplicant>");
		}
	}

	
	
	/**
	 * Writes one Insured element through four branches: "P" or "E", each split by whether the VO's
	 * policyType is "1". IsAbnormal is fixed at "0", InsuredType at "99" and MainInsRelationship
	 * is empty in every branch. Coverage, and Beneficiary when IsDesignBeneficiary is "1", are
	 * nested inside the Insured element.
	 */
	public void addInsured(StringBuffer buf,PolicyRegistEncodeVO encodeVO) throws Exception {
		String InsuredName = ""; 			//被保险人姓名X(60)
		String Gender = ""; 			//被保险人性别
		String Birthday = ""; 			//被保险人出生日期
		String CredentialType = ""; 		//被保险人证件类型
		String CredentialNo = ""; 			//被保险人证件号码
		String ApplicantRelationship = ""; 		//被保险人与投保人关系
		String Address = ""; 				//被保险人通讯地址
		String IsAbnormal = "0"; 		//是否异常人群
		String InsuredType = "99"; 			//主被保险人
		String MainInsRelationship = ""; //主被保险人与被保险人的关系
		String IsDesignBeneficiary = ""; 	//是否指定受益人
		String sex = "";
		String IdentifyType = "";
		String insuredidentity = "";
		String busineeType = encodeVO.getBusinessType();
		if("P".equals(busineeType)){
			if("1".equals(encodeVO.getPolicyType())){
				String policyNo = encodeVO.getPolicyNo();
				//地址
				BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
				// In the family route, only the address comes from the database: the first
				// insuredflag '1' row. Name, number and sex come from the VO's schema list below.
				String sqlInsured = " policyNo='"+escapeSql(policyNo)+"' and insuredflag='1'";
				blPrpCinsured.query(sqlInsured);
				if(blPrpCinsured !=null&&blPrpCinsured.getSize()>0){
					Address = blPrpCinsured.getArr(0).getInsuredAddress();
				}
				
				//投保人信息
				BLPrpCinsured blPrpCinsured2 = new BLPrpCinsured();
				String sqlInsured2 = " policyNo='"+escapeSql(policyNo)+"' and insuredflag='2'";
				blPrpCinsured2.query(sqlInsured2);
				if(blPrpCinsured2!=null&&blPrpCinsured2.getSize()>0){
					insuredidentity = blPrpCinsured2.getArr(0).getInsuredIdentity();
				}
				// The identify type is forced to "01". As a result, CredentialType is always "01"
				// here and the birthday is always cut from the schema's identify number, so the
				// "19990101" branch below cannot run in this route.
				IdentifyType = "01";
				//被保人信息
				List<PrpCvirturlItemSchema> cvirturlItemSchemas = encodeVO.getCvirturlItemSchemas();
				// The first schema row whose family number equals the VO's is used, and the loop
				// breaks either way. IsDesignBeneficiary is "1" when that row has a non-empty
				// BenName and "0" otherwise. If no row matches, fields stay empty and
				// IsDesignBeneficiary stays "", so no Beneficiary is written. The VO family number
				// must be non-null, because familyNo.equals is called on it.
				if(cvirturlItemSchemas !=null){
					for (int i = 0; i < cvirturlItemSchemas.size(); i++) {
						String familyNo = encodeVO.getFamilyNo();
						if(familyNo.equals(cvirturlItemSchemas.get(i).getFamilyNo())){
							InsuredName = cvirturlItemSchemas.get(i).getFamilyName();
							CredentialNo = cvirturlItemSchemas.get(i).getIdentifyNumber();
							sex = cvirturlItemSchemas.get(i).getFamilySex();
							if(cvirturlItemSchemas.get(i).getBenName() !=null && !"".equals(cvirturlItemSchemas.get(i).getBenName())){
								IsDesignBeneficiary = "1";  //是否制定受益人
								break;
							}
							IsDesignBeneficiary = "0";  //是否制定受益人
							break;
						}
					}
				}
				
				//性别
				if("1".equals(sex)){
					Gender = "0";
				}else if("2".equals(sex)){
					Gender = "1";
				}else if("9".equals(sex)){
					Gender = "2";
				}else{
					Gender = "2";
				}
				
				CredentialType = transIdentifyType(IdentifyType);
				
				//ApplicantRelationship 与投保人关系
				if("01".equals(insuredidentity)){
					ApplicantRelationship = "01";
				}else if("10".equals(insuredidentity)){
					ApplicantRelationship = "02";
				}else{
					ApplicantRelationship = "99";
				}
				
				// For identify type "01" the birthday is cut from the number using the same
				// 15-character rule as the applicant. Any other identify type gets the fixed value
				// "19990101".
				if("01".equals(IdentifyType)){
					//Birthday
					if(CredentialNo != null && !"".equals(CredentialNo)){
						if(CredentialNo.length()>15){
							Birthday=CredentialNo.substring(6,14);
						}else{
							Birthday ="19"+CredentialNo.substring(6,12);
						}
					}
				}else{
					Birthday ="19990101"; 
				}
				
				
				// Scalar children come first, then every Coverage from addCoverage, then
				// Beneficiary only when IsDesignBeneficiary is "1". All of them sit inside this
				// Insured element.
				buf.append("<Insured>");
				addNode(buf, "InsuredName", InsuredName); //被保险人姓名
				addNode(buf, "Gender", Gender); //被保险人性别
				addNode(buf, "Birthday", Birthday); //被保险人出生日期
				addNode(buf, "CredentialType", CredentialType); //被保险人证件类型
				addNode(buf, "CredentialNo", CredentialNo); //被保险人证件号码
				addNode(buf, "ApplicantRelationship", ApplicantRelationship); //被保险人与投保人关系
				addNode(buf, "Address", Address); //被保险人通讯地址
				addNode(buf, "IsAbnormal", IsAbnormal); //是否异常人群
				addNode(buf, "InsuredType", InsuredType); //主被保险人
				addNode(buf, "MainInsRelationship", MainInsRelationship); //主被保险人与被保险人的关系
				addNode(buf, "IsDesignBeneficiary", IsDesignBeneficiary); //是否指定受益人
				addCoverage(buf,encodeVO); //被保险人险种信息
				if("1".equals(IsDesignBeneficiary)){
					addBeneficiary(buf,encodeVO); //受益人
				}
				buf.append("</Insured>");
			
			}else{
				// In the non-family route, the insured is the first insuredflag '1' row, and its
				// stored identify type drives both the credential translation and the birthday
				// rule.
				String policyNo = encodeVO.getPolicyNo();
				BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
				String sqlInsured = " policyNo='"+escapeSql(policyNo)+"' and insuredflag='1'";
				blPrpCinsured.query(sqlInsured);
				if(blPrpCinsured!=null&&blPrpCinsured.getSize()>0){
					InsuredName = blPrpCinsured.getArr(0).getInsuredName();
					sex = blPrpCinsured.getArr(0).getSex();
					IdentifyType = blPrpCinsured.getArr(0).getIdentifyType();
					CredentialNo = blPrpCinsured.getArr(0).getIdentifyNumber();
					Address = blPrpCinsured.getArr(0).getInsuredAddress();
				}
				
				//投保人信息
				BLPrpCinsured blPrpCinsured2 = new BLPrpCinsured();
				String sqlInsured2 = " policyNo='"+escapeSql(policyNo)+"' and insuredflag='2'";
				blPrpCinsured2.query(sqlInsured2);
				if(blPrpCinsured2!=null&&blPrpCinsured2.getSize()>0){
					insuredidentity = blPrpCinsured2.getArr(0).getInsuredIdentity();
				}
				
				//性别
				if("1".equals(sex)){
					Gender = "0";
				}else if("2".equals(sex)){
					Gender = "1";
				}else if("9".equals(sex)){
					Gender = "2";
				}else{
					Gender = "2";
				}
				
				CredentialType = transIdentifyType(IdentifyType);

				
				//ApplicantRelationship 与投保人关系
				if("01".equals(insuredidentity)){
					ApplicantRelationship = "01";
				}else if("10".equals(insuredidentity)){
					ApplicantRelationship = "02";
				}else{
					ApplicantRelationship = "99";
				}
				
				if("01".equals(IdentifyType)){
					//Birthday
					if(CredentialNo != null && !"".equals(CredentialNo)){
						if(CredentialNo.length()>15){
							Birthday=CredentialNo.substring(6,14);
						}else{
							Birthday ="19"+CredentialNo.substring(6,12);
						}
					}
				}else{
					Birthday ="19990101"; 
				}
				
				//IsDesignBeneficiary
				BLPrpCinsured blPrpCinsured3 = new BLPrpCinsured();
				String sqlInsured3 = " policyNo='"+escapeSql(policyNo)+"' and insuredflag = '9' ";
				blPrpCinsured3.query(sqlInsured3);
				if(blPrpCinsured3 != null&&blPrpCinsured3.getSize()>0){
					IsDesignBeneficiary = "1";  //是否制定受益人
				}else{
					IsDesignBeneficiary = "0";  //是否制定受益人
				}
				
				buf.append("<Insured>");
				addNode(buf, "InsuredName", InsuredName); //被保险人姓名
				addNode(buf, "Gender", Gender); //被保险人性别
				addNode(buf, "Birthday", Birthday); //被保险人出生日期
				addNode(buf, "CredentialType", CredentialType); //被保险人证件类型
				addNode(buf, "CredentialNo", CredentialNo); //被保险人证件号码
				addNode(buf, "ApplicantRelationship", ApplicantRelationship); //被保险人与投保人关系
				addNode(buf, "Address", Address); //被保险人通讯地址
				addNode(buf, "IsAbnormal", IsAbnormal); //是否异常人群
				addNode(buf, "InsuredType", InsuredType); //主被保险人
				addNode(buf, "MainInsRelationship", MainInsRelationship); //主被保险人与被保险人的关系
				addNode(buf, "IsDesignBeneficiary", IsDesignBeneficiary); //是否指定受益人
				addCoverage(buf,encodeVO); //被保险人险种信息
				if("1".equals(IsDesignBeneficiary)){
					addBeneficiary(buf,encodeVO); //受益人
				}
				buf.append("</Insured>");
			}
		}else if("E".equals(busineeType)){
			if("1".equals(encodeVO.getPolicyType())){
				String policyNo = encodeVO.getPolicyNo();
				//地址
				BLPrpCPinsured blPrpCpinsured = new BLPrpCPinsured();
				String sqlInsured = " policyNo='"+escapeSql(policyNo)+"' and insuredflag='1'";
				blPrpCpinsured.query(sqlInsured);
				if(blPrpCpinsured !=null&&blPrpCpinsured.getSize()>0){
					Address = blPrpCpinsured.getArr(0).getInsuredAddress();
				}
				
				//投保人信息
				BLPrpCPinsured blPrpCpinsured2 = new BLPrpCPinsured();
				String sqlInsured2 = " policyNo='"+escapeSql(policyNo)+"' and insuredflag='2'";
				blPrpCpinsured2.query(sqlInsured2);
				if(blPrpCpinsured2!=null&&blPrpCpinsured2.getSize()>0){
					insuredidentity = blPrpCpinsured2.getArr(0).getInsuredIdentity();
				}
				IdentifyType = "01";
				//被保人信息
				List<PrpCvirturlItemSchema> cvirturlItemSchemas = encodeVO.getCvirturlItemSchemas();
				if(cvirturlItemSchemas !=null){
					for (int i = 0; i < cvirturlItemSchemas.size(); i++) {
						String familyNo = encodeVO.getFamilyNo();
						if(familyNo.equals(cvirturlItemSchemas.get(i).getFamilyNo())){
							InsuredName = cvirturlItemSchemas.get(i).getFamilyName();
							CredentialNo = cvirturlItemSchemas.get(i).getIdentifyNumber();
							sex = cvirturlItemSchemas.get(i).getFamilySex();
							if(cvirturlItemSchemas.get(i).getBenName() !=null && !"".equals(cvirturlItemSchemas.get(i).getBenName())){
								IsDesignBeneficiary = "1";  //是否制定受益人
								break;
							}
							IsDesignBeneficiary = "0";  //是否制定受益人
							break;
						}
					}
				}
				
				//性别
				if("1".equals(sex)){
					Gender = "0";
				}else if("2".equals(sex)){
					Gender = "1";
				}else if("9".equals(sex)){
					Gender = "2";
				}else{
					Gender = "2";
				}
				
				CredentialType = transIdentifyType(IdentifyType);
				
				//ApplicantRelationship 与投保人关系
				if("01".equals(insuredidentity)){
					ApplicantRelationship = "01";
				}else if("10".equals(insuredidentity)){
					ApplicantRelationship = "02";
				}else{
					ApplicantRelationship = "99";
				}
				
				if("01".equals(IdentifyType)){
					//Birthday
					if(CredentialNo != null && !"".equals(CredentialNo)){
						if(CredentialNo.length()>15){
							Birthday=CredentialNo.substring(6,14);
						}else{
							Birthday ="19"+CredentialNo.substring(6,12);
						}
					}
				}else{
					Birthday ="19990101"; 
				}
				
				
				buf.append("<Insured>");
				addNode(buf, "InsuredName", InsuredName); //被保险人姓名
				addNode(buf, "Gender", Gender); //被保险人性别
				addNode(buf, "Birthday", Birthday); //被保险人出生日期
				addNode(buf, "CredentialType", CredentialType); //被保险人证件类型
				addNode(buf, "CredentialNo", CredentialNo); //被保险人证件号码
				addNode(buf, "ApplicantRelationship", ApplicantRelationship); //被保险人与投保人关系
				addNode(buf, "Address", Address); //被保险人通讯地址
				addNode(buf, "IsAbnormal", IsAbnormal); //是否异常人群
				addNode(buf, "InsuredType", InsuredType); //主被保险人
				addNode(buf, "MainInsRelationship", MainInsRelationship); //主被保险人与被保险人的关系
				addNode(buf, "IsDesignBeneficiary", IsDesignBeneficiary); //是否指定受益人
				addCoverage(buf,encodeVO); //被保险人险种信息
				if("1".equals(IsDesignBeneficiary)){
					addBeneficiary(buf,encodeVO); //受益人
				}
				buf.append("</Insured>");
			
			}else{
				String policyNo = encodeVO.getPolicyNo();
				BLPrpCPinsured blPrpCpinsured = new BLPrpCPinsured();
				String sqlInsured = " policyNo='"+escapeSql(policyNo)+"' and insuredflag='1'";
				blPrpCpinsured.query(sqlInsured);
				if(blPrpCpinsured!=null&&blPrpCpinsured.getSize()>0){
					InsuredName = blPrpCpinsured.getArr(0).getInsuredName();
					sex = blPrpCpinsured.getArr(0).getSex();
					IdentifyType = blPrpCpinsured.getArr(0).getIdentifyType();
					CredentialNo = blPrpCpinsured.getArr(0).getIdentifyNumber();
					Address = blPrpCpinsured.getArr(0).getInsuredAddress();
				}
				
				//投保人信息
				BLPrpCPinsured blPrpCinsured2 = new BLPrpCPinsured();
				String sqlInsured2 = " policyNo='"+escapeSql(policyNo)+"' and insuredflag='2'";
				blPrpCinsured2.query(sqlInsured2);
				if(blPrpCinsured2!=null&&blPrpCinsured2.getSize()>0){
					insuredidentity = blPrpCinsured2.getArr(0).getInsuredIdentity();
				}
				
				//性别
				if("1".equals(sex)){
					Gender = "0";
				}else if("2".equals(sex)){
					Gender = "1";
				}else if("9".equals(sex)){
					Gender = "2";
				}else{
					Gender = "2";
				}
				
				CredentialType = transIdentifyType(IdentifyType);
				
				//ApplicantRelationship 与投保人关系
				if("01".equals(insuredidentity)){
					ApplicantRelationship = "01";
				}else if("10".equals(insuredidentity)){
					ApplicantRelationship = "02";
				}else{
					ApplicantRelationship = "99";
				}
				
				if("01".equals(IdentifyType)){
					//Birthday
					if(CredentialNo != null && !"".equals(CredentialNo)){
						if(CredentialNo.length()>15){
							Birthday=CredentialNo.substring(6,14);
						}else{
							Birthday ="19"+CredentialNo.substring(6,12);
						}
					}
				}else{
					Birthday ="19990101"; 
				}
				
				//IsDesignBeneficiary
				BLPrpCPinsured blPrpCinsured3 = new BLPrpCPinsured();
				String sqlInsured3 = " policyNo='"+escapeSql(policyNo)+"' and insuredflag = '9' ";
				blPrpCinsured3.query(sqlInsured3);
				if(blPrpCinsured3 != null&&blPrpCinsured3.getSize()>0){
					IsDesignBeneficiary = "1";  //是否制定受益人
				}else{
					IsDesignBeneficiary = "0";  //是否制定受益人
				}
				
				buf.append("<Insured>");
				addNode(buf, "InsuredName", InsuredName); //被保险人姓名
				addNode(buf, "Gender", Gender); //被保险人性别
				addNode(buf, "Birthday", Birthday); //被保险人出生日期
				addNode(buf, "CredentialType", CredentialType); //被保险人证件类型
				addNode(buf, "CredentialNo", CredentialNo); //被保险人证件号码
				addNode(buf, "ApplicantRelationship", ApplicantRelationship); //被保险人与投保人关系
				addNode(buf, "Address", Address); //被保险人通讯地址
				addNode(buf, "IsAbnormal", IsAbnormal); //是否异常人群
				addNode(buf, "InsuredType", InsuredType); //主被保险人
				addNode(buf, "MainInsRelationship", MainInsRelationship); //主被保险人与被保险人的关系
				addNode(buf, "IsDesignBeneficiary", IsDesignBeneficiary); //是否指定受益人
				addCoverage(buf,encodeVO); //被保险人险种信息
				if("1".equals(IsDesignBeneficiary)){
					addBeneficiary(buf,encodeVO); //受益人
				}
				buf.append("</Insured>");
			}
		}
	}


	/**
	 * Writes Coverage elements for the current insured. The family route writes one per schema row
	 * with the current family number; the other route writes one per item-kind row of the policy.
	 * KindCode is fixed at "100" and CovCheckResult at "01". CoverageStatus is "01" everywhere
	 * except the "E" non-family route.
	 */
	public void addCoverage(StringBuffer buf,PolicyRegistEncodeVO encodeVO) throws Exception {
		 String      CovPolicyNo = ""; 			//险种保单号
		 String      CovCheckResultDate = ""; 	//业务核保完毕日期
		 
		 String businessType = encodeVO.getBusinessType();
		 if("P".equals(businessType)){
			 if("1".equals(encodeVO.getPolicyType())){

				CovPolicyNo = encodeVO.getPolicyNo();
				
				BLPrpCmain blPrpCmain = new BLPrpCmain();
				// CovCheckResultDate is shared by every Coverage of the policy. It is the main
				// row's underwrite end date without dashes plus "00", or empty.
				String sqlCmain = " policyno='"+ escapeSql(CovPolicyNo) +"'";
				blPrpCmain.query(sqlCmain);
				if(blPrpCmain!=null&&blPrpCmain.getSize()>0&&(blPrpCmain.getArr(0).getUnderWriteEndDate()!=null&&!"".equals(blPrpCmain.getArr(0).getUnderWriteEndDate()))){
					CovCheckResultDate = blPrpCmain.getArr(0).getUnderWriteEndDate().replaceAll("-", "")+"00";
				}
				
				List<PrpCvirturlItemSchema> cvirturlItemSchemas = encodeVO.getCvirturlItemSchemas();
				// Unlike addInsured, this loop does not break, so a family with several schema
				// rows gets several Coverage elements. For example, rows for two kinds under
				// family A give two Coverage elements for A's Insured.
				if(cvirturlItemSchemas!= null&&cvirturlItemSchemas.size()>0){
					for (int i = 0; i < cvirturlItemSchemas.size(); i++) {
						String familyNo = encodeVO.getFamilyNo();
						if(familyNo.equals(cvirturlItemSchemas.get(i).getFamilyNo())){
							String      KindCode = ""; 			//险种种类
							String      CoverageCode = ""; 		//险种编码
							String      ComCoverageCode = ""; 	//险种代码
							String      ComCoverageName = ""; 	//险种名称
							String      CovStartDate = ""; 		//险种起始日期
							String      CovEndDate = ""; 		//险种终止日期
							String      CoverageNature = ""; 	//险种性质
							String      CovBasicAmount =""; 		//险种基本保额
							String      CovMaxAmount = ""; 		//险种最高保额
							String      CoverageStatus = ""; 	//险种状态
							String      CovCheckResult = ""; 	//业务核保结果
							String      RefuseReason = ""; 		//拒保起因码
							
							//KindCode
							KindCode = "100";
				
							String riskCode = cvirturlItemSchemas.get(i).getRiskCode();
							
							CoverageCode = transCoverageCode(riskCode);
							//ComCoverageCode
							ComCoverageCode = cvirturlItemSchemas.get(i).getKindCode();
							//ComCoverageName
							ComCoverageName = cvirturlItemSchemas.get(i).getKindName();
							
							
							// The item-kind query runs again for each matching schema row. The
							// flag becomes true if any item-kind row of the policy, not just the
							// row for this kind, has a non-empty RationType. When it is true, the
							// schema's own RationType is appended to the kind code, so kind K1
							// with rate type R becomes K1R.
							BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
							String sqlItemKind = " policyNo='"+ escapeSql(CovPolicyNo) +"'";
							blPrpCitemKind.query(sqlItemKind);
							
							boolean flag = false;
							
							if(blPrpCitemKind!= null&&blPrpCitemKind.getSize()>0){
								for (int j = 0; j < blPrpCitemKind.getSize(); j++) {
									if(blPrpCitemKind.getArr(j).getRationType()!=null&&!"".equals(blPrpCitemKind.getArr(j).getRationType())){
										flag = true;
										break;
									}
								}
							}
							if(flag){   //如果险种信息表中，出单时存在有费率类型。就需要在险种代码后拼上费率类型字段。
								if(cvirturlItemSchemas.get(i).getRationType()!=null&&!"".equals(cvirturlItemSchemas.get(i).getRationType())){
									ComCoverageCode =   ComCoverageCode +cvirturlItemSchemas.get(i).getRationType();
								}
							}
							
							//CovStartDate,CovEndDate
							String strStartDate = "";
							String strStartHour = "";
							// Coverage dates come from the first item-kind row whose kind code
							// equals the schema's, with the same dash removal and hour padding as
							// the Policy dates. When no row matches, both dates stay empty.
							if(blPrpCitemKind!= null&&blPrpCitemKind.getSize()>0){
								for (int j = 0; j < blPrpCitemKind.getSize(); j++) {
									if(blPrpCitemKind.getArr(j).getKindCode().equals(cvirturlItemSchemas.get(i).getKindCode())){
										//CovStartDate
										if(blPrpCitemKind.getArr(j).getStartDate()!= null  &&  !"".equals(blPrpCitemKind.getArr(j).getStartDate())){
											strStartDate = blPrpCitemKind.getArr(j).getStartDate().replaceAll("-", "");
										}
										if(blPrpCitemKind.getArr(j).getStartHour()!= null){
											if("0".equals(blPrpCitemKind.getArr(j).getStartHour().toString())){
												strStartHour = strStartHour+"00"; 
											}else if(blPrpCitemKind.getArr(j).getStartHour().toString().length() == 1){
												strStartHour = strStartHour+"0"+blPrpCitemKind.getArr(j).getStartHour();
											}else{
												strStartHour = strStartHour+blPrpCitemKind.getArr(j).getStartHour();
											}
										}
										CovStartDate = strStartDate + strStartHour;
										
										//CovEndDate
										String strEndDate = "";
										String strEndtHour = "";
										if(blPrpCitemKind.getArr(j).getEndDate() != null && !"".equals(blPrpCitemKind.getArr(j).getEndDate())){
											strEndDate = blPrpCitemKind.getArr(j).getEndDate().replaceAll("-", "");
										}
										if(blPrpCitemKind.getArr(j).getEndHour()!= null){
											if("0".equals(blPrpCitemKind.getArr(j).getEndHour().toString())){
												strEndtHour = strEndtHour+"00"; 
											}else if(blPrpCitemKind.getArr(j).getEndHour().toString().length() == 1){
												strEndtHour = strEndtHour+"0"+blPrpCitemKind.getArr(j).getEndHour();
											}else{
												strEndtHour = strEndtHour+blPrpCitemKind.getArr(j).getEndHour();
											}
										}
										CovEndDate = strEndDate + strEndtHour;
										break;
									}
								}
							}

							//CoverageNature
							
							//主险共用条款时，CalculateFlag取值为“01”的，CoverageNature值为“01”；CalculateFlag取值为“02”的，CoverageNature值为“02”
							String strRiskCode = cvirturlItemSchemas.get(i).getRiskCode();
							// CoverageNature reads the third character, at index 2, of the first
							// matching prpdkind row's calculateFlag. "1" gives "01", "2" gives
							// "02", and anything else leaves it empty, so a flag XY2Z yields "02".
							// A non-empty flag shorter than three characters makes substring
							// throw.
							String strKindCode = cvirturlItemSchemas.get(i).getKindCode();
							
							BLPrpDkind blPrpDkind = new BLPrpDkind();
							String strKind = " riskcode='"+strRiskCode+"' and kindcode='"+strKindCode+"'";
							blPrpDkind.query(strKind);
							if(blPrpDkind!=null&&blPrpDkind.getSize()>0){
								//  1附加险，2主险，3共用条款 前两位表示险种的性质，后两位表示计算方式，循环因子
								String calculateflag = blPrpDkind.getArr(0).getCalculateFlag();
								if(calculateflag!=null&&!"".equals(calculateflag)){
									if("1".equals(calculateflag.substring(2, 3))){
										CoverageNature = "01";
									}else if("2".equals(calculateflag.substring(2, 3))){
										CoverageNature = "02";
									}
								}
							}
							
							//CovBasicAmount; 
							//CovMaxAmount
							if(cvirturlItemSchemas.get(i).getAmount() !=null&&!"".equals(cvirturlItemSchemas.get(i).getAmount())){
								CovBasicAmount = cvirturlItemSchemas.get(i).getAmount();
								CovMaxAmount = cvirturlItemSchemas.get(i).getAmount();
							}
							
							
							CoverageStatus = "01";
							CovCheckResult = "01";
							
							buf.append("<Coverage>");
							addNode(buf, "CovPolicyNo", CovPolicyNo);
							addNode(buf, "KindCode", KindCode);
							addNode(buf, "CoverageCode", CoverageCode);
							addNode(buf, "ComCoverageCode", ComCoverageCode);
							addNode(buf, "ComCoverageName", ComCoverageName);
							addNode(buf, "CovStartDate", CovStartDate);
							addNode(buf, "CovEndDate", CovEndDate);
							addNode(buf, "CoverageNature", CoverageNature);
							addNode(buf, "CovBasicAmount", CovBasicAmount);
							addNode(buf, "CovMaxAmount", CovMaxAmount);
							addNode(buf, "CoverageStatus", CoverageStatus);
							addNode(buf, "CovCheckResult", CovCheckResult);
							addNode(buf, "CovCheckResultDate", CovCheckResultDate);
							addNode(buf, "RefuseReason", RefuseReason); //拒保起因码
							buf.append("</Coverage>");
						}
					}
				}
			}else{
				
				// In the non-family route every item-kind row of the policy becomes one Coverage.
				// Code, name, dates and amount all come from that row, and no RationType is
				// appended.
				CovPolicyNo = encodeVO.getPolicyNo();
				
				BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
				String sqlItemKind = " policyNo='"+ escapeSql(CovPolicyNo) +"'";
				blPrpCitemKind.query(sqlItemKind);
				
				BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
				
				BLPrpCmain blPrpCmain = new BLPrpCmain();
				String sqlCmain = " policyno='"+ escapeSql(CovPolicyNo) +"'";
				blPrpCmain.query(sqlCmain);
				if(blPrpCmain!=null&&blPrpCmain.getSize()>0&&(blPrpCmain.getArr(0).getUnderWriteEndDate()!=null&&!"".equals(blPrpCmain.getArr(0).getUnderWriteEndDate()))){
					CovCheckResultDate = blPrpCmain.getArr(0).getUnderWriteEndDate().replaceAll("-", "")+"00";
				}
				
				if(blPrpCitemKind!=null&&blPrpCitemKind.getSize()>0){
					for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
						String      KindCode = ""; 			//险种种类
						String      CoverageCode = ""; 		//险种编码
						String      ComCoverageCode = ""; 	//险种代码
						String      ComCoverageName = ""; 	//险种名称
						String      CovStartDate = ""; 		//险种起始日期
						String      CovEndDate = ""; 		//险种终止日期
						String      CoverageNature = ""; 	//险种性质
						String      CovBasicAmount =""; 		//险种基本保额
						String      CovMaxAmount = ""; 		//险种最高保额
						String      CoverageStatus = ""; 	//险种状态
						String      CovCheckResult = ""; 	//业务核保结果
						String      RefuseReason = ""; 		//拒保起因码
						
						//KindCode
						KindCode = "100";
			
						String riskCode = blPrpCitemKind.getArr(i).getRiskCode();
						
						CoverageCode = transCoverageCode(riskCode);
						//ComCoverageCode
						ComCoverageCode = blPrpCitemKind.getArr(i).getKindCode();
						//ComCoverageName
						ComCoverageName = blPrpCitemKind.getArr(i).getKindName();
						
						//CovStartDate,CovEndDate
						String strStartDate = "";
						String strStartHour = "";
						//CovStartDate
						if(blPrpCitemKind.getArr(i).getStartDate()!= null  &&  !"".equals(blPrpCitemKind.getArr(i).getStartDate())){
							strStartDate = blPrpCitemKind.getArr(i).getStartDate().replaceAll("-", "");
						}
						if(blPrpCitemKind.getArr(i).getStartHour()!= null){
							if("0".equals(blPrpCitemKind.getArr(i).getStartHour().toString())){
								strStartHour = strStartHour+"00"; 
							}else if(blPrpCitemKind.getArr(i).getStartHour().toString().length() == 1){
								strStartHour = strStartHour+"0"+blPrpCitemKind.getArr(i).getStartHour();
							}else{
								strStartHour = strStartHour+blPrpCitemKind.getArr(i).getStartHour();
							}
						}
						CovStartDate = strStartDate + strStartHour;
						
						//CovEndDate
						String strEndDate = "";
						String strEndtHour = "";
						if(blPrpCitemKind.getArr(i).getEndDate() != null && !"".equals(blPrpCitemKind.getArr(i).getEndDate())){
							strEndDate = blPrpCitemKind.getArr(i).getEndDate().replaceAll("-", "");
						}
						if(blPrpCitemKind.getArr(i).getEndHour()!= null){
							if("0".equals(blPrpCitemKind.getArr(i).getEndHour().toString())){
								strEndtHour = strEndtHour+"00"; 
							}else if(blPrpCitemKind.getArr(i).getEndHour().toString().length() == 1){
								strEndtHour = strEndtHour+"0"+blPrpCitemKind.getArr(i).getEndHour();
							}else{
								strEndtHour = strEndtHour+blPrpCitemKind.getArr(i).getEndHour();
							}
						}
						CovEndDate = strEndDate + strEndtHour;
						
						//CoverageNature
						
						//主险共用条款时，CalculateFlag取值为“01”的，CoverageNature值为“01”；CalculateFlag取值为“02”的，CoverageNature值为“02”
						String strRiskCode = blPrpCitemKind.getArr(i).getRiskCode();
						String strKindCode = blPrpCitemKind.getArr(i).getKindCode();
						
						BLPrpDkind blPrpDkind = new BLPrpDkind();
						String strKind = " riskcode='"+strRiskCode+"' and kindcode='"+strKindCode+"'";
						blPrpDkind.query(strKind);
						if(blPrpDkind!=null&&blPrpDkind.getSize()>0){
							//  1附加险，2主险，3共用条款 前两位表示险种的性质，后两位表示计算方式，循环因子
							String calculateflag = blPrpDkind.getArr(0).getCalculateFlag();
							if(calculateflag!=null&&!"".equals(calculateflag)){
								if("1".equals(calculateflag.substring(2, 3))){
									CoverageNature = "01";
								}else if("2".equals(calculateflag.substring(2, 3))){
									CoverageNature = "02";
								}
							}
						}
						
						//CovBasicAmount; 
						//CovMaxAmount
						if(blPrpCitemKind.getArr(i).getAmount() !=null&&!"".equals(blPrpCitemKind.getArr(i).getAmount())){
							// toPlainString drops exponent notation, so an amount parsed as 1E+5
							// is written as 100000. A non-numeric amount makes the BigDecimal
							// constructor throw NumberFormatException.
							CovBasicAmount = new BigDecimal(blPrpCitemKind.getArr(i).getAmount()).toPlainString();
							CovMaxAmount = new BigDecimal(blPrpCitemKind.getArr(i).getAmount()).toPlainString();
						}
						
						
						CoverageStatus = "01";
						CovCheckResult = "01";
						
						buf.append("<Coverage>");
						addNode(buf, "CovPolicyNo", CovPolicyNo);
						addNode(buf, "KindCode", KindCode);
						addNode(buf, "CoverageCode", CoverageCode);
						addNode(buf, "ComCoverageCode", ComCoverageCode);
						addNode(buf, "ComCoverageName", ComCoverageName);
						addNode(buf, "CovStartDate", CovStartDate);
						addNode(buf, "CovEndDate", CovEndDate);
						addNode(buf, "CoverageNature", CoverageNature);
						addNode(buf, "CovBasicAmount", CovBasicAmount);
						addNode(buf, "CovMaxAmount", CovMaxAmount);
						addNode(buf, "CoverageStatus", CoverageStatus);
						addNode(buf, "CovCheckResult", CovCheckResult);
						addNode(buf, "CovCheckResultDate", CovCheckResultDate);
						addNode(buf, "RefuseReason", RefuseReason); //拒保起因码
						buf.append("</Coverage>");
					}
				}
			}
		}else if("E".equals(businessType)){
			// The "E" family route takes item kinds from BLPrpCPitemKind but reads the underwrite
			// end date from BLPrpCmain, the same as the "P" branch. Matching, rate-type and nature
			// rules otherwise mirror the "P" family route.
			if("1".equals(encodeVO.getPolicyType())){

				CovPolicyNo = encodeVO.getPolicyNo();
				
				BLPrpCmain blPrpCmain = new BLPrpCmain();
				String sqlCmain = " policyno='"+ escapeSql(CovPolicyNo) +"'";
				blPrpCmain.query(sqlCmain);
				if(blPrpCmain!=null&&blPrpCmain.getSize()>0&&(blPrpCmain.getArr(0).getUnderWriteEndDate()!=null&&!"".equals(blPrpCmain.getArr(0).getUnderWriteEndDate()))){
					CovCheckResultDate = blPrpCmain.getArr(0).getUnderWriteEndDate().replaceAll("-", "")+"00";
				}
				
				List<PrpCvirturlItemSchema> cvirturlItemSchemas = encodeVO.getCvirturlItemSchemas();
				if(cvirturlItemSchemas!= null&&cvirturlItemSchemas.size()>0){
					for (int i = 0; i < cvirturlItemSchemas.size(); i++) {
						String familyNo = encodeVO.getFamilyNo();
						if(familyNo.equals(cvirturlItemSchemas.get(i).getFamilyNo())){
							String      KindCode = ""; 			//险种种类
							String      CoverageCode = ""; 		//险种编码
							String      ComCoverageCode = ""; 	//险种代码
							String      ComCoverageName = ""; 	//险种名称
							String      CovStartDate = ""; 		//险种起始日期
							String      CovEndDate = ""; 		//险种终止日期
							String      CoverageNature = ""; 	//险种性质
							String      CovBasicAmount =""; 		//险种基本保额
							String      CovMaxAmount = ""; 		//险种最高保额
							String      CoverageStatus = ""; 	//险种状态
							String      CovCheckResult = ""; 	//业务核保结果
							String      RefuseReason = ""; 		//拒保起因码
							
							//KindCode
							KindCode = "100";
				
							String riskCode = cvirturlItemSchemas.get(i).getRiskCode();
							
							CoverageCode = transCoverageCode(riskCode);
							//ComCoverageCode
							ComCoverageCode = cvirturlItemSchemas.get(i).getKindCode();
							//ComCoverageName
							ComCoverageName = cvirturlItemSchemas.get(i).getKindName();
							
							
							BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
							String sqlItemKind = " policyNo='"+ escapeSql(CovPolicyNo) +"'";
							blPrpCPitemKind.query(sqlItemKind);
							
							boolean flag = false;
							
							if(blPrpCPitemKind!= null&&blPrpCPitemKind.getSize()>0){
								for (int j = 0; j < blPrpCPitemKind.getSize(); j++) {
									if(blPrpCPitemKind.getArr(j).getRationType()!=null&&!"".equals(blPrpCPitemKind.getArr(j).getRationType())){
										flag = true;
										break;
									}
								}
							}
							if(flag){   //如果险种信息表中，出单时存在有费率类型。就需要在险种代码后拼上费率类型字段。
								if(cvirturlItemSchemas.get(i).getRationType()!=null&&!"".equals(cvirturlItemSchemas.get(i).getRationType())){
									ComCoverageCode =   ComCoverageCode +cvirturlItemSchemas.get(i).getRationType();
								}
							}
							
							//CovStartDate,CovEndDate
							String strStartDate = "";
							String strStartHour = "";
							if(blPrpCPitemKind!= null&&blPrpCPitemKind.getSize()>0){
								for (int j = 0; j < blPrpCPitemKind.getSize(); j++) {
									if(blPrpCPitemKind.getArr(j).getKindCode().equals(cvirturlItemSchemas.get(i).getKindCode())){
										//CovStartDate
										if(blPrpCPitemKind.getArr(j).getStartDate()!= null  &&  !"".equals(blPrpCPitemKind.getArr(j).getStartDate())){
											strStartDate = blPrpCPitemKind.getArr(j).getStartDate().replaceAll("-", "");
										}
										if(blPrpCPitemKind.getArr(j).getStartHour()!= null){
											if("0".equals(blPrpCPitemKind.getArr(j).getStartHour().toString())){
												strStartHour = strStartHour+"00"; 
											}else if(blPrpCPitemKind.getArr(j).getStartHour().toString().length() == 1){
												strStartHour = strStartHour+"0"+blPrpCPitemKind.getArr(j).getStartHour();
											}else{
												strStartHour = strStartHour+blPrpCPitemKind.getArr(j).getStartHour();
											}
										}
										CovStartDate = strStartDate + strStartHour;
										
										//CovEndDate
										String strEndDate = "";
										String strEndtHour = "";
										if(blPrpCPitemKind.getArr(j).getEndDate() != null && !"".equals(blPrpCPitemKind.getArr(j).getEndDate())){
											strEndDate = blPrpCPitemKind.getArr(j).getEndDate().replaceAll("-", "");
										}
										if(blPrpCPitemKind.getArr(j).getEndHour()!= null){
											if("0".equals(blPrpCPitemKind.getArr(j).getEndHour().toString())){
												strEndtHour = strEndtHour+"00"; 
											}else if(blPrpCPitemKind.getArr(j).getEndHour().toString().length() == 1){
												strEndtHour = strEndtHour+"0"+blPrpCPitemKind.getArr(j).getEndHour();
											}else{
												strEndtHour = strEndtHour+blPrpCPitemKind.getArr(j).getEndHour();
											}
										}
										CovEndDate = strEndDate + strEndtHour;
										break;
									}
								}
							}

							//CoverageNature
							
							//主险共用条款时，CalculateFlag取值为“01”的，CoverageNature值为“01”；CalculateFlag取值为“02”的，CoverageNature值为“02”
							String strRiskCode = cvirturlItemSchemas.get(i).getRiskCode();
							String strKindCode = cvirturlItemSchemas.get(i).getKindCode();
							
							BLPrpDkind blPrpDkind = new BLPrpDkind();
							String strKind = " riskcode='"+strRiskCode+"' and kindcode='"+strKindCode+"'";
							blPrpDkind.query(strKind);
							if(blPrpDkind!=null&&blPrpDkind.getSize()>0){
								//  1附加险，2主险，3共用条款 前两位表示险种的性质，后两位表示计算方式，循环因子
								String calculateflag = blPrpDkind.getArr(0).getCalculateFlag();
								if(calculateflag!=null&&!"".equals(calculateflag)){
									if("1".equals(calculateflag.substring(2, 3))){
										CoverageNature = "01";
									}else if("2".equals(calculateflag.substring(2, 3))){
										CoverageNature = "02";
									}
								}
							}
							
							//CovBasicAmount; 
							//CovMaxAmount
							if(cvirturlItemSchemas.get(i).getAmount() !=null&&!"".equals(cvirturlItemSchemas.get(i).getAmount())){
								CovBasicAmount = cvirturlItemSchemas.get(i).getAmount();
								CovMaxAmount = cvirturlItemSchemas.get(i).getAmount();
							}
							
							
							CoverageStatus = "01";
							CovCheckResult = "01";
							
							buf.append("<Coverage>");
							addNode(buf, "CovPolicyNo", CovPolicyNo);
							addNode(buf, "KindCode", KindCode);
							addNode(buf, "CoverageCode", CoverageCode);
							addNode(buf, "ComCoverageCode", ComCoverageCode);
							addNode(buf, "ComCoverageName", ComCoverageName);
							addNode(buf, "CovStartDate", CovStartDate);
							addNode(buf, "CovEndDate", CovEndDate);
							addNode(buf, "CoverageNature", CoverageNature);
							addNode(buf, "CovBasicAmount", CovBasicAmount);
							addNode(buf, "CovMaxAmount", CovMaxAmount);
							addNode(buf, "CoverageStatus", CoverageStatus);
							addNode(buf, "CovCheckResult", CovCheckResult);
							addNode(buf, "CovCheckResultDate", CovCheckResultDate);
							addNode(buf, "RefuseReason", RefuseReason); //拒保起因码
							buf.append("</Coverage>");
						}
					}
				}
			}else{
							
				// The "E" non-family route reads BLPrpCPitemKind and BLPrpCPmain. It is the only
				// route whose CoverageStatus depends on the current time.
				CovPolicyNo = encodeVO.getPolicyNo();
				
				BLPrpCPitemKind blPrpCpitemKind = new BLPrpCPitemKind();
				String sqlItemKind = " policyNo='"+ escapeSql(CovPolicyNo) +"'";
				blPrpCpitemKind.query(sqlItemKind);
				
				BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
				
				BLPrpCPmain blPrpCpmain = new BLPrpCPmain();
				String sqlCmain = " policyno='"+ escapeSql(CovPolicyNo) +"'";
				blPrpCpmain.query(sqlCmain);
				if(blPrpCpmain!=null&&blPrpCpmain.getSize()>0&&(blPrpCpmain.getArr(0).getUnderWriteEndDate()!=null&&!"".equals(blPrpCpmain.getArr(0).getUnderWriteEndDate()))){
					CovCheckResultDate = blPrpCpmain.getArr(0).getUnderWriteEndDate().replaceAll("-", "")+"00";
				}
				
				if(blPrpCpitemKind!=null&&blPrpCpitemKind.getSize()>0){
					for (int i = 0; i < blPrpCpitemKind.getSize(); i++) {
						String      KindCode = ""; 			//险种种类
						String      CoverageCode = ""; 		//险种编码
						String      ComCoverageCode = ""; 	//险种代码
						String      ComCoverageName = ""; 	//险种名称
						String      CovStartDate = ""; 		//险种起始日期
						String      CovEndDate = ""; 		//险种终止日期
						String      CoverageNature = ""; 	//险种性质
						String      CovBasicAmount =""; 		//险种基本保额
						String      CovMaxAmount = ""; 		//险种最高保额
						String      CoverageStatus = ""; 	//险种状态
						String      CovCheckResult = ""; 	//业务核保结果
						String      RefuseReason = ""; 		//拒保起因码
						
						//KindCode
						KindCode = "100";
			
						String riskCode = blPrpCpitemKind.getArr(i).getRiskCode();
						
						CoverageCode = transCoverageCode(riskCode);
						//ComCoverageCode
						ComCoverageCode = blPrpCpitemKind.getArr(i).getKindCode();
						//ComCoverageName
						ComCoverageName = blPrpCpitemKind.getArr(i).getKindName();
						
						//CovStartDate,CovEndDate
						String strStartDate = "";
						String strStartHour = "";
						//CovStartDate
						if(blPrpCpitemKind.getArr(i).getStartDate()!= null  &&  !"".equals(blPrpCpitemKind.getArr(i).getStartDate())){
							strStartDate = blPrpCpitemKind.getArr(i).getStartDate().replaceAll("-", "");
						}
						if(blPrpCpitemKind.getArr(i).getStartHour()!= null){
							if("0".equals(blPrpCpitemKind.getArr(i).getStartHour().toString())){
								strStartHour = strStartHour+"00"; 
							}else if(blPrpCpitemKind.getArr(i).getStartHour().toString().length() == 1){
								strStartHour = strStartHour+"0"+blPrpCpitemKind.getArr(i).getStartHour();
							}else{
								strStartHour = strStartHour+blPrpCpitemKind.getArr(i).getStartHour();
							}
						}
						CovStartDate = strStartDate + strStartHour;
						
						//CovEndDate
						String strEndDate = "";
						String strEndtHour = "";
						if(blPrpCpitemKind.getArr(i).getEndDate() != null && !"".equals(blPrpCpitemKind.getArr(i).getEndDate())){
							strEndDate = blPrpCpitemKind.getArr(i).getEndDate().replaceAll("-", "");
						}
						if(blPrpCpitemKind.getArr(i).getEndHour()!= null){
							if("0".equals(blPrpCpitemKind.getArr(i).getEndHour().toString())){
								strEndtHour = strEndtHour+"00"; 
							}else if(blPrpCpitemKind.getArr(i).getEndHour().toString().length() == 1){
								strEndtHour = strEndtHour+"0"+blPrpCpitemKind.getArr(i).getEndHour();
							}else{
								strEndtHour = strEndtHour+blPrpCpitemKind.getArr(i).getEndHour();
							}
						}
						CovEndDate = strEndDate + strEndtHour;
						
						//CoverageNature
						
						//主险共用条款时，CalculateFlag取值为“01”的，CoverageNature值为“01”；CalculateFlag取值为“02”的，CoverageNature值为“02”
						String strRiskCode = blPrpCpitemKind.getArr(i).getRiskCode();
						String strKindCode = blPrpCpitemKind.getArr(i).getKindCode();
						
						BLPrpDkind blPrpDkind = new BLPrpDkind();
						String strKind = " riskcode='"+strRiskCode+"' and kindcode='"+strKindCode+"'";
						blPrpDkind.query(strKind);
						if(blPrpDkind!=null&&blPrpDkind.getSize()>0){
							//  1附加险，2主险，3共用条款 前两位表示险种的性质，后两位表示计算方式，循环因子
							String calculateflag = blPrpDkind.getArr(0).getCalculateFlag();
							if(calculateflag!=null&&!"".equals(calculateflag)){
								if("1".equals(calculateflag.substring(2, 3))){
									CoverageNature = "01";
								}else if("2".equals(calculateflag.substring(2, 3))){
									CoverageNature = "02";
								}
							}
						}
						
						//CovBasicAmount; 
						//CovMaxAmount
						if(blPrpCpitemKind.getArr(i).getAmount() !=null&&!"".equals(blPrpCpitemKind.getArr(i).getAmount())){
							CovBasicAmount = new BigDecimal(blPrpCpitemKind.getArr(i).getAmount()).toPlainString();
							CovMaxAmount = new BigDecimal(blPrpCpitemKind.getArr(i).getAmount()).toPlainString();
						}
						
						// Today is built as an unpadded year/month/day with slashes, for example
						// month 3 as "3", and the item end date's dashes are swapped for slashes
						// so both reach compareDate in one layout. The comparison runs only when
						// end date and end hour are both non-empty. Otherwise result stays 0,
						// which gives status "01". Only a return of -1 gives "03".
						Calendar calendar=Calendar.getInstance(); 
						int result = 0;
						if(blPrpCpitemKind.getArr(i).getEndDate() != null&&!"".equals(blPrpCpitemKind.getArr(i).getEndDate())&&blPrpCpitemKind.getArr(i).getEndHour() != null&&!"".equals(blPrpCpitemKind.getArr(i).getEndHour())){
							String strNowDate = calendar.get(Calendar.YEAR) +"/"+ (calendar.get(Calendar.MONTH)+1) +"/"+ calendar.get(Calendar.DAY_OF_MONTH);
							int intNowHour = calendar.get(Calendar.HOUR_OF_DAY);
							String strEndDate1 =  blPrpCpitemKind.getArr(i).getEndDate().replace("-", "/");
							int intEndHour =  Integer.parseInt(blPrpCpitemKind.getArr(i).getEndHour());
							result = PubTools.compareDate(strEndDate1,intEndHour,strNowDate,intNowHour);
						}
						if(result == -1){
							CoverageStatus = "03";
						}else{
							CoverageStatus = "01";
						}
						CovCheckResult = "01";
						
						buf.append("<Coverage>");
						addNode(buf, "CovPolicyNo", CovPolicyNo);
						addNode(buf, "KindCode", KindCode);
						addNode(buf, "CoverageCode", CoverageCode);
						addNode(buf, "ComCoverageCode", ComCoverageCode);
						addNode(buf, "ComCoverageName", ComCoverageName);
						addNode(buf, "CovStartDate", CovStartDate);
						addNode(buf, "CovEndDate", CovEndDate);
						addNode(buf, "CoverageNature", CoverageNature);
						addNode(buf, "CovBasicAmount", CovBasicAmount);
						addNode(buf, "CovMaxAmount", CovMaxAmount);
						addNode(buf, "CoverageStatus", CoverageStatus);
						addNode(buf, "CovCheckResult", CovCheckResult);
						addNode(buf, "CovCheckResultDate", CovCheckResultDate);
						addNode(buf, "RefuseReason", RefuseReason); //拒保起因码
						buf.append("</Coverage>");
					}
				}
			}
		}
	}
	
	/**
	 * Maps risk codes to the message's coverage code: "2701" and "2714" give "101", "2707" gives
	 * "102", "2708" and "2743" give "104", "2703" and "2744" through "2746" give "105", and "2706"
	 * gives "109". Every other value, including null, gives "199".
	 */
	public String transCoverageCode(String riskCode){
		String CoverageCode = "";
		
		if("2701".equals(riskCode)||"2714".equals(riskCode)){
			CoverageCode = "101";
		}else if("2707".equals(riskCode)){
			CoverageCode = "102";
		}else if("2708".equals(riskCode)||"2743".equals(riskCode)){
			CoverageCode = "104";
		}else if("2703".equals(riskCode)||"2744".equals(riskCode)||"2745".equals(riskCode)||"2746".equals(riskCode)){
			CoverageCode = "105";
		}else if("2706".equals(riskCode)){
			CoverageCode = "109";
		}else{
			CoverageCode = "199";
		}
		return CoverageCode;
	}
	
	/**
	 * Writes Beneficiary elements. The family route writes one element from the first schema row
	 * matching the VO family number, filling only name and gender. The non-family route writes one
	 * per insuredflag '9' row. Birthday, BeneficiaryNo and Rate are empty in every route.
	 * BenefitAllocation is "99" except in the "E" non-family route, which writes "01".
	 */
	public void addBeneficiary(StringBuffer buf,PolicyRegistEncodeVO encodeVO) throws Exception {
		String BeneficiaryName = ""; 		//受益人名称
		String Gender = ""; 		//受益人性别
		String Birthday = ""; 		//受益人出生日期
		String CredentialType = ""; 	//受益人证件类型
		String CredentialNo = ""; 		//受益人证件号码X(20)
		String InsuredRelationship = ""; 	//受益人与被保险人关系
		String BenefitAllocation = ""; 	//受益份额表示方式
		String BeneficiaryNo = ""; 		//受益顺序
		String Rate = ""; 				//受益份额
		String sex1 = "";
		String busineeType = encodeVO.getBusinessType();
		if("P".equals(busineeType)){
			if("1".equals(encodeVO.getPolicyType())){
				//受益人
				List<PrpCvirturlItemSchema> cvirturlItemSchemas = encodeVO.getCvirturlItemSchemas();
				if(cvirturlItemSchemas !=null){
					for (int i = 0; i < cvirturlItemSchemas.size(); i++) {
						String familyNo = encodeVO.getFamilyNo();
						if(familyNo.equals(cvirturlItemSchemas.get(i).getFamilyNo())){
							BeneficiaryName = cvirturlItemSchemas.get(i).getBenName();
							sex1 = cvirturlItemSchemas.get(i).getBenSex();
							break;
						}
					}
				}
				
				// In the family route CredentialType, CredentialNo and InsuredRelationship keep
				// their empty starting values, because the schema supplies only the beneficiary
				// name and sex. An unmatched family still yields one element with Gender "2".
				BenefitAllocation = "99";
				
				if("1".equals(sex1)){
					Gender = "0";
				}else if("2".equals(sex1)){
					Gender = "1";
				}else if("9".equals(sex1)){
					Gender = "2";
				}else{
					Gender = "2";
				}
				
				buf.append("<Beneficiary>");
				addNode(buf, "BeneficiaryName", BeneficiaryName); //受益人名称
				addNode(buf, "Gender", Gender); //受益人性别
				addNode(buf, "Birthday", Birthday); //受益人出生日期
				addNode(buf, "CredentialType", CredentialType); //受益人证件类型
				addNode(buf, "CredentialNo", CredentialNo); //受益人证件号码X(20)
				addNode(buf, "InsuredRelationship", InsuredRelationship); //受益人与被保险人关系
				addNode(buf, "BenefitAllocation", BenefitAllocation); //受益份额表示方式
				addNode(buf, "BeneficiaryNo", BeneficiaryNo); //受益顺序
				addNode(buf, "Rate", Rate); //受益份额
				buf.append("</Beneficiary>");
			}else{
						
				String policyNo = encodeVO.getPolicyNo();
				BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
				String sqlInsured = " policyno='"+escapeSql(policyNo)+"' and insuredflag ='9' ";
				blPrpCinsured.query(sqlInsured);
				if(blPrpCinsured!=null&&blPrpCinsured.getSize()>0){
		
					// Loop variables are declared outside the loop and overwritten for each row,
					// so each element carries only its own row's values. Sex follows the same
					// mapping used for applicants and insured persons.
					for (int i = 0; i < blPrpCinsured.getSize(); i++) {
						
						BeneficiaryName = blPrpCinsured.getArr(i).getInsuredName();
						
						String sex = blPrpCinsured.getArr(i).getSex();
						
						CredentialType = blPrpCinsured.getArr(i).getIdentifyType();
						
						CredentialType = transIdentifyType(CredentialType);
						
						CredentialNo = blPrpCinsured.getArr(i).getIdentifyNumber();
						
						String insuredidentity = blPrpCinsured.getArr(i).getInsuredIdentity();
						
						BenefitAllocation = "99";
						
						//性别
						if("1".equals(sex)){
							Gender = "0";
						}else if("2".equals(sex)){
							Gender = "1";
						}else if("9".equals(sex)){
							Gender = "2";
						}else{
							Gender = "2";
						}
						
						// This relationship mapping is wider than the one for applicants: "01"
						// maps to "01", "10" to "02", "20" and "30" to "04", "51" and "52" to
						// "03", and everything else to "99".
						if("01".equals(insuredidentity)){
							InsuredRelationship = "01";
						}else if("10".equals(insuredidentity)){
							InsuredRelationship = "02";
						}else if("20".equals(insuredidentity)||"30".equals(insuredidentity)){
							InsuredRelationship = "04";
						}else if("51".equals(insuredidentity)||"52".equals(insuredidentity)){
							InsuredRelationship = "03";
						}else{
							InsuredRelationship = "99";
						}
						
						buf.append("<Beneficiary>");
						addNode(buf, "BeneficiaryName", BeneficiaryName); //受益人名称
						addNode(buf, "Gender", Gender); //受益人性别
						addNode(buf, "Birthday", Birthday); //受益人出生日期
						addNode(buf, "CredentialType", CredentialType); //受益人证件类型
						addNode(buf, "CredentialNo", CredentialNo); //受益人证件号码X(20)
						addNode(buf, "InsuredRelationship", InsuredRelationship); //受益人与被保险人关系
						addNode(buf, "BenefitAllocation", BenefitAllocation); //受益份额表示方式
						addNode(buf, "BeneficiaryNo", BeneficiaryNo); //受益顺序
						addNode(buf, "Rate", Rate); //受益份额
						buf.append("</Beneficiary>");
					}
				}
			}
		}else if("E".equals(busineeType)){
			if("1".equals(encodeVO.getPolicyType())){
				//受益人
				List<PrpCvirturlItemSchema> cvirturlItemSchemas = encodeVO.getCvirturlItemSchemas();
				if(cvirturlItemSchemas !=null){
					for (int i = 0; i < cvirturlItemSchemas.size(); i++) {
						String familyNo = encodeVO.getFamilyNo();
						if(familyNo.equals(cvirturlItemSchemas.get(i).getFamilyNo())){
							BeneficiaryName = cvirturlItemSchemas.get(i).getBenName();
							sex1 = cvirturlItemSchemas.get(i).getBenSex();
							break;
						}
					}
				}
				
				BenefitAllocation = "99";
				
				if("1".equals(sex1)){
					Gender = "0";
				}else if("2".equals(sex1)){
					Gender = "1";
				}else if("9".equals(sex1)){
					Gender = "2";
				}else{
					Gender = "2";
				}
				
				buf.append("<Beneficiary>");
				addNode(buf, "BeneficiaryName", BeneficiaryName); //受益人名称
				addNode(buf, "Gender", Gender); //受益人性别
				addNode(buf, "Birthday", Birthday); //受益人出生日期
				addNode(buf, "CredentialType", CredentialType); //受益人证件类型
				addNode(buf, "CredentialNo", CredentialNo); //受益人证件号码X(20)
				addNode(buf, "InsuredRelationship", InsuredRelationship); //受益人与被保险人关系
				addNode(buf, "BenefitAllocation", BenefitAllocation); //受益份额表示方式
				addNode(buf, "BeneficiaryNo", BeneficiaryNo); //受益顺序
				addNode(buf, "Rate", Rate); //受益份额
				buf.append("</Beneficiary>");
			}else{
						
				// Mirror of the "P" non-family route over BLPrpCPinsured, identical apart from the
				// BenefitAllocation value.
				String policyNo = encodeVO.getPolicyNo();
				BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
				String sqlInsured = " policyno='"+escapeSql(policyNo)+"' and insuredflag ='9' ";
				blPrpCPinsured.query(sqlInsured);
				if(blPrpCPinsured!=null&&blPrpCPinsured.getSize()>0){
		
					for (int i = 0; i < blPrpCPinsured.getSize(); i++) {
						
						BeneficiaryName = blPrpCPinsured.getArr(i).getInsuredName();
						
						String sex = blPrpCPinsured.getArr(i).getSex();
						
						CredentialType = blPrpCPinsured.getArr(i).getIdentifyType();
						
						CredentialType = transIdentifyType(CredentialType);
						
						CredentialNo = blPrpCPinsured.getArr(i).getIdentifyNumber();
						
						String insuredidentity = blPrpCPinsured.getArr(i).getInsuredIdentity();
						
						BenefitAllocation = "01";
						
						//性别
						if("1".equals(sex)){
							Gender = "0";
						}else if("2".equals(sex)){
							Gender = "1";
						}else if("9".equals(sex)){
							Gender = "2";
						}else{
							Gender = "2";
						}
						
						if("01".equals(insuredidentity)){
							InsuredRelationship = "01";
						}else if("10".equals(insuredidentity)){
							InsuredRelationship = "02";
						}else if("20".equals(insuredidentity)||"30".equals(insuredidentity)){
							InsuredRelationship = "04";
						}else if("51".equals(insuredidentity)||"52".equals(insuredidentity)){
							InsuredRelationship = "03";
						}else{
							InsuredRelationship = "99";
						}
						
						buf.append("<Beneficiary>");
						addNode(buf, "BeneficiaryName", BeneficiaryName); //受益人名称
						addNode(buf, "Gender", Gender); //受益人性别
						addNode(buf, "Birthday", Birthday); //受益人出生日期
						addNode(buf, "CredentialType", CredentialType); //受益人证件类型
						addNode(buf, "CredentialNo", CredentialNo); //受益人证件号码X(20)
						addNode(buf, "InsuredRelationship", InsuredRelationship); //受益人与被保险人关系
						addNode(buf, "BenefitAllocation", BenefitAllocation); //受益份额表示方式
						addNode(buf, "BeneficiaryNo", BeneficiaryNo); //受益顺序
						addNode(buf, "Rate", Rate); //受益份额
						buf.append("</Beneficiary>");
					}
				}
			}
		}
	}

	/**
	 * Ampersands are replaced first so that entities added by the later replacements are not
	 * escaped a second time; "A&B<C" becomes "A&amp;B&lt;C". The element name is appended without
	 * escaping, and each element is followed by CRLF.
	 */
	public static void addNode(StringBuffer buffer, String name, String value) {
		// replace & < > ' "
		value = StringUtils.replace(value, "&", "&amp;");
		value = StringUtils.replace(value, "<", "&lt;");
		value = StringUtils.replace(value, ">", "&gt;");
		value = StringUtils.replace(value, "'", "&apos;");
		value = StringUtils.replace(value, "\"", "&quot;");
		buffer.append("<");
		buffer.append(name);
		buffer.append(">");
		buffer.append(value);
		buffer.append("</");
		buffer.append(name);
		buffer.append(">");
		buffer.append("\r\n");
	}

	/**
	 * Doubles each single quote so a value can sit inside the quoted literals of the query
	 * conditions; a'b becomes a''b. A null value returns null, and string concatenation then
	 * writes the text "null" into the condition.
	 */
	private static String escapeSql(String value) {
		if (value == null) {
			return null;
		}
		return StringUtils.replace(value, "'", "''");
	}
}
