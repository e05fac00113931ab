/*
 * Maps rows of the PrpPRiskFactorTg table to and from a schema object whose getters and setters
 * hold its 24 columns. Each write or read comes in two forms. One takes a caller's DbPool and only
 * prepares, binds, runs and closes a statement. The other opens its own DbPool on the
 * DDCCDATASOURCE property, calls the first form and closes the pool; the write forms also wrap the
 * call in a transaction that is committed on success and rolled back before rethrowing on failure.
 * Rows are keyed by PolicyNo, EndorseNo, RiskFactorType, ItemKindNo and RiskFactorCode.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPRiskFactorTgSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance's inherited fields are both the source of the values that insert and update write
 * and the target that getInfo fills.
 */
public class DBPrpPRiskFactorTg extends PrpPRiskFactorTgSchema
{
	/** 
	* 构造方法.
	*/
	public DBPrpPRiskFactorTg(){
	}
	/** 
	* 数据库插入.
	* @param dbpool 数据库连接池
	* @exception Exception 当执行插入数据库出错时
	*/
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = null;
		// Column names and placeholders must stay in the same order and count, 24 of each, because
		// the binds below fill them by position.
		strSQL = " Insert Into PrpPRiskFactorTg("
		+" PolicyNo,"
		+" EndorseNo,"
		+" RiskCode,"
		+" RiskFactorType,"
		+" RiskFactorCode,"
		+" RiskFactorKey,"
		+" ItemKindNo,"
		+" KindCode,"
		+" Currency,"
		+" Discount,"
		+" TotalProfit,"
		+" MinusFlag,"
		+" HandlerCode,"
		+" ApproverCode,"
		+" OperatorCode,"
		+" InputDate,"
		+" Flag,"
		+" Remark,"
		+" RiskFactorTypeNew,"
		+" RiskFactorCodeNew,"
		+" RiskFactorKeyNew,"
		+" DiscountNew,"
		+" TotalProfitNew,"
		+" MinusFlagNew)"
		+" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// iParam starts at 1 and reaches 25 after the last post-increment; adding a column needs a
		// name, a placeholder and a setString call, all at the same position.
		int iParam = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(iParam++,getPolicyNo());
		dbpool.setString(iParam++,getEndorseNo());
		dbpool.setString(iParam++,getRiskCode());
		dbpool.setString(iParam++,getRiskFactorType());
		dbpool.setString(iParam++,getRiskFactorCode());
		dbpool.setString(iParam++,getRiskFactorKey());
		dbpool.setString(iParam++,getItemKindNo());
		dbpool.setString(iParam++,getKindCode());
		dbpool.setString(iParam++,getCurrency());
		// Every value, Discount and TotalProfit included, is bound through setString.
		dbpool.setString(iParam++,getDiscount());
		dbpool.setString(iParam++,getTotalProfit());
		dbpool.setString(iParam++,getMinusFlag());
		dbpool.setString(iParam++,getHandlerCode());
		dbpool.setString(iParam++,getApproverCode());
		dbpool.setString(iParam++,getOperatorCode());
		dbpool.setString(iParam++,getInputDate());
		dbpool.setString(iParam++,getFlag());
		dbpool.setString(iParam++,getRemark());
		dbpool.setString(iParam++,getRiskFactorTypeNew());
		dbpool.setString(iParam++,getRiskFactorCodeNew());
		dbpool.setString(iParam++,getRiskFactorKeyNew());
		dbpool.setString(iParam++,getDiscountNew());
		dbpool.setString(iParam++,getTotalProfitNew());
		dbpool.setString(iParam++,getMinusFlagNew());
		// Only the statement is closed here; the connection and any transaction belong to whoever
		// passed dbpool in, so several calls can share one commit.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/** 
	* 数据库插入.
	* @exception Exception 当执行插入数据库出错时
	*/
	public void insert() throws Exception {
		// Opens a pool of its own so a single insert commits alone; on failure it rolls back and
		// rethrows to the caller.
		DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}
	/** 
	* 从数据库删除与主键相符的记录.
	* @param dbpool 数据库连接池
	* @param PolicyNoKey 数据库主键
	* @param EndorseNoKey 数据库主键
	* @param RiskFactorTypeKey 数据库主键
	* @param ItemKindNoKey 数据库主键
	* @param RiskFactorCodeKey 数据库主键
	* @exception Exception 当删除数据出错时
	*/
	public void delete(DbPool dbpool,java.lang.String PolicyNoKey,java.lang.String EndorseNoKey,java.lang.String RiskFactorTypeKey,java.lang.String ItemKindNoKey,java.lang.String RiskFactorCodeKey) throws Exception {
		String strSQL = null;
		// Delete matches on the five key columns only; RiskCode, RiskFactorKey and the other
		// columns play no part. The five values bind in the order of the placeholders.
		strSQL = " Delete From PrpPRiskFactorTg Where PolicyNo = ? And EndorseNo = ? And RiskFactorType = ? And ItemKindNo = ? And RiskFactorCode = ?";
		int iParam = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(iParam++,PolicyNoKey);
		dbpool.setString(iParam++,EndorseNoKey);
		dbpool.setString(iParam++,RiskFactorTypeKey);
		dbpool.setString(iParam++,ItemKindNoKey);
		dbpool.setString(iParam++,RiskFactorCodeKey);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/** 
	* 从数据库删除与主键相符的记录.
	* @param PolicyNoKey 数据库主键
	* @param EndorseNoKey 数据库主键
	* @param RiskFactorTypeKey 数据库主键
	* @param ItemKindNoKey 数据库主键
	* @param RiskFactorCodeKey 数据库主键
	* @exception Exception 当删除数据出错时
	*/
	public void delete(java.lang.String PolicyNoKey,java.lang.String EndorseNoKey,java.lang.String RiskFactorTypeKey,java.lang.String ItemKindNoKey,java.lang.String RiskFactorCodeKey) throws Exception {
		DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool,PolicyNoKey,EndorseNoKey,RiskFactorTypeKey,ItemKindNoKey,RiskFactorCodeKey);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}
	/** 
	* 参数更新数据库.
	* @param dbpool 数据库连接池
	* @exception Exception 当更新数据库出错时
	*/
	public void update(DbPool dbpool) throws Exception {
		String strSQL = null;
		// Sets all 24 columns, key columns included, then matches on the five key columns read
		// from the same getters. The key values written therefore equal the ones matched, and a
		// row whose stored key differs from this instance's key is left untouched.
		strSQL = " Update PrpPRiskFactorTg Set PolicyNo = ?,"
			+" EndorseNo = ?,"
			+" RiskCode = ?,"
			+" RiskFactorType = ?,"
			+" RiskFactorCode = ?,"
			+" RiskFactorKey = ?,"
			+" ItemKindNo = ?,"
			+" KindCode = ?,"
			+" Currency = ?,"
			+" Discount = ?,"
			+" TotalProfit = ?,"
			+" MinusFlag = ?,"
			+" HandlerCode = ?,"
			+" ApproverCode = ?,"
			+" OperatorCode = ?,"
			+" InputDate = ?,"
			+" Flag = ?,"
			+" Remark = ?,"
			+" RiskFactorTypeNew = ?,"
			+" RiskFactorCodeNew = ?,"
			+" RiskFactorKeyNew = ?,"
			+" DiscountNew = ?,"
			+" TotalProfitNew = ?,"
			+" MinusFlagNew = ?"
			+" Where PolicyNo = ? And EndorseNo = ? And RiskFactorType = ? And ItemKindNo = ? And RiskFactorCode = ?";
		int iParam = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(iParam++,getPolicyNo());
		dbpool.setString(iParam++,getEndorseNo());
		dbpool.setString(iParam++,getRiskCode());
		dbpool.setString(iParam++,getRiskFactorType());
		dbpool.setString(iParam++,getRiskFactorCode());
		dbpool.setString(iParam++,getRiskFactorKey());
		dbpool.setString(iParam++,getItemKindNo());
		dbpool.setString(iParam++,getKindCode());
		dbpool.setString(iParam++,getCurrency());
		dbpool.setString(iParam++,getDiscount());
		dbpool.setString(iParam++,getTotalProfit());
		dbpool.setString(iParam++,getMinusFlag());
		dbpool.setString(iParam++,getHandlerCode());
		dbpool.setString(iParam++,getApproverCode());
		dbpool.setString(iParam++,getOperatorCode());
		dbpool.setString(iParam++,getInputDate());
		dbpool.setString(iParam++,getFlag());
		dbpool.setString(iParam++,getRemark());
		dbpool.setString(iParam++,getRiskFactorTypeNew());
		dbpool.setString(iParam++,getRiskFactorCodeNew());
		dbpool.setString(iParam++,getRiskFactorKeyNew());
		dbpool.setString(iParam++,getDiscountNew());
		dbpool.setString(iParam++,getTotalProfitNew());
		dbpool.setString(iParam++,getMinusFlagNew());
		// Placeholders 25 to 29 bind the WHERE key in the order PolicyNo, EndorseNo,
		// RiskFactorType, ItemKindNo, RiskFactorCode, the same order delete uses.
		dbpool.setString(iParam++,getPolicyNo());
		dbpool.setString(iParam++,getEndorseNo());
		dbpool.setString(iParam++,getRiskFactorType());
		dbpool.setString(iParam++,getItemKindNo());
		dbpool.setString(iParam++,getRiskFactorCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/** 
	* 参数更新数据库.
	* @exception Exception 当更新数据库出错时
	*/
	public void update() throws Exception {
		DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}
	/** 
	* 从数据库查询主键应的唯一记录.
	* @param dbpool 数据库连接池
	* @param PolicyNoKey 数据库主键
	* @param EndorseNoKey 数据库主键
	* @param RiskFactorTypeKey 数据库主键
	* @param ItemKindNoKey 数据库主键
	* @param RiskFactorCodeKey 数据库主键
	* @exception Exception 当查询数据出错时
	*/
	public int getInfo(DbPool dbpool,java.lang.String PolicyNoKey,java.lang.String EndorseNoKey,java.lang.String RiskFactorTypeKey,java.lang.String ItemKindNoKey,java.lang.String RiskFactorCodeKey) throws Exception
	{
		// Returns 0 when a row is found and copied into this instance, and 100 when none matches,
		// in which case the fields keep their earlier values.
		int intResult = 0;
		String strSQL = null;
		// Keys are written into the SQL as quoted literals, so each one passes through quoteValue
		// first: a key a'b becomes 'a''b' in the statement. A null key concatenates as the text
		// null inside quotes, so it matches the string null rather than SQL NULL.
		strSQL = " Select * From PrpPRiskFactorTg Where PolicyNo = "+"'"+quoteValue(PolicyNoKey) +"'"+" And EndorseNo = "+"'"+quoteValue(EndorseNoKey) +"'"+" And RiskFactorType = "+"'"+quoteValue(RiskFactorTypeKey) +"'"+" And ItemKindNo = "+"'"+quoteValue(ItemKindNoKey) +"'"+" And RiskFactorCode = "+"'"+quoteValue(RiskFactorCodeKey)+"'";
		ResultSet rs = dbpool.query(strSQL);
		// Only the first row is read; any further matches are ignored.
		if(rs.next()){
			setPolicyNo(rs.getString("policyNo"));
			setEndorseNo(rs.getString("endorseNo"));
			setRiskCode(rs.getString("riskCode"));
			setRiskFactorType(rs.getString("riskFactorType"));
			setRiskFactorCode(rs.getString("riskFactorCode"));
			setRiskFactorKey(rs.getString("riskFactorKey"));
			setItemKindNo(rs.getString("itemKindNo"));
			setKindCode(rs.getString("kindCode"));
			setCurrency(rs.getString("currency"));
			setDiscount(rs.getString("discount"));
			setTotalProfit(rs.getString("totalProfit"));
			setMinusFlag(rs.getString("minusFlag"));
			setHandlerCode(rs.getString("handlerCode"));
			setApproverCode(rs.getString("approverCode"));
			setOperatorCode(rs.getString("operatorCode"));
			setInputDate(rs.getString("inputDate"));
			setFlag(rs.getString("flag"));
			setRemark(rs.getString("remark"));
			setRiskFactorTypeNew(rs.getString("riskFactorTypeNew"));
			setRiskFactorCodeNew(rs.getString("riskFactorCodeNew"));
			setRiskFactorKeyNew(rs.getString("riskFactorKeyNew"));
			setDiscountNew(rs.getString("discountNew"));
			setTotalProfitNew(rs.getString("totalProfitNew"));
			setMinusFlagNew(rs.getString("minusFlagNew"));
			intResult=0;
		}else{
			intResult=100;
		}
		rs.close();
		return intResult;
	}
	/** 
	* 从数据库查询主键应的唯一记录.
	* @param PolicyNoKey 数据库主键
	* @param EndorseNoKey 数据库主键
	* @param RiskFactorTypeKey 数据库主键
	* @param ItemKindNoKey 数据库主键
	* @param RiskFactorCodeKey 数据库主键
	* @exception Exception 当查询数据出错时
	*/
	public int getInfo(java.lang.String PolicyNoKey,java.lang.String EndorseNoKey,java.lang.String RiskFactorTypeKey,java.lang.String ItemKindNoKey,java.lang.String RiskFactorCodeKey) throws Exception
	{
		// Opens its own pool without a transaction because only a select runs; the pool is closed
		// whether the lookup succeeds or throws.
		int intResult = 0;
		DbPool dbpool=new DbPool();
		String ex=SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(ex);
		try{
			intResult=getInfo(dbpool,PolicyNoKey,EndorseNoKey,RiskFactorTypeKey,ItemKindNoKey,RiskFactorCodeKey);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		return intResult;
	}
	public void open(String strSQL)
	{
	}
	public void fetch(int intFetchCount)
	{
	}
	/**
	 * This close belongs to the object itself, not to DbPool, and its body does nothing.
	 */
	public void close()
	{
	}
	/** 
	* 从数据库获取符合条件的记录总数.
	* @param dbpool 数据库连接池
	* @param strWhere 检索条件
	* @exception Exception 当查询数据出错时
	*/
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = null;
		// strWhere is appended after WHERE as written, so it must be a complete condition. For
		// example, PolicyNo = 'P1' gives SELECT COUNT(*) FROM PrpPRiskFactorTg WHERE PolicyNo =
		// 'P1'. Any quoting inside it is left to the caller.
		strSQL = " SELECT COUNT(*) FROM PrpPRiskFactorTg" + " WHERE "+strWhere;
		ResultSet rs = dbpool.query(strSQL);
		// A count query returns one row; if none comes back, the method returns 0.
		if(rs.next()){
			intCount=rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	/** 
	* 从数据库获取符合条件的记录总数.
	* @param strWhere 检索条件
	* @exception Exception 当查询数据出错时
	*/
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			intCount=getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		return intCount;
	}
	/** 
	* 从数据库查询符合条件的Schema集合.
	* @param strSQL 数据库操作的SQL语句
	* @exception Exception 当数据库操作出错时
	* @exception SQLException 当数据库操作出错时
	* @exception NamingException 当数据库操作出错时
	*/
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
		// strSQL is a whole statement that runs unchanged on a freshly opened pool, which is
		// closed before the rows are returned.
		Vector tVector = new Vector();
		DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			tVector=findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		}
		catch (NamingException e) {
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		return tVector;
	}
	/** 
	* 从数据库查询符合条件的Schema集合.
	* @param dbpool 数据库连接池
	* @param strSQL 数据库操作的SQL语句
	* @exception SQLException 当数据库操作出错时
	* @exception NamingException 当数据库操作出错时
	*/
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException {
		// Columns are read by name, so strSQL must select all 24 of them, for example with Select
		// *; a missing name makes getString throw SQLException. Each row becomes a new plain
		// schema object, not a DBPrpPRiskFactorTg, and this instance is not changed.
		Vector tVector = new Vector();
		PrpPRiskFactorTgSchema tSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		// A query with no rows yields an empty Vector, never null.
		while(rs.next()){
			tSchema = new PrpPRiskFactorTgSchema();
			tSchema.setPolicyNo(rs.getString("policyNo"));	//保单号码
			tSchema.setEndorseNo(rs.getString("endorseNo"));	//批单号码
			tSchema.setRiskCode(rs.getString("riskCode"));	//险类代码
			tSchema.setRiskFactorType(rs.getString("riskFactorType"));	//风险因子类别
			tSchema.setRiskFactorCode(rs.getString("riskFactorCode"));	//风险因子代码
			tSchema.setRiskFactorKey(rs.getString("riskFactorKey"));	//风险因子对应项索引
			tSchema.setItemKindNo(rs.getString("itemKindNo"));	//险别编号
			tSchema.setKindCode(rs.getString("kindCode"));	//险种代码
			tSchema.setCurrency(rs.getString("currency"));	//币别
			tSchema.setDiscount(rs.getString("discount"));	//折扣率
			tSchema.setTotalProfit(rs.getString("totalProfit"));	//盈利率
			tSchema.setMinusFlag(rs.getString("minusFlag"));	//加减费标记
			tSchema.setHandlerCode(rs.getString("handlerCode"));	//经办人员代码
			tSchema.setApproverCode(rs.getString("approverCode"));	//审批人员代码
			tSchema.setOperatorCode(rs.getString("operatorCode"));	//操作人员代码
			tSchema.setInputDate(rs.getString("inputDate"));	//插入日期
			tSchema.setFlag(rs.getString("flag"));	//保留标志
			tSchema.setRemark(rs.getString("remark"));	//说明
			tSchema.setRiskFactorTypeNew(rs.getString("riskFactorTypeNew"));	//风险因子类别
			tSchema.setRiskFactorCodeNew(rs.getString("riskFactorCodeNew"));	//风险因子代码
			tSchema.setRiskFactorKeyNew(rs.getString("riskFactorKeyNew"));	//风险因子对应项索引
			tSchema.setDiscountNew(rs.getString("discountNew"));	//折扣率
			tSchema.setTotalProfitNew(rs.getString("totalProfitNew"));	//盈利率
			tSchema.setMinusFlagNew(rs.getString("minusFlagNew"));	//加减费标记
			tVector.add(tSchema);
		}
		rs.close();
		return tVector;
	}
	/**
	 * Doubles each single quote so the quote is read as part of the literal; null stays null.
	 */
	private static String quoteValue(String value){
		return value == null ? null : value.replace("'", "''");
	}
	public static void main(String[] args){
	}
}
