/*
 * Reads and writes rows of the PrpCPplanCoins table through a DbPool connection, with this
 * object's own inherited schema fields as the record for single-row insert, update, and lookup.
 * Each operation comes in two forms: one takes an open DbPool so the caller owns the connection
 * and any transaction, and the other opens its own connection from the data source named by the
 * DDCCDATASOURCE property and delegates to the first. The wrapper forms of insert, update and
 * delete run inside a transaction that is committed or rolled back. Multi-row queries return
 * Vectors of new PrpCPplanCoinsSchema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPplanCoinsSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that insert and update read the values to store from this instance's
 * getters, and getInfo and getInfoSpecial write the row they find back into this instance's
 * setters.
 */
public class DBPrpCPplanCoins extends PrpCPplanCoinsSchema{


	public DBPrpCPplanCoins() {
		super();
	}

	/**
	 * 插入数据记录
	 * @param db DbPool 数据库连接
	 * @throws Exception
	 */


   public void insert(DbPool db) throws Exception{
     	// The column list and the fifteen placeholders must stay in the same order as the set
     	// calls below, since binding is by position only.
     	String sql =" Insert Into PrpCPplanCoins( "
     			+" PolicyNo, EndorseNo, SerialNo, coinscode, PayNo, "
     			+" PayReason, PlanDate, Currency, PlanFee, PlanRate, "
     			+" DelinquentFee, Flag, PlanStartDate, NoTaxPremium, TaxFee"
     			+") values(?,?,?,?,?,"
     			+"?,?,?,?,?,"
     			+"?,?,?,?,?)";
		// Placeholder indexes start at 1 and are advanced after each bind, so adding or removing a
		// column only needs the SQL and one set call kept in step.
		int i=1;
		db.prepareStatement(sql);
		db.setString(i++,this.getPolicyNo());
		db.setString(i++,this.getEndorseNo());
		db.setLong(i++,this.getSerialNo());
		db.setString(i++,this.getCoinsCode());
		db.setLong(i++,this.getPayNo());
		db.setString(i++,this.getPayReason());
		db.setDateTime(i++,this.getPlanDate());
		db.setString(i++,this.getCurrency());
		db.setDouble(i++,this.getPlanFee());
		db.setDouble(i++,this.getPlanRate());
		db.setDouble(i++,this.getDelinquentFee());
		db.setString(i++,this.getFlag());
		db.setDateTime(i++,this.getPlanStartDate());
		db.setString(i++,this.getNoTaxPremium());
		db.setString(i++,this.getTaxFee());
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	public void insert() throws Exception {
		// The connection is opened before the try, so a failure to open is thrown without any
		// rollback being attempted.
		DbPool db=new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// Commit happens only after the insert succeeds; any exception rolls back and is
			// rethrown unchanged to the caller.
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		}
		catch(Exception e){
			db.rollbackTransaction();
			db.close();
			throw e;
		}
		finally{
			db.close();
		}
	}

	/**
	 * 根据PolicyNo, SerialNo删除一条记录
	 * @param db DbPool 数据库连接
	 * @throws Exception
	 */

