/*
 * Handles a reprint request for a motorcycle policy or card. rePrint reads the parsed request
 * packet, passes the company, risk code, policy number and the first new serial number to
 * policyVisaUse ("P") or cardVisaUse ("C"), and builds a GB2312 XML response by string
 * concatenation. Each of those two methods loads the policy records, finds a certificate type code
 * (moving up the company hierarchy when the making company has none), trashes the old serial
 * number, checks the new one and registers it against the policy. invoiceVisaUse follows a similar
 * check-then-register path for an invoice serial. It records a receipt through preInvoicePrpall.
 * escapeSqlValue doubles single quotes in values placed into the hand-built where clauses.
 */
package com.sylarix.indiv.ei;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.interf.Visa;
import com.sylarix.prpall.interf.VisaLocType;
import com.sylarix.sff.blsvr.BLPrpJinvoiceLoan;
import com.sylarix.sff.blsvr.BLPrpJpayRefRec;
import com.sylarix.sff.blsvr.BLPrpJplanFee;
import com.sylarix.sff.pub.Amount;
import com.sylarix.sff.schema.PrpJinvoiceLoanSchema;
import com.sylarix.sff.schema.PrpJpayRefRecSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utility.OperXML;
import com.sylarix.visa.blsvr.BLVsCodeSet;

import org.jdom.Element;

/**
 * <p>Description: 摩托车快速出单服务-重打功能接口组装消息、解析消息</p>
 */
public class PolicyCarRePrint{
	public PolicyCarRePrint() {
	}

