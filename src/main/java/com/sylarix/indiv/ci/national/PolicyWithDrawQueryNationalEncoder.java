/*
 * Builds the request XML for a full-policy cancellation query as one string. The output has an XML
 * declaration naming GB2312 and a PACKET element containing HEAD, with the request type and the
 * login details for the endorsement's making company. The PACKET also contains BODY/BASE_PART,
 * carrying the policy's stored confirmation code, the cancellation reason and an effective time.
 * encode appends everything to a single StringBuffer, and each add method writes the opening and
 * closing tags around its children, so the call order fixes the element order.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureValid;
import com.sylarix.indiv.ci.interf.PubTools;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * 功能:全国统一平台接口－全单退保查询消息XML编码
 */
public class PolicyWithDrawQueryNationalEncoder {
	/**
	 * 全单退保查询编码
	 * @param blEndorse 批单BL类
	 * @param cancelReason 退保原因
	 * @return String 封装好的请求XML字符串
	 * @throws Exception 统一实现，保证出错时抛出异常
	 */
	public String encode(BLEndorse blEndorse, String cancelReason) throws Exception {
		StringBuffer sbXML = new StringBuffer(4000);
		// 先添加XML头部信息
		addXMLHead(sbXML);
		// 添加PACKET部分
		addPacket(sbXML, blEndorse, cancelReason);
		
		return sbXML.toString();
	}
	
	protected void addXMLHead(StringBuffer sb) {
		sb.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
	}
	
	/**
	 * 添加请求报文
	 * @param sb  StringBuffer对象引用
	 * @param blEndorse 批单BL类
	 * @param cancelReason 退保原因
	 * @throws Exception 统一实现，保证出错时抛出异常
	 */
	protected void addPacket(StringBuffer sb, BLEndorse blEndorse, String cancelReason) throws Exception {
		sb.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		// 添加Head部分
		addHead(sb,blEndorse);
		// 添加Body部分
		addBody(sb, blEndorse, cancelReason);
		
		sb.append("</PACKET>");
	}
	
	protected void addHead(StringBuffer sb,BLEndorse blEndorse) throws Exception {
		// 添加Head部分
		String comCode = blEndorse.getBLPrpPhead().getArr(0).getMakeCom();
		sb.append("<HEAD>");
		PubTools.addNode(sb, "REQUEST_TYPE", "13");
		// PubTools supplies the login elements, keyed by the company that made the endorsement.
		PubTools.addLoginInfor(sb,comCode);
		sb.append("</HEAD>");
	}
	
	protected void addBody(StringBuffer sb,BLEndorse blEndorse,String cancelReason) throws Exception {
		// 添加Body部分
		sb.append("<BODY>");
		addBasePart(sb,blEndorse, cancelReason);
		sb.append("</BODY>");
	}
	
	protected void addBasePart(StringBuffer sb,BLEndorse blEndorse, String cancelReason) throws Exception {
		// 添加BASE_PART部分
		String confirmValidNo ="";
		//获取承保信息确认码，通过保单号去CIInsureValid取相应的确认码
		BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
		// The policy number has its single quotes doubled before filtering CIInsureValid; the next
		// line's getArr(0) requires that a confirmation row already exists for the policy.
		blCIInsureValid.query("  policyno ='"+String.valueOf(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo()).replace("'", "''")+"'  ");
		 confirmValidNo = blCIInsureValid.getArr(0).getValidNo();
 		 //获取有效起期做为生效时间
		String validDate = blEndorse.getBLPrpPhead().getArr(0).getValidDate();
		// The valid date is expected in yyyy-MM-dd form; characters 0-3, 5-6 and 8-9 are kept and
		// "00" is appended, giving a ten-character yyyyMMddHH value with hour 00. A string shorter
		// than ten characters makes substring throw.
		validDate = validDate.substring(0,4)+validDate.substring(5,7)+validDate.substring(8,10)+"00";
		sb.append("<BASE_PART>");
		//退保查询码（此项为可选项，当退保失败时需要再次退保时传入上次退保时返回的退保查询码）
		PubTools.addNode(sb, "CANCEL_QUEY_NO","");
		// 承保信息确认码
		PubTools.addNode(sb, "CONFIRM_SEQUENCE_NO",confirmValidNo);
		// 发送退保原因
		PubTools.addNode(sb, "CANCEL_REASON",cancelReason);
		// 发送生效时间
		PubTools.addNode(sb, "EFFECTIVE_TIME",validDate);
		sb.append("</BASE_PART>");
	}
	/**
	 * 获取交强险投保确认码，并设置到批单BL类中
	 * 
	 * @param blEndorse 批单BL类
	 * @throws Exception 
	 */
	private void getCIInsureValid(BLEndorse blEndorse)throws Exception {
		DbPool dbPool = new DbPool();
		try {
			dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbPool.beginTransaction();
			String connstr =" Select * from CIInsureValid "
						+ "WHERE PolicyNo = '"
						+String.valueOf(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo()).replace("'", "''")+"'";
			DBCIInsureValid db = new DBCIInsureValid();
			Vector vec = db.findByConditions(dbPool, connstr);
			if(vec.size()==0)
			{
				throw new UserException(-98,-2,"PolicyWithDrawQueryEncoder.getCIInsureValid方法出错","该单未与平台交互，不能获取该单的投保确认码！");
			}
			CIInsureValidSchema tCIInsureValidSchema = (CIInsureValidSchema) vec.get(0);
			BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
			blCIInsureValid.setArr(tCIInsureValidSchema);
			blEndorse.setBLCIInsureValid(blCIInsureValid);
			dbPool.commitTransaction();
			
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			ex.printStackTrace();
		} finally {
			dbPool.close();
		}
	}
}
