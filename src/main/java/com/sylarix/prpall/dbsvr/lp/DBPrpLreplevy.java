/*
 * Reads and writes rows of the PrpLreplevy table, using the schema fields this class inherits.
 * Each row is identified by the pair ClaimNo and Times. Each operation comes in two forms. One
 * takes a DbPool owned by the caller and never commits or closes it. The other is a wrapper that
 * opens its own connection from the data source named by the SysConfig property DDCCDATASOURCE.
 * The insert, update and delete wrappers run inside a transaction and roll it back on failure.
 * Every value is bound as a string, and reads turn typed columns back into strings.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLreplevySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**------------------------------------------------
* 理赔模块代位追偿表(PrpLreplevy)数据库持久类文件
*-------------------------------------------------
*/
public class DBPrpLreplevy extends PrpLreplevySchema {

	public DBPrpLreplevy() {
	}

	/**
    * 往数据库表中插入一条记录
    * 插入语句只同步各字段的信息，不包括任何约束信息
    * @param    Conn DbPooL
    * @exception  Exception
    */
	public void insert(DbPool Conn) throws Exception {
		// The column list, the 29 placeholders and the setString calls below must stay in the same
		// order. Adding a column means changing all three together. Numbers and dates are also
		// bound as text, so the database does the conversion.
		String Sql=" Insert Into PrpLreplevy( ClaimNo, Times, PolicyNo, ReplevyTypeCode, RightTransferDate, RepleviedName"
				+ ", ReplevyReason, ReplevyWay, ReclaimDate, ValidDate, Currency, SumReplevyFee"
				+ ", SumValidFee, AmortizeWay, MakeCom, ComCode, ApproverCode, HandlerCode"
				+ ", Handler1Code, StatisticsYM, OperatorCode, InputDate, EndCaseDate, EndCaseCode"
				+ ", CancelDate, CancelReason, DealerCode, Note, Flag) values(?,?,?,?,?,?"
				+ ",?,?,?,?,?,?"
				+ ",?,?,?,?,?,?"
				+ ",?,?,?,?,?,?"
				+ ",?,?,?,?,?)";
		// i is the 1-based JDBC parameter index and ends at 30 after the last bind.
		int i = 1;
		Conn.prepareStatement(Sql);
				Conn.setString(i++,this.getClaimNo());
				Conn.setString(i++,this.getTimes());
				Conn.setString(i++,this.getPolicyNo());
				Conn.setString(i++,this.getReplevyTypeCode());
				Conn.setString(i++,this.getRightTransferDate());
				Conn.setString(i++,this.getRepleviedName());
				Conn.setString(i++,this.getReplevyReason());
				Conn.setString(i++,this.getReplevyWay());
				Conn.setString(i++,this.getReclaimDate());
				Conn.setString(i++,this.getValidDate());
				Conn.setString(i++,this.getCurrency());
				Conn.setString(i++,this.getSumReplevyFee());
				Conn.setString(i++,this.getSumValidFee());
				Conn.setString(i++,this.getAmortizeWay());
				Conn.setString(i++,this.getMakeCom());
				Conn.setString(i++,this.getComCode());
				Conn.setString(i++,this.getApproverCode());
				Conn.setString(i++,this.getHandlerCode());
				Conn.setString(i++,this.getHandler1Code());
				Conn.setString(i++,this.getStatisticsYM());
				Conn.setString(i++,this.getOperatorCode());
				Conn.setString(i++,this.getInputDate());
				Conn.setString(i++,this.getEndCaseDate());
				Conn.setString(i++,this.getEndCaseCode());
				Conn.setString(i++,this.getCancelDate());
				Conn.setString(i++,this.getCancelReason());
				Conn.setString(i++,this.getDealerCode());
				Conn.setString(i++,this.getNote());
				Conn.setString(i++,this.getFlag());
		// Conn belongs to the caller, so this write joins whatever transaction the caller has
		// begun and takes effect only when the caller commits.
		Conn.executePreparedUpdate();
		Conn.closePreparedStatement();
	}

