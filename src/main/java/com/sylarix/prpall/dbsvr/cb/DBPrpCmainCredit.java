/*
 * Maps the PrpCmainCredit table onto the schema fields this class inherits. Each write or read
 * builds SQL, binds this object's string properties to the placeholders in order through DbPool,
 * and runs it. Most operations come in two forms. One takes the caller's DbPool and leaves begin,
 * commit and close to that caller. The other opens its own pool on the DDCCDATASOURCE data source,
 * wraps writes in a transaction, and closes the pool whether the call succeeds or throws. getInfo
 * fills this object itself, while findByPolicyNo and findByConditions return new schema objects in
 * a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * 信用卡表
 */

public class DBPrpCmainCredit extends  com.sylarix.prpall.schema.PrpCmainCreditSchema{
	/**
	 * 插入新纪录
	 * @param dbpool 联接池对象
	 * @throws Exception
	 */
  	public void insert(DbPool dbpool) throws Exception {

 		// Sixteen columns and sixteen placeholders. The setString calls below must follow this
 		// column order exactly, so adding a column means adding the name, a ? and a bind at the
 		// same position.
 		String strSQL = " Insert Into PrpCmainCredit( " +	 			
	 			" PolicyNo, " +
	 			" RiskCode, " +
	 			" CreditCardType, " +
	 			" CreditCardName, " +
	 			" CreditCardNo, " +
	 			" Currency, " +
	 			" BankName, " +
	 			" UseArea, " +
	 			" Remark, " + 	
	 			" CreditCardID, " +
	 			" CreditCardNumber, " +
	 			" CreditCardMaxQuantum, " +
	 			" CreditCardDamage, " +
	 			" UsefulLife, " +
	 			" RelInsured, " +
	 			" Flag) " +
	 			" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	 	
		dbpool.prepareStatement(strSQL);

		// j is the 1-based JDBC parameter index, post-incremented so each call takes the next
		// slot: PolicyNo gets 1, RiskCode 2, and so on up to Flag at 16.
		int j = 1;	
		dbpool.setString(j++, this.getPolicyNo());     					
		dbpool.setString(j++, this.getRiskCode());
		dbpool.setString(j++, this.getCreditCardType());
		dbpool.setString(j++, this.getCreditCardName());
		dbpool.setString(j++, this.getCreditCardNo());
		dbpool.setString(j++, this.getCurrency());
		dbpool.setString(j++, this.getBankName());
		dbpool.setString(j++, this.getUseArea());
		dbpool.setString(j++, this.getRemark());
		dbpool.setString(j++, this.getCreditCardID());
		dbpool.setString(j++, this.getCreditCardNumber());
		dbpool.setString(j++, this.getCreditCardMaxQuantum());
		dbpool.setString(j++, this.getCreditCardDamage());
		// UsefulLife goes through setString like every other value, so any conversion to the
		// column's type is left to the driver or database.
		dbpool.setString(j++, this.getUsefulLife());
		dbpool.setString(j++, this.getRelInsured());
 		dbpool.setString(j++, this.getFlag());

		// Only executes; commit or rollback belongs to whoever owns the pool, such as insert()
		// below or a larger unit of work sharing the same DbPool.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();  
 	}
	/**
	 * 插入新纪录
	 * 对dbpool进行初始化，启动事务，并且自行进行关闭联接池操作,根据其它数据状态决定是否进行回退
	 * @return 无
	 */
	public void insert() throws Exception {
		// Self-contained insert: opens a pool on the DDCCDATASOURCE data source and runs the
		// pooled overload inside its own transaction.
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 		try {
			// Begin, insert and commit share one try. A failure in any of them, commit included,
			// reaches the catch, which rolls back and rethrows the original exception.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();

			dbpool.close();
		} catch (Exception ex) { 
 			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			// The finally block closes the pool on every path, including the paths that already
			// closed it above.
			dbpool.close();
		}
	}

