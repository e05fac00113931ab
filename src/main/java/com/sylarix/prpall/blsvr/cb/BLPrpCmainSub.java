/*
 * Holds an in-memory list of PrpCmainSub rows and moves it to and from the database through
 * DBPrpCmainSub. The query, getData and getRelationData methods replace the list with rows that
 * were read, while save, update and cancel insert, update or delete by PolicyNo. Most operations
 * come in a pair: one takes the caller's DbPool so it can join the caller's transaction, and one
 * opens its own pool from the DDCCDATASOURCE property, wraps any writes in a transaction and
 * always closes the pool. Evaluate builds a row from a PrpTmainSub record, and updateSubCI
 * repoints MainPolicyNo links in both PRPCMAINSUB and PRPTMAINSUB.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainSub;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpTmainSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;
import java.util.Vector;

public class BLPrpCmainSub
{
    /**
     * The query and getData methods swap in a new Vector, while setArr and remove change this one
     * in place; save and update write whatever it holds at the moment they are called.
     */
    private Vector schemas=new Vector();

    public BLPrpCmainSub()
    {
    }
    public void initArr() throws Exception
    {
        // Drops every held row by replacing the list, so any earlier Vector reference still sees
        // the old rows.
        schemas=new Vector();
    }
    public void setArr(PrpCmainSubSchema iPrpCmainSubSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpCmainSubSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    /**
     * An index outside 0..getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which
     * is rethrown unchanged.
     */
    public PrpCmainSubSchema getArr(int index) throws Exception
    {
        PrpCmainSubSchema prpCmainSubSchema=null;
        try
        {
            prpCmainSubSchema=(PrpCmainSubSchema)schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }
        return prpCmainSubSchema;
    }
    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    public int getSize() throws Exception
    {
        return schemas.size();
    }
    /**
     * Reads the row cap from the QUERY_LIMIT_COUNT setting; a missing setting fails on trim and a
     * non-numeric one fails in parseInt, both before any database work.
     */
    public void query(String iWherePart) throws UserException,Exception
    {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement="";
        DBPrpCmainSub dbPrpCmainSub=new DBPrpCmainSub();
        // The count check runs before initArr, so when more than iLimitCount rows match, a
        // UserException is thrown and the current list is left untouched; a limit of zero or less
        // skips the count entirely.
        if(iLimitCount > 0 && dbPrpCmainSub.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98,-1003,"BLPrpCmainSub.query");
        initArr();
        strSqlStatement=""+
          " SELECT * FROM PrpCmainSub WHERE "+ iWherePart +"";
        // iWherePart is pasted in as-is, so it must already be a valid SQL condition with any
        // literals quoted by the caller.
        schemas=dbPrpCmainSub.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement="";
        DBPrpCmainSub dbPrpCmainSub=new DBPrpCmainSub();
        if(iLimitCount > 0 && dbPrpCmainSub.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98,-1003,"BLPrpCmainSub.query");
        initArr();
        strSqlStatement=""+
          " SELECT * FROM PrpCmainSub WHERE "+ iWherePart +"";
        schemas=dbPrpCmainSub.findByConditions(dbpool,strSqlStatement);
    }
    /**
     * Opens its own pool for the paged read and closes it whether or not the read fails; no
     * transaction is started because nothing is written.
     */
    public void query(String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception
    {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            query(dbpool, iWherePart, intPageNum, intPageCount);
        }
        catch(Exception e)
        {
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    public void query(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception
    {
        String strSqlStatement="";
        int intStartNum=0;
        int intEndNum=0;
        // Pages are 1-based: page 3 with size 10 gives start 20 and end 30, so the query keeps
        // rows 21 to 30 of the PolicyNo-descending order.
        intStartNum=(intPageNum-1)*intPageCount;
        intEndNum=intPageNum*intPageCount;
        DBPrpCmainSub dbPrpCmainSub=new DBPrpCmainSub();
        initArr();
        // The innermost select orders first, and the wrapping select numbers the rows with Oracle
        // RowNum only afterwards, so the numbering follows PolicyNo DESC; the outer LineNum filter
        // then drops rows up to the start. No row cap is applied to paged reads.
        strSqlStatement=""+
          " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpCmainSub Where "+ iWherePart +" Order By PolicyNo DESC) T Where RowNum<="+ intEndNum +") Where LineNum>"+ intStartNum +" Order By LineNum";
        schemas=dbPrpCmainSub.findByConditions(dbpool,strSqlStatement);
    }
    /**
     * Inserts every held row in list order on the caller's pool without starting or ending a
     * transaction, so a failure part way through leaves the earlier inserts for the caller to
     * commit or roll back.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpCmainSub dbPrpCmainSub=new DBPrpCmainSub();
        int i=0;
        for(i=0;i<schemas.size();i++)
        {
            dbPrpCmainSub.setSchema((PrpCmainSubSchema) schemas.get(i));
            dbPrpCmainSub.insert(dbpool);
        }
    }

    /**
     * Runs save(DbPool) inside one transaction: any exception rolls back every insert of this call
     * and is rethrown, and the pool is closed in every case.
     */
    public void save() throws Exception
    {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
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
    /**
     * Removes every PrpCmainSub row with this PolicyNo from the table, not only the rows held in
     * the list.
     */
    public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
    {
        String strSqlStatement="";
        strSqlStatement=""+
          " DELETE FROM PrpCmainSub WHERE PolicyNo= '"+ toSqlText(iPolicyNo) +"'";
        dbpool.delete(strSqlStatement);
    }
    /**
     * Doubles each single quote so the value stays inside a quoted SQL literal, e.g. O'Neil
     * becomes O''Neil; null passes through and is then concatenated as the text null.
     */
    private static String toSqlText(String value)
    {
        return value == null ? null : value.replaceAll("'", "''");
    }
    public void cancel(String iPolicyNo) throws Exception
    {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool,iPolicyNo);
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
    /**
     * Follows the same transaction pattern as save(), but prints the failure's stack trace before
     * the rollback and reads the data source name through SysConst.
     */
    public void update() throws UserException,SQLException,Exception
    {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    /**
     * Updates each held row in list order on the caller's pool; how DBPrpCmainSub.update matches
     * the stored row is decided in that class.
     */
    public void update(DbPool dbpool) throws Exception
    {
        DBPrpCmainSub dbPrpCmainSub=new DBPrpCmainSub();
        int i=0;
        for(i=0;i<schemas.size();i++)
        {
            dbPrpCmainSub.setSchema((PrpCmainSubSchema) schemas.get(i));
            dbPrpCmainSub.update(dbpool);
        }
    }
    /**
     * This is a read only, so no transaction is started; the pool is closed even when the read
     * throws.
     */
    public void getData(String iPolicyNo) throws Exception
    {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(dbpool, iPolicyNo);
        }
        finally
        {
            dbpool.close();
        }
    }


    public void getData(DbPool dbpool,String iPolicyNo) throws Exception
    {
        DBPrpCmainSub dbPrpCmainSub=new DBPrpCmainSub();
        schemas=dbPrpCmainSub.findByPolicyNo(dbpool,iPolicyNo);
    }
    /**
     * Copies MainPolicyNo, Flag and Remark from the proposal-side record and takes PolicyNo from
     * the argument; the new row is returned but not added to the list.
     */
    public PrpCmainSubSchema Evaluate(PrpTmainSubSchema iPrpTmainSubSchema,String strPolicyNo) throws Exception
    {
        PrpCmainSubSchema prpCmainSubSchema=new PrpCmainSubSchema();
        prpCmainSubSchema.setPolicyNo(strPolicyNo);
        prpCmainSubSchema.setMainPolicyNo(iPrpTmainSubSchema.getMainPolicyNo());
        prpCmainSubSchema.setFlag(iPrpTmainSubSchema.getFlag());
        prpCmainSubSchema.setRemark(iPrpTmainSubSchema.getRemark());
        return prpCmainSubSchema;
    }
    /**
     * Loads the rows whose Flag starts with 1 and that link iPolicyNo to iPolicyNoCI, replacing
     * the held list with them, and returns true when at least one such row exists. It reads
     * without a caller pool and applies no row cap.
     */
    public boolean getRelationData(String iPolicyNo,String iPolicyNoCI) throws Exception
    {
        boolean relation=false;
        String strSqlStatement="";
        DBPrpCmainSub dbPrpCmainSub=new DBPrpCmainSub();
        strSqlStatement=""+
        "SELECT * FROM PRPCMAINSUB WHERE FLAG LIKE \'1%\' AND POLICYNO = \'"+toSqlText(iPolicyNo)+"\' AND MAINPOLICYNO = \'"+toSqlText(iPolicyNoCI)+"\'";
        schemas=dbPrpCmainSub.findByConditions(strSqlStatement);
        if(schemas.size() >0){
            relation=true;
        }else{
            relation=false;
        }
        return relation;
    }

	    /**
	     * 处理有CI险附加的单子，主附险号码开成同样号码
	     * @param dbpool
	     * @param iProposalNo
	     * @param iRiskCode
	     * @throws Exception
	     */
	    public void updateSubCI(DbPool dbpool,String iProposalNo,String iRiskCode) throws Exception{
        System.out.println(" updateSubCI============== " + iProposalNo);

        // Both checks run before any lookup, so a missing pool or proposal number fails with a
        // plain Exception.
        if(dbpool == null)
          throw new Exception("updateSubCI函数dbpool是空！");
        if(iProposalNo == null || iProposalNo.equals(""))
          throw new Exception("updateSubCI函数iProposalNo是空！");

        // When no risk code is passed, it is taken from the PrpTmain record for this proposal.
        if(iRiskCode == null || iRiskCode.equals("")){
          DBPrpTmain DBPrpTmain1=new DBPrpTmain();
          DBPrpTmain1.getInfo(dbpool,iProposalNo);
          iRiskCode= DBPrpTmain1.getRiskCode();
        }
        // Only risk codes starting with 05 go further; a code shorter than two characters makes
        // substring throw, and a null code from the lookup throws NullPointerException.
        if(!iRiskCode.substring(0, 2).equals("05"))
          throw new Exception("updateSubCI函数iRiskCode不是05险类请确认！ == " + iRiskCode);

        String strWhere = "";
        BLPrpCmain blPrpCmain=new BLPrpCmain();
          // Only a code equal to the RISK_CI setting is processed, and other 05 codes return
          // without changes.
          if(iRiskCode.trim().equals(SysConfig.getProperty("RISK_CI"))){
        System.out.println(" updateSubCI==============0507开始" + iRiskCode);
        strWhere = "ProposalNo = '" + toSqlText(iProposalNo) +"'";//处理可以关联的投保单
        // The policy made from this proposal is found through BLPrpCmain with the default row cap;
        // if none exists yet, nothing is updated.
        blPrpCmain.query(dbpool, strWhere);
            if (blPrpCmain.getSize() > 0) {
                System.out.println("0507的保单号=="+blPrpCmain.getArr(0).getPolicyNo());
                // Rows with Flag 111 that still point at the proposal number are repointed to the
                // first matching policy number in both tables, using the caller's pool so that the
                // caller controls the commit.
                String updateCmainSubSQL = " UPDATE PRPCMAINSUB SET MainPolicyNo = '"+toSqlText(blPrpCmain.getArr(0).getPolicyNo())+
                        "' WHERE Flag = '111' And MainPolicyNo = '"+toSqlText(iProposalNo)+"'";
                String updateTmainSubSQL = " UPDATE PRPTMAINSUB SET MainPolicyNo = '"+toSqlText(blPrpCmain.getArr(0).getPolicyNo())+
                          "' WHERE Flag = '111' And MainPolicyNo = '"+toSqlText(iProposalNo)+"'";
                dbpool.update(updateCmainSubSQL);
                System.out.println(" updateCmainSubSQL==============");
                dbpool.update(updateTmainSubSQL);
                System.out.println(" updateTmainSubSQL==============");
            }
          }
    }

    public static void main(String[] args)
    {
    }
}