	/**
    * 往数据库中插入一条记录
    * insert方法的Wrapper方法,提供交易控制
    * @exception  Exception
    */
	public void insert() throws Exception {
		String ConnName;
		DbPool Conn = new DbPool();
		// Every wrapper in this class looks up the connection name through this same property.
		ConnName = SysConfig.getProperty("DDCCDATASOURCE");
		Conn.open(ConnName);
		try {
			// The transaction is begun before the insert so that a failed insert can be rolled
			// back.
			Conn.beginTransaction();
			insert(Conn);
			Conn.commitTransaction();
			Conn.close();
		} catch (Exception e) {
			// The rollback happens before closing, and then the original exception is rethrown to
			// the caller.
			Conn.rollbackTransaction();
			Conn.close();
			throw e;
		} finally {
			Conn.close();
		}
	}

	/**
    * 从数据库删除某条记录
    * @param    Conn DbPooL
    * @param    ClaimNo
    * @param    Times
    * @exception  Exception
    */
	public void delete(DbPool Conn, String ClaimNo, String Times) throws Exception {
		String strSql;
		// Deletes by the composite key. If no row matches, the statement affects zero rows.
		strSql=" Delete From PrpLreplevy Where ClaimNo = ? And Times = ?" ;
		Conn.prepareStatement(strSql);
        	Conn.setString(1, ClaimNo);
        	Conn.setString(2, Times);
		Conn.executePreparedUpdate();
		Conn.closePreparedStatement();
	}

	/**
    * delete方法的Wrapper方法，提供交易控制
    * @param    ClaimNo
    * @param    Times
    * @exception  Exception
    */
	public void delete(String ClaimNo, String Times) throws Exception {
		String ConnName;
		DbPool Conn = new DbPool();
		ConnName = SysConfig.getProperty("DDCCDATASOURCE");
		Conn.open(ConnName);
		try {
			// The single delete runs in its own transaction, which is committed or rolled back
			// here.
			Conn.beginTransaction();
			delete(Conn,ClaimNo, Times);
			Conn.commitTransaction();
			Conn.close();
		} catch (Exception e) {
			Conn.rollbackTransaction();
			Conn.close();
			throw e;
		} finally {
			Conn.close();
		}
	}

