/*
 * Reads and writes rows of the PrpCreinsShare table by binding the fields this class inherits from
 * PrpCreinsShareSchema. Each operation comes in two forms. One takes a caller's DbPool and does no
 * commit or close, so it can join a larger transaction. The other opens its own connection from
 * the DDCCDATASOURCE property, wraps the call in begin/commit or rollback, and closes the
 * connection. Rows are identified by PolicyNo, DangerNo, SerialNo and ReinsNo together. getInfo
 * fills this object itself, while findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCreinsShareSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>表的名字: PrpCreinsShare   </p>
 * <p>表的名字: 再保共享单证的属性集   </p>
 */
public class DBPrpCreinsShare extends PrpCreinsShareSchema{



	/**
	 * 插入记录
	 * <br>异常则抛出Exception类
	 * @param DbPool dbcon : 数据连接池 : 不做事物处理
	 * @return 无
	 */
	public void insert(DbPool dbcon)
		throws Exception {

		// Lists 28 columns and 28 placeholders; the setter calls below must follow exactly this
		// column order, since parameters are bound by position.
		String strSQL = " Insert Into PrpCreinsShare( " +
					" PolicyNo, ProposalNo, DangerNo, SerialNo, ReinsMode, TreatyNo, RefNo, SectionNo, ReinsType, ReinsNo, " +
					" ReinsCode, ReinsName, FReinsCode, FReinsName, PayCode, PayName, ShareRate, Currency, Amount, Premium, CommRate, " +
					" Commission, TaxRate, OthRate, CurrencyFlag, FacFlag, Remarks, Flag) values(" +
					" ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" +
					",?,?,?,?,?,?,?)";

		// Running parameter index: each set call uses then increments it, so adding a column means
		// adding one call at the matching position.
		int i=1;
		dbcon.prepareStatement(strSQL);
		dbcon.setString(i++,getPolicyNo());
		dbcon.setString(i++,getProposalNo());
		// DangerNo, SerialNo and ReinsNo are bound as ints from the schema getters, while the
		// key-based delete and getInfo pass them as strings.
		dbcon.setInt(i++,getDangerNo());
		dbcon.setInt(i++,getSerialNo());
		dbcon.setString(i++,getReinsMode());
		dbcon.setString(i++,getTreatyNo());
		dbcon.setString(i++,getRefNo());
		dbcon.setString(i++,getSectionNo());
		dbcon.setString(i++,getReinsType());
		dbcon.setInt(i++,getReinsNo());
		dbcon.setString(i++,getReinsCode());
		dbcon.setString(i++,getReinsName());
		dbcon.setString(i++,getFReinsCode());
		dbcon.setString(i++,getFReinsName());
		dbcon.setString(i++,getPayCode());
		dbcon.setString(i++,getPayName());
		dbcon.setDouble(i++,getShareRate());
		dbcon.setString(i++,getCurrency());
		dbcon.setDouble(i++,getAmount());
		dbcon.setDouble(i++,getPremium());
		dbcon.setDouble(i++,getCommRate());
		dbcon.setDouble(i++,getCommission());
		dbcon.setDouble(i++,getTaxRate());
		dbcon.setDouble(i++,getOthRate());
		dbcon.setString(i++,getCurrencyFlag());
		dbcon.setString(i++,getFacFlag());
		dbcon.setString(i++,getRemarks());
		dbcon.setString(i++,getFlag());
		// Runs the insert and releases the statement without committing; the caller that owns
		// dbcon decides commit or rollback.
		dbcon.executePreparedUpdate();
		dbcon.closePreparedStatement();
	}



	/**
	 * 插入记录
	 * <br>异常则抛出Exception类
	 * @param 无
	 * @return 无
	 */
	public void insert() throws Exception{
		// Opens a private connection from the DDCCDATASOURCE property, so this insert commits on
		// its own and cannot join another caller's transaction.
		DbPool dbcon=new DbPool();
		String datasource = SysConst.getProperty("DDCCDATASOURCE");
		dbcon.open(datasource);
		try{
			// The transaction starts before the insert so that rollbackTransaction in the catch
			// can undo a partly failed insert before the exception is rethrown.
			dbcon.beginTransaction();
			insert(dbcon);
			dbcon.commitTransaction();
			dbcon.close();
		}
		catch(Exception ex){
			// Rolls back, then rethrows the original exception unchanged; finally still runs
			// afterwards, so close is reached on every path.
			dbcon.rollbackTransaction();
			dbcon.close();
			throw ex;
		}
		finally{
			dbcon.close();
		}

	}



