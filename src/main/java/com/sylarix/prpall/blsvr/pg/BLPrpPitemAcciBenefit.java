/*
 * Keeps endorsement accident benefit rows for the PRPPITEMACCIBENEFIT table in a list and links
 * them to the policy's benefit list. query and getData replace the list with rows matching a WHERE
 * clause or an EndorseNo, save inserts each row and cancel deletes by EndorseNo. Overloads taking
 * a DbPool run in the caller's connection and transaction, while the rest open their own from the
 * DDCCDATASOURCE property. settleBeforeSave, settle and backWard act on the first character of
 * each row's FLAG.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemAcciBenefit;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemAcciBenefit;
import com.sylarix.prpall.schema.PrpCitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpPitemAcciBenefitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPitemAcciBenefit	{
	/**
	 * Rows are kept in list order: setArr appends, remove shifts later rows down, and query swaps
	 * in the Vector returned by the lookup.
	 */
	private java.util.Vector schemas = new Vector();
	public void initArr() throws Exception	{
	  schemas = new Vector();
	}

	public void setArr(com.sylarix.prpall.schema.PrpPitemAcciBenefitSchema iPrpPitemAcciBenefitSchema) throws Exception	{
  	try{
	  	schemas.add(iPrpPitemAcciBenefitSchema);
  	}
    catch(Exception e)	{
     throw e;
    }
  }

	/**
	 * A bad index throws from Vector.get, and a row of another type fails the cast; the catch only
	 * rethrows.
	 */
	public com.sylarix.prpall.schema.PrpPitemAcciBenefitSchema getArr(int index)  throws Exception	{
    PrpPitemAcciBenefitSchema pRPPITEMACCIBENEFITSchema  = null;
    try {
      	pRPPITEMACCIBENEFITSchema  = (PrpPitemAcciBenefitSchema)schemas.get(index);
 		    return pRPPITEMACCIBENEFITSchema ;
    }
    catch(Exception e)	{
     throw e;
    }
  }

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

  /**
   * QUERY_LIMIT_COUNT is trimmed and parsed, so a non-numeric value throws NumberFormatException
   * before any lookup.
   */
  public void query(String iWherePart) throws UserException, Exception	{
  	query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * A positive limit counts matches first and throws UserException(-98,-1003) when the count
   * exceeds it, so limit 10 accepts 10 rows and rejects 11. Zero or less skips the count.
   * iWherePart is placed after WHERE unchanged.
   */
  public void query(String iWherePart,int iLimitCount) throws UserException, Exception	{
    String strSqlStatement= "";
    DBPrpPitemAcciBenefit dbPRPPITEMACCIBENEFIT= new DBPrpPitemAcciBenefit();
    if(iLimitCount > 0){
     if(dbPRPPITEMACCIBENEFIT.getCount(iWherePart) > iLimitCount)
        throw new UserException(-98,-1003,"BLPRPPITEMACCIBENEFIT.query");
    }
    // Clearing first leaves an empty list, not the previous rows, if findByConditions throws.
    initArr();
    strSqlStatement = " SELECT * FROM PRPPITEMACCIBENEFIT WHERE " + iWherePart;
    schemas= dbPRPPITEMACCIBENEFIT.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception	{
   query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception	{
    String strSqlStatement= "";
    DBPrpPitemAcciBenefit dbPRPPITEMACCIBENEFIT= new DBPrpPitemAcciBenefit();
    if(iLimitCount > 0){
     if(dbPRPPITEMACCIBENEFIT.getCount(iWherePart) > iLimitCount)
     	throw new UserException(-98,-1003,"BLPRPPITEMACCIBENEFIT.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PRPPITEMACCIBENEFIT WHERE " + iWherePart;
    schemas= dbPRPPITEMACCIBENEFIT.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * Reuses one DBPrpPitemAcciBenefit, resetting its schema for each row, and inserts in list
   * order. There is no transaction control here, so the caller decides whether inserts made before
   * a failure are kept.
   */
  public void save(DbPool dbpool) throws Exception	{
    DBPrpPitemAcciBenefit dbPRPPITEMACCIBENEFIT= new DBPrpPitemAcciBenefit();
    int i = 0;
    for(i = 0; i < schemas.size() ;i++) {
      dbPRPPITEMACCIBENEFIT.setSchema((PrpPitemAcciBenefitSchema)schemas.get(i));
      dbPRPPITEMACCIBENEFIT.insert(dbpool);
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
       // Rolls back every insert of this call before rethrowing; finally closes the pool on
       // success and failure alike.
       dbpool.rollbackTransaction();
       throw e;
    }finally{
	    dbpool.close();
    }
  }

  /**
   * Deletes every row with this EndorseNo, whatever the list holds. A null EndorseNo yields the
   * SQL text EndorseNo= 'null'.
   */
  public void cancel(DbPool dbpool,String iEndorseNo)  throws Exception	{
    String strSqlStatement= "";
    strSqlStatement = " DELETE FROM PRPPITEMACCIBENEFIT WHERE EndorseNo= '"+ quoteLiteral(iEndorseNo) +"'";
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

  public void getData(String iEndorseNo) throws Exception	{
    DbPool dbpool= new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    getData(dbpool,iEndorseNo);
    dbpool.close();
  }
  public void getData(DbPool dbpool,String iEndorseNo) throws Exception	{
    String strWherePart="";
    strWherePart = "EndorseNo= '"+ quoteLiteral(iEndorseNo) +"'";
    // A limit of 0 loads all rows of the EndorseNo without the count check.
    this.query(dbpool,strWherePart,0);
  }

  /**
   * Doubles each single quote, so A'B becomes A''B and stays one SQL literal; null passes through.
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
			PrpPitemAcciBenefitSchema prpPitemAcciBenefitSchema = null;
			for(int i =0; i< lv_size; i++){
				prpPitemAcciBenefitSchema = this.getArr(i);
				if(prpPitemAcciBenefitSchema.getFLAG().length() == 0) continue;
				if(prpPitemAcciBenefitSchema.getFLAG().substring(0,1).equals("U")
						|| prpPitemAcciBenefitSchema.getFLAG().substring(0,1).equals("I")
						|| prpPitemAcciBenefitSchema.getFLAG().substring(0,1).equals("D")){
							this.setArr(prpPitemAcciBenefitSchema);
						}
			}
			//删除原有的前lv_size条记录，只留下追加到末尾的记录
			for(int i=0;i<lv_size;i++){
				this.remove(0);
			}
			//保单中的记录清空标志后重新追加，再删除原有记录
			lv_size = iPolicy.getBlPrpCitemAcciBenefit().getSize();
			PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema = null;
			for(int i =0; i< lv_size; i++){
				prpCitemAcciBenefitSchema = iPolicy.getBlPrpCitemAcciBenefit().getArr(i);
				if(prpCitemAcciBenefitSchema.getFLAG().length() > 0){
					//删除状态的记录不保留
					if(prpCitemAcciBenefitSchema.getFLAG().substring(0,1).equals("D")) continue;
				}
				// FLAG is cleared on the same object that is re-added, so kept policy rows end
				// with no change mark.
				prpCitemAcciBenefitSchema.setFLAG("");
				iPolicy.getBlPrpCitemAcciBenefit().setArr(prpCitemAcciBenefitSchema);
			}
			for(int i = 0;i<lv_size;i++){
				iPolicy.getBlPrpCitemAcciBenefit().remove(0);
			}
		}

	/**
	 * Copies each endorsement row's FLAG onto the policy row found by SERIALNO; a negative search
	 * result means no match, and the row is skipped.
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0;
		int icurr = 0;
		PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema = new PrpCitemAcciBenefitSchema();
		for (i = 0; i < this.getSize(); i++) {
			icurr = iPolicy.getBlPrpCitemAcciBenefit().search(this.getArr(i).getSERIALNO());
			if (icurr >= 0) {
				prpCitemAcciBenefitSchema = iPolicy.getBlPrpCitemAcciBenefit().getArr(icurr);
				prpCitemAcciBenefitSchema.setFLAG(this.getArr(i).getFLAG());
				iPolicy.getBlPrpCitemAcciBenefit().setArr(icurr,prpCitemAcciBenefitSchema);
			}
		}
	}

	public BLPrpCitemAcciBenefit backWard(BLPrpCitemAcciBenefit blPrpCitemAcciBenefit) throws Exception {
		PrpPitemAcciBenefitSchema prpPitemAcciBenefitSchema = new PrpPitemAcciBenefitSchema();
		PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema = new PrpCitemAcciBenefitSchema();
		int strcurr = 0;
		int iFindFlag = 0;
		if (this.getSize() > 0) {
			for (int i = 0; i < this.getSize(); i++) {
				prpPitemAcciBenefitSchema = this.getArr(i);
				if (prpPitemAcciBenefitSchema.getFLAG().length() > 0) {
					if (prpPitemAcciBenefitSchema.getFLAG().substring(0,1).equals("U")) {
						strcurr = blPrpCitemAcciBenefit.search(prpPitemAcciBenefitSchema.getSERIALNO());
						if (strcurr >= 0) {
							prpCitemAcciBenefitSchema = blPrpCitemAcciBenefit.PEvaluateC(prpPitemAcciBenefitSchema);
							blPrpCitemAcciBenefit.setArr(strcurr, prpCitemAcciBenefitSchema);
						}
					}
					if (prpPitemAcciBenefitSchema.getFLAG().substring(0,1).equals("I")) {
						strcurr = blPrpCitemAcciBenefit.search(prpPitemAcciBenefitSchema.getSERIALNO());
						if (strcurr >= 0) {
							blPrpCitemAcciBenefit.remove(strcurr);
						}
					}
					// D: the deleted record is put back. It goes at the index of the first record
					// whose SERIALNO is numerically larger. With SERIALNOs 1,3,5 and a deleted 4,
					// it goes in at index 2, before 5. SERIALNO must parse as an int.
					if (prpPitemAcciBenefitSchema.getFLAG().substring(0,1).equals("D")) {
						iFindFlag = 0;
						for (int j = 0; j < blPrpCitemAcciBenefit.getSize(); j++) {
							prpCitemAcciBenefitSchema = blPrpCitemAcciBenefit.getArr(j);
							if (Integer.parseInt(prpPitemAcciBenefitSchema.getSERIALNO()) < Integer.parseInt(prpCitemAcciBenefitSchema.getSERIALNO())) {
								strcurr = j;
								iFindFlag = 1;
								break;
							}
						}
						// With no larger SERIALNO, say 1,3 and a deleted 7, the row goes in at
						// index getSize(), the end.
						if (iFindFlag == 0)
							strcurr = blPrpCitemAcciBenefit.getSize();
						prpCitemAcciBenefitSchema = blPrpCitemAcciBenefit.PEvaluateC(prpPitemAcciBenefitSchema);
						blPrpCitemAcciBenefit.append(strcurr, prpCitemAcciBenefitSchema);
					}
					if (prpPitemAcciBenefitSchema.getFLAG().substring(0,1).equals("B")) {
						strcurr = blPrpCitemAcciBenefit.search(prpPitemAcciBenefitSchema.getITEMNO());
						if (strcurr >= 0) {
							prpCitemAcciBenefitSchema = blPrpCitemAcciBenefit.PEvaluateC(prpPitemAcciBenefitSchema);
							blPrpCitemAcciBenefit.setArr(strcurr, prpCitemAcciBenefitSchema);
						}
					}
				}
			}
			return blPrpCitemAcciBenefit;
		} else
			return blPrpCitemAcciBenefit;
	}


}