	public void delete(DbPool db, String PolicyNo, String SerialNo) throws Exception{
		// Deletes every row that matches both key values, so if the key is not unique, more than
		// one row can be removed.
		String sql=" Delete From PrpCPplanCoins Where PolicyNo = ? And SerialNo = ?";

		int i = 1;
		db.prepareStatement(sql);
		db.setString(i++, PolicyNo);
		// SerialNo is passed as a String to the long binder, just as the schema getters supply it
		// in insert and update.
		db.setLong(i++, SerialNo);
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * Wraps the value in single quotes and doubles any embedded quote, so O'Neil becomes
	 * 'O''Neil'; a null value becomes the text 'null'.
	 */
	private static String quoteLiteral(String value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	/**
	 * Parsing through Long means only an integer, after trimming spaces, reaches the SQL text; for
	 * example " 007" becomes 7, and a non-numeric or null value throws before any query runs.
	 */
	private static String numericLiteral(String value) {
		return String.valueOf(Long.parseLong(value.trim()));
	}

	public void delete(String PolicyNo, String SerialNo) throws Exception {
		 DbPool db = new DbPool();
		 db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 try{
			 db.beginTransaction();
			 delete(db, PolicyNo, SerialNo);
			 db.commitTransaction();
			 db.close();
		 }
		 catch(Exception e){
			 db.rollbackTransaction();
			 db.close();
			 throw e;
		 }
		 finally{
			 db.close();
		 }
	}

	/**
	 * 根据PolicyNo, SerialNo更新一条记录
	 * @param db DbPool 数据库连接
	 * @throws Exception
	 */

	public void update(DbPool db) throws Exception{
		 // Seventeen placeholders: fifteen in SET and two in WHERE. Both key columns are set from
		 // the same getters that the WHERE clause matches on, so this method cannot move a row to
		 // a new PolicyNo or SerialNo.
		 String sql = " Update PrpCPplanCoins Set PolicyNo = ?, EndorseNo = ?, SerialNo = ?, CoinsCode = ?, PayNo = ?, "
	 			 + "PayReason = ? , PlanDate = ?, Currency = ?, PlanFee = ?, PlanRate = ?, DelinquentFee = ?, Flag = ?, "
	 			 + "PlanStartDate = ?, NoTaxPremium = ?, TaxFee = ? "
	 			 + "Where PolicyNo = ? And SerialNo = ?";
		int i = 1;
		db.prepareStatement(sql);
		db.setString(i++, this.getPolicyNo());
		db.setString(i++, this.getEndorseNo());
		db.setLong(i++, this.getSerialNo());
		db.setString(i++, this.getCoinsCode());
		db.setLong(i++, this.getPayNo());
		db.setString(i++, this.getPayReason());
		db.setDateTime ( i++, this.getPlanDate() );
		db.setString(i++, this.getCurrency());
		db.setDouble(i++, this.getPlanFee());
		db.setDouble(i++, this.getPlanRate());
		db.setDouble(i++, this.getDelinquentFee());
		db.setString(i++, this.getFlag());
		db.setDateTime ( i++, this.getPlanStartDate() );
		db.setString(i++, this.getNoTaxPremium());
		db.setString(i++, this.getTaxFee());

		// The WHERE values are bound last, at positions 16 and 17, after all fifteen SET values.
		db.setString(i++, this.getPolicyNo());
		db.setLong(i++, this.getSerialNo());
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool db=new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			db.beginTransaction();
			update(db);
			db.commitTransaction();
			db.close();
		}
		catch(Exception e){
			db.rollbackTransaction();
			db.close();
			throw e;
		}
		finally{
			db.close();
		}
	}

	/**
	 * 根据关键字查询PrpCPplanCoins表
	 * @param db DbPool 数据库连接
	 * @param PolicyNo String 保单号
	 * @param SerialNo String 序号
	 * @return int 执行SQL语句后返回的结果
	 * @throws Exception
	 */
	public int getInfo(DbPool db, String PolicyNo,String SerialNo) throws Exception {

		int intResult = 0;
		// The statement is built as literal text instead of bound parameters, so PolicyNo goes
		// through quoteLiteral and SerialNo through numericLiteral.
		String sql=new StringBuilder(" Select * From PrpCPplanCoins Where PolicyNo = ")
	    	.append(quoteLiteral(PolicyNo))
	    	.append(" And SerialNo = ").append(numericLiteral(SerialNo)).toString();

		ResultSet rs = db.query(sql);
		// Only the first matching row is copied into this object; any further rows are ignored.
		if(rs.next()){
			setPolicyNo  (rs.getString("policyNo"));
			setEndorseNo (rs.getString("endorseNo"));
			// Integer columns are read as int and stored back as strings; an SQL NULL reads as 0
			// and so becomes "0".
			setSerialNo( String.valueOf(rs.getInt("serialNo")) );
			setCoinsCode(rs.getString("coinsCode"));
			setPayNo (String.valueOf(rs.getInt("payNo")));
			setPayReason(rs.getString("payReason"));
			// String.valueOf on a java.sql.Date gives yyyy-mm-dd, or the text "null" when the
			// column is NULL.
			setPlanDate(String.valueOf(rs.getDate("planDate")));
			setCurrency (rs.getString("currency"));
			// getDouble returns 0.0 for a NULL column, so an empty fee is stored as "0.0".
			setPlanFee(String.valueOf(rs.getDouble("planFee")));
			setPlanRate(String.valueOf(rs.getDouble("planRate")));
			setDelinquentFee (String.valueOf(rs.getDouble("delinquentFee")));
			setFlag (rs.getString("flag"));
			setPlanStartDate(String.valueOf(rs.getDate("planStartDate")));
			setNoTaxPremium( rs.getString("noTaxPremium"));
			setTaxFee(rs.getString("taxFee"));
			intResult = 0; //数据记录存在为0
		}
		else{
			// Callers tell found from not found by the return code: 0 means the fields were loaded
			// and 100 means no row matched, with the fields left as they were.
			intResult = 100;    //数据记录不存在
		}
		rs.close();

		return intResult;

	}

	public int getInfo(String PolicyNo,String SerialNo) throws Exception {
		int intResult = 0;
		DbPool db = new DbPool();
		String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");

		db.open(strDataSource);

		try{
			// Reads run without a transaction; the connection is closed on success and on failure
			// alike.
			intResult = getInfo(db, PolicyNo, SerialNo);
			db.close();
		}
		catch(Exception e){
			db.close();
			throw e;
		}
		finally{
			db.close();
		}

		return intResult;
	}

	public void open(String sql) {
		;
	}

	public void fetch(int rowCount) {
		;
	}

	public void close() {
		;
	}


	/**
	 * 根据输入的条件得到数据记录的条数
	 * @param db DbPool 数据库连接
	 * @param strWhere String where条件
	 * @return int 数据记录的条数
	 * @throws Exception
	 */
	public int getCount(DbPool db, String strWhere ) throws Exception {

		int iRowCount = 0;
		String strSqlDesc = " SELECT COUNT(*) FROM PrpCPplanCoins WHERE ";
		// strWhere is appended directly after WHERE, so it must be a complete condition such as
		// "PolicyNo = 'X'", and it is not escaped.
		String strSql = strSqlDesc + strWhere ;

		// The full COUNT statement is passed through the shared SQL helper before it runs.
		strSql = SqlUtils.getWherePartForGetCount(strSql);
		ResultSet rs = db.query(strSql);
		// When the query returns no row, the count stays 0.
		if( rs.next()){
			iRowCount = rs.getInt(1);
			rs.close();
		}
		return iRowCount;
	}

	public int getCount(String strWhere ) throws Exception {

		int iRowCount = 0;
		DbPool db = new DbPool();
		String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");

		db.open(strDataSource);

		try{
			iRowCount = getCount(db,strWhere);
			db.close();
		}
		catch(Exception e){
			db.close();
			throw e;
		}
		finally{
			db.close();
		}

		return iRowCount;
	}

	public Vector findByConditions(String Sql)
	 	throws Exception, SQLException,NamingException {

		Vector vData = new Vector();
		DbPool db = new DbPool();
		String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");

		db.open(strDataSource);

		try{
			// Only SQLException and NamingException are caught explicitly; any other exception
			// still reaches the finally block, which closes the connection.
			vData = findByConditions(db, Sql);
			db.close();

		}
		catch(SQLException e){
			db.close();
			throw e;
		}
		catch(NamingException e){
			db.close();
			throw e;
		}
		finally{
			db.close();
		}

		return vData;
	}

	/**
	 * 输入的SQL语句得到结果集
	 * @param db DbPool 数据库连接
	 * @param Sql String SQL语句
	 * @return Vector 结果集
	 * @throws SQLException,NamingException
	 */
	public Vector findByConditions(DbPool db, String Sql)
    	throws SQLException,NamingException {
 	    Vector vData = new Vector();
 	    PrpCPplanCoinsSchema p1 = null;
 	    ResultSet rs = db.query(Sql);

 	    // The caller's SQL must return all fifteen columns under these names, or the first missing
 	    // column throws SQLException.
 	    while(rs.next()){

			// A new schema object is made for each row, so the Vector elements share no state with
			// each other or with this instance.
			p1 = new PrpCPplanCoinsSchema();

			p1.setPolicyNo  (rs.getString("policyNo"));
			p1.setEndorseNo (rs.getString("endorseNo"));
			p1.setSerialNo ( String.valueOf(rs.getInt("serialNo")) );
			p1.setCoinsCode(rs.getString("CoinsCode"));
			p1.setPayNo(String.valueOf(rs.getInt("payNo")));
			p1.setPayReason(rs.getString("payReason"));
			p1.setPlanDate(String.valueOf(rs.getDate("planDate")));

			p1.setCurrency (rs.getString("currency"));
			p1.setPlanFee( String.valueOf(rs.getDouble("planFee")) );
			p1.setPlanRate( String.valueOf(rs.getDouble("planRate")) );
			p1.setDelinquentFee(String.valueOf(rs.getDouble("delinquentFee")));
			p1.setFlag( rs.getString("flag") );
			p1.setPlanStartDate(String.valueOf(rs.getDate("planStartDate")));
			p1.setNoTaxPremium( rs.getString("noTaxPremium"));
			p1.setTaxFee(rs.getString("taxFee"));

			vData.add(p1);
		}
		rs.close();
		return vData;
	}

	/**
	 * 输入的SQL语句得到结果集
	 * @param Sql String SQL语句
	 * @return Vector 结果集
	 * @throws SQLException,NamingException
	 */
	public Vector findSumPlanFee(String Sql)
	 	throws Exception, SQLException,NamingException {

		Vector vData = new Vector();
		DbPool db = new DbPool();
		String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");

		db.open(strDataSource);

		try{
			vData = findSumPlanFee(db, Sql);
			db.close();

		}
		catch(SQLException e){
			db.close();
			throw e;
		}
		catch(NamingException e){
			db.close();
			throw e;
		}
		finally{
			db.close();
		}

		return vData;
	}
	public Vector findSumPlanFee(DbPool db, String Sql)
    	throws SQLException,NamingException {
 	    Vector vData = new Vector();
 	    PrpCPplanCoinsSchema p1 = null;
 	    // The caller's SQL, typically an aggregate, must return columns named policyNo, endorseNo,
 	    // currency and planFee; no other column is read.
 	    ResultSet rs = db.query(Sql);
 	    while(rs.next()){
			p1 = new PrpCPplanCoinsSchema();
			p1.setPolicyNo  (rs.getString("policyNo"));
			p1.setEndorseNo (rs.getString("endorseNo"));
			p1.setCurrency (rs.getString("currency"));
			p1.setPlanFee( String.valueOf(rs.getDouble("planFee")) );
			vData.add(p1);
		}
		rs.close();
		return vData;
	}


	/**
	 * 根据保单号和收付原因查询PrpCPplanCoins表
	 * @param db DbPool 数据库连接
	 * @param PolicyNo String 保单号
	 * @param PayRefReason String 收付原因
	 * @return int 执行SQL语句后返回的结果
	 * @throws Exception
	 */
	public int getInfoSpecial(DbPool db, String PolicyNo, String PayRefReason) throws Exception {
		int intResult = 0;
		String oldPayRefReason="";
		// The incoming reason code is mapped to the code stored in this table before it is used in
		// the lookup, for example ES4 is looked up as RS4.
		oldPayRefReason=transPayRefReason(PayRefReason);
		String sql=new StringBuilder(" Select * From PrpCPplanCoins Where PolicyNo = ")
	    	.append(quoteLiteral(PolicyNo))
	    	.append(" And PayReason = ").append(quoteLiteral(oldPayRefReason)).toString();

		ResultSet rs = db.query(sql);
		// As in getInfo, only the first row for the policy and reason is loaded, and the return
		// code is 0 for found and 100 for none.
		if(rs.next()){
			setPolicyNo(rs.getString("policyNo"));
			setEndorseNo (rs.getString("endorseNo"));
			setSerialNo( String.valueOf(rs.getInt("serialNo")) );
			setCoinsCode(rs.getString("CoinsCode"));
			setPayNo (String.valueOf(rs.getInt("payNo")));
			setPayReason(rs.getString("payReason"));
			setPlanDate(String.valueOf(rs.getDate("planDate")));
			setCurrency (rs.getString("currency"));
			setPlanFee(String.valueOf(rs.getDouble("planFee")));
			setPlanRate(String.valueOf(rs.getDouble("planRate")));
			setDelinquentFee (String.valueOf(rs.getDouble("delinquentFee")));
			setFlag (rs.getString("flag"));
			setPlanStartDate(String.valueOf(rs.getDate("planStartDate")));
			setNoTaxPremium( rs.getString("noTaxPremium"));
			setTaxFee(rs.getString("taxFee"));
			intResult = 0; //数据记录存在为0
		}
		else{
			intResult = 100;    //数据记录不存在
		}
		rs.close();
		return intResult;
	}





	/**
	 * 将收付原因转换为计划表中对应的收付原因
	 * @param PayRefReason String 收付原因
	 * @return String 转换后的收付原因
	 * @throws Exception
	 */
	public String transPayRefReason(String PayRefReason) throws Exception {
	  	String oldPayRefReason="";
	  	// A null PayRefReason throws NullPointerException here, because equals is called on it.
	  	if(PayRefReason.equals("P81")){
    	  	oldPayRefReason="R10";
        }
    	else if(PayRefReason.equals("ES3")){
    		oldPayRefReason="RS3";
        }
       	else if(PayRefReason.equals("ES4")){
        	oldPayRefReason="RS4";
        }
        else if(PayRefReason.equals("ES5")){
        	oldPayRefReason="RS5";
        }
    	else if(PayRefReason.equals("GE81")){
    		oldPayRefReason="GP81";
    	}
    	else{
    		// Any code other than the five listed above is returned unchanged, so P81 becomes R10
    		// but R10 stays R10.
    		oldPayRefReason=PayRefReason;
    	}
        return oldPayRefReason;
	}

	public static void main(String arg[]) {
		;
	}


}