	/**
	 * 转义SQL字符串常量中的单引号
	 * @param value : 原值
	 * @return 转义后的值, null原样返回
	 */
	private static String escapeSql(String value){
		// Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. a'b
		// becomes a''b; a null stays null, which string concatenation in getInfo then turns into
		// the text null.
		return value == null ? null : value.replace("'", "''");
	}



	/**
	 * 删除记录
	 * <br>异常则抛出Exception类
	 * @param DbPool dbcon : 数据连接池 : 不做事物处理
	 * @return 无
	 */
	public void delete(DbPool dbcon,String PolicyNo, String DangerNo, String SerialNo, String ReinsNo)throws Exception {
		// Deletes by the four-part key, all bound as strings; if no row matches, nothing is
		// deleted and this code raises no error.
		String strSQL = " Delete From PrpCreinsShare Where "+
					" PolicyNo = ?" +
					" And DangerNo = ?" +
					" And SerialNo = ?" +
					" And ReinsNo = ?";
		int i = 1;
		dbcon.prepareStatement(strSQL);
		dbcon.setString(i++,PolicyNo);
		dbcon.setString(i++,DangerNo);
		dbcon.setString(i++,SerialNo);
		dbcon.setString(i++,ReinsNo);
		dbcon.executePreparedUpdate();
		dbcon.closePreparedStatement();
	}



	/**
	 * 删除记录
	 * <br>异常则抛出Exception类
	 * @param 无
	 * @return 无
	 */
	public void delete(String PolicyNo, String DangerNo, String SerialNo, String ReinsNo)throws Exception {
		// Same private-connection wrapper as insert(): begin, delegate to the DbPool form, commit,
		// or roll back and rethrow on failure.
		DbPool dbcon=new DbPool();
		String datasource = SysConst.getProperty("DDCCDATASOURCE");
		dbcon.open(datasource);
		try{
			dbcon.beginTransaction();
			delete(dbcon,PolicyNo,DangerNo,SerialNo,ReinsNo);
			dbcon.commitTransaction();
			dbcon.close();
		}
		catch(Exception ex){
			dbcon.rollbackTransaction();
			dbcon.close();
			throw ex;
		}
		finally{
			dbcon.close();
		}

	}



