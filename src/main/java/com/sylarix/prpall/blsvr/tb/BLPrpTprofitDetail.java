/*
 * Holds an in-memory list of PrpTprofitDetail rows and moves it to and from the database through
 * DBPrpTprofitDetail. Rows enter the list by setArr, by query, which swaps in the result of a
 * SELECT built from the caller's WHERE text, or by the getData family, which loads by proposal
 * number; save then inserts every row in list order. The save, cancel, cancelForSimpleCar and
 * getData variants without a DbPool open one on the DDCCDATASOURCE data source, delegate to the
 * pool-taking variant and close it, with save and the cancel methods wrapping that work in one
 * transaction. search and getOldDisCount only read the list already loaded.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTprofitDetail;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTprofitDetail
{
    /**
     * Rows in list order; getArr and save cast elements back to PrpTprofitDetailSchema, and query
     * and getData replace the whole Vector rather than appending to it.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        this.schemas = new Vector();
    }

    public void setArr(PrpTprofitDetailSchema iPrpTprofitDetailSchema) throws Exception
    {
        try
        {
            this.schemas.add(iPrpTprofitDetailSchema);
			
        }
        catch(Exception e)
        {
          throw e;
        }
    }

    public PrpTprofitDetailSchema getArr(int index) throws Exception
    {
        PrpTprofitDetailSchema prpTprofitDetailSchema = null;
        try
        {
            // Vector.get throws for an index outside 0..size-1, and the catch only rethrows, so
            // that exception reaches the caller unchanged.
            prpTprofitDetailSchema=(PrpTprofitDetailSchema)schemas.get(index);
        }
        catch(Exception e)
        {
          throw e;
        }
        return prpTprofitDetailSchema;
    }

    public void remove(int index) throws Exception
    {
        try
        {
            this.schemas.remove(index);
        }
        catch(Exception e)
        {
          throw e;
        }
    }

    public   int getSize() throws Exception
    {
        return schemas.size();
    }
    public void query(String iWherePart) throws UserException,Exception
    {
        // The QUERY_LIMIT_COUNT setting is trimmed before parsing; a non-numeric value makes
        // parseInt throw before any query runs.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart,int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBPrpTprofitDetail dbPrpTprofitDetail = new DBPrpTprofitDetail ();
        // A limit of zero or less skips the count. With limit 500, a count of 501 throws
        // UserException(-98,-1003) and leaves the list untouched, while exactly 500 proceeds.
        if(iLimitCount>0)
        {
          if (dbPrpTprofitDetail.getCount(iWherePart)>iLimitCount)
            throw new UserException(-98,-1003,"BLPrpTprofitDetail.query");
        }
        // Clearing first means that if findByConditions throws, the list ends up empty rather than
        // holding rows from an earlier load.
        this.initArr();
        strSqlStatement=" SELECT * FROM PrpTprofitDetail WHERE "+iWherePart;
        schemas = dbPrpTprofitDetail.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBPrpTprofitDetail dbPrpTprofitDetail = new DBPrpTprofitDetail ();
        if(iLimitCount>0)
        {
          if (dbPrpTprofitDetail.getCount(iWherePart)>iLimitCount)
            throw new UserException(-98,-1003,"BLPrpTprofitDetail.query");
        }
        this.initArr();
        strSqlStatement=" SELECT * FROM PrpTprofitDetail WHERE "+iWherePart;
        schemas = dbPrpTprofitDetail.findByConditions(dbpool,strSqlStatement);
    }
    /**
     * Stored values are trimmed before comparison but the arguments are not, so an argument with
     * trailing spaces never matches. Stops at the first row matching all four keys; an empty list
     * gives false.
     */
    public boolean search(String iProfitType,String iItemKindNo, String iProfitCode, String iSerialNo) throws Exception
    {
        boolean bFind=false;
        int i=0;
        for (i=0; i< this.schemas.size(); i++)
        {
            if (
              ( this.getArr(i).getItemKindNo().trim().equals(iItemKindNo) ) &&
              ( this.getArr(i).getProfitType().trim().equals(iProfitType) ) &&
              ( this.getArr(i).getProfitCode().trim().equals(iProfitCode) ) &&
              ( this.getArr(i).getSerialNo().trim().equals(iSerialNo) )
               )
            {
                bFind=true;
                break;
            }
        }
        return bFind;
    }
	
    /**
     * One DBPrpTprofitDetail is reused: each row is set into it and inserted before the next.
     * Commit and rollback are left to whoever owns the pool.
     */
    public void save(DbPool dbpool) throws Exception
	{
	    DBPrpTprofitDetail dbPrpTprofitDetail = new DBPrpTprofitDetail();
		int i=0;
	    for (i=0;i< this.schemas.size();i++)
		{
		   dbPrpTprofitDetail.setSchema((PrpTprofitDetailSchema)this.schemas.get(i));
           dbPrpTprofitDetail.insert(dbpool);
		}
	}

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // A failure in any insert rolls back every row this call inserted, then rethrows; the
            // pool is closed on every path.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool,String iProposalNo) throws Exception
    {
        String strSqlStatement = "";
        // Single quotes in the proposal number are doubled so the value stays inside the quoted
        // literal.
        strSqlStatement=" DELETE FROM PrpTprofitDetail WHERE ProposalNo= '"+escapeSqlLiteral(iProposalNo)+"'";
        dbpool.delete(strSqlStatement);

    }
    public void cancel(String iProposalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.cancel(dbpool,iProposalNo);
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    public void cancelForSimpleCar(String iwhere) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.cancelSimpleCar(dbpool,iwhere);
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    public void cancelSimpleCar(DbPool dbpool, String iwhere)   throws Exception
    {
        String strSqlStatement = "";
        // The caller's text is appended after WHERE as given, so it must be a complete condition.
        strSqlStatement=" DELETE FROM PrpTprofitDetail WHERE "+ iwhere;
        dbpool.delete(strSqlStatement);

    }
    public void getData(String iProposalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            this.getData(dbpool,iProposalNo);
        }
        finally
        {
            dbpool.close();
        }
    }
    public void getData(DbPool dbpool,String iProposalNo) throws Exception
    {
        DBPrpTprofitDetail dbPrpTprofitDetail = new DBPrpTprofitDetail();
        // Assigns the found rows directly, discarding whatever the list held.
        schemas=dbPrpTprofitDetail.findByProposalNo(dbpool,iProposalNo);
    }
    
    //非车险单个险种得到数据
    public void getDataOfSingle(String iProposalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        this.getDataOfSingle(dbpool,iProposalNo);
        dbpool.close();
    }

    
    public void getDataOfSingleNew(String iProposalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        this.getDataOfSingleNew(dbpool,iProposalNo);
        dbpool.close();
    }
    //非车险单个险种得到数据
    public void getDataOfSingle(DbPool dbpool,String iProposalNo) throws Exception
    {
        String strWherePart = "";
        // Limit 0 means no count check is made; rows with ProfitCode C10 or C14 are left out.
        strWherePart = "ProposalNo= '"+escapeSqlLiteral(iProposalNo)+"' AND ProfitCode!='C10' AND ProfitCode!='C14'";
        this.query(dbpool, strWherePart, 0);
    }
 
       //非车险单个险种得到数据
    public void getDataOfSingleNew(DbPool dbpool,String iProposalNo) throws Exception
    {
        String strWherePart = "";
        // Leaves out five profit codes (C10, C11, C13, C14, C99) instead of the two in
        // getDataOfSingle, again with no count check.
        strWherePart = "ProposalNo= '"+escapeSqlLiteral(iProposalNo)+"' AND ProfitCode!='C10' AND ProfitCode!='C11' AND ProfitCode!='C13' AND ProfitCode!='C14' AND ProfitCode!='C99'";
        this.query(dbpool, strWherePart, 0);
    }
    /**
     * Multiplies the ProfitRate of each row whose ChooseFlag is "1" and whose kind code matches,
     * starting from 1.00; rates 0.9 and 0.95 give 0.855, and no match gives 1.0. A non-numeric
     * rate makes parseDouble throw.
     */
    public double getOldDisCount(String kindCode) throws Exception{
      PrpTprofitDetailSchema prpTprofitDetailSchema;
      double dblDisCountOld=1.00;
      for(int i=0;i<this.getSize();i++){
        prpTprofitDetailSchema = this.getArr(i);
        if(prpTprofitDetailSchema.getChooseFlag().equals("1") && prpTprofitDetailSchema.getKindCode().equals(kindCode) ){
          dblDisCountOld*=Double.parseDouble(prpTprofitDetailSchema.getProfitRate());
        }
      }
      return dblDisCountOld;
    }
    
    /**
     * Doubles each single quote, so A'B becomes A''B; null is returned as null, which string
     * concatenation writes as the text null.
     */
    private static String escapeSqlLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}
