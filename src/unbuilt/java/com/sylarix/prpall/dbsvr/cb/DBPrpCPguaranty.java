/*
 * Reads and writes rows of the PrpCPguaranty table, mapping its 26 columns to and from the
 * inherited schema fields of one guaranty record. Each operation comes in two forms. One takes a
 * DbPool the caller has already opened, so several calls can share one connection and transaction.
 * The other opens its own DbPool on the data source named by the DDCCDATASOURCE setting, wraps the
 * work and closes the pool. Writes bind values from the getters into prepared statements, lookups
 * by key build literal SQL with quotes escaped by escapeQuotes, and query results are copied back
 * through the setters after numbers and dates are turned into text.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPguarantySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts on its own inherited fields: insert and update send the current field values, and getInfo
 * overwrites them from the database, so one instance stands for one row at a time.
 */
public class DBPrpCPguaranty extends PrpCPguarantySchema
{
    /**
     * 添加(用于事务处理功能)
     * @param DbPool dbpool 数据库连接
     */
    public void insert(DbPool dbpool) throws Exception
    {
        //添加数据库插入sql语句
        String strSQL = 
            " Insert Into PrpCPguaranty( "
            + "PolicyNo, "
            + "SerialNo, "
            + "RiskCode, "
            + "GuaranteeType, "
            + "InpawnType, "
            + "MortgageNo, "
            + "ObligeeType, "
            + "WarrantorName, "
            + "GuarantyObligee, "
            + "GuarantyName, "
            + "Model, "
            + "Unit, "
            + "Quantity, "
            + "Possessor, "
            + "GuarantyAddress, "
            + "GuarantyKeeper, "
            + "PropCertifNo, "
            + "GuarantyAssessment, "
            + "OtherRating, "
            + "InpawnQuality, "
            + "OriginalValue, "
            + "NetValue, "
            + "Valuator, "
            + "RightValidPeriod, "
            + "EncashDate, "
            + "Flag)"
            + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The counter starts at 1 because JDBC parameters are one-based; each bind below advances
        // it, so the binds must keep the order of the column list above and end at 26.
        int index = 1;     
        // Preparing first gives the following set calls a statement to bind to;
        // closePreparedStatement at the end releases it.
        dbpool.prepareStatement(strSQL);
        
        //利用get获取实体字段 在数据库中为这些字段赋值
        dbpool.setString(index++, getPolicyNo());
        // SerialNo and, further on, Quantity are bound as longs, the four amount columns as
        // doubles and the two date columns through setDateTime; every other column is bound as a
        // string.
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getGuaranteeType());
        dbpool.setString(index++, getInpawnType());
        dbpool.setString(index++, getMortgageNo());
        dbpool.setString(index++, getObligeeType());
        dbpool.setString(index++, getWarrantorName());
        dbpool.setString(index++, getGuarantyObligee());
        dbpool.setString(index++, getGuarantyName());
        dbpool.setString(index++, getModel());
        dbpool.setString(index++, getUnit());
        dbpool.setLong(index++, getQuantity());
        dbpool.setString(index++, getPossessor());
        dbpool.setString(index++, getGuarantyAddress());
        dbpool.setString(index++, getGuarantyKeeper());
        dbpool.setString(index++, getPropCertifNo());
        dbpool.setDouble(index++, getGuarantyAssessment());
        dbpool.setDouble(index++, getOtherRating());
        dbpool.setString(index++, getInpawnQuality());
        dbpool.setDouble(index++, getOriginalValue());
        dbpool.setDouble(index++, getNetValue());
        dbpool.setString(index++, getValuator());
        dbpool.setDateTime(index++, getRightValidPeriod());
        dbpool.setDateTime(index++, getEncashDate());
        dbpool.setString(index++, getFlag());
 
