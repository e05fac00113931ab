/*
 * Reads and writes rows of the FloPersonLoss table, keyed by ClaimNo, by building SQL text from
 * the inherited schema fields and running it through a DbPool. Each operation comes in two forms.
 * One takes a caller's DbPool and only builds and runs the statement. The other opens its own pool
 * on the data source named by the DDCCDATASOURCE property, wraps writes in a transaction and
 * closes the pool in finally. Writes read the current field values through the getters, so fields
 * must be set before insert or update; getInfo fills this object's fields from the row found,
 * while findByConditions returns new schema objects and leaves this one as it was.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloPersonLossSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: </p>
 * <p>Description: 人伤赔款信息表(FloPersonLoss)</p>
 * <p>操作函数列表:</p>
 * <p>1.无参insert函数</p>
 * <p>2.无参update函数</p>
 * <p>3.不带DbPool参数的delete函数</p>
 * <p>4.不带DbPool参数的getInfo函数</p>
 * <p>5.不带DbPool参数的getCount函数		返回符合条件的记录数</p>
 * <p>6.参数为String类型的无返回型的open函数(空实现)</p>
 * <p>7.参数为整型的无返回型的fetch函数(空实现)</p>
 * <p>8.无参无返回型的close函数(空实现)</p>
 * <p>9.参数为配置DB的连接池类DbPool的insert函数</p>
 * <p>10.参数为配置DB的连接池类DbPool的update函数</p>
 * <p>11.参数为配置DB的连接池类DbPool的delete函数</p>
 * <p>12.参数为配置DB的连接池类DbPool的getInfo函数</p>
 * <p>13.参数为配置DB的连接池类DbPool的getCount函数</p>
 * <p>14.函数findByConditions(String sqlPart)</p>
 * <p>15.函数findByConditions(DbPool db,String sqlPart)</p>
 * <p>函数说明: </p>
 * <p>1.以上函数执行的都是针对FloPersonLoss表的操作</p>
 * <p>2.不带DbPool参数的函数连接配置文件中缺省指定的DB(如有需要请使用参数为配置DB的连接池类DbPool的函数)</p>
 * <p>说明: </p>
 * <p>1.表名: 人伤赔款信息表</p>
 * <p>2.主键: ClaimNo</p>
 */
public class DBFloPersonLoss extends FloPersonLossSchema {

	public DBFloPersonLoss() {
	}

	/**
	 * 参数为配置DB的连接池类DbPool的函数(由getXXX()函数和insert()函数配合)
	 * 描述:
	 *	Insert到人伤赔款信息表(FloPersonLoss)
	 * @param db 配置DB的连接池类DbPool对象
	 * @exception Exception
	 */
	public void insert(DbPool db)throws Exception{
		// Every column, numeric ones such as LossQuantity, UnitAmount and SumRealPay included, is
		// written as a quoted string literal, so the database is left to convert them. The column
		// list and the value list match by position, 22 entries each, and must be kept in the same
		// order.
		String sql = " Insert Into FloPersonLoss(" +
			" ClaimNo" +
			", PayNo" +
			", CompensateNo" +
			", PolicyNo" +
			", SerialNo" +
			", RiskCode" +
			", PersonNo" +
			", PersonName" +
			", KindCode" +
			", LiabCode" +
			", LiabName" +
			", JobCode" +
			", JobName" +
			", LiabDetailCode" +
			", LiabDetailName" +
			", ItemAddress" +
			", LossQuantity" +
			", Unit" +
			", UnitAmount" +
			", Currency" +
			", SumRealPay" +
			", Flag" +
			") values(" +
			"'" + sqlText(getClaimNo()) + "'" +
			"," + "'" + sqlText(getPayNo()) + "'" +
			"," + "'" + sqlText(getCompensateNo()) + "'" +
			"," + "'" + sqlText(getPolicyNo()) + "'" +
			"," + "'" + sqlText(getSerialNo()) + "'" +
			"," + "'" + sqlText(getRiskCode()) + "'" +
			"," + "'" + sqlText(getPersonNo()) + "'" +
			"," + "'" + sqlText(getPersonName()) + "'" +
			"," + "'" + sqlText(getKindCode()) + "'" +
			"," + "'" + sqlText(getLiabCode()) + "'" +
			"," + "'" + sqlText(getLiabName()) + "'" +
			"," + "'" + sqlText(getJobCode()) + "'" +
			"," + "'" + sqlText(getJobName()) + "'" +
			"," + "'" + sqlText(getLiabDetailCode()) + "'" +
			"," + "'" + sqlText(getLiabDetailName()) + "'" +
			"," + "'" + sqlText(getItemAddress()) + "'" +
			"," + "'" + sqlText(getLossQuantity()) + "'" +
			"," + "'" + sqlText(getUnit()) + "'" +
			"," + "'" + sqlText(getUnitAmount()) + "'" +
			"," + "'" + sqlText(getCurrency()) + "'" +
			"," + "'" + sqlText(getSumRealPay()) + "'" +
			"," + "'" + sqlText(getFlag()) + "'" +
			")";
		// No transaction is begun here; the passed DbPool's own transaction state decides when
		// this insert is committed, so several statements can share one commit.
		db.insert(sql);
	}