	/**
	 * 更新记录
	 * <br>异常则抛出Exception类
	 * @param DbPool dbcon : 数据连接池 : 不做事物处理
	 * @return 无
	 */
	public void update(DbPool dbcon)
		throws Exception {

		// Sets all 28 columns, key columns included, and matches the row by the same key getters.
		// The key values written therefore equal those searched for, so this method can change
		// only non-key columns.
		String strSQL = " Update PrpCreinsShare Set " +
					" PolicyNo = ?, ProposalNo = ?, DangerNo = ?, SerialNo = ?, ReinsMode = ?, TreatyNo = ?, RefNo = ?, SectionNo = ?, " +
					" ReinsType = ?, ReinsNo = ?, ReinsCode = ?, ReinsName = ?, FReinsCode = ?, FReinsName = ?, PayCode = ?, " +
					" PayName = ?, ShareRate = ?, Currency = ?, Amount = ?, Premium = ?, CommRate = ?, Commission = ?, TaxRate = ?, " +
					" OthRate = ?, CurrencyFlag = ?, FacFlag = ?, Remarks = ?, Flag = ? Where "+
					" PolicyNo = ? And DangerNo = ? And SerialNo = ? And ReinsNo = ?";

		int i = 1;
		dbcon.prepareStatement(strSQL);
		dbcon.setString(i++,getPolicyNo());
		dbcon.setString(i++,getProposalNo());
		dbcon.setInt(i++,getDangerNo());
		dbcon.setInt(i++,getSerialNo());
		dbcon.setString(i++,getReinsMode());
		dbcon.setString(i++,getTreatyNo());
		dbcon.setString(i++,getRefNo());
		dbcon.setString(i++,getSectionNo());
		dbcon.setString(i++,getReinsType());
		dbcon.setInt(i++,getReinsNo());
		dbcon.setString(i++,getReinsCode());
		dbcon.setString(i++,getReinsName());
		dbcon.setString(i++,getFReinsCode());
		dbcon.setString(i++,getFReinsName());
		dbcon.setString(i++,getPayCode());
		dbcon.setString(i++,getPayName());
		dbcon.setDouble(i++,getShareRate());
		dbcon.setString(i++,getCurrency());
		dbcon.setDouble(i++,getAmount());
		dbcon.setDouble(i++,getPremium());
		dbcon.setDouble(i++,getCommRate());
		dbcon.setDouble(i++,getCommission());
		dbcon.setDouble(i++,getTaxRate());
		dbcon.setDouble(i++,getOthRate());
		dbcon.setString(i++,getCurrencyFlag());
		dbcon.setString(i++,getFacFlag());
		dbcon.setString(i++,getRemarks());
		dbcon.setString(i++,getFlag());
		// Positions 29 to 32 bind the Where clause key from the current field values, after the 28
		// Set values.
		dbcon.setString(i++,getPolicyNo());
		dbcon.setInt(i++,getDangerNo());
		dbcon.setInt(i++,getSerialNo());
		dbcon.setInt(i++,getReinsNo());
		// An update matching no row changes nothing and is not reported as a failure here.
		dbcon.executePreparedUpdate();
		dbcon.closePreparedStatement();
	}



	/**
	 * 更新记录
	 * <br>异常则抛出Exception类
	 * @param 无
	 * @return 无
	 */
	public void update() throws Exception{
		// Wraps update(DbPool) in its own committed transaction, rolling back and rethrowing on
		// any exception.
		DbPool dbcon=new DbPool();
		String datasource = SysConst.getProperty("DDCCDATASOURCE");
		dbcon.open(datasource);
		try{
			dbcon.beginTransaction();
			update(dbcon);
			dbcon.commitTransaction();
			dbcon.close();
		}
		catch(Exception ex){
			dbcon.rollbackTransaction();
			dbcon.close();
			throw ex;
		}
		finally{
			dbcon.close();
		}

	}



	/**
	 * 查询记录
	 * <br>异常则抛出Exception类
	 * @param DbPool dbcon : 数据连接池 : 不做事物处理
	 * @return 0:查询成功;100:表示没有数据
	 */
	public int getInfo(DbPool dbcon,String PolicyNo, String DangerNo, String SerialNo, String ReinsNo)throws Exception{

		int intResult = 0;
		// Unlike the other statements, this query embeds the key values as quoted literals, each
		// passed through escapeSql. All four are compared as strings, e.g. DangerNo 1 yields
		// DangerNo = '1'.
		String strSQL = " Select * From PrpCreinsShare Where "+
					" PolicyNo = " + "'" + escapeSql(PolicyNo) + "'" +
					" And DangerNo = " + "'" + escapeSql(DangerNo) + "'" +
					" And SerialNo = " + "'" + escapeSql(SerialNo) + "'" +
					" And ReinsNo = " + "'" + escapeSql(ReinsNo) + "'";

		// Only the first matching row is read; if the key matched several rows, the rest are
		// ignored.
		ResultSet rs=dbcon.query(strSQL);
		if(rs.next()){
			// Every column is read as a string and handed to the schema setters, which take string
			// arguments even for the numeric fields.
			setPolicyNo(rs.getString("policyNo"));
			setProposalNo(rs.getString("proposalNo"));
			setDangerNo(rs.getString("dangerNo"));
			setSerialNo(rs.getString("serialNo"));
			setReinsMode(rs.getString("reinsMode"));
			setTreatyNo(rs.getString("treatyNo"));
			setRefNo(rs.getString("refNo"));
			setSectionNo(rs.getString("sectionNo"));
			setReinsType(rs.getString("reinsType"));
			setReinsNo(rs.getString("reinsNo"));
			setReinsCode(rs.getString("reinsCode"));
			setReinsName(rs.getString("reinsName"));
			setFReinsCode(rs.getString("fReinsCode"));
			setFReinsName(rs.getString("fReinsName"));
			setPayCode(rs.getString("payCode"));
			setPayName(rs.getString("payName"));
			setShareRate(rs.getString("shareRate"));
			setCurrency(rs.getString("currency"));
			setAmount(rs.getString("amount"));
			setPremium(rs.getString("premium"));
			setCommRate(rs.getString("commRate"));
			setCommission(rs.getString("commission"));
			setTaxRate(rs.getString("taxRate"));
			setOthRate(rs.getString("othRate"));
			setCurrencyFlag(rs.getString("currencyFlag"));
			setFacFlag(rs.getString("facFlag"));
			setRemarks(rs.getString("remarks"));
			setFlag(rs.getString("flag"));
		    // Code 0 means a row was found and this object's fields now hold that row.
		    intResult = 0;
		 }
		 else{
			 // Code 100 means no row matched; the object's fields are left as they were before the
			 // call.
			 intResult = 100;
		 }
		 rs.close();
		 return intResult;
	 }



