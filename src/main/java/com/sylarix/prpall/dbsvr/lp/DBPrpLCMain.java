/*
 * Maps rows of the PrpLCMain table to and from the string fields inherited from PrpLCMainSchema,
 * with the pair RegistNo and PolicyNo as the key. Most operations come in two forms. One works on
 * a DbPool passed in by the caller, who then owns its connection and any transaction. The other
 * opens a pool on the data source named by the DDCCDATASOURCE property, calls the first form, and
 * closes the pool. Writes bind every field as a string in a fixed column order, and reads turn
 * dates, integers and doubles back into strings by concatenating with an empty string.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLCMainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance is both the record and its accessor: insert and update send the current field
 * values, while getInfo overwrites those same fields with what the database holds.
 */
public class DBPrpLCMain extends PrpLCMainSchema {
			
	public DBPrpLCMain(){
	}						
		
	/**
	 * Builds a 32-column insert with one placeholder per column and binds the fields in the same
	 * order; nothing is committed here, because the transaction belongs to whoever supplied
	 * sysDbPool.
	 */
	public void insert(DbPool sysDbPool) throws Exception {
		
	String sql = " Insert Into PrpLCMain( " + 
		"ClaimNo" + ", " +
		"RegistNo" + ", " +
		"PolicyNo" + ", " +
		"ClassCode" + ", " +
		"RiskCode" + ", " +
		"BusinessNature" + ", " +
		"AppliName" + ", " +
		"AppliAddress" + ", " +
		"InsuredName" + ", " +
		"InsuredAddress" + ", " +
		"OperateDate" + ", " +
		"StartDate" + ", " +
		"StartHour" + ", " +
		"EndDate" + ", " +
		"EndHour" + ", " +
		"Currency" + ", " +
		"SumAmount" + ", " +
		"SumPremium" + ", " +
		"ArgueSolution" + ", " +
		"ArbitBoardName" + ", " +
		"PayTimes" + ", " +
		"EndorseTimes" + ", " +
		"RegistTimes" + ", " +
		"ClaimTimes" + ", " +
		"SumClaim" + ", " +
		"MakeCom" + ", " +
		"ComCode" + ", " +
		"HandlerCode" + ", " +
		"Handler1Code" + ", " +
		"InputDate" + ", " +
		"InputHour" + ", " +
		"Flag" +
		") values(" + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + "," + 
	"?" + 
	")";

		sysDbPool.prepareStatement(sql);
	  int index = 1;
		try {
			// index runs from 1 and stands at 33 after the last bind; a new column needs a name in
			// the list, a placeholder and a setString at the matching position, or every later
			// value lands in the wrong column.
			sysDbPool.setString(index++, getClaimNo());
			sysDbPool.setString(index++, getRegistNo());
			sysDbPool.setString(index++, getPolicyNo());
			sysDbPool.setString(index++, getClassCode());
			sysDbPool.setString(index++, getRiskCode());
			sysDbPool.setString(index++, getBusinessNature());
			sysDbPool.setString(index++, getAppliName());
			sysDbPool.setString(index++, getAppliAddress());
			sysDbPool.setString(index++, getInsuredName());
			sysDbPool.setString(index++, getInsuredAddress());
			sysDbPool.setString(index++, getOperateDate());
			sysDbPool.setString(index++, getStartDate());
			sysDbPool.setString(index++, getStartHour());
			sysDbPool.setString(index++, getEndDate());
			sysDbPool.setString(index++, getEndHour());
			sysDbPool.setString(index++, getCurrency());
			sysDbPool.setString(index++, getSumAmount());
			sysDbPool.setString(index++, getSumPremium());
			sysDbPool.setString(index++, getArgueSolution());
			sysDbPool.setString(index++, getArbitBoardName());
			sysDbPool.setString(index++, getPayTimes());
			sysDbPool.setString(index++, getEndorseTimes());
			sysDbPool.setString(index++, getRegistTimes());
			sysDbPool.setString(index++, getClaimTimes());
			sysDbPool.setString(index++, getSumClaim());
			sysDbPool.setString(index++, getMakeCom());
			sysDbPool.setString(index++, getComCode());
			sysDbPool.setString(index++, getHandlerCode());
			sysDbPool.setString(index++, getHandler1Code());
			sysDbPool.setString(index++, getInputDate());
			sysDbPool.setString(index++, getInputHour());
			sysDbPool.setString(index++, getFlag());

			sysDbPool.executePreparedUpdate();
			sysDbPool.closePreparedStatement();
		} catch (SQLException sqlException) {
			throw sqlException;
		} catch (Exception exception) {
			throw exception;
		}
	
	}

