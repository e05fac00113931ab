/*
 * Loads, edits and writes PrpLregist rows through an in-memory list of PrpLregistSchema objects.
 * Each query method builds a SELECT from a caller-supplied WHERE fragment, passes it to
 * DBPrpLregist and replaces the list with the result. The claim-lay-time variants join PrpLclaim
 * on RegistNo, and the paged variants wrap the SQL with PagedStatementFactory ordered by RegistNo.
 * save and update walk the list and push each row through one DBPrpLregist, while cancel deletes
 * by RegistNo. Every method that takes no DbPool opens one from the DDCCDATASOURCE setting,
 * delegates to its DbPool overload and closes the pool in finally; save, update and cancel also
 * run inside a transaction that is rolled back on any exception.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLregist;
import com.sylarix.prpall.schema.PrpLregistSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.database.PagedStatementFactory;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLPrpLregist {
    /**
     * Working set shared by every method: setArr, getArr and remove edit it by position, each
     * query replaces it wholesale, and save and update write out whatever it holds at call time.
     */
    private Vector schemas = new Vector();
    public BLPrpLregist() {
    }
    /*************************************************************************************************************************/
    /**
     * 初始化
     * @throws Exception
     */
    public void initArr() throws Exception
    {
        // Assigns a new empty Vector rather than clearing the old one, so a list obtained earlier
        // from findByConditions is left as it was.
        schemas = new Vector();
    }
    /*************************************************************************************************************************/
    /**
     * 增加行
     * @throws Exception
     */
    public void setArr(PrpLregistSchema iPrpLregistSchema) throws Exception
    {
        try
        {
            // Rows are appended at the end, so the new row's index equals the getSize() value
            // before the call.
            schemas.add(iPrpLregistSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    /*************************************************************************************************************************/
    /**
     * 获取行
     * @throws Exception
     */
    public  PrpLregistSchema getArr ( int index) throws Exception
    {
        PrpLregistSchema prpLregistSchema = null;
        try
        {
            // An index outside 0..getSize()-1 makes Vector.get throw
            // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
            prpLregistSchema = (PrpLregistSchema)schemas.get(index);
            return prpLregistSchema;
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    //-----------------------------------------------------------------------------------------------------------------------
    /**
     * 删除行
     * @throws Exception
     */
    public void remove(int index) throws Exception
    {
        try
        {
            // Later rows shift down by one, so a caller removing several rows in a loop must go
            // from the highest index downward.
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    /*************************************************************************************************************************/
    /**
     * 获取记录数
     * @throws Exception
     */
    public int getSize() throws Exception
    {
        return schemas.size();
    }
    /*************************************************************************************************************************/
    /**
     * 按给定条件查询
     * 参数
     *  SQL条件
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        // The row cap comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-numeric
        // value makes Integer.parseInt throw NumberFormatException before any SQL runs.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    /**
     * 按给定条件查询,受最大记录数的限制
     * 参数
     *  SQL条件
     *  最大记录数
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String      strSqlStatement = "";
        DBPrpLregist dbPrpLregist           = new DBPrpLregist();

        //检查是否超出规定大小
        if( iLimitCount > 0 && dbPrpLregist.getCount(iWherePart) > iLimitCount )
        {
            // The count is taken only when iLimitCount is positive, so 0 or a negative value
            // disables the cap. With a cap of 500 and 501 matching rows this throws, and because
            // it happens before initArr the previously loaded rows stay in place.
            throw new UserException(-98,-1003,"BLPrpLregist.query");
        }

        // Clearing first means that if findByConditions throws, the list is left empty rather than
        // holding the previous result.
        initArr();
        // iWherePart is spliced in verbatim, so it must be a complete condition, and any string
        // literal in it must already have its quotes doubled, as getData does through escapeSql.
        strSqlStatement = " SELECT * FROM PrpLregist WHERE "+iWherePart;

        schemas = dbPrpLregist.findByConditions(strSqlStatement);
    }
    
	public void query(DbPool dbpool, String iWherePart, int intPageNum,int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;

		// Pages are 1-based. Page 3 with 10 rows per page gives start 20 and end 30, and page 1
		// gives start 0; PagedStatementFactory uses these bounds together with ordering by
		// RegistNo to cut the window.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		DBPrpLregist dbPrpLregist = new DBPrpLregist();

		initArr();

		strSqlStatement = "Select * From PrpLregist Where " + iWherePart;

		strSqlStatement = PagedStatementFactory.getInstance()
				.getPagedStatementWithOrderBy(strSqlStatement, intStartNum,
						intEndNum, "RegistNo");

		schemas = dbPrpLregist.findByConditions(dbpool, strSqlStatement);
		

	}
	
	public void query(String iWherePart, int intPageNum,int intPageCount) throws UserException, Exception {
		DbPool dbpool = new DbPool(); 
		// No transaction is started here because this path only reads.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			this.query(dbpool, iWherePart, intPageNum, intPageCount);
		}catch(Exception e){
			throw e;
		}finally{
			// Closing in finally releases the pool whether the query succeeded or threw.
			dbpool.close(); 
		}
	}
	public void queryClaimLayTime(DbPool dbpool, String iWherePart, int intPageNum,int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;

		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		DBPrpLregist dbPrpLregist = new DBPrpLregist();

		initArr();
		

		// Only PrpLregist columns are selected, so the rows map onto PrpLregistSchema and
		// PrpLclaim serves only as a filter. A register number with several matching claim rows
		// appears once per claim row.
		strSqlStatement = "Select PrpLregist.* From PrpLclaim ,PrpLregist  Where PrpLclaim.RegistNo = PrpLregist.RegistNo And "+ iWherePart;

		strSqlStatement = PagedStatementFactory.getInstance()
				.getPagedStatementWithOrderBy(strSqlStatement, intStartNum,
						intEndNum, "RegistNo");

		schemas = dbPrpLregist.findByConditions(dbpool, strSqlStatement);

	}
	public void queryClaimLayTime(String iWherePart, int intPageNum,int intPageCount) throws UserException, Exception {
		DbPool dbpool = new DbPool(); 
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			this.queryClaimLayTime(dbpool, iWherePart, intPageNum, intPageCount);
		}catch(Exception e){
			throw e;
		}finally{
			dbpool.close(); 
		}
	}
	public int getCountClaimLayTime(DbPool dbpool,String iWherePart) throws UserException,Exception
	{
		
		String strSqlStatement = "";
		ResultSet rs = null;
		int iCount = 0;
		try
		{
			// Counts over the same join that queryClaimLayTime pages through, so the total and the
			// pages agree for the same iWherePart. The text is then passed through
			// SqlUtils.getWherePartForGetCount before it runs.
			strSqlStatement = "Select Count(*) As Count From PrpLclaim ,PrpLregist  Where PrpLclaim.RegistNo = PrpLregist.RegistNo And "+ iWherePart;
			strSqlStatement = SqlUtils.getWherePartForGetCount(strSqlStatement);
			rs = dbpool.query(strSqlStatement);
			// When no row comes back, iCount stays 0.
			if(rs.next())
			{
				iCount = rs.getInt(1);
			}
		}catch(SQLException se)
		{
			throw se;
		}catch(Exception e)
		{
			throw e;
		}finally
		{
			// The ResultSet is closed even when reading fails; the pool belongs to the caller and
			// stays open.
			if(rs != null)
			{
				rs.close();
			}
		}
		return iCount;
	}
	public int getCountClaimLayTime(String iWherePart) throws UserException,Exception
	{
		
		DbPool dbpool = new DbPool();
		int iCount=0;
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			iCount = this.getCountClaimLayTime(dbpool,iWherePart);
		}catch(SQLException se)
		{
			throw se;
		}catch(Exception e)
		{
			throw e;
		}finally
		{
			dbpool.close();
		}
		return iCount;
	}
	public void queryClaimLayTime(String iWherePart) throws UserException, Exception
    {
        String      strSqlStatement = "";
        DBPrpLregist dbPrpLregist           = new DBPrpLregist();

        initArr();
        // Unlike the query overloads, this one applies no row cap and takes no count before
        // loading.
        strSqlStatement = " SELECT * FROM PrpLclaim ,PrpLregist  WHERE PrpLclaim.RegistNo = PrpLregist.RegistNo And "+iWherePart;

        schemas = dbPrpLregist.findByConditions(strSqlStatement);
    }
    public void queryClaimLayTime(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        String      strSqlStatement = "";
        DBPrpLregist dbPrpLregist           = new DBPrpLregist();

        initArr();
        // The fragment is appended directly after the join condition with no connector, so here
        // iWherePart must itself begin with its joining keyword, for example "And ...".
        strSqlStatement = "  SELECT * FROM PrpLclaim ,PrpLregist  WHERE PrpLclaim.RegistNo = PrpLregist.RegistNo "+iWherePart;

        schemas = dbPrpLregist.findByConditions(dbpool, strSqlStatement);
    }
    /*************************************************************************************************************************/
    /**
     * 按给定条件查询
     * 参数
     *  事务
     *  SQL条件
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        // Uses the same default cap as the one-argument query, read from QUERY_LIMIT_COUNT.
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    /**
     * 按给定条件查询,受最大记录数的限制
     * 参数
     *  事务
     *  SQL条件
     *  最大记录数
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String      strSqlStatement = "";
        DBPrpLregist dbPrpLregist           = new DBPrpLregist();

        //检查是否超出规定大小
        if( iLimitCount > 0 && dbPrpLregist.getCount(iWherePart) > iLimitCount )
        {
            // Uses the same cap rule as the pool-less overload: a positive iLimitCount is enforced
            // and 0 disables it.
            throw new UserException(-98,-1003,"BLPrpLregist.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM PrpLregist WHERE "+iWherePart;

        // Runs on the caller's pool, which the caller must have opened and remains responsible for
        // closing.
        schemas = dbPrpLregist.findByConditions(dbpool, strSqlStatement);
    }
    /*************************************************************************************************************************/
    /**
     * 保存数据
     * 参数
     *  事务
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpLregist dbPrpLregist = new DBPrpLregist();
        int             i    = 0;

        // One DBPrpLregist is reused, and setSchema swaps in each row before its insert. An empty
        // list inserts nothing, and if row k fails, the rows before it stay inserted unless the
        // caller rolls back.
        for (i=0; i<schemas.size(); i++)
        {
            dbPrpLregist.setSchema((PrpLregistSchema)schemas.get(i));
            dbPrpLregist.insert(dbpool);
        }
    }
    /**
     * 保存数据
     * @throws Exception
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();

            // Any exception from the inserts rolls back every row written so far and is then
            // rethrown, so the caller sees the original failure.
            save(dbpool);

            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    /*************************************************************************************************************************/
    /**
     * 更新数据
     * 参数
     *  事务
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception
    {
        DBPrpLregist dbPrpLregist = new DBPrpLregist();
        int             i    = 0;

        for (i=0; i<schemas.size(); i++)
        {
            dbPrpLregist.setSchema((PrpLregistSchema)schemas.get(i));
            // Each row is written through the same reused DBPrpLregist; which columns pick the row
            // to update is decided by DBPrpLregist.
            dbPrpLregist.update(dbpool);
        }
    }
    /**
     * 更新数据
     * @throws Exception
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();

            update(dbpool);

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
    /*************************************************************************************************************************/
    /**
     * 删除数据
     * 参数
     *  事务
     *  流水号
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iRegistNo) throws Exception
    {
        String strSqlStatement = "";
        // The number is placed in a quoted literal after escapeSql doubles its quotes, so AB'C
        // becomes 'AB''C'. A null number concatenates as the four letters null.
        strSqlStatement = " DELETE FROM PrpLregist WHERE RegistNo= '"+escapeSql(iRegistNo)+"'";
        dbpool.delete(strSqlStatement);
    }
    /**
     * 删除数据
     * 参数
     *  流水号
     * @throws Exception
     */
    public void cancel(String iRegistNo) throws Exception
    {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();

            // The delete is committed only if it returns normally; otherwise it is rolled back in
            // the catch below.
            cancel(dbpool, iRegistNo);

            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    /*************************************************************************************************************************/
    /**
     * 按报案号查询数据
     * @throws Exception
     */
    public void getData(String iRegistNo) throws Exception
    {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // No catch is needed here: any exception propagates after finally closes the pool.
            getData(dbpool,iRegistNo);
        }finally{
            dbpool.close();
        }
    }
    /**
     * 按报案号查询数据
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iRegistNo) throws Exception
    {
        String strWherePart = "";

        strWherePart = "RegistNo= '"+escapeSql(iRegistNo)+"'";

        // A limit of 0 skips the count check, so a lookup by key never fails on the row cap; the
        // list is replaced with the matching rows, empty when none match.
        query(dbpool, strWherePart, 0);
    }

    /**
     * 转义SQL字符串常量中的单引号
     */
    private static String escapeSql(String value)
    {
        // Doubling each single quote is how SQL embeds a quote in a literal, so ab'c becomes
        // ab''c; null passes through as null.
        return value == null ? null : value.replace("'", "''");
    }
    /*************************************************************************************************************************/
    // 测试专用
    public static void main(String[] args) {
    }
}
