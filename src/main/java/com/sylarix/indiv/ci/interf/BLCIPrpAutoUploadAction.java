/*
 * Runs a scheduled upload of policies and endorsements to an external platform, one company code
 * at a time, taking the codes from the URL map in BZAppConfig. For each company whose USEFLAG is
 * Y, it queries the fee table for certificate numbers not yet recorded as validated. It then loads
 * each policy or endorsement, encodes it, sends it over HTTP and decodes the reply. A single
 * DbPool instance is reused and reopened for each record. A failure on one record is printed and
 * the loop moves on to the next record.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.bz.client.HttpServletClient;
import com.sylarix.bz.common.BZAppConfig;
import com.sylarix.claim.bl.facade.BLPrpLregistFacade;
import com.sylarix.claimciplatform.dto.custom.PlatFormParam;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Kept as one eagerly created instance behind a private constructor; its only fields are that
 * instance and the logger.
 */
public class BLCIPrpAutoUploadAction {
    private static Log logger = LogFactory.getLog(BLCIPrpAutoUploadAction.class);
    private static BLCIPrpAutoUploadAction instance =
        new BLCIPrpAutoUploadAction();

    private BLCIPrpAutoUploadAction() {

    }

    public static BLCIPrpAutoUploadAction getInstance() {
        return instance;
    }

    /**
     * For each key of the URL map, reads URL, USEFLAG and RISKCODE into a PlatFormParam. Companies
     * whose flag is not exactly "Y" are skipped entirely. Within a company, all policies are
     * processed before any endorsements.
     */
    public void autoUpload() throws Exception {
    	Map comMap = BZAppConfig.getUrlMap();
    	DbPool dbpool = new DbPool();
    	for(Iterator i = comMap.keySet().iterator(); i.hasNext();){
    		String comCode = (String)i.next();
    		PlatFormParam platFormParam = new PlatFormParam();
    		platFormParam.setComCode(comCode);
    		platFormParam.setUrl(BZAppConfig.getProperty(comCode, "URL"));
    		platFormParam.setUseFlag(BZAppConfig.getProperty(comCode, "USEFLAG"));
    		platFormParam.setRiskcode(BZAppConfig.getProperty(comCode, "RISKCODE"));
    		if("Y".equals(platFormParam.getUseFlag())){
		        Collection dataCollection = new ArrayList();
		        // RISKCODE must be a non-null, comma-separated list; the find methods turn it into
		        // the SQL IN filter.
		        dataCollection = findPolicyUploadData(comCode,platFormParam.getRiskcode());
		        BLPrpLregistFacade blPrpLregistFacade = new BLPrpLregistFacade();
		        String strPolicyNo =  null;
		        for (Iterator iter = dataCollection.iterator(); iter.hasNext();) {
		            UploadData uploadData = (UploadData) iter.next();
		            try {
		                // The shared pool is opened here for each record and closed in both the
		                // inner and outer finally blocks, so each record starts on a fresh
		                // connection.
		                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		                DBPrpCmain dbPrpCmain = new DBPrpCmain();
		                // The certificate number is the key for the policy main record. Its
		                // proposal number loads the proposal, and the proposal's first main record
		                // is given the issued policy number before encoding.
		                dbPrpCmain.getInfo(dbpool, uploadData.getCertiNo());
		                BLProposal blProposal = new BLProposal();
		                blProposal.getData(dbpool, dbPrpCmain.getProposalNo());
		                blProposal.getBLPrpTmain().getArr(0).setPolicyNo(dbPrpCmain.getPolicyNo());
		                PolicyValidEncoder policyValidEncoder = new PolicyValidEncoder();
		                PolicyValidDecoder policyValidDecoder = new PolicyValidDecoder();
		                // Uses type "1" for both encoding and decoding. The request is sent to the
		                // address chosen by the policy's company code, and the reply is parsed
		                // back into the same proposal.
		                String context = policyValidEncoder.encode(dbpool, blProposal, "1");
		                try{
		                    HttpServletClient client = new HttpServletClient();
		                    String response = client.send(context,dbPrpCmain.getComCode());
		                    policyValidDecoder.decode(blProposal, response, "1");
		                }catch(UserException ue){
		                    ue.printStackTrace();
		                }catch(Exception e) {
		                    dbpool.rollbackTransaction();
		                    e.printStackTrace();
		                }finally{
		                    dbpool.close();
		                }
				    } catch (Exception e) {
				        // Failures in loading or encoding end up here. They are printed, and
				        // logged with the certificate number only when debug logging is enabled;
				        // the loop then continues.
				        e.printStackTrace();
				        if (logger.isDebugEnabled()) {
				            logger.debug("车险平台定时任务上传失败(交强险上传)！保单号："+uploadData.getCertiNo());
				        }
				    } finally {
				        dbpool.close();
				    }
		        }
		        // 查找批单号
		        dataCollection = new ArrayList();
		        // Endorsements follow the same flow, but their certificate numbers come from rows
		        // of type E that have no matching ciendorvalid row.
		        dataCollection = findEndorseUploadData(comCode,platFormParam.getRiskcode());
		        for (Iterator iter = dataCollection.iterator(); iter.hasNext();) {
		            UploadData uploadData = (UploadData) iter.next();
		            try {
		            	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		                DBPrpPmain dbPrpPmain = new DBPrpPmain();
		                // Loads the endorsement main record by certificate number, then the full
		                // endorsement by its endorsement number. It is encoded directly, with no
		                // policy-number adjustment.
		                dbPrpPmain.getInfo(dbpool, uploadData.getCertiNo());
		                BLEndorse blEndorse = new BLEndorse();
		                blEndorse.getData(dbpool, dbPrpPmain.getEndorseNo());
		                EndorseValidEncoder endorseValidEncoder = new EndorseValidEncoder();
		                EndorseValidDecoder endorseValidDecoder = new EndorseValidDecoder();
		                
						String context = endorseValidEncoder.encode(dbpool, blEndorse, "1");
						try{
		                    HttpServletClient client = new HttpServletClient();
		                    String response = client.send(context,dbPrpPmain.getComCode());
		                    endorseValidDecoder.decode(blEndorse, response, "1");
		                }catch(UserException ue){
		                    ue.printStackTrace();
		                }catch(Exception e) {
		                    dbpool.rollbackTransaction();
		                    e.printStackTrace();
		                }finally{
		                    // The inner finally closes the pool right after the send attempt; the
		                    // outer finally closes it again, which also covers failures that
		                    // happen before sending.
		                    dbpool.close();
		                }
				    } catch (Exception e) {
				        e.printStackTrace();
				        if (logger.isDebugEnabled()) {
				        	logger.debug("车险平台定时任务上传失败(交强险上传)！批单号："+uploadData.getCertiNo());
				        }
				    } finally {
				        dbpool.close();
				    }
		        }
    		}
    	}
    }

