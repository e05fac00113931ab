/*
 * Parses the platform's XML reply to a policy confirmation, records the confirmation number on the
 * policy, and persists it. decode checks /PACKET/HEAD first: a RESPONSE_CODE other than "1" throws
 * with the reply's ERROR_MESSAGE, so nothing is stored. Otherwise the body's BASE_PART becomes a
 * CIInsureValidSchema on blPolicy's BLCIInsureValid. saveCIInsureValid then writes that schema
 * together with an update that links the demand row to the policy number.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/*
 * Decoder for the response message returned by the WebService port
 */

public class PolicyHistory31Decoder {

	/*
	 * Method for consuming returning message from WebService port
	 */
	public String decode(DbPool dbPool,BLPolicy blPolicy, String text) throws Exception {
		Document doc = ConversionDocument.createW3CDocument(text);
		int mark = 1;
		String confirmSequenceNo="";
		Node node = XMLUtils.getChildNodeByPath(doc, "/PACKET/HEAD");
		// processHead returns 1 or throws, so reaching the body means the head reported success.
		mark = processHead(node);
		if (mark == 1) {
			node = XMLUtils.getChildNodeByPath(doc, "/PACKET/BODY");
			// The body must be processed before the save, because it places the schema that
			// saveCIInsureValid reads at index 0.
			confirmSequenceNo= processBody(blPolicy,node);
			saveCIInsureValid(dbPool,blPolicy);
		} else {
			throw new UserException(-98, -2002, "PolicyValidDecode.decode()", "交强投保确认与平台交互失败！");
		}
		return confirmSequenceNo;
	}

	/*
	 * method for processing XML head information
	 */
	protected int processHead(Node node) throws Exception {
		int mark = 1;
		String responseCode = XMLUtils.getChildNodeValue(node, "RESPONSE_CODE");
		// Any code other than "1" counts as failure, and the reply's error text becomes the
		// exception message.
		if (!responseCode.equals("1")) {
			mark = 0;
			String errorMessage = XMLUtils.getChildNodeValue(node, "ERROR_MESSAGE");
			throw new Exception(errorMessage);
		}
		return mark;
	}

	/*
	 * method for processing XML body information
	 */
	protected String processBody(BLPolicy blPolicy,Node node) throws Exception {
		Node baseNode = XMLUtils.getChildNodeByTagName(node, "BASE_PART");
		return processBasePart(blPolicy,baseNode);
	}

	protected String processBasePart(BLPolicy blPolicy,Node node) throws Exception {
		
		String ConfirmSequenceNo = XMLUtils.getChildNodeValue(node, "CONFIRM_SEQUENCE_NO");
		

		String taxNo = "";

		DateTime validTime = new DateTime(DateTime.current(),16);
		CIInsureValidSchema validSchema = new CIInsureValidSchema();
		validSchema.setValidNo(ConfirmSequenceNo);
		validSchema.setTaxNo(taxNo);
		// The confirmation number fills both ValidNo and DemandNo, and DemandNo later keys the
		// CIInsureDemand update.
		validSchema.setDemandNo(ConfirmSequenceNo);
		// Proposal, policy and organisation come from the policy's first PrpCmain row, and the
		// flag starts at "0".
		validSchema.setProposalNo(blPolicy.getBLPrpCmain().getArr(0).getProposalNo());
		validSchema.setPolicyNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
		validSchema.setComCode(blPolicy.getBLPrpCmain().getArr(0).getComCode());
		validSchema.setValidTime(validTime+"");
		validSchema.setFlag("0");
		blPolicy.getBLCIInsureValid().setArr(validSchema);
		return ConfirmSequenceNo;
	}
	/**
	 * 保存
	 */
	private void saveCIInsureValid(DbPool dbPool,BLPolicy blPolicy) throws Exception {
		
		BLCIInsureValid blCIInsureValid = blPolicy.getBLCIInsureValid();
		// Both numbers are quote-escaped before they are spliced into the SQL text.
		String updateSQL = " UPDATE CIInsureDemand SET PolicyNo = '" + quoteSql(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo())+"'"+
							" WHERE DemandNo = '" + quoteSql(blCIInsureValid.getArr(0).getDemandNo()) +"'";
		System.out.print("--------updateSQL==="+updateSQL);
		// When a pool is passed in, the caller owns the transaction, and errors propagate.
		// Otherwise a private transaction is opened, and any failure is rolled back and
		// propagated to the caller of decode.
		if(dbPool != null){
			blCIInsureValid.save(dbPool);
			dbPool.update(updateSQL);
		}else{
			DbPool pool = new DbPool();
			
			try {
				// The private pool opens the data source named by the DDCCDATASOURCE setting, and
				// the save and update share one transaction, so they commit or roll back together.
				pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				pool.beginTransaction();
				blCIInsureValid.save(pool);
				pool.update(updateSQL);

				pool.commitTransaction();
			} catch (Exception ex) {
				pool.rollbackTransaction();
				ex.printStackTrace();
				throw ex;
			} finally {
				pool.close();
			}
		}
	}

	/*
	 * escape single quotes for use inside a SQL string literal
	 */
	private static String quoteSql(String value) {
		// Each ' becomes '', and null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	private String correctDate(String datevalue){
        if(datevalue.length()<8) {
            throw new IllegalArgumentException(datevalue+"的日期格式不对，必须为大于8位的纯数字的字符串");
        }
        // Joins the first eight characters in groups of 4, 2 and 2 with hyphens, e.g. 12345678
        // gives 1234-56-78; shorter input throws IllegalArgumentException.
        return datevalue.substring(0,4)+"-"+datevalue.substring(4,6)+"-"+datevalue.substring(6,8);
    }

	private String correctDateTime(String datetimevalue){
       String rtndatetimevalue= correctDate(datetimevalue);
       // Further two-character groups are added when present: 12345678901234 gives 1234-56-78
       // 90:12:34, while ten characters add only a space and one group.
       if(datetimevalue.length()>=10) rtndatetimevalue +=" "+datetimevalue.substring(8,10);
       if(datetimevalue.length()>=12) rtndatetimevalue +=":"+datetimevalue.substring(10,12);
       if(datetimevalue.length()>=14) rtndatetimevalue +=":"+datetimevalue.substring(12,14);
       return rtndatetimevalue;
    }
	
	public static void main(String[] args) {
	}
}