	/**
	 * 根据保单号删除信用卡表中的记录
	 * @param dbpool 联接池对象
	 * @param iPolicyNo 保单号
	 * @throws Exception
	*/
	public void delete(DbPool dbpool, String iPolicyNo) throws Exception{ 
 		// Removes every row with this policy number, not just one, and the affected-row count is
 		// not checked.
 		String strSQL = " Delete From PrpCmainCredit Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		int j = 1;
		dbpool.setString(j++, iPolicyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement(); 
	}

	/**
	 * 根据保单号删除信用卡表中的记录
	 * 对dbpool进行初始化，启动事务，并且自行进行关闭联接池操作,根据其它数据状态决定是否进行回退
	 * @param iPolicyNo 保单号
	 * @return 无
	 */
	public void delete(String iPolicyNo) throws Exception{

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, iPolicyNo);
			dbpool.commitTransaction();
			dbpool.close();

		} catch (Exception ex) {
 			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		} 
	}
	
	/**
	 * 修改信用卡表中的一条信息
	 * @param dbpool 联接池对象
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		
		// Seventeen placeholders: sixteen SET values plus the WHERE key. Flag is the tenth SET
		// column here but last in insert, so the binds below follow this statement's order, not
		// the insert order.
		String strSQL = " Update PrpCmainCredit Set " +
  			" PolicyNo = ?, " +
  			" RiskCode = ?, " + 
 			" CreditCardType = ?, " +
 			" CreditCardName = ?, " +
  			" CreditCardNo = ?, " +
   			" Currency = ?, " +
  			" BankName = ?, " +
  			" UseArea = ?, " +
 			" Remark = ? , " +
 			" Flag = ?, " +
 			" CreditCardID = ?, " +
 			" CreditCardNumber = ?, " +
 			" CreditCardMaxQuantum = ?, " +
 			" CreditCardDamage = ?, " +
  			" UsefulLife = ?, " +
  			" RelInsured = ? " +
  			" Where PolicyNo = ?";
 
 		dbpool.prepareStatement(strSQL);
		int j = 1;
		// PolicyNo is bound as parameter 1 and again as the key at 17 from the same getter. The
		// key therefore keeps its value, and every row with that policy number receives the same
		// values.
		dbpool.setString(j++, this.getPolicyNo());     					
		dbpool.setString(j++, this.getRiskCode());
		dbpool.setString(j++, this.getCreditCardType());
		dbpool.setString(j++, this.getCreditCardName());
		dbpool.setString(j++, this.getCreditCardNo());
		dbpool.setString(j++, this.getCurrency());
		dbpool.setString(j++, this.getBankName());
		dbpool.setString(j++, this.getUseArea());
		dbpool.setString(j++, this.getRemark());
		dbpool.setString(j++, this.getFlag());
		dbpool.setString(j++, this.getCreditCardID());
		dbpool.setString(j++, this.getCreditCardNumber());
		dbpool.setString(j++, this.getCreditCardMaxQuantum());
		dbpool.setString(j++, this.getCreditCardDamage());
		dbpool.setString(j++, this.getUsefulLife());
		dbpool.setString(j++, this.getRelInsured());
		dbpool.setString(j++, this.getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();  
	}
	/**
	 * 根据主键修改信用卡表中的一条信息
	 * 对dbpool进行初始化，启动事务，并且自行进行关闭联接池操作,根据其它数据状态决定是否进行回退
	 * @return 无
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();

			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close(); 
		}
	}

	/**
	 * 根据主键提取当前对象的具体信息
	 * @param dbpool 联接池对象
	 * @param iPolicyNo 保单号
	 * @throws Exception 
	 * @return int 0－成功，100－没有找到对象
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo) throws Exception {
 		// Loads the first row whose PolicyNo matches into this object's fields and ignores any
 		// further matches. It returns 0 when a row was found and 100 when none was; in the 100
 		// case no field is changed.
 		int intResult = 0;

 		String strSQL = " Select * From PrpCmainCredit Where PolicyNo = ? ";
 		dbpool.prepareStatement(strSQL);
 		dbpool.setString(1,iPolicyNo);
  		
 		ResultSet rs = dbpool.executePreparedQuery();

		if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));	    
			this.setRiskCode(rs.getString("riskCode"));	    
			this.setCreditCardType(rs.getString("creditCardType"));	    
			this.setCreditCardName(rs.getString("creditCardName"));	    
			this.setCreditCardNo(rs.getString("creditCardNo"));	    
			this.setCurrency(rs.getString("currency"));	    
			this.setBankName(rs.getString("bankName"));	    
			this.setUseArea(rs.getString("useArea"));	    
			this.setRemark(rs.getString("remark"));	    
			this.setFlag(rs.getString("flag"));
			this.setCreditCardID(rs.getString("creditCardID"));	    
			this.setCreditCardNumber(rs.getString("creditCardNumber"));	    
			this.setCreditCardMaxQuantum(rs.getString("creditCardMaxQuantum"));	    
			this.setCreditCardDamage(rs.getString("creditCardDamage"));	    
			// Date plus "" gives yyyy-mm-dd text from java.sql.Date, and a NULL column becomes the
			// string "null" rather than a Java null.
			this.setUsefulLife(rs.getDate("usefulLife") + "");	    
			this.setRelInsured(rs.getString("RelInsured"));	    
			intResult = 0;
		} else {
			intResult = 100;
		}

		rs.close();
		dbpool.closePreparedStatement();
		return intResult;

	}

	/**
	 * 根据主键提取当前对象的具体信息
	 * 对dbpool进行初始化，并且自行进行关闭联接池操作
	 * @param iPolicyNo 保单号
	 * @throws Exception 
	 * @return int 0－成功，100－没有找到对象
	 */
	public int getInfo(String iPolicyNo) throws Exception {
		int intResult = 0;

		// Reads start no transaction, so this wrapper only opens the pool, delegates, and closes
		// it on every path.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try { 
			intResult = this.getInfo(dbpool,iPolicyNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close(); 
		}
		return intResult;
	}

	public void open(String sql) {

	}

	public void fetch(int fetchnum) {

	}

	public void close() {

	}
	 
	/**
	 * 根据条件获取符合的记录数
	 * @param dbpool 数据库连接池操作对象
	 * @param strWhere 数据查找条件
	 * @throws Exception
	 * @return int 记录数
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int count = 0;
		
		// strWhere is appended verbatim after WHERE, so it must be a complete SQL condition with
		// any literals already quoted by the caller.
		String strSQL = " SELECT COUNT(*) FROM PrpCmainCredit WHERE " + strWhere;

		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			// COUNT(*) yields one row, so count takes its value; the initial 0 is returned only if
			// no row comes back.
			count = rs.getInt(1);
			rs.close();
		}
 		return count;
	}

	/**
	 * 根据条件获取符合的记录数
	 * @param iWhere 数据查找条件
	 * @throws Exception
	 * @return int 记录数
	 */
	public int getCount(String iWhere) throws Exception {
		int count = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 
		try { 
			count = getCount(dbpool,iWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close(); 
		}
		return count;
	}

	/**
	 * 执行sql语句,打开连接池
	 * @param strSql sql字符串
	 * @throws SQLException
	 * @throws NamingException
	 * @return Vector
	 */
	public Vector findByConditions(String strSql) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {
		Vector vct = new Vector();

		// Only SQLException and NamingException are caught by name. Any other exception skips
		// those handlers, but finally still closes the pool before it propagates.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 
		try { 
			vct = this.findByConditions(dbpool,strSql);
			dbpool.close();
		} catch (java.sql.SQLException sqe) {
			dbpool.close();
			throw sqe;
		}catch (javax.naming.NamingException ne) {
			dbpool.close();
			throw ne;
		}finally{
			dbpool.close(); 
		}

		return vct;
	}

	/**
	 * 执行sql语句
	 * @param dbpool 数据库连接池操作对象
	 * @param strSQL sql字符串
	 * @throws SQLException
	 * @throws NamingException
	 * @return Vector
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws java.sql.SQLException, javax.naming.NamingException {
		Vector vct = new Vector();
		PrpCmainCreditSchema tDBPrpCmainCredit = null;
  
		// strSQL runs as given, so its result must include every column read below by name, or
		// getString throws an SQLException.
		ResultSet rs = dbpool.query(strSQL);

 		while (rs.next()) {
			// A fresh schema object per row keeps the Vector elements independent; an empty result
			// gives an empty Vector, never null.
			tDBPrpCmainCredit = new PrpCmainCreditSchema();
			tDBPrpCmainCredit.setPolicyNo(rs.getString("policyNo"));	    
			tDBPrpCmainCredit.setRiskCode(rs.getString("riskCode"));	    
			tDBPrpCmainCredit.setCreditCardType(rs.getString("creditCardType"));	    
			tDBPrpCmainCredit.setCreditCardName(rs.getString("creditCardName"));	    
			tDBPrpCmainCredit.setCreditCardNo(rs.getString("creditCardNo"));	    
			tDBPrpCmainCredit.setCurrency(rs.getString("currency"));	    
			tDBPrpCmainCredit.setBankName(rs.getString("bankName"));	    
			tDBPrpCmainCredit.setUseArea(rs.getString("useArea"));	    
			tDBPrpCmainCredit.setRemark(rs.getString("remark"));	    
			tDBPrpCmainCredit.setFlag(rs.getString("flag"));
			tDBPrpCmainCredit.setCreditCardID(rs.getString("creditCardID"));	    
			tDBPrpCmainCredit.setCreditCardNumber(rs.getString("creditCardNumber"));	    
			tDBPrpCmainCredit.setCreditCardMaxQuantum(rs.getString("creditCardMaxQuantum"));	    
			tDBPrpCmainCredit.setCreditCardDamage(rs.getString("creditCardDamage"));	    
			tDBPrpCmainCredit.setUsefulLife(rs.getDate("usefulLife") + "");	    
			tDBPrpCmainCredit.setRelInsured(rs.getString("relInsured"));	

			vct.add(tDBPrpCmainCredit);

		}

		rs.close();

		return vct;
	}

	/**
	 * 根据保单号查找信用卡信息
	 * @param dbpool 数据库连接池操作对象 
	 * @param iPolicyNo 保单号
	 * @throws Exception
	 * @return Vector
	 */
	public Vector findByPolicyNo(DbPool dbpool,String iPolicyNo) throws Exception {
		// Unlike getInfo, which fills this object from the first match, this returns every row for
		// the policy as separate schema objects and leaves this object's fields untouched.
		Vector vct = new Vector();
		PrpCmainCreditSchema tDBPrpCmainCredit = null;
 		String strSQL = " Select * From PrpCmainCredit " +
  						" Where PolicyNo = ?";

 		dbpool.prepareStatement(strSQL);
 		dbpool.setString(1, iPolicyNo);
 		 
 		ResultSet rs = dbpool.executePreparedQuery();

 		while (rs.next()) {
			tDBPrpCmainCredit = new PrpCmainCreditSchema();
			tDBPrpCmainCredit.setPolicyNo(rs.getString("policyNo"));	    
			tDBPrpCmainCredit.setRiskCode(rs.getString("riskCode"));	    
			tDBPrpCmainCredit.setCreditCardType(rs.getString("creditCardType"));	    
			tDBPrpCmainCredit.setCreditCardName(rs.getString("creditCardName"));	    
			tDBPrpCmainCredit.setCreditCardNo(rs.getString("creditCardNo"));	    
			tDBPrpCmainCredit.setCurrency(rs.getString("currency"));	    
			tDBPrpCmainCredit.setBankName(rs.getString("bankName"));	    
			tDBPrpCmainCredit.setUseArea(rs.getString("useArea"));	    
			tDBPrpCmainCredit.setRemark(rs.getString("remark"));	    
			tDBPrpCmainCredit.setFlag(rs.getString("flag"));
			tDBPrpCmainCredit.setCreditCardID(rs.getString("creditCardID"));	    
			tDBPrpCmainCredit.setCreditCardNumber(rs.getString("creditCardNumber"));	    
			tDBPrpCmainCredit.setCreditCardMaxQuantum(rs.getString("creditCardMaxQuantum"));	    
			tDBPrpCmainCredit.setCreditCardDamage(rs.getString("creditCardDamage"));	    
			tDBPrpCmainCredit.setUsefulLife(rs.getDate("usefulLife") + "");	    
			tDBPrpCmainCredit.setRelInsured(rs.getString("relInsured"));	
			vct.add(tDBPrpCmainCredit);
		} 

		rs.close();

		dbpool.closePreparedStatement();

		return vct;

	}
	public static void main(String argv[]) {


 	}

}
