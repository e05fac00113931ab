/*
 * Reads and writes rows of the PrpTinsuredNature table, keyed by the pair ProposalNo and SerialNo.
 * The class extends the schema it maps: insert and update take their values from this object's
 * getters, and getInfo fills this object through its setters. The find methods instead build new
 * schema objects and return them in a Vector. Most operations come in two forms. One takes a
 * caller's DbPool, runs one statement and leaves the transaction and connection to the caller. The
 * other opens its own pool on the DDCCDATASOURCE setting, delegates to the first and closes the
 * pool.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema makes each instance one record. Callers set fields before insert or update
 * and read fields after getInfo, so an instance holds state between calls.
 */
public class DBPrpTinsuredNature extends PrpTinsuredNatureSchema{

	public DBPrpTinsuredNature() {
	}
	
	/**
	 * 向数据库中插入一条新的记录(插入时保证数据库中不出现重复)
	 * @param dbpool     数据库连接器
	 * @return           无返回
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		// The column list names 39 columns in a fixed order. The setString calls below must follow
		// that same order, because each value lands in whichever placeholder its index reaches.
		// Adding a column means extending the list, the placeholders and the bindings together.
		String strSQL = " Insert Into PrpTinsuredNature( " +
			"ProposalNo, SerialNo, InsuredFlag, Sex, Age, Birthday, Health, JobTitle, LoacalWorkYears, Education, TotalWorkYears, Unit, UnitPhoneNumber, " +
			"UnitAddress, UnitPostCode, UnitType, DutyLevel, DutyType, OccupationCode, HouseProperty, LocalPoliceStation, RoomAddress, RoomPostCode, " +
			"SelfMonthIncome, FamilyMonthIncome, IncomeSource, RoomPhone, Mobile, FamilySumQuantity, Marriage, SpouseName, SpouseBornDate, SpouseID, " +
			"SpouseUnit, SpouseJobTitle, SpouseUnitPhone, Stature, Weight,Flag) values(" +
			"?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// JDBC parameters are one-based, so index starts at 1. After the Flag binding it has
		// reached 40, one past the last placeholder.
		int index = 1;
		// Every field is bound as a string, including those read back as int, double or date.
		// Turning text such as "35" into the column's type is left to the database.
		dbpool.setString(index ++, this.getProposalNo());
		dbpool.setString(index ++, this.getSerialNo());
		dbpool.setString(index ++, this.getInsuredFlag());
		dbpool.setString(index ++, this.getSex());
		dbpool.setString(index ++, this.getAge());
		dbpool.setString(index ++, this.getBirthday());
		dbpool.setString(index ++, this.getHealth());
		dbpool.setString(index ++, this.getJobTitle());
		dbpool.setString(index ++, this.getLoacalWorkYears());
		dbpool.setString(index ++, this.getEducation());
		
		dbpool.setString(index ++, this.getTotalWorkYears());
		dbpool.setString(index ++, this.getUnit());
		dbpool.setString(index ++, this.getUnitPhoneNumber());
		dbpool.setString(index ++, this.getUnitAddress());
		dbpool.setString(index ++, this.getUnitPostCode());	
		dbpool.setString(index ++, this.getUnitType());
		dbpool.setString(index ++, this.getDutyLevel());
		dbpool.setString(index ++, this.getDutyType());
		dbpool.setString(index ++, this.getOccupationCode());
		dbpool.setString(index ++, this.getHouseProperty());
		
		dbpool.setString(index ++, this.getLocalPoliceStation());
		dbpool.setString(index ++, this.getRoomAddress());
		dbpool.setString(index ++, this.getRoomPostCode());
		dbpool.setString(index ++, this.getSelfMonthIncome());
		dbpool.setString(index ++, this.getFamilyMonthIncome());	
		dbpool.setString(index ++, this.getIncomeSource());
		dbpool.setString(index ++, this.getRoomPhone());
		dbpool.setString(index ++, this.getMobile());
		dbpool.setString(index ++, this.getFamilySumQuantity());
		dbpool.setString(index ++, this.getMarriage());
		
		dbpool.setString(index ++, this.getSpouseName());
		dbpool.setString(index ++, this.getSpouseBornDate());
		dbpool.setString(index ++, this.getSpouseID());
		dbpool.setString(index ++, this.getSpouseUnit());
		dbpool.setString(index ++, this.getSpouseJobTitle());
		dbpool.setString(index ++, this.getSpouseUnitPhone());
		dbpool.setString(index ++, this.getStature());
		dbpool.setString(index ++, this.getWeight());
		dbpool.setString(index ++, this.getFlag());
		
		// This method never commits. In this overload the row is written inside whatever
		// transaction the caller's pool is in.
		dbpool.executePreparedUpdate();
		// The statement is released here so the caller can prepare further statements on the same
		// DbPool.
		dbpool.closePreparedStatement();
	}

	/**
	 * 向数据库中插入一条新的记录(插入时保证数据库中不出现重复)
	 * @return           无返回
	 */
	public void insert() throws Exception 
	{
	    // This overload opens its own pool on the data source named by the DDCCDATASOURCE setting,
	    // so it cannot join a caller's transaction. Use insert(DbPool) for that.
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try{
	    	// The insert runs in a transaction begun here. On success it commits. On any exception
	    	// it rolls back, closes the pool and rethrows the original exception unchanged.
	    	dbpool.beginTransaction();
	    	insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			// The finally block closes the pool on both paths, after the close already done in try
			// or catch.
			dbpool.close();
		}
	}
	
	
	/**
	 * 删除数据库中的一条记录
	 * @param dbpool     数据库连接器
	 * @param proposalNo  保单号
	 * @return           无返回
	 */
	public void delete(DbPool dbpool, String proposalNo, String serialNo) throws Exception
	{
		// Both key columns must match. This method neither checks nor returns how many rows were
		// removed, so a pair with no row simply deletes nothing.
		String strSQL = " Delete From PrpTinsuredNature Where ProposalNo = ? And SerialNo =?";
	    dbpool.prepareStatement(strSQL);
	    dbpool.setString(1, proposalNo);
	    dbpool.setString(2, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 删除数据库中的一条记录
	 * @param proposalNo  保单号
	 * @return           无返回
	 */
	public void delete(String proposalNo, String serialNo) throws Exception
	{
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try{
	    	// Same transaction pattern as insert(): the delete runs in one transaction, with
	    	// rollback and rethrow on failure.
	    	dbpool.beginTransaction();
	    	delete(dbpool, proposalNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
    /**
     * 更新数据库中的一条记录(Key的字段不更新;更新时保证数据库中该记录已存在)
     * @param dbpool     数据库连接器
     * @return           无返回
     */
	public void update(DbPool dbpool) throws Exception
	{
		// The SET clause also writes ProposalNo and SerialNo, bound at positions 1 and 2 to this
		// object's values. Positions 40 and 41 bind the same two values to the WHERE clause, so
		// the key columns are rewritten with the values they already hold.
		String strSQL = " Update PrpTinsuredNature Set " +
						"ProposalNo = ?, SerialNo = ?, InsuredFlag = ?, Sex = ?, Age = ?, Birthday = ?, Health = ?, JobTitle = ?, LoacalWorkYears = ?, Education = ?, TotalWorkYears = ?, Unit = ?, UnitPhoneNumber = ?, " +
						"UnitAddress = ?, UnitPostCode = ?, UnitType = ?, DutyLevel = ?, DutyType = ?, OccupationCode = ?, HouseProperty = ?, LocalPoliceStation = ?, RoomAddress = ?, RoomPostCode = ?, " +
						"SelfMonthIncome = ?, FamilyMonthIncome = ?, IncomeSource = ?, RoomPhone = ?, Mobile = ?, FamilySumQuantity = ?, Marriage = ?, SpouseName = ?, SpouseBornDate = ?, SpouseID = ?, " +
						"SpouseUnit = ?, SpouseJobTitle = ?, SpouseUnitPhone = ?, Stature = ?, Weight = ?, Flag = ? " +
						"Where ProposalNo = ? And SerialNo = ?";		
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index ++, this.getProposalNo());
		dbpool.setString(index ++, this.getSerialNo());
		dbpool.setString(index ++, this.getInsuredFlag());
		dbpool.setString(index ++, this.getSex());
		dbpool.setString(index ++, this.getAge());
		dbpool.setString(index ++, this.getBirthday());
		dbpool.setString(index ++, this.getHealth());
		dbpool.setString(index ++, this.getJobTitle());
		dbpool.setString(index ++, this.getLoacalWorkYears());
		dbpool.setString(index ++, this.getEducation());
		
		dbpool.setString(index ++, this.getTotalWorkYears());
		dbpool.setString(index ++, this.getUnit());
		dbpool.setString(index ++, this.getUnitPhoneNumber());
		dbpool.setString(index ++, this.getUnitAddress());
		dbpool.setString(index ++, this.getUnitPostCode());	
		dbpool.setString(index ++, this.getUnitType());
		dbpool.setString(index ++, this.getDutyLevel());
		dbpool.setString(index ++, this.getDutyType());
		dbpool.setString(index ++, this.getOccupationCode());
		dbpool.setString(index ++, this.getHouseProperty());
		
		dbpool.setString(index ++, this.getLocalPoliceStation());
		dbpool.setString(index ++, this.getRoomAddress());
		dbpool.setString(index ++, this.getRoomPostCode());
		dbpool.setString(index ++, this.getSelfMonthIncome());
		dbpool.setString(index ++, this.getFamilyMonthIncome());	
		dbpool.setString(index ++, this.getIncomeSource());
		dbpool.setString(index ++, this.getRoomPhone());
		dbpool.setString(index ++, this.getMobile());
		dbpool.setString(index ++, this.getFamilySumQuantity());
		dbpool.setString(index ++, this.getMarriage());
		
		dbpool.setString(index ++, this.getSpouseName());
		dbpool.setString(index ++, this.getSpouseBornDate());
		dbpool.setString(index ++, this.getSpouseID());
		dbpool.setString(index ++, this.getSpouseUnit());
		dbpool.setString(index ++, this.getSpouseJobTitle());
		dbpool.setString(index ++, this.getSpouseUnitPhone());
		dbpool.setString(index ++, this.getStature());
		dbpool.setString(index ++, this.getWeight());
		dbpool.setString(index ++, this.getFlag());
		// Indexes 40 and 41 feed the WHERE clause. Since they come from the object, update can
		// only change the row whose key the object already carries. With no such row, nothing
		// changes and this code raises no error.
		dbpool.setString(index ++, this.getProposalNo());
		dbpool.setString(index ++, this.getSerialNo());
	    
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();	
	}
    
    /**
     * 更新数据库中的一条记录(Key的字段不更新;更新时保证数据库中该记录已存在)
     * @return           无返回
     */
	public void update() throws Exception
	{
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try{
	    	// The update runs in its own transaction: commit on success, rollback and rethrow on
	    	// failure.
	    	dbpool.beginTransaction();
	    	update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 从数据库中获取信息(查询时保证数据库中该记录已存在且只有一条着的信息)
	 * @param dbpool     数据库连接器
	 * @param proposalNo  保单号
	 * @return           int(返回状态)
	 */
	public int getInfo(DbPool dbpool, String proposalNo, String serialNo) throws Exception
	{
		// The status code is 0 when a row was found and loaded into this object, and 100 when none
		// matched.
		int    intResult = 0;
		// Columns are read by name below, so their order in the table does not matter. Every name
		// used below must exist in the table.
		String strSQL = " Select * From PrpTinsuredNature Where ProposalNo = ? And SerialNo =?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, proposalNo);
		dbpool.setString(2, serialNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first row is read. Any further rows matching the key pair are ignored.
		if (resultSet.next()) 
		{
			
			this.setProposalNo(resultSet.getString("proposalNo"));
			// serialNo is read with getInt and turned back into text, so a stored 3 becomes "3".
			// Under JDBC a SQL NULL in an int column reads as 0, so it becomes "0".
			this.setSerialNo((new StringBuilder()).append(resultSet.getInt("serialNo")).toString());
			this.setInsuredFlag(resultSet.getString("insuredFlag"));
			this.setSex(resultSet.getString("sex"));
			this.setAge((new StringBuilder()).append(resultSet.getInt("age")).toString());
			// getDate returns a java.sql.Date, whose text form is yyyy-mm-dd, for example
			// "1980-05-17". For a NULL column, StringBuilder.append(null) writes the four letters
			// "null", so Birthday then holds that text rather than a null reference.
			this.setBirthday((new StringBuilder()).append(resultSet.getDate("birthday")).toString());
			this.setHealth(resultSet.getString("health"));
			this.setJobTitle(resultSet.getString("jobTitle"));
			this.setLoacalWorkYears((new StringBuilder()).append(resultSet.getInt("loacalWorkYears")).toString());
			this.setEducation(resultSet.getString("education"));
			
			this.setTotalWorkYears((new StringBuilder()).append(resultSet.getInt("totalWorkYears")).toString());
			this.setUnit(resultSet.getString("unit"));
			this.setUnitPhoneNumber(resultSet.getString("unitPhoneNumber"));
			this.setUnitAddress(resultSet.getString("unitAddress"));
			this.setUnitPostCode(resultSet.getString("unitPostCode"));
			this.setUnitType(resultSet.getString("unitType"));
			this.setDutyLevel(resultSet.getString("dutyLevel"));
			this.setDutyType(resultSet.getString("dutyType"));
			this.setOccupationCode(resultSet.getString("occupationCode"));
			this.setHouseProperty(resultSet.getString("houseProperty"));
			
			this.setLocalPoliceStation(resultSet.getString("localPoliceStation"));
			this.setRoomAddress(resultSet.getString("roomAddress"));
			this.setRoomPostCode(resultSet.getString("roomPostCode"));
			// Income columns go through getDouble, so a stored 3500 comes back as "3500.0". Code
			// that compares the text must allow for the trailing ".0".
			this.setSelfMonthIncome((new StringBuilder()).append(resultSet.getDouble("selfMonthIncome")).toString());
			this.setFamilyMonthIncome((new StringBuilder()).append(resultSet.getDouble("familyMonthIncome")).toString());
			this.setIncomeSource(resultSet.getString("incomeSource"));
			this.setRoomPhone(resultSet.getString("roomPhone"));
			this.setMobile(resultSet.getString("mobile"));
			this.setFamilySumQuantity((new StringBuilder()).append(resultSet.getInt("familySumQuantity")).toString());
			this.setMarriage(resultSet.getString("marriage"));
			
			this.setSpouseName(resultSet.getString("spouseName"));
			this.setSpouseBornDate((new StringBuilder()).append(resultSet.getDate("spouseBornDate")).toString());
			this.setSpouseID(resultSet.getString("spouseID"));
			this.setSpouseUnit(resultSet.getString("spouseUnit"));
			this.setSpouseJobTitle(resultSet.getString("spouseJobTitle"));
			this.setSpouseUnitPhone(resultSet.getString("spouseUnitPhone"));
			this.setFlag(resultSet.getString("flag"));
			this.setStature(resultSet.getString("Stature"));
			this.setWeight(resultSet.getString("Weight"));
			intResult = 0;
		}else{
			// This is the not-found case. The object's fields keep whatever values they held
			// before the call.
			intResult = 100;
		}
		// The result set is closed before the statement that produced it.
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 从数据库中获取信息(查询时保证数据库中该记录已存在且只有一条着的信息)
	 * @param proposalNo  保单号
	 * @return           int(返回状态)
	 */
	public int getInfo(String proposalNo, String serialNo) throws Exception
	{
	    // No transaction is begun because this only reads. The pool is still closed on every path.
	    int    	intResult = 0;
	    DbPool 	dbpool = new DbPool();
	    String 	strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
	    try{
	    	// An exception from the lookup propagates after the pool is closed. Callers therefore
	    	// get either the status code or the original exception.
	    	intResult = getInfo(dbpool ,proposalNo, serialNo);
			dbpool.close();
		}catch (Exception e) {
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intResult;
	}
	
	
	/**
	 * 打开游标
	 * @param sql  检索条件
	 * @return     无返回
	 */
	public void open(String sql) 
	{
	}
	
	/**
	 * 取游标数据到Schema
	 * @param i  取第i条数据
	 * @return   无返回
	 */
	public void fetch(int i) 
	{
	}
	
	/**
	 * 关闭游标
	 */
	public void close() 
	{
	}

	/**
	 * 从数据库中获取表的记录条数(查询时保证数据库中该记录已存在)
	 * @param dbpool     	数据库连接器
	 * @param strWhere     	检索条件
	 * @return           	记录条数
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
 		// The count stays 0 if the query returns no row.
 		int intCount = 0;
		// strWhere is appended after WHERE as literal SQL, so it must be a complete, non-empty
		// condition. For example, "ProposalNo = 'P001'" gives SELECT COUNT(*) FROM
		// PrpTinsuredNature WHERE ProposalNo = 'P001'.
		String strSQL = " SELECT COUNT(*) FROM PrpTinsuredNature WHERE "+strWhere;
		// This runs through dbpool.query rather than prepareStatement, so no parameters are bound
		// here.
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) 
		{
			// COUNT(*) returns a single row, so one next() is enough to read the total from column
			// 1.
			intCount = resultSet.getInt(1);
			resultSet.close();
	    }
		return intCount;
	}

	/**
	 * 从数据库中获取表的记录条数(查询时保证数据库中该记录已存在)
	 * @param strWhere	检索条件
	 * @return          记录条数
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try{
	    	// Only reads, so no transaction. The pool is closed whether the count succeeds or
	    	// throws.
	    	intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}catch (Exception e) {
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	    return intCount;
	}
	
	/**
	 * 通过检索条件,从数据库中获取多条信息(查询时保证数据库中有符合条件的多条记录)
	 * @param sql  		条件
	 * @return     		Vector
	 */
	public Vector findByConditions(String sql) throws Exception, SQLException,NamingException 
	{
		// The empty Vector is replaced by the overload's result. If that call throws, the
		// exception leaves the method and this Vector is never returned.
		Vector v = new Vector();
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try{
	    	// sql must be a whole SELECT statement, not just a condition as in getCount.
	    	v = findByConditions(dbpool, sql);
			dbpool.close();
		}catch (SQLException e) {
			dbpool.close();
			throw e;
		}catch (NamingException e) {
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return v;
	}

	/**
	 * 通过检索条件,从数据库中获取多条信息(查询时保证数据库中有符合条件的多条记录)
	 * @param dbpool  数据库连接器
	 * @param sql	  条件
	 * @return        Vector
	 */
	public Vector findByConditions(DbPool dbpool, String sql) throws SQLException,NamingException 
	{
		// Each row becomes a new PrpTinsuredNatureSchema, added in result-set order. An empty
		// Vector means nothing matched. Unlike getInfo, this leaves the object's own fields
		// untouched.
		Vector v = new Vector();
		PrpTinsuredNatureSchema dbSchema = null;
	    // The query text runs as given, so it must return every column read by name below,
	    // typically through Select * From PrpTinsuredNature. If a column is missing, the getString
	    // or getInt naming it throws SQLException.
	    ResultSet resultSet = dbpool.query(sql);
		while (resultSet.next()) 
		{
			// A fresh schema per row is needed. Reusing one instance would fill the Vector with
			// references to a single object holding only the last row.
			dbSchema = new PrpTinsuredNatureSchema();
			
			dbSchema.setProposalNo(resultSet.getString("proposalNo"));
			// Conversions match getInfo: int and double columns become decimal text, and NULL
			// dates become "null".
			dbSchema.setSerialNo((new StringBuilder()).append(resultSet.getInt("serialNo")).toString());
			dbSchema.setInsuredFlag(resultSet.getString("insuredFlag"));
			dbSchema.setSex(resultSet.getString("sex"));
			dbSchema.setAge((new StringBuilder()).append(resultSet.getInt("age")).toString());
			dbSchema.setBirthday((new StringBuilder()).append(resultSet.getDate("birthday")).toString());
			dbSchema.setHealth(resultSet.getString("health"));
			dbSchema.setJobTitle(resultSet.getString("jobTitle"));
			dbSchema.setLoacalWorkYears((new StringBuilder()).append(resultSet.getInt("loacalWorkYears")).toString());
			dbSchema.setEducation(resultSet.getString("education"));
			
			dbSchema.setTotalWorkYears((new StringBuilder()).append(resultSet.getInt("totalWorkYears")).toString());
			dbSchema.setUnit(resultSet.getString("unit"));
			dbSchema.setUnitPhoneNumber(resultSet.getString("unitPhoneNumber"));
			dbSchema.setUnitAddress(resultSet.getString("unitAddress"));
			dbSchema.setUnitPostCode(resultSet.getString("unitPostCode"));
			dbSchema.setUnitType(resultSet.getString("unitType"));
			dbSchema.setDutyLevel(resultSet.getString("dutyLevel"));
			dbSchema.setDutyType(resultSet.getString("dutyType"));
			dbSchema.setOccupationCode(resultSet.getString("occupationCode"));
			dbSchema.setHouseProperty(resultSet.getString("houseProperty"));
			
			dbSchema.setLocalPoliceStation(resultSet.getString("localPoliceStation"));
			dbSchema.setRoomAddress(resultSet.getString("roomAddress"));
			dbSchema.setRoomPostCode(resultSet.getString("roomPostCode"));
			dbSchema.setSelfMonthIncome((new StringBuilder()).append(resultSet.getDouble("selfMonthIncome")).toString());
			dbSchema.setFamilyMonthIncome((new StringBuilder()).append(resultSet.getDouble("familyMonthIncome")).toString());
			dbSchema.setIncomeSource(resultSet.getString("incomeSource"));
			dbSchema.setRoomPhone(resultSet.getString("roomPhone"));
			dbSchema.setMobile(resultSet.getString("mobile"));
			dbSchema.setFamilySumQuantity((new StringBuilder()).append(resultSet.getInt("familySumQuantity")).toString());
			dbSchema.setMarriage(resultSet.getString("marriage"));
			
			dbSchema.setSpouseName(resultSet.getString("spouseName"));
			dbSchema.setSpouseBornDate((new StringBuilder()).append(resultSet.getDate("spouseBornDate")).toString());
			dbSchema.setSpouseID(resultSet.getString("spouseID"));
			dbSchema.setSpouseUnit(resultSet.getString("spouseUnit"));
			dbSchema.setSpouseJobTitle(resultSet.getString("spouseJobTitle"));
			dbSchema.setSpouseUnitPhone(resultSet.getString("spouseUnitPhone"));
			
			dbSchema.setFlag(resultSet.getString("flag"));
			dbSchema.setStature(resultSet.getString("Stature"));
			dbSchema.setWeight(resultSet.getString("Weight"));
			v.add(dbSchema);
		}
		// Only the result set is closed here. This method prepared no statement, so there is none
		// to close.
		resultSet.close();
		return v;
	}
	

    /**
     * Returns every row for one proposal, one schema per matching row, with the number bound as a
     * parameter. An unknown proposal number yields an empty Vector. The statement is prepared on
     * the caller's pool and closed before returning, while the pool stays open.
     */
    public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception
    {
        Vector v = new Vector();
        PrpTinsuredNatureSchema schema = null;
        String strSQL = " Select * From PrpTinsuredNature Where ProposalNo = ?";
        
        dbpool.prepareStatement(strSQL);
	    dbpool.setString(1, iProposalNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		
        // The statement has no ORDER BY, so rows come back in whatever order the database returns
        // them. Callers that need SerialNo order must sort the Vector.
        while(resultSet.next()) {
			
        	schema = new PrpTinsuredNatureSchema();
			
			schema.setProposalNo(resultSet.getString("proposalNo"));
			// Same conversions as getInfo: serialNo, age and the other int columns come back as
			// decimal text, with NULL read as "0".
			schema.setSerialNo((new StringBuilder()).append(resultSet.getInt("serialNo")).toString());
			schema.setInsuredFlag(resultSet.getString("insuredFlag"));
			schema.setSex(resultSet.getString("sex"));
			schema.setAge((new StringBuilder()).append(resultSet.getInt("age")).toString());
			schema.setBirthday((new StringBuilder()).append(resultSet.getDate("birthday")).toString());
			schema.setHealth(resultSet.getString("health"));
			schema.setJobTitle(resultSet.getString("jobTitle"));
			schema.setLoacalWorkYears((new StringBuilder()).append(resultSet.getInt("loacalWorkYears")).toString());
			schema.setEducation(resultSet.getString("education"));
			
			schema.setTotalWorkYears((new StringBuilder()).append(resultSet.getInt("totalWorkYears")).toString());
			schema.setUnit(resultSet.getString("unit"));
			schema.setUnitPhoneNumber(resultSet.getString("unitPhoneNumber"));
			schema.setUnitAddress(resultSet.getString("unitAddress"));
			schema.setUnitPostCode(resultSet.getString("unitPostCode"));
			schema.setUnitType(resultSet.getString("unitType"));
			schema.setDutyLevel(resultSet.getString("dutyLevel"));
			schema.setDutyType(resultSet.getString("dutyType"));
			schema.setOccupationCode(resultSet.getString("occupationCode"));
			schema.setHouseProperty(resultSet.getString("houseProperty"));
			
			schema.setLocalPoliceStation(resultSet.getString("localPoliceStation"));
			schema.setRoomAddress(resultSet.getString("roomAddress"));
			schema.setRoomPostCode(resultSet.getString("roomPostCode"));
			// A NULL income reads as 0.0 through getDouble, so the field holds "0.0" and cannot be
			// told apart from a stored zero.
			schema.setSelfMonthIncome((new StringBuilder()).append(resultSet.getDouble("selfMonthIncome")).toString());
			schema.setFamilyMonthIncome((new StringBuilder()).append(resultSet.getDouble("familyMonthIncome")).toString());
			schema.setIncomeSource(resultSet.getString("incomeSource"));
			schema.setRoomPhone(resultSet.getString("roomPhone"));
			schema.setMobile(resultSet.getString("mobile"));
			schema.setFamilySumQuantity((new StringBuilder()).append(resultSet.getInt("familySumQuantity")).toString());
			schema.setMarriage(resultSet.getString("marriage"));
			
			schema.setSpouseName(resultSet.getString("spouseName"));
			// A NULL SpouseBornDate yields the text "null", as with Birthday.
			schema.setSpouseBornDate((new StringBuilder()).append(resultSet.getDate("spouseBornDate")).toString());
			schema.setSpouseID(resultSet.getString("spouseID"));
			schema.setSpouseUnit(resultSet.getString("spouseUnit"));
			schema.setSpouseJobTitle(resultSet.getString("spouseJobTitle"));
			schema.setSpouseUnitPhone(resultSet.getString("spouseUnitPhone"));
			schema.setFlag(resultSet.getString("flag"));
			schema.setStature(resultSet.getString("Stature"));
			schema.setWeight(resultSet.getString("Weight"));
	
            v.add(schema);
        }

        resultSet.close();

        // The prepared statement is closed after its result set, leaving the caller's pool ready
        // for the next statement.
        dbpool.closePreparedStatement();

        return v;
    }
	public static void main(String[] args) {
	}
	

}