	/**
	 * 查询记录
	 * <br>异常则抛出Exception类
	 * @return 0:查询成功;100:表示没有数据
	 */
	public int getInfo(String PolicyNo, String DangerNo, String SerialNo, String ReinsNo) throws Exception{

		int intResult = 0;

		// Opens a private connection with no transaction, since this path only reads; finally
		// closes it whether or not the lookup throws.
		DbPool dbcon=new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
  		dbcon.open(strDataSource);
 		try {
			intResult = this.getInfo(dbcon,PolicyNo,DangerNo,SerialNo,ReinsNo);
			dbcon.close();
		}
		catch (Exception ex) {
		    dbcon.close();
		    throw ex;
		}
		finally {
			dbcon.close();
		}
		return intResult;
	}



	/**
	 * 查询分类
	 * <br>异常则抛出Exception类
	 * @param String strSQL : 查询语句
	 * @return 无
	 */
	public void open(String strSQL){
	}



	/**
	 * 查询分类
	 * <br>异常则抛出Exception类
	 * @param int counts : 查询的行数
	 * @return 无
	 */
	public void fetch(int counts){
	}



	/**
	 * 关闭查询游标
	 * <br>异常则抛出Exception类
	 * @param 无
	 * @return 无
	 */
	public void close(){
	}