	/**
	 * Runs the insert in its own transaction: begin, insert, commit; any exception rolls back and
	 * is rethrown, and the finally block closes the pool on every path.
	 */
	public void insert() throws Exception {

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();

		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row matching both keys; the update count is not checked, so matching no rows
	 * passes silently.
	 */
	public void delete(DbPool sysDbPool, String RegistNo, String PolicyNo) throws Exception {
		String sql = " Delete From PrpLCMain Where RegistNo = ? And PolicyNo = ?";

		sysDbPool.prepareStatement(sql);
	  int index = 1;
		try {
			sysDbPool.setString(index++, RegistNo);
			sysDbPool.setString(index++, PolicyNo);

			sysDbPool.executePreparedUpdate();
			sysDbPool.closePreparedStatement();

		} catch (Exception exception) {
			throw exception;
		}
	}

	/**
	 * Same pattern as the standalone insert: its own pool and transaction, rollback and rethrow on
	 * failure, close in finally.
	 */
	public void delete(String RegistNo, String PolicyNo) throws Exception {

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			delete(dbpool, RegistNo, PolicyNo);
			dbpool.commitTransaction();
			dbpool.close();

		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The statement has 34 placeholders: the first 32 set every column, and the last two, bound at
	 * positions 33 and 34, choose the row.
	 */
	public void update(DbPool sysDbPool) throws Exception {
		
		String sql = " Update PrpLCMain Set " + 
			 "ClaimNo = ?, " +
			 "RegistNo = ?, " +
			 "PolicyNo = ?, " +
			 "ClassCode = ?, " +
			 "RiskCode = ?, " +
			 "BusinessNature = ?, " +
			 "AppliName = ?, " +
			 "AppliAddress = ?, " +
			 "InsuredName = ?, " +
			 "InsuredAddress = ?, " +
			 "OperateDate = ?, " +
			 "StartDate = ?, " +
			 "StartHour = ?, " +
			 "EndDate = ?, " +
			 "EndHour = ?, " +
			 "Currency = ?, " +
			 "SumAmount = ?, " +
			 "SumPremium = ?, " +
			 "ArgueSolution = ?, " +
			 "ArbitBoardName = ?, " +
			 "PayTimes = ?, " +
			 "EndorseTimes = ?, " +
			 "RegistTimes = ?, " +
			 "ClaimTimes = ?, " +
			 "SumClaim = ?, " +
			 "MakeCom = ?, " +
			 "ComCode = ?, " +
			 "HandlerCode = ?, " +
			 "Handler1Code = ?, " +
			 "InputDate = ?, " +
			 "InputHour = ?, " +
			 "Flag = ? " +
 "Where RegistNo = ? And PolicyNo = ?";

		sysDbPool.prepareStatement(sql);
	  int index = 1;
		try {
			sysDbPool.setString(index++, getClaimNo());
			sysDbPool.setString(index++, getRegistNo());
			sysDbPool.setString(index++, getPolicyNo());
			sysDbPool.setString(index++, getClassCode());
			sysDbPool.setString(index++, getRiskCode());
			sysDbPool.setString(index++, getBusinessNature());
			sysDbPool.setString(index++, getAppliName());
			sysDbPool.setString(index++, getAppliAddress());
			sysDbPool.setString(index++, getInsuredName());
			sysDbPool.setString(index++, getInsuredAddress());
			sysDbPool.setString(index++, getOperateDate());
			sysDbPool.setString(index++, getStartDate());
			sysDbPool.setString(index++, getStartHour());
			sysDbPool.setString(index++, getEndDate());
			sysDbPool.setString(index++, getEndHour());
			sysDbPool.setString(index++, getCurrency());
			sysDbPool.setString(index++, getSumAmount());
			sysDbPool.setString(index++, getSumPremium());
			sysDbPool.setString(index++, getArgueSolution());
			sysDbPool.setString(index++, getArbitBoardName());
			sysDbPool.setString(index++, getPayTimes());
			sysDbPool.setString(index++, getEndorseTimes());
			sysDbPool.setString(index++, getRegistTimes());
			sysDbPool.setString(index++, getClaimTimes());
			sysDbPool.setString(index++, getSumClaim());
			sysDbPool.setString(index++, getMakeCom());
			sysDbPool.setString(index++, getComCode());
			sysDbPool.setString(index++, getHandlerCode());
			sysDbPool.setString(index++, getHandler1Code());
			sysDbPool.setString(index++, getInputDate());
			sysDbPool.setString(index++, getInputHour());
			sysDbPool.setString(index++, getFlag());
      // The WHERE values come from the same getters used in the SET list, so the keys are
      // rewritten to themselves; if the object holds RegistNo "R1" and PolicyNo "P1", only the row
      // keyed R1/P1 is changed, and editing a key field first makes update target a different row.
      sysDbPool.setString(index++,getRegistNo());
			sysDbPool.setString(index++,getPolicyNo());

			sysDbPool.executePreparedUpdate();
			sysDbPool.closePreparedStatement();
		} catch (SQLException sqlException) {
			throw sqlException;
		} catch (Exception exception) {
			throw exception;
		}
	}

	/**
	 * Wraps the pool form of update in a transaction of its own, committing on success and rolling
	 * back and rethrowing on any exception.
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();

		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * Copies the first matching row into this object's fields and returns 0; when nothing matches
	 * it returns 100 and leaves the fields as they were. Extra matching rows are ignored.
	 */
	public int getInfo(DbPool sysDbPool, String RegistNo, String PolicyNo)throws Exception {
		int intResult = 0;
		String sql = " Select * From PrpLCMain Where RegistNo = ? And PolicyNo = ?";
		sysDbPool.prepareStatement(sql);
	  sysDbPool.setString(1,RegistNo);
	  sysDbPool.setString(2,PolicyNo);

		ResultSet resultSet = sysDbPool.executePreparedQuery();
		if(resultSet.next()){
		 setClaimNo(resultSet.getString("claimNo"));
		 setRegistNo(resultSet.getString("registNo"));
		 setPolicyNo(resultSet.getString("policyNo"));
		 setClassCode(resultSet.getString("classCode"));
		 setRiskCode(resultSet.getString("riskCode"));
		 setBusinessNature(resultSet.getString("businessNature"));
		 setAppliName(resultSet.getString("appliName"));
		 setAppliAddress(resultSet.getString("appliAddress"));
		 setInsuredName(resultSet.getString("insuredName"));
		 setInsuredAddress(resultSet.getString("insuredAddress"));
		 // getDate yields a java.sql.Date whose text form is yyyy-mm-dd; a NULL column gives null,
		 // which concatenation turns into the four-letter text "null".
		 setOperateDate(resultSet.getDate("operateDate")+"");
		 setStartDate(resultSet.getDate("startDate")+"");
		 // getInt returns 0 for a NULL column, so a missing hour reads back as "0", the same as a
		 // stored zero.
		 setStartHour(resultSet.getInt("startHour")+"");
		 setEndDate(resultSet.getDate("endDate")+"");
		 setEndHour(resultSet.getInt("endHour")+"");
		 setCurrency(resultSet.getString("currency"));
		 // Concatenation uses Double.toString, so a stored amount of 1500 comes back as "1500.0".
		 setSumAmount(resultSet.getDouble("sumAmount")+"");
		 setSumPremium(resultSet.getDouble("sumPremium")+"");
		 setArgueSolution(resultSet.getString("argueSolution"));
		 setArbitBoardName(resultSet.getString("arbitBoardName"));
		 setPayTimes(resultSet.getInt("payTimes")+"");
		 setEndorseTimes(resultSet.getInt("endorseTimes")+"");
		 setRegistTimes(resultSet.getInt("registTimes")+"");
		 setClaimTimes(resultSet.getInt("claimTimes")+"");
		 setSumClaim(resultSet.getDouble("sumClaim")+"");
		 setMakeCom(resultSet.getString("makeCom"));
		 setComCode(resultSet.getString("comCode"));
		 setHandlerCode(resultSet.getString("handlerCode"));
		 setHandler1Code(resultSet.getString("handler1Code"));
		 setInputDate(resultSet.getDate("inputDate")+"");
		 setInputHour(resultSet.getInt("inputHour")+"");
		 setFlag(resultSet.getString("flag"));
		intResult = 0;
		} else {
			intResult = 100;					//没有找到数据
		}
		
		resultSet.close();
		sysDbPool.closePreparedStatement();
		
		return intResult;
	}
	
	/**
	 * Read-only wrapper: no transaction is started, and the 0 or 100 code from the pool form is
	 * passed straight through.
	 */
	public int getInfo(String RegistNo, String PolicyNo)throws Exception{
		int intResult = 0;
		
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, RegistNo, PolicyNo);
			dbpool.close();
		} catch (Exception exception) {

			dbpool.close();
			throw exception;

		} finally {
			dbpool.close();
		}
		
		return intResult;
	}
	