	/**
	 * 摩托车快速出单服务-重打功能接口
	 * @param operXMLType 已解析的请求报文
	 * @return Response xml packet
	 * @throws Exception
	 */
	public String rePrint(OperXML operXMLType) throws Exception{
		// HEAD and BODY are looked up once, and every later field read is relative to them; a
		// missing header element makes getElement(...).getValue() throw before the try block, so
		// rePrint itself throws instead of returning an error packet.
		Element elemHead = operXMLType.getElement("HEAD");//包头
		Element elemBody = operXMLType.getElement("BODY");//包体
		String strSVCTYPE = operXMLType.getElement(elemHead,"SVCTYPE").getValue();//服务类别
		String strSVCNAME = operXMLType.getElement(elemHead,"SVCNAME").getValue();//服务名称
		String strSVCFLAG = operXMLType.getElement(elemHead,"SVCFLAG").getValue();//服务标示
		String strSVCSEQNO= operXMLType.getElement(elemHead,"SVCSEQNO").getValue();//服务流水号

		// The response head is split into strMessage1 and strMessage2 so that RESPONSECODE and
		// ERRORMESSAGE can be placed between SVCNAME and SVCFLAG on both the success path and the
		// error path; strMessage3 is the empty body template used only for errors.
		String strMessage = "";
		String strMessage1 = "";
		String strMessage2 = "";
		String strMessage3 = "";
		//组织包头
		strMessage1 = "<?xml version='1.0' encoding='GB2312'?>" +
					  "<PACKET type='RESPONSE' version='1.0'>" +
					  "<HEAD>" +
					  "<SVCTYPE>" + strSVCTYPE + "</SVCTYPE>" +
					  "<SVCNAME>" + strSVCNAME + "</SVCNAME>";
		strMessage2 = "<SVCFLAG>"+strSVCFLAG+"</SVCFLAG>" +
					  "<SVCSEQNO>"+strSVCSEQNO+"</SVCSEQNO>" +
					  "</HEAD>";
		//组织包体
		strMessage3 = "<BODY>" +
					  "<POLICYNO></POLICYNO>" +
  					 "<REPRINTTYPE></REPRINTTYPE>" +
  					 "<REPRINT_LIST><REPRINT_DATA><VISACODE></VISACODE><OLDVISASEROALNO></OLDVISASEROALNO><VISASEROALNO></VISASEROALNO></REPRINT_DATA></REPRINT_LIST>" +
				  	  "</BODY>" +
					  "</PACKET>";

		//解析请求报文
		int Step = 0;
		try{
			// Step records how far processing got, and the outer catch turns it into a response
			// code: 0 for parsing, 1 for the policy branch, 2 for the card branch, 3 for building
			// the response.
			Step = 0;
			//从业务上下文中获得参数
			String strComCode = operXMLType.getElement(elemBody, "COMCODE").getValue();
			String strRiskCode = operXMLType.getElement(elemBody, "RISKCODE").getValue();
			String strPolicyNo = operXMLType.getElement( elemBody , "POLICYNO").getValue();
			String strRePrintType =	operXMLType.getElement( elemBody , "REPRINTTYPE").getValue();

			String[] strVisaSerialNo = null;
			String[] strReprintData = new String[3];
			Element elemREPRINT_LIST = operXMLType.getElement(elemBody,"REPRINT_LIST");
			// The REPRINT_DATA count sizes the serial-number array. Both branches read only index
			// 0, so an empty list makes them throw ArrayIndexOutOfBoundsException, which ends up
			// as the Step 1 or Step 2 error.
			int rePrintCount = operXMLType.getCountByTag( elemREPRINT_LIST , "REPRINT_DATA");
			strVisaSerialNo = new String[rePrintCount];
			for (int i = 0; i < rePrintCount; i++) {
				Element elemREPRINT_DATA = operXMLType.getElement(elemREPRINT_LIST, "REPRINT_DATA", i);
				strVisaSerialNo[i] = operXMLType.getElement(elemREPRINT_DATA,"VISASEROALNO").getValue();
			}
			// Any REPRINTTYPE other than "P" or "C" skips both branches, leaving the three result
			// entries null, which string concatenation writes as the text null in the success
			// response.
			if(strRePrintType.equals("P")){
				try{
					//重打保单
					Step = 1;
					strReprintData = policyVisaUse(strComCode,strRiskCode,strPolicyNo,strVisaSerialNo);
				}catch(Exception e){
					// The original exception is replaced here, but Step is already 1, so the outer
					// catch still reports the policy-branch error code.
					throw new UserException(-98, -2003, "policyVisaUse()", "作费登记保单流水号失败!");
				}
			}else if(strRePrintType.equals("C")){
				try{
					//重打保卡
					Step = 2;
					strReprintData = cardVisaUse(strComCode,strRiskCode,strPolicyNo,strVisaSerialNo);
				}catch(Exception e){
					throw new UserException(-98, -2003, "policyVisaUse()", "作费登记保卡流水号失败!");
				}
			}

			//组装响应XML
			Step = 3;
			// The success packet echoes POLICYNO and REPRINTTYPE and returns one REPRINT_DATA
			// holding the certificate type code, the old serial number and the new serial number,
			// in the order the helper methods fill their result array.
			strMessage = strMessage1+
						 "<RESPONSECODE>"+"000000"+"</RESPONSECODE>"+
						 "<ERRORMESSAGE>"+"重打成功"+"</ERRORMESSAGE>"+
						 strMessage2+
						 "<BODY>"+
						 "<POLICYNO>" + strPolicyNo + "</POLICYNO>"+
						 "<REPRINTTYPE>" + strRePrintType + "</REPRINTTYPE>"+
						 "<REPRINT_LIST><REPRINT_DATA>"+
						 "<VISACODE>" + strReprintData[0] + "</VISACODE>"+
						 "<OLDVISASEROALNO>" + strReprintData[1] + "</OLDVISASEROALNO>"+
						 "<VISASEROALNO>" + strReprintData[2] + "</VISASEROALNO>"+
						 "</REPRINT_DATA></REPRINT_LIST>"+
						 "</BODY>"+
						 "</PACKET>";
			System.out.println("摩托车快速出单服务端重打返回XML==="+strMessage);
			return strMessage;
		}catch(Exception e){
			e.printStackTrace();
			if(Step == 0){
				strMessage = strMessage1+
							 "<RESPONSECODE>"+"510008"+"</RESPONSECODE>"+
							 "<ERRORMESSAGE>"+"解析报文失败！"+"</ERRORMESSAGE>";
			}else if(Step == 1){
				strMessage = strMessage1+
							 "<RESPONSECODE>"+"510004"+"</RESPONSECODE>"+
							 "<ERRORMESSAGE>"+"作废登记保单流水号失败!"+"</ERRORMESSAGE>";
			}else if(Step == 2){
				strMessage = strMessage1+
							 "<RESPONSECODE>"+"510007"+"</RESPONSECODE>"+
							 "<ERRORMESSAGE>"+"作废登记保卡流水号失败!"+"</ERRORMESSAGE>";
			}else if(Step == 3){
				strMessage = strMessage1+
							 "<RESPONSECODE>"+"510005"+"</RESPONSECODE>"+
							 "<ERRORMESSAGE>"+"组织响应信息失败！"+"</ERRORMESSAGE>";
			}
			// Error packets close the head with strMessage2 and then append the empty BODY
			// template, so the response has the same element layout as a success response with no
			// values.
			strMessage = strMessage + strMessage2 +strMessage3;
			return strMessage;
		}
	}
	//保单使用流水号
 	public String[] policyVisaUse(String strComCode,String strRiskCode,String strPolicyNo,String[] strVisaSerialNo) throws Exception
    {
		// Result layout shared with cardVisaUse and invoiceVisaUse: [0] certificate type code, [1]
		// the serial number being replaced, [2] the new serial number.
		String[] iReprintData = new String[3];
		try{
			String strOldVisaSerialNo = "" ;//被注销流水号
			BLPolicy blPolicy = new BLPolicy();
			// Both loads are keyed by policy number, and getArr(0) assumes at least one row each;
			// an empty result throws inside the try and is reported as the generic failure.
			blPolicy.getBLPrpCmain().getData(strPolicyNo) ;
			blPolicy.getBLPrpCitemCar().getData(strPolicyNo) ;
			String strUserCode = blPolicy.getBLPrpCmain().getArr(0).getOperatorCode();
			// The comCode argument is replaced by the policy's making company, so the caller's
			// COMCODE does not affect the lookup.
			strComCode = blPolicy.getBLPrpCmain().getArr(0).getMakeCom();
			String strCarKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
			// A null or non-numeric exhaust scale makes parseDouble throw, which fails the whole
			// reprint.
			double exhaustScale = Double.parseDouble(blPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale());
			strOldVisaSerialNo = blPolicy.getBLPrpCmain().getArr(0).getPrintNo() ;

			String strWhereP = "" ;
			String strRationTypeP = "" ;
			String strCertiType = "P" ;
			String strLocTypeCodesP = "" ;
			String strLocTypeCodeP = "" ;
			VisaLocType[] arrVisaLocTypeP = new VisaLocType[0] ;
			BLVsCodeSet blVsCodeSetP = new BLVsCodeSet() ;
			Visa visa = new Visa();
			DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();

			// The ration type follows the bands in the comments: for kind "M0", 0.05 gives "1A",
			// 0.125 gives "1B" and 0.4 gives "1C"; for "M2" it is always "1C"; any other kind
			// leaves it empty, so the query matches RationType ''.
			if(strCarKindCode.equals("M0"))
			{
				if(exhaustScale<=0.05)
				{
					strRationTypeP = "1A";	//保单重打汽车二轮车保单50CC以下
				}
				else if(exhaustScale>0.05&&exhaustScale<=0.25)
				{
					strRationTypeP = "1B";	//保单重打汽车二轮车保单50-250CC
				}
				else if(exhaustScale>0.25){
					strRationTypeP = "1C";	//保单重打汽车二轮车保单250CC以上
				}
			}else if(strCarKindCode.equals("M2"))
			{
				strRationTypeP = "1C";		//保单重打三轮车保单
			}

			//查询类型代码P(保单)，本机构没有则逐级向上级机构查找
			boolean blnIfExist1 = false;
			// Each pass queries the current company. With no rows it loads that company and moves
			// to its upper company. The loop ends when rows are found or when a company is its own
			// upper company, which marks the top of the chain. Example: company A with upper B and
			// no rows at A queries B next.
			while (!blnIfExist1)
			{
				strWhereP ="RationType ='"+strRationTypeP+"' AND RiskCode ='"+escapeSqlValue(strRiskCode)+"' AND CertiType ='"+strCertiType+"'"
						+" AND ComCode ='"+escapeSqlValue(strComCode)+"' AND ValidStatus ='1' ORDER BY VisaCode";
				blVsCodeSetP.query(strWhereP);
				if(blVsCodeSetP.getSize()==0){
					dbPrpDcompany.getInfo(strComCode);
					if(dbPrpDcompany.getComCode().equals(dbPrpDcompany.getUpperComCode())){
						blnIfExist1 = true;
					}
					else {
						strComCode = dbPrpDcompany.getUpperComCode();
					}
				} else
					blnIfExist1 = true;
			}

			// If no company up the chain has a match, strLocTypeCodeP stays "" and is still passed
			// to trashTrans and useTrans.
			if (blVsCodeSetP.getSize() > 0) {
				strLocTypeCodesP = blVsCodeSetP.getArr(0).getVisaCode();
				//查询单证类型代码
				if (!(strLocTypeCodesP == null || strLocTypeCodesP.trim().equals("")))
				{
					// Only the first VisaLocType is used; an empty array would throw here.
					arrVisaLocTypeP = visa.queryLocType(strLocTypeCodesP);
					strLocTypeCodeP = arrVisaLocTypeP[0].getLocTypeCode();
				}
			}
			//作废保单流水号
			try{
				// The old serial is trashed before the new one is checked. If checkUsedReady or
				// useTrans fails afterwards, this method does not restore the trashed serial.
				visa.trashTrans(strUserCode, strLocTypeCodeP, strOldVisaSerialNo, strPolicyNo);
			}catch(Exception e){
				e.printStackTrace();
				throw new UserException(-98, -2003, "policyVisaUse()", "作废保单流水号失败!");
			}
			//修改为登记当前保单流水号
			if(visa.checkUsedReady(strUserCode, strLocTypeCodeP, strVisaSerialNo[0])){
				try{
					visa.useTrans(strUserCode, strLocTypeCodeP, strVisaSerialNo[0], strPolicyNo);
				}catch(Exception e){
					e.printStackTrace();
					throw new UserException(-98, -2003, "policyVisaUse()", "登记保单流水号失败!");
				}
			}else throw new UserException(-98, -2003, "policyVisaUse()", "该单证号不可使用!");
			iReprintData[0] = strLocTypeCodeP;
			iReprintData[1] = strOldVisaSerialNo;
			iReprintData[2] = strVisaSerialNo[0];
			return iReprintData;
		}catch(Exception e){
			e.printStackTrace();
			// Every failure, including the more specific UserExceptions thrown above, is rethrown
			// with one general message, so callers cannot see which step failed.
			throw new UserException(-98, -2003, "policyVisaUse()", "作废登记保单流水号失败!");
		}
    }
	/**
	 * 作费登记发票
	 */
	//收费并打印发票
 	public String[] invoiceVisaUse(String strComCode,String strRiskCode,String strPolicyNo,String[] strVisaSerialNo)throws Exception
    {
		String[] iReprintData = new String[3];
		try{
			String strWhereF = "" ;
			String strVisaName = "" ;
			String strLocTypeCodesF = "" ;
			String strLocTypeCodeF = "" ;
			VisaLocType[] arrVisaLocTypeF = new VisaLocType[0] ;
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			blPrpCmain.getData(strPolicyNo) ;
			String strOperatorCode = "";
			String strPayRefName = "" ;
			String strUserCode = "" ;

			// When no main record exists, the operator, user and payer stay "" and strComCode
			// keeps the caller's value.
			if (blPrpCmain.getSize() > 0) {
				strOperatorCode = blPrpCmain.getArr(0).getOperatorCode();
				strComCode = blPrpCmain.getArr(0).getMakeCom();
				strPayRefName = blPrpCmain.getArr(0).getAppliName();
				strUserCode = strOperatorCode;
			}

			BLVsCodeSet blVsCodeSetF = new BLVsCodeSet() ;
			Visa visa = new Visa();
			//发票收费
			//查询类型代码F(发票收费)
			strWhereF =" RiskCode ='0000' AND CertiType ='R' AND ComCode ='"+escapeSqlValue(strComCode)+"' AND ValidStatus ='1' ORDER BY VisaCode";
			blVsCodeSetF.query(strWhereF);
			if (blVsCodeSetF.getSize() > 0) {
				strLocTypeCodesF = blVsCodeSetF.getArr(0).getVisaCode();
				//查询单证类型代码
				if (!(strLocTypeCodesF == null || strLocTypeCodesF.trim().equals("")))
				{
					arrVisaLocTypeF = visa.queryLocType(strLocTypeCodesF);
					strLocTypeCodeF = arrVisaLocTypeF[0].getLocTypeCode();
					strVisaName = arrVisaLocTypeF[0].getLocTypeName();
				}
			}
			BLPrpJplanFee blPrpJplanFee = new BLPrpJplanFee();
			BLPrpJpayRefRec blPrpJpayRefRec = new BLPrpJpayRefRec();
			String strPrpJplanFee = "" ;
			String strCurrency = "" ;
			String amount = "" ;
			String[] arrCertiType = new String[1] ;
			String[] arrCertiNo = new String[1] ;
			String[] arrSerialNo = new String[1] ;
			String[] arrPayRefReason = new String[1] ;
			String[] arrPlanFee = new String[1] ;
			String[] arrPayrefFee = new String[1] ;
			String[] arrRealPayRefFee = new String[1] ;
			String[] arrCurrency2 = new String[1] ;

			// Each parallel array holds one entry: a single premium item of type "P" for this
			// policy with serial "1" and reason "R10".
			arrCertiType[0] = "P" ;
			arrCertiNo[0] = strPolicyNo ;
			arrSerialNo[0] = "1" ;
			arrPayRefReason[0] = "R10" ;	//车险保费
			arrPlanFee[0] = "0.0" ;
			// Prints user, type code and serial to stderr before the availability check.
			System.err.println(strUserCode + "-" + strLocTypeCodeF + "-" + strVisaSerialNo[0]);
			//查询发票流水号
			if (visa.checkUsedReady(strUserCode, strLocTypeCodeF, strVisaSerialNo[0]))
			{
				// The same where clause is reused below to query the invoice loan table, so both
				// lookups select the "P"/"R10" rows for this policy.
				strPrpJplanFee = " CertiType = 'P' AND PayRefReason = 'R10' AND CertiNo = '"+escapeSqlValue(strPolicyNo)+"'" ;
				blPrpJplanFee.query(strPrpJplanFee);
				if (blPrpJplanFee.getSize() > 0)
				{
					strCurrency = blPrpJplanFee.getArr(0).getCurrency1();
					// With no plan-fee row, amount and currency stay "", and that empty amount is
					// passed as the plan, payment and real payment fee.
					amount = blPrpJplanFee.getArr(0).getPlanFee();
				}
				//获取前发票代码及发票号
				String strPreVisaCode = "" ;
				String strPreVisaSerialNo = "" ;
				BLPrpJinvoiceLoan blPrpJinvoiceLoan = new BLPrpJinvoiceLoan() ;
				PrpJinvoiceLoanSchema prpJinvoiceLoanSchema = new PrpJinvoiceLoanSchema() ;
				blPrpJinvoiceLoan.query(strPrpJplanFee) ;
				// The first matching loan record supplies the previous invoice code and serial;
				// without one both are "".
				if (blPrpJinvoiceLoan.getSize() > 0) {
					prpJinvoiceLoanSchema = blPrpJinvoiceLoan.getArr(0);
				    strPreVisaCode = prpJinvoiceLoanSchema.getVisaCode();
				    strPreVisaSerialNo = prpJinvoiceLoanSchema.getVisaSerialNo() ;
				}

				arrPlanFee[0] = amount ;
				arrPayrefFee[0] = amount ;
				arrRealPayRefFee[0] = amount ;
				arrCurrency2[0] = strCurrency ;
				BLPrpDuser blPrpDuser = new BLPrpDuser();
				String strPrintDate = DateTime.current().toString() ;
				String strVisaHandlerCode = strOperatorCode ;
				// Turns the operator and user codes into display names for the invoice remark.
				String strVisaHanlerName = blPrpDuser.translateCode(strVisaHandlerCode,true) ;
				String strRemark = "" ;
				String strUndwriteCode = strOperatorCode ;
				String strQueryType = "1" ;
				int loanCount = 1 ;
				String payeeName = blPrpDuser.translateCode(strUserCode,true);
				// Builds the remark from the payer, the formatted amount, the handler name and the
				// collector name.
				String strVisaRemark =
				 "付款人(发票抬头)：" + strPayRefName
				+ ",开票金额:" + Amount.toAccount(amount)
				+ ","
				+ "经办人:" + strVisaHanlerName
				+ ",收付员:" + payeeName;
				PrpJpayRefRecSchema prpJpayRefRecSchema = new PrpJpayRefRecSchema() ;
				prpJpayRefRecSchema.setOperateDate(strPrintDate) ;
				prpJpayRefRecSchema.setOperatorCode(strOperatorCode);
				prpJpayRefRecSchema.setPrinterCode(strOperatorCode);
				prpJpayRefRecSchema.setOperateUnit(strComCode);
				prpJpayRefRecSchema.setCurrency2(strCurrency);	//币别
				prpJpayRefRecSchema.setVisaCode(strLocTypeCodeF) ;
				prpJpayRefRecSchema.setVisaName(strVisaName) ;
				prpJpayRefRecSchema.setVisaSerialNo(strVisaSerialNo[0]);
				System.err.println("strPrintDate==="+strPrintDate);
				prpJpayRefRecSchema.setPrintDate(strPrintDate);//发票打印日期
				prpJpayRefRecSchema.setVisaHandler( strVisaHandlerCode);//经办人
				prpJpayRefRecSchema.setPayRefName(strPayRefName) ;
				prpJpayRefRecSchema.setRemark( strRemark);//备注
				// All gathered values are handed to preInvoicePrpall in one call, including
				// loanCount 1 and the previous invoice code and serial.
				blPrpJpayRefRec.preInvoicePrpall(arrCertiType, arrCertiNo, arrSerialNo, arrPayRefReason, arrPlanFee, arrPayrefFee, arrCurrency2, arrRealPayRefFee, prpJpayRefRecSchema,strUndwriteCode,strQueryType,strVisaRemark,loanCount,strPreVisaCode,strPreVisaSerialNo) ;
				iReprintData[0] = strLocTypeCodeF;
				// Element [1] is the previous invoice serial from the loan table, not a serial
				// trashed by this method.
				iReprintData[1] = strPreVisaSerialNo;
				iReprintData[2] = strVisaSerialNo[0];
				return iReprintData;
			}else throw new UserException(-98, -2003, "com.sylarix.prpall.interf.Visa.checkUsedReady()", "该发票状态不可用");
		}catch(Exception e){
			e.printStackTrace();
			throw new UserException(-98, -2003, "invoiceVisaUse()", "作费登记发票流水号失败!");
		}
    }