	/**
    * 通过各关键字更新数据库表中的记录
    * @param    Conn DbPooL
    * @exception  Exception
    */
	public void update(DbPool Conn) throws Exception {
		// Every column is reassigned, including the key columns. The WHERE clause uses the same
		// current ClaimNo and Times, so the keys are rewritten with their own values and a row
		// cannot be re-keyed through this method. There are 31 placeholders: 29 in SET and 2 in
		// WHERE.
		String Sql=" Update PrpLreplevy Set ClaimNo= ?, Times= ?, PolicyNo= ?, ReplevyTypeCode= ?, RightTransferDate= ?, RepleviedName= ?"
				+ ", ReplevyReason= ?, ReplevyWay= ?, ReclaimDate= ?, ValidDate= ?, Currency= ?, SumReplevyFee= ?"
				+ ", SumValidFee= ?, AmortizeWay= ?, MakeCom= ?, ComCode= ?, ApproverCode= ?, HandlerCode= ?"
				+ ", Handler1Code= ?, StatisticsYM= ?, OperatorCode= ?, InputDate= ?, EndCaseDate= ?, EndCaseCode= ?"
				+ ", CancelDate= ?, CancelReason= ?, DealerCode= ?, Note= ?, Flag= ? Where ClaimNo= ? And Times= ?";
		int i = 1;
		Conn.prepareStatement(Sql);
				Conn.setString(i++,this.getClaimNo());
				Conn.setString(i++,this.getTimes());
				Conn.setString(i++,this.getPolicyNo());
				Conn.setString(i++,this.getReplevyTypeCode());
				Conn.setString(i++,this.getRightTransferDate());
				Conn.setString(i++,this.getRepleviedName());
				Conn.setString(i++,this.getReplevyReason());
				Conn.setString(i++,this.getReplevyWay());
				Conn.setString(i++,this.getReclaimDate());
				Conn.setString(i++,this.getValidDate());
				Conn.setString(i++,this.getCurrency());
				Conn.setString(i++,this.getSumReplevyFee());
				Conn.setString(i++,this.getSumValidFee());
				Conn.setString(i++,this.getAmortizeWay());
				Conn.setString(i++,this.getMakeCom());
				Conn.setString(i++,this.getComCode());
				Conn.setString(i++,this.getApproverCode());
				Conn.setString(i++,this.getHandlerCode());
				Conn.setString(i++,this.getHandler1Code());
				Conn.setString(i++,this.getStatisticsYM());
				Conn.setString(i++,this.getOperatorCode());
				Conn.setString(i++,this.getInputDate());
				Conn.setString(i++,this.getEndCaseDate());
				Conn.setString(i++,this.getEndCaseCode());
				Conn.setString(i++,this.getCancelDate());
				Conn.setString(i++,this.getCancelReason());
				Conn.setString(i++,this.getDealerCode());
				Conn.setString(i++,this.getNote());
				Conn.setString(i++,this.getFlag());
				// These last two binds fill the WHERE clause at indexes 30 and 31 and pick the row
				// to change.
				Conn.setString(i++,this.getClaimNo());
				Conn.setString(i++,this.getTimes());
		Conn.executePreparedUpdate();
		Conn.closePreparedStatement();
	}

	/**
* 该方法提供对update方法的Wrapper，提供了数据同步控制
    * @exception  Exception
    */
	public void update() throws Exception {
		String ConnName;
		DbPool Conn = new DbPool();
		ConnName = SysConfig.getProperty("DDCCDATASOURCE");
		Conn.open(ConnName);
		try {
			// The update runs in its own transaction and is rolled back below on any exception.
			Conn.beginTransaction();
			update(Conn);
			Conn.commitTransaction();
			Conn.close();
		} catch (Exception e) {
			Conn.rollbackTransaction();
			Conn.close();
			throw e;
		} finally {
			Conn.close();
		}
	}