	/**
	 * 缺省是连接配置文件中缺省指定的DB进行操作
	 * (如有需要请使用连接指定DB的insert函数--即需要传递配置DB的连接池类DbPool对象的函数)
	 * @exception Exception
 	 */
	public void insert()throws Exception{
		// The pool is opened before the try, so if open fails the exception leaves this method
		// with no rollback or close attempted here.
		DbPool db = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(sDataSource);
		try{
			// The commit runs only if insert(db) returned normally; any exception is rolled back,
			// the pool closed and the same exception rethrown, and finally closes the pool again
			// on both paths.
			db.beginTransaction();
			this.insert(db);
			db.commitTransaction();
			db.close();
		}catch(Exception e){
			db.rollbackTransaction();
			db.close();
			throw e;
		}finally{
			db.close();
		}
	}

	/**
	 * 参数为配置DB的连接池类DbPool的函数
	 * 描述:
	 *	Delete 人伤赔款信息表(FloPersonLoss)
	 * @param db 配置DB的连接池类DbPool对象
	 * @exception Exception
	 */
	public void delete(DbPool db,String sClaimNo)throws Exception{
		// The row is chosen by the sClaimNo argument, not by this object's fields, and every row
		// with that claim number is deleted, whether none, one or many.
		String sql = " Delete From FloPersonLoss Where" +
			" ClaimNo = '" + sqlText(sClaimNo) + "'";
		db.delete(sql);
	}

	/**
	 * 缺省是连接配置文件中缺省指定的DB进行操作
	 * (如有需要请使用连接指定DB的delete函数--即需要传递配置DB的连接池类DbPool对象的函数)
	 * @exception Exception
 	 */
	public void delete(String sClaimNo)throws Exception{
		// Same open, transaction and close sequence as insert(), around delete(db, sClaimNo).
		DbPool db = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(sDataSource);
		try{
			db.beginTransaction();
			this.delete(db,sClaimNo);
			db.commitTransaction();
			db.close();
		}catch(Exception e){
			db.rollbackTransaction();
			db.close();
			throw e;
		}finally{
			db.close();
		}
	}

