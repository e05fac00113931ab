/*
 * Parses an XML response packet, checks its header result, and copies the confirmation data from
 * its body into a new validation record attached to an in-memory proposal. decode creates the DOM,
 * calls processHead first, and reaches processBody only when the header reports code 1;
 * processBody hands the BASE_PART node to processBasePart. A private helper persists that record
 * and updates CIInsureDemand, either on a caller's pool or in its own transaction. Two further
 * helpers turn compact digit strings into dashed date and colon-separated time text.
 */
package com.sylarix.indiv.ci.interfS;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DummyPolicyValidOtherDecoder {
	public static void main(String[] args) throws Exception {
	}

	public DummyPolicyValidOtherDecoder() {
	}

	/**
	 * The packet must carry PACKET/HEAD and PACKET/BODY; the pool argument is accepted but not
	 * used here, so nothing is written to the database by this call.
	 */
	public void decode(DbPool vDbPool
					   ,BLProposal blProposal
					   ,String sPacket) throws Exception {
		Document doc = ConversionDocument.createW3CDocument(sPacket);
		int iResponseCode = 1;   // 成功为1 失败为0
		// processHead as written returns 1 or throws with the packet's error message, so the
		// UserException branch is reached only by an override returning another value.
		iResponseCode = processHead(XMLUtils.getChildNodeByPath(doc,"/PACKET/HEAD"));
		if (iResponseCode == 1) {
            processBody(blProposal,XMLUtils.getChildNodeByPath(doc,"/PACKET/BODY"));
		}
		else {
			throw new UserException(-98, -2002, "PolicyValidDecode.decode()", "交强投保确认与平台交互失败！");
		}

		return;
	}

	protected int processHead(Node node) throws Exception {

		int responseCode = 1;
        String sResponseCode = XMLUtils.getChildNodeValue(node,"RESPONSE_CODE");
        // Any code other than the exact string "1", including "0" or a padded value, is treated as
        // failure.
        if(!sResponseCode.equals("1")){
        	responseCode = 0;
        	String sErrorMessage = XMLUtils.getChildNodeValue(node,"ERROR_MESSAGE");
        	throw new Exception(sErrorMessage);
        }
		return responseCode;
	}

	protected void processBody(BLProposal blProposal, Node node)
			throws Exception {
		processBasePart(blProposal
						,XMLUtils.getChildNodeByTagName(node, "BASE_PART"));
	}

	/**
	 * Requires the proposal to hold at least one demand record and one main record, since index 0
	 * of each is read.
	 */
	protected void processBasePart(BLProposal blProposal, Node node)
			throws Exception {
        String strConfirmSequenceNo = XMLUtils.getChildNodeValue(node,"CONFIRM_SEQUENCE_NO");

        // The validation time is the local current time when the packet is processed, not a value
        // taken from the packet.
        DateTime validTime = new DateTime(DateTime.current(), 16);

        String strReinsureFlag = XMLUtils.getChildNodeValue(node,"REINSURE_FLAG");

        CIInsureValidSchema ciInsureValidSchema = new CIInsureValidSchema();
        ciInsureValidSchema.setValidNo(strConfirmSequenceNo);
        ciInsureValidSchema.setReinsureFlag(strReinsureFlag);
        ciInsureValidSchema.setDemandNo(blProposal.getBLCIInsureDemand().getArr(0).getDemandNo());
        ciInsureValidSchema.setProposalNo(blProposal.getBLPrpTmain().getArr(0).getProposalNo());
        ciInsureValidSchema.setPolicyNo(blProposal.getBLPrpTmain().getArr(0).getPolicyNo());
        ciInsureValidSchema.setComCode(blProposal.getBLPrpTmain().getArr(0).getComCode());
        ciInsureValidSchema.setValidTime("" + validTime.toString());
        // New records start with flag "0".
        ciInsureValidSchema.setFlag("0");
        blProposal.getBLCIInsureValid().setArr(ciInsureValidSchema);
	}

	/**
	 * With a supplied pool both statements run inside whatever transaction the caller owns and
	 * committing is left to it; otherwise a pool opened from the DDCCDATASOURCE setting wraps save
	 * and update in one transaction.
	 */
	private void saveCIInsureValid(DbPool vDbPool, BLProposal blProposal)
			throws Exception {
        BLCIInsureValid tempBLCIInsureValid = blProposal.getBLCIInsureValid();
        // Sets the demand row's PolicyNo column to the proposal number, matched on the demand
        // number of the first validation record.
        String sSQL = new StringBuilder(" UPDATE CIInsureDemand SET PolicyNo = '")
						.append(blProposal.getBLPrpTmain().getArr(0).getProposalNo())
						.append("'")
						.append(" WHERE DemandNo = '")
						.append(tempBLCIInsureValid.getArr(0).getDemandNo())
						.append("'").toString();
		if(vDbPool != null){
	        tempBLCIInsureValid.save(vDbPool);
	        vDbPool.update(sSQL);
		}else{
			DbPool dbpool = new DbPool();
			try {
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				dbpool.beginTransaction();
		        tempBLCIInsureValid.save(dbpool);
		        dbpool.update(sSQL);
				dbpool.commitTransaction();
			} catch (Exception ex) {
				// A failure in either statement rolls both back; the exception is printed here and
				// not passed on.
				dbpool.rollbackTransaction();
				ex.printStackTrace();
			} finally {
				dbpool.close();
			}
		}
	}

	/**
	 * 将日期字符串转换为数据库中的日期格式
	 * @param date String：日期字符串
	 * @return String：数据库中的日期格式字符串
	 */
	private String correctDate(String date) {
		// Takes the first eight characters as 4-2-2 groups, e.g. "12345678" gives "1234-56-78";
		// anything past eight is ignored here, and shorter input is rejected.
		if (date.length() < 8) {
			throw new IllegalArgumentException(date
												+ "的日期格式不对，必须为大于8位的纯数字的字符串");
		}
		return date.substring(0, 4) + "-"
								+ date.substring(4, 6) + "-"
								+ date.substring(6, 8);
	}

	/**
	 * 将日期时间字符串转换为数据库中的日期时间格式
	 * @param date String：日期时间字符串
	 * @return String：数据库中的日期时间格式字符串
	 */
	private String correctDateTime(String date) {
		// Time parts are added only when enough characters exist: "12345678901234" gives
		// "1234-56-78 90:12:34", while an 11-character input adds just the hour.
		String correctedDateTime = correctDate(date);

		if (date.length() >= 10) {
			correctedDateTime += " " + date.substring(8, 10);
		}
		if (date.length() >= 12) {
			correctedDateTime += ":" + date.substring(10, 12);
		}
		if (date.length() >= 14) {
			correctedDateTime += ":" + date.substring(12, 14);
		}

		return correctedDateTime;
	}
}
