package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Reads and writes table PrpCmainConstructTg through the inherited schema fields. Each method
 * without a pool opens its own connection from the DDCCDATASOURCE property.
 */
public class DBPrpCmainConstructTg extends PrpCmainConstructSchema {

	/**
	 *功能：添加数据
	 */
	public void insert(DbPool pool) throws Exception {
		// The 23 column names and the 23 placeholders must stay in the same order as the setter
		// calls below. Adding a column means adding a name, a "?" and a setter at the matching
		// position.
		String sql = " Insert Into PrpCmainConstructTg( " //
				+ "PolicyNo, " //保单号
				+ "RiskCode, " //险种代码
				+ "ConstructName, " //工程名称
				+ "ConstructType, " //工程类别
				+ "ConstructAge, " //工程年龄
				+ "ConstructStruct, " //工程框架               
				+ "QuakeGrade, " //地震级别
				+ "ConstructAddress, " //工程地址
				+ "Purpose, " //工程用途               
				+ "Quantity, " //合同金额               
				+ "TestStartDate, " //试车开始日期               
				+ "TestEndDate, " //试车结束日期
				+ "TestPeriod, " //试车日数               
				+ "SetDate, " //安装日期               
				+ "StartFixDate, " //保险开始安装日期               
				+ "EndFixDate, " //保险结束安装日期                              
				+ "StartAddDate, " //保险开始附加日期
				+ "EndAddDate, " //保险结束附加日期
				+ "AddAssureMonth, " //延长维护期               
				+ "PremiumPerSquare, "//每平方米保险价值 
				+ "Remark, " //备注  
				+ "RiskKind, " //险类  
				+ "Flag "//标志            
				+ ") values(" //
				+ "?,?,?,?,?,?,?,?,?,?," //
				+ "?,?,?,?,?,?,?,?,?,?," //
				+ "?,?,?" //
				+ ")";

		// JDBC parameter indexes start at 1. After the last setter, i is 24.
		int i = 1;

		//预编译
		pool.prepareStatement(sql);

		//保单号
		pool.setString(i++, getPolicyNo());

		//险种代码
		pool.setString(i++, getRiskCode());

		//工程名称
		pool.setString(i++, getConstructName());

		//工程类别
		pool.setString(i++, getConstructType());

		//工程年龄
		pool.setDouble(i++, getConstructAge());

		//工程框架
		pool.setString(i++, getConstructStruct());

		//地震级别
		pool.setString(i++, getQuakeGrade());

		//工程地址
		pool.setString(i++, getConstructAddress());

		//工程用途
		pool.setString(i++, getPurpose());

		//合同金额
		pool.setDouble(i++, getQuantity());

		//试车开始日期
		pool.setDateTime(i++, getTestStartDate());

		//试车结束日期
		pool.setDateTime(i++, getTestEndDate());

		//试车日数
		pool.setLong(i++, getTestPeriod());

		//安装日期
		pool.setDateTime(i++, getSetDate());

		//保险开始安装日期
		pool.setDateTime(i++, getStartFixDate());

		//保险结束安装日期
		pool.setDateTime(i++, getEndFixDate());

		//保险开始附加日期
		pool.setDateTime(i++, getStartAddDate());

		//保险结束附加日期
		pool.setDateTime(i++, getEndAddDate());

		//延长维护期
		pool.setLong(i++, getAddAssureMonth());

		//每平方米保险价值
		pool.setDouble(i++, getPremiumPerSquare());

		//备注
		pool.setString(i++, getRemark());
		
		// RiskKind is parameter 22.
		pool.setString(i++, getRiskKind());
		
		// Flag is parameter 23, the last placeholder.
		pool.setString(i++, getFlag());

		//写数据库
		pool.executePreparedUpdate();

		//关闭
		pool.closePreparedStatement();

	}