	/**
	 * 参数为配置DB的连接池类DbPool的函数(由getXXX()函数和update()函数配合)
	 * 描述:
	 *	Update 人伤赔款信息表(FloPersonLoss)
	 * @param db 连接指定数据库的连接池类DbPool对象
	 * @exception Exception
	 */
	public void update(DbPool db)throws Exception{
		// ClaimNo is both set and matched from the same getter, so it is rewritten with its own
		// value and the row is picked by the current field; update cannot give a row a new claim
		// number. This method does not check how many rows changed.
		String sql = " Update FloPersonLoss Set" +
			" ClaimNo = '" + sqlText(getClaimNo()) + "'" +
			"," + " PayNo = " + "'" + sqlText(getPayNo()) + "'" +
			"," + " CompensateNo = " + "'" + sqlText(getCompensateNo()) + "'" +
			"," + " PolicyNo = " + "'" + sqlText(getPolicyNo()) + "'" +
			"," + " SerialNo = " + "'" + sqlText(getSerialNo()) + "'" +
			"," + " RiskCode = " + "'" + sqlText(getRiskCode()) + "'" +
			"," + " PersonNo = " + "'" + sqlText(getPersonNo()) + "'" +
			"," + " PersonName = " + "'" + sqlText(getPersonName()) + "'" +
			"," + " KindCode = " + "'" + sqlText(getKindCode()) + "'" +
			"," + " LiabCode = " + "'" + sqlText(getLiabCode()) + "'" +
			"," + " LiabName = " + "'" + sqlText(getLiabName()) + "'" +
			"," + " JobCode = " + "'" + sqlText(getJobCode()) + "'" +
			"," + " JobName = " + "'" + sqlText(getJobName()) + "'" +
			"," + " LiabDetailCode = " + "'" + sqlText(getLiabDetailCode()) + "'" +
			"," + " LiabDetailName = " + "'" + sqlText(getLiabDetailName()) + "'" +
			"," + " ItemAddress = " + "'" + sqlText(getItemAddress()) + "'" +
			"," + " LossQuantity = " + "'" + sqlText(getLossQuantity()) + "'" +
			"," + " Unit = " + "'" + sqlText(getUnit()) + "'" +
			"," + " UnitAmount = " + "'" + sqlText(getUnitAmount()) + "'" +
			"," + " Currency = " + "'" + sqlText(getCurrency()) + "'" +
			"," + " SumRealPay = " + "'" + sqlText(getSumRealPay()) + "'" +
			"," + " Flag = " + "'" + sqlText(getFlag()) + "'" +
			" Where ClaimNo = " + "'" + sqlText(getClaimNo()) + "'";
		db.update(sql);
	}

	/**
	 * 缺省是连接配置文件中缺省指定的DB进行操作
	 * (如有需要请使用连接指定DB的update函数--即需要传递配置DB的连接池类DbPool对象的函数)
	 * @exception Exception
	 */
	public void update()throws Exception{
		// Same transactional wrapper as insert(), around update(db); set every field first,
		// because all 22 are written.
		DbPool db = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(sDataSource);
			try{
			db.beginTransaction();
			this.update(db);
			db.commitTransaction();
			db.close();
		}catch(Exception e){
			db.rollbackTransaction();
			db.close();
			throw e;
		}finally{
			db.close();
		}
	}