    public void registUpload() throws Exception {

    }

    /**
     * 查找待上传的保单任务
     * @param comCode String
     * @param riskCode String
     * @return Collection
     * @throws Exception
     */
    public Collection findPolicyUploadData(String comCode,String riskCode) throws Exception {

		// Turns the comma-separated risk list into a quoted IN list: "A,B" becomes 'A','B' once
		// the trailing comma is cut. Items are not trimmed, so "A, B" gives 'A',' B'. An empty
		// riskCode gives ''.
		String[] arrRiskCode = riskCode.split(",");
		String strRiskCode = "";
		for (int i=0;i<arrRiskCode.length;i++) {
			strRiskCode = strRiskCode+"'"+arrRiskCode[i]+"',";
		}
		strRiskCode = strRiskCode.substring(0,strRiskCode.length()-1);
        String strWhere = "";
        //查询新单或批改的任务
        StringBuffer buffer = new StringBuffer(100);
        // Selects certificate numbers of type P fee rows in the listed states and reasons whose
        // planned fee equals the settled fee. The later of start date and underwrite date must be
        // after a fixed cutoff, the risk code must be in the list, and no ciinsurevalid row may
        // exist for that policy number.
        buffer.append(" Select fee.certino \t");
        buffer.append("   From Prpjpayrefrec fee \t");
        buffer.append("  Where Certitype In ('P', 'E') \t");
        buffer.append("    And Payrefstate In ('10', '11') \t");
        buffer.append("    And Payrefreason In ('P10', 'P30', 'P40', 'R10', 'R20', 'R30', 'P81', \t");
        buffer.append("         'P82', 'E81', 'E82', 'T61', 'T62') \t");
        buffer.append("    And classcode = '05' \t");
        buffer.append("    And Planfee = Payreffee \t");
        buffer.append("    and not exists \t");
        buffer.append("  (select 1 from ciinsurevalid Where Policyno = Certino) \t");
        buffer.append("    and fee.certitype = 'P' \t");
        buffer.append("    and greatest(fee.startdate, fee.underwritedate) > date \t");
        buffer.append("  '2013-08-07' \t");
        buffer.append("    and fee.riskcode in ("+strRiskCode+") \t");
        strWhere = buffer.toString();
        if (logger.isDebugEnabled()) {
            logger.debug(strWhere);
        }
        DBManager dbManager = new DBManager();
        ResultSet resultSet = null;
        ArrayList resultList = new ArrayList();
        try {
            // Queries the sysconst.DBJNDI source through DBManager, a separate connection from the
            // DDCCDATASOURCE pool used when processing records.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            resultSet = dbManager.executeQuery(strWhere);
            while (resultSet.next()) {
                UploadData uploadData = new UploadData();
                // Each row becomes an UploadData with only certiNo set, read from the first
                // column.
                uploadData.setCertiNo(dbManager.getString(resultSet, 1));
                resultList.add(uploadData);
            }
            return resultList;
        } catch (Exception ex) {
            throw ex;
        } finally {
            // The result set and the manager are closed in finally, whether reading succeeds or
            // throws.
            if (resultSet != null) {
                resultSet.close();
            }
            dbManager.close();
        }
    }

