/*
 * Maps rows of the PrpLreplevy table to and from the fields inherited from the schema class.
 * insert and update bind every field through a prepared statement, delete and getInfo find one row
 * by ClaimNo and Times, and getCount and findByConditions run condition text built by the caller.
 * Each operation comes in two forms. One takes a DbPool the caller has already opened, so several
 * calls can share one transaction. The other opens its own pool on the DDCCDATASOURCE data source,
 * wraps writes in begin and commit with rollback on failure, and closes the pool in finally.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLreplevySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds no state of its own: every value it writes or reads lives in the inherited schema fields,
 * so a record must be filled through those setters before insert or update.
 */
public class DBPrpLreplevy extends PrpLreplevySchema {
	/**
	 * 增加一条数据库中的数据
	 * @param dbpool DbPool 数据库连接
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception{
		// The column list and its 29 placeholders must stay in the same order as the bind calls
		// below, because each bind uses the running index; a new column needs a name here, a
		// matching ?, and a bind call at the same position.
		String strSQL=" Insert Into PrpLreplevy("
				+" ClaimNo, Times, PolicyNo, ReplevyTypeCode,"
				+" RightTransferDate, RepleviedName, ReplevyReason, ReplevyWay,"
				+" ReclaimDate, ValidDate, Currency, SumReplevyFee,"
				+" SumValidFee, AmortizeWay, MakeCom, ComCode,"
				+" ApproverCode, HandlerCode, Handler1Code, StatisticsYM,"
				+" OperatorCode, InputDate, EndCaseDate, EndCaseCode,"
				+" CancelDate, CancelReason, DealerCode, Note, Flag)"
				+" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getClaimNo());
		// Times is bound as a double and AmortizeWay below as an int, while each date field goes
		// through setDateTime, so every bind type must match its column.
		dbpool.setDouble(index++, getTimes());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getReplevyTypeCode());
		dbpool.setDateTime(index++, getRightTransferDate());
		dbpool.setString(index++, getRepleviedName());
		dbpool.setString(index++, getReplevyReason());
		dbpool.setString(index++, getReplevyWay());
		dbpool.setDateTime(index++, getReclaimDate());
		dbpool.setDateTime(index++, getValidDate());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getSumReplevyFee());
		dbpool.setDouble(index++, getSumValidFee());
		dbpool.setInt(index++, getAmortizeWay());
		dbpool.setString(index++, getMakeCom());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getApproverCode());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setString(index++, getHandler1Code());
		dbpool.setDateTime(index++, getStatisticsYM());
		dbpool.setString(index++, getOperatorCode());
		dbpool.setDateTime(index++, getInputDate());
		dbpool.setDateTime(index++, getEndCaseDate());
		dbpool.setString(index++, getEndCaseCode());
		dbpool.setDateTime(index++, getCancelDate());
		dbpool.setString(index++, getCancelReason());
		dbpool.setString(index++, getDealerCode());
		dbpool.setString(index++, getNote());
		dbpool.setString(index++, getFlag());
		// The statement runs once and is closed right after; if execution throws, the exception
		// leaves before closePreparedStatement, and cleanup falls to whoever closes the pool.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * 增加一条数据库中的数据
	 * @throws Exception
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		// Opens a fresh pool on the data source named by the DDCCDATASOURCE property, so this form
		// never joins a caller's transaction.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// The insert runs in its own transaction: the commit comes only after the statement
			// succeeds, and any exception is rolled back before it is rethrown unchanged.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			// finally closes the pool on every path, including when the catch block rethrows.
			dbpool.close();
		}
	}
	/**
	 * 按主键删除一条数据,请慎重使用
	 * @param dbpool DbPool 数据库连接
	 * @param claimNo String 赔案号
	 * @param times String 次数
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String claimNo, String times) throws Exception{
		// Both keys are quoted as string literals after escapeSql doubles any single quote, so
		// Times is compared as text such as '3' and the database converts it; a null key is
		// appended as the word null, giving ClaimNo = 'null'.
		String strSQL = new StringBuilder(" Delete From PrpLreplevy Where ClaimNo = '").append(escapeSql(claimNo)).append("'")
				.append(" And Times = ").append("'").append(escapeSql(times)).append("'").toString();
		dbpool.delete(strSQL);
	}
	/**
	 * 按主键删除一条数据,请慎重使用
	 * @param claimNo String 赔案号
	 * @param times String 次数
	 * @throws Exception
	 */
	public void delete(String claimNo, String times) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			// Uses the same transaction pattern as insert(): the row is gone only if both the
			// delete and the commit succeed; otherwise the delete is rolled back.
			delete(dbpool, claimNo, times);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	/**
	 * 按主键修改一条数据库中的数据
	 * @param dbpool DbPool 数据库连接
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception{
		// Every column, keys included, is rewritten, and the WHERE clause takes its keys from the
		// same getters. Changing ClaimNo or Times on the object therefore targets a different row
		// instead of re-keying the old one, and if no row matches, the statement changes nothing.
		String strSQL = " Update PrpLreplevy Set"
				+" ClaimNo = ?, Times = ?, PolicyNo = ?, ReplevyTypeCode = ?,"
				+" RightTransferDate = ?, RepleviedName = ?, ReplevyReason = ?, ReplevyWay = ?,"
				+" ReclaimDate = ?, ValidDate = ?, Currency = ?, SumReplevyFee = ?,"
				+" SumValidFee = ?, AmortizeWay = ?, MakeCom = ?, ComCode = ?,"
				+" ApproverCode = ?, HandlerCode = ?, Handler1Code = ?, StatisticsYM = ?,"
				+" OperatorCode = ?, InputDate = ?, EndCaseDate = ?, EndCaseCode = ?,"
				+" CancelDate = ?, CancelReason = ?, DealerCode = ?, Note = ?,"
				+" Flag = ? Where ClaimNo = ? And Times = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getClaimNo());
		dbpool.setDouble(index++, getTimes());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getReplevyTypeCode());
		dbpool.setDateTime(index++, getRightTransferDate());
		dbpool.setString(index++, getRepleviedName());
		dbpool.setString(index++, getReplevyReason());
		dbpool.setString(index++, getReplevyWay());
		dbpool.setDateTime(index++, getReclaimDate());
		dbpool.setDateTime(index++, getValidDate());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getSumReplevyFee());
		dbpool.setDouble(index++, getSumValidFee());
		dbpool.setInt(index++, getAmortizeWay());
		dbpool.setString(index++, getMakeCom());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getApproverCode());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setString(index++, getHandler1Code());
		dbpool.setDateTime(index++, getStatisticsYM());
		dbpool.setString(index++, getOperatorCode());
		dbpool.setDateTime(index++, getInputDate());
		dbpool.setDateTime(index++, getEndCaseDate());
		dbpool.setString(index++, getEndCaseCode());
		dbpool.setDateTime(index++, getCancelDate());
		dbpool.setString(index++, getCancelReason());
		dbpool.setString(index++, getDealerCode());
		dbpool.setString(index++, getNote());
		dbpool.setString(index++, getFlag());
		// Indexes 30 and 31 fill the WHERE keys, so the SET list must stay at 29 entries for these
		// binds to land on the right placeholders.
		dbpool.setString(index++, getClaimNo());
		dbpool.setDouble(index++, getTimes());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * 按主键修改一条数据库中的数据
	 * @throws Exception
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	/**
	 * 根据主键查询数据并获取数据
	 * @param dbpool DbPool 数据库连接
	 * @param claimNo String 赔案号
	 * @param times String 次数
	 * @return int (=0 表示该记录在数据库中已经存在,=100 表示该记录在数据库中不存在)
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String claimNo, String times) throws Exception{
		int intResult=0;
		String strSQL = new StringBuilder(" Select * From PrpLreplevy Where ClaimNo = '").append(escapeSql(claimNo)).append("'")
				.append(" And Times = ").append("'").append(escapeSql(times)).append("'").toString();
		ResultSet resultSet=dbpool.query(strSQL);
		// Only the first matching row is read. On a match the result is 0 and this object's fields
		// are overwritten; with no match it is 100 and the fields keep whatever they held before
		// the call.
		if(resultSet.next()){
			//数据库中已有
			setClaimNo(resultSet.getString("claimNo"));
			// Numbers come back as text: a times value of 3 is stored as "3", and a NULL column
			// reads as 0 under JDBC, so it is stored as "0".
			setTimes(resultSet.getInt("times")+"");
			setPolicyNo(resultSet.getString("policyNo"));
			setReplevyTypeCode(resultSet.getString("replevyTypeCode"));
			// Dates pass through java.sql.Date.toString and arrive in yyyy-mm-dd form; a NULL
			// column gives a null reference, which string concatenation turns into the text
			// "null".
			setRightTransferDate(resultSet.getDate("rightTransferDate")+"");
			setRepleviedName(resultSet.getString("repleviedName"));
			setReplevyReason(resultSet.getString("replevyReason"));
			setReplevyWay(resultSet.getString("replevyWay"));
			setReclaimDate(resultSet.getDate("reclaimDate")+"");
			setValidDate(resultSet.getDate("validDate")+"");
			setCurrency(resultSet.getString("currency"));
			// Doubles gain a decimal part, so a fee of 1500 is stored as "1500.0", and a NULL fee
			// as "0.0".
			setSumReplevyFee(resultSet.getDouble("sumReplevyFee")+"");
			setSumValidFee(resultSet.getDouble("sumValidFee")+"");
			setAmortizeWay(resultSet.getString("amortizeWay"));
			setMakeCom(resultSet.getString("makeCom"));
			setComCode(resultSet.getString("comCode"));
			setApproverCode(resultSet.getString("approverCode"));
			setHandlerCode(resultSet.getString("handlerCode"));
			setHandler1Code(resultSet.getString("handler1Code"));
			setStatisticsYM(resultSet.getDate("statisticsYM")+"");
			setOperatorCode(resultSet.getString("operatorCode"));
			setInputDate(resultSet.getDate("inputDate")+"");
			setEndCaseDate(resultSet.getDate("endCaseDate")+"");
			setEndCaseCode(resultSet.getString("endCaseCode"));
			setCancelDate(resultSet.getDate("cancelDate")+"");
			setCancelReason(resultSet.getString("cancelReason"));
			setDealerCode(resultSet.getString("dealerCode"));
			setNote(resultSet.getString("note"));
			setFlag(resultSet.getString("flag"));
			intResult=0;
		}else{
			//数据库中没有
			intResult=100;
		}
		resultSet.close();
		return intResult;
	}
	/**
	 * 根据主键查询数据并获取数据
	 * @param claimNo String 赔案号
	 * @param times String 次数
	 * @return int (=0 表示该记录在数据库中已经存在,=100 表示该记录在数据库中不存在)
	 * @throws Exception
	 */
	public int getInfo(String claimNo, String times) throws Exception{
		int intResult=0;
		DbPool dbpool = new DbPool();
		String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			// A read needs no transaction, so this wrapper only opens the pool, delegates and
			// closes it, passing the 0 or 100 status through unchanged.
			intResult=getInfo(dbpool, claimNo, times);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intResult;
	}
	/**
	 * 游标查询,此处为空实现
	 * @param strSQL 查询语句
	 */
	public void open(String strSQL){
	}
	/**
	 * 游标下移,此处为空实现
	 */
	public void fetch(int index){
	}
	/**
	 * 关闭游标,此处为空实现
	 */
	public void close(){
	}
	/**
	 * 根据strWhere条件返回要查询数据的条数
	 * @param dbpool DbPool 对数据库的操作对象
	 * @param strWhere String 查询条件
	 * @return int 要查询的数据的条数
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount=0;
		// strWhere is appended word for word after WHERE, with no escaping, so the caller must
		// supply complete, correctly quoted condition text; the statement then goes through
		// SqlUtils.getWherePartForGetCount before it runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLreplevy WHERE ").append(strWhere).toString();
		strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet=dbpool.query(strSQL);
		// COUNT(*) yields a single row, so the value is read from column 1; if no row comes back,
		// the count stays 0.
		if(resultSet.next()){
			intCount=resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	/**
	 * 根据strWhere条件返回要查询数据的条数
	 * @param strWhere String 查询条件
	 * @return int 要查询的数据的条数
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			intCount=getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intCount;
	}
	/**
	 * 查询得到的Schema的集合
	 * @param strSQL String 查询语句
	 * @return Vector 查询得到的Schema的集合
	 * @throws Exception
	 */
	public Vector findByConditions(String strSQL) throws java.sql.SQLException,javax.naming.NamingException, Exception{
		// Only SQLException and NamingException are caught to close and rethrow; any other
		// exception still passes through finally, which closes the pool.
		java.util.Vector vector=new java.util.Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			vector=findByConditions(dbpool, strSQL);
			dbpool.close();
		}catch(SQLException sqlEx){
			dbpool.close();
			throw sqlEx;
		}catch(NamingException nameEx){
			dbpool.close();
			throw nameEx;
		}finally{
			dbpool.close();
		}
		return vector;
	}
	/**
	 * 查询得到的Schema的集合
	 * @param dbpool DbPool 对数据库的操作对象
	 * @param strSQL String 查询语句
	 * @return Vector 查询得到的Schema的集合
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,javax.naming.NamingException{
		// strSQL runs exactly as given, so it must return every column named below. Each row
		// becomes a new PrpLreplevySchema, not a DBPrpLreplevy, in the order the query returns. An
		// empty result gives an empty Vector, not null.
		Vector vector=new Vector();
		PrpLreplevySchema prpLreplevySchema=null;
		ResultSet resultSet=dbpool.query(strSQL);
		while(resultSet.next()){
			prpLreplevySchema=new PrpLreplevySchema();
			prpLreplevySchema.setClaimNo(resultSet.getString("claimNo"));
			// The conversions match getInfo: numbers and dates become strings, a NULL number reads
			// as 0, and a NULL date becomes "null".
			prpLreplevySchema.setTimes(resultSet.getInt("times")+"");
			prpLreplevySchema.setPolicyNo(resultSet.getString("policyNo"));
			prpLreplevySchema.setReplevyTypeCode(resultSet.getString("replevyTypeCode"));
			prpLreplevySchema.setRightTransferDate(resultSet.getDate("rightTransferDate")+"");
			prpLreplevySchema.setRepleviedName(resultSet.getString("repleviedName"));
			prpLreplevySchema.setReplevyReason(resultSet.getString("replevyReason"));
			prpLreplevySchema.setReplevyWay(resultSet.getString("replevyWay"));
			prpLreplevySchema.setReclaimDate(resultSet.getDate("reclaimDate")+"");
			prpLreplevySchema.setValidDate(resultSet.getDate("validDate")+"");
			prpLreplevySchema.setCurrency(resultSet.getString("currency"));
			prpLreplevySchema.setSumReplevyFee(resultSet.getDouble("sumReplevyFee")+"");
			prpLreplevySchema.setSumValidFee(resultSet.getDouble("sumValidFee")+"");
			prpLreplevySchema.setAmortizeWay(resultSet.getString("amortizeWay"));
			prpLreplevySchema.setMakeCom(resultSet.getString("makeCom"));
			prpLreplevySchema.setComCode(resultSet.getString("comCode"));
			prpLreplevySchema.setApproverCode(resultSet.getString("approverCode"));
			prpLreplevySchema.setHandlerCode(resultSet.getString("handlerCode"));
			prpLreplevySchema.setHandler1Code(resultSet.getString("handler1Code"));
			prpLreplevySchema.setStatisticsYM(resultSet.getDate("statisticsYM")+"");
			prpLreplevySchema.setOperatorCode(resultSet.getString("operatorCode"));
			prpLreplevySchema.setInputDate(resultSet.getDate("inputDate")+"");
			prpLreplevySchema.setEndCaseDate(resultSet.getDate("endCaseDate")+"");
			prpLreplevySchema.setEndCaseCode(resultSet.getString("endCaseCode"));
			prpLreplevySchema.setCancelDate(resultSet.getDate("cancelDate")+"");
			prpLreplevySchema.setCancelReason(resultSet.getString("cancelReason"));
			prpLreplevySchema.setDealerCode(resultSet.getString("dealerCode"));
			prpLreplevySchema.setNote(resultSet.getString("note"));
			prpLreplevySchema.setFlag(resultSet.getString("flag"));
			vector.add(prpLreplevySchema);
		}
		resultSet.close();
		return vector;
	}
	/**
	 * 转义SQL字符串字面量中的单引号,null原样返回
	 */
	private static String escapeSql(String value){
		// Doubling each quote keeps the value inside its SQL literal, so a'b becomes a''b; null
		// comes back as null, which the callers' StringBuilder appends as the word null.
		return value == null ? null : value.replace("'", "''");
	}
	/**
	*控制台测试程序入口
	*/
	public static void main(String[] args){
	}
}