	/**
	 * Inserts the current field values in a transaction of their own.
	 */
	public void insert() throws Exception {
		DbPool pool = new DbPool();
		//从属性文件中得到数据源
		String os = SysConfig.getProperty("DDCCDATASOURCE");

		// open is called before the try, so a failure to open throws without a rollback.
		pool.open(os);

		try {
			// The transaction makes the insert either commit or roll back as one unit.
			pool.beginTransaction();

			//添加数据
			insert(pool);

			//事务提交
			pool.commitTransaction();

			//关闭连接
			pool.close();

		} catch (Exception e) {

			//事务回滚
			pool.rollbackTransaction();

			//关闭连接
			pool.close();

			// The original exception is rethrown after the rollback. close is reached here and
			// again in finally, so it runs twice on every path.
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * 由主键删除记录
	 * @param pPolicyNo 保单号
	 * @throws Exception
	 */
	public void delete(DbPool pool, String pPolicyNo) throws Exception {
		//生成SQL语句，单引号转义
		String sql = new StringBuilder(" Delete From PrpCmainConstructTg Where PolicyNo = '")
				.append(String.valueOf(pPolicyNo).replace("'", "''")).append("'").toString();

		// Quotes are doubled before the key is embedded. A null pPolicyNo becomes the text "null"
		// through String.valueOf.
		pool.delete(sql);

	}

	/**
	 * 由主键删除记录
	 * @param pPolicyNo 保单号
	 * @throws Exception
	 */
	public void delete(String pPolicyNo) throws Exception {
		// Deletes every row with this policy number in a transaction of its own.
		DbPool pool = new DbPool();
		//从属性文件中得到数据源
		String os = SysConfig.getProperty("DDCCDATASOURCE");

		pool.open(os);

		try {
			pool.beginTransaction();

			//删除记录
			delete(pool, pPolicyNo);

			//事务提交
			pool.commitTransaction();

			//关闭连接
			pool.close();

		} catch (Exception e) {

			//事务回滚
			pool.rollbackTransaction();

			//关闭连接
			pool.close();

			throw e;
		} finally {
			pool.close();
		}

	}

	/**
	 * 功能：更新数据
	 */
	public void update(DbPool pool) throws Exception {

		// There are 24 placeholders: 23 SET values, then the key in the WHERE clause. PolicyNo is
		// both set and matched with the same getter value, so this update cannot move a row to a
		// new policy number.
		String sql = " Update PrpCmainConstructTg Set " //
				+ "PolicyNo = ?, " //保单号
				+ "RiskCode = ?, " //险种代码
				+ "ConstructName = ?, " //工程名称
				+ "ConstructType = ?, " //工程类别
				+ "ConstructAge= ?, " //工程年龄 
				+ "ConstructStruct= ?, " //工程框架     
				+ "QuakeGrade= ?, " //地震级别         
				+ "ConstructAddress = ?, " //工程地址
				+ "Purpose = ?, " //工程用途        
				+ "Quantity = ?, " //合同金额        
				+ "TestStartDate = ?, " //试车开始日期
				+ "TestEndDate = ?, " //试车结束日期
				+ "TestPeriod = ?, " //试车日数       
				+ "SetDate = ?, " //安装日期
				+ "StartFixDate = ?, " //保险开始安装日期             
				+ "EndFixDate = ?, " //保险结束安装日期      
				+ "StartAddDate = ?, " //保险开始附加日期
				+ "EndAddDate = ?, " //保险结束附加日期
				+ "AddAssureMonth = ?, " //延长维护期        
				+ "PremiumPerSquare = ?, " //保额/平方米 
				+ "Remark = ?, " //备注 
				+ "RiskKind = ?, " //险类 
				+ "Flag = ? "//标志 
				+ "Where PolicyNo = ?";
		// The index runs from 1 to 24. The final setString binds the WHERE PolicyNo.
		int i = 1;

		//预编译
		pool.prepareStatement(sql);

		//保单号
		pool.setString(i++, getPolicyNo());

		//险种代码
		pool.setString(i++, getRiskCode());

		//工程名称
		pool.setString(i++, getConstructName());

		//工程类别
		pool.setString(i++, getConstructType());

		//工程年龄
		pool.setDouble(i++, getConstructAge());

		//工程框架
		pool.setString(i++, getConstructStruct());

		//地震级别
		pool.setString(i++, getQuakeGrade());

		//工程地址
		pool.setString(i++, getConstructAddress());

		//工程用途
		pool.setString(i++, getPurpose());

		//合同金额
		pool.setDouble(i++, getQuantity());

		//试车开始日期
		pool.setDateTime(i++, getTestStartDate());

		//试车结束日期
		pool.setDateTime(i++, getTestEndDate());

		//试车日数
		pool.setLong(i++, getTestPeriod());

		//安装日期
		pool.setDateTime(i++, getSetDate());

		//保险开始安装日期
		pool.setDateTime(i++, getStartFixDate());

		//保险结束安装日期
		pool.setDateTime(i++, getEndFixDate());

		//保险开始附加日期
		pool.setDateTime(i++, getStartAddDate());

		//保险结束附加日期
		pool.setDateTime(i++, getEndAddDate());

		//延长维护期
		pool.setLong(i++, getAddAssureMonth());

		//每平方米保险价值
		pool.setDouble(i++, getPremiumPerSquare());

		//备注
		pool.setString(i++, getRemark());
		
		pool.setString(i++, getRiskKind());
		
		// Flag is parameter 23. The key must come after it as parameter 24.
		pool.setString(i++, getFlag());

		//由主键选择记录
		pool.setString(i++, getPolicyNo());

		//写数据库
		pool.executePreparedUpdate();

		//关闭
		pool.closePreparedStatement();
	}

	/**
	 * Updates the row whose PolicyNo equals the current field, in a transaction of its own.
	 */
	public void update() throws Exception {
		DbPool pool = new DbPool();
		//从属性文件中得到数据源
		String os = SysConfig.getProperty("DDCCDATASOURCE");

		pool.open(os);

		try {
			pool.beginTransaction();

			//更新数据
			update(pool);

			//事务提交
			pool.commitTransaction();

			//关闭连接
			pool.close();

		} catch (Exception e) {

			//事务回滚
			pool.rollbackTransaction();

			//关闭连接
			pool.close();

			throw e;
		} finally {
			pool.close();
		}

	}

	/**
	 * 由主键读取一条记录，给字段赋值
	 * @param pPolicyNo 保单号
	 * @return 0-有数据；100-没有数据
	 * @throws Exception
	 */
	public int getInfo(DbPool pool, String pPolicyNo) throws Exception {

		// Returns 0 when a row is found and 100 when none is found. On 100, the fields keep their
		// earlier values.
		int re = 0;

		//生成sql语句，单引号转义
		String sql = new StringBuilder(" Select * From PrpCmainConstructTg Where PolicyNo = '")
				.append(String.valueOf(pPolicyNo).replace("'", "''")).append("'").toString();

		//查询
		ResultSet rs = pool.query(sql);

		// Only the first row is read, and any further rows with the same PolicyNo are ignored.
		// Dates are turned into text with + "", so a NULL date becomes the string "null".
		// getDouble and getInt turn NULL into 0, giving "0.0" and "0".
		if (rs.next()) {

			//保单号
			setPolicyNo(rs.getString("policyNo"));

			//险种代码
			setRiskCode(rs.getString("riskCode"));

			//工程名称
			setConstructName(rs.getString("constructName"));

			//工程类别
			setConstructType(rs.getString("constructType"));

			//工程地址
			setConstructAddress(rs.getString("constructAddress"));

			//工程年龄
			setConstructAge(rs.getString("constructAge"));

			//工程框架
			setConstructStruct(rs.getString("constructstruct"));

			//地震级别
			setQuakeGrade(rs.getString("QuakeGrade"));

			//工程用途
			setPurpose(rs.getString("purpose"));

			//合同金额
			setQuantity(rs.getDouble("quantity") + "");

			//试车开始日期
			setTestStartDate(rs.getDate("TestStartDate") + "");

			//试车结束日期
			setTestEndDate(rs.getDate("TestEndDate") + "");

			//试车日数
			setTestPeriod(rs.getInt("testPeriod") + "");

			//安装日期
			setSetDate(rs.getDate("setDate") + "");

			//保险开始安装日期
			setStartFixDate(rs.getDate("startFixDate") + "");

			//保险结束安装日期
			setEndFixDate(rs.getDate("endFixDate") + "");

			//保险开始附加日期
			setStartAddDate(rs.getDate("startAddDate") + "");

			//保险结束附加日期
			setEndAddDate(rs.getDate("endAddDate") + "");

			//延长维护期
			setAddAssureMonth(rs.getString("AddAssureMonth"));

			//每平方米保险价值
			setPremiumPerSquare(rs.getString("PremiumPerSquare"));

			//备注
			setRemark(rs.getString("remark"));

			//险类
			setRiskKind(rs.getString("riskkind"));

			//标志
			setFlag(rs.getString("flag"));
			
			re = 0;

		} else {

			//没有数据
			re = 100;

		}

		//关闭
		rs.close();

		return re;
	}

	/**
	 * This read runs without beginTransaction, and the connection is closed on every path.
	 */
	public int getInfo(String pPolicyNo) throws Exception {

		int re = 0;

		//创建pool
		DbPool pool = new DbPool();

		//从属性文件中得到数据源
		String os = SysConfig.getProperty("DDCCDATASOURCE");

		//打开数据库
		pool.open(os);

		try {

			//从数据库中得到数据
			re = getInfo(pool, pPolicyNo);

			//关闭连接
			pool.close();

		} catch (Exception e) {

			//关闭连接
			pool.close();

			//向上抛出异常
			throw e;

		} finally {
			pool.close();
		}

		return re;

	}

	public void open(String pSql) {
	}

	public void fetch(int iRecord) {
	}

	public void close() {
	}

	/**
	 * 得到数据库中满足查询条件的记录数
	 * @param wherePart  WHERE子句
	 * @return 记录数
	 * @throws Exception
	 */
	public int getCount(DbPool pool, String wherePart) throws Exception {

		//记录数
		int i = 0;

		//生成sql语句
		String sql = " SELECT COUNT(*) FROM PrpCmainConstructTg WHERE " + wherePart;

		//修改SQL语句
		sql = SqlUtils.getWherePartForGetCount(sql);

		//执行查询
		ResultSet rs = pool.query(sql);

		// A COUNT(*) query yields one row, so the fallback 0 applies only if no row comes back.
		// wherePart is appended as given, so it must be valid condition text for this table.
		if (rs.next()) {

			//取得记录数
			i = rs.getInt(1);

			//关闭ResultSet
			rs.close();

		}

		//返回该表的记录数
		return i;

	}

	/**
	 * 得到数据库中满足查询条件的记录数
	 * @param wherePart  WHERE子句
	 * @return 记录数
	 * @throws Exception
	 */
	public int getCount(String wherePart) throws Exception {

		//记录数
		int i = 0;

		//创建pool
		DbPool pool = new DbPool();

		//从属性文件中得到数据源
		String os = SysConfig.getProperty("DDCCDATASOURCE");

		//打开数据库
		pool.open(os);
		// No transaction is used because the count only reads.
		try {

			//从数据库中得到数据
			i = getCount(pool, wherePart);

			//关闭连接
			pool.close();

		} catch (Exception e) {

			// The rethrown exception keeps its type. finally closes the pool again afterwards.
			pool.close();
			//向上抛出异常
			throw e;

		}

		//关闭数据库连接
		finally {
			pool.close();
		}

		//返回该表的记录数
		return i;

	}

	/**
	 * 满足指定条件的记录集
	 * @param pSql 查询SQL语句
	 * @return Vector【该表对象的镜像】(记录条数为0时，为空对象)
	 * @throws Exception
	 */
	public Vector findByConditions(String pSql) throws Exception, SQLException,
			NamingException {

		//记录集
		Vector vector = new Vector();

		//创建pool
		DbPool pool = new DbPool();

		//从属性文件中得到数据源
		String os = SysConfig.getProperty("DDCCDATASOURCE");

		//打开数据库
		pool.open(os);

		// Only SQLException and NamingException are caught here. Any other exception still passes
		// through finally, which closes the pool.
		try {

			//得到数据库中满足查询条件的记录集
			vector = findByConditions(pool, pSql);

			//关闭连接
			pool.close();

		} catch (SQLException e) {

			//关闭连接
			pool.close();

			//向上抛出异常
			throw e;

		}

		catch (NamingException e) {

			//关闭连接
			pool.close();

			//向上抛出异常
			throw e;

		}

		//关闭数据库连接
		finally {
			// The pool is closed on both normal and exceptional exit. The returned Vector is
			// empty, not null, when nothing matches.
			pool.close();
		}

		//满足指定条件的记录集
		return vector;

	}

	/**
	 * 满足指定条件的记录集
	 * @param pSql 查询SQL语句
	 * @return Vector【该表对象的镜像】(记录条数为0时，为空对象)
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool pool, String pSql) throws SQLException,
			NamingException {

		//记录集
		Vector vector = new Vector();

		//生成表对象
		PrpCmainConstructSchema tPrpCmainConstructTg = null;

		//执行查询
		ResultSet rs = pool.query(pSql);

		//设置表对象镜像
		while (rs.next()) {

			//生成表对象
			tPrpCmainConstructTg = new PrpCmainConstructSchema();

			//保单号
			tPrpCmainConstructTg.setPolicyNo(rs.getString("policyNo"));

			//险种代码
			tPrpCmainConstructTg.setRiskCode(rs.getString("riskCode"));

			//工程名称
			tPrpCmainConstructTg.setConstructName(rs.getString("constructName"));

			//工程类别
			tPrpCmainConstructTg.setConstructType(rs.getString("constructType"));

			//工程地址
			tPrpCmainConstructTg.setConstructAddress(rs.getString("constructAddress"));

			//工程年龄
			tPrpCmainConstructTg.setConstructAge(rs.getString("constructage"));

			//工程框架
			tPrpCmainConstructTg.setConstructStruct(rs.getString("constructstruct"));

			//地震级别
			tPrpCmainConstructTg.setQuakeGrade(rs.getString("quakegrade"));

			//工程用途
			tPrpCmainConstructTg.setPurpose(rs.getString("purpose"));

			//合同金额
			tPrpCmainConstructTg.setQuantity(rs.getDouble("quantity") + "");

			//试车开始日期
			tPrpCmainConstructTg.setTestStartDate(rs.getDate("testStartDate") + "");

			//试车结束日期
			tPrpCmainConstructTg.setTestEndDate(rs.getDate("testEndDate") + "");

			//试车日数
			tPrpCmainConstructTg.setTestPeriod(rs.getInt("testPeriod") + "");

			//安装日期
			tPrpCmainConstructTg.setSetDate(rs.getDate("setDate") + "");

			//保险开始安装日期
			tPrpCmainConstructTg.setStartFixDate(rs.getDate("startFixDate") + "");

			//保险结束安装日期
			tPrpCmainConstructTg.setEndFixDate(rs.getDate("endFixDate") + "");

			//保险开始附加日期
			tPrpCmainConstructTg.setStartAddDate(rs.getDate("startAddDate") + "");

			//保险结束附加日期
			tPrpCmainConstructTg.setEndAddDate(rs.getDate("endAddDate") + "");

			//延长维护期
			tPrpCmainConstructTg.setAddAssureMonth(rs.getString("AddAssureMonth"));

			//每平方米保险价值
			tPrpCmainConstructTg.setPremiumPerSquare(rs.getString("PremiumPerSquare"));

			//备注
			tPrpCmainConstructTg.setRemark(rs.getString("remark"));

			//险类
			tPrpCmainConstructTg.setRiskKind(rs.getString("riskkind"));

			//标志
			tPrpCmainConstructTg.setFlag(rs.getString("flag"));

			//添加到集合中
			vector.add(tPrpCmainConstructTg);

		}

		//关闭ResultSet
		rs.close();

		//满足指定条件的记录集合
		return vector;

	}

	/**
	 * @param arg[] 启动参数
	 */

	public static void main(String arg[]) {
	}

}
