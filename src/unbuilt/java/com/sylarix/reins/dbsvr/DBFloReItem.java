/*
 * Reads and writes rows of the FloReItem table, whose key is the three columns PayType, ItemCode
 * and Currency, by building SQL strings from the inherited schema fields and running them on a
 * DbPool. Each operation has a form that takes the caller's pool and only runs its statement. A
 * second form opens a pool on the data source named by the DDCCDATASOURCE property, adds a
 * transaction for writes and closes the pool in finally. insert and update take their values from
 * the getters, so fields are set before the call; getInfo copies a found row into this object,
 * while findByConditions builds a separate FloReItemSchema per row.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloReItemSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: </p>
 * <p>Description: 再保项目代码表(FloReItem)</p>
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
 * <p>1.以上函数执行的都是针对FloReItem表的操作</p>
 * <p>2.不带DbPool参数的函数连接配置文件中缺省指定的DB(如有需要请使用参数为配置DB的连接池类DbPool的函数)</p>
 * <p>说明: </p>
 * <p>1.表名: 再保项目代码表</p>
 * <p>2.主键: PayType,ItemCode,Currency</p>
 */
public class DBFloReItem extends FloReItemSchema {

	public DBFloReItem() {
	}

	/**
	 * 参数为配置DB的连接池类DbPool的函数(由getXXX()函数和insert()函数配合)
	 * 描述:
	 *	Insert到再保项目代码表(FloReItem)
	 * @param db 配置DB的连接池类DbPool对象
	 * @exception Exception
	 */
	public void insert(DbPool db)throws Exception{
		// Thirteen columns and thirteen values, matched by position. PayValue is read back as a
		// double, but here it is written as a quoted string like every other value.
		String sql = " Insert Into FloReItem(" +
			" RepayNo" +
			", ClaimNo" +
			", PayNo" +
			", PolicyNo" +
			", RepolicyNo" +
			", RiskCode" +
			", PayType" +
			", ItemCode" +
			", ItemName" +
			", Currency" +
			", PayValue" +
			", Remarks" +
			", Flag" +
			") values(" +
			"'" + sqlText(getRepayNo()) + "'" +
			"," + "'" + sqlText(getClaimNo()) + "'" +
			"," + "'" + sqlText(getPayNo()) + "'" +
			"," + "'" + sqlText(getPolicyNo()) + "'" +
			"," + "'" + sqlText(getRepolicyNo()) + "'" +
			"," + "'" + sqlText(getRiskCode()) + "'" +
			"," + "'" + sqlText(getPayType()) + "'" +
			"," + "'" + sqlText(getItemCode()) + "'" +
			"," + "'" + sqlText(getItemName()) + "'" +
			"," + "'" + sqlText(getCurrency()) + "'" +
			"," + "'" + sqlText(getPayValue()) + "'" +
			"," + "'" + sqlText(getRemarks()) + "'" +
			"," + "'" + sqlText(getFlag()) + "'" +
			")";
		// The statement runs within whatever transaction state the passed pool has; only insert()
		// begins and commits one itself.
		db.insert(sql);
	}