    /**
     * 查找待上传的批单任务
     * @param comCode String
     * @param riskCode String
     * @return Collection
     * @throws Exception
     */
    public Collection findEndorseUploadData(String comCode,String riskCode) throws Exception {
		// Builds the quoted IN list the same way as findPolicyUploadData, with the same edge
		// cases.
		String[] arrRiskCode = riskCode.split(",");
		String strRiskCode = "";
		for (int i=0;i<arrRiskCode.length;i++) {
			strRiskCode = strRiskCode+"'"+arrRiskCode[i]+"',";
		}
		strRiskCode = strRiskCode.substring(0,strRiskCode.length()-1);
        String strWhere = "";
        //查询新单或批改的任务
        StringBuffer buffer = new StringBuffer(100);
        buffer.append(" Select fee.certino \t");
        buffer.append("   From Prpjpayrefrec fee \t");
        buffer.append("  Where Certitype In ('P', 'E') \t");
        buffer.append("    And Payrefstate In ('10', '11') \t");
        buffer.append("    And Payrefreason In ('P10', 'P30', 'P40', 'R10', 'R20', 'R30', 'P81', \t");
        buffer.append("         'P82', 'E81', 'E82', 'T61', 'T62') \t");
        buffer.append("    And classcode = '05' \t");
        buffer.append("    And Planfee = Payreffee \t");
        buffer.append("    and not exists \t");
        // Differs from the policy query only in checking ciendorvalid by endorsement number and
        // requiring certificate type E.
        buffer.append("  (select 1 from ciendorvalid Where endorseno = Certino) \t");
        buffer.append("    and fee.certitype = 'E' \t");
        buffer.append("    and greatest(fee.startdate, fee.underwritedate) > date \t");
        buffer.append("  '2013-08-07' \t");
        buffer.append("    and fee.riskcode in ("+strRiskCode+") \t");
        strWhere = buffer.toString();
        if (logger.isDebugEnabled()) {
            logger.debug(strWhere);
        }
        DBManager dbManager = new DBManager();
        ResultSet resultSet = null;
        ArrayList resultList = new ArrayList();
        try {
            // Uses the same DBJNDI source and the same close-in-finally handling as the policy
            // search.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            resultSet = dbManager.executeQuery(strWhere);
            while (resultSet.next()) {
                UploadData uploadData = new UploadData();
                uploadData.setCertiNo(dbManager.getString(resultSet, 1));
                resultList.add(uploadData);
            }
            return resultList;
        } catch (Exception ex) {
            throw ex;
        } finally {
            if (resultSet != null) {
                resultSet.close();
            }
            dbManager.close();
        }
    }

    /**
     * 保单批单上传内部类
     */
    private class UploadData {
        /**
         * Both fields default to empty strings. The search methods set only certiNo, so policyNo
         * stays empty on every record they return.
         */
        private String policyNo = "";
        private String certiNo = "";

        public UploadData() {
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        public String getCertiNo() {
            return certiNo;
        }

        public void setCertiNo(String certiNo) {
            this.certiNo = certiNo;
        }
    }

}
