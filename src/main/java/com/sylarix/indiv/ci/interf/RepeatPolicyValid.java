/*
 * Runs the repeat-policy check for pending CIInsureValid rows, meaning rows whose ValidNo equals
 * ProposalNo and whose Flag is 1. For each row it loads the proposal, encodes a request, sends it
 * through EbaoProxy with the proposal's organisation code, decodes the reply and rewrites the row.
 * decode calls processHead, which returns 1 or 0 from RESPONSE_CODE, and reads BODY only on 1,
 * replacing ValidNo with CONFIRM_SEQUENCE_NO. A successful row gets ValidTime set and Flag "0", so
 * it no longer matches the pending filter. A failed row stays pending and is tried again on the
 * next run, while Remark counts the attempts. Each database helper uses the pool it is given or,
 * when that pool is null, opens its own from DDCCDATASOURCE in a separate transaction.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 重复保单查询核保
 * 
 */
public class RepeatPolicyValid {
	private static final Log logger = LogFactory.getLog(RepeatPolicyValid.class);

	/**
	 * Manual run. Empty column and value mean every pending row is processed, and the pool is
	 * closed in finally whether or not the run succeeds.
	 */
	public static void main(String[] args) throws Exception {
		AppConfig.configure("d:/temp/config/appconfig");
		String strUrl = "";
		String strUser = "";
		String strPwd = "";
		DbPool dbpool = new DbPool();
		
		try {
			strUrl = "jdbc:oracle:thin:@192.168.60.117:1521:devdb";
			strUser = "<db-user>";
			strPwd = "<db-password>";
			dbpool.openOra(strUrl, strUser, strPwd);
			RepeatPolicyValid repeatPolicyValid = new RepeatPolicyValid();
			repeatPolicyValid.repeatPolicyValid(dbpool, "", "");
		} catch (Exception ex) {
			if (logger.isDebugEnabled()) {
				logger.debug("main(String[]) - Open fail!");//$NON-NLS-1$
			}
			throw ex;
		} finally{
		 dbpool.close();
		}
	}

	/**
	 * 重复单保单投保核保查询 flag = '1' -- 还未重复保单投保核保查询
	 * 
	 * @param dbPool
	 * @param columnName
	 *          条件字段名
	 * @param certiNo
	 *          条件值
	 * @throws Exception
	 */
	public void repeatPolicyValid(DbPool dbPool, String columnName,
			String certiNo) throws Exception {
		String strWhere = "";
		String request = "";
		String contet = "";
		String comCode = "";
		int count = 0;
		int successCount = 0;
		int failCount = 0;
		// The timestamp is taken once per call, so every row handled in the same run gets the same
		// ValidTime and the same Remark time.
		DateTime current = new DateTime(DateTime.current(), 16);
		int validType = -1;
		String remark="";
		// Selects rows that have not yet been checked; a successful check changes both ValidNo and
		// Flag, so the row drops out of this filter.
		strWhere = " ValidNo = ProposalNo AND Flag = 1";//Flag = 1，未做重复保单投保核保查询
		//拼where条件
		if (!(certiNo == null || certiNo.equals(""))) {
			if (!(columnName == null || columnName.equals(""))) {
				// The column name is spliced into the SQL unquoted, so it must look like an
				// identifier. For example, "PolicyNo" passes, while "PolicyNo OR 1=1" throws
				// IllegalArgumentException.
				if (!columnName.matches("[A-Za-z_][A-Za-z0-9_$#.]*")) {
					throw new IllegalArgumentException("Invalid column name: " + columnName);
				}
				strWhere += " AND " + columnName + " = '" + quote(certiNo) + "'";
			}
		}
		
		//获取重复单数据
		BLCIInsureValid blCIInsureValid = getRepeatCollection(dbPool, strWhere);
		
		CIInsureValidSchema cIInsureValidSchema=null;
		BLProposal  blProposal=null;
		PolicyValidEncoder encoder=new PolicyValidEncoder();
		
		if (blCIInsureValid != null) {
			for (int i = 0; i < blCIInsureValid.getSize(); i++) {
				count++;
				cIInsureValidSchema=blCIInsureValid.getArr(i);
				
				//取数
				blProposal = getBLProposalDate(dbPool,cIInsureValidSchema.getPolicyNo());
				// 获取该单的机构，需要在发报时用到
				comCode = blProposal.getBLPrpTmain().getArr(0).getComCode();
				//发报
				request = encoder.encode(blProposal,"1");
				contet = EbaoProxy.getInstance().request(request, comCode);
				
				//解析
				validType = decode(contet,cIInsureValidSchema);
				// Only a reply decoded as 1 stamps ValidTime and clears Flag; otherwise the row
				// keeps Flag 1 and is picked up again next time.
				if (validType == 1) {
					successCount++;
					cIInsureValidSchema.setValidTime(current.toString());
					cIInsureValidSchema.setFlag("0");
				} else {
					failCount++;
				}
				// Remark has the form "<attempts>-<time>", and the part before the first dash is
				// the counter. For example, "2-<time>" becomes "3-<now>", while an empty Remark
				// splits to "" and becomes "1-<now>". A prefix that is not numeric makes new
				// Integer throw.
				remark=cIInsureValidSchema.getRemark().split("-")[0];
			    if(remark!=null && !remark.equals("")){
			      remark=new Integer(remark).intValue()+1+"-"+current.toString();
			    }else{
			      remark="1-"+current.toString();
			    }
			    cIInsureValidSchema.setRemark(remark);
				//更新CIInsureValid
				updateCIInsureValidByProposalNo(dbPool, cIInsureValidSchema);
			}
		}
	}

