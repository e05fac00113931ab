/*
 * Stores and loads rows of the PrpCPitemKindAgriTg table from the fields this object inherits from
 * PrpCPitemKindAgriTgSchema. Each row is identified by policy number, item kind number, kind code
 * and times. Methods that take a DbPool work on the caller's open pool and leave it open. The
 * overloads without one open a pool on the DDCCDATASOURCE data source, call the pooled form and
 * close the pool; the insert, update and delete overloads also wrap that call in a transaction
 * that is rolled back and rethrown on failure. The three-key delete and getInfo overloads pass "0"
 * as times, and findByConditions turns each row of a caller-written query into a new
 * PrpCPitemKindAgriSchema.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schematg.PrpCPitemKindAgriTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * DBPrpCPitemKindAgriTg数据操作类
 */

public class DBPrpCPitemKindAgriTg extends PrpCPitemKindAgriTgSchema{

	/**
	 * 将存放在被操作对象中的数据插入到PrpCPitemKindAgriTg表中。<br>
	 * 插入的SQL语句为：<br>
	 * Insert Into PrpCPitemKindAgriTg( PolicyNo, RiskCode, ItemKindNo,
	 * KindCode, UnitOutput, UnitCost, Proportion, DepreciationRate, UnitAmount,
	 * GrossQuantity, DiscountType, Flag, Remark, Times, StratDate, EndDate,
	 * DistributingRate, InsureArea, TimesAmount)
	 * 
	 * @throws Exception 以错误代码表示的异常
	 * @param dbpool Schema's DbPool instance
	 */
    public void insert(DbPool dbpool) throws Exception {
      	// Nineteen columns and nineteen placeholders: the set calls below must follow this column
      	// order exactly, so a column added here needs a call at the same position.
      	String strSQL = " Insert Into PrpCPitemKindAgriTg( "
        				+ "PolicyNo, RiskCode, ItemKindNo, KindCode, UnitOutput, "
                        + "UnitCost, Proportion, DepreciationRate, UnitAmount, GrossQuantity, "
                        + "DiscountType, Flag, Remark, Times, StratDate, EndDate, "
                        + "DistributingRate, InsureArea, TimesAmount) "
        				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";
        int nIndex=1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(nIndex++,this.getPolicyNo());
        dbpool.setString(nIndex++,this.getRiskCode());
        // ItemKindNo is bound with setLong. UnitOutput, UnitCost, Proportion, DepreciationRate,
        // UnitAmount and GrossQuantity are bound with setDouble, the two dates with setDateTime,
        // and the rest as text.
        dbpool.setLong(nIndex++,this.getItemKindNo());
        dbpool.setString(nIndex++,this.getKindCode());
        dbpool.setDouble(nIndex++,this.getUnitOutput());
        dbpool.setDouble(nIndex++,this.getUnitCost());
        dbpool.setDouble(nIndex++,this.getProportion());
        dbpool.setDouble(nIndex++,this.getDepreciationRate());
        dbpool.setDouble(nIndex++,this.getUnitAmount());
        dbpool.setDouble(nIndex++,this.getGrossQuantity());
        dbpool.setString(nIndex++,this.getDiscountType());
        dbpool.setString(nIndex++,this.getFlag());
        dbpool.setString(nIndex++,this.getRemark());
        dbpool.setString(nIndex++,this.getTimes());
        // getStartDate() fills the StratDate column and getEndDate() fills EndDate, so these two
        // calls must stay in positions 15 and 16.
        dbpool.setDateTime(nIndex++,this.getStartDate());
        dbpool.setDateTime(nIndex++,this.getEndDate());
        dbpool.setString(nIndex++,this.getDistributingRate());
        dbpool.setString(nIndex++,this.getInsureArea());
        dbpool.setString(nIndex++,this.getTimesAmount());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

	/**
	 * 在自行打开的数据源事务中将存放在被操作对象中的数据插入到PrpCPitemKindAgriTg表中。
	 * @throws Exception 以错误代码表示的异常
	 * */
    public void insert() throws Exception {
    	DbPool dbpool = new DbPool();
    	// The pool is opened before the try, so a failure to open reaches the caller without any
    	// rollback attempt.
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    	try {
	    	dbpool.beginTransaction();
	    	// The insert runs inside the transaction begun above. Commit happens only if it
	    	// returns normally; otherwise the catch rolls back and rethrows the original
	    	// exception, and finally closes the pool.
	    	insert(dbpool);
	    	dbpool.commitTransaction();
	    	dbpool.close();
    	} catch (Exception ex) {
    		dbpool.rollbackTransaction();
    		dbpool.close();
    		throw ex;
    	} finally{
    		dbpool.close();
    	}
    }

    /**
  * 按保单号、标的序号、险别代码和次数删除数据库中的记录
	*/
    public void delete(DbPool dbpool , String policyNo, String itemKindNo,String kindCode, String times) throws Exception {
         // All four keys are inlined as quoted literals after escapeSql, e.g. kindCode A'B becomes
         // 'A''B'. ItemKindNo and times are written as quoted strings too, and a null key is
         // appended as the text null, e.g. KindCode = 'null'.
         String strSQL = new StringBuilder(" Delete From PrpCPitemKindAgriTg Where ").append(" PolicyNo = ").append("'").append( escapeSql(policyNo) ).append("'").append(" And ItemKindNo = ").append("'").append( escapeSql(itemKindNo) ).append("'").append(" And KindCode = ").append("'").append( escapeSql(kindCode) ).append("'").append(" And times = ").append("'").append( escapeSql(times) ).append("'").toString();
         dbpool.delete( strSQL );
    }

	/**
  * 按保单号、标的序号和险别代码删除次数为"0"的记录，自行打开数据源并使用事务
  */	
  public void delete(String policyNo,String itemKindNo,String kindCode) throws Exception {
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
	    	dbpool.beginTransaction();
	    	// times is fixed at "0", so only rows whose times is "0" for the three given keys are
	    	// removed; rows with other times values stay.
	    	delete(dbpool,policyNo,itemKindNo,kindCode,"0");
	        dbpool.commitTransaction();
	        dbpool.close();
        } catch (Exception ex) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw ex;
        } finally{
        	dbpool.close();
        }
    }
  	
    /**
  * 按保单号、标的序号、险别代码和次数删除记录，自行打开数据源并使用事务
  */	
  public void delete(String policyNo,String itemKindNo,String kindCode,String times) throws Exception {
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
	    	dbpool.beginTransaction();
	    	// Same transaction handling as the three-key form, except that the caller chooses the
	    	// times value.
	    	delete(dbpool,policyNo,itemKindNo,kindCode,times);
	        dbpool.commitTransaction();
	        dbpool.close();
        } catch (Exception ex) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw ex;
        } finally{
        	dbpool.close();
        }
    }
  

    /**
	 * 将Schema内的对象用由构件主键指定的记录更新
	 *
	 * @param dbpool    正在使用的DbPool实例
    */
	public void update(DbPool dbpool) throws Exception {
		// Nineteen SET placeholders followed by four WHERE placeholders, 23 in all. The key
		// columns in SET take the same getter values as the WHERE clause, so the row is found by
		// the object's current four keys and those keys are rewritten unchanged.
		String strSQL = " Update PrpCPitemKindAgriTg Set "
						+ "PolicyNo = ?, RiskCode = ?, ItemKindNo = ?, KindCode = ?, "
						+ "UnitOutput = ?, UnitCost = ?, Proportion = ?, DepreciationRate = ?, "
						+ "UnitAmount = ?, GrossQuantity = ?, DiscountType = ?, Flag = ?, Remark =?, "
						+ "Times =?, StratDate =?, EndDate =?, DistributingRate =?, InsureArea =?, TimesAmount =? "
						+ " Where PolicyNo = ? And ItemKindNo = ? And KindCode = ? And Times = ?";
		int nIndex=1;
  	    dbpool.prepareStatement(strSQL);
  	    dbpool.setString(nIndex++,this.getPolicyNo());
  	    dbpool.setString(nIndex++,this.getRiskCode());
  	    dbpool.setLong(nIndex++,this.getItemKindNo());
  	    dbpool.setString(nIndex++,this.getKindCode());
  	    dbpool.setDouble(nIndex++,this.getUnitOutput());
  	    dbpool.setDouble(nIndex++,this.getUnitCost());
  	    dbpool.setDouble(nIndex++,this.getProportion());
  	    dbpool.setDouble(nIndex++,this.getDepreciationRate());
  	    dbpool.setDouble(nIndex++,this.getUnitAmount());
  	    dbpool.setDouble(nIndex++,this.getGrossQuantity());
  	    dbpool.setString(nIndex++,this.getDiscountType());
  	    dbpool.setString(nIndex++,this.getFlag());
  	    dbpool.setString(nIndex++,this.getRemark());
  	    dbpool.setString(nIndex++,this.getTimes());
  	    dbpool.setDateTime(nIndex++,this.getStartDate());
  	    dbpool.setDateTime(nIndex++,this.getEndDate());
  	    dbpool.setString(nIndex++,this.getDistributingRate());
  	    dbpool.setString(nIndex++,this.getInsureArea());
  	    dbpool.setString(nIndex++,this.getTimesAmount());
  	    // Positions 20 to 23 feed the WHERE clause in its order PolicyNo, ItemKindNo, KindCode,
  	    // Times. ItemKindNo is bound with setLong here, as it is in SET.
  	    dbpool.setString(nIndex++,this.getPolicyNo());
  	    dbpool.setLong(nIndex++,this.getItemKindNo());
  	    dbpool.setString(nIndex++,this.getKindCode());
  	    dbpool.setString(nIndex++,this.getTimes());
        dbpool.executePreparedUpdate();
  	    dbpool.closePreparedStatement();
	}   
	/**
	 * 将Schema内的对象用由构件主键指定的记录更新
	 */

    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
	        dbpool.beginTransaction();
	        update(dbpool);
	        dbpool.commitTransaction();
	        dbpool.close();
        } catch (Exception ex) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw ex;
        } finally{
        	dbpool.close();
        }
    }

	/**
	 * 根据构件主键从数据库中检索记录
	 * 
	 * @param dbpool
	 *            正在使用的DbPool实例
	 * @return 找到记录返回0，否则返回100
	 */
    public int getInfo(DbPool dbpool, String policyNo, String itemKindNo, String kindCode, String times) throws Exception {
        int intResult = 0;
        // Select * makes every column read below by name available. The four keys are inlined and
        // escaped exactly as in delete.
        String strSQL = new StringBuilder(" Select * From PrpCPitemKindAgriTg Where ").append(" PolicyNo = ").append("'").append( escapeSql(policyNo) ).append("'").append(" And ItemKindNo = ").append("'").append( escapeSql(itemKindNo) ).append("'").append(" And KindCode = ").append("'").append( escapeSql(kindCode) ).append("'").append(" And times = ").append("'").append( escapeSql(times) ).append("'").toString();
        ResultSet resultSet = dbpool.query( strSQL );
        // Only the first matching row is copied into this object. With no row, no setter is
        // called, so the fields keep their earlier values and 100 is returned.
        if (resultSet.next()) {
	        setPolicyNo(resultSet.getString("policyNo"));
	        setRiskCode(resultSet.getString("riskCode"));
	        // The numeric columns are read with getString, so the setters receive whatever text
	        // form the driver gives those values. Only the two date columns go through getDate.
	        setItemKindNo(resultSet.getString("itemKindNo"));
	        setKindCode(resultSet.getString("kindCode"));
	        setUnitOutput(resultSet.getString("unitOutput"));
	        setUnitCost(resultSet.getString("unitCost"));
	        setProportion(resultSet.getString("proportion"));
	        setDepreciationRate(resultSet.getString("depreciationRate"));
	        setUnitAmount(resultSet.getString("unitAmount"));
	        setGrossQuantity(resultSet.getString("grossQuantity"));
	        setDiscountType(resultSet.getString("discountType"));
	        setFlag(resultSet.getString("flag"));
	        setRemark(resultSet.getString("remark"));
	        setTimes(resultSet.getString("Times"));
	        // getDate keeps only the date part, and StringBuilder turns a NULL date into the text
	        // null.
	        setStartDate(new StringBuilder().append(resultSet.getDate("StratDate")).toString());
	        setEndDate(new StringBuilder().append(resultSet.getDate("EndDate")).toString());
	        setDistributingRate(resultSet.getString("DistributingRate"));
	        setInsureArea(resultSet.getString("InsureArea"));
	        setTimesAmount(resultSet.getString("TimesAmount"));
	        intResult = 0;
        } else {
        	intResult = 100;
        }
        resultSet.close();
        return intResult;
    }
	
    /**
     * Reads the record whose times is "0" for the three keys, on its own pool without a
     * transaction, and returns getInfo's code: 0 if found, 100 if not.
     */
    public int getInfo(String policyNo,String itemKindNo,String kindCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open( strDataSource );	
		try
		{
			intResult = getInfo(dbpool,policyNo,itemKindNo,kindCode,"0");
			dbpool.close();
		}
		catch(Exception ex){ dbpool.close(); throw ex; }
		finally{ dbpool.close(); }
		return intResult;
	}
    
    /**
     * Same as the three-key form, but with a times value the caller chooses.
     */
    public int getInfo(String policyNo,String itemKindNo,String kindCode, String times) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open( strDataSource );	
		try
		{
			intResult = getInfo(dbpool,policyNo,itemKindNo,kindCode,times);
			dbpool.close();
		}
		catch(Exception ex){ dbpool.close(); throw ex; }
		finally{ dbpool.close(); }
		return intResult;
	}

	/**
	 * open, fetch and close have empty bodies; reads and writes go through getInfo,
	 * findByConditions, insert, update and delete.
	 */
	public void open( String strSQL ) {}

	public void fetch( int index ) {}

	public void close() {}

  /**
 * 返回记录条数
 * @param dbpool DbPool's instance
 * @param strWhere  String's value
 * @return 由参数指定的返回记录数
*/
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended unchanged as raw SQL and must be a full condition, e.g. PolicyNo =
		// 'P1' And Times = '0'. The statement then goes through SqlUtils.getWherePartForGetCount,
		// and its return value is what runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPitemKindAgriTg WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet resultSet = dbpool.query(strSQL);
			// The single COUNT(*) row supplies the count from column 1; without a row, the method
			// returns 0.
			if(resultSet.next())
			{
				intCount = resultSet.getInt(1);
				resultSet.close();
			}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch(Exception ex){ dbpool.close(); throw ex; }
		finally{ dbpool.close(); }
		return intCount;
	}   

	/**
	 * No transaction is used. The finally block closes the pool on every path, and the Vector from
	 * the two-argument form is returned as it came.
	 */
	public Vector findByConditions( String strSQL ) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch(SQLException ex){ dbpool.close(); throw ex; }
		catch(NamingException ex){ dbpool.close(); throw ex; }
		finally{ dbpool.close(); }
		return vector;
	}

	/**
	 * 根据条件返回一个Vector对象，其包含有由strSQL指定的查询结果，这些结果为PrpCPitemKindAgriSchema对象组成。
	 * @param strSQL 执行的SQL语句
	 * @param dbpool 使用的DbPool实例
	 * @return Vector对象
	*/
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
	{
		// strSQL runs as given and must return every column read by name below, e.g. a Select * on
		// this table. No matching rows yields an empty Vector, not null.
		Vector vector = new Vector();
  		PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next())
		{
			// Each row gets its own PrpCPitemKindAgriSchema, filled with the same column-to-field
			// mapping that getInfo uses for this object.
			prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema();
			prpCPitemKindAgriSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCPitemKindAgriSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCPitemKindAgriSchema.setItemKindNo(resultSet.getString("itemKindNo"));
			prpCPitemKindAgriSchema.setKindCode(resultSet.getString("kindCode"));
			prpCPitemKindAgriSchema.setUnitOutput(resultSet.getString("unitOutput"));
			prpCPitemKindAgriSchema.setUnitCost(resultSet.getString("unitCost"));
			prpCPitemKindAgriSchema.setProportion(resultSet.getString("proportion"));
			prpCPitemKindAgriSchema.setDepreciationRate(resultSet.getString("depreciationRate"));
			prpCPitemKindAgriSchema.setUnitAmount(resultSet.getString("unitAmount"));
			prpCPitemKindAgriSchema.setGrossQuantity(resultSet.getString("grossQuantity"));
			prpCPitemKindAgriSchema.setDiscountType(resultSet.getString("discountType"));
			prpCPitemKindAgriSchema.setFlag(resultSet.getString("flag"));
			prpCPitemKindAgriSchema.setRemark(resultSet.getString("remark"));
			prpCPitemKindAgriSchema.setTimes(resultSet.getString("Times"));
			prpCPitemKindAgriSchema.setStartDate(new StringBuilder().append(resultSet.getDate("StratDate")).toString());
			prpCPitemKindAgriSchema.setEndDate(new StringBuilder().append(resultSet.getDate("EndDate")).toString());
			prpCPitemKindAgriSchema.setDistributingRate(resultSet.getString("DistributingRate"));
			prpCPitemKindAgriSchema.setInsureArea(resultSet.getString("InsureArea"));
			prpCPitemKindAgriSchema.setTimesAmount(resultSet.getString("TimesAmount"));
			vector.add(prpCPitemKindAgriSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * 转义SQL字符串字面量中的单引号，null原样返回
	*/
	private static String escapeSql(String value) {
		// Doubles each single quote, e.g. a'b becomes a''b. Null passes through as null, so the
		// calling StringBuilder appends the text null inside the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main( String args[] ) {}
}
