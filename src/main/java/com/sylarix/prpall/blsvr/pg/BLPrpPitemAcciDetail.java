/*
 * Holds endorsement accident detail rows for the PRPPITEMACCIDETAIL table and links them to the
 * policy's detail list by ITEMNO. query and getData replace the list with rows matching a WHERE
 * clause or an EndorseNo, save inserts each row and cancel deletes by EndorseNo. DbPool overloads
 * use the caller's transaction, while the others open their own connection from DDCCDATASOURCE.
 * settleBeforeSave, settle and backWard act on the first character of each FLAG.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemAcciDetail;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemAcciDetail;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpPitemAcciDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPitemAcciDetail	{
	/**
	 * query replaces this Vector wholesale, so rows added with setArr before a query are lost.
	 */
	private java.util.Vector schemas = new Vector();
	public void initArr() throws Exception	{
	  schemas = new Vector();
	}

	public void setArr(com.sylarix.prpall.schema.PrpPitemAcciDetailSchema iPrpPitemAcciDetailSchema) throws Exception	{
  	try{
	  	schemas.add(iPrpPitemAcciDetailSchema);
  	}
    catch(Exception e)	{
     throw e;
    }
  }

	public com.sylarix.prpall.schema.PrpPitemAcciDetailSchema getArr(int index)  throws Exception	{
    PrpPitemAcciDetailSchema pRPPITEMACCIDETAILSchema  = null;
    try {
      	pRPPITEMACCIDETAILSchema  = (PrpPitemAcciDetailSchema)schemas.get(index);
 		    return pRPPITEMACCIDETAILSchema ;
    }
    catch(Exception e)	{
     throw e;
    }
  }

  /**
   * Later rows shift down, so settleBeforeSave drops the first n rows with n calls to remove(0).
   */
  public void remove(int index)  throws Exception	{
  	try{
	  	schemas.remove(index);
  	}
    catch (Exception e)	{
     throw e;
    }
  }

  public int getSize() throws Exception	{
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception	{
  	query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * With a limit of 50, 51 matching rows throw UserException(-98,-1003) before any SELECT, while
   * 50 pass. A limit of 0, as getData uses, skips the count.
   */
  public void query(String iWherePart,int iLimitCount) throws UserException, Exception	{
    String strSqlStatement= "";
    DBPrpPitemAcciDetail dbPRPPITEMACCIDETAIL= new DBPrpPitemAcciDetail();
    if(iLimitCount > 0){
     if(dbPRPPITEMACCIDETAIL.getCount(iWherePart) > iLimitCount)
        throw new UserException(-98,-1003,"BLPRPPITEMACCIDETAIL.query");
    }
    // Clearing here means a findByConditions that throws leaves the list empty rather than holding
    // the previous rows.
    initArr();
    strSqlStatement = " SELECT * FROM PRPPITEMACCIDETAIL WHERE " + iWherePart;
    schemas= dbPRPPITEMACCIDETAIL.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception	{
   query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception	{
    String strSqlStatement= "";
    DBPrpPitemAcciDetail dbPRPPITEMACCIDETAIL= new DBPrpPitemAcciDetail();
    if(iLimitCount > 0){
     if(dbPRPPITEMACCIDETAIL.getCount(iWherePart) > iLimitCount)
     	throw new UserException(-98,-1003,"BLPRPPITEMACCIDETAIL.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PRPPITEMACCIDETAIL WHERE " + iWherePart;
    schemas= dbPRPPITEMACCIDETAIL.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * Inserts rows in list order through one reused DBPrpPitemAcciDetail and leaves commit or
   * rollback to the caller.
   */
  public void save(DbPool dbpool) throws Exception	{
    DBPrpPitemAcciDetail dbPRPPITEMACCIDETAIL= new DBPrpPitemAcciDetail();
    int i = 0;
    for(i = 0; i < schemas.size() ;i++) {
      dbPRPPITEMACCIDETAIL.setSchema((PrpPitemAcciDetailSchema)schemas.get(i));
      dbPRPPITEMACCIDETAIL.insert(dbpool);
    }
  }

  public void save() throws Exception	{
    DbPool dbpool= new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
       dbpool.beginTransaction();
       save(dbpool);
       dbpool.commitTransaction();
    }catch(Exception e){
       // A failed insert undoes all earlier ones in this call before rethrowing; finally closes
       // the pool either way.
       dbpool.rollbackTransaction();
       throw e;
    }finally{
	    dbpool.close();
    }
  }

  /**
   * Deletes by EndorseNo alone, independent of the rows held in memory.
   */
  public void cancel(DbPool dbpool,String iEndorseNo)  throws Exception	{
    String strSqlStatement= "";
    strSqlStatement = " DELETE FROM PRPPITEMACCIDETAIL WHERE EndorseNo= '"+ quoteLiteral(iEndorseNo) +"'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iEndorseNo) throws Exception	{
    DbPool dbpool= new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
       dbpool.beginTransaction();
       cancel(dbpool,iEndorseNo);
       dbpool.commitTransaction();
    }catch(Exception e){
       dbpool.rollbackTransaction();
       throw e;
    }finally{
	    dbpool.close();
    }
  }

  /**
   * Unlike save and cancel, no transaction is begun here; the pool is opened, queried with no row
   * limit, and closed.
   */
  public void getData(String iEndorseNo) throws Exception	{
    DbPool dbpool= new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    getData(dbpool,iEndorseNo);
    dbpool.close();
  }
  public void getData(DbPool dbpool,String iEndorseNo) throws Exception	{
    String strWherePart="";
    strWherePart = "EndorseNo= '"+ quoteLiteral(iEndorseNo) +"'";
    this.query(dbpool,strWherePart,0);
  }

  /**
   * Returns null for null; otherwise each ' becomes '' so the EndorseNo cannot end the literal
   * early.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args)	{
  }

  /**
		*保全结算前的准备工作
		*/
		public void settleBeforeSave (BLPolicy iPolicy) throws Exception{
			int lv_size = this.getSize();
			PrpPitemAcciDetailSchema prpPitemAcciDetailSchema = null;
			for(int i =0; i< lv_size; i++){
				prpPitemAcciDetailSchema = this.getArr(i);
				if(prpPitemAcciDetailSchema.getFLAG().length() == 0) continue;
				if(prpPitemAcciDetailSchema.getFLAG().substring(0,1).equals("U")
						|| prpPitemAcciDetailSchema.getFLAG().substring(0,1).equals("I")
						|| prpPitemAcciDetailSchema.getFLAG().substring(0,1).equals("D")){
							this.setArr(prpPitemAcciDetailSchema);
						}
			}
			//删除原有的前lv_size条记录，只留下追加到末尾的记录
			for(int i=0;i<lv_size;i++){
				this.remove(0);
			}
			//保单中的记录清空标志后重新追加，再删除原有记录
			lv_size = iPolicy.getBlPrpCitemAcciDetail().getSize();
			PrpCitemAcciDetailSchema prpCitemAcciDetailSchema = null;
			for(int i =0; i< lv_size; i++){
				prpCitemAcciDetailSchema = iPolicy.getBlPrpCitemAcciDetail().getArr(i);
				if(prpCitemAcciDetailSchema.getFLAG().length() > 0){
					//删除状态的记录不保留
					if(prpCitemAcciDetailSchema.getFLAG().substring(0,1).equals("D")) continue;
				}
				// The FLAG is cleared on the same row object, so kept policy rows lose their
				// change mark.
				prpCitemAcciDetailSchema.setFLAG("");
				iPolicy.getBlPrpCitemAcciDetail().setArr(prpCitemAcciDetailSchema);
			}
			for(int i = 0;i<lv_size;i++){
				iPolicy.getBlPrpCitemAcciDetail().remove(0);
			}
		}

	/**
	 * Copies each endorsement row's FLAG onto the policy detail row with the same ITEMNO; rows
	 * without a match (search below 0) are skipped.
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0;
		int icurr = 0;
		PrpCitemAcciDetailSchema prpCitemAcciDetailSchema = new PrpCitemAcciDetailSchema();
		for (i = 0; i < this.getSize(); i++) {
			icurr = iPolicy.getBlPrpCitemAcciDetail().search(this.getArr(i).getITEMNO());
			if (icurr >= 0) {
				prpCitemAcciDetailSchema = iPolicy.getBlPrpCitemAcciDetail().getArr(icurr);
				prpCitemAcciDetailSchema.setFLAG(this.getArr(i).getFLAG());
				iPolicy.getBlPrpCitemAcciDetail().setArr(icurr,prpCitemAcciDetailSchema);
			}
		}
	}

	public BLPrpCitemAcciDetail backWard(BLPrpCitemAcciDetail blPrpCitemAcciDetail) throws Exception {
		PrpPitemAcciDetailSchema prpPitemAcciDetailSchema = new PrpPitemAcciDetailSchema();
		PrpCitemAcciDetailSchema prpCitemAcciDetailSchema = new PrpCitemAcciDetailSchema();
		int strcurr = 0;
		int iFindFlag = 0;
		if (this.getSize() > 0) {
			for (int i = 0; i < this.getSize(); i++) {
				prpPitemAcciDetailSchema = this.getArr(i);
				if (prpPitemAcciDetailSchema.getFLAG().length() > 0) {
					if (prpPitemAcciDetailSchema.getFLAG().substring(0,1).equals("U")) {
						strcurr = blPrpCitemAcciDetail.search(prpPitemAcciDetailSchema.getITEMNO());
						if (strcurr >= 0) {
							prpCitemAcciDetailSchema = blPrpCitemAcciDetail.PEvaluateC(prpPitemAcciDetailSchema);
							blPrpCitemAcciDetail.setArr(strcurr, prpCitemAcciDetailSchema);
						}
					}
					if (prpPitemAcciDetailSchema.getFLAG().substring(0,1).equals("I")) {
						strcurr = blPrpCitemAcciDetail.search(prpPitemAcciDetailSchema.getITEMNO());
						if (strcurr >= 0) {
							blPrpCitemAcciDetail.remove(strcurr);
						}
					}
					// D: the deleted detail is reinserted at the index of the first record with a
					// numerically larger ITEMNO. With ITEMNOs 1,3,5 and a deleted 4, it goes in at
					// index 2. ITEMNO must parse as an int.
					if (prpPitemAcciDetailSchema.getFLAG().substring(0,1).equals("D")) {
						iFindFlag = 0;
						for (int j = 0; j < blPrpCitemAcciDetail.getSize(); j++) {
							prpCitemAcciDetailSchema = blPrpCitemAcciDetail.getArr(j);
							if (Integer.parseInt(prpPitemAcciDetailSchema.getITEMNO()) < Integer.parseInt(prpCitemAcciDetailSchema.getITEMNO())) {
								strcurr = j;
								iFindFlag = 1;
								break;
							}
						}
						// If no ITEMNO is larger, say 1,3 and a deleted 9, the index is getSize()
						// and the row is added at the end.
						if (iFindFlag == 0)
							strcurr = blPrpCitemAcciDetail.getSize();
						prpCitemAcciDetailSchema = blPrpCitemAcciDetail.PEvaluateC(prpPitemAcciDetailSchema);
						blPrpCitemAcciDetail.append(strcurr, prpCitemAcciDetailSchema);
					}
					if (prpPitemAcciDetailSchema.getFLAG().substring(0,1).equals("B")) {
						strcurr = blPrpCitemAcciDetail.search(prpPitemAcciDetailSchema.getITEMNO());
						if (strcurr >= 0) {
							prpCitemAcciDetailSchema = blPrpCitemAcciDetail.PEvaluateC(prpPitemAcciDetailSchema);
							blPrpCitemAcciDetail.setArr(strcurr, prpCitemAcciDetailSchema);
						}
					}
				}
			}
			return blPrpCitemAcciDetail;
		} else
			return blPrpCitemAcciDetail;
}


}