	/**
	 * 保卡重打
	 */
 	public String[] cardVisaUse(String strComCode,String strRiskCode,String strPolicyNo,String[] strVisaSerialNo) throws Exception
    {
		String[] iReprintData = new String[3];
		try{
			String strOldVisaSerialNo = "" ;//被注销流水号
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
			blPrpCmain.getData(strPolicyNo) ;
			blPrpCitemCar.getData(strPolicyNo) ;
			String strUserCode = blPrpCmain.getArr(0).getOperatorCode();
			strComCode = blPrpCmain.getArr(0).getMakeCom();
			// The card's old serial number is read from the car item's dealer-code field, not from
			// the main record's print number as in the policy branch.
			strOldVisaSerialNo = blPrpCitemCar.getArr(0).getCarDealerCode();

			String strWhereB = "" ;
			// Card reprints use the fixed ration type "3A", whatever the vehicle kind or exhaust
			// scale.
			String strRationTypeB = "3A" ;
			String strCertiType = "P" ;
			String strLocTypeCodeB = "" ;
			BLVsCodeSet blVsCodeSetB = new BLVsCodeSet() ;
			Visa visa = new Visa();
			DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
			//查询类型代码，本机构没有则逐级向上级机构查找
			boolean blnIfExist = false;
			while (!blnIfExist)
			{
				strWhereB ="RationType ='"+strRationTypeB+"' AND RiskCode ='"+escapeSqlValue(strRiskCode)+"' AND CertiType ='"+strCertiType+"'"
						+" AND ComCode ='"+escapeSqlValue(strComCode)+"' AND ValidStatus ='1' ORDER BY VisaCode";
				blVsCodeSetB.query(strWhereB);
				if(blVsCodeSetB.getSize()==0){
					dbPrpDcompany.getInfo(strComCode);
					if(dbPrpDcompany.getComCode().equals(dbPrpDcompany.getUpperComCode())){
						blnIfExist = true;
					}
					else {
						strComCode = dbPrpDcompany.getUpperComCode();
					}
				} else
					blnIfExist = true;
			}
			// The VisaCode is used directly as the type code, without the queryLocType step that
			// the policy branch performs.
			if (blVsCodeSetB.getSize() > 0) {
				strLocTypeCodeB = blVsCodeSetB.getArr(0).getVisaCode();
			}
			//作废保单流水号
			try{
				visa.trashTrans(strUserCode, strLocTypeCodeB, strOldVisaSerialNo, strPolicyNo);
			}catch(Exception e){
				e.printStackTrace();
				throw new UserException(-98, -2003, "cardVisaUse()", "作废保单流水号失败!");
			}

			//修改为登记当前保单流水号
			if(visa.checkUsedReady(strUserCode, strLocTypeCodeB, strVisaSerialNo[0])){
				try{
					visa.useTrans(strUserCode, strLocTypeCodeB, strVisaSerialNo[0], strPolicyNo);
				}catch(Exception e){
					e.printStackTrace();
					throw new UserException(-98, -2003, "cardVisaUse()", "登记保单流水号失败!");
				}
			}else throw new UserException(-98, -2003, "cardVisaUse()", "该单证号不可使用!");
			iReprintData[0] = strLocTypeCodeB;
			iReprintData[1] = strOldVisaSerialNo;
			iReprintData[2] = strVisaSerialNo[0];
			return iReprintData;
		}catch(Exception e){
			e.printStackTrace();
			throw new UserException(-98, -2003, "policyVisaUse()", "作废登记保单流水号失败!");
		}
    }

	//SQL字符串值中的单引号转义
	private static String escapeSqlValue(String value) {
		// Doubles each single quote so the value stays inside its quoted SQL literal, for example
		// O'Neil becomes O''Neil. A null input returns null, which the where-clause concatenation
		// writes as the text null.
		return value == null ? null : value.replace("'", "''");
	}

}
