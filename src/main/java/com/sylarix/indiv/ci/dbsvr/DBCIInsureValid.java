/*
 * Writes, reads and counts rows of the CIInsureValid table from the fields held in
 * CIInsureValidSchema, building each SQL statement as one string with single-quoted literals. Most
 * data operations come in pairs: one runs a single statement on a DbPool the caller supplies, and
 * the other opens its own pool on the data source named by the DDCCDATASOURCE property, calls the
 * first and closes the pool. The write wrappers also begin, commit or roll back a transaction
 * around that call. Reads either fill this object's own fields (getInfo) or return new schema
 * objects (findByConditions), which also turn the two CLOB columns into strings.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import weblogic.jdbc.vendor.oracle.OracleThinClob;

/**
 * Adds table access to the schema bean, so the instance's own getters feed insert and update and
 * getInfo writes back through its setters.
 */
public class DBCIInsureValid extends CIInsureValidSchema{

	public DBCIInsureValid() {
	}

	public void insert(DbPool dbpool) throws Exception {
		// Every value, including Premium, goes in as a quoted string literal in the same order as
		// the column list, so a new column must be added in both places at the same position.
		// RequestRemark and ResponseRemark are not part of this insert.
		String strSQL = (new StringBuilder()).append(
				" Insert Into CIInsureValid").append(
				"( ValidNo, DemandNo, ProposalNo, PolicyNo, InsureMarkNo, BussinessNature, OperateDate, Clauses, HandlerName, OperatorName, Currency, Premium, ChangeReason, ChangeDetail, ComCode, ValidTime, ReinsureFlag, "
						+ " TaxNo, "+" Remark, WarrantNo, BankPayMentTime, Flag").append(
				") values('").append(escapeLiteral(getValidNo())).append("'").append(",")
				.append("'").append(escapeLiteral(getDemandNo())).append("'").append(",")
				.append("'").append(escapeLiteral(getProposalNo())).append("'").append(",")
				.append("'").append(escapeLiteral(getPolicyNo())).append("'").append(",")
				.append("'").append(escapeLiteral(getInsureMarkNo())).append("'").append(",")
				.append("'").append(escapeLiteral(getBussinessNature())).append("'").append(
						",").append("'").append(escapeLiteral(getOperateDate())).append("'")
				.append(",").append("'").append(escapeLiteral(getClauses())).append("'")
				.append(",").append("'").append(escapeLiteral(getHandlerName())).append("'")
				.append(",").append("'").append(escapeLiteral(getOperatorName())).append("'")
				.append(",").append("'").append(escapeLiteral(getCurrency())).append("'")
				.append(",").append("'").append(escapeLiteral(getPremium())).append("'")
				.append(",").append("'").append(escapeLiteral(getChangeReason())).append("'")
				.append(",").append("'").append(escapeLiteral(getChangeDetail())).append("'")
				.append(",").append("'").append(escapeLiteral(getComCode())).append("'")
				.append(",").append("'").append(escapeLiteral(getValidTime())).append("'")
				.append(",").append("'").append(escapeLiteral(getReinsureFlag())).append("'") 
				.append(",").append("'").append(escapeLiteral(getTaxNo())).append("'")
				.append(",").append("'").append(escapeLiteral(getRemark())).append("'")
				.append(",").append("'").append(escapeLiteral(getWarrantNo())).append("'")
				.append(",").append("'").append(escapeLiteral(getBankPayMentTime())).append("'")
				.append(",").append("'").append(escapeLiteral(getFlag())).append("'").append(")")
				.toString();
		// Runs on the caller's pool, so commit and rollback are the caller's job.
		dbpool.insert(strSQL); 
	}

