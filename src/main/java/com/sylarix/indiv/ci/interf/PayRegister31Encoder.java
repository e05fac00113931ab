/*
 * Builds the pay-register request as one XML string: a GBK declaration, then a PACKET whose HEAD
 * carries request type 18 and login data, and whose BODY carries the payment details. Before any
 * BODY text is written, addBody maps every business number to its organisation's merchant bank
 * account. It throws if a lookup fails or if the accounts differ, so a mixed batch yields no
 * request. The policy list is filled only for type "T" and the amendment list only for type "E";
 * every piece appends to the same StringBuffer in document order.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDBankAccount;

/*
 * Simple class to generate the pay register request for the given business numbers
 */
public class PayRegister31Encoder {

	/*
	 * Encode method for encoding information for pass in to WebService port
	 */
	public String encode(String[] bizNo,String bizType,String payMethod,String billNo,String bankNo) throws Exception {
		StringBuffer buf = new StringBuffer();
		// add XML head info
		this.addXMLHead(buf);
		// add XML content
		this.addPacket(buf,bizNo,bizType,payMethod,billNo,bankNo);
		return buf.toString();
	}

	/*
	 * XML header info
	 */
	protected void addXMLHead(StringBuffer buf) {
		buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
	}
	/*
	 * XML content
	 */
	protected void addPacket(StringBuffer buf,String[] bizNo,String bizType,String payMethod,String billNo,String bankNo) throws Exception {
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		// The comcode argument is passed straight to PubTools.addLoginInfor, and this request
		// always uses the fixed value 31000000.
		addHead(buf,"31000000");
		addBody(buf,bizNo,bizType,payMethod,billNo,bankNo);
		buf.append("</PACKET>");
	}
	
	/*
	 * add packet head info
	 */
	protected void addHead(StringBuffer buf,String comcode) throws Exception {
		buf.append("<HEAD>");
		addNode(buf, "REQUEST_TYPE","18");
		PubTools.addLoginInfor(buf,comcode);
		buf.append("</HEAD>");
	}

	
	/*
	 * add packet body info
	 */
	protected void addBody(StringBuffer buf,String[] bizNo,String bizType,String payMethod,String billNo,String bankNo) throws Exception {
		String bankAccounts = "";
		String bankAccountsOther = "";
		// The caller's bank number is sent unchanged as WARRANT_BANK; only BANK_ACCOUNTS is looked
		// up.
		String warrantBank = bankNo;
		BLPrpDBankAccount blPrpDBankAccount = new BLPrpDBankAccount();
		String comCode = "";
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		// Type "T" finds the organisation through BLPrpTmain, and every other type, "E" included,
		// uses BLPrpPhead; an empty bizNo array fails at bizNo[0].
		if("T".equals(bizType)){
			blPrpTmain.getData(bizNo[0]);
			comCode = blPrpTmain.getArr(0).getComCode();
			blPrpDBankAccount.getData(comCode);
			// Exactly one bank-account configuration must exist for the organisation; zero or
			// several both stop the registration.
			if(blPrpDBankAccount.getSize()!=1){
				throw new Exception("未查找到"+bizNo[0]+"所属机构的商户号配置，不能进行缴费登记，请联系分公司");
			}
			// Pay method "02" takes the bill account field, and any other value takes the plain
			// account number.
			if(!"02".equals(payMethod)){
				bankAccounts = blPrpDBankAccount.getArr(0).getBankAccountNo();
			}else if("02".equals(payMethod)){
				bankAccounts = blPrpDBankAccount.getArr(0).getBankAccountNoBill();
			}
			// Index 0 already set the reference account, so the loop starts at 1 and compares each
			// later number's account with it; with accounts A, A, B the third number throws.
			for (int i=1;i<bizNo.length;i++) {
				blPrpTmain.getData(bizNo[i]);
				comCode = blPrpTmain.getArr(0).getComCode();
				blPrpDBankAccount.getData(comCode);
				if(blPrpDBankAccount.getSize()!=1){
					throw new Exception("未查找到"+bizNo[i]+"所属机构的商户号配置，不能进行缴费登记，请联系分公司");
				}
				if(!"02".equals(payMethod)){
					bankAccountsOther = blPrpDBankAccount.getArr(0).getBankAccountNo();
				}else if("02".equals(payMethod)){
					bankAccountsOther = blPrpDBankAccount.getArr(0).getBankAccountNoBill();
				}
				if(!bankAccounts.equals(bankAccountsOther)){
					throw new Exception(bizNo[i]+"对应了不同的商户号 ,不能与其它业务号同时作缴费登记");
				}
			}
		}else{
			// Same checks as the "T" branch, but the organisation code comes from BLPrpPhead.
			blPrpPhead.getData(bizNo[0]);
			comCode = blPrpPhead.getArr(0).getComCode();
			blPrpDBankAccount.getData(comCode);
			if(blPrpDBankAccount.getSize()!=1){
				throw new Exception("未查找到"+bizNo[0]+"所属机构的商户号配置，不能进行缴费登记，请联系分公司");
			}
			if(!"02".equals(payMethod)){
				bankAccounts = blPrpDBankAccount.getArr(0).getBankAccountNo();
			}else if("02".equals(payMethod)){
				bankAccounts = blPrpDBankAccount.getArr(0).getBankAccountNoBill();
			}
			for (int i=1;i<bizNo.length;i++) {
				blPrpPhead.getData(bizNo[i]);
				comCode = blPrpPhead.getArr(0).getComCode();
				blPrpDBankAccount.getData(comCode);
				if(blPrpDBankAccount.getSize()!=1){
					throw new Exception("未查找到"+bizNo[i]+"所属机构的商户号配置，不能进行缴费登记，请联系分公司");
				}
				if(!"02".equals(payMethod)){
					bankAccountsOther = blPrpDBankAccount.getArr(0).getBankAccountNo();
				}else if("02".equals(payMethod)){
					bankAccountsOther = blPrpDBankAccount.getArr(0).getBankAccountNoBill();
				}
				if(!bankAccounts.equals(bankAccountsOther)){
					throw new Exception(bizNo[i]+"对应了不同的商户号 ,不能与其它业务号同时作缴费登记");
				}
			}
		}
		buf.append("<BODY>");

		buf.append("<BASE_PART>");
		addNode(buf, "PAY_METHOD", payMethod);
		addNode(buf, "WARRANT_NO", billNo);
		addNode(buf, "BANK_ACCOUNTS", bankAccounts);
		addNode(buf, "WARRANT_BANK", warrantBank);
		addBookingList(buf,bizNo,bizType);
		addPolicyList(buf,bizNo,bizType);
	    addAmendList(buf,bizNo,bizType);
		buf.append("</BASE_PART>");

		buf.append("</BODY>");
	}
	protected void addBookingList(StringBuffer buf,String[] bizNo,String bizType) throws Exception{
		// The booking list is always written empty, whatever the numbers or type.
		buf.append("<BOOKING_LIST>");
		buf.append("</BOOKING_LIST>");
    }