	/**
    * 通过输入ClaimNo, Times查询出唯一一条数据
    * @param    ClaimNo,Times
    * @return  RS
    * @exception  Exception
    */
	public int getInfo(DbPool Conn, String ClaimNo, String Times) throws Exception {
		int RS;
		RS = 0;
		// The column names read below must exist in the table that Select * returns.
		String Sql=" Select * From PrpLreplevy Where ClaimNo = ? And Times = ?" ;
		Conn.prepareStatement(Sql);
        	Conn.setString(1, ClaimNo);
        	Conn.setString(2, Times);
		ResultSet rs = Conn.executePreparedQuery();
		// Only the first row is read, because the key pair is expected to match at most one row.
		if(rs.next()) {
				setClaimNo(rs.getString("claimNo"));
				// Times is read as an int and turned into text, so a stored 2 becomes "2".
				setTimes(""+rs.getInt("times"));
				setPolicyNo(rs.getString("policyNo"));
				setReplevyTypeCode(rs.getString("replevyTypeCode"));
				// Date columns are turned into strings by concatenation. A date prints as
				// yyyy-mm-dd, and a SQL NULL becomes the text "null".
				setRightTransferDate(""+rs.getDate("rightTransferDate"));
				setRepleviedName(rs.getString("repleviedName"));
				setReplevyReason(rs.getString("replevyReason"));
				setReplevyWay(rs.getString("replevyWay"));
				setReclaimDate(""+rs.getDate("reclaimDate"));
				setValidDate(""+rs.getDate("validDate"));
				setCurrency(rs.getString("currency"));
				// Amounts come back as double text, so a stored 1200 becomes "1200.0". A NULL
				// reads as 0 and becomes "0.0".
				setSumReplevyFee(""+rs.getDouble("sumReplevyFee"));
				setSumValidFee(""+rs.getDouble("sumValidFee"));
				setAmortizeWay(rs.getString("amortizeWay"));
				setMakeCom(rs.getString("makeCom"));
				setComCode(rs.getString("comCode"));
				setApproverCode(rs.getString("approverCode"));
				setHandlerCode(rs.getString("handlerCode"));
				setHandler1Code(rs.getString("handler1Code"));
				// StatisticsYM is read through getDate like the other date columns.
				setStatisticsYM(""+rs.getDate("statisticsYM"));
				setOperatorCode(rs.getString("operatorCode"));
				setInputDate(""+rs.getDate("inputDate"));
				setEndCaseDate(""+rs.getDate("endCaseDate"));
				setEndCaseCode(rs.getString("endCaseCode"));
				setCancelDate(""+rs.getDate("cancelDate"));
				setCancelReason(rs.getString("cancelReason"));
				setDealerCode(rs.getString("dealerCode"));
				setNote(rs.getString("note"));
				setFlag(rs.getString("flag"));
			// 0 signals that a row was found and copied into this object.
			RS = 0;
		}else {
			// 100 signals that no row was found. In that case no setter runs, so the fields keep
			// their earlier values.
			RS=100;
		}
		// The result set and statement are closed before returning so that the caller's Conn can
		// run further statements.
		rs.close();
	        Conn.closePreparedStatement();
		return RS;
	}

	/**
    * getInfo方法的包装方法，提供数据同步控制
    * @param    ClaimNo,Times
    * @return int RS
    * @exception  Exception
    */
	public int getInfo(String ClaimNo, String Times) throws Exception {
		String connName;
		DbPool Conn = new DbPool();
		int RS = 0;
		connName = SysConfig.getProperty("DDCCDATASOURCE");
		Conn.open(connName);
		try {
			// This is a read only, so no transaction is begun.
			RS = getInfo(Conn, ClaimNo, Times);
			Conn.close();
		} catch (Exception e) {
			Conn.close();
			throw e;
		} finally {
			Conn.close();
		}
		return RS;
	}

	public void open(String Sql) {
 	}

	public void fetch(int intStartRow) {
	}

	public void close() {
	}