	/**
	 * 参数为配置DB的连接池类DbPool的函数
	 * 描述:
	 * 根据 人伤赔款信息表(FloPersonLoss) 的主键获取对应对象的值(赋值给自身各个属性)
	 * @param db 配置DB的连接池类DbPool对象
	 * @return int 0代表找到记录，100代表未找到
	 * @exception Exception
	 */
	public int getInfo(DbPool db, String sClaimNo) throws Exception{
		ResultSet rs = null;
		int intResult = 0;
		String sql = " Select * From FloPersonLoss Where" +
			" ClaimNo = '" + sqlText(sClaimNo) + "'";
		// Only the first matching row is read; any further rows for the same ClaimNo are ignored.
		rs = db.query(sql);
		if (rs.next()) {
			this.setClaimNo(rs.getString("claimNo"));
			this.setPayNo(rs.getString("payNo"));
			this.setCompensateNo(rs.getString("compensateNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			// Integer and decimal columns are read as numbers and turned back into strings; a SQL
			// NULL reads as 0 or 0.0 under JDBC, so a null SerialNo becomes "0" and a SumRealPay
			// of 1500.5 becomes "1500.5".
			this.setSerialNo(rs.getInt("serialNo")+"");
			this.setRiskCode(rs.getString("riskCode"));
			this.setPersonNo(rs.getInt("personNo")+"");
			this.setPersonName(rs.getString("personName"));
			this.setKindCode(rs.getString("kindCode"));
			this.setLiabCode(rs.getString("liabCode"));
			this.setLiabName(rs.getString("liabName"));
			this.setJobCode(rs.getString("jobCode"));
			this.setJobName(rs.getString("jobName"));
			this.setLiabDetailCode(rs.getString("liabDetailCode"));
			this.setLiabDetailName(rs.getString("liabDetailName"));
			this.setItemAddress(rs.getString("itemAddress"));
			this.setLossQuantity(rs.getInt("lossQuantity")+"");
			this.setUnit(rs.getString("unit"));
			this.setUnitAmount(rs.getDouble("unitAmount")+"");
			this.setCurrency(rs.getString("currency"));
			this.setSumRealPay(rs.getDouble("sumRealPay")+"");
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		}else{
			// No setter runs on this path, so every field keeps whatever value it held before the
			// call.
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * 缺省是连接配置文件中缺省指定的DB进行操作
	 * (如有需要请使用连接指定DB的getInfo函数--即需要传递配置DB的连接池类DbPool对象的函数)
	 * @exception Exception
 	 * @return int 0代表找到记录，100代表未找到
	 */
	public int getInfo(String sClaimNo)throws Exception{
		int intResult = 0;
		DbPool db = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(sDataSource);
		try{
			// A read needs no transaction; the pool is closed on success, closed before the
			// rethrow on failure, and closed again in finally.
			intResult = this.getInfo(db,sClaimNo);
			db.close();
		}catch(Exception e){
			db.close();
			throw e;
		}finally{
			db.close();
		}
		return intResult;
	}

	/**
	 * 参数为String类型的无返回型的open函数(空实现)
	 * @param whereClause SQL语句(未使用)
	 */
	public void open(String whereClause){
	}

	/**
	 * 参数为整型的无返回型的fetch函数(空实现)
	 * @param num 记录序号(未使用)
	 */
	public void fetch(int num){
	}

	/**
	 * 无参无返回型的close函数(空实现)
	 */
	public void close(){
	}

	/**
	 * 参数为配置DB的连接池类DbPool的函数
	 * 描述:
	 * 根据 人伤赔款信息表(FloPersonLoss) 的查询条件获取对应表的记录数
	 * @param db 配置DB的连接池类DbPool对象
	 * @return int Count
	 * @exception Exception
	 */
	public int getCount(DbPool db,String strWhere) throws Exception{
		int intCount = 0;
		ResultSet rs = null;
		// strWhere is appended after WHERE as is, with no sqlText quoting, so the caller supplies
		// a complete condition with its own quotes, for example ClaimNo = 'X'.
		String sql = " SELECT COUNT(*) FROM FloPersonLoss WHERE " + 
			strWhere;
		// The whole COUNT statement is handed to SqlUtils.getWherePartForGetCount, and whatever
		// string it returns is what runs.
		sql = com.sylarix.sysframework.common.util.SqlUtils.getWherePartForGetCount(sql);

		rs = db.query(sql);
		// COUNT(*) gives a single row read from column 1; if no row comes back the count stays 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 缺省是连接配置文件中缺省指定的DB进行操作
	 * (如有需要请使用连接指定DB的getCount函数--即需要传递配置DB的连接池类DbPool对象的函数)
	 * @exception Exception
 	 * @return int Count
	 */
	public int getCount(String strWhere)throws Exception{
		int intCount = 0;
		DbPool db = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(sDataSource);
		try{
			// Runs the count without a transaction and closes the pool on every path, as
			// getInfo(String) does.
			intCount = this.getCount(db,strWhere);
			db.close();
		}catch(Exception e){
			db.close();
			throw e;
		}finally{
			db.close();
		}
		return intCount;
	}

	/**
	* 描述:
	*	根据 人伤赔款信息表(FloPersonLoss) 的查询语句，查询对应的记录的集合
	* 缺省是连接配置文件中缺省指定的DB进行操作
	* 	(如有需要请使用连接指定DB的findByConditions函数--即需要传递配置DB的连接池类DbPool对象的函数)
	* @param sqlPart 完整的查询SQL语句
	* @return Vector
	* @exception Exception
	* @exception SQLException
	* @exception NamingException
	*/
	public Vector findByConditions(String sqlPart)throws Exception,SQLException,NamingException{
		Vector vector = new Vector();
		DbPool db = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(sDataSource);
		try{
			// The empty Vector made above is replaced by the overload's result. Only SQLException
			// and NamingException have catch blocks; any other exception still passes through
			// finally, which closes the pool, and then reaches the caller.
			vector = this.findByConditions(db,sqlPart);
			db.close();
		}catch(SQLException ex){
			db.close();
			throw ex;
		}catch(NamingException ex){
			db.close();
			throw ex;
		}finally{
			db.close();
		}
		return vector;
	}
	
	/**
	* 描述:
	* 	根据 人伤赔款信息表(FloPersonLoss) 的查询语句，查询对应的记录的集合
	* @param db 配置DB的连接池类DbPool对象
	* @param sqlPart 完整的查询SQL语句
	* @return Vector
	* @exception SQLException
	* @exception NamingException
	*/
	public Vector findByConditions(DbPool db,String sqlPart)throws SQLException,NamingException{
		Vector vector = new Vector();
		ResultSet rs = null;
		FloPersonLossSchema floPersonLossSchema = null;
		// sqlPart runs unchanged, so it must be a whole SELECT that returns every column read
		// below by name; under JDBC a missing column label makes the getter throw SQLException.
		rs = db.query(sqlPart);
		while (rs.next()) {
			// A new FloPersonLossSchema is made for each row, so the Vector holds plain schema
			// objects in result order, not DBFloPersonLoss instances. This object's fields are not
			// touched, and an empty result gives an empty Vector.
			floPersonLossSchema = new FloPersonLossSchema();
			floPersonLossSchema.setClaimNo(rs.getString("claimNo"));
			floPersonLossSchema.setPayNo(rs.getString("payNo"));
			floPersonLossSchema.setCompensateNo(rs.getString("compensateNo"));
			floPersonLossSchema.setPolicyNo(rs.getString("policyNo"));
			floPersonLossSchema.setSerialNo(rs.getInt("serialNo")+"");
			floPersonLossSchema.setRiskCode(rs.getString("riskCode"));
			floPersonLossSchema.setPersonNo(rs.getInt("personNo")+"");
			floPersonLossSchema.setPersonName(rs.getString("personName"));
			floPersonLossSchema.setKindCode(rs.getString("kindCode"));
			floPersonLossSchema.setLiabCode(rs.getString("liabCode"));
			floPersonLossSchema.setLiabName(rs.getString("liabName"));
			floPersonLossSchema.setJobCode(rs.getString("jobCode"));
			floPersonLossSchema.setJobName(rs.getString("jobName"));
			floPersonLossSchema.setLiabDetailCode(rs.getString("liabDetailCode"));
			floPersonLossSchema.setLiabDetailName(rs.getString("liabDetailName"));
			floPersonLossSchema.setItemAddress(rs.getString("itemAddress"));
			floPersonLossSchema.setLossQuantity(rs.getInt("lossQuantity")+"");
			floPersonLossSchema.setUnit(rs.getString("unit"));
			floPersonLossSchema.setUnitAmount(rs.getDouble("unitAmount")+"");
			floPersonLossSchema.setCurrency(rs.getString("currency"));
			floPersonLossSchema.setSumRealPay(rs.getDouble("sumRealPay")+"");
			floPersonLossSchema.setFlag(rs.getString("flag"));
			vector.add(floPersonLossSchema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Doubles each single quote so that a quote inside a value stays part of the SQL literal; for
	 * example it's becomes it''s. String.valueOf turns a null field into the four letters null,
	 * which is then written as the text 'null'.
	 */
	private static String sqlText(Object value) {
		return String.valueOf(value).replaceAll("'", "''");
	}

	public static void main(String[] args) {
	}
}
