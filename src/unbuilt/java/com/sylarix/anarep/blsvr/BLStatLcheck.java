/*
 * Holds a list of StatLcheckSchema rows and moves them between memory and the StatLcheck table
 * through DBStatLcheck, and also copies check records from the prplcheck/prplregist source into
 * StatLcheck. The query methods replace the list with rows matching a WHERE fragment, and refuse
 * when the row count is over a limit. save inserts every held row. createCheck first deletes the
 * matching StatLcheck rows in its own committed transaction. It then reads the source rows through
 * prpDbPool and inserts each one into statDbPool in a separate transaction, recording failures
 * through DBStatFailure.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.dbsvr.DBStatLcheck;
import com.sylarix.anarep.schema.StatLcheckSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatLcheck
{

    /**
     * Every message sent to this logger is debug level and sits behind isDebugEnabled, so the
     * string building is skipped when debug logging is off.
     */
    private static final Log logger = LogFactory.getLog(BLStatLcheck.class);

    public BLStatLcheck()
    {
    }

    /**
     * Replaces the list with a new empty Vector, dropping all earlier rows; both query variants
     * call this before loading.
     */
    public void initArr() throws Exception{
        schemas = new Vector();
    }

    /**
     * Appends to the end of the list and keeps duplicates; the catch only rethrows the exception
     * unchanged.
     */
    public void setArr(StatLcheckSchema iStatLcheckSchema) throws Exception{
        try{
            schemas.add(iStatLcheckSchema);
        }catch(Exception e){
            throw e;
        }
    }

    /**
     * An index outside 0..getSize()-1 makes Vector.get throw, and that exception reaches the
     * caller unchanged.
     */
    public StatLcheckSchema getArr(int index) throws Exception{
        StatLcheckSchema statLcheckDto=null;
        try{
            statLcheckDto = (StatLcheckSchema)schemas.get( index);
        }catch(Exception e){
            throw e;
        }
        return statLcheckDto;
    }

    /**
     * Removing shifts every later element down one index, so a loop that removes by ascending
     * index skips the element that follows each removal.
     */
    public void remove(int index) throws Exception{
        try{
            schemas.remove(index);
        }catch(Exception e){
            throw e;
        }
    }

    public int getSize() throws Exception{
        return schemas.size();
    }

    /**
     * The limit is read from the QUERY_LIMIT_COUNT property, then trimmed and parsed; a
     * non-numeric value makes parseInt throw NumberFormatException before any query runs.
     */
    public void query(String iWherePart) throws UserException, Exception {
             query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * iWherePart is appended verbatim after WHERE, so it must be a complete condition without the
     * keyword. A limit of zero or less skips the count check. With a limit of 500 and a count of
     * 501, UserException(-98,-1003) is thrown before initArr, so the previous list stays intact.
     */
    public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
        String strSqlStatement="";
        DBStatLcheck dbStatLcheck = new DBStatLcheck();
        if( iLimitCount>0 ) {
            if( dbStatLcheck.getCount( iWherePart )>iLimitCount ) {
                throw new UserException(-98,-1003,"BLStatLcheck.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder( " SELECT * FROM StatLcheck WHERE " ).append(iWherePart).toString();
        // The list becomes the returned collection, replacing the empty one that initArr just made
        // rather than adding to it.
        schemas=dbStatLcheck.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
             query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
        String strSqlStatement="";
        DBStatLcheck dbStatLcheck = new DBStatLcheck();
        if( iLimitCount>0 ) {
            // The count check calls the one-argument getCount, so only the row fetch below goes
            // through dbpool.
            if( dbStatLcheck.getCount( iWherePart )>iLimitCount ) {
                throw new UserException(-98,-1003,"BLStatLcheck.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder( " SELECT * FROM StatLcheck WHERE " ).append(iWherePart).toString();
        schemas=dbStatLcheck.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts the held rows in list order through one reused DBStatLcheck and does no transaction
     * handling, so the caller decides commit or rollback. The first failing insert ends the loop,
     * and an empty list inserts nothing.
     */
    public void save(DbPool dbpool) throws Exception{
        int i = 0;
        DBStatLcheck dbStatLcheck = new DBStatLcheck();
        for( i = 0 ; i < schemas.size() ; i++ ){
            dbStatLcheck.setSchema(( StatLcheckSchema )schemas.get( i ));
            dbStatLcheck.insert(dbpool);
        }
    }

    /**
     * Opens a pool on the DDCCDATASOURCE data source and runs the whole save in one transaction,
     * so any failed insert rolls back every row. The finally block closes the pool on success and
     * on failure.
     */
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            dbpool.close();
        }
    }

    /**
     * 从业务库提取查勘信息到统计库
     */
    public void createCheck(DbPool prpDbPool,DbPool statDbPool, DbPool prpDbPoolOther,String strWhere) throws SQLException,Exception
    {
    	try
    	{
            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuilder("createCheck(DbPool, DbPool, DbPool, String) - ").append('[').append(AnaDateTime.getCurrentDateTime()).append("]t开始从中间库中删除查勘信息!").toString());
            }
        	FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t开始从中间库中删除查勘信息!").toString());
            // The delete is committed before extraction starts, so a later failure leaves
            // StatLcheck without the deleted rows.
            statDbPool.beginTransaction();
            String strDelSql = " delete from StatLcheck nologging ";
            // 去掉条件中的表别名前缀 "a."
    		String strWhereTab = strWhere == null ? "" : strWhere.replace("a.","");
    		// A null or empty strWhere leaves the delete without a WHERE clause, so every
    		// StatLcheck row is removed.
    		if(strWhere != null && !strWhere.equals("")){
                strDelSql = new StringBuilder().append( strDelSql ).append( " where " ).append( strWhereTab ).append( " " ).toString();
    		}
    	    statDbPool.delete(strDelSql);//删除中间库的查勘信息

            if (logger.isDebugEnabled()) {
                logger.debug(
    				new StringBuilder().append( "createCheck(DbPool, DbPool, DbPool, String) - " ).append( "strDelSql==" ).append( strDelSql ).toString());
            }
    	    statDbPool.commitTransaction();
            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuilder("createCheck(DbPool, DbPool, DbPool, String) - ").append('[').append(AnaDateTime.getCurrentDateTime()).append("]t查勘信息已经从统计库中删除!").toString());
            }
        	FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t查勘信息已经从统计库中删除!").toString());
        }catch(Exception e){
    		// Rolls back the uncommitted delete and rethrows, so the extraction below does not
    		// run.
    		statDbPool.rollbackTransaction();
            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuilder("createCheck(DbPool, DbPool, DbPool, String) - ").append('[').append(AnaDateTime.getCurrentDateTime()).append("]t查勘信息删除出错!t").append(e.getMessage()).toString());
            }
			FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t查勘信息删除出错!\t").append(e.getMessage()).toString());
			FILELOG.printException(new StringBuilder("\n[").append(AnaDateTime.getCurrentDateTime()).append("]\t查勘信息删除出错!\t").append(e.getMessage()).toString());
			FILELOG.printException(new StringBuilder("错误原因：\t").append(e.getCause()).append("\n错误轨迹:\t").toString());
        	FILELOG.printException(e);
        	throw e;
        }
        //执行SQL语句
        String sqlStatement="select "+
        "a.RegistNo,  a.ClaimNo,  a.RiskCode, a.PolicyNo, a.CheckType, a.CheckNature, a.CheckDate, a.CheckSite, a.FirstSiteFlag, a.ClaimType, a.DamageCode, a.DamageName, a.DamageTypeCode, a.DamageTypeName, a.ReferKind, a.DamageAreaCode, a.DamageAddressType, a.IndemnityDuty, a.ClaimFlag, a.Checker1, a.Checker2, a.CheckUnitName, a.HandleUnit, a.Remark, a.Flag, a.ReferSerialNo, a.InsureCarFlag, a.RepeatInsureFlag, a.HandleUnitCode, a.UnitType, a.EstimateFee, a.EstimateLoss, a.DamageStartDate, a.DamageStartHour, a.DamageAddress, a.CheckLinker "+
        " from prplcheck a, prplregist b  where b.registno = a.registno ";
		// strWhere is ANDed here unchanged, with its aliases, while the delete above used the
		// stripped copy. A filter meant for both statements should therefore use only a.-prefixed
		// columns whose names also exist in StatLcheck.
		if(strWhere != null && !strWhere.equals("")){
            sqlStatement = new StringBuilder().append( sqlStatement ).append( " and " ).append( strWhere ).append( " " ).toString();
		}
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuilder("createCheck(DbPool, DbPool, DbPool, String) - ").append('[').append(AnaDateTime.getCurrentDateTime()).append("]t开始执行提数SQL!").toString());
        }
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuilder().append( "createCheck(DbPool, DbPool, DbPool, String) - " ).append( sqlStatement ).toString());
        }
		FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t开始执行提数SQL!").toString());
		FILELOG.println(sqlStatement);

        // The query joins on b.registno = a.registno, so only check rows that have a matching
        // prplregist row are returned.
        ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);
        //两个临时变量
        DBStatLcheck dbStatLcheck = null;
        int size = 0;


        /**
         * 下面是数据提取的操作
         * 因为可能循环比较大，因此没有使用事务的全部提交
         * 所以在每循环里面的数据插入都是作为一个单独的事务
         */
        while (resultSet.next() )
        {
            // size counts every fetched row, including rows whose insert failed, so the final
            // total is rows read and not rows stored.
            size++;
            // selectError stays true while the columns are read and becomes false only after
            // beginTransaction succeeds, so the catch rolls back only when a transaction is open.
            boolean selectError = true;
             dbStatLcheck = new DBStatLcheck();
            try
            {
            	dbStatLcheck.setRegistNo(resultSet.getString("RegistNo"));
            	dbStatLcheck.setClaimNo(resultSet.getString("ClaimNo"));
            	dbStatLcheck.setRiskCode(resultSet.getString("RiskCode"));
            	dbStatLcheck.setPolicyNo(resultSet.getString("PolicyNo"));
            	dbStatLcheck.setCheckType(resultSet.getString("CheckType"));
            	dbStatLcheck.setCheckNature(resultSet.getString("CheckNature"));
            	// Appending getDate to a StringBuilder turns a null date into the text "null" and
            	// a non-null java.sql.Date into its yyyy-mm-dd form.
            	dbStatLcheck.setCheckDate(new StringBuilder().append(resultSet.getDate("CheckDate")).toString());
            	dbStatLcheck.setCheckSite(resultSet.getString("CheckSite"));
            	// These labels differ in case from the select list; JDBC matches column labels
            	// case-insensitively, so they still resolve.
            	dbStatLcheck.setFirstSiteFlag(resultSet.getString("firstSiteFlag"));
            	dbStatLcheck.setClaimType(resultSet.getString("claimType"));
            	dbStatLcheck.setDamageCode(resultSet.getString("damageCode"));
            	dbStatLcheck.setDamageName(resultSet.getString("damageName"));
            	dbStatLcheck.setDamageTypeCode(resultSet.getString("damageTypeCode"));
            	dbStatLcheck.setDamageTypeName(resultSet.getString("damageTypeName"));
            	dbStatLcheck.setReferKind(resultSet.getString("ReferKind"));
            	dbStatLcheck.setDamageAreaCode(resultSet.getString("DamageAreaCode"));
            	dbStatLcheck.setDamageAddressType(resultSet.getString("DamageAddressType"));
            	dbStatLcheck.setIndemnityDuty(resultSet.getString("IndemnityDuty"));
            	dbStatLcheck.setClaimFlag(resultSet.getString("ClaimFlag"));
            	dbStatLcheck.setChecker1(resultSet.getString("Checker1"));
            	dbStatLcheck.setChecker2(resultSet.getString("Checker2"));
            	dbStatLcheck.setCheckUnitName(resultSet.getString("CheckUnitName"));
            	dbStatLcheck.setHandleUnit(resultSet.getString("HandleUnit"));
            	dbStatLcheck.setRemark(resultSet.getString("Remark"));
            	dbStatLcheck.setFlag(resultSet.getString("Flag"));
            	dbStatLcheck.setReferSerialNo(resultSet.getString("ReferSerialNo"));
            	dbStatLcheck.setInsureCarFlag(resultSet.getString("InsureCarFlag"));
            	dbStatLcheck.setRepeatInsureFlag(resultSet.getString("RepeatInsureFlag"));
            	dbStatLcheck.setHandleUnitCode(resultSet.getString("HandleUnitCode"));
            	dbStatLcheck.setUnitType(resultSet.getString("UnitType"));
            	dbStatLcheck.setEstimateFee(resultSet.getString("EstimateFee"));
            	dbStatLcheck.setEstimateLoss(resultSet.getString("EstimateLoss"));
            	dbStatLcheck.setDamageStartDate(new StringBuilder().append(resultSet.getDate("DamageStartDate")).toString());
            	dbStatLcheck.setDamageStartHour(resultSet.getString("DamageStartHour"));
            	dbStatLcheck.setDamageAddress(resultSet.getString("DamageAddress"));
            	dbStatLcheck.setCheckLinker(resultSet.getString("CheckLinker"));
            	statDbPool.beginTransaction();
            	selectError = false;
            	dbStatLcheck.insert(statDbPool);
                statDbPool.commitTransaction();
            }
            catch(Exception e)
            {
                if( !selectError )
                    statDbPool.rollbackTransaction();

                DBStatFailure dbStatFailure = new DBStatFailure();
                // The failure record is keyed by the registration number already set on the row,
                // with the fixed certificate type "0301". It is printed and logged before the
                // insert is tried.
                String strCertiNo= dbStatLcheck.getRegistNo();
                String strCertiType="0301";

                dbStatFailure.setCertiNo(strCertiNo);
                dbStatFailure.setCertiType(strCertiType);
                dbStatFailure.setException(e);
                dbStatFailure.print();
                dbStatFailure.log();
                try
                {
                	// This insert runs outside any transaction opened here. If it fails, the
                	// second exception is only printed and logged, and the loop continues with the
                	// next row.
                	dbStatFailure.insert(statDbPool);
                }catch(Exception ee){
                	dbStatFailure.setException(ee);
                	dbStatFailure.print();
                	dbStatFailure.log();
                }
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuilder("createCheck(DbPool, DbPool, DbPool, String) - ").append('[').append(AnaDateTime.getCurrentDateTime()).append("]t提取查勘信息结束!").toString());
        }
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuilder().append( "createCheck(DbPool, DbPool, DbPool, String) - " ).append( "总共提取了" ).append( size ).append( "条数据" ).toString());
        }
		FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t提取查勘信息结束!").toString());
		FILELOG.println(new StringBuilder().append( "总共提取了" ).append( size ).append( "条数据" ).toString());
        //关闭结果集
        resultSet.close();
    }

    /**
     * The list shared by the accessors, both query paths and save; it starts empty, so setArr
     * works even before initArr is called.
     */
    private Vector schemas = new Vector();

}