	/**
	 * 缺省是连接配置文件中缺省指定的DB进行操作<br>
	 * (如有需要请使用连接指定DB的insert函数--即需要传递配置DB的连接池类DbPool对象的函数)
	 * @exception Exception
 	 */
	public void insert()throws Exception{
		// The pool is opened before the try, so a failure in open is thrown with no rollback or
		// close here; after that, a failed insert is rolled back, the pool closed and the
		// exception rethrown.
		DbPool db = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(sDataSource);
		try{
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
	 *	Delete 再保项目代码表(FloReItem)
	 * @param db 配置DB的连接池类DbPool对象
	 * @exception Exception
	 */
	public void delete(DbPool db,String sPayType,String sItemCode,String sCurrency)throws Exception{
		// All three key parts are joined with AND, so a row is deleted only when PayType, ItemCode
		// and Currency all equal the arguments; RepayNo and ClaimNo play no part.
		String sql = " Delete From FloReItem Where" +
			" PayType = '" + sqlText(sPayType) + "'" +
			" And ItemCode = " + "'" + sqlText(sItemCode) + "'" +
			" And Currency = " + "'" + sqlText(sCurrency) + "'";
		db.delete(sql);
	}

	/**
	 * 缺省是连接配置文件中缺省指定的DB进行操作
	 * (如有需要请使用连接指定DB的delete函数--即需要传递配置DB的连接池类DbPool对象的函数)
	 * @exception Exception
 	 */
	public void delete(String sPayType,String sItemCode,String sCurrency)throws Exception{
		DbPool db = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(sDataSource);
		try{
			db.beginTransaction();
			// Wraps delete(db, ...) in its own transaction, in the same way insert() does.
			this.delete(db,sPayType,sItemCode,sCurrency);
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
	 *	Update 再保项目代码表(FloReItem)
	 * @param db 连接指定数据库的连接池类DbPool对象
	 * @exception Exception
	 */
	public void update(DbPool db)throws Exception{
		// PayType, ItemCode and Currency are set and matched from the same getters, so update
		// cannot change a row's key. The other ten columns are overwritten with the current field
		// values.
		String sql = " Update FloReItem Set" +
			" RepayNo = '" + sqlText(getRepayNo()) + "'" +
			"," + " ClaimNo = " + "'" + sqlText(getClaimNo()) + "'" +
			"," + " PayNo = " + "'" + sqlText(getPayNo()) + "'" +
			"," + " PolicyNo = " + "'" + sqlText(getPolicyNo()) + "'" +
			"," + " RepolicyNo = " + "'" + sqlText(getRepolicyNo()) + "'" +
			"," + " RiskCode = " + "'" + sqlText(getRiskCode()) + "'" +
			"," + " PayType = " + "'" + sqlText(getPayType()) + "'" +
			"," + " ItemCode = " + "'" + sqlText(getItemCode()) + "'" +
			"," + " ItemName = " + "'" + sqlText(getItemName()) + "'" +
			"," + " Currency = " + "'" + sqlText(getCurrency()) + "'" +
			"," + " PayValue = " + "'" + sqlText(getPayValue()) + "'" +
			"," + " Remarks = " + "'" + sqlText(getRemarks()) + "'" +
			"," + " Flag = " + "'" + sqlText(getFlag()) + "'" +
			" Where PayType = " + "'" + sqlText(getPayType()) + "'" +
			" And ItemCode = " + "'" + sqlText(getItemCode()) + "'" +
			" And Currency = " + "'" + sqlText(getCurrency()) + "'";
		db.update(sql);
	}

	/**
	 * 缺省是连接配置文件中缺省指定的DB进行操作
	 * (如有需要请使用连接指定DB的update函数--即需要传递配置DB的连接池类DbPool对象的函数)
	 * @exception Exception
	 */
	public void update()throws Exception{
		// Every field is written, unset ones included, so fill them all before calling.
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
	 * 根据 再保项目代码表(FloReItem) 的主键获取对应对象的值(赋值给自身各个属性)
	 * @param db 配置DB的连接池类DbPool对象
	 * @return int 0代表找到记录，100代表未找到
	 * @exception Exception
	 */
	public int getInfo(DbPool db, String sPayType,String sItemCode,String sCurrency) throws Exception{
		ResultSet rs = null;
		int intResult = 0;
		String sql = " Select * From FloReItem Where" +
			" PayType = '" + sqlText(sPayType) + "'" +
			" And ItemCode = " + "'" + sqlText(sItemCode) + "'" +
			" And Currency = " + "'" + sqlText(sCurrency) + "'";
		rs = db.query(sql);
		// Only the first row of the result is copied into this object's thirteen fields.
		if (rs.next()) {
			this.setRepayNo(rs.getString("repayNo"));
			this.setClaimNo(rs.getString("claimNo"));
			this.setPayNo(rs.getString("payNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRepolicyNo(rs.getString("repolicyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setPayType(rs.getString("payType"));
			this.setItemCode(rs.getString("itemCode"));
			this.setItemName(rs.getString("itemName"));
			this.setCurrency(rs.getString("currency"));
			// PayValue is read as a double and stored as its string form: 12.5 gives "12.5", 100
			// gives "100.0", and a SQL NULL reads as 0.0 and becomes "0.0".
			this.setPayValue(rs.getDouble("payValue")+"");
			this.setRemarks(rs.getString("remarks"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		}else{
			// No setter runs here, so the fields keep their earlier values.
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
	public int getInfo(String sPayType,String sItemCode,String sCurrency)throws Exception{
		int intResult = 0;
		DbPool db = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(sDataSource);
		try{
			// Read only, so there is no transaction; the pool is closed whether the lookup
			// succeeds or throws.
			intResult = this.getInfo(db,sPayType,sItemCode,sCurrency);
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
	 * @param sqlPart SQL语句(未使用)
	 */
	public void open(String sqlPart){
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
	 * 根据 再保项目代码表(FloReItem) 的查询条件获取对应表的记录数
	 * @param db 配置DB的连接池类DbPool对象
	 * @return int Count
	 * @exception Exception
	 */
	public int getCount(DbPool db,String strWhere) throws Exception{
		int intCount = 0;
		ResultSet rs = null;
		// strWhere is joined after WHERE unescaped, so the caller writes the full condition with
		// its own quoting, for example PayType = '1'; the built statement then goes through
		// SqlUtils.getWherePartForGetCount, and its result is what runs.
		String sql = " SELECT COUNT(*) FROM FloReItem WHERE " + 
			strWhere;
		sql = com.sylarix.sysframework.common.util.SqlUtils.getWherePartForGetCount(sql);

		rs = db.query(sql);
		// The count stays 0 when the query gives back no row.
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
	*	根据 再保项目代码表(FloReItem) 的查询语句，查询对应的记录的集合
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
			// The Vector made above is replaced by the overload's result. Exceptions other than
			// SQLException and NamingException have no catch block, and they reach the caller
			// after finally closes the pool.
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
	* 	根据 再保项目代码表(FloReItem) 的查询语句，查询对应的记录的集合
	* @param db 配置DB的连接池类DbPool对象
	* @param sqlPart 完整的查询SQL语句
	* @return Vector
	* @exception SQLException
	* @exception NamingException
	*/
	public Vector findByConditions(DbPool db,String sqlPart)throws SQLException,NamingException{
		Vector vector = new Vector();
		ResultSet rs = null;
		FloReItemSchema floReItemSchema = null;
		// sqlPart is a complete query run unchanged; each row must carry all thirteen columns read
		// by name below, or JDBC throws SQLException.
		rs = db.query(sqlPart);
		while (rs.next()) {
			// A fresh schema object is made for each row and added in result order. This object's
			// own fields are untouched, and an empty result gives an empty Vector.
			floReItemSchema = new FloReItemSchema();
			floReItemSchema.setRepayNo(rs.getString("repayNo"));
			floReItemSchema.setClaimNo(rs.getString("claimNo"));
			floReItemSchema.setPayNo(rs.getString("payNo"));
			floReItemSchema.setPolicyNo(rs.getString("policyNo"));
			floReItemSchema.setRepolicyNo(rs.getString("repolicyNo"));
			floReItemSchema.setRiskCode(rs.getString("riskCode"));
			floReItemSchema.setPayType(rs.getString("payType"));
			floReItemSchema.setItemCode(rs.getString("itemCode"));
			floReItemSchema.setItemName(rs.getString("itemName"));
			floReItemSchema.setCurrency(rs.getString("currency"));
			floReItemSchema.setPayValue(rs.getDouble("payValue")+"");
			floReItemSchema.setRemarks(rs.getString("remarks"));
			floReItemSchema.setFlag(rs.getString("flag"));
			vector.add(floReItemSchema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Doubles single quotes so that a quote inside a value stays part of the SQL literal; for
	 * example A'B becomes A''B. A null value becomes the text null through String.valueOf.
	 */
	private static String sqlText(Object value) {
		return String.valueOf(value).replaceAll("'", "''");
	}

	public static void main(String[] args) {
	}
}