	public void open(String strWhere) {

	}

	public void fetch(int MaxCount) {

	}

	public void close() {

	}
	
	/**
	 * strWhere is appended after WHERE as raw SQL text, so it must be a complete condition such as
	 * "PolicyNo = 'P1'"; an empty string leaves a bare WHERE. If no row comes back the count stays
	 * 0.
	 */
	public int getCount(DbPool sysDbPool, String strWhere) throws Exception {

		int count = 0;

		String sql = " SELECT COUNT(*) FROM PrpLCMain WHERE " + strWhere;

		ResultSet resultSet = sysDbPool.query(sql);

		if (resultSet.next()) {
			// COUNT(*) is the only select item, so it is read by position 1 rather than by name.
			count = resultSet.getInt(1);
			resultSet.close();
		}

		return count;
	}
	
	/**
	 * Counts through a pool of its own without a transaction, closing it whether or not the query
	 * succeeds.
	 */
	public int getCount(String strWhere) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception exception) {

			dbpool.close();
			throw exception;

		} finally {
			dbpool.close();
		}
		return intResult;
	}
	
	/**
	 * Opens its own pool and runs the pool form. SQLException and NamingException are rethrown
	 * after closing, and any other exception leaves through the finally block, which also closes
	 * the pool.
	 */
	public Vector findByConditions(String strWhere) throws Exception,SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			vector = findByConditions(dbpool, strWhere);
			dbpool.close();
		} catch (SQLException sqlException) {

			dbpool.close();
			throw sqlException;
		} catch (NamingException namingException) {

			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * Unlike getCount, strWhere is run as the whole query text, so callers pass a full SELECT
	 * whose result has the PrpLCMain column names read below. Each row becomes a new
	 * PrpLCMainSchema, not a DBPrpLCMain, added in result order, and an empty result gives an
	 * empty Vector.
	 */
	public Vector findByConditions(DbPool sysDbPool, String strWhere)
																																					throws SQLException,
																																					NamingException {
		Vector vector = new Vector();
		PrpLCMainSchema obj = null;
		ResultSet resultSet = sysDbPool.query(strWhere);
		while (resultSet.next()) {
			obj = new PrpLCMainSchema();
			obj.setClaimNo(resultSet.getString("claimNo"));
		 obj.setRegistNo(resultSet.getString("registNo"));
		 obj.setPolicyNo(resultSet.getString("policyNo"));
		 obj.setClassCode(resultSet.getString("classCode"));
		 obj.setRiskCode(resultSet.getString("riskCode"));
		 obj.setBusinessNature(resultSet.getString("businessNature"));
		 obj.setAppliName(resultSet.getString("appliName"));
		 obj.setAppliAddress(resultSet.getString("appliAddress"));
		 obj.setInsuredName(resultSet.getString("insuredName"));
		 obj.setInsuredAddress(resultSet.getString("insuredAddress"));
		 // Uses the same conversions as getInfo: NULL dates become "null", NULL counts and hours
		 // become "0", and amounts gain a ".0" form such as "1500.0".
		 obj.setOperateDate(resultSet.getDate("operateDate")+"");
		 obj.setStartDate(resultSet.getDate("startDate")+"");
		 obj.setStartHour(resultSet.getInt("startHour")+"");
		 obj.setEndDate(resultSet.getDate("endDate")+"");
		 obj.setEndHour(resultSet.getInt("endHour")+"");
		 obj.setCurrency(resultSet.getString("currency"));
		 obj.setSumAmount(resultSet.getDouble("sumAmount")+"");
		 obj.setSumPremium(resultSet.getDouble("sumPremium")+"");
		 obj.setArgueSolution(resultSet.getString("argueSolution"));
		 obj.setArbitBoardName(resultSet.getString("arbitBoardName"));
		 obj.setPayTimes(resultSet.getInt("payTimes")+"");
		 obj.setEndorseTimes(resultSet.getInt("endorseTimes")+"");
		 obj.setRegistTimes(resultSet.getInt("registTimes")+"");
		 obj.setClaimTimes(resultSet.getInt("claimTimes")+"");
		 obj.setSumClaim(resultSet.getDouble("sumClaim")+"");
		 obj.setMakeCom(resultSet.getString("makeCom"));
		 obj.setComCode(resultSet.getString("comCode"));
		 obj.setHandlerCode(resultSet.getString("handlerCode"));
		 obj.setHandler1Code(resultSet.getString("handler1Code"));
		 obj.setInputDate(resultSet.getDate("inputDate")+"");
		 obj.setInputHour(resultSet.getInt("inputHour")+"");
		 obj.setFlag(resultSet.getString("flag"));
			vector.add(obj);
		}
		resultSet.close();
		return vector;

	}
	
	 public static void main(String[] args) {
 
	
	
}
}
