/*
 * Parses the XML reply to a cancellation-premium query and records the result on a BLEndorse.
 * decode first checks the HEAD error code and then builds one CIEndorValid record from the
 * endorsement's first head row. It then fills that record's premium, formula and query number from
 * BODY/BASE_PART. The record must be placed in the container before processBody runs, because
 * processBasePart writes into index 0. main is a manual driver that loads an endorsement, encodes
 * it, sends it through EbaoProxy and passes the reply to PolicyWithDrawDecoder.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyWithDrawQueryDecoder {
	private static final Log logger = LogFactory
			.getLog(PolicyWithDrawQueryDecoder.class);

	
	/**
	 * Manual run against a fixed endorsement. If opening the connection fails, the pool is closed
	 * and the exception is rethrown, so nothing below runs.
	 */
	public static void main(String[] args) throws Exception{
		AppConfig.configure("d:/temp/config/appconfig");
		String strUrl = "";
		String strUser = "";
		String strPwd = "";
		DbPool dbpool = new DbPool();

		try {
			strUrl = "jdbc:oracle:thin:@192.168.60.117:1521:devdb";
			if (logger.isDebugEnabled()) {
				logger.debug("main(String[]) - Prp strURL:========="//$NON-NLS-1$
						+ strUrl);
			}
			strUser ="<db-user>";
			if (logger.isDebugEnabled()) {
				logger.debug("main(String[]) - Prp strUser:========="//$NON-NLS-1$
						+ strUser);
			}
			strPwd ="<db-password>";
			if (logger.isDebugEnabled()) {
				logger.debug("main(String[]) - Prp strPwd:========="//$NON-NLS-1$
						+ "******");
			}
			dbpool.openOra(strUrl, strUser, strPwd);
			if (logger.isDebugEnabled()) {
				logger.debug("main(String[]) - OpenConnection Successfully!");//$NON-NLS-1$
			}
		} catch (Exception ex) {
			if (logger.isDebugEnabled()) {
				logger.debug("main(String[]) - Open fail!");//$NON-NLS-1$
			}
			// The pool is closed before the rethrow so the failed open does not leave it holding
			// resources.
			dbpool.close();

			throw ex;
		}
		
	
		BLEndorse blEndorse =new BLEndorse();
		blEndorse.getData(dbpool, "1002005072006000001_001");

		PolicyWithDrawEncoder encoder=new PolicyWithDrawEncoder();
		String request=encoder.encode(blEndorse);
		
		if (logger.isDebugEnabled()) {
			logger.debug("main(String[]) - request ============================" + request);//$NON-NLS-1$
		}
		String comCode="0110000";
		// The organisation code is sent along with the encoded request, and the reply comes back
		// as an XML string.
		String context = EbaoProxy.getInstance().request(request,comCode);
		if (logger.isDebugEnabled()) {
			logger.debug("main(String[]) - context ============================" + context);//$NON-NLS-1$
		}
		

		PolicyWithDrawDecoder decode=new PolicyWithDrawDecoder();
		// The reply goes to PolicyWithDrawDecoder's three-argument decode, not to this class's
		// four-argument method.
		decode.decode(dbpool,blEndorse,context);
	}

	/**
	 * 解析底层返回的数据
	 * @param dbPool
	 * @param blEndorse
	 * @param content
	 * @param DrawReason
	 * @throws Exception
	 * @throws UserException 
	 */
	public void decode(DbPool dbPool,BLEndorse blEndorse,String content,String DrawReason) throws Exception, UserException {
		// getBytes uses the platform default charset, so the parser reads the reply in that
		// encoding.
		InputStream in = new ByteArrayInputStream(content.getBytes());
		Document document = XMLUtils.parse(in);
		
		// processHead throws on any error code, so on a failed reply no CIEndorValid record is
		// added to blEndorse.
		this.processHead(XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"));
	
		
		//组装退保验证记录
		CIEndorValidSchema  cIEndorValidSchema=new CIEndorValidSchema();
		// DemandNo starts empty and is replaced later by CANCEL_QUERY_NO in processBasePart.
		cIEndorValidSchema.setValidNo("");
		cIEndorValidSchema.setDemandNo("");
		cIEndorValidSchema.setCancelReason(DrawReason);
		// Requires blEndorse to be loaded with at least one PrpPhead row; only the first row is
		// used.
		cIEndorValidSchema.setEndorseNo(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo());
		cIEndorValidSchema.setPolicyNo(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
		cIEndorValidSchema.setValidStatus("3");
		// processBasePart later writes through getArr(0), so this record has to be the first one
		// in the container.
		blEndorse.getBLCIEndorValid().setArr( cIEndorValidSchema);
		
		this.processBody(blEndorse, XMLUtils.getChildNodeByPath(document, "/PACKET/BODY"));
	}
	
	/**
	 * to process information in Head Part from highIntf
	 * 
	 * @param node
	 *          the HEAD node
	 * @throws Exception
	 */
	protected void processHead(Node node) throws Exception {
		// 获取 ERROR_CODE
		String errorCode = XMLUtils.getChildNodeValue(node, "ERROR_CODE");
		// Any code other than "0000" aborts the decode, and the platform's ERROR_MESSAGE is
		// appended to the exception text.
		if (!errorCode.equals("0000")) {
			String errorMessage = XMLUtils.getChildNodeValue(node, "ERROR_MESSAGE");
			throw new Exception("退保询价平台交互失败，"+errorMessage);
		}
		
	}
	
	/**
	 * to process information in Body part from highIntf
	 * 
	 * @param blEndorse endorse container
	 * @param node the BODY node
	 * @throws Exception
	 */
	protected void processBody(BLEndorse blEndorse,Node node) throws Exception {
		// process BASE_PART
		this.processBasePart(blEndorse, XMLUtils.getChildNodeByTagName(node, "BASE_PART"));
	}
	
	/**
	 * to process information in Base Part from highIntf
	 * 
	 * @param blEndorse endorse container
	 * @param node the BASE_PART node
	 * @throws Exception
	 */
	protected void processBasePart(BLEndorse blEndorse,Node node) throws Exception {
		String cancelPremium = XMLUtils.getChildNodeValue(node, "CANCEL_PREMIUM");
		String formula = XMLUtils.getChildNodeValue(node, "FORMULA");
		String strDemanNo=XMLUtils.getChildNodeValue(node, "CANCEL_QUERY_NO");
		// The premium goes through Double.parseDouble, which normalises it, e.g. "120" is stored
		// as "120.0" and "12.50" as "12.5". A non-numeric value throws NumberFormatException.
		blEndorse.getBLCIEndorValid().getArr(0).setChgPremium(new StringBuilder().append(Double.parseDouble(cancelPremium)).toString());
		blEndorse.getBLCIEndorValid().getArr(0).setPtext(formula);
		blEndorse.getBLCIEndorValid().getArr(0).setDemandNo(strDemanNo);
	}
	
	
	/**
	 * 保存退保传单
	 * @param dbPool
	 * @param blEndorse
	 * @param type
	 * @throws Exception
	 */
	private void saveCIEndorValid(DbPool dbPool, BLEndorse blEndorse, int type) throws Exception {
		//回写CIInsureValid的Flag位：type=1时写0，否则写1
		if (type == 1) {
			// The flag digit is the inverse of type: 1 becomes 0, and any other value, e.g. 2,
			// becomes 1.
			type = 0;
		}else{
			type = 1;
		}
		BLCIEndorValid blCIEndorValid=null;
		blCIEndorValid = blEndorse.getBLCIEndorValid();
		
		// Keeps the first two characters of Flag and appends the quoted literal made of a space
		// and the digit; e.g. Flag "110" with type 0 becomes "11 0". The policy number is escaped
		// by quote.
		String updateSQL = " UPDATE CIInsureValid SET Flag = SUBSTR(Flag,1,2)|| ' "+ type +"'" + " WHERE PolicyNo = '" + quote(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo())
				+ "'";
		if (dbPool != null) {
			// With a caller's pool, both writes run on that connection and nothing is committed
			// here; transaction control stays with the caller.
			blCIEndorValid.save(dbPool);
			dbPool.update(updateSQL);
			if (logger.isDebugEnabled()) {
				logger.debug("saveCIEndorValid(DbPool, BLEndorse, int) -  ==========强三平台保单全单退保，插入CIEndorValid表成功");
			}
			if (logger.isDebugEnabled()) {
				logger.debug("saveCIEndorValid(DbPool, BLEndorse, int) -  ==========强三平台保单全单退保，回写CIInsureDemand表的Flag位为: ["+ type+ "]  的操作成功");
			}
		} else {
			DbPool newDbPool = new DbPool();
			try {
				// Without a pool, a connection is opened from the DDCCDATASOURCE setting so that
				// the insert and the flag update commit or roll back together.
				newDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				newDbPool.beginTransaction();
				blCIEndorValid.save(newDbPool);
				if (logger.isDebugEnabled()) {
					logger.debug("saveCIEndorValid(DbPool, BLEndorse, int) - // 插入记录");
				}
				if (logger.isDebugEnabled()) {
					logger.debug("saveCIEndorValid(DbPool, BLEndorse, int) -  ==========强三平台保单全单退保，插入CIEndorValid表成功");
				}
				newDbPool.update(updateSQL);
				if (logger.isDebugEnabled()) {
					logger.debug("saveCIEndorValid(DbPool, BLEndorse, int) -  ==========强三平台保单全单退保，回写CIInsureDemand表的Flag位为: ["+ type+ "]  的操作成功");
				}				
				newDbPool.commitTransaction();
			} catch (Exception e) {
				// The exception is logged and not rethrown, so the caller cannot tell that the
				// save failed.
				newDbPool.rollbackTransaction();
				if (logger.isDebugEnabled()) {
					logger.debug("saveCIEndorValid(DbPool, BLEndorse, int) - -----------------------newDbPool.rollbackTransaction()-----------");
				}
				logger.error("saveCIEndorValid(DbPool, BLEndorse, int)",e);
			} finally {
				newDbPool.close();
			}
		}		
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 * @param value
	 * @return
	 */
	private static String quote(Object value) {
		// Doubles each single quote so the value can sit inside a SQL string literal; e.g. O'Neil
		// becomes O''Neil, and null becomes the text "null".
		return String.valueOf(value).replace("'", "''");
	}

}