    	/**
    * 查询符合条件的记录总数
    * @param    Conn DbPooL
    * @param    strWhere为调用者拼好的where语句，不需要包括Where关键字
    * @exception  Exception
    */
	public int getCount(DbPool Conn, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended directly after WHERE, so the caller must pass a complete condition
		// without the keyword. For example, "ClaimNo = 'A1'" gives " SELECT COUNT(*) FROM
		// PrpLreplevy WHERE ClaimNo = 'A1'".
		String strSql = " SELECT COUNT(*) FROM PrpLreplevy WHERE "+strWhere;
		ResultSet rs = Conn.query(strSql);
		// COUNT(*) yields one row. If none comes back, the count stays 0.
		if(rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
    * getCount方法的包装方法，提供数据同步控制
    * @param    strWhere
    * @exception  Exception
    */
	public int getCount(String strWhere) throws Exception {
		String connName;
		DbPool Conn = new DbPool();
		int intCount = 0;
		connName = SysConfig.getProperty("DDCCDATASOURCE");
		Conn.open(connName);
		try {
			// This is a read only, so the connection is opened and closed without a transaction.
			intCount = getCount(Conn,strWhere);
			Conn.close();
		} catch (Exception e) {
			Conn.close();
			throw e;
		} finally {
			Conn.close();
		}
		return intCount;
	}

     /**
      * findByConditions方法的包装方法，提供数据同步控制
      * @param    strSql
      * @exception  SQLException, NamingException
      */
 	public Vector findByConditions(String strSql) throws Exception,SQLException, NamingException {
 	String connName;
 	Vector vData = new Vector();
 	DbPool Conn = new DbPool();
 	connName = SysConfig.getProperty("DDCCDATASOURCE");
 	Conn.open(connName);
 		try {
 			// The Conn-taking overload does the query and builds the Vector.
 			vData = this.findByConditions(Conn, strSql);
 			Conn.close();
 		} catch (SQLException e) {
 			Conn.close();
 			throw e;
 		} catch (NamingException ne) {
 			Conn.close();
 			throw ne;
 		} finally {
		Conn.close();
}
 		return vData;
 	}

     /**
      * 通过查询语句返回该表的结果集的集合Vector
      * @param    Conn DbPooL
      * @param    strSql
      * @return 返回查询到的Vector
      * @exception  SQLException, NamingException
      */
 	public Vector findByConditions(DbPool Conn, String strSql)throws SQLException, NamingException {
 		Vector vData = new Vector();
 		PrpLreplevySchema aSchema = null;
 		// strSql is a complete statement and is run as given. It must select every column read
 		// below.
 		ResultSet rset = Conn.query(strSql);
 		while (rset.next()) {
 			// Each row becomes a new PrpLreplevySchema rather than this object, so this instance's
 			// fields are not changed. Rows are added in result-set order, and an empty result
 			// gives an empty Vector.
 			aSchema = new PrpLreplevySchema();
 			aSchema.setClaimNo(rset.getString("claimNo"));
			// The string conversions match getInfo: ints and doubles become number text, and dates
			// become yyyy-mm-dd or "null".
			aSchema.setTimes(""+rset.getInt("times"));
			aSchema.setPolicyNo(rset.getString("policyNo"));
			aSchema.setReplevyTypeCode(rset.getString("replevyTypeCode"));
			aSchema.setRightTransferDate(""+rset.getDate("rightTransferDate"));
			aSchema.setRepleviedName(rset.getString("repleviedName"));
			aSchema.setReplevyReason(rset.getString("replevyReason"));
			aSchema.setReplevyWay(rset.getString("replevyWay"));
			aSchema.setReclaimDate(""+rset.getDate("reclaimDate"));
			aSchema.setValidDate(""+rset.getDate("validDate"));
			aSchema.setCurrency(rset.getString("currency"));
			aSchema.setSumReplevyFee(""+rset.getDouble("sumReplevyFee"));
			aSchema.setSumValidFee(""+rset.getDouble("sumValidFee"));
			aSchema.setAmortizeWay(rset.getString("amortizeWay"));
			aSchema.setMakeCom(rset.getString("makeCom"));
			aSchema.setComCode(rset.getString("comCode"));
			aSchema.setApproverCode(rset.getString("approverCode"));
			aSchema.setHandlerCode(rset.getString("handlerCode"));
			aSchema.setHandler1Code(rset.getString("handler1Code"));
			aSchema.setStatisticsYM(""+rset.getDate("statisticsYM"));
			aSchema.setOperatorCode(rset.getString("operatorCode"));
			aSchema.setInputDate(""+rset.getDate("inputDate"));
			aSchema.setEndCaseDate(""+rset.getDate("endCaseDate"));
			aSchema.setEndCaseCode(rset.getString("endCaseCode"));
			aSchema.setCancelDate(""+rset.getDate("cancelDate"));
			aSchema.setCancelReason(rset.getString("cancelReason"));
			aSchema.setDealerCode(rset.getString("dealerCode"));
			aSchema.setNote(rset.getString("note"));
			aSchema.setFlag(rset.getString("flag"));
 			vData.add(aSchema);
 		}
		// Only the result set is closed here. Conn stays open for the caller or the wrapper to
		// close.
		rset.close();
		return vData;
	}

	public static void main(String[] args) {
	}
}