	/**
	 * 根据投保单号更新 
	 * @param dbPool
	 * @param cIInsureValidSchema
	 * @throws Exception
	 */
	private void updateCIInsureValidByProposalNo(DbPool dbPool,CIInsureValidSchema cIInsureValidSchema)throws Exception {
		
		// Rewrites every column of the row from the schema and keys the update on ProposalNo. Each
		// value is escaped by quote, so a null field is stored as the text "null".
		StringBuilder strSQL = new StringBuilder();
		strSQL.append(" Update CIInsureValid").append(" Set ValidNo = ");
		strSQL.append("'").append(quote(cIInsureValidSchema.getValidNo())).append("'").append(",");
		strSQL.append(" DemandNo = ").append("'").append(quote(cIInsureValidSchema.getDemandNo())).append("'").append(",");
		strSQL.append(" ProposalNo = ").append("'").append(quote(cIInsureValidSchema.getProposalNo())).append("'").append(",");
		strSQL.append(" PolicyNo = ").append("'").append(quote(cIInsureValidSchema.getPolicyNo())).append("'").append(",");
		strSQL.append(" InsureMarkNo = ").append("'").append(quote(cIInsureValidSchema.getInsureMarkNo())).append("'").append(",");
		strSQL.append(" BussinessNature = ").append("'").append(quote(cIInsureValidSchema.getBussinessNature())).append("'").append(",");
		strSQL.append(" OperateDate = ").append("'").append(quote(cIInsureValidSchema.getOperateDate())).append("'").append(",");
		strSQL.append(" Clauses = ").append("'").append(quote(cIInsureValidSchema.getClauses())).append("'").append(",");
		strSQL.append(" HandlerName = ").append("'").append(quote(cIInsureValidSchema.getHandlerName())).append("'").append(",");
		strSQL.append(" OperatorName = ").append("'").append(quote(cIInsureValidSchema.getOperatorName())).append("'").append(",");
		strSQL.append(" Currency = ").append("'").append(quote(cIInsureValidSchema.getCurrency())).append("'").append(",");
		strSQL.append(" Premium = ").append("'").append(quote(cIInsureValidSchema.getPremium())).append("'").append(",");
		strSQL.append(" ChangeReason = ").append("'").append(quote(cIInsureValidSchema.getChangeReason())).append("'").append(",");
		strSQL.append(" ChangeDetail = ").append("'").append(quote(cIInsureValidSchema.getChangeDetail())).append("'").append(",");
		strSQL.append(" ComCode = ").append("'").append(quote(cIInsureValidSchema.getComCode())).append("'").append(",");
		strSQL.append(" ValidTime = ").append("'").append(quote(cIInsureValidSchema.getValidTime())).append("'").append(",");
		strSQL.append(" Remark = ").append("'").append(quote(cIInsureValidSchema.getRemark())).append("'").append(",");
		strSQL.append(" Flag = ").append("'").append(quote(cIInsureValidSchema.getFlag())).append("'");
		strSQL.append(" Where ProposalNo = ").append("'").append(quote(cIInsureValidSchema.getProposalNo())).append("'");
		
		if (dbPool != null) {
			// With a caller's pool the update runs on that connection and is not committed here.
			dbPool.update(strSQL.toString());
		} else {
			DbPool newDbPool = new DbPool();
			try {
				newDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				newDbPool.beginTransaction();			
				newDbPool.update(strSQL.toString());
				newDbPool.commitTransaction();
			
			} catch (Exception e) {
				// Failures on the self-opened connection are rolled back and logged, not rethrown,
				// so the loop carries on.
				newDbPool.rollbackTransaction();
				logger.error(
						"updateCIInsureValidByProposalNo(DbPool, CIInsureValidSchema)",
						e);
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
		// Doubles single quotes for use inside a SQL literal; e.g. O'Neil becomes O''Neil, and
		// null becomes "null".
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * 根据保单号查询保单信息
	 * @param dbPool
	 * @param policyNo
	 * @return
	 * @throws Exception
	 */
	private BLProposal getBLProposalDate(DbPool dbPool, String policyNo)throws Exception {
		// 未传入连接时自行打开连接
		BLProposal blProposal = new BLProposal();
		if (dbPool != null) {
			blProposal.getData(dbPool, policyNo);
		} else {
			DbPool newDbPool = new DbPool();
			try {
				newDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				newDbPool.beginTransaction();
				blProposal.getData(newDbPool, policyNo);
				newDbPool.commitTransaction();
			} catch (Exception e) {
				newDbPool.rollbackTransaction();
				logger.error("getBLProposalDate(DbPool, String)", e);
			} finally {
				newDbPool.close();
			}
		}
		return blProposal;	
	}	

	/**
	 * 从CIInsureValid表查询重复单
	 * @param dbPool
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	private BLCIInsureValid getRepeatCollection(DbPool dbPool, String strWhere)throws Exception {
		// 未传入连接时自行打开连接
		BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
		if (dbPool != null) {
			blCIInsureValid.query(dbPool, strWhere);
		} else {
			DbPool newDbPool = new DbPool();
			try {
				newDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				newDbPool.beginTransaction();
				blCIInsureValid.query(newDbPool, strWhere);
				newDbPool.commitTransaction();
			} catch (Exception e) {
				newDbPool.rollbackTransaction();
				logger.error("getRepeatCollection(DbPool, String)", e);
			} finally {
				newDbPool.close();
			}
		}
		return blCIInsureValid;		
	}

	
	/**
	 * 解析重复保单查询核保返回结果（成功：1；失败：0）
	 * 
	 * @param content
	 * @param cIInsureValidSchema
	 * @throws Exception
	 */
	protected int decode(String content,
			CIInsureValidSchema cIInsureValidSchema) throws Exception {
		int validType=1; 	// 1:成功 ，0:失败
		InputStream in = new ByteArrayInputStream(content.getBytes());
		Document document = XMLUtils.parse(in);
		// process HEAD
		validType=this.processHead(XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"));
		// BODY is read only on success, so a failed reply leaves ValidNo unchanged and the row
		// stays pending.
		if (validType == 1) {
			// process BODY
			this.processBody(cIInsureValidSchema,XMLUtils.getChildNodeByPath(document, "/PACKET/BODY"));
		}
		return validType;
	}

	/**
	 * to process information in Head Part from highIntf
	 * 
	 * @param node
	 *          the HEAD node
	 * @return 1: 成功, 0: 失败
	 * @throws Exception
	 */
	protected int processHead(Node node) throws Exception {
		// 获取 RESPONSE_CODE
		int validType=1; 
		String responseCode = XMLUtils.getChildNodeValue(node, "RESPONSE_CODE");
		// Only the exact code "1" counts as success; any other value gives 0.
		if (!responseCode.equals("1")) {
			validType=0;
		}
		return validType;
	}

	/**
	 * to process information in Body part from highIntf
	 * 
	 * @param cIInsureValidSchema valid record to fill
	 * @param node the BODY node
	 * @throws Exception
	 */
	protected void processBody(CIInsureValidSchema cIInsureValidSchema,
			Node node) throws Exception {
		// process BASE_PART
		this.processBasePart(cIInsureValidSchema, XMLUtils.getChildNodeByTagName(node,
				"BASE_PART"));
	}

	/**
	 * to process information in Base Part from highIntf
	 * 
	 * @param cIInsureValidSchema valid record to fill
	 * @param node the BASE_PART node
	 * @throws Exception
	 */
	protected void processBasePart(CIInsureValidSchema cIInsureValidSchema,
			Node node) throws Exception {
		String confirmSequenceNo = XMLUtils.getChildNodeValue(node, "CONFIRM_SEQUENCE_NO");
		// Replacing ValidNo with the confirmation number means ValidNo no longer equals
		// ProposalNo, which takes the row out of the pending query.
		cIInsureValidSchema.setValidNo(confirmSequenceNo);
	}

}
