/*
 * Builds the insured-object record of a policy in two stages. First, the BLPrp* helpers are
 * queried by policyno to work out the insured quantity, taking endorsements from the P tables into
 * account. Then a prepared join of prpcitemkind and prpproduct on riskcode supplies the object
 * code and unit amount from its first row. The quantity from the first stage is stored on the
 * InsuredObject only if that join returns a row.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.InsuredObject;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainOrigin;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBCPInsuredObject {
	  protected DBManager dbManager = new DBManager();


	  /**
	   * 日志
	   */
	  private static Log logger = LogFactory.getLog(DBInsurantInfo.class);
	  
	/**
	 * The supplied DBManager replaces the default one and runs the itemkind/product query; the
	 * BLPrp* helpers run their own queries.
	 */
	public DBCPInsuredObject(DBManager dBManager) {
		    this.dbManager = dBManager;
	}
	
	public InsuredObject findByPrimaryKey(String key) throws Exception {
	    StringBuffer strSQL = new StringBuffer(200);
	    // quotes in the policy number are doubled so the condition stays a single literal
	    String  strCondition = " policyno = '"+(key == null ? null : key.replace("'", "''"))+"'";
	    BLPrpCmain tblCmain = new BLPrpCmain();
	    BLPrpPhead tblPHead = new BLPrpPhead();
	    BLPrpPmain tblPmain = new BLPrpPmain();
	    BLPrpCmainOrigin tblCmainOri = new BLPrpCmainOrigin();

	    tblCmainOri.query(strCondition);
	    tblPHead.query(strCondition);
	    double strInsuredObjectNumber = 0, strChgObjectNumber = 0;
	    tblCmain.query(strCondition);
	    // The base quantity comes from the first tblCmain record. A non-numeric StatQuantity makes
	    // Double.parseDouble throw and ends the lookup.
	    strInsuredObjectNumber = Double.parseDouble(tblCmain.getArr(0).getStatQuantity());
	    //判定是否是注销保单，如果是注销保单，注销的面积与主出单表的面积一致
	    tblPHead.query(strCondition);
	    // Only the first PHead record's endorsement type is checked. With type 21, the quantity is
	    // replaced outright by the first Pmain record's StatQuantity.
	    if((tblPHead.getSize() > 0) && ("21".equals(tblPHead.getArr(0).getEndorType()))){
	    	tblPmain.query(strCondition);
	    	if(tblPmain.getSize() > 0){
	    		strInsuredObjectNumber = Double.parseDouble(tblPmain.getArr(0).getStatQuantity());
	    	}
	    }else{
	    	// For any other case, the first Pmain record's ChgStatQuantity is added to the base.
	    	// For example, base 100 with change -20 gives 80; with no Pmain record the base stays
	    	// unchanged.
	    	tblPmain.query(strCondition);
		    if(tblPmain.getSize() > 0){
		    	strChgObjectNumber += Double.parseDouble(tblPmain.getArr(0).getChgStatQuantity());
		    }
		    strInsuredObjectNumber = strInsuredObjectNumber + strChgObjectNumber;
	    }
	    // Column order matters for the reads below: 1 itemcode, 4 UNITAMOUNT, 5 insuredobjectcode,
	    // 6 riskcode.
	    strSQL.append("SELECT  aa.itemcode, aa.QUANTITY,aa.UNIT,aa.UNITAMOUNT ,");
	    strSQL.append(" bb.insuredobjectcode, aa.riskcode FROM prpcitemkind aa,prpproduct bb");
	
	    if (logger.isDebugEnabled()) {
			StringBuffer strSplSQL = new StringBuffer(strSQL.length()*4);
			strSplSQL.append(strSQL.toString());
			strSplSQL.append(" where aa.riskcode =bb.riskcode ");			
			strSplSQL.append(" and aa.PolicyNo=").append("'").append(key).append("'");
			logger.debug(strSplSQL.toString());
		}

	    strSQL.append(" where aa.riskcode =bb.riskcode  ");
	    strSQL.append(" and aa.PolicyNo = ? ");

	    dbManager.prepareStatement(strSQL.toString());

	    // set primary key
	    dbManager.setString(1, key);
	    // do query
	    ResultSet rs = dbManager.executePreparedQuery();
	    InsuredObject aInsuredObject = new InsuredObject();
	    // Only the first joined row is used. If there is none, the InsuredObject is returned empty
	    // and the quantity computed above is discarded.
	    if (rs.next()) {
		      if(dbManager.getString(rs, 6).equals("3107")){ //险种3107的标的代码以逗号分隔，条款1121取第一个
		      String str = dbManager.getString(rs, 5);      	  
		      String[] Objectcode = str.split(",");

		       // For riskcode 3107, itemcode 1121 takes the first code in the list and any other
		       // itemcode takes the second. For example, A,B gives A for 1121 and B otherwise.
		       if(dbManager.getString(rs, 1).equals("1121")){
		      	        aInsuredObject.setInsuredObjectCode(Objectcode[0]);
		      }else{
		      		aInsuredObject.setInsuredObjectCode(Objectcode[1]);
		      }
		   }else{
		    	  aInsuredObject.setInsuredObjectCode(dbManager.getString(rs, 5).trim());
		   }
	
		      aInsuredObject.setInsuredObjectNumber(strInsuredObjectNumber);
		      // The measurement unit is always set to 1 here, whatever the UNIT column holds.
		      aInsuredObject.setMeasuremantUnit("1");
		      aInsuredObject.setUnitAmountInsured(dbManager.getDouble(rs, 4));
	    }
	    rs.close();
	    
	    logger.info("DBCPInsuredObject findByPrimaryKey Success!");
	    return aInsuredObject;
	}

}