	/**
	 * Doubles each single quote so the value stays inside its SQL literal, for example O'Neil
	 * becomes O''Neil. String.valueOf turns a null field into the four-character text null, so a
	 * null getter result is stored as that word rather than as SQL NULL.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * 更新报文
	 * @param ciinsureValidSchema
	 * @param dbpool
	 * @throws Exception
	 */
	public void updateCIInsureValid(CIInsureValidSchema ciinsureValidSchema,
			DbPool dbpool) throws Exception {

		// 1.将需要更新的CLOB字段先置为empty_clob()
		String sql1 = (new StringBuilder()).append(
				"UPDATE CIInsureValid SET RequestRemark = empty_clob() "
						+ ",ResponseRemark= empty_clob() ").append(
				" WHERE VALIDNO ='")
				.append(escapeLiteral(ciinsureValidSchema.getValidNo())).append("'  ")
				.toString();
		// The CLOBs are first reset to empty_clob() so that the writes below start from an empty
		// locator rather than overwriting the start of older, longer text.
		dbpool.prepareStatement (sql1);
		dbpool.executePreparedUpdate();

		// 2.查出这些字段并将CLOB字段重新赋值
		 ResultSet resultSet=null;
		// FOR UPDATE locks the row so the CLOB locators it returns can be written to within the
		// caller's transaction.
		String sql2 = (new StringBuilder()).append(
				"select t.RequestRemark,t.ResponseRemark from CIInsureValid t")
				.append(" where t.VALIDNO='").append(
						escapeLiteral(ciinsureValidSchema.getValidNo())).append("'  for update")
				.toString();

		// This is the only step that needs the row to exist. If no row matches ValidNo, the loop
		// below does nothing and the CLOB text is not stored.
		resultSet = dbpool.executeQuery(sql2);
		// If several rows shared a ValidNo, each one would be given the same two texts.
		while (resultSet.next()) {

	     // The cast needs the driver to return WebLogic's Oracle thin CLOB type; any other Clob
	     // class throws ClassCastException. putString at offset 1 writes from the first character.
	     OracleThinClob clobRequestRemark = (OracleThinClob) resultSet.getClob(1);
		 clobRequestRemark.putString(1L, ciinsureValidSchema.getRequestRemark());
		 
		 OracleThinClob clobResponseRemark = (OracleThinClob) resultSet.getClob(2);
		 clobResponseRemark.putString(1L, ciinsureValidSchema.getResponseRemark());
		}

	}
	
	
	/**
	 * Self-contained insert: it opens a pool, runs insert(DbPool) in its own transaction, and on
	 * any exception rolls back and rethrows it unchanged.
	 */
	public void insert() throws Exception {

		DbPool dbpool = new DbPool();
		// The data source name comes from configuration each time; every wrapper in this class
		// reads the same key.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE"); // DataSource
		
		// 连接池
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			// The finally block closes the pool on both the success path and the failure path.
			dbpool.close();
		}

	}

	/**
	 * Deletes every row whose ValidNo matches; if none match, nothing is removed.
	 */
	public void delete(DbPool dbpool, String validNo) throws Exception {
		String strSQL = (new StringBuilder()).append(
				" Delete From CIInsureValid").append(" Where ValidNo = ")
				.append("'").append(escapeLiteral(validNo)).append("'").toString();
		dbpool.delete(strSQL);
	}

	/**
	 * Same transaction pattern as insert(): begin, delete, commit, or roll back and rethrow.
	 */
	public void delete(String validNo) throws Exception {

		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE"); // DataSource

		// 连接池
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			delete(dbpool, validNo);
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
	 * Overwrites every column, including ValidNo with its own current value, for the rows matching
	 * this object's ValidNo. Unlike insert, it also writes both remark CLOBs as plain string
	 * literals.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = (new StringBuilder()).append(
				" Update CIInsureValid").append(" Set ValidNo = ").append("'")
				.append(escapeLiteral(getValidNo())).append("'").append(",").append(
						" DemandNo = ").append("'").append(escapeLiteral(getDemandNo()))
				.append("'").append(",").append(" ProposalNo = ").append("'")
				.append(escapeLiteral(getProposalNo())).append("'").append(",").append(
						" PolicyNo = ").append("'").append(escapeLiteral(getPolicyNo()))
				.append("'").append(",").append(" InsureMarkNo = ").append("'")
				.append(escapeLiteral(getInsureMarkNo())).append("'").append(",").append(
						" BussinessNature = ").append("'").append(
						escapeLiteral(getBussinessNature())).append("'").append(",").append(
						" OperateDate = ").append("'").append(escapeLiteral(getOperateDate()))
				.append("'").append(",").append(" Clauses = ").append("'")
				.append(escapeLiteral(getClauses())).append("'").append(",").append(
						" HandlerName = ").append("'").append(escapeLiteral(getHandlerName()))
				.append("'").append(",").append(" OperatorName = ").append("'")
				.append(escapeLiteral(getOperatorName())).append("'").append(",").append(
						" Currency = ").append("'").append(escapeLiteral(getCurrency()))
				.append("'").append(",").append(" Premium = ").append("'")
				.append(escapeLiteral(getPremium())).append("'").append(",").append(
						" ChangeReason = ").append("'").append(
						escapeLiteral(getChangeReason())).append("'").append(",").append(
						" ChangeDetail = ").append("'").append(
						escapeLiteral(getChangeDetail())).append("'").append(",").append(
						" ComCode = ").append("'").append(escapeLiteral(getComCode())).append(
						"'").append(",").append(" ValidTime = ").append("'")
				.append(escapeLiteral(getValidTime())).append("'").append(",").append(
						" ReinsureFlag = ").append("'").append(
						escapeLiteral(getReinsureFlag())).append("'").append(",").append(
						" TaxNo = ").append("'").append(escapeLiteral(getTaxNo())).append(
						"'").append(",").append(" Remark = ").append("'")
				.append(escapeLiteral(getRemark())).append("'").append(",").append(
						" RequestRemark = ").append("'").append(
						escapeLiteral(getRequestRemark())).append("'").append(",").append(
						" ResponseRemark = ").append("'").append(
						escapeLiteral(getResponseRemark())).append("'").append(",").append(
						" WarrantNo = ").append("'").append(escapeLiteral(getWarrantNo()))
				.append("'").append(",").append(" BankPayMentTime = ").append(
						"'").append(escapeLiteral(getBankPayMentTime())).append("'").append(",")
				.append(" Flag = ").append("'").append(escapeLiteral(getFlag())).append(
						"'").append(" Where ValidNo = ").append("'").append(
						escapeLiteral(getValidNo())).append("'").toString();
		// Any field left null is written as the text null through escapeLiteral.
		dbpool.update(strSQL);
	}

	/**
	 * Wraps update(DbPool) in its own pool and transaction, with the same rollback and rethrow on
	 * failure.
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE"); // DataSource

		// 连接池
		dbpool.open(strDataSource);
		try{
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
	 * Loads the first row for validNo into this object and returns 0, or returns 100 and leaves
	 * the fields untouched when no row matches.
	 */
	public int getInfo(DbPool dbpool, String validNo) throws Exception {

		int intResult = 0;
		String strSQL = (new StringBuilder()).append(
				" Select * From CIInsureValid").append(" Where ValidNo = ")
				.append("'").append(escapeLiteral(validNo)).append("'").toString();

		ResultSet rs = dbpool.query(strSQL);
		// Only the first row is read even if more match.
		if (rs.next()) {
			setValidNo(rs.getString("validNo"));
			setDemandNo(rs.getString("demandNo"));
			setProposalNo(rs.getString("proposalNo"));
			setPolicyNo(rs.getString("policyNo"));
			setInsureMarkNo(rs.getString("insureMarkNo"));
			setBussinessNature(rs.getString("bussinessNature"));
			// Appending a java.sql.Date gives yyyy-mm-dd text, and a NULL column gives the word
			// null, so OperateDate is never a Java null here.
			setOperateDate((new StringBuilder()).append(rs.getDate("operateDate"))
					.toString());
			setClauses(rs.getString("clauses"));
			setHandlerName(rs.getString("handlerName"));
			setOperatorName(rs.getString("operatorName"));
			setCurrency(rs.getString("currency"));
			setPremium(rs.getString("premium"));
			setChangeReason(rs.getString("changeReason"));
			setChangeDetail(rs.getString("changeDetail"));
			setComCode(rs.getString("comCode"));
			setValidTime((new StringBuilder()).append(rs.getDate("validTime"))
					.toString());
			setReinsureFlag(rs.getString("ReinsureFlag"));
			setTaxNo(rs.getString("TaxNo"));
			setRemark(rs.getString("remark"));
			setRequestRemark(rs.getString("RequestRemark"));
			setResponseRemark(rs.getString("ResponseRemark"));
			setWarrantNo(rs.getString("WarrantNo"));
			setBankPayMentTime(rs.getString("BankPayMentTime"));
			setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			// Callers tell "not found" from "found" only by this code; there is no exception for a
			// missing row.
			intResult = 100;
		}
		rs.close();

		return intResult;
	}

	/**
	 * Read-only wrapper with no transaction: it opens a pool, delegates, and closes the pool on
	 * both success and exception.
	 */
	public int getInfo(String validNo) throws Exception {

		//结果变量
		int intResult = 0;
		//创建连接池
		DbPool dbpool = new DbPool();
		//连接池赋数据源
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		//连接池开启连接
		dbpool.open(strDataSource);
		try{
			//执行连接池方法
			intResult = getInfo(dbpool, validNo);
			//关闭连接池
			dbpool.close();
		}catch(Exception e) {
			//异常信息，关闭连接池
			dbpool.close();
			throw e;
		}finally{
			//关闭连接池
			dbpool.close();
		}
		//返回结果
		return intResult;
	}

	/**
	 * No-op: this class opens a DbPool per call instead, so open, fetch and close here do nothing.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int arrCount) {
	}

	public void close() {
	}

	/**
	 * strWhere is placed after WHERE without quoting, so it must be a complete, non-empty
	 * condition the caller has already made safe, such as ValidNo = 'X1'.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		String strSQL = (new StringBuilder())
				.append(" SELECT COUNT(*) FROM CIInsureValid").append(" WHERE ")
				.append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) always returns one row, so intCount is the match count; it stays 0 only if no
		// row comes back.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;

	}

	/**
	 * Opens its own pool just for the count and closes it on every path.
	 */
	public int getCount(String strWhere) throws Exception {

		int intCount = 0;
		DbPool dbpool = new DbPool();
		//开启连接
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			//开始执行连接池方法
			intCount = getCount(dbpool, strWhere);
			//关闭连接池
			dbpool.close();
		}catch(Exception e) {
			//异常信息，关闭连接池
			dbpool.close();
			throw e;
		}finally{
			//关闭连接池
			dbpool.close();
		}
		//返回执行行数
		return intCount;
	}
	
	/**
	 * Only SQLException and NamingException get their own catch blocks; any other exception still
	 * passes through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException {
		
		Vector vec = new Vector();
		//创建连接池
		DbPool dbpool = new DbPool();
		//连接池赋数据源
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		//连接池开启连接
		dbpool.open(strDataSource);
		try{
			//连接池执行方法
			vec = findByConditions(dbpool, strSQL);
			//关闭连接池
			dbpool.close();
		}catch(SQLException e) {
			dbpool.close();
			throw e;
		}catch(NamingException e) {
			dbpool.close();
			throw e;
		}finally{
			//关闭连接池
			dbpool.close();
		}
		//返回结果
		return vec;
	}
	
	/**
	 * Runs strSQL exactly as given, so it must select every column read below by name. Each row
	 * becomes a new CIInsureValidSchema, not a DBCIInsureValid.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		
		Vector vec = new Vector();
		CIInsureValidSchema schema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			schema = new CIInsureValidSchema();
			schema.setValidNo(rs.getString("validNo"));
			schema.setDemandNo(rs.getString("demandNo"));
			schema.setProposalNo(rs.getString("proposalNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setInsureMarkNo(rs.getString("insureMarkNo"));
			schema.setBussinessNature(rs.getString("bussinessNature"));
			schema.setOperateDate((new StringBuilder()).append(rs.getDate("operateDate"))
					.toString());
			schema.setClauses(rs.getString("clauses"));
			schema.setHandlerName(rs.getString("handlerName"));
			schema.setOperatorName(rs.getString("operatorName"));
			schema.setCurrency(rs.getString("currency"));
			schema.setPremium(rs.getString("premium"));
			schema.setChangeReason(rs.getString("changeReason"));
			schema.setChangeDetail(rs.getString("changeDetail"));
			schema.setComCode(rs.getString("comCode"));
			schema.setValidTime((new StringBuilder()).append(rs.getDate("validTime"))
					.toString());
			schema.setReinsureFlag(rs.getString("ReinsureFlag"));
			schema.setTaxNo(rs.getString("TaxNo"));
			schema.setRemark(rs.getString("remark"));
			// Going through StringBuilder turns a NULL WarrantNo into the text null, unlike the
			// other string columns, which stay Java null.
			schema.setWarrantNo((new StringBuilder()).append(rs.getString("WarrantNo"))
					.toString());
			schema.setBankPayMentTime(rs.getString("BankPayMentTime"));
			// A NULL CLOB gets a fixed placeholder text (meaning the message has no stored content
			// yet) instead of null.
			if(rs.getClob("RequestRemark") == null){
				schema.setRequestRemark("报文中尚未存储内容");
			} else {
				BufferedReader requestReader = null;
				requestReader = new BufferedReader(rs.getClob("RequestRemark")
						.getCharacterStream());
				StringBuffer sbf = new StringBuffer();
				String s = null;
				// 读取失败时内容保持为null
				String context = null;
				// The CLOB is read line by line and each line is given a trailing newline, so line
				// breaks become \n and the result always ends with one. For example, a\r\nb
				// becomes a\nb\n.
				try {
					s = requestReader.readLine();

					while (s != null) {

						sbf.append(s);
						sbf.append("\n");
						s = requestReader.readLine();
					}
					context = sbf.toString();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						requestReader.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// If reading failed, context is still null here, so the request text is set to
				// null rather than to a partial string.
				schema.setRequestRemark(context);
			}
			
			// Same handling as RequestRemark: placeholder text for NULL, otherwise each line with
			// a newline added, or null on a read error.
			if(rs.getClob("ResponseRemark") == null){
				schema.setResponseRemark("报文中尚未存储内容");
			} else {
				  BufferedReader responseReader = null;
				  responseReader = new BufferedReader(rs.getClob("ResponseRemark")
						.getCharacterStream());
				StringBuffer sbf = new StringBuffer();
				String s = null;
				// 读取失败时内容保持为null
				String context = null;

				try {
					s = responseReader.readLine();

					while (s != null) {

						sbf.append(s);
						sbf.append("\n");
						s = responseReader.readLine();
					}
					context = sbf.toString();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						responseReader.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				schema.setResponseRemark(context);
			}
			// Flag is set last, after both CLOBs; the order of setters does not matter to the
			// schema.
			schema.setFlag(rs.getString("flag"));
			vec.add(schema);
		}
		rs.close();
		return vec;
	}
	
	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {
		
	}
}