        // No commit happens here; the caller that owns dbpool decides whether the insert is kept.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 添加
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // The data source name comes from configuration, so every self-contained method in this
        // class connects to the same database.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // The insert runs in its own transaction: it is committed on success and rolled back
            // if the insert or the commit throws.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            // Rollback undoes any partial work before the pool is closed and the same exception is
            // rethrown to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }       
    }

    /**
     * 删除(用于事务处理功能)
     * @param DbPool dbpool 数据库连接
     * @param String  policyNo  主键
	 *        String  serialNo  主键
     */
    public void delete(DbPool dbpool, String policyNo,String serialNo) throws Exception
    {
       
		// Keys go into the SQL as quoted literals after escapeQuotes doubles any single quote, so
		// policyNo A'B becomes 'A''B'. SerialNo is compared as a quoted string too. StringBuilder
		// appends a null key as the text null, which gives the literal 'null' rather than an IS
		// NULL test.
		String strSQL = 
					new StringBuilder(" Delete From PrpCPguaranty Where PolicyNo = '").append(escapeQuotes(policyNo)).append("'")	
						.append(" And SerialNo = ").append("'").append(escapeQuotes(serialNo)).append("'").toString();
		// Runs through the caller's pool, so the delete joins whatever transaction that pool has
		// open.
		dbpool.delete(strSQL);
    }

    /**
     * 删除
     * @param String  policyNo  主键
	 *        String  serialNo  主键
     */
    public void delete(String policyNo,String serialNo) throws Exception
    {
        DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Same pattern as insert(): the method opens its own transaction, commits on success,
			// and rolls back and rethrows on failure.
			dbpool.beginTransaction();
		    delete(dbpool,policyNo,serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
							
    }
    
    /**
     * 更新(用于事务处理功能)
     * @param DbPool dbpool 数据库连接
     */
    public void update(DbPool dbpool) throws Exception
    {
        // Every column is rewritten, the two key columns included. The WHERE clause binds the same
        // getPolicyNo and getSerialNo values, so the key columns are set to their own values, and
        // this method cannot change a row's keys.
        String strSQL =
            //添加数据库更新sql语句
            " Update PrpCPguaranty Set "
            + "PolicyNo = ?, "
            + "SerialNo = ?, "
            + "RiskCode = ?, "
            + "GuaranteeType = ?, "
            + "InpawnType = ?, "
            + "MortgageNo = ?, "
            + "ObligeeType = ?, "
            + "WarrantorName = ?, "
            + "GuarantyObligee = ?, "
            + "GuarantyName = ?, "
            + "Model = ?, "
            + "Unit = ?, "
            + "Quantity = ?, "
            + "Possessor = ?, "
            + "GuarantyAddress = ?, "
            + "GuarantyKeeper = ?, "
            + "PropCertifNo = ?, "
            + "GuarantyAssessment = ?, "
            + "OtherRating = ?, "
            + "InpawnQuality = ?, "
            + "OriginalValue = ?, "
            + "NetValue = ?, "
            + "Valuator = ?, "
            + "RightValidPeriod = ?, "
            + "EncashDate = ?, "
            + "Flag = ? "
            +" Where PolicyNo = ?"
  			+ " And SerialNo = ?";
        // The counter runs through the 26 SET placeholders and then the two WHERE ones, ending at
        // 28, so the SET binds must keep the column order of the statement.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        
        //利用get获取实体字段 在数据库中为这些字段赋值
        dbpool.setString(index++, getPolicyNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getGuaranteeType());
        dbpool.setString(index++, getInpawnType());
        dbpool.setString(index++, getMortgageNo());
        dbpool.setString(index++, getObligeeType());
        dbpool.setString(index++, getWarrantorName());
        dbpool.setString(index++, getGuarantyObligee());
        dbpool.setString(index++, getGuarantyName());
        dbpool.setString(index++, getModel());
        dbpool.setString(index++, getUnit());
        dbpool.setLong(index++, getQuantity());
        dbpool.setString(index++, getPossessor());
        dbpool.setString(index++, getGuarantyAddress());
        dbpool.setString(index++, getGuarantyKeeper());
        dbpool.setString(index++, getPropCertifNo());
        dbpool.setDouble(index++, getGuarantyAssessment());
        dbpool.setDouble(index++, getOtherRating());
        dbpool.setString(index++, getInpawnQuality());
        dbpool.setDouble(index++, getOriginalValue());
        dbpool.setDouble(index++, getNetValue());
        dbpool.setString(index++, getValuator());
        dbpool.setDateTime(index++, getRightValidPeriod());
        dbpool.setDateTime(index++, getEncashDate());
        dbpool.setString(index++, getFlag());
		
		//赋值where子句字段
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		   
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // The update gets its own transaction, as in insert(): it commits on success, and
            // rolls back and rethrows on failure.
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 填充(用于事务处理功能)
     * @param String policyNo 主键
     * @return int 错误代码   
     */
    public int getInfo(DbPool dbpool, String policyNo,String serialNo) throws Exception
    {
        // The result code is 0 when a row was found and copied into this object, and 100 when no
        // row matched.
        int intResult = 0;
        //添加数据库查询sql语句
        String strSQL = 
            new StringBuilder(" Select * From PrpCPguaranty Where PolicyNo = '").append(escapeQuotes(policyNo)).append("'")
				.append(" And SerialNo = ").append("'").append(escapeQuotes(serialNo)).append("'").toString();
        
        ResultSet resultSet;
        resultSet = dbpool.query(strSQL);
        // Only the first matching row is read; any further rows are ignored.
        if (resultSet.next())
        {
            //利用set把resultSet中的数据赋值给实体字段
            setPolicyNo(resultSet.getString("policyNo"));      
            // Numeric columns are read with getInt or getDouble and turned into text. A quantity
            // of 5 becomes "5" and an amount of 1200 becomes "1200.0". A SQL NULL becomes "0" or
            // "0.0", because those getters return zero for NULL.
            setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());      
            setRiskCode(resultSet.getString("riskCode"));      
            setGuaranteeType(resultSet.getString("guaranteeType"));      
            setInpawnType(resultSet.getString("inpawnType"));      
            setMortgageNo(resultSet.getString("mortgageNo"));      
            setObligeeType(resultSet.getString("obligeeType"));      
            setWarrantorName(resultSet.getString("warrantorName"));      
            setGuarantyObligee(resultSet.getString("guarantyObligee"));      
            setGuarantyName(resultSet.getString("guarantyName"));      
            setModel(resultSet.getString("model"));      
            setUnit(resultSet.getString("unit"));      
            setQuantity(new StringBuilder().append(resultSet.getInt("quantity")).toString());      
            setPossessor(resultSet.getString("possessor"));      
            setGuarantyAddress(resultSet.getString("guarantyAddress"));      
            setGuarantyKeeper(resultSet.getString("guarantyKeeper"));      
            setPropCertifNo(resultSet.getString("propCertifNo"));      
            setGuarantyAssessment(new StringBuilder().append(resultSet.getDouble("guarantyAssessment")).toString());      
            setOtherRating(new StringBuilder().append(resultSet.getDouble("otherRating")).toString());      
            setInpawnQuality(resultSet.getString("inpawnQuality"));      
            setOriginalValue(new StringBuilder().append(resultSet.getDouble("originalValue")).toString());      
            setNetValue(new StringBuilder().append(resultSet.getDouble("netValue")).toString());      
            setValuator(resultSet.getString("valuator"));      
            // getDate returns a java.sql.Date whose text form is yyyy-mm-dd. A NULL date gives
            // null, which StringBuilder appends as the word null, so the setter receives "null".
            setRightValidPeriod(new StringBuilder().append(resultSet.getDate("rightValidPeriod")).toString());      
            setEncashDate(new StringBuilder().append(resultSet.getDate("encashDate")).toString());      
            setFlag(resultSet.getString("flag"));      
            intResult = 0;
        }
        else
            intResult = 100;      
        	// Although it is indented under the else, this line sits outside it, so the result set
        	// is closed whether or not a row was found.
        	resultSet.close();
		return intResult;
    }

    /**
     * 填充
     * @param String policyNo 主键
     * @return int 错误代码   
     */
    public int getInfo(String policyNo,String serialNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // Reading needs no transaction, so the pool is only opened and closed around the
            // lookup, and the 0 or 100 code is passed through unchanged.
            intResult = getInfo(dbpool, policyNo,serialNo);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }

        return intResult;
    }

	public void open(String strSQL)
	{
	}
	public void fetch(int index)
	{
	}
	public void close()
	{
	}

    /**
     * 获取记录数
     * @param String strWhere SQL查询条件语句的Where部分
     * @return 记录数
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        
        //添加数据库查询sql语句
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPguaranty WHERE ").append(strWhere).toString();
        // The statement is passed through SqlUtils.getWherePartForGetCount, and whatever that
        // returns is the SQL that runs.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet resultSet;
        
        resultSet = dbpool.query(strSQL);
        // COUNT(*) yields one row whose first column holds the count; if no row comes back, the
        // method returns 0.
        if (resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 获取记录数
     * @param String strWhere SQL查询条件语句的Where部分
     * @return 记录数
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // No transaction is opened for the count; the pool is closed on success and on
            // failure, and any exception is rethrown.
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * 根据条件查询PrpCPguaranty,返回结果集，Vector的每个元素为 PrpCPguarantySchema 实例
     * @param String strSQL 查询SQL
     * @return Vector
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        // strSQL is a complete query, not just a WHERE part, and it runs exactly as given.
        Vector collection = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            collection = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException ex)
        {
            // Only SQLException and NamingException are caught by name; any other exception still
            // propagates, and the finally block closes the pool on every path.
            dbpool.close();
            throw ex;
        }
        catch (NamingException ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return collection;
    }

    /**
     * 根据条件查询PrpCPguaranty,返回结果集，Vector的每个元素为 PrpCPguarantySchema 实例
     * @param String strSQL 查询SQL
     * @return Vector
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        // An empty Vector is returned when the query matches no rows.
        Vector collection = new Vector();
        PrpCPguarantySchema prpCguarantySchema = null;
        
        // The query must return columns with the names read below, such as a SELECT * on
        // PrpCPguaranty; a missing column makes the JDBC getter throw SQLException.
        ResultSet resultSet = dbpool.query(strSQL);
        //添加resultSet到实体的映射
        while (resultSet.next())
        {
            // Each row gets a new plain PrpCPguarantySchema, not a DBPrpCPguaranty, and rows are
            // added in the order the query returns them. Numbers and dates are converted to text
            // exactly as in getInfo.
            prpCguarantySchema = new PrpCPguarantySchema();
            //利用set把resultSet中的数据赋值给实体字段
            prpCguarantySchema.setPolicyNo(resultSet.getString("policyNo"));      
            prpCguarantySchema.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());      
            prpCguarantySchema.setRiskCode(resultSet.getString("riskCode"));      
            prpCguarantySchema.setGuaranteeType(resultSet.getString("guaranteeType"));      
            prpCguarantySchema.setInpawnType(resultSet.getString("inpawnType"));      
            prpCguarantySchema.setMortgageNo(resultSet.getString("mortgageNo"));      
            prpCguarantySchema.setObligeeType(resultSet.getString("obligeeType"));      
            prpCguarantySchema.setWarrantorName(resultSet.getString("warrantorName"));      
            prpCguarantySchema.setGuarantyObligee(resultSet.getString("guarantyObligee"));      
            prpCguarantySchema.setGuarantyName(resultSet.getString("guarantyName"));      
            prpCguarantySchema.setModel(resultSet.getString("model"));      
            prpCguarantySchema.setUnit(resultSet.getString("unit"));      
            prpCguarantySchema.setQuantity(new StringBuilder().append(resultSet.getInt("quantity")).toString());      
            prpCguarantySchema.setPossessor(resultSet.getString("possessor"));      
            prpCguarantySchema.setGuarantyAddress(resultSet.getString("guarantyAddress"));      
            prpCguarantySchema.setGuarantyKeeper(resultSet.getString("guarantyKeeper"));      
            prpCguarantySchema.setPropCertifNo(resultSet.getString("propCertifNo"));      
            prpCguarantySchema.setGuarantyAssessment(new StringBuilder().append(resultSet.getDouble("guarantyAssessment")).toString());      
            prpCguarantySchema.setOtherRating(new StringBuilder().append(resultSet.getDouble("otherRating")).toString());      
            prpCguarantySchema.setInpawnQuality(resultSet.getString("inpawnQuality"));      
            prpCguarantySchema.setOriginalValue(new StringBuilder().append(resultSet.getDouble("originalValue")).toString());      
            prpCguarantySchema.setNetValue(new StringBuilder().append(resultSet.getDouble("netValue")).toString());      
            prpCguarantySchema.setValuator(resultSet.getString("valuator"));      
            prpCguarantySchema.setRightValidPeriod(new StringBuilder().append(resultSet.getDate("rightValidPeriod")).toString());      
            prpCguarantySchema.setEncashDate(new StringBuilder().append(resultSet.getDate("encashDate")).toString());      
            prpCguarantySchema.setFlag(resultSet.getString("flag"));      
            collection.add(prpCguarantySchema);
        }
        resultSet.close();
        return collection;
    }

    /**
     * 转义SQL字符串字面量中的单引号,null原样返回
     */
    private static String escapeQuotes(String value)
    {
        // Doubling each single quote is how SQL places a quote inside a string literal, so O'Neil
        // becomes O''Neil. A null value is returned as null, and the caller's StringBuilder then
        // writes it as the text null.
        return value == null ? null : value.replace("'", "''");
    }
    
    public static void main(String[] args) {
    }
}