	protected void addPolicyList(StringBuffer buf,String[] bizNo,String bizType) throws Exception{
		String iWherePart = "";
		String preValidNO = "";
		BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
		if("T".equals(bizType)){
			buf.append("<POLICY_LIST>");
			for (int i=0;i<bizNo.length;i++) {
				// The proposal number is quote-escaped before it goes into the SQL filter text.
				iWherePart = "ProposalNo = '"+quoteSql(bizNo[i])+"'";
				blCIInsureDemand.query(iWherePart);
				// Each proposal must match exactly one demand record, and its pre-valid number
				// becomes one PROCONFIRM_SEQUENCE_NO, so the list holds one entry per business
				// number in input order.
				if(blCIInsureDemand.getSize()!=1){
					throw new Exception("查找"+bizNo[i]+"投保预确认码错误");
				}
				preValidNO = blCIInsureDemand.getArr(0).getPreValidNO();
				addNode(buf, "PROCONFIRM_SEQUENCE_NO", preValidNO);
			}
			buf.append("</POLICY_LIST>");
		}else{
			buf.append("<POLICY_LIST>");
			buf.append("</POLICY_LIST>");
		}

    }
	
	protected void addAmendList(StringBuffer buf,String[] bizNo,String bizType) throws Exception{
		// Only type "E" fills the list, with one AMEND_QUERY_NO per endorsement number taken from
		// its single matching BLCIEndorValid row; other types get an empty AMEND_LIST.
		if("E".equals(bizType)){
			String iWherePart = "";
			String demandNo = "";
			BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
			buf.append("<AMEND_LIST>");
			for (int i=0;i<bizNo.length;i++) {
				iWherePart = "EndorseNo = '"+quoteSql(bizNo[i])+"'";
				blCIEndorValid.query(iWherePart);
				if(blCIEndorValid.getSize()!=1){
					throw new Exception("查找"+bizNo[i]+"批改查询码错误");
				}
				demandNo = blCIEndorValid.getArr(0).getDemandNo();
				addNode(buf, "AMEND_QUERY_NO", demandNo);
			}
			buf.append("</AMEND_LIST>");
		}else{
			buf.append("<AMEND_LIST>");
			buf.append("</AMEND_LIST>");
		}
		
	}

	/*
	 * escape single quotes for use inside a SQL string literal
	 */
	private static String quoteSql(String value) {
		// Doubles each single quote so the value stays inside a quoted SQL literal, e.g. a'b
		// becomes a''b; null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}
	
	/*
	 * append an element with XML-escaped text content
	 */
	public static void addNode(StringBuffer buffer, String name, String value) {
		// & is replaced first so the entities added by the later replacements are not escaped a
		// second time. For example, < becomes &lt; and not &amp;lt;.
		value = StringUtils.replace(value, "&", "&amp;");
		value = StringUtils.replace(value, "<", "&lt;");
		value = StringUtils.replace(value, ">", "&gt;");
		value = StringUtils.replace(value, "'", "&apos;");
		value = StringUtils.replace(value, "\"", "&quot;");

		// Writes <name>value</name> followed by CRLF, e.g. name PAY_METHOD with value a<b gives
		// <PAY_METHOD>a&lt;b</PAY_METHOD>; the tag name itself is not escaped.
		buffer.append("<");
		buffer.append(name);
		buffer.append(">");
		buffer.append(value);
		buffer.append("</");
		buffer.append(name);
		buffer.append(">");
		buffer.append("\r\n");
	}

}