	/**
	 * 获得记录数
	 * @param DbPool dbcon : 数据连接池 : 不做事物处理
	 * @return 记录数
	 */
	public int getCount(DbPool dbcon,String SQL) throws Exception {

		// Stays 0 if the count query returns no row.
		int intCount = 0;
		// The argument is raw condition text appended after WHERE with no escaping, e.g. "PolicyNo
		// = 'P1'" gives SELECT COUNT(*) FROM PrpCreinsShare WHERE PolicyNo = 'P1'.
		String strSQL = " SELECT COUNT(*) FROM PrpCreinsShare WHERE " + SQL;
		// The full statement is passed through SqlUtils.getWherePartForGetCount and the returned
		// text is what gets executed.
		strSQL=com.sylarix.sysframework.common.util.SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbcon.query(strSQL);
		if(rs.next()){
			// COUNT(*) yields a single row whose first column holds the count.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}



	/**
	 * 获得记录数
	 * @param 无
	 * @return 记录数
	 */
	public int getCount(String strSQL) throws Exception {

		int intCount = 0;

		// Private connection for a one-off count; closed in finally after delegating to
		// getCount(DbPool, String).
		DbPool dbcon=new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbcon.open(strDataSource);
		try {
			intCount = this.getCount(dbcon,strSQL);
			dbcon.close();
		}
		catch (Exception ex) {
		    dbcon.close();
		    throw ex;
		}
		finally {
			dbcon.close();
		}
		return intCount;
	}



	/**
	 * 查找记录
	 * @param String strSQL : 查询语句 : 不做事物处理
	 * @return 记录结果的 Vector 对象
	 */
	public Vector findByConditions(String SQL)
		throws
			Exception,
			SQLException,
			NamingException {

		// Replaced by the vector built by the DbPool form; it stays empty only if the query
		// returns no rows.
		Vector v=new Vector();

		DbPool dbcon=new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
  		dbcon.open(strDataSource);
 		// Only SQLException and NamingException are caught and rethrown here; any other exception
 		// still passes through finally, which closes the connection.
 		try {
			v = this.findByConditions(dbcon,SQL);
		    	dbcon.close();
		}
		catch (SQLException sqle) {
       			dbcon.close();
	     		throw sqle;
		}
		catch (NamingException ex) {
	     		dbcon.close();
	     		throw ex;
	  	}
		finally {
			dbcon.close();
		}
		return v;
	}



	/**
	 * 查找记录
	 * @param DbPool dbcon : 数据连接池 : 不做事物处理
	 * @return 记录结果的 Vector 对象
	 */
	public Vector findByConditions(DbPool dbcon,String SQL)
		throws
			SQLException,
			NamingException {

		// Returned empty when the query yields no rows.
		Vector v=new Vector();

		PrpCreinsShareSchema prpCreinsShareSchema = null;
  		// Here the argument must be a complete SELECT statement, not just a condition as in
  		// getCount, and it must return every column read by name below.
  		ResultSet rs=dbcon.query(SQL);
 		while(rs.next()){
			// A fresh schema object per row, so each vector element holds its own row values and
			// this object's fields are untouched.
			prpCreinsShareSchema = new PrpCreinsShareSchema();
			prpCreinsShareSchema.setPolicyNo(rs.getString("policyNo"));
			prpCreinsShareSchema.setProposalNo(rs.getString("proposalNo"));
			prpCreinsShareSchema.setDangerNo(rs.getString("dangerNo"));
			prpCreinsShareSchema.setSerialNo(rs.getString("serialNo"));
			prpCreinsShareSchema.setReinsMode(rs.getString("reinsMode"));
			prpCreinsShareSchema.setTreatyNo(rs.getString("treatyNo"));
			prpCreinsShareSchema.setRefNo(rs.getString("refNo"));
			prpCreinsShareSchema.setSectionNo(rs.getString("sectionNo"));
			prpCreinsShareSchema.setReinsType(rs.getString("reinsType"));
			prpCreinsShareSchema.setReinsNo(rs.getString("reinsNo"));
			prpCreinsShareSchema.setReinsCode(rs.getString("reinsCode"));
			prpCreinsShareSchema.setReinsName(rs.getString("reinsName"));
			prpCreinsShareSchema.setFReinsCode(rs.getString("fReinsCode"));
			prpCreinsShareSchema.setFReinsName(rs.getString("fReinsName"));
			prpCreinsShareSchema.setPayCode(rs.getString("payCode"));
			prpCreinsShareSchema.setPayName(rs.getString("payName"));
			prpCreinsShareSchema.setShareRate(rs.getString("shareRate"));
			prpCreinsShareSchema.setCurrency(rs.getString("currency"));
			prpCreinsShareSchema.setAmount(rs.getString("amount"));
			prpCreinsShareSchema.setPremium(rs.getString("premium"));
			prpCreinsShareSchema.setCommRate(rs.getString("commRate"));
			prpCreinsShareSchema.setCommission(rs.getString("commission"));
			prpCreinsShareSchema.setTaxRate(rs.getString("taxRate"));
			prpCreinsShareSchema.setOthRate(rs.getString("othRate"));
			prpCreinsShareSchema.setCurrencyFlag(rs.getString("currencyFlag"));
			prpCreinsShareSchema.setFacFlag(rs.getString("facFlag"));
			prpCreinsShareSchema.setRemarks(rs.getString("remarks"));
			prpCreinsShareSchema.setFlag(rs.getString("flag"));
			// Rows are added in the order the result set returns them.
			v.add(prpCreinsShareSchema);
	 	}
	 	// The result set is closed here; the connection stays open for the caller that owns dbcon.
	 	rs.close();
  		return v;
	}



	/**
	 * 主函数,用于测试
	 * @param args
	 */
	public static void main(String[] args) {
 	}
}
