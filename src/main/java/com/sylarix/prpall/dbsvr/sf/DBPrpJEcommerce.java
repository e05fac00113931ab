/*
 * Maps one row of the PrpJEcommerce table to and from the fields inherited from the schema class,
 * building every SQL statement as text with each value wrapped in single quotes. Each write or
 * read comes in two forms: one takes a caller's DbPool and only runs SQL on it, and the other
 * opens its own pool on the DDCCDATASOURCE property, runs the pool form, and closes the pool. Rows
 * are found by the triple policyNo, validstatus and inputDate. The clauses column is a CLOB:
 * insert writes it as a plain literal, update leaves it alone, updateClauses rewrites it through a
 * locked locator, and findByConditions streams it back as text.
 */
package com.sylarix.prpall.dbsvr.sf;

import com.sylarix.prpall.schema.sf.PrpJEcommerceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import weblogic.jdbc.vendor.oracle.OracleThinClob;

/**
 * <p>Title: 明细信息表</p>
 *
 * */
 public class DBPrpJEcommerce extends PrpJEcommerceSchema{
    public DBPrpJEcommerce() {
    }

    /**
     * Doubles each single quote so the value stays inside one quoted SQL literal, for example it's
     * becomes it''s. String.valueOf turns a null getter result into the four letters null, so a
     * null field is stored as that text rather than as SQL NULL.
     */
    private static String escapeQuote(Object value) {
        return String.valueOf(value).replaceAll("'", "''");
    }
    /**
     * 用数据库连接池的方式，向数据库中插入一条记录
     * @param dbpool 指某一个数据连接池
     * @exception Exception
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // All values, including numbers and dates, go in as quoted string literals, so the
        // database must convert them to the column types. The value list must keep the same order
        // as the column list; adding a column means adding it to both lists at the same place.
        String strSQL = " Insert Into PrpJEcommerce( "
                + "policyNo, classCode, riskCode, policySort, ratinoCode, visaCode, visaSerialNo, "
                + "businessNature, businessChannel, businessAgentType, uniteAgentChannel, appliName, "
                + "appliIDType, appliIDNumber, applilPhone, insuredName, insuredIDType, insuredIDNumber, "
                + "benefitName, benefitType, operateDate, signDate, startDate, endDate, currency, "
                + "quantity, sumAmount, sumPremium, payTimes, operatorCode, makeCom, comCode, "
                + "handlerCode, handler1Code, agentCode, disRate, disFee, agreementNo, carOwnerName, "
                + "licenseNo, engineNo, carTypeName, validstatus, inputDate, complyDate, clauses, DataSource) "
                + "values('" + escapeQuote(getPolicyNo()) + "'"
                + "," + "'" + escapeQuote(getClassCode()) + "'"
                + "," + "'" + escapeQuote(getRiskCode()) + "'"
                + "," + "'" + escapeQuote(getPolicySort()) + "'"
                + "," + "'" + escapeQuote(getRatinoCode()) + "'"
                + "," + "'" + escapeQuote(getVisaCode()) + "'"
                + "," + "'" + escapeQuote(getVisaSerialNo()) + "'"
                + "," + "'" + escapeQuote(getBusinessNature()) + "'"
                + "," + "'" + escapeQuote(getBusinessChannel()) + "'"
                + "," + "'" + escapeQuote(getBusinessAgentType()) + "'"
                + "," + "'" + escapeQuote(getUniteAgentChannel()) + "'"
                + "," + "'" + escapeQuote(getAppliName()) + "'"
                + "," + "'" + escapeQuote(getAppliIDType()) + "'"
                + "," + "'" + escapeQuote(getAppliIDNumber()) + "'"
                + "," + "'" + escapeQuote(getApplilPhone()) + "'"
                + "," + "'" + escapeQuote(getInsuredName()) + "'"
                + "," + "'" + escapeQuote(getInsuredIDType()) + "'"
                + "," + "'" + escapeQuote(getInsuredIDNumber()) + "'"
                + "," + "'" + escapeQuote(getBenefitName()) + "'"
                + "," + "'" + escapeQuote(getBenefitType()) + "'"
                + "," + "'" + escapeQuote(getOperateDate()) + "'"
                + "," + "'" + escapeQuote(getSignDate()) + "'"
                + "," + "'" + escapeQuote(getStartDate()) + "'"
                + "," + "'" + escapeQuote(getEndDate()) + "'"
                + "," + "'" + escapeQuote(getCurrency()) + "'"
                + "," + "'" + escapeQuote(getQuantity()) + "'"
                + "," + "'" + escapeQuote(getSumAmount()) + "'"
                + "," + "'" + escapeQuote(getSumPremium()) + "'"
                + "," + "'" + escapeQuote(getPayTimes()) + "'"
                + "," + "'" + escapeQuote(getOperatorCode()) + "'"
                + "," + "'" + escapeQuote(getMakeCom()) + "'"
                + "," + "'" + escapeQuote(getComCode()) + "'"
                + "," + "'" + escapeQuote(getHandlerCode()) + "'"
                + "," + "'" + escapeQuote(getHandler1Code()) + "'"
                + "," + "'" + escapeQuote(getAgentCode()) + "'"
                + "," + "'" + escapeQuote(getDisRate()) + "'"
                + "," + "'" + escapeQuote(getDisFee()) + "'"
                + "," + "'" + escapeQuote(getAgreementNo()) + "'"
                + "," + "'" + escapeQuote(getCarOwnerName()) + "'"
                + "," + "'" + escapeQuote(getLicenseNo()) + "'"
                + "," + "'" + escapeQuote(getEngineNo()) + "'"
                + "," + "'" + escapeQuote(getCarTypeName()) + "'"
                + "," + "'" + escapeQuote(getValidstatus()) + "'"
                + "," + "'" + escapeQuote(getInputDate()) + "'"
                + "," + "'" + escapeQuote(getComplyDate()) + "'"
                + "," + "'" + escapeQuote(getClauses()) + "'"
                + "," + "'" + escapeQuote(getDataSource()) + "')";
        // Only runs the statement on the given pool; no transaction is begun or committed here, so
        // the caller owns the commit or rollback.
        dbpool.insert(strSQL);
    }

    
	/**
	 * Writes the given schema's clauses text into the CLOB of every row matching its policyNo,
	 * validstatus and inputDate; this object's own fields are not used. The method does not
	 * commit, so the write and the row lock stay open on dbPool until the caller ends the
	 * transaction.
	 */
	public void updateClauses(PrpJEcommerceSchema prpJEcommerceSchema,
			DbPool dbPool) throws Exception {
		// Resetting the column to empty_clob() first makes sure the row holds a CLOB locator that
		// can be written to, even if clauses was NULL before; without it, getClob below could
		// return null and the write would fail.
		String sql = "UPDATE PrpJEcommerce SET Clauses = empty_clob() WHERE POLICYNO ='"
			+ escapeQuote(prpJEcommerceSchema.getPolicyNo()) + "'  "
			+ " and validstatus='" + escapeQuote(prpJEcommerceSchema.getValidstatus()) + "' "
			+ " and inputDate='" + escapeQuote(prpJEcommerceSchema.getInputDate()) + "' ";
		// The SQL is fully built as text, so the prepared statement has no parameters to bind
		// before it runs.
		dbPool.prepareStatement(sql);
		dbPool.executePreparedUpdate();
		
		// The for update clause locks the matching rows and returns CLOB locators that can be
		// written through within the same transaction.
		sql = "select t.Clauses from PrpJEcommerce t where t.POLICYNO='"
			+ escapeQuote(prpJEcommerceSchema.getPolicyNo()) + "'  "
			+ " and t.validstatus='" + escapeQuote(prpJEcommerceSchema.getValidstatus()) + "' "
			+ " and t.inputDate='" + escapeQuote(prpJEcommerceSchema.getInputDate()) + "' for update";
		ResultSet resultSet = dbPool.executeQuery(sql);
		
		// Loops over every matching row, so if the key triple matches more than one row, each one
		// gets the same text; if none match, nothing is written and no error is raised.
		while (resultSet.next())   
		 {      
			 // The cast only works when the pool's driver hands back the WebLogic Oracle thin CLOB
			 // type; any other Clob class raises ClassCastException here.
			 OracleThinClob clob = (OracleThinClob)resultSet.getClob(1);      
			 // Writing starts at offset 1, the first character, and replaces the empty CLOB set by
			 // the update above.
			 clob.putString(1L, prpJEcommerceSchema.getClauses()); 
		}      
	}   
	
	
    /**
     * 向数据库中插入一条记录
     * @exception Exception
     */
    public void insert() throws Exception
    {
    		 //用一个数据库连接池对象，操作数据库
        DbPool dbpool = new DbPool();
        //设置数据库连接池，当前连接的数据库的英文名称
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // Runs the insert inside its own transaction: commit on success, otherwise roll back and
        // rethrow the same exception to the caller.
        try
        {
            //启动数据库事务
        	dbpool.beginTransaction();
        	// Uses the field values already set on this object, so the setters must be called
        	// before insert().
        	insert(dbpool);
        	dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
        	// Rollback undoes any partial work before the exception is passed on unchanged.
        	dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            // The finally block runs on both paths, so close is called twice on every call: once
            // in try or catch and once here.
            dbpool.close();
        }
    }
    /**
     * 用数据库连接池的方式，根据表中主键值，删除表中的一条记录
     * @param dbpool 指某一个数据连接池
     * @param policyNo  关键值
     * @param validstatus  关键值
     * @param inputDate  关键值
     * @exception Exception
     */
    public void delete(DbPool dbpool,
                       String policyNo,
                       String validstatus,
                       String inputDate) throws
        Exception
    {
        // Removes every row matching the three key values; if none match, the statement affects no
        // rows and no error is raised here.
        String strSQL = " Delete From PrpJEcommerce"
                        + " Where policyNo = '" + escapeQuote(policyNo) + "'"
                        + " And validstatus = " + "'" + escapeQuote(validstatus) + "'"
                        + " And inputDate = " + "'" + escapeQuote(inputDate) + "'";
        dbpool.delete(strSQL);
    }
    /**
     * 根据表中主键值，删除表中的一条记录
     * @param policyNo  关键值
     * @param validstatus  关键值
     * @param inputDate  关键值
     * @exception Exception
     */
    public void delete(String policyNo,
                       String validstatus,
                       String inputDate) throws
        Exception
    {
        // Same transaction pattern as insert(): opens a pool on the DDCCDATASOURCE property,
        // commits on success, rolls back and rethrows on failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
        	dbpool.beginTransaction();
            delete(dbpool, policyNo, validstatus, inputDate);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    /**
     * 用数据库连接池的方式，更新表中的一条记录
     * @param dbpool 指某一个数据连接池
     * @exception Exception
     */
    public void update(DbPool dbpool) throws
        Exception
    {
        // Every column except clauses is rewritten from this object's fields; clauses is changed
        // only through updateClauses. The WHERE clause reads the same getters used in SET, so
        // policyNo, validstatus and inputDate are written back with their own values and can never
        // be changed by this method: with policyNo P1, the row with P1 is found and P1 is written
        // again.
        String strSQL = " Update PrpJEcommerce"
                        + " Set "
                        + "policyNo = " + "'" + escapeQuote(getPolicyNo()) + "'" + ","
                        + " classCode = " + "'" + escapeQuote(getClassCode()) + "'" + ","
                        + " riskCode = " + "'" + escapeQuote(getRiskCode()) + "'" + ","
                        + " policySort = " + "'" + escapeQuote(getPolicySort()) + "'" + ","
                        + " ratinoCode = " + "'" + escapeQuote(getRatinoCode()) + "'" + ","
                        + " visaCode = " + "'" + escapeQuote(getVisaCode()) + "'" + ","
                        + " visaSerialNo = " + "'" + escapeQuote(getVisaSerialNo()) + "'" + ","
                        + " businessNature = " + "'" + escapeQuote(getBusinessNature()) + "'" + ","
                        + " businessChannel = " + "'" + escapeQuote(getBusinessChannel()) + "'" + ","
                        + " businessAgentType = " + "'" + escapeQuote(getBusinessAgentType()) + "'" + ","
                        + " uniteAgentChannel = " + "'" + escapeQuote(getUniteAgentChannel()) + "'" + ","
                        + " appliName = " + "'" + escapeQuote(getAppliName()) + "'" + ","
                        + " appliIDType = " + "'" + escapeQuote(getAppliIDType()) + "'" + ","
                        + " appliIDNumber = " + "'" + escapeQuote(getAppliIDNumber()) + "'" + ","
                        + " applilPhone = " + "'" + escapeQuote(getApplilPhone()) + "'" + ","
                        + " insuredName = " + "'" + escapeQuote(getInsuredName()) + "'" + ","
                        + " insuredIDType = " + "'" + escapeQuote(getInsuredIDType()) + "'" + ","
                        + " insuredIDNumber = " + "'" + escapeQuote(getInsuredIDNumber()) + "'" + ","
                        + " benefitName = " + "'" + escapeQuote(getBenefitName()) + "'" + ","
                        + " benefitType = " + "'" + escapeQuote(getBenefitType()) + "'" + ","
                        + " operateDate = " + "'" + escapeQuote(getOperateDate()) + "'" + ","
                        + " signDate = " + "'" + escapeQuote(getSignDate()) + "'" + ","
                        + " startDate = " + "'" + escapeQuote(getStartDate()) + "'" + ","
                        + " endDate = " + "'" + escapeQuote(getEndDate()) + "'" + ","
                        + " currency = " + "'" + escapeQuote(getCurrency()) + "'" + ","
                        + " quantity = " + "'" + escapeQuote(getQuantity()) + "'" + ","
                        + " sumAmount = " + "'" + escapeQuote(getSumAmount()) + "'" + ","
                        + " sumPremium = " + "'" + escapeQuote(getSumPremium()) + "'" + ","
                        + " payTimes = " + "'" + escapeQuote(getPayTimes()) + "'" + ","
                        + " operatorCode = " + "'" + escapeQuote(getOperatorCode()) + "'" + ","
                        + " makeCom = " + "'" + escapeQuote(getMakeCom()) + "'" + ","
                        + " comCode = " + "'" + escapeQuote(getComCode()) + "'" + ","
                        + " handlerCode = " + "'" + escapeQuote(getHandlerCode()) + "'" + ","
                        + " handler1Code = " + "'" + escapeQuote(getHandler1Code()) + "'" + ","
                        + " agentCode = " + "'" + escapeQuote(getAgentCode()) + "'" + ","
                        + " disRate = " + "'" + escapeQuote(getDisRate()) + "'" + ","
                        + " disFee = " + "'" + escapeQuote(getDisFee()) + "'" + ","
                        + " agreementNo = " + "'" + escapeQuote(getAgreementNo()) + "'" + ","
                        + " carOwnerName = " + "'" + escapeQuote(getCarOwnerName()) + "'" + ","
                        + " licenseNo = " + "'" + escapeQuote(getLicenseNo()) + "'" + ","
                        + " engineNo = " + "'" + escapeQuote(getEngineNo()) + "'" + ","
                        + " carTypeName = " + "'" + escapeQuote(getCarTypeName()) + "'" + ","
                        + " validstatus = " + "'" + escapeQuote(getValidstatus()) + "'" + ","
                        + " inputDate = " + "'" + escapeQuote(getInputDate()) + "'" + ","
                        + " complyDate = " + "'" + escapeQuote(getComplyDate()) + "'" + ","
                        + " DataSource = " + "'" + escapeQuote(getDataSource()) + "'"
                        + " Where "
                        + "policyNo = " + "'" + escapeQuote(getPolicyNo()) + "'"
                        + " And validstatus = " + "'" + escapeQuote(getValidstatus()) + "'"
                        + " And inputDate = " + "'" + escapeQuote(getInputDate()) + "'"
                        + "";
        // A row is only updated if the key fields on this object match an existing row; otherwise
        // no row changes and no error is raised here.
        dbpool.update(strSQL);
    }
    /**
     * 更新表中的一条记录
     * @exception Exception
     */
    public void update() throws
        Exception
    {
        // Wraps update(DbPool) in its own transaction, with the same commit, rollback and close
        // steps as insert().
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
        	dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    /**
     * 用数据库连接池的方式，根据表中主键值，查询表中的一条记录
     * @param dbpool 指某一个数据连接池
     * @param policyNo
     * @param validstatus
     * @param inputDate
     * @exception Exception
     */
    public int getInfo(DbPool dbpool,
                       String policyNo,
                       String validstatus,
                       String inputDate) throws
        Exception
    {
        // The return code is 0 when a row is found and 100 when none matches; callers test this
        // code rather than catching an exception.
        int intResult=0;
        String strSQL = " Select * From PrpJEcommerce"
                        + " Where "
                        + "policyNo = " + "'" + escapeQuote(policyNo) + "'"
                        + " And validstatus = " + "'" + escapeQuote(validstatus) + "'"
                        + " And inputDate = " + "'" + escapeQuote(inputDate) + "'"
                        + "";
        // Only the first row is read, so if several rows share the key triple the rest are
        // ignored.
        ResultSet rs=dbpool.query(strSQL);
        if(rs.next())
        {
        setPolicyNo(rs.getString("policyNo"));
        setClassCode(rs.getString("classCode"));
        setRiskCode(rs.getString("riskCode"));
        setPolicySort(rs.getString("policySort"));
        setRatinoCode(rs.getString("ratinoCode"));
        setVisaCode(rs.getString("visaCode"));
        setVisaSerialNo(rs.getString("visaSerialNo"));
        setBusinessNature(rs.getString("businessNature"));
        setBusinessChannel(rs.getString("businessChannel"));
        setBusinessAgentType(rs.getString("businessAgentType"));
        setUniteAgentChannel(rs.getString("uniteAgentChannel"));
        setAppliName(rs.getString("appliName"));
        setAppliIDType(rs.getString("appliIDType"));
        setAppliIDNumber(rs.getString("appliIDNumber"));
        setApplilPhone(rs.getString("applilPhone"));
        setInsuredName(rs.getString("insuredName"));
        setInsuredIDType(rs.getString("insuredIDType"));
        setInsuredIDNumber(rs.getString("insuredIDNumber"));
        setBenefitName(rs.getString("benefitName"));
        setBenefitType(rs.getString("benefitType"));
        // The date columns are read with getDate and joined to an empty string: a value prints as
        // yyyy-mm-dd, and a NULL date becomes the text null, not a Java null.
        setOperateDate(rs.getDate("operateDate")+"");
        setSignDate(rs.getDate("signDate")+"");
        setStartDate(rs.getDate("startDate")+"");
        setEndDate(rs.getDate("endDate")+"");
        setCurrency(rs.getString("currency"));
        setQuantity(rs.getString("quantity"));
        setSumAmount(rs.getString("sumAmount"));
        setSumPremium(rs.getString("sumPremium"));
        setPayTimes(rs.getString("payTimes"));
        setOperatorCode(rs.getString("operatorCode"));
        setMakeCom(rs.getString("makeCom"));
        setComCode(rs.getString("comCode"));
        setHandlerCode(rs.getString("handlerCode"));
        setHandler1Code(rs.getString("handler1Code"));
        setAgentCode(rs.getString("agentCode"));
        setDisRate(rs.getString("disRate"));
        setDisFee(rs.getString("disFee"));
        setAgreementNo(rs.getString("agreementNo"));
        setCarOwnerName(rs.getString("carOwnerName"));
        setLicenseNo(rs.getString("licenseNo"));
        setEngineNo(rs.getString("engineNo"));
        setCarTypeName(rs.getString("carTypeName"));
        setValidstatus(rs.getString("validstatus"));
        // inputDate and complyDate are read with getString, not getDate, so their text form is
        // whatever the driver returns for those columns.
        setInputDate(rs.getString("inputDate"));
        setComplyDate(rs.getString("complyDate"));
        // Here clauses is read with getString, while findByConditions streams the same column
        // through getClob.
        setClauses(rs.getString("clauses"));
        setDataSource(rs.getString("dataSource"));
            intResult=0;
        }
        else
        {
            // With no matching row, the fields of this object keep whatever values they had before
            // the call.
            intResult=100;
        }
        rs.close();
        return intResult;
    }
    /**
     * 根据表中主键值，查询表中的一条记录
     * @param policyNo
     * @param validstatus
     * @param inputDate
     * @exception Exception
     */
    public int getInfo(String policyNo, String validstatus, String inputDate) throws
        Exception
    {
    	 // Reads only, so no transaction is begun; the pool is still closed on every path, and
    	 // exceptions are rethrown after closing.
    	 int intResult=0;
        DbPool dbpool = new DbPool();
        // The data source name comes from the DDCCDATASOURCE property, the same one every
        // self-opening method here uses.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
        	intResult = getInfo(dbpool, policyNo, validstatus, inputDate);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }
    /**
     * 空实现
     * @param strSQL
     */
    public void open(String strSQL) {

    }
    /**
     * 空实现
     * @param intNoOfCols
     */
    public void fetch(int intNoOfCols) {
    }
    /**
     * 空实现
     */
    public void close() {
    }
    /**
     * 用数据库连接池的方式，根据条件，查询表中满足条件的记录数量
     * @param dbpool 指某一个数据连接池
     * @param strWhere
     * @exception Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws
        Exception
    {
        // Returns 0 when the query gives no row; COUNT(*) itself returns a row even when nothing
        // matches, so 0 then comes from the database.
        int intCount = 0;

        // strWhere is pasted in as written, so it must be a complete SQL condition without the
        // WHERE keyword, for example policyNo = 'P1'.
        String strSQL = " SELECT COUNT(*) FROM PrpJEcommerce WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // The result set is closed only when a row was read.
        if (rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }
    /**
     * 根据条件，查询表中满足条件的记录数量
     * @param strWhere
     * @exception Exception
     */
    public int getCount(String strWhere) throws
        Exception
    {
        // Opens and closes its own pool around the pooled getCount; no transaction is needed for a
        // count.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }
    /**
     * 根据传入的sql，查询表中满足条件的结果,放在一个向量中，返回
     * @param strSQL
     * @exception Exception
     */
    public Vector findByConditions(String strSQL) throws Exception,
        SQLException, NamingException {
        // Only SQLException and NamingException are caught by name; any other exception still
        // leaves through the finally block, which closes the pool.
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // strSQL is the caller's whole query, so it must return every column name read in the
            // pooled version, or getString throws SQLException.
            v = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException sqlExcept)
        {
            // The pool is closed before the exception is passed on unchanged; finally closes it
            // once more.
            dbpool.close();
            throw sqlExcept;
        }
        catch (NamingException nameExcept)
        {
            dbpool.close();
            throw nameExcept;
        }
        finally
        {
            dbpool.close();
        }
        return v;
    }
    /**
     * 用数据库连接池的方式，根据传入的sql，查询表中满足条件的结果,放在一个向量中，返回
     * @param dbpool 指某一个数据连接池
     * @param strSQL
     * @exception SQLException
     * @exception NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
        SQLException, NamingException {
        // Builds a new schema object for each row of the caller's query and returns them in query
        // order; an empty result gives an empty Vector, not null.
        Vector v = new Vector();
        PrpJEcommerceSchema tPrpJEcommerceSchema = null;
        // Unlike getInfo, the query text is not built here, so any filter or ordering has to be
        // written by the caller.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next())
        {
        	// A fresh object per row is needed because the Vector keeps references; reusing one
        	// object would make every entry hold the last row.
        	tPrpJEcommerceSchema = new PrpJEcommerceSchema();
        tPrpJEcommerceSchema.setPolicyNo(rs.getString("policyNo"));
        tPrpJEcommerceSchema.setClassCode(rs.getString("classCode"));
        tPrpJEcommerceSchema.setRiskCode(rs.getString("riskCode"));
        tPrpJEcommerceSchema.setPolicySort(rs.getString("policySort"));
        tPrpJEcommerceSchema.setRatinoCode(rs.getString("ratinoCode"));
        tPrpJEcommerceSchema.setVisaCode(rs.getString("visaCode"));
        tPrpJEcommerceSchema.setVisaSerialNo(rs.getString("visaSerialNo"));
        tPrpJEcommerceSchema.setBusinessNature(rs.getString("businessNature"));
        tPrpJEcommerceSchema.setBusinessChannel(rs.getString("businessChannel"));
        tPrpJEcommerceSchema.setBusinessAgentType(rs.getString("businessAgentType"));
        tPrpJEcommerceSchema.setUniteAgentChannel(rs.getString("uniteAgentChannel"));
        tPrpJEcommerceSchema.setAppliName(rs.getString("appliName"));
        tPrpJEcommerceSchema.setAppliIDType(rs.getString("appliIDType"));
        tPrpJEcommerceSchema.setAppliIDNumber(rs.getString("appliIDNumber"));
        tPrpJEcommerceSchema.setApplilPhone(rs.getString("applilPhone"));
        tPrpJEcommerceSchema.setInsuredName(rs.getString("insuredName"));
        tPrpJEcommerceSchema.setInsuredIDType(rs.getString("insuredIDType"));
        tPrpJEcommerceSchema.setInsuredIDNumber(rs.getString("insuredIDNumber"));
        tPrpJEcommerceSchema.setBenefitName(rs.getString("benefitName"));
        tPrpJEcommerceSchema.setBenefitType(rs.getString("benefitType"));
        // As in getInfo, dates become yyyy-mm-dd text, or the text null when the column is NULL.
        tPrpJEcommerceSchema.setOperateDate(rs.getDate("operateDate")+"");
        tPrpJEcommerceSchema.setSignDate(rs.getDate("signDate")+"");
        tPrpJEcommerceSchema.setStartDate(rs.getDate("startDate")+"");
        tPrpJEcommerceSchema.setEndDate(rs.getDate("endDate")+"");
        tPrpJEcommerceSchema.setCurrency(rs.getString("currency"));
        tPrpJEcommerceSchema.setQuantity(rs.getString("quantity"));
        tPrpJEcommerceSchema.setSumAmount(rs.getString("sumAmount"));
        tPrpJEcommerceSchema.setSumPremium(rs.getString("sumPremium"));
        tPrpJEcommerceSchema.setPayTimes(rs.getString("payTimes"));
        tPrpJEcommerceSchema.setOperatorCode(rs.getString("operatorCode"));
        tPrpJEcommerceSchema.setMakeCom(rs.getString("makeCom"));
        tPrpJEcommerceSchema.setComCode(rs.getString("comCode"));
        tPrpJEcommerceSchema.setHandlerCode(rs.getString("handlerCode"));
        tPrpJEcommerceSchema.setHandler1Code(rs.getString("handler1Code"));
        tPrpJEcommerceSchema.setAgentCode(rs.getString("agentCode"));
        tPrpJEcommerceSchema.setDisRate(rs.getString("disRate"));
        tPrpJEcommerceSchema.setDisFee(rs.getString("disFee"));
        tPrpJEcommerceSchema.setAgreementNo(rs.getString("agreementNo"));
        tPrpJEcommerceSchema.setCarOwnerName(rs.getString("carOwnerName"));
        tPrpJEcommerceSchema.setLicenseNo(rs.getString("licenseNo"));
        tPrpJEcommerceSchema.setEngineNo(rs.getString("engineNo"));
        tPrpJEcommerceSchema.setCarTypeName(rs.getString("carTypeName"));
        tPrpJEcommerceSchema.setValidstatus(rs.getString("validstatus"));
        tPrpJEcommerceSchema.setInputDate(rs.getString("inputDate"));
        tPrpJEcommerceSchema.setComplyDate(rs.getString("complyDate"));
        tPrpJEcommerceSchema.setDataSource(rs.getString("dataSource"));
        // A NULL clauses column is replaced by a fixed placeholder text, so callers never get a
        // null clauses from this method, except after a read error.
        if(null == rs.getClob("clauses")){
			tPrpJEcommerceSchema.setClauses("条款暂无内容");
		}else{
			// getClob is called a second time here to get the character stream; the first call
			// above was only the null check.
			BufferedReader br = new BufferedReader(rs.getClob("clauses").getCharacterStream());
			StringBuffer sb = new StringBuffer();
			String s =null;
			String clauses=null;
			try {
				s = br.readLine();
				// readLine drops line breaks, so one \n is appended after each line; the result
				// always ends with \n, and text that used \r\n comes back using \n only.
				while (s != null) {// 执行循环将字符串全部取出付值给StringBuffer由StringBuffer转成STRING
					sb.append(s);
					sb.append("\n");
					s = br.readLine();
				}
				// If an IOException happens part way, the stack trace is printed, clauses stays
				// null and the loop carries on to the next row.
				clauses = sb.toString();
				br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
        	// Stores the joined text, or null if reading failed.
        	tPrpJEcommerceSchema.setClauses(clauses);
		}
        // The object is added only after all columns, clauses included, have been set.
        v.add(tPrpJEcommerceSchema);
        }
        // The result set is closed only after every row is read; an exception while reading leaves
        // it to be cleaned up with the pool.
        rs.close();
        return v;
    }
   
    /**
     * Empty entry point with no effect when run.
     */
    public static void main(String[] args) {
    }
}
